/*
 * Holds the seven views of the submit-people row layout as public final fields and offers static
 * inflate and bind methods that produce a binding for that layout through ViewDataBinding. The
 * layout binds no variable, so callers read and write the EditText fields directly. The root
 * LinearLayout has no field here; only the subclass keeps it.
 */
package com.sellenix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.R;

public abstract class AdapterOrderSubmitPeopleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout consItem;
    @NonNull
    public final EditText editIdentinput;
    @NonNull
    public final EditText editInput;
    @NonNull
    public final LinearLayout identificationItem;
    @NonNull
    public final ImageButton imgMore;
    @NonNull
    public final TextView tvKeyHint;
    @NonNull
    public final TextView tvKeyidentHint;

    /**
     * Parameter order must match the casts in the subclass constructor. Two LinearLayouts, two
     * EditTexts and two TextViews share types, so a swap compiles but links the wrong view to a
     * field.
     */
    protected AdapterOrderSubmitPeopleItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout consItem, EditText editIdentinput, EditText editInput, LinearLayout identificationItem,
            ImageButton imgMore, TextView tvKeyHint, TextView tvKeyidentHint) {
        super(bindingComponent, root, localFieldCount);
        this.consItem = consItem;
        this.editIdentinput = editIdentinput;
        this.editInput = editInput;
        this.identificationItem = identificationItem;
        this.imgMore = imgMore;
        this.tvKeyHint = tvKeyHint;
        this.tvKeyidentHint = tvKeyidentHint;
    }

    @NonNull
    public static AdapterOrderSubmitPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and inflates with no parent, so the returned
        // root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterOrderSubmitPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterOrderSubmitPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for
        // adapter_order_submit_people_item.
        return (AdapterOrderSubmitPeopleItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_order_submit_people_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterOrderSubmitPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterOrderSubmitPeopleItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_order_submit_people_item, null, false, component);
    }

    public static AdapterOrderSubmitPeopleItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOrderSubmitPeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterOrderSubmitPeopleItemBinding) ViewDataBinding.bind(component, view,
                R.layout.adapter_order_submit_people_item);
    }
}
