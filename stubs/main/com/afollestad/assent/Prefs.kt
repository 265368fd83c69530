// Stand-in for assent (com.afollestad.assent): the small store where DefaultShouldShowRationale remembers that a
// rationale was once shown for a permission.
package com.afollestad.assent

import android.content.Context

internal interface Prefs {
    fun <T : Any> get(key: String): T?

    fun set(key: String, value: Any)
}

internal class DefaultPrefs(context: Context) : Prefs {
    private val prefs = context.getSharedPreferences("[[assent_prefs]]", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: String): T? = prefs.all[key] as T?

    override fun set(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
