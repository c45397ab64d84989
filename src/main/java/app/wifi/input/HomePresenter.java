/*
 * A password dialog for one WiFi network, built on DialogShowHelper with PasswordViewModel and
 * InputDialogBaseBinding. initView gives the network to the view model and adds the model to
 * YYDSWifiManager's connection and WiFi listener lists; onDestroyView removes it. initView also
 * wires cancel, confirm, the eye toggle and the text watcher, and observes the three result
 * LiveData. isConnecting is set by ConfirmClickListener, cleared by ConnectingObserver and read by
 * PasswordTextWatcher. The input is masked by a transformation that shows every character as '*'.
 */
package app.wifi.input;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.utils.ChineseCharChecker;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import app.analytics.EventTracker;
import app.common.base.BaseViewModel;
import app.base.DialogShowHelper;
import app.sysinfo.CharFilter;
import app.util.proxy.ListenerProxy;
import app.ui.binding.InputDialogBaseBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.PasswordResultConsumer;

public final class HomePresenter extends DialogShowHelper<PasswordViewModel, InputDialogBaseBinding> {
    public static final int DEFAULT_MODE = 0;

    /**
     * Must be non-null by the time initView runs, which throws otherwise.
     */
    public YYDSWifiInfoBean wifiInfo;
    public final String source;
    public final Function1<String, Unit> passwordCallback;

    /**
     * True from a confirm tap until ConnectingObserver runs; while it is true, edits keep confirm
     * disabled and leave the error text alone.
     */
    public boolean isConnecting;

    public final PasswordTransformation passwordTransformation = new PasswordTransformation();

