package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A certified (KPS) machine; market ids are those of the product config (MachineArea.markets).
 */
class KpsMachine(
    val id: Long,
    val marketId: Int,
    val modelNumber: String,
    val manufacturer: String,
    val controlType: String,
    val machineFunction: String,
    val description: String,
    val createdAt: Long,
) {
    /**
     * The app's KPSMachine.
     */
    fun toJson() = mapOf(
        "id" to id, "market_id" to marketId, "model_number" to modelNumber, "manufacturer" to manufacturer,
        "control_type" to controlType, "machine_function" to machineFunction, "description" to description,
        "created_at" to createdAt,
    )
}

/**
 * A reader (product) that can be installed in machines.
 */
class Reader(val id: Long, val name: String, val partNumber: String, val minimumFirmwareVersion: String)

/**
 * A reader attached to a machine (an install package): whether the machine keeps its coin mech with it.
 */
class MachineReader(val id: Long, val machine: KpsMachine, val reader: Reader, val coinSupport: Boolean) {
    /**
     * The app's MachineReaderList.MachineReader.
     */
    fun toJson() = mapOf("id" to id, "machine_id" to machine.id, "product_id" to reader.id, "product_name" to reader.name)
}

/**
 * One item of an install package.
 */
class PackagePart(val partNumber: String, val name: String, val quantity: Int)

/**
 * An e-mailed parts list.
 */
class Order(
    val id: Long,
    val userId: Long,
    val referenceNumber: String,
    val installId: String,
    val installName: String,
    val emails: List<String>,
    val marketId: Int,
    val details: List<OrderRow>,
    val createdAt: Long,
) {
    /**
     * The app's SendPartsListResult.
     */
    fun toJson() = mapOf(
        "id" to id, "reference_number" to referenceNumber, "install_id" to installId, "install_name" to installName,
        "market_id" to marketId, "created_at" to createdAt, "update_at" to createdAt,
    )
}

/**
 * A checked row of an order: quantity machines of one model, each fitted with one reader.
 */
class OrderRow(val link: MachineReader, val quantity: Int, val coinSupport: Boolean, val readerInterface: Int)

/**
 * The install builder: certified machines with their readers, coin support, parts lists built from the
 * rows sent, and the orders e-mailed.
 */
object BuilderArea : StubArea {
    const val INTERFACE_SERIAL = 1
    const val INTERFACE_PULSE = 2

    val machines = ArrayList<KpsMachine>()
    val readers = ArrayList<Reader>()
    val machineReaders = ArrayList<MachineReader>()
    val orders = ArrayList<Order>()

    private val emailRegex = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    override fun reset() {
        machines.clear()
        readers.clear()
        machineReaders.clear()
        orders.clear()
        val makers = listOf("Northwind", "Acme Vending", "Globex", "Initech", "Umbra")
        val functions = listOf("Snack", "Cold drink", "Hot drink", "Combo", "Car wash")
        val controls = listOf("MDB", "Pulse", "Executive")
        // 25 machines: page 1 (20) all in markets 1 and 3; on page 2, 23 and 24 are in market 2 (Laundry),
        // which the app's builder leaves out of its list.
        for (i in 1..25) {
            val marketId = when (i) {
                23, 24 -> 2
                else -> if (i % 4 == 0) 3 else 1
            }
            val function = if (marketId == 2) "Washer" else functions[i % functions.size]
            machines += KpsMachine(
                id = i.toLong(),
                marketId = marketId,
                modelNumber = "KM-${100 + i}",
                manufacturer = makers[i % makers.size],
                controlType = controls[i % controls.size],
                machineFunction = function,
                description = "$function machine KM-${100 + i}",
                createdAt = 1_700_000_000L + i * 86_400L * 3,
            )
        }
        readers += Reader(101, "Card Reader CR-10", "RD-1001", "2.1.0")
        readers += Reader(102, "Contactless Reader CL-20", "RD-1002", "3.0.4")
        readers += Reader(103, "Mobile Pay Reader MP-5", "RD-1003", "1.8.2")
        // Machines 5 and 12 have no reader attached.
        var linkId = 1L
        for (machine in machines) {
            if (machine.id == 5L || machine.id == 12L) continue
            val count = 1 + (machine.id % 3).toInt()
            for (k in 0 until count) {
                val reader = readers[((machine.id + k) % readers.size).toInt()]
                // Coin support: every other attachment keeps the coin mech.
                machineReaders += MachineReader(linkId++, machine, reader, coinSupport = (machine.id + k) % 2 == 0L)
            }
        }
    }

