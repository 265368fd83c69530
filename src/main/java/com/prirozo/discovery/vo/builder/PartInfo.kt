/*
 * Holds one part's number, name and quantity as Gson decodes them from JSON, and lets the object
 * travel in a Parcel. writeToParcel and Creator.createFromParcel must handle the three strings in
 * the same order, and any of them may be null.
 */
package com.prirozo.discovery.vo.builder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PartInfo(
    @SerializedName("part_number")
    val partNumber: String?,
    val name: String?,
    val quantity: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(partNumber)
            writeString(name)
            writeString(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PartInfo> {
        override fun createFromParcel(parcel: Parcel): PartInfo {
            with(parcel) {
                return PartInfo(
                    readString(),
                    readString(),
                    readString()
                )
            }

        }

        override fun newArray(size: Int): Array<PartInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartInfo> = Creator()
    }
}
