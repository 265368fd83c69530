/*
 * Holds the user record the server returns after login, and passes it between Android components
 * as a Parcelable. Gson fills the fields from JSON, mapping snake_case keys such as access_token
 * onto the Kotlin names. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order and with the same types.
 */
package com.prirozo.discovery.vo.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 登陆之后服务器返回的用户信息。
 */
data class UserInfo(
    val id: Long,
    val username: String?,
    val email: String?,
    @field:SerializedName("user_type") val type: Int,
    val status: Int,
    @field:SerializedName("access_token") val token: String?,
    @field:SerializedName("token_type") val tokenType: String?,
    @field:SerializedName("expires_in") val expires: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order: long, two strings, two ints, two strings, long.
     * createFromParcel reads them back positionally, so any change here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(username)
        out.writeString(email)
        out.writeInt(type)
        out.writeInt(status)
        out.writeString(token)
        out.writeString(tokenType)
        out.writeLong(expires)
    }

    /**
     * Method used for recreate class from Parcel
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
