/*
 * Serves one page of policy as SharedPreferences, combining items served by the policy with local
 * overrides kept in an OverridePreferences. Items come lazily from the manager's policyMap after
 * the first load, and refreshPages replaces them after each update. A served item wins unless it
 * allows user override and a local override exists. Keys with no served item are read from the
 * overrides. Edits go through PolicyEditor, which rejects keys the policy locks, and listener
 * registration passes straight to the overrides.
 */
package app.policy.prefs;

import android.content.SharedPreferences;

import app.policy.PolicyPreferences;
import com.zenralix.policy.nano.PolicyProto$PolicyItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PolicyPage implements PolicyPreferences {
    /**
     * Null or empty until the first read; refreshPages assigns it directly after each update.
     */
    public Map<String, PolicyProto$PolicyItem> pageItems;
    public final String pageName;
    public final PolicyManagerImpl manager;
    public final OverridePreferences overrides;

    public PolicyPage(PolicyManagerImpl policyManagerImpl, String str) {
        this.manager = policyManagerImpl;
        this.pageName = str;
        this.overrides = new OverridePreferences(policyManagerImpl, this);
    }

    /**
     * Double-checked loading in which an empty map counts as not loaded. A page the policy does
     * not cover therefore repeats the lookup under the lock on every call, though loaded.block
     * returns at once after the first load.
     */
    public final Map<String, PolicyProto$PolicyItem> getItems() {
        if (this.pageItems == null || this.pageItems.isEmpty()) {
            synchronized (PolicyPage.this) {
                if (this.pageItems == null || this.pageItems.isEmpty()) {
                    PolicyManagerImpl policyManagerImpl = this.manager;
                    String str = this.pageName;
                    policyManagerImpl.loaded.block();
                    Map<String, PolicyProto$PolicyItem> map = policyManagerImpl.policyMap.get(str);
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    this.pageItems = map;
                }
            }
        }
        return this.pageItems;
    }

    public boolean allowsOverride(String str) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        // Keys the policy does not serve can always be overridden; served keys follow their
        // userOverride flag.
        return policyItem != null ? policyItem.userOverride : true;
    }

    /**
     * Checks each write against allowsOverride and throws UnsupportedOperationException for locked
     * keys; clear, commit and apply pass through unchecked.
     */
    public final class PolicyEditor implements SharedPreferences.Editor {
        public final SharedPreferences.Editor delegate;

        public PolicyEditor(SharedPreferences.Editor editor) {
            this.delegate = editor;
        }

        public SharedPreferences.Editor clear() {
            this.delegate.clear();
            return this;
        }

        public boolean commit() {
            return this.delegate.commit();
        }

        public SharedPreferences.Editor putBoolean(String str, boolean z) {
            if (PolicyPage.this.allowsOverride(str)) {
                this.delegate.putBoolean(str, z);
                return this;
            }
            // Nothing reaches the delegate for a locked key, while earlier puts in the same edit
            // stay pending in it.
            throw new UnsupportedOperationException();
        }

        public SharedPreferences.Editor putFloat(String str, float f) {
            if (PolicyPage.this.allowsOverride(str)) {
                this.delegate.putFloat(str, f);
                return this;
            }
            throw new UnsupportedOperationException();
        }

        public SharedPreferences.Editor putInt(String str, int i) {
            if (PolicyPage.this.allowsOverride(str)) {
                this.delegate.putInt(str, i);
                return this;
            }
            throw new UnsupportedOperationException();
        }

        public SharedPreferences.Editor putLong(String str, long j) {
            if (PolicyPage.this.allowsOverride(str)) {
                this.delegate.putLong(str, j);
                return this;
            }
            throw new UnsupportedOperationException();
        }

        public SharedPreferences.Editor putString(String str, String str2) {
            if (PolicyPage.this.allowsOverride(str)) {
                this.delegate.putString(str, str2);
                return this;
            }
            throw new UnsupportedOperationException();
        }

        @Override // android.content.SharedPreferences.Editor
        public SharedPreferences.Editor putStringSet(String str, Set set) {
            if (PolicyPage.this.allowsOverride(str)) {
                this.delegate.putStringSet(str, set);
                return this;
            }
            throw new UnsupportedOperationException();
        }

        public SharedPreferences.Editor remove(String str) {
            if (PolicyPage.this.allowsOverride(str)) {
                // Removal is checked like a write, so an override of a locked key cannot be
                // removed individually through this editor.
                this.delegate.remove(str);
                return this;
            }
            throw new UnsupportedOperationException();
        }

        public void apply() {
            this.delegate.apply();
        }
    }

    public boolean contains(String str) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        // True when either an override or a served item exists for the key.
        return this.overrides.contains(str) || policyItem != null;
    }

    public SharedPreferences.Editor edit() {
        // Writes land only in the overrides; the served items are left as they are.
        return new PolicyEditor(this.overrides.new OverrideEditor());
    }

    /**
     * Starts from the served values, unwrapped by OverridePreferences.unwrapValue, then lays
     * allowed overrides on top. Overrides for keys with no served item are included, because
     * allowsOverride is true for them.
     */
    public Map<String, Object> getAll() {
        Map<String, Object> all = this.overrides.getAll();
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, PolicyProto$PolicyItem> entry : getItems().entrySet()) {
            hashMap.put(entry.getKey(), OverridePreferences.unwrapValue(entry.getValue()));
        }
        for (Map.Entry<String, Object> overrideEntry : all.entrySet()) {
            String key = overrideEntry.getKey();
            if (allowsOverride(key)) {
                hashMap.put(key, overrideEntry.getValue());
            }
        }
        return hashMap;
    }

    public boolean getBoolean(String str, boolean z) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        // With userOverride false, the served value is returned even if an override is stored.
        // With it true and no override stored, the served value is still used. A served item that
        // lacks a boolean value returns the default z, not the override.
        if (policyItem != null && (!policyItem.userOverride || !this.overrides.contains(str))) {
            return policyItem.hasBoolValue() ? policyItem.getBoolValue() : z;
        }
        return this.overrides.getBoolean(str, z);
    }

    public float getFloat(String str, float f) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        if (policyItem != null && (!policyItem.userOverride || !this.overrides.contains(str))) {
            return policyItem.hasFloatValue() ? policyItem.getFloatValue() : f;
        }
        return this.overrides.getFloat(str, f);
    }

    public int getInt(String str, int i) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        if (policyItem != null && (!policyItem.userOverride || !this.overrides.contains(str))) {
            return policyItem.hasInt32Value() ? policyItem.getInt32Value() : i;
        }
        return this.overrides.getInt(str, i);
    }

    public long getLong(String str, long j) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        if (policyItem != null && (!policyItem.userOverride || !this.overrides.contains(str))) {
            return policyItem.hasInt64Value() ? policyItem.getInt64Value() : j;
        }
        return this.overrides.getLong(str, j);
    }

    public String getString(String str, String str2) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        if (policyItem != null && (!policyItem.userOverride || !this.overrides.contains(str))) {
            return policyItem.hasStringValue() ? policyItem.getStringValue() : str2;
        }
        return this.overrides.getString(str, str2);
    }

    @Override // android.content.SharedPreferences
    public Set<String> getStringSet(String str, Set<String> set) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        if (policyItem != null && (!policyItem.userOverride || !this.overrides.contains(str))) {
            if (policyItem.hasStringArrayValue() && policyItem.getStringArrayValue() != null
                    && policyItem.getStringArrayValue().value != null) {
                // Copying into a HashSet drops duplicates and order; getStringArray keeps both.
                return new HashSet<>(Arrays.asList(policyItem.getStringArrayValue().value));
            }
            return set;
        }
        return this.overrides.getStringSet(str, set);
    }

    /**
     * The served string array in its order; a local override (kept as a string set) where allowed.
     */
    public String[] getStringArray(String str, String[] strArr) {
        PolicyProto$PolicyItem policyItem = getItems().get(str);
        if (policyItem != null && (!policyItem.userOverride || !this.overrides.contains(str))) {
            if (policyItem.hasStringArrayValue() && policyItem.getStringArrayValue().value != null) {
                // Cloned so that callers cannot change the array held by the served item.
                return policyItem.getStringArrayValue().value.clone();
            }
            return strArr;
        }
        // An overridden array comes back in the set's iteration order, with duplicates already
        // gone.
        Set<String> set = this.overrides.getStringSet(str, null);
        return set != null ? set.toArray(new String[0]) : strArr;
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Listeners hear only what OverridePreferences reports, including the null-key notices
        // sent by refreshPages.
        this.overrides.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.overrides.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
