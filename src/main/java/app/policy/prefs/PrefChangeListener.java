/*
 * Listens to the default page and re-reads strict_verify_mode and disable_android_id when their
 * own key, or an empty or null key meaning everything, is reported. Each flag that changed is
 * pushed to MatrixPreferences and logged. In the main process, a request with no parameters
 * follows when a flag that changed had been true before.
 */
package app.policy.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.matrix.info.MatrixPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PolicyManagerImpl manager;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PolicyManagerImpl policyManagerImpl = this.manager;
        boolean previousStrictMode = policyManagerImpl.strictVerifyMode;
        // Reports about other keys leave the stored flag values as they are.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "strict_verify_mode")) {
            policyManagerImpl.strictVerifyMode = policyManagerImpl.defaultPage.getBoolean("strict_verify_mode", false);
        }
        boolean previousDisableAndroidId = policyManagerImpl.disableAndroidId;
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "disable_android_id")) {
            policyManagerImpl.disableAndroidId = policyManagerImpl.defaultPage.getBoolean("disable_android_id", false);
        }
        boolean newStrictMode = policyManagerImpl.strictVerifyMode;
        if (newStrictMode != previousStrictMode || policyManagerImpl.disableAndroidId != previousDisableAndroidId) {
            if (newStrictMode != previousStrictMode) {
                MatrixPreferences.setStrictVerifyMode(policyManagerImpl.context, newStrictMode);
                policyManagerImpl.logDebug("PolicyManagerImpl onSharedPreferenceChanged setStrictVerifyMode:" + policyManagerImpl.strictVerifyMode);
            } else {
                previousStrictMode = false;
            }
            boolean newDisableAndroidId = policyManagerImpl.disableAndroidId;
            if (newDisableAndroidId != previousDisableAndroidId) {
                previousStrictMode |= previousDisableAndroidId;
                MatrixPreferences.setDisableAndroidID(policyManagerImpl.context, newDisableAndroidId);
                policyManagerImpl.logDebug("PolicyManagerImpl onSharedPreferenceChanged setDisableAndroidID:" + policyManagerImpl.disableAndroidId);
            }
            // At this point previousStrictMode is true only if a changed flag went from true to
            // false. Strict mode changing from true to false with disable unchanged gives true and
            // a request; strict mode changing from false to true gives false and no request.
            if (policyManagerImpl.mainProcess && previousStrictMode) {
                policyManagerImpl.setParams(null);
            }
        }
    }

    public PrefChangeListener(PolicyManagerImpl policyManagerImpl) {
        this.manager = policyManagerImpl;
    }
}
