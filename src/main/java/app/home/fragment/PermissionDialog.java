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

/**
 * Dialog with a single action button that runs onConfirm and then dismisses itself.
 */
public final class PermissionDialog extends BaseDialog {

    public final String actionText;

    public final p.s.a.a_2<p.m_2> onConfirm;

    public BaseInfoBinding binding;

    /**
     * actionText may be null, which keeps the layout's own button text.
     */
    public PermissionDialog(Context mContext, String actionText, p.s.a.a_2<p.m_2> onConfirmCallBack) {
        super(mContext);
        p.s.b.o_2.e(mContext, "mContext");
        p.s.b.o_2.e(onConfirmCallBack, "onConfirmCallBack");
        this.actionText = actionText;
        this.onConfirm = onConfirmCallBack;
        // mBinding is read in the constructor, so the base class must set it during super(...).
        FrameLayout frameLayout = mBinding.container;
        p.s.b.o_2.d(frameLayout, "mBinding.container");
        frameLayout.setBackground(null);
    }

    @Override
    public void onDialogShow(DialogInterface dialogInterface) {
        // The binding is only set by createContentView; if it has not run, a show with non-null
        // text throws.
        String str = this.actionText;
        if (str != null) {
            BaseInfoBinding baseInfoBinding = this.binding;
            if (baseInfoBinding != null) {
                TextView textView = baseInfoBinding.tvAction;
                p.s.b.o_2.d(textView, "binding.tvAction");
                textView.setText(str);
                return;
            }
            p.s.b.o_2.m("binding");
            throw null;
        }
    }

    @Override
    public View createContentView(ViewGroup viewGroup) {
        p.s.b.o_2.c(viewGroup);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dialog_permission_style, viewGroup, false);
        p.s.b.o_2.d(inflate, "DataBindingUtil.inflate(…, parent, false\n        )");
        BaseInfoBinding baseInfoBinding = (BaseInfoBinding) inflate;
        this.binding = baseInfoBinding;
        Dialog dialog = this.dialog;
        p.s.b.o_2.c(dialog);
        // The key listener stops the Back key from dismissing this dialog.
        dialog.setOnKeyListener(BackKeyBlocker.instance);
        BaseInfoBinding baseInfoBinding2 = this.binding;
        if (baseInfoBinding2 != null) {
            baseInfoBinding2.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // onConfirm runs before dismissal, so the callback sees the dialog still open.
                    PermissionDialog.this.onConfirm.invoke();
                    PermissionDialog.this.dismissSafely();
                }
            });
            BaseInfoBinding baseInfoBinding3 = this.binding;
            if (baseInfoBinding3 != null) {
                View root = baseInfoBinding3.j;
                p.s.b.o_2.d(root, "binding.root");
                return root;
            }
            p.s.b.o_2.m("binding");
            throw null;
        }
        p.s.b.o_2.m("binding");
        throw null;
    }
}
