// Stand-in for the R8-renamed androidx.databinding.DataBinderMapper (o.k.d): a = collectDependencies,
// b = getDataBinder(view), c = getDataBinder(views), d = getLayoutId.
package o.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class d {
    public abstract List<d> a();

    public abstract ViewDataBinding b(e component, View view, int layoutId);

    public abstract ViewDataBinding c(e component, View[] views, int layoutId);

    public abstract int d(String tag);
}
