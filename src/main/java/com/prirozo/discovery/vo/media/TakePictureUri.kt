/*
 * Pairs a string key with a Uri that may be null.
 */
package com.prirozo.discovery.vo.media

import android.net.Uri

data class TakePictureUri(val key: String, val uri: Uri?)
