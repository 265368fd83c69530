package stubserver

import java.util.UUID

class Account(val id: Long, val name: String, val email: String, val password: String)

/**
 * Sign-in: checks e-mail and password, hands out a Bearer token, and tells who a token belongs to.
 */
object AccountArea : StubArea {
    val accounts = listOf(Account(1, "Tester", "tester@example.com", "secret123"))
    private val tokens = HashMap<String, Account>()

    override fun reset() = tokens.clear()

    fun userFor(authorization: String?): Account? = tokens[authorization?.removePrefix("Bearer ")]

    override val routes = listOf(
        Route("POST", "/api/login", open = true) { call ->
            val body = call.json()
            val account = accounts.find {
                it.email == body.get("email")?.asString && it.password == body.get("password")?.asString
            } ?: return@Route Reply(422, "These credentials do not match our records.")
            val token = UUID.randomUUID().toString()
            tokens[token] = account
            Reply(data = mapOf(
                "id" to account.id, "username" to account.name, "email" to account.email,
                "user_type" to body.get("user_type")?.asInt, "status" to 1,
                "access_token" to token, "token_type" to "Bearer", "expires_in" to 3600
            ))
        },
    )
}
