/*
 * Abstract binding base that stores the animation view and the file directory text view from its
 * constructor arguments, and passes the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FileScanBinding extends ViewDataBinding {

    public final LottieAnimationView lottieAnim;
    public final TextView tvFileDir;

    public FileScanBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lavAnim, LinearLayout llFileState, TextView tvFileDir, TextView tvScanFile) {
        super(bindingComponent, root, localFieldCount);
        this.lottieAnim = lavAnim;
        this.tvFileDir = tvFileDir;
	}

}
