/*
 * Holds one scanned network device and passes it between screens as a Parcelable; it also serves
 * as an item for the multi-type adapter. writeToParcel and BeanCreator must keep the same field
 * order: mac, ip, vendor, macTy, alias, then the warning flag as an int.
 */
package com.zalsarix.server.ctselves.function.camera

import android.os.Parcel
import android.os.Parcelable
import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter

data class YYDSDeviceBean(
    var mac: String? = "",
    var ip: String? = "",
    var vendor: String? = "",
    var macTy: Int,
    var alias: String? = "",
    var isWaring: Boolean = false
) : Parcelable, YYDSAdMultiAdapter.Item {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YYDSDeviceBean> = BeanCreator()
    }

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(mac)
            writeString(ip)
            writeString(vendor)
            writeInt(macTy)
            writeString(alias)
            // Written as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (isWaring) 1 else 0)
        }
    }

    class BeanCreator : Parcelable.Creator<YYDSDeviceBean> {
        override fun createFromParcel(parcel: Parcel): YYDSDeviceBean {
            // Reads fields in the written order; readString may return null, which the nullable
            // fields accept, so a null stays null instead of taking the empty default.
            return YYDSDeviceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Array slots start null until the framework fills them.
         */
        override fun newArray(size: Int): Array<YYDSDeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
