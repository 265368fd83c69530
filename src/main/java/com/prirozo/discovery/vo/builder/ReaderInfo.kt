/*
 * Holds one reader entry's product name, part number, minimum firmware version and quantity,
 * decoded by Gson from snake_case keys, and moves it through a Parcel. The three nullable strings
 * and then the int quantity are written and read in the same order. PartsListData shows the name,
 * firmware version and quantity as a chart row.
 */
package com.prirozo.discovery.vo.builder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReaderInfo(
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("part_number")
    val partNumber: String?,
    @SerializedName("minimum_firmware_version")
    val minimumFirmwareVersion: String?,
    val quantity: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(productName)
            writeString(partNumber)
            writeString(minimumFirmwareVersion)
            writeInt(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReaderInfo> {
        override fun createFromParcel(parcel: Parcel): ReaderInfo {
            with(parcel) {
                return ReaderInfo(
                    readString(),
                    readString(),
                    readString(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ReaderInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReaderInfo> = Creator()
    }

}
