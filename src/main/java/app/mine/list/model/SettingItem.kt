package app.mine.list.model

import com.zalsarix.server.ctselves.function.mine.model.SettingItemType

/** One row of the settings list. */
data class SettingItem(val type: SettingItemType, val title: String, val subtitle: String? = null)
