/*
 * Decides how the user enters the garbage-cleaning screen and then hosts that screen. `launch`
 * takes one of three routes: a result page when a clean happened within the last hour, a direct
 * start of this activity when storage permission is already granted, or a storage-permission
 * request that is chained to a phone-state request. Inside the activity, one container holds
 * either a file list built from recent scan results or a scan fragment. Both the system back press
 * and the title-bar back arrow open `TrashCleanDialogFragment`, and only its `onBack` finishes the
 * page. `onDestroy` tears down view-model work and the shared `GarbageCleanManager`, except during
 * a configuration change.
 */
package com.zalsarix.server.ctselves.function.dump

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import system.meminfo.PreferenceHelper
import app.ui.binding.TitledContainerBinding
import frame.base.app.arch.mvvm.core.TrashCleanDialogFragment
import app.main.core.ui.function.clean.PermissionCallback
import app.dump.ui.FileListFragment
import app.dump.ui.TrashScanFragment
import app.feedback.submit.TitleBarViewModel
import app.ui.touch.BackIconStyle
import com.lightningandroid.server.ctslink.R
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.zalsarix.server.ctselves.common.base.BaseActivity
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel
import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity
import com.zalsarix.server.ctselves.function.result.SingalTextResultProvider
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import java.util.concurrent.TimeUnit

class DumpActivity : BaseActivity<DumpViewModel, TitledContainerBinding>() {

