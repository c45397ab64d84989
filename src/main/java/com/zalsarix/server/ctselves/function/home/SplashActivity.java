/*
 * Shows the splash screen and then hands off to the main screen after a delay. onCreate first
 * drops duplicate launches. initView reads whether to continue and posts a delayed
 * SplashJumpRunnable on a main-thread handler. onResume opens the main screen if a jump was left
 * pending, and onDestroy clears the handler so no delayed jump runs after the screen is gone.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.function.main.MainActivity;

import app.analytics.EventTracker;
import app.home.fragment.SplashJumpRunnable;
import app.common.base.BaseViewModel;
import app.log.LogRouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplashActivity extends BaseActivity {
    public boolean resumed;
    public long startTime;
    public boolean gotoMain = true;
    public String gotoMainSource = "launcher";
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, the next onResume clears it and opens the main screen.
     */
    public boolean pendingMain;

    public final void gotoMainActivity() {
        LogRouter.debug("toMain");
        Intent intent = new Intent(this, MainActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the splash finishes right after starting the
        // main screen, so back does not return to it.
        intent.setFlags(268435456);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A launcher tap that is not the root of its task means the app already runs underneath,
        // so this copy ends at once instead of stacking a second splash.
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER")) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            if (StringsKt.equals(intent.getAction(), "android.intent.action.MAIN", false)) {
                finish();
                return;
            }
        }
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        // 0x400000 is Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT; a launch carrying it also just
        // finishes.
        if ((intent2.getFlags() & 0x400000) != 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        if (this.pendingMain) {
            this.pendingMain = false;
            gotoMainActivity();
        }
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public int getBindLayout() {
        return R.layout.activity_splash;
    }

    @Override // com.zalsarix.server.ctselves.common.base.BaseActivity
    public void initView() {
        EventTracker.trackEvent$default(EventTracker.instance, "event_splash", null, null, 6);
        this.startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        if (intent != null) {
            this.gotoMain = intent.getBooleanExtra("EXTRA_GOTO_MAIN", true);
            String stringExtra = intent.getStringExtra("GOTO_MAIN_SOURCE");
            this.gotoMainSource = stringExtra;
            // A missing or empty source falls back to "launcher".
            if (TextUtils.isEmpty(stringExtra)) {
                this.gotoMainSource = "launcher";
            }
        }
        if (this.gotoMain) {
            // Keep the splash shown for up to three seconds since it started
            long elapsed = Math.abs(System.currentTimeMillis() - this.startTime);
            // startTime was set a few lines above, so elapsed is tiny and the delay is close to
            // 3000 ms: elapsed 40 gives 2960. An elapsed time over 3000 gives a negative
            // remainder, which is clamped to 0.
            long remaining = 3000L - elapsed;
            long delay = remaining >= 0L ? remaining : 0L;
            this.handler.postDelayed(new SplashJumpRunnable(this), delay);
            return;
        }
        finish();
    }
}
