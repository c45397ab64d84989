package com.zalsarix.server.ctselves.function.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.dialog.PermissionCancelClickListener
import app.permission.dialog.PermissionConfirmClickListener
import app.sysinfo.PermissionUtils
import app.util.PathUtils
import com.lightningandroid.server.ctslink.R

open class PermissionsActivity : AppCompatActivity() {
    var startFromResult = false
    var showSecondDialog = false

    /**
     * Requires the permission extra; without it the activity throws. The "is.jump.setting" path
     * opens system settings and ends with result 2. Otherwise it requests only the missing
     * permissions, or finishes at once with RESULT_OK when none are missing. A result is set only
     * when started for a result.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_transparent)
        Log.d(TAG, "onCreate")
        if (intent == null || !intent.hasExtra("com.apowersoft.extra.permission")) {
            throw RuntimeException("PermissionsActivity intent illegal!")
        }
        startFromResult = intent.getBooleanExtra("com.apowersoft.extra.start_type", false)
        showSecondDialog = intent.getBooleanExtra("com.apowersoft.extra.show_second_dialog", false)
        if (intent.getBooleanExtra("is.jump.setting", false)) {
            if (startFromResult) {
                setResult(2)
            }
            openAppSettings()
            finish()
            return
        }
        val requestPermissions =
            requestPermissions(intent.getStringArrayExtra("com.apowersoft.extra.permission"))
        if (requestPermissions != null) {
            ActivityCompat.requestPermissions(this, requestPermissions, REQUEST_CODE)
            return
        }
        if (startFromResult) {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        // Replaces the stored intent, so later reads of intent see the newest extras.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A grant result of -1 means denied. Any denial, an interrupted request (empty results), or
        // a foreign request code, leads to the second dialog when enabled, or else to finishing
        // without setting a result.
        if (requestCode != REQUEST_CODE || grantResults.isEmpty() || grantResults.any { it == -1 }) {
            if (showSecondDialog) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.help_text)
                    .setNegativeButton(R.string.exit, PermissionCancelClickListener(this))
                    .setPositiveButton(
                        R.string.settings,
                        PermissionConfirmClickListener(this)
                    )
                    .setCancelable(false)
                    .show()
            } else {
                finish()
            }
        } else {
            if (startFromResult) {
                setResult(RESULT_OK)
            }
            finish()
        }
    }

    // Returns the permissions that are not granted yet, or null if there are none
    protected fun requestPermissions(permissions: Array<String>?): Array<String?>? {
        val context: Context = applicationContext
        val arrayList: ArrayList<String> = ArrayList()
        for (i in permissions!!.indices) {
            if (PermissionUtils.isPermissionDenied(context, permissions[i])) {
                arrayList.add(permissions[i])
            }
        }
        if (arrayList.size == 0) {
            return null
        }
        return arrayList.toTypedArray()
    }

    fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // Builds a "package:<name>" URI so the settings screen opens on this app's details page.
        intent.data = Uri.parse(PathUtils.builder("package:").append(this.packageName).toString())
        this.startActivity(intent)
    }

    companion object {
        private const val TAG = "PermissionsActivity"
        const val REQUEST_CODE = 0
    }
}
