/*
 * Runnable that reports a change in an OverridePreferences to a set of listeners, passing the
 * store's page as the SharedPreferences argument. A null key collection gives each listener one
 * call with a null key. Otherwise each listener gets one call per key, so two listeners and three
 * keys make six calls.
 */
package app.policy.prefs;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ListenerNotifier implements Runnable {
    public final OverridePreferences store;
    public final Set listeners;
    public final Collection keys;

    @Override // java.lang.Runnable
    public final void run() {
        OverridePreferences overridePreferences = this.store;
        Set set = this.listeners;
        Collection collection = this.keys;
        // Throws NullPointerException before any listener runs if the store is missing.
        Objects.requireNonNull(overridePreferences);
        Iterator it = set.iterator();
        while (it.hasNext()) {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) it.next();
            if (collection == null) {
                listener.onSharedPreferenceChanged(overridePreferences.page, null);
            } else {
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    listener.onSharedPreferenceChanged(overridePreferences.page, (String) it2.next());
                }
            }
        }
    }

    public ListenerNotifier(OverridePreferences overridePreferences, Set set, Collection collection) {
        this.store = overridePreferences;
        this.listeners = set;
        this.keys = collection;
    }
}
