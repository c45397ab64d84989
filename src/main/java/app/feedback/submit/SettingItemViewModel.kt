/*
 * Exposes a SettingItem's title and subtitle, reading them from the item on each access.
 */
package app.feedback.submit

import app.mine.list.model.SettingItem

/** What one settings row shows. */
class SettingItemViewModel(val item: SettingItem) {
    val title: String get() = item.title
    val subtitle: String? get() = item.subtitle
}
