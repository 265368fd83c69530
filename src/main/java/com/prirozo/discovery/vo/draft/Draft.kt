/*
 * Holds one machine draft: its market, manufacturer, control, function, type and model fields, an
 * optional description and a list of ResInfo uploads, plus resKeyList, date and status. Gson reads
 * and writes only the non-transient fields. Parcelable writes every field, status included, in a
 * fixed order that CREATOR must read back in the same order. Equality and hashing leave status
 * out, and drafts sort by date alone.
 */
package com.prirozo.discovery.vo.draft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.prirozo.discovery.vo.machine.Machine
import java.util.Objects

/**
 * Draft fields map to JSON names through SerializedName, while resKeyList, date and status are
 * Transient and stay local to the device.
 */
data class Draft(
    var market: String,
    @SerializedName("market_id")
    var marketID: String,
    var manufacturer: String,
    @SerializedName("control_type")
    var controlType: String,
    @SerializedName("machine_function")
    var function: String,
    @SerializedName("machine_type")
    var machineType: String,
    @SerializedName("model_number")
    var modelNum: String,
    var description: String? = "",
    var uploads: ArrayList<ResInfo>,
    @Transient
    var resKeyList: String,
    @Transient
    var date: Long,
    @Transient
    var status: Int,
) : Parcelable, Comparable<Draft> {

    // Status is set to 10 when not given.
    constructor(
        market: String,
        marketID: String,
        manufacturer: String,
        controlType: String,
        function: String,
        machineType: String,
        modelNum: String,
        description: String? = "",
        uploads: ArrayList<ResInfo>,
        resKeyList: String,
        date: Long,
    ) : this(
        market,
        marketID,
        manufacturer,
        controlType,
        function,
        machineType,
        modelNum,
        description,
        uploads,
        resKeyList,
        date,
        Machine.STATUS_NEW
    )

    /**
     * Scans uploads in order and stops at the first ResInfo whose name equals the argument. An
     * empty list gives false.
     */
    fun containsRes(name: String): Boolean {
        for (info in uploads) {
            if (info.name == name) return true
        }
        return false
    }

    /**
     * Unlike containsRes, this loop never stops early, so with duplicate names the last match
     * wins. For example, with uploads [a, b named x, c named x] and the name x, it returns c. It
     * returns null when nothing matches.
     */
    fun getRes(name: String): ResInfo? {
        var res: ResInfo? = null
        for (info in uploads) {
            if (info.name == name) res = info
        }
        return res
    }

    /**
     * Deep copy: each ResInfo is rebuilt, so this draft and the copy share no upload entries. It
     * goes through the secondary constructor, so the copy gets Machine.STATUS_NEW instead of this
     * draft's status.
     */
    fun copy(): Draft {
        val newUploads = arrayListOf<ResInfo>()
        uploads.forEach { newUploads.add(it.copy()) }
        return Draft(
            market,
            marketID,
            manufacturer,
            controlType,
            function,
            machineType,
            modelNum,
            description,
            newUploads,
            resKeyList,
            date
        )
    }


    /**
     * Compares every constructor field except status, so two drafts that differ only in status are
     * equal. Uploads compare by ResInfo.equals, which also ignores resource status.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Draft) return false
        if (market != other.market) return false
        if (marketID != other.marketID) return false
        if (manufacturer != other.manufacturer) return false
        if (controlType != other.controlType) return false
        if (function != other.function) return false
        if (machineType != other.machineType) return false
        if (modelNum != other.modelNum) return false
        if (description != other.description) return false
        if (uploads != other.uploads) return false
        if (resKeyList != other.resKeyList) return false
        if (date != other.date) return false
        return true
    }

    /**
     * Sorts by ascending date: dates 5 and 7 give -1. Equal dates give 0 even when other fields
     * differ.
     */
    override fun compareTo(other: Draft) = if (date < other.date) -1 else if (date == other.date) 0 else 1

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel; any write without a
     * matching read shifts every later value. Uploads go out as a count followed by each entry's
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(market)
            dest.writeString(marketID)
            dest.writeString(manufacturer)
            dest.writeString(controlType)
            dest.writeString(function)
            dest.writeString(machineType)
            dest.writeString(modelNum)
            dest.writeString(description)
            dest.writeInt(uploads.size)
            uploads.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeString(resKeyList)
            dest.writeLong(date)
            dest.writeInt(status)
    }

    /**
     * Hashes exactly the fields that equals compares, so equal drafts get equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            market,
            marketID,
            manufacturer,
            controlType,
            function,
            machineType,
            modelNum,
            description,
            uploads,
            resKeyList,
            date
        )
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Draft> {
            override fun createFromParcel(parcel: Parcel): Draft {
                                // These non-null assertions throw if a non-null field comes back
                                // null. Description is the only string read as nullable.
                                val market = parcel.readString()!!
                val marketID = parcel.readString()!!
                val manufacturer = parcel.readString()!!
                val controlType = parcel.readString()!!
                val function = parcel.readString()!!
                val machineType = parcel.readString()!!
                val modelNum = parcel.readString()!!
                val description = parcel.readString()
                // The count written before the uploads says how many ResInfo records follow. A
                // count of 0 gives an empty list.
                val size = parcel.readInt()
                val uploads = arrayListOf<ResInfo>()
                for (i in 0 until size) {
                    uploads.add(ResInfo.CREATOR.createFromParcel(parcel))
                }
                val resKeyList = parcel.readString()!!
                val date = parcel.readLong()
                val status = parcel.readInt()
                // Uses the primary constructor so the parcelled status is kept.
                return Draft(market, marketID, manufacturer, controlType, function, machineType, modelNum, description, uploads, resKeyList, date, status)
            }

            override fun newArray(size: Int): Array<Draft?> {
                return arrayOfNulls(size)
            }
        }
    }

}
