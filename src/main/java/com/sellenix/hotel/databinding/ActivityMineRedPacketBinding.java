/*
 * Wraps the inflated activity_mine_red_packet layout, giving typed access to an icon, a tab strip,
 * a toolbar, three text views and a view pager. inflate creates the root and optionally adds it to
 * a parent, then defers to bind. bind checks all seven children in declaration order and builds
 * the binding only when every one is present. Otherwise it throws with the name of the first
 * missing id. The root is held as a ConstraintLayout and returned by getRoot.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.library.widget.CustomToolBar;
import com.sellenix.hotel.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMineRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMineRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull SlidingTabLayout tabLayout,
      @NonNull CustomToolBar toolbar, @NonNull TextView tvCur, @NonNull TextView tvDay,
      @NonNull TextView tvYes, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCur = tvCur;
    this.tvDay = tvDay;
    this.tvYes = tvYes;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays out of any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only shapes layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_mine_red_packet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order matters for the error only: with every view present except tv_day, the first four
      // lookups succeed and the message names tv_day, while tv_yes and viewPager are not looked
      // up.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The SlidingTabLayout and ViewPager are bound separately; linking the tab strip to the
      // pager is left to whoever uses the binding.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvCur is bound to tv_cur; the generic field name does not follow the id.
      id = R.id.tv_cur;
      TextView tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new ActivityMineRedPacketBinding((ConstraintLayout) rootView, iconImage, tabLayout,
          toolbar, tvCur, tvDay, tvYes, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the id that was left in id when the
    // block broke.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
