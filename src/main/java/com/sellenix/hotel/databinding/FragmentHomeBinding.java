/*
 * View binding for the fragment_home layout. bind looks up 34 views under a RelativeLayout root by
 * id, one after another, and passes them with the root to a private constructor that stores each
 * in a final field. If any lookup returns null, bind stops at that point and throws a
 * NullPointerException naming the first id it could not find. inflate only inflates the layout,
 * optionally adds it to a parent, and then delegates to bind, so both entry points share the same
 * checks.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.library.widget.CustomToolBar;
import com.common.library.widget.shapelayout.RoundConstraintLayout;
import com.sellenix.hotel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout so getRoot can return the narrower type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final RoundConstraintLayout consLocation;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final ConstraintLayout llYMDPick;

  @NonNull
  public final ConstraintLayout llYMDShow;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolBar searchToolbar;

  /**
   * This is the androidx.legacy Space class, so the view at R.id.space must be of that type for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Typed as plain View, so any view class carrying the top_view id passes; the same holds for the
   * view* fields below.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTopsearch;

  @NonNull
  public final View viewBarrier;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv01;

  @NonNull
  public final View viewDiv02;

  @NonNull
  public final View viewDiv03;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind exactly, since many parameters share a type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull ImageButton btnSearch, @NonNull Button button,
      @NonNull ConstraintLayout cons, @NonNull RoundConstraintLayout consLocation,
      @NonNull LinearLayout llDays, @NonNull ConstraintLayout llYMDPick,
      @NonNull ConstraintLayout llYMDShow, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomToolBar searchToolbar,
      @NonNull Space space, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View topView,
      @NonNull TextView tvCity, @NonNull TextView tvCityName, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvEnter,
      @NonNull TextView tvLive, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvRank, @NonNull TextView tvState, @NonNull TextView tvTotal,
      @NonNull TextView tvTopsearch,
      @NonNull View viewBarrier, @NonNull View viewBottom, @NonNull View viewDiv,
      @NonNull View viewDiv01, @NonNull View viewDiv02, @NonNull View viewDiv03) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.btnSearch = btnSearch;
    this.button = button;
    this.cons = cons;
    this.consLocation = consLocation;
    this.llDays = llDays;
    this.llYMDPick = llYMDPick;
    this.llYMDShow = llYMDShow;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.searchToolbar = searchToolbar;
    this.space = space;
    this.toolbarLayout = toolbarLayout;
    this.topView = topView;
    this.tvCity = tvCity;
    this.tvCityName = tvCityName;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvEnter = tvEnter;
    this.tvLive = tvLive;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRank = tvRank;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.tvTopsearch = tvTopsearch;
    this.viewBarrier = viewBarrier;
    this.viewBottom = viewBottom;
    this.viewDiv = viewDiv;
    this.viewDiv01 = viewDiv01;
    this.viewDiv02 = viewDiv02;
    this.viewDiv03 = viewDiv03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own RelativeLayout and not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Views are resolved only after any attach, so the same checks apply either way.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      id = R.id.appBar;
      // Returns null when no view under rootView has the id. The generic result is cast on
      // assignment, so a view of another class at this id throws ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent, only the first in this
      // order is reported.
      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.cons_location;
      RoundConstraintLayout consLocation = ViewBindings.findChildViewById(rootView, id);
      if (consLocation == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_y_m_d_pick;
      ConstraintLayout llYMDPick = ViewBindings.findChildViewById(rootView, id);
      if (llYMDPick == null) {
        break missingId;
      }

      id = R.id.ll_y_m_d_show;
      ConstraintLayout llYMDShow = ViewBindings.findChildViewById(rootView, id);
      if (llYMDShow == null) {
        break missingId;
      }

      // R.id values are app-wide, so orderList and refreshLayout also appear in other layouts. The
      // search is limited to this root, so only this layout's views match.
      id = R.id.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      CustomToolBar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // A lookup typed as View cannot fail on class, only on absence.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_cityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_topsearch;
      TextView tvTopsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopsearch == null) {
        break missingId;
      }

      id = R.id.view_barrier;
      View viewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewBarrier == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase; the constant must match the layout's id
      // exactly, or this lookup breaks.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_div_01;
      View viewDiv01 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv01 == null) {
        break missingId;
      }

      id = R.id.view_div_02;
      View viewDiv02 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv02 == null) {
        break missingId;
      }

      // This is the last of the 34 checks; once it passes, every local above is non-null.
      id = R.id.view_div_03;
      View viewDiv03 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv03 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView is cast to RelativeLayout here, so a
      // different root class fails with ClassCastException even when all child views exist.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBar, banner, btnSearch, button,
          cons, consLocation, llDays, llYMDPick, llYMDShow, orderList, refreshLayout, searchToolbar,
          space, toolbarLayout, topView, tvCity, tvCityName, tvCount, tvDate, tvDays, tvEnter,
          tvLive, tvName, tvPosition, tvRank, tvState, tvTotal, tvTopsearch,
          viewBarrier, viewBottom, viewDiv, viewDiv01, viewDiv02, viewDiv03);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing btn_search
    // gives "Missing required view with ID: <package>:id/btn_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
