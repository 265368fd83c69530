/*
 * Describes one uploaded resource by url, name and comment, each of which may be null. It also has
 * a status that starts as ResourceStatus.NORMAL.code. Equality, hashing, copy and parcelling use
 * only the three strings, so status resets on a copy and is lost on a parcel round trip.
 */
package com.prirozo.discovery.vo.draft

import android.os.Parcel
import android.os.Parcelable
import app.machine.nav.ResourceStatus
import java.util.Objects

data class ResInfo(val url: String?, val name: String?, val comment: String?) : Parcelable {
    /**
     * Kotlin's Transient makes the backing field transient, so Gson skips it and JSON never
     * carries status.
     */
    @Transient
    var status = ResourceStatus.NORMAL.code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResInfo) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (comment != other.comment) return false
        return true
    }

    fun copy(): ResInfo {
        return ResInfo(url, name, comment)
    }

    override fun describeContents() = 0

    override fun hashCode(): Int {
        return Objects.hash(url, name, comment)
    }

    /**
     * Writes only the three strings, in the order createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(url)
        dest.writeString(name)
        dest.writeString(comment)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResInfo> {
            override fun createFromParcel(parcel: Parcel): ResInfo {
                val url = parcel.readString()
                val name = parcel.readString()
                val comment = parcel.readString()
                return ResInfo(url, name, comment)
            }

            override fun newArray(size: Int): Array<ResInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
