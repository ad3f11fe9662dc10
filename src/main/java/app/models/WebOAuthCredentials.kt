/*
 * A Parcelable pair of an OAuth auth code and a state value, written and read as two strings.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable

data class WebOAuthCredentials(
    val authCode: String,
    val stateUUID: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(authCode)
        parcel.writeString(stateUUID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebOAuthCredentials> = object : Parcelable.Creator<WebOAuthCredentials> {
            // Reads the strings in the same order writeToParcel writes them; a null string fails
            // the !! with a NullPointerException.
            override fun createFromParcel(source: Parcel) =
                WebOAuthCredentials(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<WebOAuthCredentials?> = arrayOfNulls(size)
        }
    }
}
