/*
 * Wraps a coin_support list and reads only its first entry as the flag.
 */
package com.prirozo.discovery.vo.builder

import com.google.gson.annotations.SerializedName

data class CoinSupport(
    @SerializedName("coin_support")
    val coinSupport: List<Int>
) {
    fun isSupportCoin(): Boolean {
        // An empty list counts as no coin support.
        if (coinSupport.isEmpty()) return false
        return coinSupport[0] == 1
    }
}
