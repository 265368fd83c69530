/*
 * Describes a machine as Gson parses it from JSON, and carries it across Android components as a
 * Parcelable. Its companion also holds the query keys used to refine machine lists and the integer
 * codes for the status field. Machine.STATUS_CERTIFIED is also used when a KPSMachine is converted
 * into MachineDetails.
 */
package com.prirozo.discovery.vo.machine

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Machine(val id: Long,
                   @field:SerializedName("model_number") val modelNum: String?,
                   val manufacturer: String?,
                   @field:SerializedName("machine_function") val function: String?,
                   @field:SerializedName("machine_type") val machineType: String?,
                   @field:SerializedName("created_at") val date: Long,
                   val status: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in constructor order: long, four nullable strings, long, then int. createFromParcel
     * reads these positionally, so the two lists must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(modelNum)
        out.writeString(manufacturer)
        out.writeString(function)
        out.writeString(machineType)
        out.writeLong(date)
        out.writeInt(status)
    }

    /**
     * Method used for recreate class from Parcel
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Machine> {
            override fun createFromParcel(parcel: Parcel): Machine {
                return Machine(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<Machine?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Query keys used to refine machine lists; several match the field names given in the
         * annotations above.
         */
        const val REFINE_PARAMS_MODEL_NUMBER = "model_number"
        /**
         * Most of these keys equal a field's SerializedName, but "market" and "status" have no
         * annotated counterpart in this class.
         */
        const val REFINE_PARAMS_MACHINE_TYPE= "machine_type"
        const val REFINE_PARAMS_MARKET= "market"
        const val REFINE_PARAMS_CONTROL_TYPE= "control_type"
        const val REFINE_PARAMS_MANUFACTURER= "manufacturer"
        const val REFINE_PARAMS_FUNCTION= "machine_function"
        const val REFINE_PARAMS_STATUS= "status"

        /**
         * Codes for the status field. Four of them take the values 1 to 4, while STATUS_NEW is 10.
         */
        const val STATUS_NEW = 10
        const val STATUS_CREATED = 1
        const val STATUS_CERTIFYING = 2
        const val STATUS_CERTIFIED = 3
        const val STATUS_CERTIFICATE_FAILED = 4

        /**
         * Uses 11, which lies outside the 1 to 4 range of the other certification codes.
         */
        const val STATUS_HAS_DELETE_ACTION = 11
    }
}
