/*
 * Shows one network speed result as a titled tile whose layout is inflated straight into this
 * frame. The title and unit text come from XML attributes. setValue replaces the loading state
 * with the number in large bold type followed by the unit in small type. gradeTv and titleTv
 * expose the inner text views to callers.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnDetach
import androidx.databinding.DataBindingUtil
import app.ui.binding.AppLayoutVelocityResultBinding
import com.zalsarix.server.ctselves.R
import file.sort.appendSpans
import file.sort.dpToPx
import file.sort.hide
import file.sort.show
import file.sort.withStyledAttributes

class YYDSNetworkVelocityResultView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's root becomes a child of this frame.
     */
    val mBinding: AppLayoutVelocityResultBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.lightningandroid.server.ctslink.R.layout.app_layout_velocity_result,
            this,
            true
        )

    private lateinit var mTitleStr: String
    private lateinit var mUnitStr: String

    private var animation: Animation? = null

    /** The loading spinner's animation; the speed test page creates it on the first loading state. */
    var loadingAnimation: Animation?
        get() = animation
        set(value) {
            animation = value
        }

    init {
        // Styleable index 0 is the title and 1 the unit; a missing value becomes an empty string,
        // so both lateinit fields are set before any use.
        context.withStyledAttributes(attrs, R.styleable.YYDSNetworkVelocityResultView) {
            mTitleStr = it.getString(0) ?: ""
            mUnitStr = it.getString(1) ?: ""
        }
        mBinding.tvTitle.text = mTitleStr
        doOnDetach {
            animation?.cancel()
        }
    }

    /**
     * These span fields are initialised after the init block runs and are only used by setValue.
     */
    private val titleSpan = AbsoluteSizeSpan(24f.dpToPx(context).toInt())
    private val boldSpan = StyleSpan(Typeface.BOLD)
    private val unitSpan = AbsoluteSizeSpan(12f.dpToPx(context).toInt())

    /**
     * Stops the spinner, then builds the value text: 12.5f shows as "12.5" at 24 dp bold, a space,
     * then the unit at 12 dp; whole numbers keep ".0", so 3f reads "3.0".
     */
    fun setValue(value: Float) {
        mBinding.ivLoading.clearAnimation()
        val builder = SpannableStringBuilder()
        builder.appendSpans("$value", arrayOf<Any>(titleSpan, boldSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        builder.append(mUnitStr, unitSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Swaps the default text and spinner for the grade text.
        mBinding.tvDef.hide()
        mBinding.tvGrade.show()
        mBinding.ivLoading.hide()
        mBinding.tvGrade.text = builder
    }

    val gradeTv: TextView
        get() = mBinding.tvGrade

    val titleTv: TextView
        get() = mBinding.tvTitle
}
