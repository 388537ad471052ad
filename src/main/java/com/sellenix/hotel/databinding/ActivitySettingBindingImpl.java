/*
 * Connects the settings layout's root LinearLayout and its eight rows to one SettingActivity and
 * gives every row the same click handler. setSettingActivity, called directly or through
 * setVariable with id 1, stores the activity, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags and builds a listener
 * from the current activity. When either bit is set, it assigns that listener to all eight rows,
 * so onViewClick has to tell the rows apart by the View it receives.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_setting: views tagged binding_N or listed by id below go to the slots of mapBindings.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root and 1 to 8 are the rows. Because sViewsWithIds is null, each
        // view is found only through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. The 0x3 mask in
            // executeBindings still covers both bits, so the listeners are set either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is taken; an object of the wrong type fails the cast with ClassCastException.
        // Every other id returns false.
        if (1 == variableId) {
            setSettingActivity((com.sellenix.hotel.ui.mine.view.SettingActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingActivity(@Nullable com.sellenix.hotel.ui.mine.view.SettingActivity settingActivity) {
        this.mSettingActivity = settingActivity;
        synchronized(this) {
            // Worked case: after construction the flags are 0x2, and this OR makes them 0x3.
            // executeBindings then finds 0x3 & 0x3 nonzero and reattaches listeners bound to the
            // new activity.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 1 changed; the
        // views themselves are updated only by the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellenix.hotel.ui.mine.view.SettingActivity settingActivity = mSettingActivity;
        // Each row calls settingActivity.onViewClick(row), as android:onClick="@{settingActivity::onViewClick}" would.
        View.OnClickListener rowClick = settingActivity == null ? null : settingActivity::onViewClick;
        // When the activity is null, every row gets a null listener, which removes any earlier
        // click handler instead of keeping it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(rowClick);
            this.mboundView2.setOnClickListener(rowClick);
            this.mboundView3.setOnClickListener(rowClick);
            this.mboundView4.setOnClickListener(rowClick);
            this.mboundView5.setOnClickListener(rowClick);
            this.mboundView6.setOnClickListener(rowClick);
            this.mboundView7.setOnClickListener(rowClick);
            this.mboundView8.setOnClickListener(rowClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
