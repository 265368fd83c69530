/*
 * Carries request details for one or more parts, each pairing a machine, a product, a quantity and
 * two integer options named by their JSON keys, and lets the list pass through a Parcel. The outer
 * writer puts the list size first and then each Params' fields back to back. The outer Creator
 * reads that size and calls Params.CREATOR that many times, so both sides must keep the same field
 * order.
 */
package com.prirozo.discovery.vo.builder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PartRequestParams(
    val details: List<Params>
): Parcelable {
    data class Params(
        @SerializedName("machine_id")
        val kpsMachineID: String,
        @SerializedName("product_id")
        val productID: Long,
        val quantity: String,
        @SerializedName("coin_support")
        val coinSupport: Int,
        @SerializedName("reader_interface")
        val readerInterface: Int
    ): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(kpsMachineID)
                writeLong(productID)
                writeString(quantity)
                writeInt(coinSupport)
                writeInt(readerInterface)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                with(parcel) {
                    // Both strings are written from non-null properties, so !! holds for parcels
                    // made by writeToParcel; a parcel holding null in those slots would throw
                    // here.
                    return Params(
                        readString()!!,
                        readLong(),
                        readString()!!,
                        readInt(),
                        readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = Creator()
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Example: two details write the int 2, followed by two runs of string, long, string,
            // int, int.
            writeInt(details.size)
            details.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PartRequestParams> {
        override fun createFromParcel(parcel: Parcel): PartRequestParams {
            val size = parcel.readInt()
            val list = ArrayList<Params>(size)
            for (i in 0 until size) {
                list.add(Params.CREATOR.createFromParcel(parcel))
            }
            return PartRequestParams(list)
        }

        override fun newArray(size: Int): Array<PartRequestParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartRequestParams> = Creator()
    }

}
