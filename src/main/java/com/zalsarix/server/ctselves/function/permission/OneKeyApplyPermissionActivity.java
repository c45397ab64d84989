/*
 * Requests one runtime permission for a caller and reports the answer through a callback.
 * requestPermission answers at once when the permission is already held; otherwise it starts this
 * activity and leaves the listener in a static map under a random ID. onCreate then asks the
 * system directly, shows an explanation dialog first, or offers app settings once the system stops
 * asking. Answers go through notifyGranted or notifyDenied, and onDestroy drops the map entry and
 * dismisses any dialog.
 */
package com.zalsarix.server.ctselves.function.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.permission.dialog.ApplyPermissionConfirmListener;
import app.permission.dialog.ApplyPermissionDialog;
import app.permission.dialog.ApplyPermissionDismissListener;
import app.permission.dialog.ExitOnDismissListener;
import app.permission.dialog.OpenAppSettingsListener;
import app.sysinfo.ActivityUtils;
import system.meminfo.PreferenceHelper;
import app.util.PathUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OneKeyApplyPermissionActivity extends AppCompatActivity {
  /**
   * Listeners cannot travel in an Intent, so they wait here keyed by callback ID from
   * requestPermission until this activity's onDestroy.
   */
  public static final Map<String, OneKeyApplyPermissionActivity.PermissionCallback> callbacks = new HashMap<>(1);
  public ApplyPermissionDialog permissionDialog;
  public ApplyPermissionDialog settingsDialog;
  public String permission;
  public String callbackId;
  public String permissionMsg;
  public CharSequence gotoSettingsMsg;

  public static void requestPermission(Context context, String permission,
      String permissionMsg, CharSequence gotoPermissionMsg,
      OneKeyApplyPermissionActivity.PermissionCallback listener) {
    // Does nothing when the context, permission name or listener is missing.
    if (context != null && !TextUtils.isEmpty(permission) && listener != null) {
      if (ContextCompat.checkSelfPermission(context, permission)
          == PackageManager.PERMISSION_GRANTED) {
        listener.onGranted();
        return;
      }
      Intent intent = new Intent(context, OneKeyApplyPermissionActivity.class);
      // NEW_TASK lets a context that is not an activity start this screen.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("extra_permission", permission);
      // A fresh UUID per request keeps the listeners of overlapping requests apart in the shared
      // map.
      String cbId = UUID.randomUUID().toString();
      intent.putExtra("extra_callback_id", cbId);
      intent.putExtra("extra_permission_msg", permissionMsg);
      intent.putExtra("extra_goto_set_permission_msg", gotoPermissionMsg);
      callbacks.put(cbId, listener);
      context.startActivity(intent);
    }
  }

  /**
   * Leaving with back counts as a denial.
   */
  public void onBackPressed() {
    this.notifyDenied();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewGroup contentParent = findViewById(android.R.id.content);
    if (contentParent.getChildCount() > 0) {
      ViewGroup childView = (ViewGroup) contentParent.getChildAt(0);
      if (childView != null) {
        childView.setFitsSystemWindows(false);
      }
    }

    ActivityUtils.makeStatusBarTransparent(this);
    boolean setStatusBarDarkMode = ActivityUtils.setStatusBarDarkIcons(this, true);
    if (!setStatusBarDarkMode) {
      // 1426063360 is 0x55000000, a translucent black, used when dark status-bar icons could not
      // be set, so that light icons stay readable.
      this.getWindow().setStatusBarColor(1426063360);
    }

    Intent intent = this.getIntent();
    if (intent != null) {
      this.permission = intent.getStringExtra("extra_permission");
      this.callbackId = intent.getStringExtra("extra_callback_id");
      this.permissionMsg = intent.getStringExtra("extra_permission_msg");
      this.gotoSettingsMsg = intent.getCharSequenceExtra("extra_goto_set_permission_msg");
    }

    // Without a permission or callback ID the screen just closes and no listener is called.
    if (!TextUtils.isEmpty(this.permission) && !TextUtils.isEmpty(this.callbackId)) {
      // With neither message there is no explanation dialog; request code 2 ties the system answer
      // back to onRequestPermissionsResult.
      if (this.permissionMsg == null && this.gotoSettingsMsg == null) {
        if (ContextCompat.checkSelfPermission(this, this.permission)
            == PackageManager.PERMISSION_GRANTED) {
          this.notifyGranted();
        } else {
          ActivityCompat.requestPermissions(this, new String[]{this.permission}, 2);
        }
      } else if (ContextCompat.checkSelfPermission(this, this.permission)
          == PackageManager.PERMISSION_GRANTED) {
        this.notifyGranted();
      } else {
        boolean hasAskedBefore = ActivityCompat.shouldShowRequestPermissionRationale(this,
            this.permission);
        boolean hasShow = PreferenceHelper.getPreferences().getBoolean(
            PathUtils.builder("HAS_SHOW_PERMISSION_PREFIX").append(this.permission).toString(), false);
        // The rationale flag is false both before the first request and after the user chose not
        // to be asked again. The stored flag, set when a request-code-2 result arrives, tells
        // these apart, so no rationale plus a set flag leads to the settings dialog.
        if (!hasAskedBefore && hasShow) {
          if (this.settingsDialog == null) {
            this.settingsDialog = new ApplyPermissionDialog(this);
            this.settingsDialog.listener = new OpenAppSettingsListener(this);
            this.settingsDialog.buttonText = "前往设置";
            // A settings message, when given, fills the dialog message; otherwise the permission
            // message fills the permission name.
            if (this.gotoSettingsMsg != null) {
              this.settingsDialog.message = this.gotoSettingsMsg;
            } else {
              this.settingsDialog.permissionName = this.permissionMsg;
            }

            this.settingsDialog.setOnDismissListener(new ExitOnDismissListener(this));
          }

          this.settingsDialog.show();
        } else {
          if (this.permissionDialog == null) {
            // One-element array shared by the confirm and dismiss listeners, so a value one writes
            // the other can read.
            final boolean[] positiveClick = new boolean[]{false};
            this.permissionDialog = new ApplyPermissionDialog(this);
            this.permissionDialog.listener = new ApplyPermissionConfirmListener(this, positiveClick);
            if (this.gotoSettingsMsg != null) {
              this.permissionDialog.message = this.gotoSettingsMsg;
            } else {
              this.permissionDialog.permissionName = this.permissionMsg;
            }
            this.permissionDialog.setOnDismissListener(
                new ApplyPermissionDismissListener(this, positiveClick));
          }

          this.permissionDialog.show();
        }

      }
    } else {
      this.finish();
    }
  }

  public void onDestroy() {
    super.onDestroy();
    // Removing the entry here keeps the static map from holding the listener after this screen is
    // gone.
    if (!TextUtils.isEmpty(this.callbackId)) {
      callbacks.remove(this.callbackId);
    }

    if (this.permissionDialog != null) {
      this.permissionDialog.dismiss();
    }

    if (this.settingsDialog != null) {
      this.settingsDialog.dismiss();
    }
  }

  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    if (requestCode == 2) {
      // Records that a system prompt for this permission has been answered; onCreate reads this to
      // choose the settings dialog.
      PreferenceHelper.getPreferences().edit().putBoolean(
          PathUtils.builder("HAS_SHOW_PERMISSION_PREFIX").append(this.permission).toString(), true).apply();
      // A null or empty array, or any non-granted entry, counts as denied.
      if (grantResults == null || grantResults.length == 0) {
        this.notifyDenied();
        return;
      }

      for (int grantResult : grantResults) {
        // Any result other than 0, the value of PERMISSION_GRANTED, means denial, so every entry
        // must be granted.
        if (grantResult != 0) {
          this.notifyDenied();
          return;
        }
      }

      this.notifyGranted();
    }
  }

  public final void notifyGranted() {
    // The entry may already be gone, in which case no listener is called; the screen finishes
    // either way, and onDestroy then removes the entry.
    OneKeyApplyPermissionActivity.PermissionCallback listener = callbacks.get(this.callbackId);
    if (listener != null) {
      listener.onGranted();
    }
    this.finish();
  }

  public final void notifyDenied() {
    OneKeyApplyPermissionActivity.PermissionCallback listener = callbacks.get(this.callbackId);
    if (listener != null) {
      listener.onDenied();
    }
    this.finish();
  }

  public interface PermissionCallback {
    void onGranted();

    void onDenied();
  }
}
