/*
 * RecyclerView decoration that reserves room after each item and draws a drawable divider along
 * each attached child's bottom edge, inset from the sides. getItemOffsets sizes the gap from the
 * drawable's intrinsic size. onDraw paints into that gap using the decorated bounds plus the
 * child's vertical translation, so dividers move with animating items.
 */
package app.ui.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableDividerDecoration extends RecyclerView.ItemDecoration {

  public final Rect bounds;

  public final int leftInset;

  public final int rightInset;

  public final boolean includeLastItem;

  public final Drawable divider;

  public DrawableDividerDecoration(int leftInset, int rightInset,
      boolean includeLastItem, Drawable divider) {
    super();
    this.bounds = new Rect();
    this.leftInset = leftInset;
    this.rightInset = rightInset;
    this.includeLastItem = includeLastItem;
    this.divider = divider;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    // Every item gets a right gap of the intrinsic width and a bottom gap of the intrinsic height,
    // whatever its position.
    outRect.set(0, 0, this.divider.getIntrinsicWidth(), this.divider.getIntrinsicHeight());
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    if (parent.getLayoutManager() == null) {
      return;
    }
    // Save and restore bracket the clipRect so the clip does not carry into later drawing on this
    // canvas.
    c.save();
    int left;
    int right;
    // With width 1080, padding 16 on each side and insets 32 and 0, clipping gives left 48 and
    // right 1064; without clipping, left is 32 and right is 1080.
    if (parent.getClipToPadding()) {
      left = parent.getPaddingLeft() + this.leftInset;
      right = parent.getWidth() - parent.getPaddingRight() - this.rightInset;
      c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
    } else {
      left = this.leftInset;
      right = parent.getWidth() - this.rightInset;
    }

    int childCount = parent.getChildCount();
    // Dropping the highest-index attached child leaves its divider undrawn; with no children the
    // count becomes -1 and the loop does not run.
    if (!this.includeLastItem) {
      childCount--;
    }

    for (int i = 0; i < childCount; ++i) {
      View child = parent.getChildAt(i);
      parent.getDecoratedBoundsWithMargins(child, this.bounds);
      int bottom = this.bounds.bottom;
      Intrinsics.checkNotNullExpressionValue(child, "child");
      float translationY = child.getTranslationY();
      if(Float.isNaN(translationY)) {
        throw new IllegalArgumentException("Cannot round NaN value.");
      } else {
        // A bottom of 300 with translationY 12.6 gives 313, so a 2 px divider spans 311 to 313,
        // ending at the bottom of the decorated area.
        int dividerBottom = Math.round(translationY) + bottom;
        int dividerTop = dividerBottom - this.divider.getIntrinsicHeight();
        this.divider.setBounds(left, dividerTop, right, dividerBottom);
        this.divider.draw(c);
      }
    }

    c.restore();
  }
}
