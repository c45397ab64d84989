/*
 * GarbageExpandAdapter's header ticks call this; the positions index the adapter's group and entry
 * lists.
 */
package app.dump.adapter;

/**
 * Told when the user ticks a whole group or one entry of a group in the garbage list.
 */
public interface GroupSelectionChangedListener {
    void toggleGroup(int groupPosition);

    void toggleChild(int groupPosition, int childPosition);
}
