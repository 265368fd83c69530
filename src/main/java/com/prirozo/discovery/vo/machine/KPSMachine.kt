/*
 * Represents a machine listing as Gson parses it from JSON, and carries it across Android
 * components as a Parcelable. trans2MCSMachine turns a listing into a MachineDetails marked
 * certified and tagged FROM_KPS. The parcel format writes a presence flag before each nullable
 * numeric field, and createFromParcel reads the same layout back.
 */
package com.prirozo.discovery.vo.machine

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KPSMachine(
    val id: Long?,
    @field:SerializedName("market_id") val marketId: Int?,
    @field:SerializedName("model_number") val modelNum: String?,
    val manufacturer: String?,
    @field:SerializedName("control_type") val controlType: String?,
    @field:SerializedName("machine_function") val machineFunction: String?,
    val description: String,
    @field:SerializedName("created_at") val date: Long
) : Parcelable {

    /**
     * Passes -1 as the first argument, Machine.STATUS_CERTIFIED as the status, and the id as text.
     * Arguments without a matching field here are passed as null.
     */
    fun trans2MCSMachine(): MachineDetails {
        return MachineDetails(
            -1, modelNum, null, null, manufacturer,
            controlType, null,
            machineFunction, description, date, Machine.STATUS_CERTIFIED, id.toString(), MachineDetails.FROM_KPS
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no nullable long, so a 0/1 flag comes first and the value is written only
        // when present. For example, id=null writes just 0, while id=5 writes 1 and then 5.
        if (id == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(id)
        }

        if (marketId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(marketId)
        }
        out.writeString(modelNum)
        out.writeString(manufacturer)
        out.writeString(controlType)
        out.writeString(machineFunction)
        out.writeString(description)
        out.writeLong(date)
    }

    /**
     * Method used for recreate class from Parcel
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KPSMachine> {
            // Each nullable number is read as a flag and then, only if the flag is non-zero, its
            // value. The order must match writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): KPSMachine {
                return KPSMachine(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<KPSMachine?> {
                return arrayOfNulls(size)
            }

        }
    }
}
