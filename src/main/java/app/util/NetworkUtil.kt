/*
 * Reports whether the active network is connected and, on most devices, whether it has been
 * validated for internet access.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val manufacturer = android.os.Build.MANUFACTURER
        // On devices whose manufacturer string is exactly Google, a connected active network is
        // enough.
        if ("Google" == manufacturer) {
            return activeNetwork != null && activeNetwork.isConnected
        } else {
            if (activeNetwork != null && activeNetwork.isConnected) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var internet = false
                // From API 23 the active network must carry NET_CAPABILITY_VALIDATED. Below that,
                // being connected counts as having internet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    internet = networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                } else {
                    internet = true
                }
                return internet
            } else {
                // With no active network, or one that is not connected, the result is false.
                return false
            }
        }
    }
}
