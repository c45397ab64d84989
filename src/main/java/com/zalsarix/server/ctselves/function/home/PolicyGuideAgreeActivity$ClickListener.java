/*
 * Runs both buttons of the policy-agreement screen through one click listener, with mode choosing
 * the action. Mode 0 logs a deny event and closes the screen. Mode 1 logs a confirm event, opens
 * the splash screen and then closes the policy screen.
 */
package com.zalsarix.server.ctselves.function.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.EventTracker;
import app.log.LogRouter;

public final class PolicyGuideAgreeActivity$ClickListener implements View.OnClickListener {
    public final Object owner;

    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                EventTracker.instance.trackWithProperty("policy_dialog_confirm", null, null);
                Activity activity = (PolicyGuideAgreeActivity) this.owner;
                LogRouter.debug("toMain");
                Intent intent = new Intent(activity, SplashActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if a splash instance is already in
                // the task, the activities above it are cleared.
                intent.setFlags(67108864);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            throw null;
        }
        EventTracker.instance.trackWithProperty("policy_dialog_deny", null, null);
        ((PolicyGuideAgreeActivity) this.owner).finish();
    }

    public PolicyGuideAgreeActivity$ClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }
}
