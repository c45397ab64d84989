/*
 * Enables the confirm button only when the password has at least 8 characters and no attempt is
 * running. It hides the error text on edits made outside an attempt.
 */
package app.wifi.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.LogRouter;
import app.ui.binding.InputDialogBaseBinding;

import file.sort.CoroutineExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final HomePresenter dialog;

    public PasswordTextWatcher(HomePresenter homePresenter) {
        this.dialog = homePresenter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LogRouter.debug(new StringBuilder("doAfterTextChanged::isConnection").append(this.dialog.isConnecting).toString());
        boolean enabled = true;
        // A null Editable counts as length 0. With 7 characters the button stays disabled; with 8
        // and no attempt running it is enabled; during an attempt it stays disabled at any length.
        boolean blocked = (editable != null ? editable.length() : 0) < 8 || this.dialog.isConnecting;
        LinearLayout linearLayout = ((InputDialogBaseBinding) this.dialog.getBinding()).confirmLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llConfirm");
        if (blocked) {
            enabled = false;
        }
        linearLayout.setEnabled(enabled);
        HomePresenter homePresenter = this.dialog;
        // During an attempt the error text is left as it is.
        if (!homePresenter.isConnecting) {
            TextView textView = ((InputDialogBaseBinding) homePresenter.getBinding()).errorText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
            CoroutineExtKt.gone(textView);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
