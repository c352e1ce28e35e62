/*
 * Fills the item_member_parents views from a ClazzSubscribeView. The constructor maps the inflated
 * tree into a nine-slot array, keeps the views and calls invalidateAll. setItem and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock, derives display strings and visibilities from the item, and writes
 * them to the views. Bit 0x1 means the item changed and 0x2 means rebind everything, so mask 0x3
 * catches either one. Higher bits are set only on a local copy, to record which side of a
 * condition was taken.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMemberParentsBindingImpl extends ItemMemberParentsBinding {

    /**
     * Null because the layout is treated as having no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and placed in slots 6 to 8 of the bindings array; the lower
        // slots hold the root and the views whose values are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 6);
        sViewsWithIds.put(R.id.layout_user_info, 7);
        sViewsWithIds.put(R.id.iv_user_connect, 8);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns 9 views indexed as the private constructor expects.
     */
    public ItemMemberParentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMemberParentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (for example ivThumb is slot 1 and tvUserNumber
        // slot 3), so these indexes must stay in step with the layout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to fill the array; cbCheck, layoutUserInfo and
        // ivUserConnect were found by id, so their tags are left alone.
        this.ivNewIcon.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserMobile.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNumber.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: 0x2 alone is enough because every update block tests mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 74, the id setItem also announces, and routes it to setItem with a
     * cast; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The bit is set under the same lock executeBindings uses to take and clear
     * flags, so a change made during a pass starts another pass.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so everything after this works on the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserNameJavaLangString = null;
        int itemBNewIconViewVISIBLEViewGONE = 0;
        boolean itemMemberChildNameNull = false;
        java.lang.String itemUserNameJavaLangStringUserMobile = null;
        java.lang.String tvUserNameText = null;
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView item = mItem;
        java.lang.String itemUserName = null;
        boolean itemMemberClassNumberNull = false;
        java.lang.String itemUserPhoto = null;
        java.lang.String itemMemberChildName = null;
        int itemMemberClassNumberNullViewVISIBLEViewGONE = 0;
        java.lang.String nameParentsWithChildName = null;
        java.lang.String itemMemberClassNumber = null;
        boolean itemBNewIcon = false;
        java.lang.String itemUserMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings and false booleans.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.userPhoto
                    itemUserPhoto = item.getUserPhoto();
                    // read item.memberChildName
                    itemMemberChildName = item.getMemberChildName();
                    // read item.memberClassNumber
                    itemMemberClassNumber = item.getMemberClassNumber();
                    // read item.userMobile
                    itemUserMobile = item.getUserMobile();
                    // read item.bNewIcon
                    itemBNewIcon = item.getBNewIcon();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBNewIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.userName) + (" ")
                itemUserNameJavaLangString = (itemUserName) + (" ");
                // read item.memberChildName != null
                itemMemberChildNameNull = (itemMemberChildName) != (null);
                // read item.memberClassNumber != null
                itemMemberClassNumberNull = (itemMemberClassNumber) != (null);
            // read item.bNewIcon ? View.VISIBLE : View.GONE
            itemBNewIconViewVISIBLEViewGONE = ((itemBNewIcon) ? (View.VISIBLE) : (View.GONE));
            // Bit 0x80 records that a child name exists, so the string formatted with that name is
            // built below only in that case.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemMemberChildNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemMemberClassNumberNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((item.userName) + (" ")) + (item.userMobile)
                itemUserNameJavaLangStringUserMobile = (itemUserNameJavaLangString) + (itemUserMobile);
                // read item.memberClassNumber != null ? View.VISIBLE : View.GONE
                itemMemberClassNumberNullViewVISIBLEViewGONE = ((itemMemberClassNumberNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Formats the name_parents resource with the child name; this runs only when bit 0x80 was
        // set above.
        if ((dirtyFlags & 0x80L) != 0) {



                // read String.format(tvUserName.getResources().getString(R.string.name_parents), item.memberChildName)
                nameParentsWithChildName = java.lang.String.format(tvUserName.getResources().getString(R.string.name_parents), itemMemberChildName);
        }
        // Without a child name the same resource is formatted with an empty string, so tvUserName
        // always receives a formatted value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.memberChildName != null ? (String.format(tvUserName.getResources().getString(R.string.name_parents), item.memberChildName)) : (String.format(tvUserName.getResources().getString(R.string.name_parents), ""))
                tvUserNameText = ((itemMemberChildNameNull) ? (nameParentsWithChildName) : (java.lang.String.format(tvUserName.getResources().getString(R.string.name_parents), "")));
        }

        // Example: userName "Lee" and userMobile "0123" give tvUserMobile "Lee 0123"; with a null
        // item, string concatenation yields "null null". tvUserNumber becomes GONE when
        // memberClassNumber is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivNewIcon.setVisibility(itemBNewIconViewVISIBLEViewGONE);
            // Passes the photo string, which may be null, to the app's setCircleImgUrl adapter.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobile, itemUserNameJavaLangStringUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
            this.tvUserNumber.setVisibility(itemMemberClassNumberNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNumber, itemMemberClassNumber);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
