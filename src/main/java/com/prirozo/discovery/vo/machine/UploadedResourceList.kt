/*
 * Models a list of uploaded resources plus per-market upload groups, read by Gson from the data
 * and market_uploads keys, and lets the whole object travel in an Android Parcel. writeToParcel
 * writes the resource list first and the market groups second, and CREATOR reads them back in
 * exactly that order. Each nested UploadedResource is written and read by its own paired methods.
 * A resource can also be converted into a ResInfo carrying its status.
 */
package com.prirozo.discovery.vo.machine

import android.os.Parcel
import android.os.Parcelable
import app.machine.nav.ResourceStatus
import com.prirozo.discovery.vo.draft.ResInfo
import com.google.gson.annotations.SerializedName
import java.util.TreeMap

data class UploadedResourceList(
    @SerializedName("data")
    val resources:List<UploadedResource>?,
    @SerializedName("market_uploads")
    val resContent:List<TreeMap<String, List<String>>>?
):Parcelable{
    /**
     * Every field is nullable and is parceled in declaration order, so the reader rebuilds the
     * object purely by position.
     */
    data class UploadedResource(
        val id:Int?,
        @SerializedName("model_number")
        val modelNum:String?,
        val type:Int?,
        val name:String?,
        val url:String?,
        val comment:String?,
        @SerializedName("is_required")
        val required:Int?,
        @SerializedName("is_customed")
        val custom:Int?,
        val tag:Int?,
        @SerializedName("created_at")
        val createTime:Long?,
        val status:Int?
    ):Parcelable{
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // each nullable value is preceded by a marker: 0 for null, 1 for present
            with(dest){
                // The order of writes here must match the argument order in createFromParcel; for
                // example, a null id writes only 0, while an id of 7 writes 1 then 7.
                id?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                // Strings get no marker because writeString and readString already carry null
                // themselves.
                writeString(modelNum)
                type?.let {
                    writeInt(1)
                    writeInt(type)
                }?: writeInt(0)
                writeString(name)
                writeString(url)
                writeString(comment)
                required?.let {
                    writeInt(1)
                    writeInt(required)
                }?: writeInt(0)
                custom?.let {
                    writeInt(1)
                    writeInt(it)
                }?: writeInt(0)
                tag?.let {
                    writeInt(1)
                    writeInt(it)
                }?: writeInt(0)
                // createTime is a Long, so its value uses writeLong, while its marker is still an
                // Int.
                createTime?.let {
                    writeInt(1)
                    writeLong(createTime)
                }?: writeInt(0)
                status?.let {
                    writeInt(1)
                    writeInt(status)
                }?: writeInt(0)
            }
        }

        /**
         * Zero declares that no file descriptors are contained.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UploadedResource> {
            override fun createFromParcel(parcel: Parcel): UploadedResource {
                // Each argument reads a marker and then, only if it is nonzero, the value; Kotlin
                // evaluates arguments left to right, so these reads follow the write order.
                val resource = UploadedResource(
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null,
                    if (parcel.readInt()!=0) parcel.readLong() else null,
                    if (parcel.readInt()!=0) parcel.readInt() else null
                )
                return resource
            }

            override fun newArray(size: Int): Array<UploadedResource?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies url, name and comment into a ResInfo and falls back to the NORMAL status code
         * when status is null.
         */
        fun trans2ResInfo():ResInfo = ResInfo(url,name,comment).also {
            it.status = status ?: ResourceStatus.NORMAL.code
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1, the count, then each resource inline; two resources become 1, 2, then two
        // resource records, and a null list writes only 0.
        resources?.let {
            dest.writeInt(1)
            dest.writeInt(resources.size)
            resources.forEach {
                it.writeToParcel(dest,flags)
            }
        } ?: dest.writeInt(0)
        resContent?.let {
            dest.writeInt(1)
            dest.writeInt(resContent.size)
            resContent.forEach {data->
                dest.writeInt(data.size)
                data.forEach {entry ->
                    dest.writeString(entry.key)
                    dest.writeStringList(entry.value)
                }
            }
        } ?: dest.writeInt(0)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UploadedResourceList> {
        override fun createFromParcel(parcel: Parcel): UploadedResourceList {
            return UploadedResourceList(
                if (parcel.readInt()!=0){
                    mutableListOf<UploadedResource>().apply {
                        val listSize = parcel.readInt()
                        repeat(listSize){
                            this.add(UploadedResource.createFromParcel(parcel))
                        }
                    }
                }else null,
                if (parcel.readInt()!=0){
                    mutableListOf<TreeMap<String,List<String>>>().apply {
                        val listSize = parcel.readInt()
                        repeat(listSize){
                            // Rebuilds each map from its entry count; the !! assertions throw if
                            // the parcel holds a null key or list at that position.
                            val itemSize = parcel.readInt()
                            add(TreeMap<String,List<String>>().apply {
                                repeat(itemSize){
                                    put(parcel.readString()!!,parcel.createStringArrayList()!!)
                                }
                            })
                        }
                    }
                }else null
            )
        }

        override fun newArray(size: Int): Array<UploadedResourceList?> {
            return arrayOfNulls(size)
        }
    }

}
