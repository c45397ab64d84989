/*
 * Dialog that shows one action text and, when that text is tapped, runs a confirm callback and
 * then dismisses itself. createContentView inflates the layout and stores the binding. It must run
 * before onDialogShow, which writes actionText into the same view and throws if binding was never
 * set. A null actionText leaves the layout's own text in place.
 */
package app.home.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

import app.ui.binding.BaseInfoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends BaseDialog {

    public final String actionText;

    public final Function0<Unit> onConfirm;

    public BaseInfoBinding binding;

    public PermissionDialog(Context mContext, String actionText, Function0<Unit> onConfirmCallBack) {
        super(mContext);
        // These checks run after super(mContext), so a null context reaches the base constructor
        // before failing here.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(onConfirmCallBack, "onConfirmCallBack");
        this.actionText = actionText;
        this.onConfirm = onConfirmCallBack;
        // getBinding() is the base dialog's binding, not this class's binding field, which stays
        // null until createContentView runs.
        FrameLayout frameLayout = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.container");
        frameLayout.setBackground(null);
    }

    @Override
    public void onDialogShow(DialogInterface dialogInterface) {
        String str = this.actionText;
        if (str != null) {
            BaseInfoBinding baseInfoBinding = this.binding;
            if (baseInfoBinding != null) {
                TextView textView = baseInfoBinding.appName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAction");
                textView.setText(str);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View createContentView(ViewGroup viewGroup) {
        Intrinsics.checkNotNull(viewGroup);
        // Inflated with attachToParent false; the root is returned so the caller attaches it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dialog_permission_style, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…, parent, false\n        )");
        BaseInfoBinding baseInfoBinding = (BaseInfoBinding) inflate;
        this.binding = baseInfoBinding;
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        // The dialog must already exist when content is created, or checkNotNull throws;
        // BackKeyBlocker.INSTANCE then receives the dialog's key events.
        dialog.setOnKeyListener(BackKeyBlocker.INSTANCE);
        BaseInfoBinding baseInfoBinding2 = this.binding;
        if (baseInfoBinding2 != null) {
            baseInfoBinding2.appName.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The callback runs before dismissSafely, so an exception thrown by the
                    // callback skips the dismiss.
                    PermissionDialog.this.onConfirm.invoke();
                    PermissionDialog.this.dismissSafely();
                }
            });
            BaseInfoBinding baseInfoBinding3 = this.binding;
            if (baseInfoBinding3 != null) {
                View root = baseInfoBinding3.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
