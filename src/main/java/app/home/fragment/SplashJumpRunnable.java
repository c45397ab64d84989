/*
 * Moves from the splash screen to the main screen when the splash activity is resumed; otherwise
 * it sets pendingMain, so the jump is recorded rather than performed now.
 */
package app.home.fragment;

import com.zalsarix.server.ctselves.function.home.SplashActivity;

public final class SplashJumpRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        if (activity.resumed) {
            activity.gotoMainActivity();
        } else {
            activity.pendingMain = true;
        }
    }
}
