/*
 * Feeds an expandable list from two parallel lists: itemBeanList holds one CleanItem per group,
 * and expandItemBeans holds that group's entries at the same index. Each group with entries has a
 * single child row, which holds a RecyclerView of those entries through EntryAdapter. Header ticks
 * call listener.toggleGroup, and entry taps go to the CollectExpandItemView, which is given the
 * group position and the listener.
 */
package app.dump.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lightningandroid.server.ctslink.R;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import com.zalsarix.server.ctselves.function.dump.widget.CollectExpandItemView;
import com.zalsarix.server.ctselves.function.dump.widget.DisplayFileItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.garbage.CleanExpandItem;
import app.clean.garbage.CleanItem;
import app.ui.binding.BaseProgressBinding;
import system.meminfo.FileSizeFormatter;

/**
 * The garbage list: one header row per group (DisplayFileItemView) and, under a group that found
 * something, one CollectExpandItemView listing the group's entries. Ticks are passed to the
 * listener, which changes the shared lists; the owner then calls notifyDataSetChanged.
 */
public final class GarbageExpandAdapter extends BaseExpandableListAdapter {
    /** Group titles and icons, in CleanItemType order. */
    private static final int[] GROUP_TITLES = {R.string.garbage_group_cache, R.string.garbage_group_ad,
            R.string.garbage_group_residue, R.string.garbage_group_apk, R.string.garbage_group_other};
    /**
     * GROUP_TITLES and GROUP_ICONS must keep the same length and order, because getGroupView
     * indexes both with one value.
     */
    private static final int[] GROUP_ICONS = {R.drawable.ic_clean_file, R.drawable.ic_clean_ad,
            R.drawable.ic_clean_file, R.drawable.ic_clean_file, R.drawable.ic_clean_file};
    /** Entry names, in AppGarbageNameType order. */
    private static final int[] ENTRY_NAMES = {R.string.garbage_name_system, R.string.garbage_name_memory,
            R.string.system_cache, R.string.garbage_name_app_cache, R.string.garbage_group_ad,
            R.string.garbage_group_residue, R.string.garbage_group_apk};

    /**
     * expandItemBeans may be shorter than itemBeanList; a missing or null slot reads as a group
     * with no entries.
     */
    public List<List<CleanExpandItem>> expandItemBeans = new ArrayList<>();
    public List<CleanItem> itemBeanList = new ArrayList<>();
    private final Context context;
    private final GroupSelectionChangedListener listener;

    public GarbageExpandAdapter(Context context, GroupSelectionChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return itemBeanList.size();
    }

