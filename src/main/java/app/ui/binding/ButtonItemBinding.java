/*
 * Binds a title-bar row to a TitleBarViewModel. setItem stores the model and sets the item bit.
 * executeBindings reads the model's six observable fields, registers a listener on each, and
 * pushes their values onto the back button, the row background, the centred title and the divider
 * line. The field listeners come back through onFieldChange, which sets one dirty bit per field,
 * so the next pass refreshes only that field's views. The dirty flags are shared between these
 * callbacks and the binding pass; executeBindings takes a snapshot and clears them under the lock
 * before it touches any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feedback.submit.TitleBarViewModel;
import app.ui.touch.BackIconStyle;
import kotlin.jvm.functions.Function1;

public class ButtonItemBinding extends TitleItemBinding {
    /**
     * Cached back-button listener, created on the first pass that needs it and reused after that;
     * each pass only points its value at the current item.
     */
    public ButtonItemBinding.ClickHandler mItemClickHandler;
    // bits 0-5: observable fields of the item, 0x40: item changed, 0x80: rebind all
    public long mDirtyFlags = -1L;

    public ButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots for the tagged views of the title-bar layout; no id map is passed, so each
        // bound view is located by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six local field ids, one for each observable field of the item registered in
        // executeBindings.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[3]);
        // The binding tags have served their purpose once mapBindings has read them; clearing them
        // leaves each view's tag free.
        this.backBtn.setTag(null);
        this.mboundView0.setTag(null);
        this.titleCenter.setTag(null);
        this.lineView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so this single bit makes the first pass
            // read every field and set every view.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // that the change needs a rebind.
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeItemBackIconStyle(object, fieldId);
                break;
            case 1:
                result = this.onChangeItemBackIcon(object, fieldId);
                break;
            case 2:
                result = this.onChangeItemTitle(object, fieldId);
                break;
            case 3:
                result = this.onChangeItemTitleColor(object, fieldId);
                break;
            case 4:
                result = this.onChangeItemBackgroundColor(object, fieldId);
                break;
            case 5:
                result = this.onChangeItemDividerColor(object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeItemBackIconStyle(Object object, int fieldId) {
        // Only fieldId 0, the whole-value notification of an ObservableField or ObservableInt,
        // sets the bit; notifications for other property ids are ignored, and the other five
        // handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeItemBackIcon(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeItemTitle(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeItemTitleColor(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeItemBackgroundColor(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeItemDividerColor(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are read and cleared under the lock, a change that arrives during
            // this pass sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleBarViewModel item = this.mItem;
        BackIconStyle itemBackIconStyleGet = null;
        int itemBackIconGet = 0;
        ButtonItemBinding.ClickHandler itemClickHandler = null;
        String itemTitleGet = null;
        int itemTitleColorGet = 0;
        int itemBackgroundColorGet = 0;
        int itemDividerColorGet = 0;
        // Each field mask is that field's own bit plus 0x40 and 0x80. For example, a title change
        // sets 0x4, and 0x4 & 196 is nonzero while 0x4 & 193, 194, 200, 208 and 224 are all zero,
        // so only the title is reread; setItem's 0x40 passes every mask, so all six fields are
        // reread.
        if ((dirtyFlags & 255L) != 0L) {
            if ((dirtyFlags & 193L) != 0L) {
                ObservableField<BackIconStyle> itemBackIconStyle;
                if (item != null) {
                    itemBackIconStyle = item.backIconStyle;
                } else {
                    itemBackIconStyle = null;
                }

                // Registering a null field drops the listener on the previous item's field, so a
                // replaced item stops triggering rebinds.
                this.updateRegistration(0, itemBackIconStyle);
                if (itemBackIconStyle != null) {
                    itemBackIconStyleGet = itemBackIconStyle.get();
                }
            }

            if ((dirtyFlags & 194L) != 0L) {
                ObservableInt itemBackIcon;
                if (item != null) {
                    itemBackIcon = item.backIcon;
                } else {
                    itemBackIcon = null;
                }

                this.updateRegistration(1, itemBackIcon);
                if (itemBackIcon != null) {
                    itemBackIconGet = itemBackIcon.get();
                }
            }

            // The click handler depends only on the item itself, so it is rebuilt only after a
            // full rebind or a new item; with a null item it stays null and the back button's
            // click listener is cleared.
            if ((dirtyFlags & 192L) != 0L && item != null) {
                if (this.mItemClickHandler == null) {
                    itemClickHandler = new ClickHandler();
                    this.mItemClickHandler = itemClickHandler;
                } else {
                    itemClickHandler = this.mItemClickHandler;
                }

                itemClickHandler.value = item;
            }

            if ((dirtyFlags & 196L) != 0L) {
                ObservableField<String> itemTitle;
                if (item != null) {
                    itemTitle = item.title;
                } else {
                    itemTitle = null;
                }

                this.updateRegistration(2, itemTitle);
                if (itemTitle != null) {
                    itemTitleGet = itemTitle.get();
                }
            }

            if ((dirtyFlags & 200L) != 0L) {
                ObservableInt itemTitleColor;
                if (item != null) {
                    itemTitleColor = item.titleColor;
                } else {
                    itemTitleColor = null;
                }

                this.updateRegistration(3, itemTitleColor);
                if (itemTitleColor != null) {
                    itemTitleColorGet = itemTitleColor.get();
                }
            }

            if ((dirtyFlags & 208L) != 0L) {
                ObservableInt itemBackgroundColor;
                if (item != null) {
                    itemBackgroundColor = item.backgroundColor;
                } else {
                    itemBackgroundColor = null;
                }

                this.updateRegistration(4, itemBackgroundColor);
                if (itemBackgroundColor != null) {
                    itemBackgroundColorGet = itemBackgroundColor.get();
                }
            }

            if ((dirtyFlags & 224L) != 0L) {
                ObservableInt itemDividerColor;
                if (item != null) {
                    itemDividerColor = item.dividerColor;
                } else {
                    itemDividerColor = null;
                }

                this.updateRegistration(5, itemDividerColor);
                if (itemDividerColor != null) {
                    itemDividerColorGet = itemDividerColor.get();
                }
            }
        }

        if ((dirtyFlags & 192L) != 0L) {
            this.backBtn.setOnClickListener(itemClickHandler);
        }

        if ((dirtyFlags & 194L) != 0L) {
            // A resource id of 0, as when the item or its field is null, leaves the button with no
            // image.
            this.backBtn.setImageResource(itemBackIconGet);
        }

        if ((dirtyFlags & 193L) != 0L) {
            // BackIconStyle is passed as the touch listener, so it is a View.OnTouchListener; a
            // null value removes touch handling.
            this.backBtn.setOnTouchListener(itemBackIconStyleGet);
        }

        if ((dirtyFlags & 208L) != 0L) {
            // The int is used as a resource id, not as a colour value; 0 removes the background.
            this.mboundView0.setBackgroundResource(itemBackgroundColorGet);
        }

        if ((dirtyFlags & 196L) != 0L) {
            TextViewBindingAdapter.setText(this.titleCenter, itemTitleGet);
        }

        if ((dirtyFlags & 200L) != 0L) {
            // Here the int is treated as a colour resource id and resolved through the view's
            // resources before it is applied.
            this.titleCenter.setTextColor(this.titleCenter.getResources().getColor(itemTitleColorGet));
        }

        if ((dirtyFlags & 224L) != 0L) {
            this.lineView.setBackgroundResource(itemDividerColorGet);
        }

    }

    @Override
    public void setItem(TitleBarViewModel Item) {
        // The item is stored before the bit is set, so the pass that requestRebind schedules reads
        // the new model.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        // Property id 1 is announced to listeners on this binding before the rebind is scheduled.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        public TitleBarViewModel value;

        @Override
        public void onClick(View view) {
            // The handler holds whatever item the last binding pass assigned to it; the back
            // action is that model's onBackClick callback, invoked with the clicked view, and a
            // null callback makes the click do nothing.
            TitleBarViewModel viewModel = this.value;
            Function1 onBackClick = viewModel.onBackClick;
            if (onBackClick != null) {
                onBackClick.invoke(view);
            }
        }
    }
}
