package com.zalsarix.server.ctselves.function.dump.widget

import android.content.res.TypedArray

/**
 * Maps a position in the typed array to the index of the attribute stored at that position.
 */
internal class AttrIndexMapper(private val typedArray: TypedArray) : (Int) -> Int {

  /**
   * The argument is a position from 0 up to the array's index count, not an attribute index; the
   * result is the attribute index for that position.
   */
  override fun invoke(index: Int): Int = typedArray.getIndex(index)
}
