package stubserver

import com.google.gson.JsonParser

/**
 * A discovered machine as the server keeps it; JSON replies give it the app's field names.
 */
class StubMachine(
    val id: Long,
    val modelNumber: String,
    var market: String,
    var marketId: String,
    var manufacturer: String,
    var controlType: String,
    var machineFunction: String,
    var machineType: String,
    var description: String?,
    val createdAt: Long,
    var status: Int,
    val ownerId: Long,
    val kpsMachineId: String? = null,
    val isOnlyKps: Int = 0,
) {
    /**
     * A row of a machine list (the app's Machine).
     */
    fun toListItem() = mapOf(
        "id" to id, "model_number" to modelNumber, "manufacturer" to manufacturer,
        "machine_function" to machineFunction, "machine_type" to machineType,
        "created_at" to createdAt, "status" to status,
    )

    /**
     * The whole record (the app's MachineDetails).
     */
    fun toDetails() = mapOf(
        "id" to id, "model_number" to modelNumber, "market" to market, "market_id" to marketId,
        "manufacturer" to manufacturer, "control_type" to controlType, "machine_type" to machineType,
        "machine_function" to machineFunction, "description" to description, "created_at" to createdAt,
        "status" to status, "kps_machine_id" to kpsMachineId, "is_only_kps" to isOnlyKps,
    )

    /**
     * The value of a refine field (the keys of the app's RefineParamsState).
     */
    fun refineValue(field: String): String? = when (field) {
        "market" -> market
        "manufacturer" -> manufacturer
        "control_type" -> controlType
        "machine_function" -> machineFunction
        "machine_type" -> machineType
        "model_number" -> modelNumber
        "status" -> status.toString()
        else -> null
    }
}

/**
 * The product configuration and the discovered machines: search, details, the exists check.
 */
object MachineArea : StubArea {
    val machines = ArrayList<StubMachine>()

    /**
     * Market id -> name (the app leaves "Amusement" out of its market list).
     */
    val markets = sortedMapOf("1" to "Vending", "2" to "Laundry", "3" to "Car wash", "4" to "Amusement")

    /**
     * Per market id, the groups of required uploads: group title -> resource names.
     */
    val marketUploads = sortedMapOf(
        "1" to listOf(
            sortedMapOf("Machine" to listOf("Front of machine", "Rear of machine", "Model number")),
            sortedMapOf("Payment" to listOf("Close-up of coin mech, front", "Close-up of coin mech, back")),
        ),
        "2" to listOf(
            sortedMapOf("Machine" to listOf("Front of machine", "Model number")),
            sortedMapOf("Wiring" to listOf("Power for machine", "Line in")),
        ),
        "3" to listOf(
            sortedMapOf("Machine" to listOf("Front of machine", "Machine control")),
            sortedMapOf("Mounting" to listOf("Reader mounting", "Panels")),
        ),
        "4" to listOf(
            sortedMapOf("Machine" to listOf("Front of machine", "Part number")),
            sortedMapOf("Wiring" to listOf("Pin-outs", "Close-up of harnesses")),
        ),
    )

    val functions = listOf("Snack vending", "Drink vending", "Hot beverage", "Washing", "Drying")

    /**
     * Manufacturer -> control type -> machine types: the search form's cascade.
     */
    val manufacturers = linkedMapOf(
        "Acme Vending" to linkedMapOf(
            "MDB" to listOf("Spiral snack", "Glass front"),
            "Pulse" to listOf("Spiral snack"),
        ),
        "Borealis Machines" to linkedMapOf(
            "MDB" to listOf("Can", "Bottle"),
            "Executive" to listOf("Espresso"),
        ),
        "Cobalt Systems" to linkedMapOf(
            "Serial" to listOf("Front loader", "Top loader"),
            "Pulse" to listOf("Dryer"),
        ),
    )

