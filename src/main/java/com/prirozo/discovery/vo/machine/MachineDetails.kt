/*
 * Holds one machine record that Gson builds from the list API and that screens pass to each other
 * as a Parcelable, and turns it into a Draft. A Parcel keeps no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same thirteen values in the same order, with matching
 * read and write types. Any change to the constructor has to be made in both places at once.
 */
package com.prirozo.discovery.vo.machine

import android.os.Parcel
import android.os.Parcelable

import com.prirozo.discovery.vo.draft.Draft

import com.google.gson.annotations.SerializedName

/**
 * Machine record from the list API; JSON names come from SerializedName, and the same fields travel
 * between screens through Parcel.
 */
data class MachineDetails(
    val id: Long,
    @SerializedName("model_number") val modelNum: String?,
    val market: String?,
    @SerializedName("market_id") var marketID: String?,
    val manufacturer: String?,
    @SerializedName("control_type") val controlType: String?,
    @SerializedName("machine_type") val machineType: String?,
    @SerializedName("machine_function") val machineFunction: String?,
    val description: String?,
    @SerializedName("created_at") val date: Long,
    val status: Int,
    @SerializedName("kps_machine_id") val kpsMachineID: String?,
    @SerializedName("is_only_kps") val isKPSMachine: Int,
) : Parcelable {
    companion object {
        const val FROM_MCS = 0
        const val FROM_KPS = 1
        @JvmField
        val CREATOR = object : Parcelable.Creator<MachineDetails> {
            override fun createFromParcel(parcel: Parcel): MachineDetails {
                // Arguments are positional and follow writeToParcel exactly, so swapping two
                // readString calls would silently swap, say, market and marketID rather than fail.
                return MachineDetails(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            // Gives the Parcel machinery a null-filled array of the requested size.
            override fun newArray(size: Int): Array<MachineDetails?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Zero means the object carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(modelNum)
        out.writeString(market)
        out.writeString(marketID)
        out.writeString(manufacturer)
        out.writeString(controlType)
        out.writeString(machineType)
        out.writeString(machineFunction)
        out.writeString(description)
        // date, status and isKPSMachine use writeLong and writeInt, matching readLong and readInt
        // in createFromParcel.
        out.writeLong(date)
        out.writeInt(status)
        out.writeString(kpsMachineID)
        out.writeInt(isKPSMachine)
    }

    /**
     * Builds a draft from this machine. Null text fields become empty strings except description,
     * which passes through as null. The draft starts with an empty list of uploads and an empty
     * string, and keeps date.
     */
    fun trans2Draft(): Draft = Draft(
        market ?: "",
        marketID ?: "",
        manufacturer ?: "",
        controlType ?: "",
        machineFunction ?: "",
        machineType ?: "",
        modelNum ?: "",
        description,
        arrayListOf(),
        "",
        date
    )
}
