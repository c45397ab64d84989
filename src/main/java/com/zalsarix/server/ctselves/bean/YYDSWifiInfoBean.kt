/*
 * Holds one Wi-Fi access point's display and connection data, built from a scan result by
 * fromScanResult and passed between Android components as a Parcelable. fromScanResult fills in
 * the name, the quoted SSID, an encryption label, the signal level and the saved and connected
 * flags. merge later copies the changing status fields from a fresher bean onto an existing one.
 * Equality and hashing use only SSID, so beans with the same quoted SSID collapse in sets and
 * maps. writeToParcel and CREATOR must write and read the fields in exactly the same order.
 */
package com.zalsarix.server.ctselves.bean

import android.net.NetworkInfo.DetailedState
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.mac.scan.NetworkUtils
import java.util.Locale

/**
 * 一个 WiFi 热点的信息
 */
data class YYDSWifiInfoBean(
    var name: String? = null,
    var SSID: String? = null,// "\"" + ScanResult.SSID + "\""

    var encryption: String? = null,// 此wifi的加密方式
    var ip: String? = null,// ip地址
    var description: String? = null,// 描述
    var capabilities: String? = null,// ScanResult 中带来的连接数据
    var state: String? = null,// 这个wifi的状态

    var level: Int = 0,// 信号等级
    var detailedState: DetailedState? = null,// 当前连接状态，这个属性不一定有值

    var isEncrypt: Boolean = false,// 加密否
    var isSaved: Boolean = false,// 是否已经保存
    var isConnected: Boolean = false,// 是否已连接

    var mac: String? = null,
    var speed: String? = null
) : Parcelable {

    /** SSID under the name the Kotlin callers read and write. */
    var ssid: String?
        get() = SSID
        set(value) {
            // ssid has no storage of its own; reading or writing it goes straight to SSID.
            SSID = value
        }

    fun description1(): String? {
        // A non-null state takes priority over description, so a status text hides the encryption
        // or saved label.
        val description: String? = if (state == null) {
            description
        } else {
            state
        }
        return description
    }

    fun description2(): String? {
        return if (isConnected) {
            // The IP is appended only when connected; if ip is null the text ends in "(null)",
            // because %s formats null that way.
            String.format("%s(%s)", description1(), ip)
        } else {
            description1()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as YYDSWifiInfoBean

        // Only SSID is compared, which keeps equals consistent with hashCode; name, level and all
        // flags are ignored.
        if (SSID != other.SSID) return false

        return true
    }

    override fun hashCode(): Int {
        // A null SSID hashes to 0, and two beans with null SSIDs are equal.
        return SSID?.hashCode() ?: 0
    }

    /**
     * Copies only the status fields: name, SSID, encryption, capabilities, isEncrypt and
     * detailedState keep their current values. It mutates this bean and returns it so calls can be
     * chained.
     */
    fun merge(wifiBean: YYDSWifiInfoBean): YYDSWifiInfoBean {
        isSaved = wifiBean.isSaved
        isConnected = wifiBean.isConnected
        ip = wifiBean.ip
        state = wifiBean.state
        level = wifiBean.level
        description = wifiBean.description
        mac = wifiBean.mac
        speed = wifiBean.speed
        return this
    }


    override fun toString(): String {
        // The output looks like JSON, but string values are single-quoted, and mac, speed and
        // detailedState are left out.
        return "{" +
            "\"name\":'" + name + '\'' +
            ", \"SSID\":'" + SSID + '\'' +
            ", \"isEncrypt\":" + isEncrypt +
            ", \"isSaved\":" + isSaved +
            ", \"isConnected\":" + isConnected +
            ", \"encryption\":'" + encryption + '\'' +
            ", \"description\":'" + description + '\'' +
            ", \"capabilities\":'" + capabilities + '\'' +
            ", \"ip\":'" + ip + '\'' +
            ", \"state\":'" + state + '\'' +
            ", \"level\":" + level +
            '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(SSID)
        dest.writeString(encryption)
        dest.writeString(ip)
        dest.writeString(description)
        dest.writeString(capabilities)
        dest.writeString(state)
        dest.writeInt(level)
        // A 1/0 marker comes before the optional detailedState name; CREATOR reads the marker
        // first and calls valueOf only when it is nonzero.
        if (detailedState != null) {
            dest.writeInt(1)
            dest.writeString(detailedState!!.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isEncrypt) 1 else 0)
        dest.writeInt(if (isSaved) 1 else 0)
        dest.writeInt(if (isConnected) 1 else 0)
        dest.writeString(mac)
        dest.writeString(speed)
    }

    companion object {
        /**
         * 由ScanResult创建YYDSWifiInfoBean
         */
        fun fromScanResult(
            scanResult: ScanResult,
            wifiConfigurations: List<WifiConfiguration>,
            connectedSSID: String,
            ipAddress: Int
        ): YYDSWifiInfoBean? {
            // A null or empty scan SSID produces no bean, so callers must skip null results.
            if (TextUtils.isEmpty(scanResult.SSID)) return null
            val bean = YYDSWifiInfoBean().apply {
                isConnected = false
                isSaved = false

                name = scanResult.SSID
                // The SSID is wrapped in double quotes so it can be compared directly with
                // WifiConfiguration.SSID in the saved-network loop below.
                SSID = "\"" + scanResult.SSID + "\""

                // The bean counts as connected only when the quoted SSID starts with connectedSSID
                // and ipAddress is nonzero.
                isConnected = SSID?.startsWith(connectedSSID) == true
                        && ipAddress != 0

                capabilities = scanResult.capabilities
                isEncrypt = true
                encryption = ""
                level = scanResult.level
                ip = if (isConnected) NetworkUtils.intToIp(
                    ipAddress
                ) else ""

                // Order matters: "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" contains both tokens and must
                // become "WPA/WPA2" before the single WPA branch can catch it. "[WPA2-PSK-CCMP]"
                // gives "WPA2", since "WPA2-PSK" does not contain "WPA-PSK". Any other
                // capabilities value clears isEncrypt and leaves encryption empty.
                when {
                    capabilities!!.uppercase(Locale.getDefault())
                        .contains("WPA2-PSK") && capabilities!!.uppercase(
                        Locale.getDefault()
                    ).contains("WPA-PSK") -> {
                        encryption = "WPA/WPA2"
                    }
                    capabilities!!.uppercase(Locale.getDefault())
                        .contains("WPA-PSK") -> {
                        encryption = "WPA"
                    }
                    capabilities!!.uppercase(Locale.getDefault())
                        .contains("WPA2-PSK") -> {
                        encryption = "WPA2"
                    }
                    else -> {
                        isEncrypt = false
                    }
                }
                // This is only the default text; the saved label and then the connected label
                // override it, so the connected label wins.
                description = encryption

                for (wifiConfiguration in wifiConfigurations) {
                    // Exact comparison of quoted SSIDs; the first match ends the scan.
                    if (wifiConfiguration.SSID == SSID) {
                        isSaved = true
                        break
                    }
                }

                if (isSaved) {
                    description = "已保存"
                }
                if (isConnected) {
                    description = "已连接"
                }
            }
            return bean
        }

        @JvmField
        val CREATOR: Parcelable.Creator<YYDSWifiInfoBean> = object :
            Parcelable.Creator<YYDSWifiInfoBean> {
            override fun createFromParcel(source: Parcel): YYDSWifiInfoBean {
                return YYDSWifiInfoBean().apply {
                    name = source.readString()
                    SSID = source.readString()
                    encryption = source.readString()
                    ip = source.readString()
                    description = source.readString()
                    capabilities = source.readString()
                    state = source.readString()
                    level = source.readInt()
                    // The !! depends on writeToParcel writing the name right after a marker of 1.
                    detailedState = if (source.readInt() != 0) DetailedState.valueOf(source.readString()!!) else null
                    isEncrypt = source.readInt() != 0
                    isSaved = source.readInt() != 0
                    isConnected = source.readInt() != 0
                    mac = source.readString()
                    speed = source.readString()
                }
            }

            // Returns an array of nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<YYDSWifiInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
