/*
 * Concrete binding for activity_hotel_combo_order_submit. It finds each view by id and hands the
 * set to the abstract parent. The public constructor has mapBindings fill a 31-slot array: slot 0
 * holds the root, and slots 1 to 30 hold the ids listed in sViewsWithIds. The private constructor
 * then casts each slot into the parent's constructor. A dirty-flag word is guarded by this
 * object's lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No view property is bound to an expression, so
 * a binding pass writes nothing to the views.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import com.sellenix.hotel.R;

public class ActivityHotelComboOrderSubmitBindingImpl extends ActivityHotelComboOrderSubmitBinding {

    /**
     * Null because no included layouts need bindings of their own.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The values are array indexes, not
        // ids, and must agree with the slot numbers cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_bottoms, 2);
        sViewsWithIds.put(R.id.ll_complete_group, 3);
        sViewsWithIds.put(R.id.tv_total_price, 4);
        sViewsWithIds.put(R.id.ll_choice_group, 5);
        sViewsWithIds.put(R.id.tv_contact_address, 6);
        sViewsWithIds.put(R.id.ll_date, 7);
        sViewsWithIds.put(R.id.tv_start_week, 8);
        sViewsWithIds.put(R.id.tv_start_date, 9);
        sViewsWithIds.put(R.id.tv_day_num, 10);
        sViewsWithIds.put(R.id.tv_end_week, 11);
        sViewsWithIds.put(R.id.tv_end_date, 12);
        sViewsWithIds.put(R.id.tv_btn_read, 13);
        sViewsWithIds.put(R.id.tv_room_title, 14);
        sViewsWithIds.put(R.id.tv_room_style, 15);
        sViewsWithIds.put(R.id.tv_cancel_hint, 16);
        sViewsWithIds.put(R.id.tv_extra, 17);
        sViewsWithIds.put(R.id.edit_label, 18);
        sViewsWithIds.put(R.id.ll_people, 19);
        sViewsWithIds.put(R.id.tv_phone_hint, 20);
        sViewsWithIds.put(R.id.edit_remark, 21);
        sViewsWithIds.put(R.id.tv_time_hint, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.tv_fapiao_hint, 24);
        sViewsWithIds.put(R.id.tv_invoice, 25);
        sViewsWithIds.put(R.id.barrier, 26);
        // show_hint lands in slot 27, which the private constructor passes on as hintText.
        sViewsWithIds.put(R.id.show_hint, 27);
        sViewsWithIds.put(R.id.tv_contact_phone, 28);
        sViewsWithIds.put(R.id.tv_contact_name, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHotelComboOrderSubmitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 is the array size, slot 0 plus thirty indexed ids; any index in sViewsWithIds must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityHotelComboOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable local fields, which is consistent with
        // onFieldChange returning false in every case.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.common.library.widget.CustomToolBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared, and setRootTag then records
        // this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every flag dirty so the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; this assignment replaces the all-ones
                // initial value before any rebind happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes, so a concurrent invalidateAll or
            // executeBindings cannot be seen half-finished on this long field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type fails at this cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.sellenix.hotel.ui.order.view.ComboSubmitOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable com.sellenix.hotel.ui.order.view.ComboSubmitOrderActivity Activity) {
        // Only stores the reference; the dirty flags are not touched, so setting the activity
        // schedules no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags  = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
