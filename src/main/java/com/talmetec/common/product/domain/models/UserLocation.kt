/*
 * Holds a latitude/longitude pair as a Parcelable value with value-based equality. writeToParcel
 * writes latitude then longitude, and UserLocationCreator reads them back in that same order, so
 * the two must stay in step.
 */
package com.talmetec.common.product.domain.models

import android.os.Parcel
import android.os.Parcelable

class UserLocation(val latitude: Double, val longitude: Double) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLocation) return false

        // Compared like boxed Double.equals (NaN equals NaN, 0.0 differs from -0.0)
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        // Double.hashCode matches the compareTo-based equals above, so equal locations always
        // share a hash.
        result = 31 * result + longitude.hashCode()
        return result
    }


    override fun toString(): String {
        return "UserLocation(latitude=$latitude, longitude=$longitude)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLocation> = UserLocationCreator()
    }

    class UserLocationCreator : Parcelable.Creator<UserLocation> {
        override fun createFromParcel(parcel: Parcel): UserLocation {
            // Arguments are evaluated left to right, so the first double read becomes latitude,
            // matching the write order.
            return UserLocation(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<UserLocation?> {
            return arrayOfNulls(size)
        }
    }
}
