package app.signal.enhance;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.common.base.BaseViewModel;

// ViewModel for the signal enhance screen.
public final class SignalEnhanceViewModel extends BaseViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>("");

    /**
     * Starts at 0, so observers get a value before any progress is posted.
     */
    public final MutableLiveData<Integer> progressValue = new MutableLiveData<>(0);

    // Set to 1 when the signal enhance view reports a boost.
    public final MutableLiveData<Integer> signalLevel = new MutableLiveData<>(0);
}
