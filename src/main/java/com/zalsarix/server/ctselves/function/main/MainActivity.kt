/*
 * Hosts a HomeFragment in the layout's container and runs a one-time permission prompt from
 * onStart. On each start it first closes the helper's dialog if one is still showing. It then
 * reads the "has_shown_policy" flag from the "splash" preferences. If the flag is unset, it
 * records it and shows a full-screen PermissionDialog. Confirming that dialog opens
 * PermissionsActivity, but only when at least one of the three listed permissions is denied.
 */
package com.zalsarix.server.ctselves.function.main

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.core.app.ActivityCompat
import app.ui.binding.ContainerBinding
import app.analytics.EventTracker
import app.home.fragment.HomeFragment
import app.home.fragment.PermissionDialog
import app.home.fragment.WifiBaseAction
import app.mine.page.MinePageViewModel
import app.sysinfo.PermissionUtils
import app.matrix.info.MatrixPreferences
import com.lightningandroid.server.ctslink.R
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.permission.PermissionsActivity

class MainActivity : BaseActivity<MinePageViewModel, ContainerBinding>() {
    private val requestCode = 0x1001
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Null unless assigned elsewhere. The safe calls in onStart make a null value a no-op.
     */
    private var dialogHelper: WifiBaseAction? = null

    override fun onStart() {
        super.onStart()

        // Dismiss the helper's dialog if it is still showing
        if (dialogHelper?.dialog?.isShowing == true) {
            dialogHelper?.dismissSafely()
        }

        // The write below goes through the application context with the same preference name and
        // mode, so both calls use the same flag.
        val sp = this.getSharedPreferences("splash", MODE_PRIVATE)
        val hasShown = sp.getBoolean("has_shown_policy", false)
        if (!hasShown) {
            // Runtime permission prompts apply from API 23. An app targeting lower versions never
            // sees the dialog, and the flag stays unset.
            if (applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
                // The flag is saved before the dialog appears. Leaving without confirming still
                // counts as shown, so later starts skip the prompt.
                App.getApp().getSharedPreferences("splash", MODE_PRIVATE).edit().putBoolean("has_shown_policy", true).apply() // 记录一下，表示已经弹出过对话框了
                MatrixPreferences.setPermissionGranted(this,true)
                EventTracker.trackWithProperty("authority_dialog_show")
                PermissionDialog(
                    this,
                    resources.getString(R.string.action_use),
                    {
                        EventTracker.trackWithProperty("authority_dialog_confirm")

                        // The array is spread as varargs. A single denied permission is enough to
                        // open PermissionsActivity.
                        if (PermissionUtils.anyPermissionDenied(this, *permissions)) {
                            val intent = Intent(this, PermissionsActivity::class.java)
                            // Passes a fresh copy of the array, so the receiver cannot change this
                            // activity's own list.
                            intent.putExtra("com.apowersoft.extra.permission", permissions.copyOf())
                            intent.putExtra("com.apowersoft.extra.start_type", true)
                            intent.putExtra("com.apowersoft.extra.show_second_dialog", false)
                            // The result comes back tagged with requestCode 0x1001.
                            ActivityCompat.startActivityForResult(this, intent, requestCode, null)
                        }
                    }
                ).showFullScreen()
            }
        }
    }

    override fun getViewModelClass(): Class<MinePageViewModel> {
        return MinePageViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        val newFragment = HomeFragment()

       // Replace leaves only this new HomeFragment in the container. Commit runs the transaction
       // asynchronously, not right away.
       supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, newFragment)
            .commit()
    }

}
