/*
 * Gson turns the response's data array into MachineReader entries, which can move between Android
 * components inside a Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order and markers.
 */
package com.prirozo.discovery.vo.builder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MachineReaderList(
    @SerializedName("data")
    val readers: List<MachineReader>?
) {
    data class MachineReader(
        val id: Long?,
        @SerializedName("machine_id")
        val machineID: Long?,
        @SerializedName("product_id")
        val productID: Long?,
        @SerializedName("product_name")
        val productName: String?
    ):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable Long gets an int marker, so id=5 writes 1 then 5, while id=null writes
         * only 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(id)
            }
            if (machineID == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(machineID)
            }
            if (productID == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(productID)
            }

            // writeString handles null itself, so productName needs no marker.
            out.writeString(productName)
        }
        companion object {
            /**
             * Android looks up this static CREATOR field to rebuild instances.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<MachineReader> = Creator()
        }

        class Creator : Parcelable.Creator<MachineReader> {
            override fun createFromParcel(parcel: Parcel): MachineReader {
                // Arguments are evaluated left to right, so each marker is read before its value,
                // in the order writeToParcel wrote them.
                return MachineReader(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<MachineReader?> = arrayOfNulls(size)
        }
    }
}
