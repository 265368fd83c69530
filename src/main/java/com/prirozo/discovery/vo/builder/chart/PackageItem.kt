/*
 * Holds four optional lists of PackageInfo, read by Gson from snake_case keys and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must agree on
 * field order: serialWithCoin, serialWithoutCoin, pulseWithCoin, then pulseWithoutCoin. Each list
 * becomes a presence flag, a size and its elements, so a null list and an empty list stay distinct
 * after a round trip.
 */
package com.prirozo.discovery.vo.builder.chart

import android.os.Parcel
import android.os.Parcelable
import com.prirozo.discovery.vo.builder.PackageInfo
import com.google.gson.annotations.SerializedName

data class PackageItem(
    @SerializedName("serial_yes_coin")
    val serialWithCoin: List<PackageInfo>?,
    @SerializedName("serial_no_coin")
    val serialWithoutCoin: List<PackageInfo>?,
    @SerializedName("pulse_yes_coin")
    val pulseWithCoin: List<PackageInfo>?,
    @SerializedName("pulse_no_coin")
    val pulseWithoutCoin: List<PackageInfo>?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PackageItem> = Creator()
    }

    class Creator : Parcelable.Creator<PackageItem> {
        // Each list is written as a presence flag, then its size, then its elements
        override fun createFromParcel(source: Parcel): PackageItem = PackageItem(
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<PackageInfo>(size).apply{
                    // Reads exactly size elements, the count written ahead of them; reading more
                    // or fewer would misalign every list read after this one.
                    for (i in 0 until size) {
                        this.add(PackageInfo.CREATOR.createFromParcel(source))
                    }
                }
            },
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<PackageInfo>(size).apply{
                    for (i in 0 until size) {
                        this.add(PackageInfo.CREATOR.createFromParcel(source))
                    }
                }
            },
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<PackageInfo>(size).apply{
                    for (i in 0 until size) {
                        this.add(PackageInfo.CREATOR.createFromParcel(source))
                    }
                }
            },
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<PackageInfo>(size).apply{
                    for (i in 0 until size) {
                        this.add(PackageInfo.CREATOR.createFromParcel(source))
                    }
                }
            }
        )
        override fun newArray(size: Int): Array<PackageItem?> = arrayOfNulls(size)
    }
    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel's read order, because swapping two blocks
        // would hand lists to the wrong fields.
        serialWithCoin.let {
            if (it == null) {
                // Flag 0 marks null and writes no size, so the reader moves straight on to the
                // next field.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, a list of two writes 1, then 2, then two PackageInfo records, while
                // an empty list writes 1, then 0, and no records.
                dest.writeInt(it.count())
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        serialWithoutCoin.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.count())
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        pulseWithCoin.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.count())
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        pulseWithoutCoin.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.count())
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
}
