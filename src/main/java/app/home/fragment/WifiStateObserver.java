/*
 * Turns each WifiUiState from the view model into the home fragment's layout. A state is skipped
 * whole while the fragment's loading dialog shows or the connecting animation is visible.
 * Otherwise its name is logged, and a switch on that name sets the visibility of the same eight
 * views: action text, fail layout, top function area, score layout, connecting animation, hint
 * text, no-location group and list. The switch also sets texts, click listeners and the list's
 * locked flag, and the pull-to-refresh indicator is then finished. Connected states record the
 * connected network on the fragment as lastConnectedWifi.
 */
package app.home.fragment;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.AbstractHomeBinding;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import unnamed.WifiActionClickListener;

import java.util.List;
import java.util.Objects;

/**
 * Holds the fragment and reads its binding afresh through HomeFragment.bindingOf on every access.
 */
public final class WifiStateObserver implements Observer {
    public final HomeFragment fragment;

    public WifiStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onChanged(Object o1) {
        // The value is cast without a check; a null update is ignored entirely, leaving the views
        // and the refresh indicator as they were.
        WifiViewModel.WifiUiState wifiUiState = (WifiViewModel.WifiUiState) o1;
        if (wifiUiState != null) {
            HomeFragment homeFragment = this.fragment;
            Dialog loadingDialog = homeFragment.loadingDialog;
            // the view state is not applied while a dialog is showing or a connection is in progress
            boolean busy = false;
            // Visibility 0 is View.VISIBLE. Every handled state below sets the animation to GONE,
            // so this condition blocks again only after the animation is shown by other code.
            if ((loadingDialog != null && loadingDialog.isShowing()) || ((AbstractHomeBinding) homeFragment.getBinding()).connectingAnim.getVisibility() == 0) {
                busy = true;
            }
            // A skipped state is dropped rather than queued, and finishRefresh is skipped with it,
            // so a pull that lands here is not finished by this call.
            if (!busy) {
                // The log line is the prefix plus the raw state name, for example
                // "mViewState:ST_WIFI_EMPTY".
                StringBuilder builder = new StringBuilder("mViewState:");
                builder.append(wifiUiState.state);
                this.fragment.logEvent(builder.toString());
                String state = wifiUiState.state;
                // This is a switch on a String, so a null state throws NullPointerException, and a
                // name not listed falls through to default.
                switch (state) {
                    // Shows the list with its locked flag set, the location-permission hint, and
                    // the action text with its own listener; the other panels are hidden.
                    case "ST_WIFI_OPEN_NO_LOCATION": {
                        TextView textView = HomeFragment.bindingOf(this.fragment).actionText;
                        // Here and below, 0 and 8 are View.VISIBLE and View.GONE; 4, used in two
                        // states, is View.INVISIBLE, which keeps the view's space.
                        textView.setVisibility(0);
                        LinearLayout linearLayout = HomeFragment.bindingOf(this.fragment).failLayout;
                        linearLayout.setVisibility(8);
                        ViewGroup viewGroup = HomeFragment.bindingOf(this.fragment).topFunctionBg;
                        viewGroup.setVisibility(8);
                        LinearLayout linearLayout2 = HomeFragment.bindingOf(this.fragment).scoreLayout;
                        linearLayout2.setVisibility(8);
                        ImageView imageView = HomeFragment.bindingOf(this.fragment).connectingAnim;
                        imageView.setVisibility(8);
                        TextView textView2 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView2.setVisibility(0);
                        // The hint names location permission, while the action text reuses the
                        // open-Wi-Fi string that is also set in the closed state.
                        TextView textView3 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView3.setText(this.fragment.getString(R.string.need_open_location_permission));
                        TextView textView4 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView4.setText(this.fragment.getString(R.string.imm_open_wifi));
                        LinearLayout linearLayout3 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        linearLayout3.setVisibility(8);
                        // The group stays hidden, but its LayoutParams height is still set to the
                        // fragment's top offset; the params object is edited in place, so the new
                        // height is picked up on the next layout pass.
                        LinearLayout linearLayout4 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        ViewGroup.LayoutParams layoutParams = linearLayout4.getLayoutParams();
                        layoutParams.height = this.fragment.getTopHeightOffset();
                        // WifiActionClickListener takes a number and this observer; each listener
                        // set in this switch passes a different number from 0 to 5.
                        HomeFragment.bindingOf(this.fragment).actionText.setOnClickListener(new WifiActionClickListener(1, this));
                        ViewGroup viewGroup2 = HomeFragment.bindingOf(this.fragment).recyclerView;
                        viewGroup2.setVisibility(0);
                        // locked is set true only in this state; every other handled state sets it
                        // false, and the default case leaves it unchanged.
                        HomeFragment.bindingOf(this.fragment).recyclerView.locked = true;
                        List<YYDSWifiInfoBean> wifiList = wifiUiState.wifiList;
                        // With no list or no adapter yet, the rows from the previous state stay in
                        // the adapter.
                        if (wifiList != null) {
                            WifiListAdapter wifiAdapter = this.fragment.wifiAdapter;
                            if (wifiAdapter != null) {
                                wifiAdapter.setItems(wifiList);
                            }
                        }
                        break;
                    }
                    // Hides the list and shows the top function area, the score layout and the
                    // no-location group, the last sized to the top offset. The action text and the
                    // score layout each get a listener.
                    case "ST_WIFI_CONNECTED_NO_LOCATION": {
                        HomeFragment.bindingOf(this.fragment).recyclerView.locked = false;
                        TextView textView5 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView5.setVisibility(0);
                        ViewGroup viewGroup3 = HomeFragment.bindingOf(this.fragment).recyclerView;
                        viewGroup3.setVisibility(8);
                        LinearLayout linearLayout5 = HomeFragment.bindingOf(this.fragment).failLayout;
                        linearLayout5.setVisibility(8);
                        ViewGroup viewGroup4 = HomeFragment.bindingOf(this.fragment).topFunctionBg;
                        viewGroup4.setVisibility(0);
                        LinearLayout linearLayout6 = HomeFragment.bindingOf(this.fragment).scoreLayout;
                        linearLayout6.setVisibility(0);
                        TextView textView6 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView6.setVisibility(8);
                        ImageView imageView2 = HomeFragment.bindingOf(this.fragment).connectingAnim;
                        imageView2.setVisibility(8);
                        LinearLayout linearLayout7 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        linearLayout7.setVisibility(0);
                        // Unlike the first case, the group is visible here, so its top-offset
                        // height shapes the layout.
                        LinearLayout linearLayout8 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        ViewGroup.LayoutParams layoutParams2 = linearLayout8.getLayoutParams();
                        layoutParams2.height = this.fragment.getTopHeightOffset();
                        TextView textView7 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView7.setText(this.fragment.getString(R.string.ime_solve_danger));
                        HomeFragment.bindingOf(this.fragment).actionText.setOnClickListener(new WifiActionClickListener(2, this));
                        HomeFragment.bindingOf(this.fragment).scoreLayout.setOnClickListener(new WifiActionClickListener(3, this));
                        // A null connected network leaves the name and score texts showing their
                        // previous values.
                        YYDSWifiInfoBean connectedWifi = wifiUiState.connectedWifi;
                        if (connectedWifi != null) {
                            TextView textView8 = HomeFragment.bindingOf(this.fragment).tvWifiName;
                            textView8.setText(connectedWifi.getName());
                            TextView textView9 = HomeFragment.bindingOf(this.fragment).tvWifiState;
                            textView9.setText(String.valueOf(wifiUiState.score));
                            if (this.fragment.lastConnectedWifi != null) {
                                String ssid = connectedWifi.getSSID();
                                YYDSWifiInfoBean lastConnectedWifi = this.fragment.lastConnectedWifi;
                                Objects.equals(ssid, lastConnectedWifi.getSSID());
                            }
                        }
                        // Assigned even when null, so after this case lastConnectedWifi holds
                        // exactly what this state carried.
                        this.fragment.lastConnectedWifi = wifiUiState.connectedWifi;
                        break;
                    }
                    // Uses the same top area as the case above, but the list stays visible with
                    // the new rows and the no-location group is hidden; the listeners use numbers
                    // 4 and 5.
                    case "ST_WIFI_CONNECTED_HAVE_LOCATION": {
                        HomeFragment.bindingOf(this.fragment).recyclerView.locked = false;
                        ViewGroup viewGroup5 = HomeFragment.bindingOf(this.fragment).recyclerView;
                        viewGroup5.setVisibility(0);
                        LinearLayout linearLayout9 = HomeFragment.bindingOf(this.fragment).failLayout;
                        linearLayout9.setVisibility(8);
                        ViewGroup viewGroup6 = HomeFragment.bindingOf(this.fragment).topFunctionBg;
                        viewGroup6.setVisibility(0);
                        LinearLayout linearLayout10 = HomeFragment.bindingOf(this.fragment).scoreLayout;
                        linearLayout10.setVisibility(0);
                        TextView textView10 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView10.setVisibility(8);
                        ImageView imageView3 = HomeFragment.bindingOf(this.fragment).connectingAnim;
                        imageView3.setVisibility(8);
                        LinearLayout linearLayout11 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        linearLayout11.setVisibility(8);
                        TextView textView11 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView11.setVisibility(0);
                        TextView textView12 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView12.setText(this.fragment.getString(R.string.ime_solve_danger));
                        HomeFragment.bindingOf(this.fragment).actionText.setOnClickListener(new WifiActionClickListener(4, this));
                        HomeFragment.bindingOf(this.fragment).scoreLayout.setOnClickListener(new WifiActionClickListener(5, this));
                        List<YYDSWifiInfoBean> wifiList2 = wifiUiState.wifiList;
                        if (wifiList2 != null) {
                            WifiListAdapter wifiAdapter2 = this.fragment.wifiAdapter;
                            if (wifiAdapter2 != null) {
                                wifiAdapter2.setItems(wifiList2);
                            }
                        }
                        // Name, score and lastConnectedWifi are handled as in the previous case.
                        YYDSWifiInfoBean connectedWifi2 = wifiUiState.connectedWifi;
                        if (connectedWifi2 != null) {
                            TextView textView13 = HomeFragment.bindingOf(this.fragment).tvWifiName;
                            textView13.setText(connectedWifi2.getName());
                            TextView textView14 = HomeFragment.bindingOf(this.fragment).tvWifiState;
                            textView14.setText(String.valueOf(wifiUiState.score));
                            if (this.fragment.lastConnectedWifi != null) {
                                String ssid2 = connectedWifi2.getSSID();
                                YYDSWifiInfoBean lastConnectedWifi2 = this.fragment.lastConnectedWifi;
                                Objects.equals(ssid2, lastConnectedWifi2.getSSID());
                            }
                        }
                        this.fragment.lastConnectedWifi = wifiUiState.connectedWifi;
                        break;
                    }
                    // Shows the fail layout sized to the bottom offset with its Wi-Fi messages,
                    // hides the list and the top area, and gives the action text listener 0.
                    case "ST_WIFI_CLOSED": {
                        LinearLayout linearLayout12 = HomeFragment.bindingOf(this.fragment).failLayout;
                        linearLayout12.setVisibility(0);
                        // Both fail states size this layout to the bottom offset, while the
                        // no-location group uses the top offset.
                        LinearLayout linearLayout13 = HomeFragment.bindingOf(this.fragment).failLayout;
                        ViewGroup.LayoutParams layoutParams3 = linearLayout13.getLayoutParams();
                        layoutParams3.height = this.fragment.getBottomHeightOffset();
                        ViewGroup viewGroup7 = HomeFragment.bindingOf(this.fragment).topFunctionBg;
                        viewGroup7.setVisibility(8);
                        LinearLayout linearLayout14 = HomeFragment.bindingOf(this.fragment).scoreLayout;
                        linearLayout14.setVisibility(8);
                        TextView textView15 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView15.setVisibility(0);
                        ImageView imageView4 = HomeFragment.bindingOf(this.fragment).connectingAnim;
                        imageView4.setVisibility(8);
                        TextView textView16 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView16.setText(this.fragment.getString(R.string.need_open_wifi));
                        TextView textView17 = HomeFragment.bindingOf(this.fragment).failText;
                        textView17.setText(this.fragment.getString(R.string.open_wifi_get_more_service));
                        TextView textView18 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView18.setText(this.fragment.getString(R.string.imm_open_wifi));
                        textView18.setVisibility(0);
                        HomeFragment.bindingOf(this.fragment).actionText.setOnClickListener(new WifiActionClickListener(0, this));
                        LinearLayout linearLayout15 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        linearLayout15.setVisibility(8);
                        ViewGroup viewGroup8 = HomeFragment.bindingOf(this.fragment).recyclerView;
                        viewGroup8.setVisibility(8);
                        // Cleared so the list is not left locked by an earlier state.
                        HomeFragment.bindingOf(this.fragment).recyclerView.locked = false;
                        break;
                    }
                    // Like the closed case, but with the no-Wi-Fi messages. The action text is
                    // INVISIBLE and no new listener is set, so the one from the earlier state
                    // stays attached to the hidden view.
                    case "ST_WIFI_EMPTY": {
                        HomeFragment.bindingOf(this.fragment).recyclerView.locked = false;
                        LinearLayout linearLayout16 = HomeFragment.bindingOf(this.fragment).failLayout;
                        linearLayout16.setVisibility(0);
                        LinearLayout linearLayout17 = HomeFragment.bindingOf(this.fragment).failLayout;
                        ViewGroup.LayoutParams layoutParams4 = linearLayout17.getLayoutParams();
                        layoutParams4.height = this.fragment.getBottomHeightOffset();
                        // failText is set only in the two fail states; the other states hide
                        // failLayout without clearing it.
                        TextView textView19 = HomeFragment.bindingOf(this.fragment).failText;
                        textView19.setText(this.fragment.getString(R.string.you_near_no_wifi));
                        ViewGroup viewGroup9 = HomeFragment.bindingOf(this.fragment).topFunctionBg;
                        viewGroup9.setVisibility(8);
                        LinearLayout linearLayout18 = HomeFragment.bindingOf(this.fragment).scoreLayout;
                        linearLayout18.setVisibility(8);
                        ImageView imageView5 = HomeFragment.bindingOf(this.fragment).connectingAnim;
                        imageView5.setVisibility(8);
                        TextView textView20 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView20.setVisibility(0);
                        TextView textView21 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView21.setText(this.fragment.getString(R.string.near_no_wifi));
                        LinearLayout linearLayout19 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        linearLayout19.setVisibility(8);
                        TextView textView22 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView22.setVisibility(4);
                        ViewGroup viewGroup10 = HomeFragment.bindingOf(this.fragment).recyclerView;
                        viewGroup10.setVisibility(8);
                        break;
                    }
                    // Hides every panel except the hint and the list, which is refilled from the
                    // state when both the list and the adapter exist; the action text is
                    // INVISIBLE, keeping its space.
                    case "ST_WIFI_NOT_CONNECTED": {
                        HomeFragment.bindingOf(this.fragment).recyclerView.locked = false;
                        LinearLayout linearLayout20 = HomeFragment.bindingOf(this.fragment).failLayout;
                        linearLayout20.setVisibility(8);
                        ViewGroup viewGroup11 = HomeFragment.bindingOf(this.fragment).topFunctionBg;
                        viewGroup11.setVisibility(8);
                        LinearLayout linearLayout21 = HomeFragment.bindingOf(this.fragment).scoreLayout;
                        linearLayout21.setVisibility(8);
                        ImageView imageView6 = HomeFragment.bindingOf(this.fragment).connectingAnim;
                        imageView6.setVisibility(8);
                        TextView textView23 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView23.setVisibility(0);
                        TextView textView24 = HomeFragment.bindingOf(this.fragment).hintText;
                        textView24.setText(this.fragment.getString(R.string.choose_a_wifi_connect));
                        LinearLayout linearLayout22 = HomeFragment.bindingOf(this.fragment).noLocationGroup;
                        linearLayout22.setVisibility(8);
                        TextView textView25 = HomeFragment.bindingOf(this.fragment).actionText;
                        textView25.setVisibility(4);
                        ViewGroup viewGroup12 = HomeFragment.bindingOf(this.fragment).recyclerView;
                        viewGroup12.setVisibility(0);
                        List<YYDSWifiInfoBean> wifiList3 = wifiUiState.wifiList;
                        if (wifiList3 != null) {
                            WifiListAdapter wifiAdapter3 = this.fragment.wifiAdapter;
                            if (wifiAdapter3 != null) {
                                wifiAdapter3.setItems(wifiList3);
                            }
                        }
                        break;
                    }
                    // An unknown state name changes no view, but the refresh indicator below is
                    // still finished.
                    default:
                        break;
                }
                // Runs for every state that was not skipped as busy, ending a pull-to-refresh
                // started by WifiRefreshListener.
                HomeFragment.bindingOf(this.fragment).smartRefresh.finishRefresh();
            }
        }
    }
}
