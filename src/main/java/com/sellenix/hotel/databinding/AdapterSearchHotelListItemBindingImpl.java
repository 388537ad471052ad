/*
 * Holds the seven views of a hotel search result row and one SearchHotelBean variable, and tracks
 * pending work in a bit mask. The constructor captures the views, clears their tags and calls
 * invalidateAll. Both setVariable and setSearchHotel end in setSearchHotel, which stores the bean,
 * marks bit 0x1L and calls requestRebind; the pass that requestRebind schedules then runs
 * executeBindings. After construction, every read and write of mDirtyFlags takes the instance
 * lock.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds adapter_search_hotel_list_item: views tagged binding_N or listed by id below go to the slots of mapBindings.
 */
public class AdapterSearchHotelListItemBindingImpl extends AdapterSearchHotelListItemBinding {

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

    public AdapterSearchHotelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots. Slot 0 holds the root LinearLayout, and slots 1 to 6 hold the
        // image view and five text views that are handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSearchHotelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.addressView.setTag(null);
        this.ratingView.setTag(null);
        this.distanceView.setTag(null);
        setRootTag(root);
        // This runs last, so every view is captured and untagged before the first rebind is
        // requested. It also replaces the all-ones starting mask with 0x2L.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            // If a value that is not a SearchHotelBean arrives under this id, the cast throws
            // ClassCastException. A null value passes through and is stored.
            setSearchHotel((com.sellenix.hotel.bean.SearchHotelBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchHotel(@Nullable com.sellenix.hotel.bean.SearchHotelBean searchHotel) {
        this.mSearchHotel = searchHotel;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidate-all bit survives. For example, 0x2L |
            // 0x1L gives 0x3L until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The mask is read and cleared in one locked block. A bit that another thread sets
            // therefore lands either in this pass or in the next one, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHotel
        flag 1 (0x2L): null
    flag mapping end*/
}
