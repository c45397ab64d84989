/*
 * Base that exposes a settings row's title to callers through one final field set in its
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an item layout that keeps only its title text.
 */
public abstract class SettingItemBinding extends ViewDataBinding {

    /**
     * Set once from the constructor's last argument; SettingItemBindingImpl passes the view with
     * id tv_title there.
     */
    public final TextView title;

    /**
     * iconImageView, container and subTitleTextView are accepted but not kept. Only the last
     * TextView becomes title.
     */
    public SettingItemBinding(Object object,
                            View view,
                            int someInt,
                            ImageView iconImageView,
                            LinearLayout container,
                            TextView subTitleTextView,
                            TextView textView) {
        // someInt is the local field count ViewDataBinding tracks; the subclass passes 0.
        super(object, view, someInt);
        this.title = textView;
    }
}
