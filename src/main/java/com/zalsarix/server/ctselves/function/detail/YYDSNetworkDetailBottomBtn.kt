/*
 * Provides a text button whose label, background and enabled flag follow a numeric connection
 * state, and whose clicks are dispatched by that state. changeState stores the state and updates
 * the visuals. The single internal click listener runs the block registered with setStateAction
 * for the current state, then extraClickAction. Backgrounds are loaded lazily and cached, and
 * currentBackground records which one is applied so it is reassigned only on a change.
 */
package com.zalsarix.server.ctselves.function.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.touch.BackIconStyle
import com.lightningandroid.server.ctslink.R

/**
 * [YYDSWifiDetailActivity]页面底部的按钮。
 *
 * 该按钮提供连接的显示与交互。
 */
class YYDSNetworkDetailBottomBtn constructor(
    context: Context, attrs: AttributeSet
) :
    AppCompatTextView(context, attrs) {

    /**
     * 连接状态，紧密地与按钮状态相关联。
     */
    private var state = 0

    /**
     * 扩展点击事件，使用一个方法对象来给引用，来给一个机会给外部去处理点击事件。
     */
    var extraClickAction: (() -> Unit)? = null

    // 当前状态的背景
    var currentBackground: Drawable? = null

    /**
     * 默认背景
     */
    var defaultBackground: Drawable? = null

    /**
     * 错误背景
     */
    var errorBackground: Drawable? = null

    /**
     * 按钮的点击事件监听器。
     *
     * 该监听器负责去根据状态调用相应状态的点击回调函数。
     *
     * 以及为了扩展点击事件，我们也会提供一个方法对象给外部，使得外部可以获取到我们的
     * Button的点击事件，而不使用setOnClickListener的方法。
     */
    private val clickListener = OnClickListener {
        // The state block runs before the extra action; a state with no registered block runs only
        // the extra action.
        stateActions[state]?.invoke()
        extraClickAction?.invoke()
    }

    /**
     * stateActions is assigned only after this init block runs, so changeState here must not read
     * it; it only sets text, background and the enabled flag.
     */
    init {
        // 点击事件统一由clickListener分发，外部通过setStateAction或extraClickAction扩展
        changeState(STATE_UNCONNECTED)
        super.setOnClickListener(clickListener)
        // In the layout editor the label and default drawable are set directly, so the preview
        // shows the unconnected look.
        if (isInEditMode) {
            setText(R.string.yyds_app_network_detail_bottom_un_connect)
            background = ContextCompat.getDrawable(context, R.drawable.app_bottom_button)
        }
        setOnTouchListener(BackIconStyle())
    }

    private val stateActions = ArrayMap<Int, () -> Unit>()

    /**
     * The listener passed in is discarded and clickListener is reinstalled, so callers cannot
     * bypass the state dispatch and must use setStateAction or extraClickAction.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // 强制设置为我们的Listener
        super.setOnClickListener(clickListener)
    }

    /**
     * A second block for the same key replaces the first, since ArrayMap.put overwrites.
     */
    fun setStateAction(key: Int, block: () -> Unit) {
        stateActions.put(key, block)
    }

    /**
     * call on main Thread.
     */
    fun changeState(newState: Int) {
        state = newState
        val applyDefaultBackground = {
            if (defaultBackground == null) {
                defaultBackground = ContextCompat.getDrawable(context, R.drawable.app_bottom_button)
            }
            if (currentBackground != defaultBackground) {
                background = defaultBackground
                currentBackground = defaultBackground
            }
        }
        // A value matching no constant still updates state but leaves text, background and enabled
        // flag unchanged.
        when (newState) {
            STATE_LINKING -> {
                setText(R.string.yyds_app_network_detail_bottom_linking)
                applyDefaultBackground()
                // Disabling the button while linking stops clicks, and so the state blocks, until
                // another state re-enables it.
                isEnabled = false
            }
            STATE_CONNECTED -> {
                setText(R.string.yyds_app_network_detail_bottom_linked)
                applyDefaultBackground()
                isEnabled = true
            }
            STATE_UNCONNECTED -> {
                setText(R.string.yyds_app_network_detail_bottom_un_connect)
                applyDefaultBackground()
                isEnabled = true
            }
            STATE_PASSWORD_ERROR -> {
                val applyErrorBackground = {
                    if (errorBackground == null) {
                        errorBackground =
                            ContextCompat.getDrawable(context, R.drawable.app_bg_wifi_detail_bottom_error)
                    }
                    if (errorBackground != currentBackground) {
                        background = errorBackground
                        currentBackground = errorBackground
                    }
                }
                setText(R.string.yyds_app_network_detail_bottom_link_password_error)
                applyErrorBackground()
                isEnabled = true
            }
        }
    }

    companion object {
        const val STATE_UNCONNECTED: Int = 0
        const val STATE_LINKING: Int = 2
        const val STATE_CONNECTED: Int = 3
        const val STATE_PASSWORD_ERROR: Int = 4
    }
}
