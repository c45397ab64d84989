/*
 * Reserves space below each qualifying row and paints a filled rectangle of the given colour into
 * it. getItemOffsets and onDraw both ask hasDivider, so the gap and the drawn line always agree on
 * which rows get one.
 */
package app.mine.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain colour line of [height] px under each row, inset by [startPx] and [endPx]; the last row
 * gets one only when [includeLast] (the colour version of app.ui.decor.DrawableDividerDecoration).
 */
class DividerItemDecoration(
    color: Int,
    private val startPx: Int,
    private val endPx: Int,
    private val height: Float,
    private val includeLast: Boolean
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    /**
     * Example with five items and includeLast false: positions 0 to 3 qualify and position 4 does
     * not. An adapter that is absent counts as zero items.
     */
    private fun hasDivider(parent: RecyclerView, view: View): Boolean =
        includeLast || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(parent, view)) height.toInt() else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + startPx
        val right = parent.width - parent.paddingRight - endPx
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // Adding translationY makes the line follow a row while it animates.
            val top = child.bottom + child.translationY
            c.drawRect(left.toFloat(), top, right.toFloat(), top + height, paint)
        }
    }
}
