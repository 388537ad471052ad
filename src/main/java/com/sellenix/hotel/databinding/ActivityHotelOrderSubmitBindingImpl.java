/*
 * Maps the views of the hotel order submit screen into the fields of
 * ActivityHotelOrderSubmitBinding and holds a HotelOrderSubmitActivity variable. The public
 * constructor collects the views into an array by the index table below, and the private
 * constructor passes them to the parent and marks the binding as pending. setVariable routes
 * variable id 1 to setActivity. executeBindings only clears mDirtyFlags, so the activity is stored
 * but never written into any view. mDirtyFlags is read and written only under the lock on this.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellenix.hotel.R;

public class ActivityHotelOrderSubmitBindingImpl extends ActivityHotelOrderSubmitBinding {

    /**
     * Null means mapBindings is given no included layouts to bind for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.toolbar to 1 and
     * R.id.recycler_view to 43. Slot 0 is left for the root layout, so the indexes run from 1 to
     * 43.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_bottoms, 2);
        sViewsWithIds.put(R.id.ll_complete, 3);
        sViewsWithIds.put(R.id.ll_checkin_time, 4);
        sViewsWithIds.put(R.id.ll_choice, 5);
        sViewsWithIds.put(R.id.ll_coupon_module, 6);
        sViewsWithIds.put(R.id.ll_date, 7);
        sViewsWithIds.put(R.id.tv_checkin, 8);
        sViewsWithIds.put(R.id.tv_checkout, 9);
        sViewsWithIds.put(R.id.tv_competitive, 10);
        sViewsWithIds.put(R.id.tv_comptive_price, 11);
        sViewsWithIds.put(R.id.tv_comptive_message, 12);
        sViewsWithIds.put(R.id.tv_btn_read, 13);
        sViewsWithIds.put(R.id.tv_room_title, 14);
        sViewsWithIds.put(R.id.tv_room_style, 15);
        sViewsWithIds.put(R.id.tv_cancel_hint, 16);
        sViewsWithIds.put(R.id.tv_real_price, 17);
        sViewsWithIds.put(R.id.et_name, 18);
        sViewsWithIds.put(R.id.ll_people, 19);
        sViewsWithIds.put(R.id.tv_phone_hint, 20);
        sViewsWithIds.put(R.id.et_choice, 21);
        sViewsWithIds.put(R.id.tv_time_hint, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.tv_fapiao_hint, 24);
        sViewsWithIds.put(R.id.tv_invoice, 25);
        sViewsWithIds.put(R.id.iv_setting, 26);
        sViewsWithIds.put(R.id.ll_invoice, 27);
        sViewsWithIds.put(R.id.tx_delete_invoice, 28);
        sViewsWithIds.put(R.id.tv_comptive_message_yes, 29);
        sViewsWithIds.put(R.id.rb_no, 30);
        sViewsWithIds.put(R.id.tv_comptive_message_no, 31);
        sViewsWithIds.put(R.id.ll_invoice_title, 32);
        sViewsWithIds.put(R.id.rb_company, 33);
        sViewsWithIds.put(R.id.tv_invoice_company, 34);
        sViewsWithIds.put(R.id.rb_personal, 35);
        sViewsWithIds.put(R.id.tv_invoice_personal, 36);
        sViewsWithIds.put(R.id.rb_no_invoice, 37);
        sViewsWithIds.put(R.id.tv_invoice_no, 38);
        sViewsWithIds.put(R.id.barrier, 39);
        sViewsWithIds.put(R.id.et_company_name, 40);
        sViewsWithIds.put(R.id.tv_company_hint, 41);
        sViewsWithIds.put(R.id.tv_tax_number_hint, 42);
        sViewsWithIds.put(R.id.recycler_view, 43);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; only this class keeps a
     * reference to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHotelOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 is the size of the bindings array, slots 0 to 43. A new view id needs the next
        // index here and a count raised by one, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityHotelOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not in index order. The
        // first is the barrier at slot 39, then et_choice at 21, so each cast must line up with
        // the parent's parameter type. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.common.library.widget.shapelayout.RoundLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (com.common.library.widget.CustomToolBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.common.library.widget.shapelayout.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag the root layout carried from inflation, so only the binding's own root
        // tag remains on the view tree.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass is queued for a
        // fully built object.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it. It reports true from construction until the first executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true. requestRebind then schedules the
            // pass that resets the flag to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to HotelOrderSubmitActivity, so a
        // value of another type throws ClassCastException. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.sellenix.hotel.ui.order.view.HotelOrderSubmitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.sellenix.hotel.ui.order.view.HotelOrderSubmitActivity Activity) {
        // Only keeps the reference. The getter in the parent returns it, and no view is updated
        // from it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate. Clearing the flag is its whole effect, and
            // the views keep the values set by the layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
