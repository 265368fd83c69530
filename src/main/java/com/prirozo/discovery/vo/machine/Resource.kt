/*
 * Describes one resource of a model, read from JSON by Gson, passed between screens through
 * Parcel, and watched through a status callback. updateResourceState overwrites status and only
 * then runs statusChangeCallback, so a listener always sees the new code. The callback is
 * @Transient and absent from writeToParcel, so it is null in every copy made from a Parcel and
 * must be set again.
 */
package com.prirozo.discovery.vo.machine

import android.os.Parcel
import android.os.Parcelable

import com.prirozo.discovery.vo.draft.ResInfo

import app.machine.nav.ResourceStatus

import com.google.gson.annotations.SerializedName

/**
 * 每一个需要使用的资源，
 * 暂仅支持 img, video, doc 三种，通过 type 指定
 */

data class Resource(
    val id: Long = 0,
    @SerializedName("model_number") val modelNum: String? = "",
    val type: Int,
    val name: String?,
    var url: String? = "",
    var comment: String? = "",
    @SerializedName("is_required")
    private val isRequired: Int = 1, // 可以不传 默认为1
    @SerializedName("is_customed")
    private val isCustom: Int = 0,//1为用户自定义
    val tag: Int = 0,
    @SerializedName("created_at") val date: Long,
    var status: Int,
) : Parcelable {
    @Transient
    var statusChangeCallback: (() -> Unit)? = null

    companion object {
        /**
         * type holds one of the Int TYPE_ values below, while RES_TYPE_IMAGE is text and cannot
         * equal type.
         */
        const val RES_TYPE_IMAGE = "image"
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
        const val TYPE_DOC = 2
        @JvmField
        val CREATOR = object : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                // Eleven values come back in writeToParcel's order, and isRequired and isCustom
                // return as raw Ints, so unparceling bypasses the constructor defaults.
                return Resource(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }

    }

    fun updateResourceState(state: ResourceStatus) {
        status = state.code
        statusChangeCallback?.invoke()
    }

    /**
     * Only the raw value 1 means true, so 0 or any other number, such as 2, gives false.
     */
    fun isCustom():Boolean{
        return isCustom == 1
    }
    fun isRequired():Boolean{
        return isRequired == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(modelNum)
        out.writeInt(type)
        out.writeString(name)
        out.writeString(url)
        out.writeString(comment)
        out.writeInt(isRequired)
        out.writeInt(isCustom)
        out.writeInt(tag)
        out.writeLong(date)
        out.writeInt(status)
    }

    /**
     * Keeps only url, name and comment, in that order, and drops id, type and status.
     */
    fun trans2ResInfo(): ResInfo {
        return ResInfo(url, name, comment)
    }
}
