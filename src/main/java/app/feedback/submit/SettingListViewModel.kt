package app.feedback.submit

import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import app.mine.list.model.SettingItem

/**
 * The settings screen: its rows.
 */
class SettingListViewModel : BaseViewModel() {
    val settingItems = MutableLiveData<List<SettingItem>>()
}