    /** A group with entries has one child: the view that lists them all. */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: a group with three entries reports 1 child, and an empty or missing one reports
        // 0, so it has nothing to expand.
        return children(groupPosition).isEmpty() ? 0 : 1;
    }

    @Override
    public CleanItem getGroup(int groupPosition) {
        return itemBeanList.get(groupPosition);
    }

    @Override
    public List<CleanExpandItem> getChild(int groupPosition, int childPosition) {
        // Every child position returns the group's whole entry list.
        return children(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * State 0 is still scanning (progress shown), 1 found something (selected size and tick shown),
     * 2 found nothing.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DisplayFileItemView view = convertView instanceof DisplayFileItemView
                ? (DisplayFileItemView) convertView : new DisplayFileItemView(context, null, 0, 0);
        CleanItem item = getGroup(groupPosition);
        // A null garbageType uses the last slot. Example: null gives index 4, which is the
        // garbage_group_other title with the file icon.
        int type = item.garbageType == null ? GROUP_TITLES.length - 1 : item.garbageType.ordinal();
        view.setTitleAndIcon(GROUP_TITLES[type], GROUP_ICONS[type]);
        BaseProgressBinding binding = view.binding;
        // Each state shows its own views and hides the others: state 0 shows the progress, state 1
        // the size, tick and arrow, and state 2 the not-found text.
        binding.progressView.setVisibility(item.state == 0 ? View.VISIBLE : View.GONE);
        binding.titleView.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
        binding.titleView.setText(FileSizeFormatter.formatSize(item.checkedSize, true));
        binding.imageIcon.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
        // A checked group shows its iconState drawable only when that value is non-zero; otherwise
        // it shows the unticked icon.
        binding.imageIcon.setImageResource(item.checked && item.iconState != 0 ? item.iconState : R.drawable.ic_clean_unchosen);
        binding.batteryIcon.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
        binding.batteryIcon.setImageResource(R.drawable.ic_clean_arrow);
        // The arrow turns to point the other way while the group is expanded.
        binding.batteryIcon.setRotation(isExpanded ? 180f : 0f);
        binding.batteryValue.setVisibility(item.state == 2 ? View.VISIBLE : View.GONE);
        binding.batteryValue.setText(R.string.garbage_not_found);
        // Set again on every bind, because a reused view would otherwise keep the listener for the
        // previous group position.
        view.setCheckClickListener(v -> listener.toggleGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CollectExpandItemView view = convertView instanceof CollectExpandItemView
                ? (CollectExpandItemView) convertView : new CollectExpandItemView(context, null, 0, 0);
        // A reused view must be told its current group before its rows are bound, since the rows
        // report taps to it.
        view.groupPosition = groupPosition;
        view.groupListener = listener;
        RecyclerView list = view.dataBinding.gridView;
        // Only a newly built view lacks a layout manager; a reused one keeps its own.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(context));
        }
        // A new EntryAdapter is made on every bind and holds the group's list itself, not a copy,
        // so changes to that list show after the next notify.
        list.setAdapter(new EntryAdapter(children(groupPosition), view));
        return view;
    }

    private List<CleanExpandItem> children(int groupPosition) {
        // Gives a fresh empty list instead of null, so callers here need no null check; anything
        // added to that list is not kept.
        if (expandItemBeans == null || groupPosition >= expandItemBeans.size() || expandItemBeans.get(groupPosition) == null) {
            return new ArrayList<>();
        }
        return expandItemBeans.get(groupPosition);
    }

    /** An entry is named after its app, its file, or else its kind. */
    private String entryName(CleanExpandItem item) {
        GarbageInfoLevelOne info = item.garbageInfo;
        // Example: an entry from classifyGarbage takes the app name of its first sub-entry, while
        // an APK entry has no sub-entries and takes the file name of its catalog path, such as
        // a.apk from Download/a.apk.
        if (info != null && !info.getSubGarbages().isEmpty() && info.getSubGarbages().get(0).getAppGarbageName() != null) {
            return info.getSubGarbages().get(0).getAppGarbageName();
        }
        if (info != null && info.getGarbageCatalog() != null) {
            return new File(info.getGarbageCatalog()).getName();
        }
        // ENTRY_NAMES is indexed by nameType.ordinal(), so it must list a string for each
        // AppGarbageNameType value, in order.
        return item.nameType == null ? "" : context.getString(ENTRY_NAMES[item.nameType.ordinal()]);
    }

    /** The rows of one group; a tap on a row or its tick goes to the host view. */
    private final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CleanExpandItem> items;
        private final ItemClickListener host;

        EntryAdapter(List<CleanExpandItem> items, ItemClickListener host) {
            this.items = items;
            this.host = host;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DisplayFileItemView row = new DisplayFileItemView(context, null, 0, 0);
            // Rows are created in code, so they need RecyclerView layout params to fill the width.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CleanExpandItem item = items.get(position);
            BaseProgressBinding binding = ((DisplayFileItemView) holder.itemView).binding;
            // A loaded app icon takes priority over the resource id.
            if (item.appIcon != null) {
                binding.temperatureIcon.setImageDrawable(item.appIcon);
            } else {
                binding.temperatureIcon.setImageResource(item.iconRes);
            }
            binding.batteryTemp.setText(entryName(item));
            binding.titleView.setText(item.getFormatSize());
            binding.imageIcon.setImageResource(item.checked ? R.drawable.ic_clean_chosen : R.drawable.ic_clean_unchosen);
            binding.progressView.setVisibility(View.GONE);
            binding.batteryIcon.setVisibility(View.GONE);
            binding.batteryValue.setVisibility(View.GONE);
            // The position is read at tap time, so it follows changes to the list made after
            // binding; the row and its tick report the same tap.
            View.OnClickListener click = v -> host.onItemClick(holder, holder.getAdapterPosition());
            holder.itemView.setOnClickListener(click);
            ((DisplayFileItemView) holder.itemView).setCheckClickListener(click);
        }
    }
}
