/*
 * Converts ResInfo lists to and from JSON with Gson. The TypeToken keeps the element type so that
 * parsing yields ResInfo objects.
 */
package com.prirozo.discovery.vo.draft

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResInfoConverter {
    fun json2Object(json: String): ArrayList<ResInfo> {
        val listType = object : TypeToken<ArrayList<ResInfo>>() {}.type
        return Gson().fromJson<ArrayList<ResInfo>>(json, listType)
    }

    fun object2Json(list: ArrayList<ResInfo>): String {
        return Gson().toJson(list)
    }
}
