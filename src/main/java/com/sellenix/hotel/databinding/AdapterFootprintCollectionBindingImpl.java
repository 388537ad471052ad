/*
 * Concrete binding for the footprint and collection item. The constructor maps ten view slots,
 * passes seven of them to the base class and keeps three untyped text views privately. Setting the
 * bean ORs a dirty bit, notifies listeners and requests a rebind. executeBindings then takes a
 * snapshot of the flags, reads every field from the bean once and writes the image, the names, the
 * price, the time and a combined evaluation line. The flag word is guarded by synchronized(this),
 * so setters called from any thread and the binding pass never lose bits.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.FootprintCollectBean;
import com.sellenix.hotel.utils.ImageLoader;

public class AdapterFootprintCollectionBindingImpl extends AdapterFootprintCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are views that are only looked up by id; slots 0 to 6 are views with
        // binding expressions.
        sViewsWithIds.put(R.id.switch_view, 7);
        sViewsWithIds.put(R.id.ll_draw_up, 8);
        sViewsWithIds.put(R.id.tv_price_unit, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterFootprintCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 must be one more than the highest index used, which is 9 for the
        // price unit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterFootprintCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.common.library.widget.SwitchView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Resets each bound view's tag once its slot has been resolved, so the views carry no
        // leftover mapping tags.
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces a first binding pass: bit 0x2 falls inside the 0x3 mask checked in
        // executeBindings, even while the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the bean, and any other id returns false.
        if (2 == variableId) {
            setFootprintCollect((FootprintCollectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFootprintCollect(@Nullable FootprintCollectBean FootprintCollect) {
        this.mFootprintCollect = FootprintCollect;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidation (0x2) set before this call
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable property learn about the change before the views are
        // rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootprintCollectBean footprintCollect = this.mFootprintCollect;
        java.lang.String footprintCollectEvaluate_content = null;
        java.lang.String footprintCollectEvaluate = null;
        java.lang.String footprintCollectCreate_time = null;
        java.lang.String footprintCollectPrice = null;
        java.lang.String footprintCollectActivityName = null;
        java.lang.String footprintCollectPic = null;
        java.lang.String footprintCollectName = null;
        java.lang.String footprintCollectEvaluateJavaLangStringOne = null;

        // Mask 0x3 covers both the bean bit and the full-invalidation bit, so either one triggers
        // the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, and the views are then cleared or shown
                // as built below.
                if (footprintCollect != null) {
                    // read footprintCollect.evaluate_content
                    footprintCollectEvaluate_content = footprintCollect.getEvaluate_content();
                    // read footprintCollect.evaluate
                    footprintCollectEvaluate = footprintCollect.getEvaluate();
                    // read footprintCollect.create_time
                    footprintCollectCreate_time = footprintCollect.getCreate_time();
                    // read footprintCollect.price
                    footprintCollectPrice = footprintCollect.getPrice();
                    // read footprintCollect.activityName
                    footprintCollectActivityName = footprintCollect.getActivityName();
                    // read footprintCollect.pic
                    footprintCollectPic = footprintCollect.getPic();
                    // read footprintCollect.name
                    footprintCollectName = footprintCollect.getName();
                }


                // read footprintCollect.evaluate_content + " "
                footprintCollectEvaluateJavaLangStringOne = footprintCollectEvaluate_content + " ";
                // read (footprintCollect.evaluate_content + " ") + footprintCollect.evaluate
                footprintCollectEvaluateJavaLangStringOne = footprintCollectEvaluateJavaLangStringOne + footprintCollectEvaluate;
        }
        // Uses the same 0x3 test, so views are only written in a pass where the values above were
        // actually computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the picture value, which is null when the bean is null, straight to
            // ImageLoader; how null is handled is up to that helper.
            ImageLoader.loadImage(this.imageView, footprintCollectPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, footprintCollectActivityName);
            // Only this view gets a composed string; the other views receive single bean fields
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, footprintCollectEvaluateJavaLangStringOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, footprintCollectCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, footprintCollectPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, footprintCollectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footprintCollect
        flag 1 (0x2L): null
    flag mapping end*/
}
