/*
 * Shows scanned Wi-Fi networks as RecyclerView rows and forwards row taps to a listener. setItems
 * copies a new list into the adapter and rebinds every row. onBindViewHolder fills the state
 * label, name and signal icon from each item and records that item on the holder. The holder's
 * click handlers read the recorded item at tap time. When ClickGuard allows the tap and a listener
 * is set, they call onDetailClick for the detail button or onConnectClick for the rest of the row.
 */
package app.home.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHomeWifiBinding;
import app.sysinfo.ClickGuard;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import file.sort.CoroutineExtKt;

import java.util.ArrayList;
import java.util.List;

public final class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {
    /**
     * The adapter's own copy of the rows, refilled by setItems; the caller's list itself is not
     * kept.
     */
    public final List<YYDSWifiInfoBean> items = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * May stay null, and taps are then ignored.
     */
    public WifiItemActionListener listener;

    public interface WifiItemActionListener {
        void onConnectClick(YYDSWifiInfoBean item);

        void onDetailClick(YYDSWifiInfoBean item);
    }

    public final class WifiViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeWifiBinding binding;
        /**
         * Set on each bind, so a recycled holder reports the item it currently shows; it is null
         * until the holder is first bound.
         */
        public YYDSWifiInfoBean info;

        public WifiViewHolder(ItemHomeWifiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (ClickGuard.allowClick()) {
                        YYDSWifiInfoBean item = WifiViewHolder.this.info;
                        if (item != null) {
                            WifiItemActionListener actionListener = WifiListAdapter.this.listener;
                            if (actionListener != null) {
                                actionListener.onDetailClick(item);
                            }
                        }
                    }
                }
            });
            // A tap anywhere else on the row is treated as a connect request.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (ClickGuard.allowClick()) {
                        YYDSWifiInfoBean item = WifiViewHolder.this.info;
                        if (item != null) {
                            WifiItemActionListener actionListener = WifiListAdapter.this.listener;
                            if (actionListener != null) {
                                actionListener.onConnectClick(item);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public WifiListAdapter(Context cxt) {
        super();
        this.inflater = LayoutInflater.from(cxt);
    }

    /**
     * Replaces all rows in one step and rebinds everything. An empty list clears the adapter, and
     * a null list throws from addAll before notifyDataSetChanged runs.
     */
    public final void setItems(List<YYDSWifiInfoBean> dataList) {
        this.items.clear();
        this.items.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WifiViewHolder wifiViewHolder, int position) {
        // Positions past the end of the list leave the holder's previous contents in place.
        if (position < getItemCount()) {
            YYDSWifiInfoBean info = this.items.get(position);
            wifiViewHolder.info = info;
            TextView textView = wifiViewHolder.binding.wifiStateText;
            // The label is shown first because a recycled holder may have hidden it for an unsaved
            // network. Connected wins over saved, and any other network hides the label again.
            CoroutineExtKt.showView(textView);
            if (info.isConnected()) {
                wifiViewHolder.binding.wifiStateText.setText(R.string.connected);
            } else if (info.isSaved()) {
                wifiViewHolder.binding.wifiStateText.setText(R.string.ever_connected);
            } else {
                TextView textView2 = wifiViewHolder.binding.wifiStateText;
                CoroutineExtKt.hideView(textView2);
            }
            TextView textView3 = wifiViewHolder.binding.titleText;
            textView3.setText(info.getName());
            ImageView imageView = wifiViewHolder.binding.levelIcon;
            // signal levels 1..3 pick their own icon, any other level keeps the default one
            int iconRes;
            // For example, an encrypted network at level 2 gets wifi_lock_c, while level 0 or 4
            // keeps wifi_lock_a; open networks follow the same pattern with the wifi_ icons.
            if (info.isEncrypt()) {
                int level = info.getLevel();
                iconRes = R.drawable.wifi_lock_a;
                if (level == 1) {
                    iconRes = R.drawable.wifi_lock_d;
                } else if (level == 2) {
                    iconRes = R.drawable.wifi_lock_c;
                } else if (level == 3) {
                    iconRes = R.drawable.wifi_lock_b;
                }
            } else {
                int level = info.getLevel();
                iconRes = R.drawable.wifi_a;
                if (level == 1) {
                    iconRes = R.drawable.wifi_d;
                } else if (level == 2) {
                    iconRes = R.drawable.wifi_c;
                } else if (level == 3) {
                    iconRes = R.drawable.wifi_b;
                }
            }
            imageView.setImageResource(iconRes);
        }
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        ItemHomeWifiBinding binding = (ItemHomeWifiBinding) DataBindingUtil.inflate(this.inflater, R.layout.item_home_wifi_view, viewGroup, false);
        return new WifiViewHolder(binding);
    }
}
