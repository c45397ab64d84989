/*
 * Reads styled attributes in the constructor to attach item decorations to a RecyclerView declared
 * in layout XML. A divider drawable adds a DrawableDividerDecoration with its own spacing values.
 * Separate spacing attributes add a SpacingItemDecoration on top of it.
 */
package com.zalsarix.server.ctselves.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zalsarix.server.ctselves.R
import app.ui.decor.DrawableDividerDecoration
import app.ui.decor.SpacingItemDecoration
import file.sort.applyStyledAttributes

class YYDSBaseRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        applyStyledAttributes(context, attrs, R.styleable.YYDSBaseRecyclerView) {
            // Without a drawable the divider setup is skipped. Index 3 is a shared spacing that
            // indexes 4 and 2 fall back on, so 3=8px with 4 unset gives a horizontal spacing of
            // 8px.
            val drawable = it.getDrawable(1)
            if (drawable != null) {
                val spacing = it.getDimensionPixelOffset(3, 0)
                val horizontalSpacing = it.getDimensionPixelOffset(4, spacing)
                val verticalSpacing = it.getDimensionPixelOffset(2, spacing)
                val location = it.getBoolean(0, false)
                val itemDecoration =
                    DrawableDividerDecoration(horizontalSpacing, verticalSpacing, location, drawable)
                addItemDecoration(itemDecoration)
            }

            val horizontalSpacing = it.getDimensionPixelOffset(5, 0)
            val verticalSpacing = it.getDimensionPixelOffset(6, 0)

            // Spacing decoration is only added once a layout manager is set
            if (horizontalSpacing != 0 || verticalSpacing != 0) {
                // This runs inside the constructor, so layoutManager is non-null only if the
                // RecyclerView constructor built one from the XML attributes. Horizontal spacing
                // is halved by integer division, so 16px passes 8px and 15px passes 7px.
                layoutManager?.run {
                    val decoration = SpacingItemDecoration(
                        verticalSpacing,
                        horizontalSpacing / 2
                    )
                    addItemDecoration(decoration)
                }
            }

        }
    }
}
