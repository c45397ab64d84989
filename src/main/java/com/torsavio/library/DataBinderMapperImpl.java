/*
 * Maps layout IDs and layout tags to data-binding classes for this module, but both lookup tables
 * start out empty, so getLayoutId yields 0 for any tag and both getDataBinder overloads return
 * null. collectDependencies lists the base-adapters mapper as its one dependency.
 */
package com.torsavio.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout ID. SparseIntArray.get returns 0 for a missing key, so an unmapped ID reads as
   * 0 and skips the tag check.
   */
  public static final SparseIntArray layoutTagIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray(0);
    layoutTagIds = viewIds;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
    if (layoutTagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binding, View[] view, int layoutId) {
    // A null or empty array returns here, before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    if (layoutTagIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmp = LayoutIds.idsByName.get(tag);
    return tmp == null ? 0 : tmp;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is built on each call, and the list is sized for that single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
  }
}
