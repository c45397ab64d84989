/*
 * Handles a tap on the password dialog's confirm button. It locks the input and the button, shows
 * a spinning loading icon and hides any old error. It then starts a connection attempt through
 * PasswordViewModel with a 60-second timeout and passes the typed password to the dialog's
 * callback if one was given. The controls stay locked until ConnectingObserver unlocks them once
 * slowConnectResult gets a value.
 */
package app.wifi.input;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.detail.ConnectionByPasswordAction;

import app.analytics.EventTracker;
import app.ui.binding.InputDialogBaseBinding;

import file.sort.CoroutineExtKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LinearLayout confirmLayout;
    public final HomePresenter dialog;

    public ConfirmClickListener(LinearLayout linearLayout, HomePresenter homePresenter) {
        this.confirmLayout = linearLayout;
        this.dialog = homePresenter;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.trackEventDefault(EventTracker.instance, "event_wifi_manage_password_confrim_click", null, null, 6);
        EditText editText = HomePresenter.accessBinding(this.dialog).inputEdit;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etInput");
        // Disabling the input keeps the password from changing while the attempt runs.
        editText.setEnabled(false);
        this.dialog.hideKeyboard();
        HomePresenter homePresenter = this.dialog;
        // Without an attached context the spinner is skipped, but the attempt below still starts.
        if (homePresenter.getContext() != null) {
            ImageView imageView = ((InputDialogBaseBinding) homePresenter.getBinding()).loadingIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLoading");
            CoroutineExtKt.show(imageView);
            // LinearInterpolator makes the rotation run at a steady speed instead of easing in and
            // out.
            Animation loadAnimation = AnimationUtils.loadAnimation(homePresenter.getContext(), R.anim.roate_anim);
            loadAnimation.setInterpolator(new LinearInterpolator());
            ImageView imageView2 = ((InputDialogBaseBinding) homePresenter.getBinding()).loadingIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivLoading");
            imageView2.setAnimation(loadAnimation);
            loadAnimation.start();
        }
        TextView textView = HomePresenter.accessBinding(this.dialog).errorText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
        // Hides the error from an earlier failed attempt, so it does not show during the new one.
        CoroutineExtKt.gone(textView);
        HomePresenter.accessBinding(this.dialog).confirmText.setText(R.string.app_wifi_input_password_linking);
        LinearLayout linearLayout = this.confirmLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "this");
        // Disabled so a second tap cannot start a parallel attempt; PasswordTextWatcher also keeps
        // it off while isConnecting is true.
        linearLayout.setEnabled(false);
        PasswordViewModel model = this.dialog.getViewModel();
        EditText editText2 = HomePresenter.accessBinding(this.dialog).inputEdit;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.etInput");
        String password = editText2.getText().toString();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(password, "password");
        // Cancelling first removes any timeout still queued from an earlier attempt, so only one
        // is pending. Setting isConnecting lets the timeout's toast be shown.
        model.cancelTimeout();
        model.isConnecting = true;
        model.handler.postDelayed(model.timeoutRunnable, 60000L);
        // The password connection itself runs off the main thread; its outcome arrives through the
        // view model's listener callbacks.
        CoroutineExtKt.runInBackground(new ConnectionByPasswordAction(model, password)::invoke);
        // Read by PasswordTextWatcher, which then keeps the confirm button disabled on further
        // edits.
        homePresenter.isConnecting = true;
        // The callback is optional (null for the detail screen's dialog) and gets the same text
        // that was sent to the view model.
        Function1<String, Unit> callback = homePresenter.passwordCallback;
        if (callback != null) {
            EditText editText3 = ((InputDialogBaseBinding) homePresenter.getBinding()).inputEdit;
            Intrinsics.checkNotNullExpressionValue(editText3, "binding.etInput");
            Unit result = callback.invoke(editText3.getText().toString());
        }
    }
}
