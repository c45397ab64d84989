/*
 * Restores the password dialog when the view model's slowConnectResult gets a value. It clears the
 * dialog's connecting flag, re-enables the confirm button and the input, and puts the button text
 * back. It also stops and hides the loading icon, undoing what ConfirmClickListener set up.
 */
package app.wifi.input;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lightningandroid.server.ctslink.R;

import app.ui.binding.InputDialogBaseBinding;

import file.sort.CoroutineExtKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingObserver<T> implements Observer<T> {
    public final HomePresenter dialog;

    public ConnectingObserver(HomePresenter homePresenter) {
        this.dialog = homePresenter;
    }

    @Override
    public void onChanged(Object obj) {
        // The Boolean itself is not inspected; any value ends the attempt.
        Boolean value = (Boolean) obj;
        HomePresenter homePresenter = this.dialog;
        // Cleared first, so the next edit lets PasswordTextWatcher enable confirm again and hide
        // the error text.
        homePresenter.isConnecting = false;
        LinearLayout linearLayout = ((InputDialogBaseBinding) homePresenter.getBinding()).confirmLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llConfirm");
        linearLayout.setEnabled(true);
        ((InputDialogBaseBinding) this.dialog.getBinding()).confirmText.setText(R.string.app_wifi_input_password_next);
        EditText editText = ((InputDialogBaseBinding) this.dialog.getBinding()).inputEdit;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etInput");
        editText.setEnabled(true);
        ((InputDialogBaseBinding) this.dialog.getBinding()).loadingIcon.clearAnimation();
        ImageView imageView = ((InputDialogBaseBinding) this.dialog.getBinding()).loadingIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLoading");
        CoroutineExtKt.hide(imageView);
    }
}
