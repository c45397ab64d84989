/*
 * Shows the scan results as an expandable list of groups and their children, and lets the user
 * choose what to clean. The data comes from the DumpViewModel shared with the scan and clean
 * screens. initView fills the header from totalSize, builds a GarbageExpandAdapter that reports
 * taps back to this fragment, loads both lists into it and expands every group. The adapter calls
 * toggleGroup and toggleChild, which change the selection through toggleItemSelected and then
 * redraw the list. The selectedSize observer restyles and relabels the clean button, and a click
 * moves to CleanFragment only when something is selected.
 */
package app.dump.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.function.dump.DumpActivity;
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel;

import app.clean.garbage.CleanExpandItem;
import app.clean.garbage.CleanItem;
import system.meminfo.FileSizeFormatter;
import app.ui.binding.ExpandableListBinding;
import app.analytics.EventTracker;
import app.dump.adapter.GarbageExpandAdapter;
import app.dump.adapter.GroupSelectionChangedListener;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileListFragment extends BaseFragment<DumpViewModel, ExpandableListBinding> implements GroupSelectionChangedListener {
    
    public static final Companion companion = new Companion(null);

    /** A new screen; the host gives it empty arguments when it shows it. */
    public static FileListFragment create() {
        return new FileListFragment();
    }
    /**
     * Set only in initView, when a context is available, and cleared in onDestroyView; the toggle
     * methods redraw through it only when it is non-null.
     */
    public GarbageExpandAdapter adapter;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_display_file;
    }
    
    @Override
    public Class<DumpViewModel> getViewModelClass() {
        return DumpViewModel.class;
    }
    
    @Override
    public void initView() {
        ExpandableListView expandableListView = ((ExpandableListBinding) getBinding()).expandableList;
        expandableListView.setNestedScrollingEnabled(true);
        Long size = ((DumpViewModel) getViewModel()).totalSize.getValue();
        // The total is split into two parts: the first goes to tvSize, the second to tvStatus, and
        // both are joined for the button label.
        String[] strArr = FileSizeFormatter.formatSizeParts(((Number) size).longValue(), true);
        TextView textView = ((ExpandableListBinding) getBinding()).tvSize;
        textView.setText(strArr[0]);
        TextView textView2 = ((ExpandableListBinding) getBinding()).tvStatus;
        textView2.setText(strArr[1]);
        TextView textView3 = ((ExpandableListBinding) getBinding()).tvName;
        // This first label shows the total size; the selectedSize observer below rewrites it with
        // the selected size, formatted by formatSize.
        textView3.setText(getResources().getString(R.string.clean_up_immediately, strArr[0] + strArr[1]));
        ((ExpandableListBinding) getBinding()).expandableList.setGroupIndicator(null);
        ExpandableListView expandableListView2 = ((ExpandableListBinding) getBinding()).expandableList;
        expandableListView2.setDivider(null);
        List<List<CleanExpandItem>> childList = ((DumpViewModel) getViewModel()).childItems.getValue();
        List<CleanItem> groupList = (List) ((DumpViewModel) getViewModel()).loadGroups().getValue();
        Context context = getContext();
        if (context != null) {
            GarbageExpandAdapter garbageExpandAdapter = new GarbageExpandAdapter(context, this);
            ExpandableListView expandableListView3 = ((ExpandableListBinding) getBinding()).expandableList;
            expandableListView3.setAdapter(garbageExpandAdapter);
            // Each list is handed over only when non-null, so a missing value leaves that adapter
            // field as it was.
            if (childList != null) {
                garbageExpandAdapter.expandItemBeans = childList;
                garbageExpandAdapter.notifyDataSetChanged();
            }
            if (groupList != null) {
                garbageExpandAdapter.itemBeanList = groupList;
                garbageExpandAdapter.notifyDataSetChanged();
            }
            // Groups are expanded after the data is set, so the count reflects the loaded group
            // list; with no groups the loop does nothing.
            int groupCount = garbageExpandAdapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                ((ExpandableListBinding) getBinding()).expandableList.expandGroup(i);
            }
            this.adapter = garbageExpandAdapter;
        }
        ((ExpandableListBinding) getBinding()).tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = FileListFragment.this.getActivity();
                if (activity != null) {
                    Long selected = ((DumpViewModel) FileListFragment.this.getViewModel()).selectedSize.getValue();
                    // A null or zero selection shows a short toast (0 is Toast.LENGTH_SHORT) and
                    // returns early, which also skips the click event below. A missing activity,
                    // or a host that is not a DumpActivity, still logs the click.
                    if (selected == null || selected.longValue() == 0) {
                        String string = activity.getResources().getString(R.string.no_selected_garbage_hint);
                        Toast.makeText(activity, string, 0).show();
                        return;
                    } else if (activity instanceof DumpActivity) {
                        CleanFragment.Companion companion = CleanFragment.companion;
                        Fragment fragment = new CleanFragment();
                        fragment.setArguments(null);
                        ((DumpActivity) activity).replaceFragment(fragment);
                    }
                }
                EventTracker.trackWithProperty$default(EventTracker.instance, "event_trash_clean_scan_click", null, null, 6);
            }
        });
        ((DumpViewModel) getViewModel()).selectedSize.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                Long selected = (Long) value;
                // Any positive selection gets the active button colors and background; zero falls
                // through to the dimmed style.
                if (selected.longValue() > 0) {
                    TextView textView4 = ((ExpandableListBinding) FileListFragment.this.getBinding()).tvName;
                    Context ctx = FileListFragment.this.getContext();
                    textView4.setTextColor(ContextCompat.getColor(ctx, R.color.bg_btn_text_white_selector));
                    ((ExpandableListBinding) FileListFragment.this.getBinding()).tvName.setBackgroundResource(R.drawable.bg_btn_round_24_01ba87_selector);
                } else {
                    TextView textView5 = ((ExpandableListBinding) FileListFragment.this.getBinding()).tvName;
                    Context ctx = FileListFragment.this.getContext();
                    textView5.setTextColor(ContextCompat.getColor(ctx, R.color.color_B6FFFFFF));
                    ((ExpandableListBinding) FileListFragment.this.getBinding()).tvName.setBackgroundResource(R.drawable.bg_round_24_6601ba87);
                }
                TextView textView6 = ((ExpandableListBinding) FileListFragment.this.getBinding()).tvName;
                Resources resources = FileListFragment.this.getResources();
                int textRes = R.string.clean_up_immediately;
                // Unlike the initial label, which joins the two parts of the total, this one
                // formats the selected size in one call.
                String str = FileSizeFormatter.formatSize(selected, false);
                textView6.setText(resources.getString(textRes, str));
            }
        });
        EventTracker.trackWithProperty$default(EventTracker.instance, "event_trash_clean_scan_result", null, null, 6);
    }
    
    @Override
    public void toggleGroup(int groupPosition) {
        // Both lists must be loaded, and groupPosition has to index into each of them, since
        // List.get throws otherwise.
        List<CleanItem> groups = (List) ((DumpViewModel) getViewModel()).loadGroups().getValue();
        List<List<CleanExpandItem>> children = ((DumpViewModel) getViewModel()).childItems.getValue();
        if (groups == null || children == null) {
            return;
        }
        CleanItem cleanItem = groups.get(groupPosition);
        // Read before the group flag is flipped, because the loop must compare the children with
        // the group's previous state; comparing them with the new state would pick the opposite
        // children.
        boolean wasChecked = cleanItem.checked;
        // The group flag is written directly on the list object held by the view model, while the
        // children change only through toggleItemSelected.
        groups.get(groupPosition).checked = !wasChecked;
        List<CleanExpandItem> list = children.get(groupPosition);
        int count = list.size();
        // flip only the children still in the group's old state
        for (int childPosition = 0; childPosition < count; childPosition++) {
            // Example: an unchecked group with children [true, false, false] becomes checked, and
            // toggleItemSelected runs for children 1 and 2 only, leaving child 0 alone.
            if (list.get(childPosition).checked == wasChecked) {
                getViewModel().toggleItemSelected(groupPosition, childPosition);
            }
        }
        GarbageExpandAdapter garbageExpandAdapter = this.adapter;
        if (garbageExpandAdapter != null) {
            garbageExpandAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void toggleChild(int groupPosition, int childPosition) {
        List<CleanItem> groups = (List) ((DumpViewModel) getViewModel()).loadGroups().getValue();
        List<List<CleanExpandItem>> children = ((DumpViewModel) getViewModel()).childItems.getValue();
        if (groups == null || children == null) {
            return;
        }
        // A single child is flipped through the view model; the group's own checked flag is not
        // touched here.
        getViewModel().toggleItemSelected(groupPosition, childPosition);
        GarbageExpandAdapter garbageExpandAdapter = this.adapter;
        if (garbageExpandAdapter != null) {
            garbageExpandAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the adapter dropped, a toggle that arrives after the view is gone skips the redraw.
        this.adapter = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
