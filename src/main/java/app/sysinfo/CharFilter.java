/*
 * Tests each inserted character with predicate and throws away the whole insertion on the first
 * match. Returning null accepts the text unchanged. For example, with a digit predicate, pasting
 * "ab1" inserts nothing while "ab" goes in.
 */
package app.sysinfo;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.functions.Function1;

/** Rejects the whole input if any of its characters matches the predicate. */
public final class CharFilter implements InputFilter {
    public final Function1<? super Character, Boolean> predicate;

    public CharFilter(Function1<? super Character, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            // A null source hands null to the predicate instead of a character.
            if (this.predicate.invoke(source == null ? null : Character.valueOf(source.charAt(start))).booleanValue()) {
                return "";
            }
            start++;
        }
        return null;
    }
}
