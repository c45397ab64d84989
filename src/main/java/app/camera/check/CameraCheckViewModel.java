/*
 * Holds observable state for a camera check result screen: summary text, a location, device lists
 * grouped as a list of lists, and a result-visible flag that starts false while the other three
 * start unset.
 */
package app.camera.check;

import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;

import java.util.ArrayList;

import app.common.base.BaseViewModel;

public final class CameraCheckViewModel extends BaseViewModel {
    public final MutableLiveData<CharSequence> summary = new MutableLiveData<>();
    public final MutableLiveData<String> location = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ArrayList<YYDSDeviceBean>>> deviceGroups = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showResult = new MutableLiveData<>(false);

}
