/*
 * Reacts to connection-state strings, the same values WifiViewModel posts, by updating the home
 * fragment. Each known state is logged through logEvent. The disconnect and connected states tear
 * down the connecting UI, and a password error also shows a toast. The connecting state shows the
 * loading dialog, restarts the connecting job and swaps the score area for the connecting
 * animation. Null values and unrecognised strings do nothing.
 */
package app.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.home.HomeFragmentConnectingKt;

import app.base.DialogShowHelper;
import app.ui.binding.AbstractHomeBinding;
import file.sort.CoroutineExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class ConnectionStateObserver implements Observer {

    public final HomeFragment fragment;

    public ConnectionStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The observed value must be a String or null; any other type fails this cast with
        // ClassCastException.
        String it = (String) value;
        if (it != null) {
            switch (it) {
                case "CONNECTION_DISCONNECTL":
                    this.fragment.logEvent("cnn:CONNECTION_DISCONNECT");
                    HomeFragment.hideConnectingState(this.fragment);
                    return;
                case "CONNECTION_PWD_ERROR":
                    this.fragment.logEvent("cnn:CONNECTION_PWD_ERROR");
                    HomeFragment.hideConnectingState(this.fragment);
                    // The toast needs a context; when contextOf returns null, the event is still
                    // logged and the connecting state hidden, but no toast is shown.
                    Context mContext = CoroutineExtKt.contextOf(this.fragment);
                    String pwd_err_click_re_connect = this.fragment.getString(R.string.pwd_err_click_re_connect);

                    // An empty message string skips the toast as well.
                    if (!TextUtils.isEmpty(pwd_err_click_re_connect)) {
                        if (mContext == null) {
                            return;
                        }
                        // Shows the toast for a non-Activity context, or for an Activity that is
                        // not finishing; a finishing Activity gets no toast.
                        if (!(mContext instanceof Activity) || !((Activity) mContext).isFinishing()) {
                            HomeFragmentConnectingKt.toastOnMain(mContext, pwd_err_click_re_connect);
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
                        if (dialogShowHelper != null) {
                            Intrinsics.checkNotNull(dialogShowHelper);
                            if (dialogShowHelper.isShowing()) {
                                break showLoading;
                            }
                        }
                        Dialog dialog = fragment.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                        Job job = fragment.autoRefreshJob;
                        // The previous job is cancelled before its field is replaced, so a
                        // repeated CONNECTING value does not drop the reference to an earlier job
                        // without cancelling it.
                        if (job != null) {
                            CoroutineExtKt.cancelJob(job);
                        }
                        fragment.autoRefreshJob = HomeFragmentConnectingKt.showConnecting(fragment);
                    }
                    // These view changes run even when the helper is showing. The connecting
                    // animation appears, the score and hint are removed from layout, and the
                    // action text turns INVISIBLE so it keeps its space.
                    ImageView imageView = ((AbstractHomeBinding) fragment.getBinding()).connectingAnim;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.wifiConnecting");
                    imageView.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout = ((AbstractHomeBinding) fragment.getBinding()).scoreLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.scoreLayout");
                    linearLayout.setVisibility(View.GONE);
                    TextView textView = ((AbstractHomeBinding) fragment.getBinding()).hintText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.hintText");
                    textView.setVisibility(View.GONE);
                    TextView textView2 = ((AbstractHomeBinding) fragment.getBinding()).actionText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvAction");
                    textView2.setVisibility(View.INVISIBLE);
                    return;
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
