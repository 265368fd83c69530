// Stand-in for MMKV (com.tencent:mmkv), whose native code can't load on the JVM: the members the app calls,
// under the library's names, kept in the app's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor() {

    private val prefs: SharedPreferences
        get() = checkNotNull(context) { "MMKV.initialize() was not called" }
            .getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)

    private fun put(write: SharedPreferences.Editor.() -> Unit) = prefs.edit().apply(write).commit()

    fun encode(key: String, value: Boolean) = put { putBoolean(key, value) }

    fun encode(key: String, value: Int) = put { putInt(key, value) }

    fun encode(key: String, value: Long) = put { putLong(key, value) }

    fun encode(key: String, value: Float) = put { putFloat(key, value) }

    fun encode(key: String, value: Double) = put { putLong(key, value.toRawBits()) }

    fun encode(key: String, value: String?) = put { putString(key, value) }

    fun encode(key: String, value: ByteArray?) =
        put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put { remove(key) }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    fun decodeBool(key: String, defaultValue: Boolean = false) = prefs.getBoolean(key, defaultValue)

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeString(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun removeValueForKey(key: String) {
        put { remove(key) }
    }

    companion object {
        private var context: Context? = null
        private val defaultInstance = MMKV()

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV? = defaultInstance
    }
}
