/*
 * Fills an item_apply row from a ClazzSubscribeView. setItem records the item and a dirty bit, and
 * the later executeBindings pass reads the item's photo, type, mobile, name and class number and
 * writes them into ivThumb, tvUserMobile and tvUserNumber. A user whose type equals the STUDENT
 * enum name gets the mobile alone and a visible class number; any other type gets name and mobile
 * on two lines, with the class number hidden. mDirtyFlags is shared by the setters and the binding
 * pass, and every read or change of it in methods happens inside a synchronized block.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemApplyBindingImpl extends ItemApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4, 5 and 6 are found by view id. tvUserName, tvAccept and tvRefuse get no values
        // in executeBindings, so they are only exposed for callers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_accept, 5);
        sViewsWithIds.put(R.id.tv_refuse, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 6, which the private constructor casts to the view
        // fields in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 to 3 have their tags reset to null after lookup; the id-located slots are left
        // untouched.
        this.ivThumb.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserMobile.setTag(null);
        this.tvUserNumber.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty, so the first binding pass fills every bound view even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value from the field
                // initializer with the single invalidate bit 0x2.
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
        // Only variable id 74 is accepted, the same id setItem reports through
        // notifyPropertyChanged. Other ids return false, so callers can tell the variable does not
        // belong to this layout.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is queued; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so no field change
        // triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setItem arriving during this pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        java.lang.String studentType = null;
        boolean itemUserTypeIsStudent = false;
        java.lang.String itemUserPhoto = null;
        java.lang.String itemUserNameNewline = null;
        java.lang.String itemUserNameAndMobile = null;
        java.lang.String itemUserMobile = null;
        java.lang.String itemUserType = null;
        java.lang.String tvUserMobileText = null;
        int itemMemberClassNumberVisibility = 0;
        java.lang.String itemMemberClassNumber = null;
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView item = mItem;

        // 0x3 matches either a new item (0x1) or invalidateAll (0x2); with neither set, none of
        // the bound views is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.evvotec.app.hiclass.android.net.model.UserType.STUDENT.name()
                studentType = com.evvotec.app.hiclass.android.net.model.UserType.STUDENT.name();

                if (item != null) {
                    // read Item.userPhoto
                    itemUserPhoto = item.getUserPhoto();
                    // read Item.userType
                    itemUserType = item.getUserType();
                    // read Item.memberClassNumber
                    itemMemberClassNumber = item.getMemberClassNumber();
                }

                // A null item leaves itemUserType null, which counts as not a student.
                if (itemUserType != null) {
                    // read itemUserType.equals(com.evvotec.app.hiclass.android.net.model.UserType.STUDENT.name())
                    itemUserTypeIsStudent = itemUserType.equals(studentType);
                }
            // The local copy gains bit 0x8 for a student or 0x4 otherwise. Those bits drive the
            // name and mobile reads below and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserTypeIsStudent) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read (itemUserTypeIsStudent) ? View.VISIBLE : View.GONE
            itemMemberClassNumberVisibility = (itemUserTypeIsStudent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The name is read only for non-students, because only their text includes it.
        if ((dirtyFlags & 0x4L) != 0) {
                if (item != null) {
                    // read Item.userName
                    itemUserName = item.getUserName();
                }

                // read (Item.userName) + ("\n")
                itemUserNameNewline = (itemUserName) + ("\n");
        }
        // 0xc is 0x4 or 0x8, so the mobile is read in both branches whenever the 0x3 block ran.
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read Item.userMobile
                    itemUserMobile = item.getUserMobile();
                }
            // Java string concatenation turns a null name or mobile into the text null here.
            if ((dirtyFlags & 0x4L) != 0) {
                // read ((Item.userName) + ("\n")) + (Item.userMobile)
                itemUserNameAndMobile = (itemUserNameNewline) + (itemUserMobile);
            }
        }
        // Example: type STUDENT with mobile 555 shows 555. Any other type with name A and mobile
        // 555 shows A, a newline, then 555.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (itemUserTypeIsStudent) ? Item.userMobile : itemUserNameAndMobile
            tvUserMobileText = (itemUserTypeIsStudent) ? itemUserMobile : itemUserNameAndMobile;
        }
        // All four view writes share one condition, so a pass triggered by 0x1 or 0x2 rewrites
        // every bound view together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobile, tvUserMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNumber, itemMemberClassNumber);
            this.tvUserNumber.setVisibility(itemMemberClassNumberVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.userType is not STUDENT
        flag 3 (0x8L): item.userType is STUDENT
        flag 4 (0x10L): member class number hidden
        flag 5 (0x20L): member class number shown
    flag mapping end*/
}
