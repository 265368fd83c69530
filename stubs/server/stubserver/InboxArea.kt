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
        messages += Message(1, "KX-100", "KX-100 certified", "Your discovery KX-100 was certified.", 1_700_000_000, false)
        messages += failedMessage(2, "WM-2000", "Front of machine", "The front photo of WM-2000 is blurred.", 1_700_100_000, false)
        messages += Message(3, "DR-55", "DR-55 certified", "Your discovery DR-55 was certified.", 1_700_200_000, true)
        // More of the user's machines, one a day, so a page of 20 has a second page and the order shows in the dates.
        val models = listOf(
            "SNACK-310", "COFFEE-BAR 7", "KX-220", "WM-2100", "DR-60", "FROSTY 45", "SNACK-420", "COFFEE-BAR 9",
            "KX-330", "PIN-UP 12", "DR-70", "FROSTY 55", "WM-2200", "SNACK-510", "KX-440", "COFFEE-BAR 11",
            "PIN-UP 14", "DR-80", "FROSTY 65", "WM-2300", "SNACK-610", "KX-550"
        )
        val slots = listOf("Machine control", "Close up coin front", "Rear of machine", "Pin outs", "Reader mounting")
        models.forEachIndexed { i, model ->
            val id = 4L + i
            val createdAt = 1_700_300_000 + i * DAY
            val read = i % 3 == 0
            messages += if (i % 4 == 1) {
                failedMessage(id, model, slots[i % slots.size], "The photo of $model does not show the whole part.", createdAt, read)
            } else {
                Message(id, model, "$model certified", "Your discovery $model was certified.", createdAt, read)
            }
        }
        // Another user's messages: never listed, counted or marked for the tester.
        messages += Message(101, "OTHER-1", "OTHER-1 certified", "Your discovery OTHER-1 was certified.", 1_700_050_000, false, userId = 2)
        messages += failedMessage(102, "OTHER-2", "Pin outs", "Blurred.", 1_700_060_000, false, userId = 2)
    }

    private fun failedMessage(id: Long, model: String, slot: String, content: String, createdAt: Long, read: Boolean, userId: Long = 1) =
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
