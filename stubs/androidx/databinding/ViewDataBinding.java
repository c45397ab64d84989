// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, which no registry serves),
// with the members the generated bindings of this app call; rebinds run on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    /** The binding that includes this one; rebinds go through it. */
    private ViewDataBinding mContainingBinding;

    private final Object[] observed;
    private final Object[] listeners;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;
    private boolean executing;
    private final Runnable rebindTask = new Runnable() {
        @Override
        public void run() {
            rebindPending = false;
            if (mContainingBinding != null) {
                mContainingBinding.executePendingBindings();
            } else {
                // Runs at once, while on API 19 and up the real task first waits until the root
                // view is attached to a window.
                executePendingBindings();
            }
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.observed = new Object[localFieldCount];
        this.listeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs this binding's pending pass now (an including binding calls it from its own pass). */
    public void executePendingBindings() {
        // Runs this binding's own pass even when it is included, while the real ViewDataBinding
        // hands such a call to the including binding.
        if (executing) {
            requestRebind();
            return;
        }
        executing = true;
        try {
            if (hasPendingBindings()) {
                executeBindings();
            }
        } finally {
            executing = false;
        }
    }

    /** Schedules one pass on the main looper; an included binding asks its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Posts whatever state the lifecycle owner is in, while the real requestRebind does not
        // post while an owner is set and not yet started.
        if (!rebindPending) {
            rebindPending = true;
            MAIN.post(rebindTask);
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        lifecycleOwner = owner;
        for (int i = 0; i < observed.length; i++) {
            if (observed[i] instanceof LiveData) {
                LiveData<?> data = (LiveData<?>) observed[i];
                observed[i] = null;
                updateLiveDataRegistration(i, data);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    // ---- registrations ----

    /** Observes {@code data} in slot {@code localFieldId}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateLiveDataRegistration(final int localFieldId, final LiveData<?> data) {
        if (observed[localFieldId] == data) {
            return false;
        }
        unregister(localFieldId);
        if (data == null) {
            // Always true here, while the real method returns true for null only when the slot had
            // a registration to remove.
            return true;
        }
        observed[localFieldId] = data;
        Observer observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                if (onFieldChange(localFieldId, data, 0)) {
                    requestRebind();
                }
            }
        };
        listeners[localFieldId] = observer;
        // The real class ignores the onChanged that observe fires at once for data that already
        // holds a value, while here that call can request a rebind.
        if (lifecycleOwner != null) {
            ((LiveData) data).observe(lifecycleOwner, observer);
        }
        return true;
    }

    /** Observes an Observable field in slot {@code localFieldId}. */
    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        if (observed[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable == null) {
            return true;
        }
        observed[localFieldId] = observable;
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (onFieldChange(localFieldId, sender, propertyId)) {
                    requestRebind();
                }
            }
        };
        listeners[localFieldId] = callback;
        observable.addOnPropertyChangedCallback(callback);
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void unregister(int localFieldId) {
        Object old = observed[localFieldId];
        Object listener = listeners[localFieldId];
        if (old instanceof LiveData) {
            ((LiveData) old).removeObserver((Observer) listener);
        } else if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        }
        observed[localFieldId] = null;
        listeners[localFieldId] = null;
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    // ---- view tree mapping ----

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(androidx.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = parseIndex(tag, "binding_".length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeSlot = includes == null ? -1 : slot;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (includeSlot >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                // Only single-root includes are bound here, while the real mapBindings also
                // gathers the _1, _2 and later siblings of a merge include and binds them
                // together.
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && childTag.indexOf('/') > 0) {
                    String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    String[] names = includes.layouts[includeSlot];
                    for (int n = minInclude; names != null && n < names.length; n++) {
                        if (names[n].equals(name)) {
                            int index = includes.indexes[includeSlot][n];
                            if (bindings[index] == null) {
                                bindings[index] = DataBindingUtil.bind(component, child, includes.layoutIds[includeSlot][n]);
                            }
                            minInclude = n + 1;
                            isInclude = true;
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The include table of a binding: per parent slot, the included layout names, slots and ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
