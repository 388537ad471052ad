/*
 * Fills a home hotel row from a HomeHotelBean. setHomeHotel, or setVariable with id 2, stores the
 * bean, raises dirty bit 0x1 and asks for a rebind, while invalidateAll raises bit 0x2 instead.
 * executeBindings later takes and clears the bits. When either bit is set, it reads the name,
 * price, score and address from the bean and writes them into four TextViews. The ImageView
 * showImg is only located here; nothing in this class sets its image.
 */
package com.sellenix.hotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

/**
 * Binds adapter_home_hotel_item: views tagged binding_N or listed by id below go to the slots of mapBindings.
 */
public class AdapterHomeHotelItemBindingImpl extends AdapterHomeHotelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only show_img is found by id. The root in slot 0 and the four text views in slots 2 to 5
        // are found by their layout tags, which gives the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.show_img, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterHomeHotelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterHomeHotelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each view found by tag has that tag cleared once it is captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full refresh even when no bean was set, so a new row still runs the
            // text writes, with null values.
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
        // Id 2 is the same property id that notifyPropertyChanged uses below. Any other id returns
        // false, which tells the caller it was not handled.
        if (2 == variableId) {
            setHomeHotel((com.sellenix.hotel.bean.HomeHotelBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHomeHotel(@Nullable com.sellenix.hotel.bean.HomeHotelBean homeHotel) {
        this.mHomeHotel = homeHotel;
        synchronized(this) {
            // The OR keeps any refresh bit already pending; for example, 0x2 from construction
            // becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        com.sellenix.hotel.bean.HomeHotelBean homeHotel = mHomeHotel;
        java.lang.String homeHotelName = null;
        java.lang.String homeHotelPrice = null;
        java.lang.String homeHotelScore = null;
        java.lang.String homeHotelAddr = null;

        // Mask 0x3 covers both the bean bit and the refresh bit, so either one causes a read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the four strings stay null, and the setText calls below leave
                // the text views blank.
                if (homeHotel != null) {
                    // read homeHotel.name
                    homeHotelName = homeHotel.getName();
                    // read "¥" + homeHotel.price + "起"
                    homeHotelPrice = "¥" + homeHotel.getPrice() + "起";
                    // read homeHotel.score + "分"
                    homeHotelScore = homeHotel.getScore() + "分";
                    // read homeHotel.addr
                    homeHotelAddr = homeHotel.getAddr();
                }
        }
        // Texts are written only on a dirty pass. For example, a bean with price 299 and score 4.5
        // puts ¥299起 into slot 3 and 4.5分 into slot 4.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeHotelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeHotelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, homeHotelAddr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeHotel
        flag 1 (0x2L): null
    flag mapping end*/
}
