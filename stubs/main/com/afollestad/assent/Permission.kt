// Stand-in for assent (com.afollestad.assent), whose served 3.0.0-RC4 lacks Permission.READ_MEDIA_IMAGES: the
// permissions the app asks for, under the library's names.
package com.afollestad.assent

/**
 * A runtime permission; [value] is the manifest name the system is asked for.
 */
enum class Permission(val value: String) {
    /**
     * Only four values; the library lists many more.
     */
    UNKNOWN(""),
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
    READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES");

    companion object {
        @JvmStatic
        fun parse(raw: String): Permission = values().firstOrNull { it.value == raw } ?: UNKNOWN
    }
}
