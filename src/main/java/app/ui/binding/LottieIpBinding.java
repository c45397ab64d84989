/*
 * Abstract binding base that holds the animation view and the tvIp text view given by a subclass;
 * the component, root and local field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public abstract class LottieIpBinding extends ViewDataBinding {

    public final LottieAnimationView lottieAnim;
    public final TextView tvIp;

    public LottieIpBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottie, YYDSTitleBarView title, TextView tvIp) {
        super(bindingComponent, root, localFieldCount);
        this.lottieAnim = lottie;
        this.tvIp = tvIp;
	}

}
