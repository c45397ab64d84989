/*
 * Displays each non-null Integer Wi-Fi state it observes as plain decimal text in the fragment's
 * tvWifiState view; null values leave the text unchanged.
 */
package app.home.fragment;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WifiStateTextObserver implements Observer {

    public final HomeFragment fragment;

    public WifiStateTextObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Integer it = (Integer) value;
        if (it != null) {
            int wifiState = it.intValue();
            TextView textView = HomeFragment.bindingOf(this.fragment).tvWifiState;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWifiState");
            // The raw number is shown with no mapping to a label, for example 3 displays as "3".
            textView.setText(String.valueOf(wifiState));
        }
    }
}