    override fun reset() {
        machines.clear()
        // model number, market id, manufacturer, control type, function, type, status, owner, KPS id
        listOf(
            listOf("AV-1001", "1", "Acme Vending", "MDB", "Snack vending", "Spiral snack", 3, 1L, "1"),
            listOf("AV-1002", "1", "Acme Vending", "MDB", "Drink vending", "Glass front", 2, 1L, null),
            listOf("AV-1003", "1", "Acme Vending", "Pulse", "Snack vending", "Spiral snack", 1, 1L, null),
            listOf("AV-1004", "1", "Acme Vending", "MDB", "Snack vending", "Glass front", 4, 1L, null),
            listOf("AV-2001", "3", "Acme Vending", "Pulse", "Snack vending", "Spiral snack", 3, 1L, "2"),
            listOf("BM-300", "1", "Borealis Machines", "MDB", "Drink vending", "Can", 3, 1L, "3"),
            listOf("BM-301", "1", "Borealis Machines", "MDB", "Drink vending", "Bottle", 2, 1L, null),
            listOf("BM-302", "1", "Borealis Machines", "Executive", "Hot beverage", "Espresso", 1, 1L, null),
            listOf("BM-310", "3", "Borealis Machines", "Executive", "Hot beverage", "Espresso", 4, 1L, null),
            listOf("BM-320", "1", "Borealis Machines", "MDB", "Drink vending", "Can", 2, 2L, null),
            listOf("CS-50", "2", "Cobalt Systems", "Serial", "Washing", "Front loader", 3, 1L, "4"),
            listOf("CS-51", "2", "Cobalt Systems", "Serial", "Washing", "Top loader", 2, 1L, null),
            listOf("CS-52", "2", "Cobalt Systems", "Pulse", "Drying", "Dryer", 1, 1L, null),
            listOf("CS-53", "2", "Cobalt Systems", "Serial", "Washing", "Front loader", 4, 1L, null),
            listOf("CS-60", "2", "Cobalt Systems", "Pulse", "Drying", "Dryer", 3, 2L, "5"),
            listOf("AV-1005", "1", "Acme Vending", "MDB", "Snack vending", "Spiral snack", 2, 1L, null),
            listOf("AV-1006", "3", "Acme Vending", "MDB", "Drink vending", "Glass front", 1, 1L, null),
            listOf("BM-303", "1", "Borealis Machines", "MDB", "Drink vending", "Bottle", 3, 1L, "6"),
            listOf("BM-304", "3", "Borealis Machines", "Executive", "Hot beverage", "Espresso", 2, 1L, null),
            listOf("CS-54", "2", "Cobalt Systems", "Serial", "Washing", "Top loader", 3, 1L, "7"),
            listOf("CS-55", "2", "Cobalt Systems", "Pulse", "Drying", "Dryer", 2, 1L, null),
            listOf("AV-1007", "1", "Acme Vending", "Pulse", "Snack vending", "Spiral snack", 4, 1L, null),
            listOf("AV-1008", "4", "Acme Vending", "MDB", "Snack vending", "Glass front", 1, 1L, null),
            listOf("BM-305", "1", "Borealis Machines", "MDB", "Drink vending", "Can", 1, 1L, null),
            listOf("CS-56", "2", "Cobalt Systems", "Serial", "Washing", "Front loader", 2, 2L, null),
            listOf("AV-1009", "1", "Acme Vending", "MDB", "Snack vending", "Spiral snack", 3, 2L, "8"),
        ).forEachIndexed { i, row ->
            val market = markets.getValue(row[1] as String)
            machines.add(StubMachine(
                id = i + 1L, modelNumber = row[0] as String, market = market, marketId = row[1] as String,
                manufacturer = row[2] as String, controlType = row[3] as String,
                machineFunction = row[4] as String, machineType = row[5] as String,
                description = "${row[5]} (${row[4]}) by ${row[2]}, $market market",
                // one day apart, in seconds
                createdAt = 1_700_000_000L + i * 86_400L, status = row[6] as Int, ownerId = row[7] as Long,
                kpsMachineId = row[8] as String?,
            ))
        }
    }

    /**
     * The product configuration as the app's ProductCollection / ProductConfigs read it.
     */
    private fun config() = mapOf(
        "market" to markets,
        "market_uploads" to marketUploads,
        "function" to functions.map { mapOf("name" to it, "children" to null) },
        "manufacturer" to manufacturers.map { (manufacturer, controlTypes) ->
            mapOf("name" to manufacturer, "children" to controlTypes.map { (controlType, types) ->
                mapOf("name" to controlType, "children" to types.map { mapOf("name" to it, "children" to null) })
            })
        },
    )

    private fun matchesKeyword(m: StubMachine, keyword: String) = keyword.isBlank() ||
        listOf(m.modelNumber, m.manufacturer, m.market, m.controlType, m.machineFunction, m.machineType, m.description)
            .any { it?.contains(keyword.trim(), ignoreCase = true) == true }

    /**
     * The refine JSON object: each field must hold its value (the model number: contain it).
     */
    private fun matchesRefine(m: StubMachine, refine: Map<String, String>) = refine.all { (field, value) ->
        val own = m.refineValue(field) ?: return@all true
        if (field == "model_number") own.contains(value.trim(), ignoreCase = true)
        else own.equals(value, ignoreCase = true) || (field == "market" && m.marketId == value)
    }

    override val routes = listOf(
        Route("GET", "/api/mcs-machines/config") { Reply(data = config()) },

        Route("GET", "/api/mcs-machines") { call ->
            val page = call.intQuery("page", 1).coerceAtLeast(1)
            val pageSize = call.intQuery("page_size", 20).coerceAtLeast(1)
            val mine = call.intQuery("is_my_discovery", 0) == 1
            val keyword = call.query("keyword") ?: ""
            val refineText = call.query("refine") ?: ""
            val refine = if (refineText.isBlank()) emptyMap() else try {
                JsonParser.parseString(refineText).asJsonObject.entrySet()
                    .associate { (k, v) -> k to (if (v.isJsonNull) "" else v.asString) }
            } catch (e: Exception) {
                return@Route Reply(422, "The refine parameter must be a JSON object.")
            }
            val found = machines
                .filter { !mine || it.ownerId == call.user!!.id }
                .filter { matchesKeyword(it, keyword) && matchesRefine(it, refine) }
                .sortedWith(compareByDescending<StubMachine> { it.createdAt }.thenByDescending { it.id })
            Reply(data = mapOf(
                "current_page" to page,
                "page_count" to (found.size + pageSize - 1) / pageSize,
                "per_page" to pageSize,
                "total" to found.size,
                "data" to found.drop((page - 1) * pageSize).take(pageSize).map { it.toListItem() },
            ))
        },

        Route("GET", "/api/mcs-machines/{model_number}") { call ->
            val modelNumber = call.params[0]
            machines.find { it.modelNumber == modelNumber }?.let { Reply(data = it.toDetails()) }
                ?: Reply(404, "Machine $modelNumber does not exist.")
        },
    )
}
