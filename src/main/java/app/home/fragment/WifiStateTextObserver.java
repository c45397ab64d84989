package app.home.fragment;

import android.widget.TextView;

/**
 * Observes an Integer value and shows it as plain text in the home screen's Wi-Fi state view; null
 * updates are ignored.
 */
public final class WifiStateTextObserver<T> implements o.q.q_2 {

    public final HomeFragment fragment;

    public WifiStateTextObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object value) {
        Integer it = (Integer) value;
        if (it != null) {
            int wifiState = it.intValue();
            TextView textView = HomeFragment.bindingOf(this.fragment).tvWifiState;
            p.s.b.o_2.d(textView, "binding.tvWifiState");
            textView.setText(String.valueOf(wifiState));
        }
    }
}
