package stubserver

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer

/**
 * Photos: the files uploaded to /api/upload/{type} (bytes kept in memory, answered with their URL)
 * and the uploads recorded per model number (/api/mcs-uploads/{model_number}), each certified by
 * the server's rule: certified when its file is a JPEG or PNG image, certify failed otherwise.
 */
object PhotoArea : StubArea {
    /** An upload's status once the server has judged it: certified or not. */
    private const val CERTIFIED = 3
    private const val CERTIFY_FAILED = 4

    class StoredFile(val type: String, val name: String, val bytes: ByteArray)

    /** Uploaded files by the URL they were answered with. */
    val files = LinkedHashMap<String, StoredFile>()

    /** Recorded uploads per model number, with the app's field names. */
    val uploads = HashMap<String, MutableList<MutableMap<String, Any?>>>()

    /**
     * The required upload groups (market_uploads) of a machine by model number: the config's
     * market_uploads of the machine's market, set for the seeded machines and by the area that takes a new one.
     */
    val marketUploads = HashMap<String, List<Map<String, List<String>>>>()

    private var nextId = 1L

    override fun reset() {
        files.clear()
        uploads.clear()
        marketUploads.clear()
        nextId = 1
        MachineArea.machines.forEach { m -> MachineArea.marketUploads[m.marketId]?.let { marketUploads[m.modelNumber] = it } }
        // AV-1002 (certifying): its front photo is a JPEG, its rear "photo" is not an image.
        seed("AV-1002", "Front of machine", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()))
        seed("AV-1002", "Rear of machine", "not a photo".toByteArray())
    }

    private fun seed(modelNumber: String, name: String, bytes: ByteArray) {
        val url = "storage/image/${nextId++}-$name.jpg"
        files[url] = StoredFile("image", "$name.jpg", bytes)
        record(modelNumber, name, "", url)
    }

    /**
     * The certification rule, applied to the bytes the server got: a JPEG or PNG image passes.
     */
    fun certify(file: StoredFile): Boolean {
        val b = file.bytes
        val jpeg = b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() && b[2] == 0xFF.toByte()
        val png = b.size > 8 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() &&
            b[2] == 'N'.code.toByte() && b[3] == 'G'.code.toByte()
        return jpeg || png
    }

    /**
     * Records the upload [name] of [modelNumber] (a new one for the same name replaces the old) and
     * certifies it; answers an error message when the record can't be taken.
     */
    fun record(modelNumber: String, name: String?, comment: String?, url: String?): String? {
        if (name.isNullOrBlank()) return "The name field is required."
        val file = files[url] ?: return "The url field must be an uploaded file."
        val list = uploads.getOrPut(modelNumber) { ArrayList() }
        list.removeAll { it["name"] == name }
        val status = if (certify(file)) CERTIFIED else CERTIFY_FAILED
        list.add(linkedMapOf(
            "id" to nextId++, "model_number" to modelNumber, "type" to 0, "name" to name, "url" to url,
            "comment" to (comment ?: ""), "is_required" to 1, "is_customed" to 0, "tag" to 0,
            "created_at" to System.currentTimeMillis() / 1000, "status" to status
        ))
        return null
    }

    override val routes = listOf(
        Route("POST", "/api/upload/{type}") { call ->
            val type = call.params[0]
            val boundary = call.request.headers["Content-Type"]?.toMediaTypeOrNull()?.parameter("boundary")
                ?: return@Route Reply(422, "The file field is required.")
            val body = Buffer().write(call.request.body?.toByteArray() ?: ByteArray(0))
            var stored: StoredFile? = null
            MultipartReader(body, boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val field = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (field == "file" && bytes.isNotEmpty()) stored = StoredFile(type, fileName ?: "file", bytes)
                }
            }
            val file = stored ?: return@Route Reply(422, "The file field is required.")
            val base = call.request.url.newBuilder().encodedPath("/").build().toString()
            val url = "${base}storage/$type/${nextId++}-${file.name}"
            files[url] = file
            Reply(data = mapOf("url" to url))
        },
        Route("GET", "/api/mcs-uploads/{model_number}") { call ->
            val modelNumber = call.params[0]
            Reply(data = mapOf(
                "data" to (uploads[modelNumber] ?: emptyList<Map<String, Any?>>()),
                "market_uploads" to marketUploads[modelNumber]
            ))
        },
        // Only the machine's owner records its uploads.
        Route("POST", "/api/mcs-uploads/{model_number}") { call ->
            val machine = MachineArea.machines.find { it.modelNumber == call.params[0] }
            if (machine != null && machine.ownerId != call.user!!.id) return@Route Reply(403, "This action is unauthorized.")
            val body = call.json()
            val error = record(
                call.params[0],
                body.get("name")?.takeUnless { it.isJsonNull }?.asString,
                body.get("comment")?.takeUnless { it.isJsonNull }?.asString,
                body.get("url")?.takeUnless { it.isJsonNull }?.asString
            )
            if (error != null) Reply(422, error) else Reply()
        },
    )
}
