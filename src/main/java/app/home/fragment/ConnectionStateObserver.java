package app.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.lightningandroid.server.ctslink.R;
import com.torsavio.library.common.utils.Toaster$toast$1;
import com.zalsarix.server.ctselves.function.home.HomeFragment$showConnecting$1;

import app.base.DialogShowHelper;
import app.ui.binding.AbstractHomeBinding;
import file.sort.CoroutineExtKt;

import q.a.d1;
import q.a.k0;
import q.a.w0;
import q.a.z;

/**
 * Observes connection-state strings and switches the home screen between its connecting and idle
 * looks.
 */
public final class ConnectionStateObserver<T> implements o.q.q_2 {

    public final HomeFragment fragment;

    public ConnectionStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object value) {
        String it = (String) value;
        if (it != null) {
            switch (it) {
                // This key must match the exact string WifiViewModel publishes on disconnect,
                // spelling included, or this branch never runs.
                case "CONNECTION_DISCONNECTL":
                    this.fragment.logEvent("cnn:CONNECTION_DISCONNECT");
                    HomeFragment.hideConnectingState(this.fragment);
                    return;
                case "CONNECTION_PWD_ERROR":
                    this.fragment.logEvent("cnn:CONNECTION_PWD_ERROR");
                    HomeFragment.hideConnectingState(this.fragment);
                    Context mContext = CoroutineExtKt.contextOf(this.fragment);
                    String pwd_err_click_re_connect = this.fragment.getString(R.string.pwd_err_click_re_connect);

                    // An empty message string skips the toast entirely.
                    if (!TextUtils.isEmpty(pwd_err_click_re_connect)) {
                        // With no context there is nothing to show the toast on.
                        if (mContext == null) {
                            return;
                        }
                        // A non-Activity context shows the toast; an Activity only does so while
                        // it is not finishing.
                        if (!(mContext instanceof Activity) || !((Activity) mContext).isFinishing()) {
                            w0 globalScope = w0.a;
                            z dispatcher = k0.a;
                            CoroutineExtKt.launch(globalScope, q.a.h2.p_2.b_3, null, new Toaster$toast$1(mContext, pwd_err_click_re_connect, null), 2, null);
                            return;
                        }
                        return;
                    }
                    return;
                case "CONNECTION_CONNECTING":
                    this.fragment.logEvent("cnn:CONNECTION_CONNECTING");
                    HomeFragment fragment = this.fragment;
                    DialogShowHelper dialogShowHelper = fragment.presenter;
                    // The loading dialog and the connecting job are skipped while the helper is showing
                    showLoading:
                    {
                        // If the helper is showing, the loading dialog is not shown and the
                        // refresh job is neither cancelled nor restarted, but the views below
                        // still switch.
                        if (dialogShowHelper != null) {
                            p.s.b.o_2.c(dialogShowHelper);
                            if (dialogShowHelper.isShowing()) {
                                break showLoading;
                            }
                        }
                        Dialog dialog = fragment.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                        // Any earlier job is cancelled first, so at most one connecting job runs
                        // from here at a time.
                        d1 job = fragment.autoRefreshJob;
                        if (job != null) {
                            CoroutineExtKt.cancel(job, null, 1, null);
                        }
                        fragment.autoRefreshJob = CoroutineExtKt.launch(AppCompatDelegateImpl.h.P(fragment.getViewModel()), null, null, new HomeFragment$showConnecting$1(fragment, null), 3, null);
                    }
                    // These view changes run on every connecting update, whether or not the
                    // loading step above ran.
                    ImageView imageView = ((AbstractHomeBinding) fragment.getBinding()).wifiConnecting;
                    p.s.b.o_2.d(imageView, "binding.wifiConnecting");
                    imageView.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout = ((AbstractHomeBinding) fragment.getBinding()).scoreLayout;
                    p.s.b.o_2.d(linearLayout, "binding.scoreLayout");
                    linearLayout.setVisibility(View.GONE);
                    TextView textView = ((AbstractHomeBinding) fragment.getBinding()).hintText;
                    p.s.b.o_2.d(textView, "binding.hintText");
                    textView.setVisibility(View.GONE);
                    TextView textView2 = ((AbstractHomeBinding) fragment.getBinding()).tvAction;
                    p.s.b.o_2.d(textView2, "binding.tvAction");
                    textView2.setVisibility(View.INVISIBLE);
                    return;
                // Unknown state strings fall through to default and leave the views as they are.
                case "CONNECTION_CONNECTED":
                    this.fragment.logEvent("cnn:CONNECTION_CONNECTED");
                    HomeFragment.hideConnectingState(this.fragment);
                    return;
                default:
                    return;
            }
        }
    }
}