    private fun pageOf(list: List<Map<String, Any?>>, page: Int, pageSize: Int): List<Map<String, Any?>> {
        if (page < 1 || pageSize < 1) return emptyList()
        val from = (page - 1).toLong() * pageSize
        if (from >= list.size) return emptyList()
        val to = minOf(list.size.toLong(), from + pageSize)
        return list.subList(from.toInt(), to.toInt())
    }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    /**
     * The items of the install package of [row], for one machine.
     */
    private fun packageParts(row: OrderRow): List<PackagePart> = listOf(
        PackagePart("BR-${row.link.machine.id.toString().padStart(3, '0')}", "Mounting bracket ${row.link.machine.modelNumber}", 1),
        if (row.readerInterface == INTERFACE_SERIAL) PackagePart("HN-S01", "Serial harness", 1)
        else PackagePart("HN-P01", "Pulse harness", 1),
        if (row.coinSupport) PackagePart("CB-C01", "Coin mech pass-through cable", 1)
        else PackagePart("PL-C00", "Coin mech blanking plate", 1),
        PackagePart("LB-${row.link.reader.partNumber}", "Label kit ${row.link.reader.name}", 2),
    )

    /**
     * Checks the rows an order or a parts list is built from: {machine_id, product_id, quantity,
     * coin_support, reader_interface}. Returns the rows, or the message of the first fault.
     */
    private fun readRows(details: JsonElement?): Pair<List<OrderRow>?, String?> {
        if (details == null || !details.isJsonArray || details.asJsonArray.size() == 0) {
            return null to "Add at least one machine to the install."
        }
        val rows = ArrayList<OrderRow>()
        for ((index, element) in details.asJsonArray.withIndex()) {
            val row = element.takeIf { it.isJsonObject }?.asJsonObject ?: return null to "Row ${index + 1} is not valid."
            val machineId = row.text("machine_id")?.toLongOrNull()
            val machine = machines.find { it.id == machineId } ?: return null to "Row ${index + 1}: machine not found."
            val productId = row.text("product_id")?.toLongOrNull()
            val link = machineReaders.find { it.machine === machine && it.reader.id == productId }
                ?: return null to "Row ${index + 1}: the reader is not attached to ${machine.modelNumber}."
            val quantity = row.text("quantity")?.trim()?.toIntOrNull()
            if (quantity == null || quantity < 1 || quantity > 9999) {
                return null to "Row ${index + 1}: the quantity must be a whole number from 1 to 9999."
            }
            val coin = row.text("coin_support")?.toIntOrNull()
            if (coin != 0 && coin != 1) return null to "Row ${index + 1}: coin support must be 0 or 1."
            if (coin == 1 && !link.coinSupport) {
                return null to "Row ${index + 1}: ${link.reader.name} has no coin support on ${machine.modelNumber}."
            }
            val readerInterface = row.text("reader_interface")?.toIntOrNull() ?: 0
            if (readerInterface != INTERFACE_SERIAL && readerInterface != INTERFACE_PULSE) {
                return null to "Row ${index + 1}: the reader interface must be serial or pulse."
            }
            rows += OrderRow(link, quantity, coin == 1, readerInterface)
        }
        return rows to null
    }

    /**
     * The app's PartsListData built from the rows: readers, the install package of each machine and
     * reader (by interface and coin), and all parts added up.
     */
    fun partsList(rows: List<OrderRow>): Map<String, Any?> {
        val readerTotals = LinkedHashMap<Reader, Int>()
        val packages = LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Int>>>()
        val partTotals = sortedMapOf<String, Int>()
        val partNames = HashMap<String, String>()
        val packageIds = HashMap<String, Long>()
        for (row in rows) {
            readerTotals[row.link.reader] = (readerTotals[row.link.reader] ?: 0) + row.quantity
            val key = "${row.link.machine.modelNumber} / ${row.link.reader.name}"
            val variant = (if (row.readerInterface == INTERFACE_SERIAL) "serial" else "pulse") +
                (if (row.coinSupport) "_yes_coin" else "_no_coin")
            val items = packages.getOrPut(key) { LinkedHashMap() }.getOrPut(variant) { LinkedHashMap() }
            packageIds[key] = row.link.id
            for (part in packageParts(row)) {
                val amount = part.quantity * row.quantity
                items[part.partNumber] = (items[part.partNumber] ?: 0) + amount
                partTotals[part.partNumber] = (partTotals[part.partNumber] ?: 0) + amount
                partNames[part.partNumber] = part.name
            }
        }
        val variants = listOf("serial_yes_coin", "serial_no_coin", "pulse_yes_coin", "pulse_no_coin")
        return mapOf(
            "reader_info" to readerTotals.map { (reader, quantity) ->
                mapOf(
                    "product_name" to reader.name, "part_number" to reader.partNumber,
                    "minimum_firmware_version" to reader.minimumFirmwareVersion, "quantity" to quantity,
                )
            },
            "parts" to partTotals.map { (number, quantity) ->
                mapOf("part_number" to number, "name" to partNames[number], "quantity" to quantity.toString())
            },
            "package_item_info" to packages.mapValues { (key, byVariant) ->
                variants.associateWith { variant ->
                    byVariant[variant]?.map { (number, quantity) ->
                        mapOf(
                            "package_id" to packageIds[key], "quantity" to quantity.toString(),
                            "name" to partNames[number], "part_number" to number,
                        )
                    }
                }
            },
        )
    }

