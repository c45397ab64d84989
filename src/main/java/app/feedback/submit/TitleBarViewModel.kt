/*
 * The observable fields let the bound title bar update whenever one of them is set. The int fields
 * read 0 until set, and onBackClick stays null until a screen assigns it.
 */
package app.feedback.submit

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.touch.BackIconStyle

/**
 * What the included title bar (view_bar) shows: title, back icon and its touch style, colour
 * resources of the title, background and divider, and what a back click does.
 */
class TitleBarViewModel {
    @JvmField val title = ObservableField<String>()
    @JvmField val backIcon = ObservableInt()
    @JvmField val titleColor = ObservableInt()
    @JvmField val backgroundColor = ObservableInt()
    @JvmField val dividerColor = ObservableInt()
    @JvmField val backIconStyle = ObservableField<BackIconStyle>()
    @JvmField var onBackClick: ((View) -> Unit)? = null
}
