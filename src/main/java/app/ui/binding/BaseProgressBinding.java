/*
 * Abstract base that holds the image, battery and temperature icons, the progress bar and three
 * text views of a progress layout as public final fields. Each field is assigned once from the
 * matching constructor argument. Dirty tracking and rebinding are left to ViewDataBinding and the
 * concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final ImageView batteryIcon;
    public final ImageView temperatureIcon;
    public final ProgressBar progressView;
    public final TextView titleView;
    public final TextView batteryTemp;
    public final TextView batteryValue;

    public BaseProgressBinding(Object index, View root, int localFieldCount, ImageView imageIcon, ImageView batteryIcon, ImageView temperatureIcon, ProgressBar progressView, TextView titleView, TextView batteryTemp, TextView batteryValue) {
        super(index, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.batteryIcon = batteryIcon;
        this.temperatureIcon = temperatureIcon;
        this.progressView = progressView;
        this.titleView = titleView;
        this.batteryTemp = batteryTemp;
        this.batteryValue = batteryValue;
    }
}
