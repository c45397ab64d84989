// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, which no registry serves),
// answering to its obfuscated name o.k.d too, since both kinds of mapper sit in one dependency list.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import o.k.d;
import o.k.e;

public abstract class DataBinderMapper extends d {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }

    @Override
    public List<d> a() {
        return new ArrayList<d>(collectDependencies());
    }

    @Override
    public ViewDataBinding b(e component, View view, int layoutId) {
        return getDataBinder(component, view, layoutId);
    }

    @Override
    public ViewDataBinding c(e component, View[] views, int layoutId) {
        return getDataBinder(component, views, layoutId);
    }

    @Override
    public int d(String tag) {
        return getLayoutId(tag);
    }
}
