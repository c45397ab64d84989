// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, which no registry serves).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        // Mutable here; the library returns an immutable empty list.
        return new ArrayList<>();
    }
}
