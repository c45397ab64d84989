/*
 * Holds the title bar's back button, root RelativeLayout, centred title and divider for a subclass
 * that maps them from the layout; the four view fields are final and set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.feedback.submit.TitleBarViewModel;

/**
 * Base for the title bar include: back button, centred title and divider line, bound to a TitleBarViewModel.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
    public final ImageView backBtn;
    public final RelativeLayout mboundView0;
    public final TextView titleCenter;
    public final View lineView;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public TitleBarViewModel mItem;

    public abstract void setItem(TitleBarViewModel item);

    /**
     * mboundView0 is the bar's root, passed in as a named view like the others.
     */
    public TitleItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView backBtn, RelativeLayout mboundView0, TextView titleCenter, View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.mboundView0 = mboundView0;
        this.titleCenter = titleCenter;
        this.lineView = lineView;
    }
}