    override val routes = listOf(
        // The certified machines, page by page; the keyword matches model number, manufacturer or function.
        Route("GET", "/api/machines") { call ->
            val page = call.intQuery("page", 1)
            val pageSize = call.intQuery("page_size", 20)
            val keyword = call.query("keyword")?.trim().orEmpty()
            val found = machines.filter {
                keyword.isEmpty() || listOf(it.modelNumber, it.manufacturer, it.machineFunction)
                    .any { field -> field.contains(keyword, ignoreCase = true) }
            }.sortedBy { it.id }
            val pageCount = if (pageSize < 1) 0 else ((found.size.toLong() + pageSize - 1) / pageSize).toInt()
            Reply(data = mapOf(
                "current_page" to page, "page_count" to pageCount, "per_page" to pageSize, "total" to found.size,
                "data" to pageOf(found.map { it.toJson() }, page, pageSize),
            ))
        },
        // The readers attached to a machine; the keyword matches the reader's name.
        Route("GET", "/api/machines/view-package/{machine_id}") { call ->
            val machine = machines.find { it.id == call.params[0].toLongOrNull() }
                ?: return@Route Reply(404, "Machine not found.")
            val keyword = call.query("keyword")?.trim().orEmpty()
            val attached = machineReaders.filter {
                it.machine === machine && (keyword.isEmpty() || it.reader.name.contains(keyword, ignoreCase = true))
            }
            Reply(data = mapOf("data" to pageOf(attached.map { it.toJson() }, call.intQuery("page", 1), call.intQuery("page_size", 20))))
        },
        // Whether the machine keeps its coin mech with this reader: coin_support [1] or [0].
        Route("GET", "/api/orders/coin-support") { call ->
            val machineId = call.query("machine_id")?.toLongOrNull()
            val productId = call.query("product_id")?.toLongOrNull()
            val link = machineReaders.find { it.machine.id == machineId && it.reader.id == productId }
                ?: return@Route Reply(404, "The reader is not attached to this machine.")
            Reply(data = mapOf("coin_support" to listOf(if (link.coinSupport) 1 else 0)))
        },
        // The parts list of the rows sent.
        Route("POST", "/api/orders/generate-order") { call ->
            val (rows, fault) = readRows(call.json().get("details"))
            if (rows == null) return@Route Reply(422, fault ?: "The rows are not valid.")
            Reply(data = partsList(rows))
        },
        // Records the order and e-mails its parts list to the addresses (comma separated).
        Route("POST", "/api/orders") { call ->
            val body = call.json()
            val installName = body.text("install_name")?.trim().orEmpty()
            if (installName.isEmpty()) return@Route Reply(422, "The install name field is required.")
            val emails = body.text("email").orEmpty().split(',', ';').map { it.trim() }.filter { it.isNotEmpty() }
            if (emails.isEmpty()) return@Route Reply(422, "The email field is required.")
            emails.firstOrNull { !emailRegex.matches(it) }?.let {
                return@Route Reply(422, "$it is not a valid email address.")
            }
            val marketId = body.text("market_id")?.toIntOrNull()
                ?: return@Route Reply(422, "The market id field is required.")
            val referenceNumber = body.text("reference_number")?.trim().orEmpty()
            if (referenceNumber.isEmpty()) return@Route Reply(422, "The reference number field is required.")
            if (orders.any { it.referenceNumber == referenceNumber }) {
                return@Route Reply(422, "The reference number has already been taken.")
            }
            val (rows, fault) = readRows(body.get("details"))
            if (rows == null) return@Route Reply(422, fault ?: "The rows are not valid.")
            val id = orders.size + 1L
            val order = Order(
                id, call.user!!.id, referenceNumber, "INS-${id.toString().padStart(6, '0')}", installName, emails,
                marketId, rows, System.currentTimeMillis() / 1000,
            )
            orders += order
            Reply(data = order.toJson())
        },
    )
}
