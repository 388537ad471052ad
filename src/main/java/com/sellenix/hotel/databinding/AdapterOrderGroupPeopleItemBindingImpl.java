/*
 * Fills one group-order row from a GroupPinBean: the avatar URL goes to the image loader, the
 * first entry of the bean's name list supplies the name text, and the count plus the suffix 人
 * supplies the second text. Setting the bean raises bit 0x1 of mDirtyFlags and asks for a rebind,
 * while invalidateAll raises bit 0x2. executeBindings later takes and clears those bits under the
 * object lock and, if either was set, reads the bean once and writes all three views. Views are
 * looked up once by mapBindings in the constructor and are then held by the superclass fields.
 */
package com.sellenix.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellenix.hotel.R;

public class AdapterOrderGroupPeopleItemBindingImpl extends AdapterOrderGroupPeopleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are views found by id. Slots 0 to 3 are tagged views that mapBindings finds
        // on its own, so the array size passed below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_group, 4);
        sViewsWithIds.put(R.id.tv_pingcheng_hint, 5);
        // Slot 6 feeds the last TextView argument of the super constructor.
        sViewsWithIds.put(R.id.tv_surplus_time, 6);
    }

    public AdapterOrderGroupPeopleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterOrderGroupPeopleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.common.library.widget.RadiusImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings located these four views through their tags, and clearing the tags
        // afterwards leaves each view's tag free for other use.
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views even before
        // any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost,
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
        // Variable id 2 is the only one this layout accepts. Any other id returns false so the
        // caller can tell the variable does not belong here.
        if (2 == variableId) {
            setGroupPinBean((com.sellenix.hotel.bean.GroupPinBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupPinBean(@Nullable com.sellenix.hotel.bean.GroupPinBean GroupPinBean) {
        // The field is stored before the dirty bit is raised, so a pass that sees the bit also
        // reads the new bean.
        this.mGroupPinBean = GroupPinBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNum = null;
        com.sellenix.hotel.bean.GroupName groupPinBeanName0 = null;
        com.sellenix.hotel.bean.GroupPinBean groupPinBean = mGroupPinBean;
        java.util.ArrayList<com.sellenix.hotel.bean.GroupName> groupPinBeanName = null;
        java.lang.String groupPinBeanNum = null;
        java.lang.String groupPinBeanAvatar = null;
        java.lang.String groupPinBeanName0Name = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (groupPinBean != null) {
                // read groupPinBean.name
                groupPinBeanName = groupPinBean.getName();
                // read groupPinBean.num
                groupPinBeanNum = groupPinBean.getNum();
                // read groupPinBean.avatar
                groupPinBeanAvatar = groupPinBean.getAvatar();
            }


            if (groupPinBeanName != null) {
                // read groupPinBean.name[0]
                groupPinBeanName0 = getFromList(groupPinBeanName, 0);
            }


            // read (groupPinBean.num) + ("人")
            javaLangStringNum = (groupPinBeanNum) + ("人");

            if (groupPinBeanName0 != null) {
                // read groupPinBean.name[0].name
                groupPinBeanName0Name = groupPinBeanName0.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sellenix.hotel.utils.ImageLoader.loadImage(this.avatarImage, groupPinBeanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupPinBeanName0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, javaLangStringNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupPinBean
        flag 1 (0x2L): null
    flag mapping end*/
}
