/*
 * Maps a ConstraintLayout holding a Banner, a Barrier, plain Views, ImageViews, an ImageButton,
 * RelativeLayouts, a LinearLayout, a Space and TextViews onto twenty public final fields. Both
 * inflate overloads hand the inflated root to bind. bind looks up the twenty ids one at a time in
 * a fixed order and leaves at the first one with no view. Only when every lookup succeeds is the
 * private constructor called, so a returned binding never holds a null field. Otherwise a
 * NullPointerException names the failing id.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellenix.hotel.R;
import com.youth.banner.Banner;

public final class LayoutHotelDetailHeadProviderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed ConstraintLayout because bind casts the passed root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Barrier is a ConstraintLayout helper; here it is looked up and held like any other child.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Typed as plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View div01;

  @NonNull
  public final View div02;

  @NonNull
  public final ImageView imgBtnCollect;

  /**
   * The only ImageButton among the image fields; the layout must declare this id with a class that
   * can be assigned to ImageButton, or the lookup fails.
   */
  @NonNull
  public final ImageButton imgBtnFootprint;

  @NonNull
  public final ImageView imgBtnShare;

  @NonNull
  public final ImageView imgBtnTel;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMore01;

  @NonNull
  public final RelativeLayout layFacllities;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget, and bind looks it up with
   * that type.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScorePeople;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private LayoutHotelDetailHeadProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull Barrier barrier1, @NonNull View div01, @NonNull View div02,
      @NonNull ImageView imgBtnCollect, @NonNull ImageButton imgBtnFootprint,
      @NonNull ImageView imgBtnShare, @NonNull ImageView imgBtnTel, @NonNull ImageView imgMore,
      @NonNull ImageView imgMore01, @NonNull RelativeLayout layFacllities,
      @NonNull ImageView leftImage, @NonNull LinearLayout leftLayout,
      @NonNull RelativeLayout rlToolBar, @NonNull Space space, @NonNull TextView tvAddress,
      @NonNull TextView tvPageTitle, @NonNull TextView tvScore, @NonNull TextView tvScorePeople,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrier1 = barrier1;
    this.div01 = div01;
    this.div02 = div02;
    this.imgBtnCollect = imgBtnCollect;
    this.imgBtnFootprint = imgBtnFootprint;
    this.imgBtnShare = imgBtnShare;
    this.imgBtnTel = imgBtnTel;
    this.imgMore = imgMore;
    this.imgMore01 = imgMore01;
    this.layFacllities = layFacllities;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.rlToolBar = rlToolBar;
    this.space = space;
    this.tvAddress = tvAddress;
    this.tvPageTitle = tvPageTitle;
    this.tvScore = tvScore;
    this.tvScorePeople = tvScorePeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelDetailHeadProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from a parent are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelDetailHeadProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching,
    // when asked for, is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hotel_detail_head_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelDetailHeadProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, with banner and
      // tv_title both absent, banner is named because the block is left at the first failure.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_1;
      // findChildViewById returns a generic type, so each result is typed by the variable it is
      // assigned to. A view of an incompatible class under this id throws ClassCastException here
      // rather than returning null.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.div_01;
      View div01 = ViewBindings.findChildViewById(rootView, id);
      if (div01 == null) {
        break missingId;
      }

      id = R.id.div_02;
      View div02 = ViewBindings.findChildViewById(rootView, id);
      if (div02 == null) {
        break missingId;
      }

      id = R.id.img_btn_collect;
      ImageView imgBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCollect == null) {
        break missingId;
      }

      id = R.id.img_btn_footprint;
      ImageButton imgBtnFootprint = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFootprint == null) {
        break missingId;
      }

      id = R.id.img_btn_share;
      ImageView imgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.img_btn_tel;
      ImageView imgBtnTel = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTel == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_more01;
      ImageView imgMore01 = ViewBindings.findChildViewById(rootView, id);
      if (imgMore01 == null) {
        break missingId;
      }

      id = R.id.lay_facllities;
      RelativeLayout layFacllities = ViewBindings.findChildViewById(rootView, id);
      if (layFacllities == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_people;
      TextView tvScorePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the root itself is cast to
      // ConstraintLayout.
      return new LayoutHotelDetailHeadProviderBinding((ConstraintLayout) rootView, banner, barrier1,
          div01, div02, imgBtnCollect, imgBtnFootprint, imgBtnShare, imgBtnTel, imgMore, imgMore01,
          layFacllities, leftImage, leftLayout, rlToolBar, space, tvAddress, tvPageTitle, tvScore,
          tvScorePeople, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
