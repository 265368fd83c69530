/*
 * Stores primitive, String and ByteArray values in the default MMKV instance, choosing the
 * matching encode overload by runtime type.
 */
package app.util

import com.tencent.mmkv.MMKV

object AppPrefs {

    @JvmField
    var mmkv: MMKV? = MMKV.defaultMMKV()
    private var instance: AppPrefs? = null

    @JvmStatic
    fun putValue(key: String, value: Any?): Boolean {
        // Any other type, including null, returns false without writing anything.
        return when (value) {
            is Int -> mmkv!!.encode(key, value)
            is Boolean -> mmkv!!.encode(key, value)
            is Double -> mmkv!!.encode(key, value)
            is String -> mmkv!!.encode(key, value)
            is Long -> mmkv!!.encode(key, value)
            is Float -> mmkv!!.encode(key, value)
            is ByteArray -> mmkv!!.encode(key, value)
            else -> false  // Other types are not supported
        }
    }

    @JvmStatic
    fun getString(key: String): String? = mmkv?.decodeString(key)

}
