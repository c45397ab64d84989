/*
 * Looks up views by id, either under a root view or in an activity, depending on which constructor
 * supplied them.
 */
package app.view;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {

    public Activity activity;

    public View rootView;

    public ViewFinder(View view) {
        this.rootView = view;
    }

    public View findView(int i) {
        View view = this.rootView;
        if (view != null) {
            return view.findViewById(i);
        }
        Activity activity2 = this.activity;
        if (activity2 != null) {
            return activity2.findViewById(i);
        }
        return null;
    }

    /**
     * Searches for id i inside the view with id i2 when i2 is positive and that view is found.
     * Otherwise it falls back to findView(i), so an i2 of 0 skips the parent lookup.
     */
    public View findChildView(int i, int i2) {
        View view = null;
        if (i2 > 0) {
            view = findView(i2);
        }
        return view != null ? view.findViewById(i) : findView(i);
    }

    public ViewFinder(Activity activity2) {
        this.activity = activity2;
    }
}
