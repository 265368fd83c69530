package stubserver

import com.google.gson.JsonArray

/**
 * A message to a user about one of their machines: certified, or failed with what to redo ([failed]). [content] is
 * the longer description the detail screen shows under a failure.
 */
class Message(
    val id: Long, val modelNumber: String, val title: String, val content: String, val createdAt: Long, var read: Boolean,
    val userId: Long = 1, val failed: Boolean = false, val requestType: String? = null, val subject: String? = null,
    val failedReason: String? = null
)

/**
 * The signed-in user's messages and their read marks.
 */
object InboxArea : StubArea {
    val messages = ArrayList<Message>()

    /** How many list and mark-read requests came in since the last reset. */
    var listRequests = 0
    var readRequests = 0

    /** Message.ORDER_BY_OLD_2_NEW / ORDER_BY_NEW_2_OLD of the app. */
    const val ORDER_BY_OLD_2_NEW = 0
    const val ORDER_BY_NEW_2_OLD = 1

    private const val DAY = 86_400L

    override fun reset() {
        messages.clear()
        listRequests = 0
        readRequests = 0
        // A message about each machine that MachineArea holds (it seeds first), a day apart, so every link opens that
        // machine: certified for the certified ones (status 3), a photo to redo for the rest. The user has read every
        // third of theirs; another user's messages are never listed, counted or marked for the tester.
        val slots = listOf("Machine control", "Close up coin front", "Rear of machine", "Pin outs", "Reader mounting")
        MachineArea.machines.forEachIndexed { i, m ->
            val model = m.modelNumber
            val id = i + 1L
            val createdAt = m.createdAt + DAY / 2
            val read = m.ownerId == 1L && i % 3 == 0
            messages += if (m.status != 3) {
                failedMessage(id, model, slots[i % slots.size], "The photo of $model does not show the whole part.", createdAt, read, m.ownerId)
            } else {
                Message(id, model, "$model certified", "Your discovery $model was certified.", createdAt, read, m.ownerId)
            }
        }
    }

    private fun failedMessage(id: Long, model: String, slot: String, content: String, createdAt: Long, read: Boolean, userId: Long) =
        Message(
            id, model, "$model certify failed: $slot", content, createdAt, read, userId, failed = true,
            requestType = "Upload a new photo", subject = "Certification failed",
            failedReason = "The $slot photo could not be certified."
        )

    private fun mine(call: Call) = messages.filter { it.userId == call.user?.id }

    private fun listItem(m: Message) = mapOf(
        "id" to m.id, "model_number" to m.modelNumber, "title" to m.title,
        "is_read" to (if (m.read) 1 else 0), "created_at" to m.createdAt
    )

    private fun details(m: Message) = mapOf(
        "id" to m.id, "model_number" to m.modelNumber, "title" to m.title,
        "request_type" to m.requestType, "subject" to m.subject, "desc" to (if (m.failed) m.content else null),
        "failed_reason" to m.failedReason, "is_failed" to (if (m.failed) 1 else 0),
        "is_read" to (if (m.read) 1 else 0), "created_at" to m.createdAt
    )

    /** The ids a mark-read body names: {"ids": "3,5"}, {"ids": [3, 5]} or {"ids": 3}. */
    private fun idsOf(call: Call): Set<Long> {
        val ids = call.json().get("ids") ?: return emptySet()
        return when {
            ids is JsonArray -> ids.mapNotNull { it.asString.trim().toLongOrNull() }.toSet()
            ids.isJsonPrimitive -> ids.asString.split(",").mapNotNull { it.trim().toLongOrNull() }.toSet()
            else -> emptySet()
        }
    }

    override val routes = listOf(
        Route("GET", "/api/message/unread-number") { call ->
            Reply(data = mapOf("count" to mine(call).count { !it.read }))
        },
        // Keyword in the title or model number; order by date; one page.
        Route("GET", "/api/message") { call ->
            listRequests++
            val page = call.intQuery("page", 1).coerceAtLeast(1)
            val pageSize = call.intQuery("page_size", 20).coerceAtLeast(1)
            val keyword = call.query("keyword")?.trim().orEmpty()
            val found = mine(call).filter {
                keyword.isEmpty() || it.title.contains(keyword, true) || it.modelNumber.contains(keyword, true)
            }
            val byDate = compareBy<Message>({ it.createdAt }, { it.id })
            val sorted = if (call.intQuery("order", ORDER_BY_NEW_2_OLD) == ORDER_BY_OLD_2_NEW) found.sortedWith(byDate)
            else found.sortedWith(byDate.reversed())
            val pageCount = (sorted.size + pageSize - 1) / pageSize
            val data = sorted.drop((page - 1) * pageSize).take(pageSize).map { listItem(it) }
            Reply(data = mapOf(
                "data" to data, "current_page" to page, "page_count" to pageCount,
                "per_page" to pageSize, "total" to sorted.size
            ))
        },
        Route("GET", "/api/message/{id}") { call ->
            val message = mine(call).find { it.id == call.params[0].toLongOrNull() }
                ?: return@Route Reply(404, "Message not found.")
            Reply(data = details(message))
        },
        // With a body: mark the messages it names; without one: mark all of the user's messages.
        Route("POST", "/api/message/read") { call ->
            readRequests++
            if (call.bodyText.isBlank()) {
                mine(call).forEach { it.read = true }
            } else {
                val ids = idsOf(call)
                mine(call).filter { it.id in ids }.forEach { it.read = true }
            }
            Reply()
        },
    )
}
