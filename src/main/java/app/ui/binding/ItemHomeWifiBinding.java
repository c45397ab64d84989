/*
 * Abstract binding that keeps the four views of a home WiFi row (the detail button, level icon,
 * title and state text) for a subclass to pass in. It holds no bind logic, and the subclass's
 * mapping decides which view lands in which field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row of the home WiFi list.
 */
public abstract class ItemHomeWifiBinding extends ViewDataBinding {
    public final View detailButton;
    public final ImageView levelIcon;
    public final TextView titleText;
    public final TextView wifiStateText;

    public ItemHomeWifiBinding(Object bindingComponent, View root, int localFieldCount, View detailButton, ImageView levelIcon, TextView titleText, TextView wifiStateText) {
        super(bindingComponent, root, localFieldCount);
        this.detailButton = detailButton;
        this.levelIcon = levelIcon;
        this.titleText = titleText;
        this.wifiStateText = wifiStateText;
    }
}
