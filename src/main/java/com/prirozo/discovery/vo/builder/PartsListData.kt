/*
 * Turns a parts list response, decoded by Gson from reader_info, parts and package_item_info, into
 * the flat row list that a multi-type chart displays. trans2MultiItems appends up to three
 * sections in a fixed order: readers, then package items, then loose parts. Each section is a
 * ChartHeader followed by its ChartContent rows, and the list always ends with a fresh reference
 * number item and an email view. Most header texts come from the App instance's string resources.
 * Each call builds a new list and leaves the data it reads unchanged.
 */
package com.prirozo.discovery.vo.builder

import com.prirozo.discovery.App
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.builder.chart.ChartContent
import com.prirozo.discovery.vo.builder.chart.ChartHeader
import com.prirozo.discovery.vo.builder.chart.EmailView
import com.prirozo.discovery.vo.builder.chart.PackageItem
import com.prirozo.discovery.vo.builder.chart.ReferenceNumberItem

import items.MultiItem

import com.google.gson.annotations.SerializedName

import reference.ReferenceNumberGenerator

data class PartsListData(
    @SerializedName("reader_info")
    val readers: List<ReaderInfo>?,
    val parts: List<PartInfo>?,
    @SerializedName("package_item_info")
    val packageItems: HashMap<String, PackageItem>?
) {

    /**
     * Flattens readers, package items and parts into chart rows (each section led by its header),
     * followed by a reference number item and the email view.
     */
    fun trans2MultiItems(): MutableList<MultiItem> {
        // A null list or map skips its section, header included, while a non-null empty one still
        // adds its header with no rows. With all three null, the result holds only the reference
        // item and the email view.
        val multiItems = mutableListOf<MultiItem>()
        multiItems.apply {
            readers?.run {
                val readerList = mutableListOf<ChartContent>().apply {
                    readers.forEach { reader ->
                        val product = reader.productName
                        val firmwareVersion = reader.minimumFirmwareVersion
                        // The integer count is shown as text, so a quantity of 3 becomes "3" in
                        // the third column.
                        val quantity = reader.quantity.toString()
                        add(ChartContent(product, firmwareVersion, quantity))
                    }
                }
                val header = ChartHeader(
                    App.instance.getString(R.string.parts_readers),
                    App.instance.getString(R.string.parts_firmware_version),
                    App.instance.getString(R.string.parts_quantity)
                )
                val list = mutableListOf<MultiItem>().apply {
                    add(header)
                    addAll(readerList)
                }
                addAll(list)
            }

            packageItems?.run {
                val packageList = mutableListOf<MultiItem>().apply {
                    // Package sections follow the map's entry iteration order, which a HashMap
                    // does not fix. Within one key, the four variants always come in the order
                    // serial with coin, serial without coin, pulse with coin, pulse without coin,
                    // each only when its list is non-null.
                    this@run.entries.forEach { entry ->
                        val key = entry.key
                        val value = entry.value
                        // The map key is passed into the format string for the header title, so
                        // each variant header names the package key it belongs to.
                        value.serialWithCoin?.let { packages ->
                            val header = ChartHeader(
                                String.format(App.instance.getString(R.string.parts_serial_yes_coin_fmt), key),
                                App.instance.getString(R.string.parts_package_and_items),
                                App.instance.getString(R.string.parts_quantity)
                            )
                            val list = mutableListOf<ChartContent>().apply {
                                packages.forEach {
                                    val partInfo = "${it.partNumber}-[${it.name}]"
                                    val quantity = it.quantity
                                    // The first column stays empty and the part number and name
                                    // share the second, so part A1 named Cable shows as
                                    // "A1-[Cable]"; a null number or name is printed as the text
                                    // null by the template.
                                    val content = ChartContent("", partInfo, quantity)
                                    add(content)
                                }
                            }

                            add(header)
                            addAll(list)
                        }

                        value.serialWithoutCoin?.let { packages ->
                            val header = ChartHeader(
                                String.format(App.instance.getString(R.string.parts_serial_no_coin_fmt), key),
                                App.instance.getString(R.string.parts_package_and_items),
                                App.instance.getString(R.string.parts_quantity)
                            )
                            val list = mutableListOf<ChartContent>().apply {
                                packages.forEach {
                                    val partInfo = "${it.partNumber}-[${it.name}]"
                                    val quantity = it.quantity
                                    val content = ChartContent("", partInfo, quantity)
                                    add(content)
                                }
                            }

                            add(header)
                            addAll(list)
                        }

                        value.pulseWithCoin?.let { packages ->
                            val header = ChartHeader(
                                String.format(App.instance.getString(R.string.parts_pulse_yes_coin_fmt), key),
                                App.instance.getString(R.string.parts_package_and_items),
                                App.instance.getString(R.string.parts_quantity)
                            )
                            val list = mutableListOf<ChartContent>().apply {
                                packages.forEach {
                                    val partInfo = "${it.partNumber}-[${it.name}]"
                                    val quantity = it.quantity
                                    val content = ChartContent("", partInfo, quantity)
                                    add(content)
                                }
                            }

                            add(header)
                            addAll(list)
                        }

                        value.pulseWithoutCoin?.let { packages ->
                            val header = ChartHeader(
                                String.format(App.instance.getString(R.string.parts_pulse_no_coin_fmt), key),
                                App.instance.getString(R.string.parts_package_and_items),
                                App.instance.getString(R.string.parts_quantity)
                            )
                            val list = mutableListOf<ChartContent>().apply {
                                packages.forEach {
                                    val partInfo = "${it.partNumber}-[${it.name}]"
                                    val quantity = it.quantity
                                    val content = ChartContent("", partInfo, quantity)
                                    add(content)
                                }
                            }

                            add(header)
                            addAll(list)
                        }


                    }
                }
                addAll(packageList)
            }

            parts?.run {
                val partList = mutableListOf<ChartContent>().apply {
                    this@run.forEach { part ->
                        val content = ChartContent(part.partNumber, part.name, part.quantity)
                        add(content)
                    }
                }

                // These labels are literal text, unlike the other headers. The rows follow the
                // same columns (number, name, quantity), each passed through as decoded, nulls
                // included.
                val header = ChartHeader("Part Number", "Part Name", "Quantity")

                val list = mutableListOf<MultiItem>().apply {
                    add(header)
                    addAll(partList)
                }
                addAll(list)
            }

            // A reference number is requested from ReferenceNumberGenerator on every call, so
            // calling trans2MultiItems twice yields two separate reference items.
            val referenceNumberItem = ReferenceNumberItem().apply {
                referenceNumber = ReferenceNumberGenerator.generate()
            }
            add(referenceNumberItem)

            // Added after the reference number, the email view is always the final row.
            add(EmailView())
        }
        return multiItems
    }
}
