/*
 * Turns the grouped device lists from LiveData into a tabbed pager on the result activity. Each
 * inner list becomes one CameraResultFragment whose arguments bundle carries the list under
 * "data", the key that fragment reads back. The fragments, the two titles and the pager are handed
 * to the sliding tab layout. The first two tab titles are then styled, and a tab-select listener
 * and a page-selected callback are attached.
 */
package app.camera.check;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraCheckResultActivity;
import com.zalsarix.server.ctselves.function.camera.CheckResultPageSelectedLambda;
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;

import app.log.LogRouter;
import app.ui.binding.TabPagerBinding;
import file.sort.CoroutineExtKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for the device list to show the results in tabs.
 */
public final class CheckResultTabsObserver<T> implements Observer<T> {
    /**
     * Activity whose binding supplies the tab layout and pager.
     */
    public final YYDSCameraCheckResultActivity activity;

    public CheckResultTabsObserver(YYDSCameraCheckResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        // Unchecked cast: the value must be an ArrayList of device lists, otherwise a
        // ClassCastException is thrown here or during iteration.
        ArrayList<ArrayList<YYDSDeviceBean>> devices = (ArrayList) t;

        YYDSCameraCheckResultActivity activity = this.activity;
        int index = YYDSCameraCheckResultActivity.DEFAULT_INDEX;
        // Fails fast with a NullPointerException if the observer was built without an activity.
        Objects.requireNonNull(activity);

        LogRouter.debug("initViewPager");

        // Create a list of tab titles.
        String[] tabTitles = {"当前WIFI下设备", "可疑设备"};

        // Create a list of fragments to be added to the ViewPager.
        ArrayList<Fragment> fragmentsList = new ArrayList<>();
        // Builds one fragment per group, in group order, so group 0 pairs with the first title and
        // group 1 with the second. A null value throws a NullPointerException when iterated.
        for (ArrayList<YYDSDeviceBean> deviceList : devices) {

            // Create a new CameraResultFragment and set its arguments.
            Fragment fragment = new CameraResultFragment();
            // The bundle is filled by a type dispatch over each pair's value. Branch order matters
            // because one value can match several branches.
            Pair[] pairs = new Pair[]{new Pair("data", deviceList)};
            Bundle result = new Bundle(pairs.length);
            for (Pair pair : pairs) {
                String key = (String) pair.component1();
                Object value = pair.component2();
                // A null value is stored as a null String, which still records the key.
                if (value == null) {
                    result.putString(key, null);
                } else if (value instanceof Boolean) {
                    result.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Byte) {
                    result.putByte(key, ((Number) value).byteValue());
                } else if (value instanceof Character) {
                    result.putChar(key, ((Character) value).charValue());
                } else if (value instanceof Double) {
                    result.putDouble(key, ((Number) value).doubleValue());
                } else if (value instanceof Float) {
                    result.putFloat(key, ((Number) value).floatValue());
                } else if (value instanceof Integer) {
                    result.putInt(key, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    result.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Short) {
                    result.putShort(key, ((Number) value).shortValue());
                } else if (value instanceof Bundle) {
                    result.putBundle(key, (Bundle) value);
                } else if (value instanceof CharSequence) {
                    result.putCharSequence(key, (CharSequence) value);
                } else if (value instanceof Parcelable) {
                    result.putParcelable(key, (Parcelable) value);
                } else if (value instanceof boolean[]) {
                    result.putBooleanArray(key, (boolean[]) value);
                } else if (value instanceof byte[]) {
                    result.putByteArray(key, (byte[]) value);
                } else if (value instanceof char[]) {
                    result.putCharArray(key, (char[]) value);
                } else if (value instanceof double[]) {
                    result.putDoubleArray(key, (double[]) value);
                } else if (value instanceof float[]) {
                    result.putFloatArray(key, (float[]) value);
                } else if (value instanceof int[]) {
                    result.putIntArray(key, (int[]) value);
                } else if (value instanceof long[]) {
                    result.putLongArray(key, (long[]) value);
                } else if (value instanceof short[]) {
                    result.putShortArray(key, (short[]) value);
                } else if (value instanceof Object[]) {
                    // For object arrays the element class picks the typed put. Parcelable is
                    // tested first, and String before CharSequence because String also implements
                    // CharSequence.
                    Class<?> componentType = value.getClass().getComponentType();
                    if (componentType == null) {
                        throw null;
                    }
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        result.putParcelableArray(key, (Parcelable[]) value);
                    } else if (String.class.isAssignableFrom(componentType)) {
                        result.putStringArray(key, (String[]) value);
                    } else if (CharSequence.class.isAssignableFrom(componentType)) {
                        result.putCharSequenceArray(key, (CharSequence[]) value);
                    } else if (Serializable.class.isAssignableFrom(componentType)) {
                        // Arrays of other Serializable element types are stored whole as a single
                        // Serializable.
                        result.putSerializable(key, (Serializable) value);
                    } else {
                        // No typed put fits this element class, so the key and class name are
                        // reported in the exception.
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + '\"');
                    }
                } else if (value instanceof Serializable) {
                    // The device list always ends here: an ArrayList is not Parcelable and not an
                    // array, but it is Serializable.
                    result.putSerializable(key, (Serializable) value);
                } else if (value instanceof IBinder) {
                    result.putBinder(key, (IBinder) value);
                } else if (value instanceof Size) {
                    result.putSize(key, (Size) value);
                } else if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + '\"');
                } else {
                    result.putSizeF(key, (SizeF) value);
                }
            }
            // Arguments are attached before the fragment goes into the pager, because
            // CameraResultFragment reads them in initView.
            fragment.setArguments(result);

            // Add the fragment to the list.
            fragmentsList.add(fragment);
        }

        // Set the tabs and ViewPager for the activity.
        SlidingTabLayout tabLayout = ((TabPagerBinding) activity.getBinding()).tabLayout;
        // A missing pager stops setup with an IllegalStateException before any tabs are bound.
        ViewPager viewPager = ((TabPagerBinding) activity.getBinding()).viewPager;
        Objects.requireNonNull(tabLayout);
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        // Titles label the pages in fragment order, so title 0 matches the first group's fragment.
        tabLayout.setViewPager(viewPager, tabTitles, activity, fragmentsList);
        // Removed before it is added so a repeated onChanged does not register the tab layout
        // twice.
        // Tab 0 is styled as selected and tab 1 as unselected; this assumes both tabs exist.
        TextView view = ((TabPagerBinding) activity.getBinding()).tabLayout.getTitleView(0);
        activity.applyTabStyle(view, true);
        TextView view2 = ((TabPagerBinding) activity.getBinding()).tabLayout.getTitleView(1);
        activity.applyTabStyle(view2, false);
        ((TabPagerBinding) activity.getBinding()).tabLayout.setOnTabSelectListener(new TabSelectListener());
        // The pager is read again from the binding. Page-selected events go to
        // CheckResultPageSelectedLambda, and the other two page callbacks are passed as null.
        ViewPager vp2 = ((TabPagerBinding) activity.getBinding()).viewPager;
        // Only the second callback (page selected) is given.
        CoroutineExtKt.setPageChangeListener(vp2, null, CheckResultPageSelectedLambda.INSTANCE, null);
    }
}
