/*
 * Gives every RecyclerView item the same top spacing and equal left and right spacing; the bottom
 * offset is not set.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  public final int topSpace;

  public final int sideSpace;

  public SpacingItemDecoration(int topSpace, int sideSpace) {
    super();
    this.topSpace = topSpace;
    this.sideSpace = sideSpace;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    outRect.top = this.topSpace;
    // SpacingItemDecoration(8, 16) gives each item, including the first, top 8, left 16 and right
    // 16.
    outRect.right = outRect.left = this.sideSpace;
  }
}
