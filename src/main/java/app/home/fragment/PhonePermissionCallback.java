/*
 * Follows up a permission request by asking for READ_PHONE_STATE, using a callback that ignores
 * the result. A denial always triggers that request; a grant triggers it only when alreadyGranted
 * is false.
 */
package app.home.fragment;

import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;

import file.sort.CoroutineExtKt;

public final class PhonePermissionCallback implements OneKeyApplyPermissionActivity.PermissionCallback {
    public final HomeFragment fragment;
    /**
     * When true, a grant ends the chain without requesting READ_PHONE_STATE.
     */
    public final boolean alreadyGranted;

    @Override
    public void onGranted() {
        if (!this.alreadyGranted) {
            HomeFragment fragment = this.fragment;
            OneKeyApplyPermissionActivity.requestPermission(CoroutineExtKt.contextOf(fragment), "android.permission.READ_PHONE_STATE", null, null,
                    new SilentPermissionCallback());
        }
    }

    @Override
    public void onDenied() {
        HomeFragment fragment = this.fragment;
        // A denial asks regardless of alreadyGranted.
        OneKeyApplyPermissionActivity.requestPermission(CoroutineExtKt.contextOf(fragment), "android.permission.READ_PHONE_STATE", null, null,
                new SilentPermissionCallback());
    }

    public PhonePermissionCallback(HomeFragment fragment2, boolean alreadyGranted2) {
        this.fragment = fragment2;
        this.alreadyGranted = alreadyGranted2;
    }
}
