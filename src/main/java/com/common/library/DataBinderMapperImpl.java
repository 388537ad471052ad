/*
 * Resolves layout ids, bindings and property names for this module's data binding, and
 * collectDependencies hands back two further mappers for their own layouts. Its own tables are
 * nearly empty. getLayoutId maps every tag through an empty map and yields 0. convertBrIdToString
 * knows only id 0. Both getDataBinder overloads return null after a tag check.
 */
package com.common.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Check for the View.tag solution to match strongly
    if (tagRequirements.get(layoutId) > 0) {
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    
    return null;
  }

  
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null, since BrNames holds a single entry.
    return BrNames.brNames.get(localId);
  }

  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Check for the View.tag solution to match strongly
    if (views != null && views.length != 0) {
        // Only the first view's tag is tested; a null or empty array skips the check.
        if (tagRequirements.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
    }
    
    return null;
  }

  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
        return 0;
    }

    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // An unknown tag gives 0, the same answer as a null tag.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  
  private static class BrNames {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  private static final SparseIntArray tagRequirements = new SparseIntArray(0);
}
