/*
 * Static view setters for binding expressions.
 */
package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * View setters the data bindings call.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /** Shows the text bold when {@code bold} is true, normal otherwise. */
    public static void setTextStyle(TextView view, boolean bold) {
        // Typeface.create keeps the current family and swaps only the style; a view with no
        // typeface yet starts from the default family.
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
