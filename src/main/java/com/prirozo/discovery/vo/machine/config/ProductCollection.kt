/*
 * Models the product catalogue read by Gson and derives the option list for each selection step.
 * Markets map an id to a name. Control types are the children of the manufacturer with the given
 * name, and machine types are the children of the matching control type under that manufacturer.
 * Upload content is looked up by market id.
 */
package com.prirozo.discovery.vo.machine.config

import com.google.gson.annotations.SerializedName
import java.util.TreeMap

data class ProductCollection(
        val market: TreeMap<String, String>?,
        @SerializedName("market_uploads")
        val resContent: TreeMap<String, MutableList<TreeMap<String, MutableList<String>>>>?,
        val function: List<ProductConfigs>?,
        val manufacturer: List<ProductConfigs>?,
) {
    /**
     * If several manufacturers share the name, all of their children are appended. An unknown name
     * gives an empty list.
     */
    fun getControlTypeList(manufacturerName: String?): List<String> {
        val list = arrayListOf<String>()
        manufacturer?.forEach {
            if (it.name == manufacturerName) {
                list.addAll(it.getChildNameList())
            }
        }
        return list
    }

    val machineFunctionList: List<String> get() {
        val list = arrayListOf<String>()
        function?.forEach {
            if (!it.name.isNullOrBlank()) list.add(it.name)
        }
        return list
    }

    /**
     * If several manufacturers share the name, only the last one's children are searched. An
     * unknown manufacturer gives an empty list.
     */
    fun getMachineTypeList(manufacturerName: String?, controlType: String?): List<String> {
        val list = arrayListOf<String>()
        var configs: List<ProductConfigs>? = null
        manufacturer?.forEach {
            if (it.name == manufacturerName) {
                configs = it.children
            }
        }
        configs?.forEach {
            if (it.name == controlType) {
                list.addAll(it.getChildNameList())
            }
        }

        return list
    }

    val manufacturerNameList: List<String> get() {
        val list = arrayListOf<String>()
        manufacturer?.forEach {
            if (!it.name.isNullOrBlank()) list.add(it.name)
        }
        return list
    }

    /**
     * Returns "-1" when no market has that name. When names repeat, the last key in sorted order
     * wins; for example, {"1":"A","2":"A"} gives "2".
     */
    fun getMarketID(marketName: String): String {
        var id = "-1"
        market?.forEach {
            if (marketName == it.value) id = it.key
        }
        return id
    }

    val marketNameList: List<String> get() {
        val list = arrayListOf<String>()
        market?.forEach {
            // "Amusement" is left out of the list, but getMarketID still resolves it.
            if (it.value != "Amusement") list.add(it.value)
        }
        return list
    }

    /**
     * Returns null when there are no uploads or no entry for the id, for example "-1".
     */
    fun getResContents(marketID: String): List<TreeMap<String, MutableList<String>>>? {
        return resContent?.get(marketID)
    }
}
