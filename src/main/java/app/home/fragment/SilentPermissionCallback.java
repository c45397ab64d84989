/*
 * Callback that accepts both permission outcomes without acting; it is used here for the
 * READ_PHONE_STATE follow-up request.
 */
package app.home.fragment;

import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;

public final class SilentPermissionCallback implements OneKeyApplyPermissionActivity.PermissionCallback {

    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied() {

    }
}
