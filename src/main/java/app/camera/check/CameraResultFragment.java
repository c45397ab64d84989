/*
 * Shows one list of devices in a RecyclerView. The list arrives in the fragment arguments as a
 * parcelable ArrayList under the key "data" and is loaded into the result adapter, which falls
 * back to an empty-state layout when the list has no items.
 */
package app.camera.check;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraResultAdapter;
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;

import app.common.base.BaseViewModel;
import app.ui.binding.RecyclerBaseBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraResultFragment extends BaseFragment<BaseViewModel, RecyclerBaseBinding> {
    public final YYDSCameraResultAdapter adapter = new YYDSCameraResultAdapter();

    @Override
    public Class<BaseViewModel> getViewModelClass() { return BaseViewModel.class; }

    @Override
    public int getLayoutId() { return R.layout.yyds_fragment_camera_result; }

    @Override
    public void initView() {
        final RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter((RecyclerView.Adapter) this.adapter);
        // The empty view is set before data is loaded, so an empty list shows it at once.
        this.adapter.setEmptyView(R.layout.yyds_app_camera_scan_result_empty);

        // Arguments and the "data" list are both required; a fragment created without them throws
        // at the null checks below instead of showing the empty view.
        final Bundle arguments = getArguments();
        Intrinsics.checkNotNull(arguments);
        final ArrayList<YYDSDeviceBean> dataArray = arguments.getParcelableArrayList("data");
        final YYDSCameraResultAdapter adapter = this.adapter;
        Intrinsics.checkNotNull(dataArray);
        // toMutableList copies into a new list, so later adapter edits leave the list held in the
        // arguments unchanged.
        adapter.setNewInstance(CollectionsKt.toMutableList(dataArray));
    }
}
