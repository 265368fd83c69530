package stubserver

import com.google.gson.JsonObject

/**
 * Uploaded files, the uploads recorded per model number, certification and machine submits.
 * This part: the "machine exists" check, the submit of a new machine and its status update.
 */
object UploadArea : StubArea {

    override fun reset() {
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    override val routes = listOf(
        // The app reads 200 as "exists" (with the machine) and 204 as "free to add".
        Route("GET", "/api/mcs-machines/check/{model_number}") { call ->
            val machine = MachineArea.machines.find { it.modelNumber == call.params[0] }
                ?: return@Route Reply(204, "The machine does not exist.")
            Reply(data = machine.toDetails())
        },
        // Submit: a new machine of the signed-in user, created (status 1), with its market's required
        // uploads and the uploads the draft holds recorded (and certified) for its model number.
        Route("POST", "/api/mcs-machines") { call ->
            val body = call.json()
            val modelNumber = body.text("model_number")?.trim()
            if (modelNumber.isNullOrEmpty()) return@Route Reply(422, "The model number field is required.")
            val market = body.text("market")
            if (market.isNullOrEmpty()) return@Route Reply(422, "The market field is required.")
            val manufacturer = body.text("manufacturer")
            if (manufacturer.isNullOrEmpty()) return@Route Reply(422, "The manufacturer field is required.")
            if (MachineArea.machines.any { it.modelNumber == modelNumber }) {
                return@Route Reply(422, "The model number has already been taken.")
            }
            val machine = StubMachine(
                id = (MachineArea.machines.maxOfOrNull { it.id } ?: 0) + 1,
                modelNumber = modelNumber,
                market = market,
                marketId = body.text("market_id") ?: "",
                manufacturer = manufacturer,
                controlType = body.text("control_type") ?: "",
                machineFunction = body.text("machine_function") ?: "",
                machineType = body.text("machine_type") ?: "",
                description = body.text("description"),
                createdAt = System.currentTimeMillis() / 1000,
                status = 1,
                ownerId = call.user!!.id,
            )
            MachineArea.machines.add(machine)
            MachineArea.marketUploads[machine.marketId]?.let { PhotoArea.marketUploads[modelNumber] = it }
            body.getAsJsonArray("uploads")?.forEach {
                val upload = it.asJsonObject
                PhotoArea.record(modelNumber, upload.text("name"), upload.text("comment"), upload.text("url"))
            }
            Reply(data = mapOf("id" to machine.id, "model_number" to machine.modelNumber))
        },
        // Update: the fields the body carries; the app sends {"status": "2"} after a submit.
        Route("POST", "/api/mcs-machines/{model_number}") { call ->
            val machine = MachineArea.machines.find { it.modelNumber == call.params[0] }
                ?: return@Route Reply(404, "The machine does not exist.")
            if (machine.ownerId != call.user!!.id) return@Route Reply(403, "This action is unauthorized.")
            val body = call.json()
            body.text("status")?.let {
                machine.status = it.toIntOrNull() ?: return@Route Reply(422, "The status must be a number.")
            }
            body.text("description")?.let { machine.description = it }
            Reply()
        },
    )
}
