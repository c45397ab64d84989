/*
 * Custom title bar that inflates a back icon and a title, styles them from XML attributes, and
 * measures itself as the title bar height plus the status bar height unless immersive is set. The
 * inner root is pinned to the bottom at title bar height, so any extra height sits above it. The
 * back icon calls handleBack on a BaseActivity host unless setLeftClick replaces the listener.
 */
package com.zalsarix.server.ctselves.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lightningandroid.server.ctslink.R
import app.ui.touch.BackIconStyle
import file.sort.applyStyledAttributes
import app.util.ScreenUtils

@SuppressLint("ClickableViewAccessibility")
class YYDSTitleBarView : FrameLayout {
    var statusBarHeight = 0
    private val titleBarHeight: Int
    lateinit var leftIcon: ImageView
    lateinit var titleView: TextView

    //沉浸式状态栏
    var immersive = false

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.yyds_view_title_bar, this, true)

        statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        titleBarHeight = context.resources.getDimensionPixelOffset(R.dimen.title_bar_height)

        leftIcon = findViewById(R.id.iv_left)
        titleView = findViewById(R.id.tv_title)

        val rootView = findViewById<View>(R.id.root)
        // The cast assumes the view with id root is a direct child of this FrameLayout, so its
        // params are FrameLayout.LayoutParams.
        val lp = rootView.layoutParams as LayoutParams
        lp.gravity = Gravity.BOTTOM
        lp.height = titleBarHeight

        applyStyledAttributes(context, attrs, com.zalsarix.server.ctselves.R.styleable.YYDSTitleBarView) {

            // Style 0, the default, gives a white back icon and white text. Style 1 gives a black
            // icon and black_alpha_80 text. Any other value keeps the inflated layout's look.
            val style = it.getInt(2, 0)
            if (style == 0) {
                leftIcon.setImageResource(R.drawable.btn_navbar_back_white)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else if (style == 1) {
                leftIcon.setImageResource(R.drawable.ic_back_black)
                titleView.setTextColor(ContextCompat.getColor(context, R.color.black_alpha_80))
            }

            val title = it.getString(1)
            setTitle(title)

            immersive = it.getBoolean(0, false)
        }
        setLeftClick(BackClickListener(context))
        leftIcon.setOnTouchListener(BackIconStyle())
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val screenWidthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        // The super call still measures the children before the bar's own size replaces the
        // result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A non-immersive bar with a 48px title height and a 24px status bar measures 72px tall.
        // The width always equals the spec size.
        val height = if (immersive) 0 else statusBarHeight
        setMeasuredDimension(screenWidthSize, titleBarHeight + height)
    }

    fun setTitle(text: String?) {
        titleView.text = text
    }


    fun setLeftClick(listener: OnClickListener) {
        leftIcon.setOnClickListener(listener)
    }
}
