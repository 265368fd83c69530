/*
 * Describes one machine to generate. The market, model and product name are Transient, so they
 * stay local and Gson skips them, while the serialized fields form the request.
 * trans2RequestParams copies those fields into PartRequestParams.Params, and the companion
 * constants list the coin_support and reader_interface values.
 */
package com.prirozo.discovery.vo.builder

import com.prirozo.discovery.vo.machine.Market
import com.google.gson.annotations.SerializedName

data class GenerateData(
    @Transient
    val market: Market?,
    @Transient
    val machineModel: String?,
    @Transient
    val productName: String?,

    @SerializedName("machine_id")
    val id: String,
    @SerializedName("coin_support")
    val coinSupport: Int,
    @SerializedName("reader_interface")
    val readerInterface: Int,
    @SerializedName("product_id")
    val productId: Long,
    val quantity: String? = ""
) {
    companion object {
        // coin_support
        const val COIN_YES = 1
        const val COIN_NO = 0
        // reader_interface
        const val INTERFACE_SERIAL = 1
        const val INTERFACE_PULSE = 2
    }

    fun trans2RequestParams(): PartRequestParams.Params {
        // A null quantity is sent as "0", and the arguments follow the order of the Params
        // constructor.
        return PartRequestParams.Params(
            id,
            productId,
            this.quantity ?: "0",
            coinSupport,
            readerInterface
        )
    }
}
