/*
 * Binds a layout made of a root FrameLayout and one text view, and applies a text style to that
 * text view on each full rebind. With no id map, mapBindings() finds both views by their binding
 * tags, placing the root in slot 0 and the text view in slot 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewAdapters;

public class TipBinding extends SingleTextBaseBinding {

    public long dirtyFlags;
    public final FrameLayout rootLayout;


    public TipBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 2, null, null));
    }

    // The views are looked up once and handed to the superclass constructor.
    private TipBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] features) {
        // 0 observable slots: the layout has no variables to watch.
        super(dataBindingComponent, rootView, 0, (TextView)features[1]);

        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout)features[0];
        this.rootLayout.setTag(null);

        // Both binding tags are cleared now that mapping has read them.
        this.title.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so an invalidateAll() during this pass sets bit 1
        // again for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the first pass after invalidateAll() applies the style, because nothing else sets bit 1.
        if ((dirtyFlags & 1) != 0) {
            ViewAdapters.setTextStyle(this.title, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the one bit executeBindings() tests, and schedules the pass that
            // applies the style.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                     final Object object,
                     final int fieldId) {
        // No observable slots exist, so false asks for no rebind.
        return false;
    }
}
