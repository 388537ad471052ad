/*
 * Abstract binding for a layout holding a RecyclerView inside a SmartRefreshLayout, exposing both
 * as final public fields that a generated subclass fills once.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for fragment_mine_redpacket: the red-packet list inside its refresh layout.
 */
public abstract class FragmentMineRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes views taken from its mapBindings slots; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentMineRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