    companion object {
        /**
         * `cxt` must be an `Activity`, because it is cast to `BaseActivity` or `Activity` on the
         * first two routes. `jumpSuccess` runs right after the result page or the direct start. In
         * the permission route it runs only once storage is granted and the phone request has
         * answered either way; if storage is refused, it never runs.
         */
        fun launch(cxt: Context, jumpSuccess: () -> Unit) {
            val lastCleanTime =
                PreferenceHelper.getLong("pre_garbage_clean_time", 0)
            // If nothing was ever stored, the default of 0 makes `dis` equal the current epoch
            // millis, far above one hour, so the cooldown is skipped. A clean 30 minutes ago gives
            // 1,800,000 ≤ 3,600,000, so the result page is shown instead.
            val dis = System.currentTimeMillis() - lastCleanTime
            if (dis <= TimeUnit.HOURS.toMillis(1)) {
                val map = mutableMapOf<String, Any>()
                map["status"] = "finished"
                // The map carries `status` "finished" and the source tag "trash_clean_page" into
                // the result page.
                YYDSOptResultActivity.launch(
                    cxt as BaseActivity<*, *>,
                    SingalTextResultProvider(
                        cxt.getString(R.string.garbage_cleaning),
                        cxt.getString(R.string.clean_result_no),
                        YYDSOptResultType.CLEAN_GARBAGE,
                        "trash_clean_page",
                        map
                    ),
                    "need"
                )
                jumpSuccess.invoke()
                return
            }
            // 检查存储权限。
            if (ContextCompat.checkSelfPermission(
                    cxt,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // `CLEAR_TOP` reuses an existing `DumpActivity` in the task rather than stacking a
                // second one.
                val intent =
                    Intent(cxt, DumpActivity::class.java)
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                cxt.startActivity(intent)
                jumpSuccess.invoke()
                return
            }
            // 存储权限未开启，申请存储权限，之后再申请电话权限。
            val isPhonePermissionPermanentlyBlocked =
                (ContextCompat.checkSelfPermission(
                    cxt,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED)
                        && ActivityCompat.shouldShowRequestPermissionRationale(
                    cxt as Activity,
                    Manifest.permission.READ_PHONE_STATE
                )

            // The extra device-information label is appended only when phone state is not granted
            // and the platform says a rationale should be shown.
            val storagePermissionText = cxt.getString(R.string.app_permission_clean_text) +
                    cxt.getString(R.string.phone_storage_permissions) +
                    if (isPhonePermissionPermanentlyBlocked)
                        "、${cxt.getString(R.string.device_information_authority)}" else ""
            val ss = SpannableString(storagePermissionText).apply {
                // The colored span starts right after the leading explanation text and runs to the
                // end, so only the permission names are highlighted. `SPAN_EXCLUSIVE_INCLUSIVE`
                // extends the span over any text appended at its end.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF01BA87")),
                    cxt.getString(R.string.app_permission_clean_text).length,
                    storagePermissionText.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // 检查电话权限。
            val checkPhonePermissionDialogInteractionSpecial = {

                val checkPhonePermissionDialogInteractionOnGranted =
                    {
                        cxt?.run {
                            // Both phone-permission outcomes open the cleaning page the same way,
                            // so the result of the phone request never blocks entry.
                            val intent =
                                Intent(this, DumpActivity::class.java)
                                    .apply {
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    }
                            startActivity(intent)
                        }
                        jumpSuccess.invoke()
                    }

                val jumpToDumpPageDispose = {
                    cxt?.run {
                        val intent =
                            Intent(this, DumpActivity::class.java)
                                .apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                }
                        startActivity(intent)
                    }
                    jumpSuccess.invoke()
                }
                OneKeyApplyPermissionActivity.requestPermission(
                    cxt,
                    Manifest.permission.READ_PHONE_STATE,
                    null, null, PermissionCallback(
                        checkPhonePermissionDialogInteractionOnGranted,
                        jumpToDumpPageDispose
                    )
                )
            }

            // Granting storage leads straight into the phone-permission request defined above.
            val checkStoragePermissionDialogInteractionOnGranted =
                checkPhonePermissionDialogInteractionSpecial

            // 存储权限被拒绝时仍申请电话权限，但不进入清理页。
            val checkStoragePermissionDialogInteractionOnDenied = {
                OneKeyApplyPermissionActivity.requestPermission(
                    cxt,
                    Manifest.permission.READ_PHONE_STATE,
                    null, null, PermissionCallback({}, {})
                )
            }

            // The first callback chains the phone request that opens this page. The second only
            // asks for the phone permission and does nothing afterwards.
            OneKeyApplyPermissionActivity.requestPermission(
                cxt,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                cxt.getString(R.string.phone_storage_permissions),
                ss,
                PermissionCallback(
                    checkStoragePermissionDialogInteractionOnGranted,
                    checkStoragePermissionDialogInteractionOnDenied
                )
            )
        }
    }

    /**
     * Created lazily once and reused for every later back press.
     */
    private var trashCleanFragment: TrashCleanDialogFragment? = null

    override fun getBindLayout(): Int {
        return R.layout.activity_dump
    }

    override fun getViewModelClass(): Class<DumpViewModel> {
        return DumpViewModel::class.java;
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initView() {
        binding?.apply {
            val tbvModel =
                TitleBarViewModel().apply {
                    title.set(getString(R.string.garbage_cleaning))
                    backIcon.set(R.drawable.btn_navbar_back_white)
                    backgroundColor.set(R.color.color_transparent)
                    titleColor.set(R.color.white)
                    onBackClick = {
                        showCleanDialog()
                    }
                    dividerColor.set(R.color.white_alpha_20)
                    backIconStyle.set(BackIconStyle())
                }
            // The title bar gets a transparent background with white text and divider, and its
            // back action is routed to the exit dialog.
            viewModel = tbvModel
        }
        // When the manager holds a recent scan, the existing results are reloaded instead of
        // scanning again. Every emission of `childItems` commits a fresh `FileListFragment`.
        if (GarbageCleanManager.getInstance().isRecentlyScanned()) {
            viewModel.startLoading()
            viewModel.childItems.observe(this) {
                replaceFragment(FileListFragment.create())
            }
            viewModel.selectedSize.observe(this) {
            }
            viewModel.loadGroups().observe(this) {

            }
        } else {
            // Without recent results, the scan fragment starts a new scan.
            replaceFragment(TrashScanFragment.create())
        }
    }

    /**
     * 显示清理弹窗
     */
    fun showCleanDialog() {
        // `onBack` is set only at creation, and it is the single place where this page calls
        // `finish`.
        if (trashCleanFragment == null) {
            trashCleanFragment = TrashCleanDialogFragment().apply {
                onBack = {
                    finish()
                }
            }
        }
        trashCleanFragment?.apply {
            // The arguments are replaced on each show, so the dialog always receives the same
            // source tag.
            arguments = Bundle().apply {
                putString("source", "trash_clean_page")
            }
            // The dialog is shown under the activity's simple class name as its fragment tag.
            show(supportFragmentManager, DumpActivity::class.simpleName)
        }
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Every hosted fragment gets a non-null arguments bundle; an existing bundle is kept
            // unchanged.
            if (fragment.arguments == null) fragment.arguments = Bundle()
            // `replace` removes whatever fragment currently occupies `fl_container`, so only one
            // child page is ever attached.
            replace(com.lightningandroid.server.ctslink.R.id.fl_container, fragment, null)
        }.commit()
    }

    /**
     * The base back behavior is not called, so leaving the page always goes through the dialog.
     */
    override fun onBackPressed() {
        showCleanDialog()
    }

    /**
     * 页面销毁时取消扫描任务并释放垃圾清理资源
     * On a configuration change it returns early after releasing the fragment: the view model's scan
     * and the shared manager are kept for the recreated page.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The dialog is released even on a configuration change; the early return below only
        // protects the scan state.
        trashCleanFragment?.release()
        if (isChangingConfigurations) return
        val activity = this
        // Any exception during teardown is printed and swallowed so that `onDestroy` still
        // completes.
        try {
            with(activity) {
                with(viewModel) {
                    // Stops the view model's expand job and its coroutine work before the shared
                    // manager is cleared, so no running task writes into released results.
                    expandJob?.cancel()
                    dispatcher.cancel()
                    dispatcher.cancelChildren()
                    dispatcher.close()
                }
                // The safe call means an already-cleared manager is simply skipped.
                GarbageCleanManager.instance?.apply {
                    clearScanResults()
                    release()
                }
                // Clearing the reference after `release` stops the released instance from being
                // handed out again through this field.
                GarbageCleanManager.instance = null
                System.gc()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
