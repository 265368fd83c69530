/*
 * Holds the package list that Gson reads from the pulse_yes_coin key and lets it be sent through a
 * Parcel. The whole list is flattened into a single parcel: a null marker, the count, then each
 * PackageInfo in its own layout. createFromParcel reads the data back in exactly that order.
 */
package com.prirozo.discovery.vo.builder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageTable(
    @SerializedName("pulse_yes_coin")
    val packageTables: List<PackageInfo>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null marker, then the size and every package info
        if (packageTables == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(packageTables.size)
            for (info in packageTables) {
                // Entries are written inline, with no per-item marker or type header.
                info.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageTable> = Creator()
    }

    class Creator : Parcelable.Creator<PackageTable> {
        override fun createFromParcel(parcel: Parcel): PackageTable {
            // A 0 marker restores a null list rather than an empty one, while an empty list is
            // written as 1 followed by a size of 0.
            val list = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PackageInfo>(size).also { infos ->
                    for (i in 0..<size) {
                        infos.add(PackageInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return PackageTable(list)
        }
        override fun newArray(size: Int): Array<PackageTable?> {
            return arrayOfNulls(size)
        }
    }
}
