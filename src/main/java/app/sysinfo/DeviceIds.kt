/*
 * Collects device facts: an identifier that falls back through several sources, SIM presence,
 * whether the device has telephony, and a dotted IPv4 format check. getSimStatus and getPhoneType
 * read system services from the App singleton, so that singleton must be ready before they are
 * called. getAndroidId works from the Context it is given.
 */
package app.sysinfo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.zalsarix.server.ctselves.App
import java.util.UUID
import java.util.regex.Pattern

object DeviceIds {
    fun getAndroidId(context: Context): String {
        var androidId: String? = ""
        try {
            androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        } catch (e: Exception) {
        }
        // If the Secure setting is empty or unreadable, the System settings table is tried under
        // the same key.
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(context.contentResolver, "android_id")

            } catch (e: Exception) {
            }
        }
        // If both settings are empty, Build.SERIAL is read by reflection; any failure leaves the
        // value as it was.
        if (androidId.isNullOrEmpty()) {
            try {
                val c: Class<*> = Build::class.java
                val get = c.getDeclaredField("SERIAL")
                get.isAccessible = true
                androidId = get.get(null) as String
            } catch (ignored: Exception
            ) {

            }

        }
        Log.v("systemInfo", "get android id is $androidId")
        // When the value found is empty, a fresh random UUID is returned, so repeated calls on
        // such a device give different ids.
        return if (TextUtils.isEmpty(androidId!!)) {
            UUID.randomUUID().toString()
        } else androidId
    }
    fun getSimStatus(): Int { //1：有卡           //2：无卡
        val tm = App.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = tm.simState
        Log.i("SystemInfo", "simStatus:$simState")
        // Only SIM_STATE_ABSENT counts as no card (2); every other state, including unknown or
        // locked, reports 1.
        if (simState == TelephonyManager.SIM_STATE_ABSENT) {
            return 2
        }
        return 1
    }
    fun getPhoneType(): Int { //1:手机 //2:平板
        var phoneType = 1
        try {
            val pm: PackageManager = App.getApp().packageManager
            val hadTel = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            Log.i("SystemInfo", "hadTel:$hadTel")
            // A device that reports the telephony feature counts as a phone (1), otherwise 2. If
            // the lookup throws, phoneType keeps its initial value of 1.
            if (hadTel) {
                return 1
            }
            phoneType = 2
        } catch (e: Exception) {
            e.printStackTrace()
            val tm = App.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
        return phoneType
    }
    fun isValidIp(str: String): Boolean {

        return if (str.length < 7 || str.length > 15) {
            false
        } else {
            val ips = str.split("\\.".toRegex()).toTypedArray()
            if (ips.size != 4) {
                false
            } else {
                for (i in 0..3) {
                    val number = ips[i]
                    val pattern = Pattern.compile("[0-9]*")
                    val isNum = pattern.matcher(number)
                    // "[0-9]*" also matches an empty string, which is why isEmpty is checked
                    // separately; each part must be within 0..255, so "256" fails, while "010"
                    // passes because toInt gives 10.
                    if (!isNum.matches() || ips[i].isEmpty() || ips[i].toInt() > 255 || ips[i].toInt() < 0) {
                        return false
                    }
                }
                true
            }
        }
    }
}
