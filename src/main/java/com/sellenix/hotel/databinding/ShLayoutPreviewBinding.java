/*
 * View binding for sh_layout_preview. It exposes a Button, two FrameLayout containers, two
 * ImageViews, a toolbar ConstraintLayout, an indicator TextView and a HackyViewPager found by id,
 * plus the root ConstraintLayout itself as containerLayout. inflate inflates unattached,
 * optionally adds the result to the parent, and calls bind. bind checks eight child ids in a fixed
 * order and builds the binding only if all exist. On the first missing id it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;
import com.sellenix.hotel.ui.preview.view.HackyViewPager;

public final class ShLayoutPreviewBinding implements ViewBinding {
  /**
   * Refers to the same object as containerLayout, since both are set from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button showOriginButton;

  @NonNull
  public final FrameLayout centerProgressContainer;

  @NonNull
  public final FrameLayout imageShowOriginContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView downloadButton;

  /**
   * Not looked up by id. bind takes it by casting the root, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final HackyViewPager viewPager;

  private ShLayoutPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button showOriginButton, @NonNull FrameLayout centerProgressContainer,
      @NonNull FrameLayout imageShowOriginContainer, @NonNull ImageView closeButton,
      @NonNull ImageView downloadButton, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView indicatorText,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.showOriginButton = showOriginButton;
    this.centerProgressContainer = centerProgressContainer;
    this.imageShowOriginContainer = imageShowOriginContainer;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.containerLayout = containerLayout;
    this.toolbarLayout = toolbarLayout;
    this.indicatorText = indicatorText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned rather than the parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sh_layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLayoutPreviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error after the block names the missing child.
    int id;
    // Every failed lookup breaks to the throw. Only when all eight are found does control reach
    // the return.
    missingId: {
      id = R.id.btn_show_origin;
      // The returned type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException.
      Button showOriginButton = ViewBindings.findChildViewById(rootView, id);
      if (showOriginButton == null) {
        break missingId;
      }

      id = R.id.fm_center_progress_container;
      FrameLayout centerProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressContainer == null) {
        break missingId;
      }

      id = R.id.fm_image_show_origin_container;
      FrameLayout imageShowOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageShowOriginContainer == null) {
        break missingId;
      }

      id = R.id.imgCloseButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id assigned, so a failure after this point still
      // reports a child id and never the root.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_cl;
      // The search covers the root's descendants, so this id must sit below the root and cannot be
      // the root's own id.
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last required lookup. A layout that lacks viewPager fails here after the other seven
      // have succeeded.
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, and
      // the same object fills both rootView and containerLayout.
      return new ShLayoutPreviewBinding((ConstraintLayout) rootView, showOriginButton,
          centerProgressContainer, imageShowOriginContainer, closeButton, downloadButton,
          containerLayout, toolbarLayout, indicatorText, viewPager);
    }
    // Example: if every view but tv_indicator exists, id holds tv_indicator at the break, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
