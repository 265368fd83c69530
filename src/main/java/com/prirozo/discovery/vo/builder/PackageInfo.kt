/*
 * A package row whose package_id and part_number keys are mapped by Gson, and which can be passed
 * inside a Parcel. writeToParcel writes the id and then three strings, and createFromParcel reads
 * them back in that order. PackageTable calls both directly for each list entry, so the layout
 * must stay in step with it.
 */
package com.prirozo.discovery.vo.builder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageInfo(
    @SerializedName("package_id")
    val packageID: Long,
    val quantity: String?,
    val name: String?,
    @SerializedName("part_number")
    val partNumber: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // packageID is a non-null Long, so it is written without a null marker, unlike the
        // nullable strings that follow.
        out.writeLong(packageID)
        out.writeString(quantity)
        out.writeString(name)
        out.writeString(partNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PackageInfo> {
        override fun createFromParcel(parcel: Parcel): PackageInfo {
            return PackageInfo(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
