/*
 * Models a named catalogue node whose nested children form the manufacturer, control type and
 * machine type tree.
 */
package com.prirozo.discovery.vo.machine.config

data class ProductConfigs(val name: String?,
                          val children: List<ProductConfigs>?) {

    fun getChildNameList(): List<String> {
        val list = arrayListOf<String>()
        children?.forEach {
            if (!it.name.isNullOrBlank()) list.add(it.name)
        }
        return list
    }
}
