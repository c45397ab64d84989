/*
 * Keeps one policy page's user overrides, with SharedPreferences-style getters and an editor.
 * load() snapshots the override file into values and reports which keys differ from the previous
 * snapshot, while the getters read that snapshot under the object's lock. OverrideEditor writes
 * through to the file and reruns load(). When something changed, it notifies local listeners on
 * the main thread and the other processes by broadcast.
 */
package app.policy.prefs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.zenralix.policy.nano.PolicyProto$PolicyItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The local override layer of one policy page: values the user set, kept in a preferences file of
 * its own ("sp_policy_override_" + page name) and read from an in-memory copy. Writes tell the other
 * processes with action_internal_overrides_change, which then reload the file.
 */
public class OverridePreferences {
    public final PolicyManagerImpl manager;
    public final PolicyPage page;
    /**
     * Guarded by its own monitor rather than this object's, so registering a listener never waits
     * on a load.
     */
    public final Set<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new LinkedHashSet<>();
    /**
     * load() replaces this map whole and never modifies it in place, so a copy taken under the
     * lock stays consistent.
     */
    public Map<String, Object> values = new HashMap<>();

    public OverridePreferences(PolicyManagerImpl policyManagerImpl, PolicyPage policyPage) {
        this.manager = policyManagerImpl;
        this.page = policyPage;
        load();
    }

    public SharedPreferences getStore() {
        return this.manager.context.getSharedPreferences("sp_policy_override_" + this.page.pageName, 4);
    }

    /**
     * Rereads the stored overrides and returns the keys whose value changed.
     */
    public Collection<String> load() {
        // Read outside the lock, so getters are not blocked while the file is fetched.
        Map<String, ?> stored = getStore().getAll();
        HashSet<String> changed = new HashSet<>();
        synchronized (this) {
            for (String key : this.values.keySet()) {
                if (!stored.containsKey(key)) {
                    changed.add(key);
                }
            }
            // Example: values {a=1, b=2} with file {b=3, c=4}. The first loop adds a and this one
            // adds b and c, so all three are reported; equal values report nothing.
            for (Map.Entry<String, ?> entry : stored.entrySet()) {
                if (!Objects.equals(entry.getValue(), this.values.get(entry.getKey()))) {
                    changed.add(entry.getKey());
                }
            }
            this.values = new HashMap<>(stored);
        }
        return changed;
    }

    /**
     * Tells the listeners on the main thread about these keys; null means everything changed.
     */
    public void notifyChanged(Collection<String> keys) {
        HashSet<SharedPreferences.OnSharedPreferenceChangeListener> copy;
        synchronized (this.listeners) {
            if (this.listeners.isEmpty()) {
                return;
            }
            // The set is copied under the lock and the callbacks run later without it, so a
            // listener may register or unregister from inside a callback. The copy is a HashSet,
            // so delivery order need not match registration order.
            copy = new HashSet<>(this.listeners);
        }
        // ListenerNotifier runs on the main thread through the manager's handler, whatever thread
        // called this.
        this.manager.mainHandler.post(new ListenerNotifier(this, copy, keys));
    }

    public synchronized boolean contains(String key) {
        return this.values.containsKey(key);
    }

    public synchronized Map<String, Object> getAll() {
        return new HashMap<>(this.values);
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        // A value of another type under the key throws ClassCastException, as with platform
        // SharedPreferences; the same holds for the other getters.
        Boolean value = (Boolean) this.values.get(key);
        return value != null ? value : defValue;
    }

    public synchronized float getFloat(String key, float defValue) {
        Float value = (Float) this.values.get(key);
        return value != null ? value : defValue;
    }

    public synchronized int getInt(String key, int defValue) {
        Integer value = (Integer) this.values.get(key);
        return value != null ? value : defValue;
    }

    public synchronized long getLong(String key, long defValue) {
        Long value = (Long) this.values.get(key);
        return value != null ? value : defValue;
    }

    public synchronized String getString(String key, String defValue) {
        String value = (String) this.values.get(key);
        return value != null ? value : defValue;
    }

    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> value = (Set<String>) this.values.get(key);
        // Returns a copy so a caller cannot change the cached set.
        return value != null ? new HashSet<>(value) : defValues;
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    /**
     * The value an item holds, boxed as SharedPreferences would give it (a string array as a set);
     * null when it holds none.
     */
    public static Object unwrapValue(PolicyProto$PolicyItem item) {
        // Each case reads the item's matching getter and boxes the result. An unset or unlisted
        // case yields null.
        switch (item.getValueCase()) {
            case 11:
                return item.getBoolValue();
            case 12:
                return item.getInt32Value();
            case 13:
                return item.getInt64Value();
            case 14:
                return item.getDoubleValue();
            case 15:
                return item.getStringValue();
            case 16:
                return item.getBytesValue();
            case 17:
                return item.getFloatValue();
            case 31:
                return item.getTimeIntervalValue();
            case 32:
                // Duplicate strings collapse, and their order is lost in the set.
                return new HashSet<>(Arrays.asList(item.getStringArrayValue().value));
            case 33:
                return item.getIntArrayValue().value;
            default:
                return null;
        }
    }

    /**
     * Writes to the page's override file, then updates the in-memory copy, tells this process's
     * listeners about the changed keys and the other processes by broadcast.
     */
    public final class OverrideEditor implements SharedPreferences.Editor {
        /**
         * One platform editor per OverrideEditor, taken from the store when the OverrideEditor is
         * created. All puts queue on it.
         */
        public final SharedPreferences.Editor editor = getStore().edit();

        public SharedPreferences.Editor putString(String key, String value) {
            this.editor.putString(key, value);
            // Returning this wrapper rather than the inner editor keeps chained calls on it, so
            // the final commit or apply still reaches changed().
            return this;
        }

        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            this.editor.putStringSet(key, values);
            return this;
        }

        public SharedPreferences.Editor putInt(String key, int value) {
            this.editor.putInt(key, value);
            return this;
        }

        public SharedPreferences.Editor putLong(String key, long value) {
            this.editor.putLong(key, value);
            return this;
        }

        public SharedPreferences.Editor putFloat(String key, float value) {
            this.editor.putFloat(key, value);
            return this;
        }

        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            this.editor.putBoolean(key, value);
            return this;
        }

        public SharedPreferences.Editor remove(String key) {
            this.editor.remove(key);
            return this;
        }

        public SharedPreferences.Editor clear() {
            this.editor.clear();
            return this;
        }

        public boolean commit() {
            boolean written = this.editor.commit();
            changed();
            return written;
        }

        public void apply() {
            // apply updates the platform preferences in memory at once and writes the file later,
            // so the load() in changed() already sees the new values.
            this.editor.apply();
            changed();
        }

        private void changed() {
            Collection<String> keys = load();
            // Nothing differs, for example after a put of the value already stored, so there is no
            // notification and no broadcast.
            if (keys.isEmpty()) {
                return;
            }
            notifyChanged(keys);
            Intent intent = new Intent("action_internal_overrides_change");
            // setPackage keeps the broadcast inside this app. The page and pid extras tell
            // receivers which page changed and which process wrote it.
            intent.setPackage(manager.context.getPackageName());
            intent.putExtra("page", page.pageName);
            intent.putExtra("pid", Process.myPid());
            manager.context.sendBroadcast(intent);
        }
    }
}
