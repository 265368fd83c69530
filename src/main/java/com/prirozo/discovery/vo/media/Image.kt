/*
 * Image is a Media whose type is always TYPE_IMAGE and which can be sent through an Android
 * Parcel.
 */
package com.prirozo.discovery.vo.media

import android.os.Parcel
import android.os.Parcelable

class Image : Media(), Parcelable {

    override val type: Int
        get() = TYPE_IMAGE

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A constant, then the fields from Media (id, path, compressedPath, date).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader in Creator must read these in the same order; isSelected and type are not
        // written.
        dest.run {
            writeInt(1)
            writeString(id)
            writeString(path)
            writeString(compressedPath)
            writeLong(date)
        }
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Discards the leading constant written by writeToParcel so that the strings line up.
            parcel.readInt()
            return Image().apply {
                id = parcel.readString()
                path = parcel.readString()
                compressedPath = parcel.readString()
                date = parcel.readLong()
            }
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
