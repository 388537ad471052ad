/*
 * Declares the typed binding for the footprint and collection list item: seven view references and
 * one FootprintCollectBean variable. A row is created through inflate, or wrapped around an
 * existing view through bind. Both paths go through the ViewDataBinding machinery with this
 * layout's resource id, which returns the concrete subclass. The data for a row goes in through
 * setFootprintCollect, and the subclass turns it into view updates on its next binding pass.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.SwitchView;
import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.FootprintCollectBean;

public abstract class AdapterFootprintCollectionBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView drawUpText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView nameText;

  /**
   * Last bean given to setFootprintCollect. It starts as null, and getFootprintCollect returns it
   * as is.
   */
  @Bindable
  protected FootprintCollectBean mFootprintCollect;

  /**
   * The parameter order fixes which mapped view lands in which field, so the subclass has to pass
   * its slots in exactly this sequence.
   */
  protected AdapterFootprintCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchView switchView, ImageView imageView, TextView drawUpText,
      LinearLayout contentLayout, TextView priceText, TextView unitText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.imageView = imageView;
    this.drawUpText = drawUpText;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.unitText = unitText;
    this.nameText = nameText;
  }

  /**
   * Implementations are expected to mark the binding dirty so that the views refresh from the new
   * bean.
   */
  public abstract void setFootprintCollect(@Nullable FootprintCollectBean footprintCollect);

  @Nullable
  public FootprintCollectBean getFootprintCollect() {
    return mFootprintCollect;
  }

  @NonNull
  public static AdapterFootprintCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static AdapterFootprintCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFootprintCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component, and the non-deprecated ones fill it
    // in from DataBindingUtil's default.
    return ViewDataBinding.<AdapterFootprintCollectionBinding>inflateInternal(inflater, R.layout.adapter_footprint_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFootprintCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFootprintCollectionBinding>inflateInternal(inflater, R.layout.adapter_footprint_collection, null, false, component);
  }

  /**
   * Uses the default binding component, the same one the non-deprecated inflate overloads use.
   */
  public static AdapterFootprintCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFootprintCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, since the lookup is keyed by its
    // resource id.
    return (AdapterFootprintCollectionBinding)bind(component, view, R.layout.adapter_footprint_collection);
  }
}
