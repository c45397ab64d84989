/*
 * Binds the feedback form. The name and phone inputs are two-way bound to the EditViewModel's
 * observable fields, a text view submits the form after a short delay, and an included title bar
 * is driven by its own TitleItemBinding. setItem and setSubmitParams store a variable and set its
 * bit. executeBindings then reads the changed fields, writes them into the inputs and forwards the
 * item to the child binding before flushing it. Typed text flows back through the two inverse
 * listeners into the same observable fields, which then report through onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lightningandroid.server.ctslink.R;

import app.feedback.submit.EditViewModel;
import app.feedback.submit.FeedbackSubmitTask;
import app.feedback.submit.TitleBarViewModel;

public class EditBinding extends EditBaseBinding {
    /**
     * Describes one included layout, view_bar, inside the root view; its binding goes into slot 4
     * of the five-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Cached submit listener, created once and pointed at the current params on each pass that
     * needs it.
     */
    public EditBinding.DelayedClickHandler mSubmitViewSubmitFormHandler;
    // writes the typed name back into the submit params
    public InverseBindingListener nameExtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The params are looked up when the text changes, not when the listener is attached;
            // if there are no params or no name field, the typed text is not stored.
            String callbackArg_0 = nameExt.getText().toString();
            EditViewModel viewModel = mSubmitParams;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> name = viewModel.name;
                if ((name != null ? 1 : 0) != 0) {
                    name.set(callbackArg_0);
                }
            }

        }
    };
    // writes the typed phone number back into the submit params
    public InverseBindingListener phoneExtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the name listener: if there are no params or no phone field, the typed phone
            // text is not stored.
            String callbackArg_0 = phoneExt.getText().toString();
            EditViewModel viewModel = mSubmitParams;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> phone = viewModel.phone;
                if ((phone != null ? 1 : 0) != 0) {
                    phone.set(callbackArg_0);
                }
            }

        }
    };
    // bits 0-2: observed fields, 0x8: item, 0x10: submit params, 0x20: rebind all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"view_bar"}, new int[]{4}, new int[]{R.layout.view_bar});
    }

    public EditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private EditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids: 0 for the name field, 1 for the phone field and 2 for title-bar
        // changes. Slot 2 is passed as the name input and slot 1 as the phone input.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (TitleItemBinding) bindings[4]);
        this.titleReduce.setTag(null);
        this.nameExt.setTag(null);
        this.phoneExt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes titleBar a child of this binding, so a rebind requested by the child is routed
        // through this binding.
        this.setContainedBinding(this.titleBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        // The child is invalidated as well, so both bindings rewrite every view on the next pass.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title bar also counts, because executeBindings flushes it.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeSubmitParamsName(object, fieldId);
                break;
            case 1:
                result = this.onChangeSubmitParamsPhone(object, fieldId);
                break;
            case 2:
                result = this.onChangeTitleBar(object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeSubmitParamsName(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeSubmitParamsPhone(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeTitleBar(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBarViewModel item = this.mItem;
        EditViewModel SubmitParams = this.mSubmitParams;
        String SubmitParamsNameGet = null;
        EditBinding.DelayedClickHandler SubmitViewSubmitFormHandler = null;
        String SubmitParamsPhoneGet = null;
        // 51 is 0x20 | 0x10 | 0x2 | 0x1, so a full rebind, new params, or a name or phone change
        // enters this block. The item bit 0x8 does not, so setItem alone reaches only the mask of
        // 40 below.
        if ((dirtyFlags & 51L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<String> SubmitParamsName;
                if (SubmitParams != null) {
                    SubmitParamsName = SubmitParams.name;
                } else {
                    SubmitParamsName = null;
                }

                this.updateRegistration(0, SubmitParamsName);
                if (SubmitParamsName != null) {
                    SubmitParamsNameGet = SubmitParamsName.get();
                }
            }

            // The submit handler needs only the params object, so mask 48 covers a full rebind and
            // setSubmitParams; with null params, null is set below and the text view loses its
            // click listener.
            if ((dirtyFlags & 48L) != 0L && SubmitParams != null) {
                if (this.mSubmitViewSubmitFormHandler == null) {
                    SubmitViewSubmitFormHandler = new DelayedClickHandler();
                    this.mSubmitViewSubmitFormHandler = SubmitViewSubmitFormHandler;
                } else {
                    SubmitViewSubmitFormHandler = this.mSubmitViewSubmitFormHandler;
                }

                SubmitViewSubmitFormHandler.value = SubmitParams;
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<String> SubmitParamsPhone;
                if (SubmitParams != null) {
                    SubmitParamsPhone = SubmitParams.phone;
                } else {
                    SubmitParamsPhone = null;
                }

                this.updateRegistration(1, SubmitParamsPhone);
                if (SubmitParamsPhone != null) {
                    SubmitParamsPhoneGet = SubmitParamsPhone.get();
                }
            }
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.titleReduce.setOnClickListener(SubmitViewSubmitFormHandler);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text the user typed and wrote back through the inverse listener does not reset the
            // input.
            TextViewBindingAdapter.setText(this.nameExt, SubmitParamsNameGet);
        }

        if ((dirtyFlags & 32L) != 0L) {
            // The watchers are attached only on a full rebind, as in the constructor; because they
            // read mSubmitParams when they fire, replacing the params needs no new watchers.
            TextViewBindingAdapter.setTextWatcher(this.nameExt, null, null, null, this.nameExtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneExt, null, null, null, this.phoneExtandroidTextAttrChanged);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneExt, SubmitParamsPhoneGet);
        }

        if ((dirtyFlags & 40L) != 0L) {
            // 40 is 0x20 | 0x8, so the item reaches the title bar only on a full rebind or after
            // setItem.
            this.titleBar.setItem(item);
        }

        // Runs at the end of every pass, so values just set on the child are applied within this
        // same pass.
        this.titleBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(TitleBarViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setSubmitParams(EditViewModel SubmitParams) {
        this.mSubmitParams = SubmitParams;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        // Announces property id 2 for the params, just as setItem announces id 1 for the item.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    public static class DelayedClickHandler implements View.OnClickListener {
        public EditViewModel value;

        @Override
        public void onClick(View view) {
            EditViewModel viewModel = this.value;
            // Submission runs as a FeedbackSubmitTask posted to the clicked view 500 ms later, not
            // inside the click; the task receives the params assigned by the last binding pass.
            view.postDelayed(new FeedbackSubmitTask(viewModel), 500L);
        }
    }
}
