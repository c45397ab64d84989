/*
 * Abstract binding base that receives fourteen views from a subclass constructor but keeps only
 * one of them: the action text view, stored under the name appName. The other arguments are
 * accepted and not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoBinding extends ViewDataBinding {
    public final TextView appName;

    public BaseInfoBinding(Object index, View root, int localFieldCount, ImageView appIcon, ImageView locationIcon, ImageView phoneIcon, ImageView storageIcon, LinearLayout contentLayout, TextView actionView, TextView hintTitle, TextView locationContent, TextView locationTitle, TextView phoneContent, TextView phoneTitle, TextView storageContent, TextView storageTitle, TextView titleView) {
        super(index, root, localFieldCount);
        this.appName = actionView;
    }
}