    /**
     * source must not be null; the listener may be null, in which case the password is not
     * forwarded anywhere.
     */
    public HomePresenter(YYDSWifiInfoBean info, String source, Function1 listener, int i2) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        this.wifiInfo = info;
        this.source = source;
        this.passwordCallback = listener;
    }

    /** The detail screen's form: no password callback. */
    public HomePresenter(YYDSWifiInfoBean info, String source) {
        this(info, source, null, 0);
    }

    /** The view model the dialog shares with the screen that opened it: it holds that screen's network. */
    public PasswordViewModel getSharedViewModel() {
        return getViewModel();
    }

    /** Ends the attempt in the view model: no timeout pending and no toast for it. */
    public static void resetState(HomePresenter dialog) {
        dialog.getViewModel().cancelTimeout();
    }

    /** Closes the dialog the way cancel does. */
    public void close() {
        onCancel();
    }

    /** Dismisses the dialog if it is still shown (the home screen, when it goes away). */
    public void release() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Static accessor that the listener classes use to reach the concrete binding type.
     */
    public static final InputDialogBaseBinding accessBinding(HomePresenter dialog) {
        return (InputDialogBaseBinding) dialog.getBinding();
    }

    /**
     * Focuses the input and asks the input method to show the keyboard; flag 1 is SHOW_IMPLICIT.
     * Nothing happens if there is no context or no InputMethodManager.
     */
    public static final void showKeyboard(HomePresenter dialog) {
        ((InputDialogBaseBinding) dialog.getBinding()).inputEdit.requestFocus();
        ((InputDialogBaseBinding) dialog.getBinding()).inputEdit.requestFocusFromTouch();
        Object obj;
        InputMethodManager inputMethodManager;
        Context context = dialog.getContext();
        if (context != null) {
            obj = context.getSystemService("input_method");
        } else {
            obj = null;
        }
        if (obj instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) obj;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(((InputDialogBaseBinding) dialog.getBinding()).inputEdit, 1);
        }
    }

    @Override
    public void initDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Touching outside does not close the dialog; only cancel or code closes it.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public Class<PasswordViewModel> getViewModelClass() {
        return PasswordViewModel.class;
    }

    @Override
    public void initView() {
        // The dialog must be attached to a context here, or checkNotNull throws.
        BaseViewModel viewModel = (PasswordViewModel) getViewModel();
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        viewModel.setContext(context);
        PasswordViewModel model = getViewModel();
        YYDSWifiInfoBean bean = this.wifiInfo;
        Intrinsics.checkNotNull(bean);
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(bean, "infoBean");
        model.linkedWifi = bean;
        // The model joins both listener lists, so onMessage and onConnected reach it.
        // unregisterListeners in onDestroyView takes it out again, so each initView must be paired
        // with onDestroyView.
        kotlin.Lazy<YYDSWifiManager> wifiManagerLazy = YYDSWifiManager.instanceLazy;
        ((ListenerProxy) YYDSWifiManager.getInstance().getConnectionListeners()).listeners.add(model);
        ((ListenerProxy) YYDSWifiManager.getInstance().getWifiListeners()).listeners.add(model);
        ((InputDialogBaseBinding) getBinding()).cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.trackEventDefault(EventTracker.instance, "event_wifi_manage_password_cancel_click", null, null, 6);
                HomePresenter.this.onCancel();
            }
        });
        TextView textView = ((InputDialogBaseBinding) getBinding()).titleText;
        YYDSWifiInfoBean bean2 = this.wifiInfo;
        textView.setText(bean2 != null ? bean2.getSSID() : null);
        LinearLayout linearLayout = ((InputDialogBaseBinding) getBinding()).confirmLayout;
        linearLayout.setOnClickListener(new ConfirmClickListener(linearLayout, this));
        // Confirm starts disabled; PasswordTextWatcher enables it once at least 8 characters are
        // typed.
        linearLayout.setEnabled(false);
        EditText editText = ((InputDialogBaseBinding) getBinding()).inputEdit;
        editText.setTransformationMethod(this.passwordTransformation);
        editText.addTextChangedListener(new PasswordTextWatcher(this));
        editText.setFilters(new InputFilter[]{new CharFilter(ChineseCharChecker.INSTANCE)});
        ((InputDialogBaseBinding) getBinding()).eyeIcon.setOnClickListener(new PasswordVisibilityToggle(this));
        EventTracker eventTracker = EventTracker.instance;
        eventTracker.trackEvent("event_wifi_manage_password_page_show", "source", this.source);
        // connectResult and fastConnectResult share one consumer class, told apart by the first
        // argument (0 or 1).
        getViewModel().connectResult.observe(this, new PasswordResultConsumer<>(0, this));
        getViewModel().fastConnectResult.observe(this, new PasswordResultConsumer<>(1, this));
        // Only the slow result unlocks the controls through ConnectingObserver.
        getViewModel().slowConnectResult.observe(this, new ConnectingObserver<>(this));
        ((InputDialogBaseBinding) getBinding()).inputEdit.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The 100 ms delay lets the dialog window attach before focus and the keyboard are
                // requested.
                HomePresenter.showKeyboard(HomePresenter.this);
            }
        }, 100L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also clears the view model's handler, so a pending timeout cannot fire after the view is
        // gone.
        getViewModel().unregisterListeners();
    }

    public void onCancel() {
        // The keyboard is hidden before dismiss, since hideKeyboard needs the root view's window
        // token.
        hideKeyboard();
        dismiss();
    }

    public final void hideKeyboard() {
        Object obj;
        InputMethodManager inputMethodManager;
        Context context = getContext();
        if (context != null) {
            obj = context.getSystemService("input_method");
        } else {
            obj = null;
        }
        if (obj instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) obj;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            View root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            inputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_wifi_input_password;
    }

    /**
     * Returns the same MaskedText each time, pointed at the newest source, so one wrapper always
     * reflects the latest text.
     */
    public final class PasswordTransformation extends PasswordTransformationMethod {
        public final MaskedText maskedText = new MaskedText();

        public PasswordTransformation() {
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            MaskedText maskedText = this.maskedText;
            maskedText.text = source;
            return maskedText;
        }
    }

    // Shows every character of the wrapped text as '*'
    public final class MaskedText implements CharSequence {
        public CharSequence text;

        public MaskedText() {
        }

        @Override
        public final int length() {
            // With no text set yet, the length is 0.
            CharSequence charSequence = this.text;
            if (charSequence != null) {
                return charSequence.length();
            }
            return 0;
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            CharSequence charSequence = this.text;
            Intrinsics.checkNotNull(charSequence);
            // A new char array is all '\0', so replacing '\0' gives one '*' per character;
            // subSequence(0, 3) of "secret" is "***". This throws if no text has been set.
            return new String(new char[charSequence.subSequence(start, end).length()]).replace('\0', '*');
        }

        @Override
        public final char charAt(int index) {
            return '*';
        }
    }
}
