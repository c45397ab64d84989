// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, which no registry serves):
// binds through the app's generated mapper, com.zalsarix.server.ctselves.DataBinderMapperImpl (found by
// name, as the real library finds its generated mapper).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("com.zalsarix.server.ctselves.DataBinderMapperImpl").newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper", e);
            }
        }
        return mapper;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // Takes only the last child the inflate added, where the real DataBindingUtil binds
            // every view the inflate added, as for a merge layout with several roots.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? mapper().getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        Object existing = root.getTag(androidx.databinding.library.R.id.dataBinding);
        if (existing instanceof ViewDataBinding) {
            return (T) existing;
        }
        ViewDataBinding binding = mapper().getDataBinder(component, root, layoutId);
        // Throws here, while the real package-level bind returns whatever the mapper gives, null
        // included.
        if (binding == null) {
            throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
        return (T) binding;
    }
}
