/*
 * Permission callback whose grant and denial handlers both do nothing, for requests whose outcome
 * is ignored.
 */
package app.home.fragment;

import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;

public final class IgnoringPermissionCallback implements OneKeyApplyPermissionActivity.PermissionCallback {

    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied() {

    }
}
