/*
 * Entry activity that opens one screen and then closes itself. It shows PolicyGuideAgreeActivity
 * when the "splash" preferences have no true has_shown_policy and the target SDK is at least 23.
 * Otherwise it opens SplashActivity.
 */
package com.zalsarix.server.ctselves.function.extActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.zalsarix.server.ctselves.function.home.PolicyGuideAgreeActivity;
import com.zalsarix.server.ctselves.function.home.SplashActivity;

import com.lightningandroid.server.ctslink.BuildConfig;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchDelegateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean showPolicy = false;
        Intrinsics.checkNotNullParameter(this, "cxt");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = getSharedPreferences("splash", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "cxt.getSharedPreferences\u2026h\", Context.MODE_PRIVATE)");
        // True for any target SDK of 23 or above, for example 30.
        boolean isLegacy = getApplicationInfo().targetSdkVersion >= 23;
        boolean hasShown = preferences.getBoolean("has_shown_policy", false);
        if (!hasShown && isLegacy) {
            int versionCode = BuildConfig.VERSION_CODE;
            // The value is fixed to TRUE, so only the preference flag and the SDK check decide.
            Boolean prepositionPolicy = Boolean.TRUE;
            Intrinsics.checkNotNullExpressionValue(prepositionPolicy, "BuildConfig.PREPOSITION_POLICY");
            boolean policyEnabled = prepositionPolicy.booleanValue();
            if (policyEnabled)
                showPolicy = true;
        }

        if (showPolicy) {
            Intent intent = new Intent(this, PolicyGuideAgreeActivity.class);
            startActivity(intent);
        } else {
            Intent splashIntent = new Intent(this, SplashActivity.class);
            startActivity(splashIntent);
        }
        // Finishing keeps this activity off the back stack, so Back from the next screen doesn't
        // return to it.
        finish();
    }
}
