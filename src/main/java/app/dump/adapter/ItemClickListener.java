/*
 * EntryAdapter rows call this on each tap, passing the position read at tap time.
 */
package app.dump.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row of a list is tapped, with the row's holder and adapter position.
 */
public interface ItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, int position);
}
