/*
 * Fills the item_member_student views from a ClazzSubscribeView. The constructor maps the view
 * tree into nine slots and calls invalidateAll. setItem (bit 0x1) and invalidateAll (bit 0x2) mark
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags, then picks values
 * by comparing the item's userSns with LoginType.hiClass.name(). A match hides the checkbox and
 * shows the login id; any other value shows the checkbox and the mobile number. Branch bits on the
 * local flag copy gate which item getters are read later in the pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMemberStudentBindingImpl extends ItemMemberStudentBinding {

    /**
     * Null because the layout is treated as having no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, at slots 7 and 8; cbCheck is a bound view at slot
        // 1 because its visibility depends on the item.
        sViewsWithIds.put(R.id.layout_user_info, 7);
        sViewsWithIds.put(R.id.iv_user_connect, 8);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 9-slot array in the order the private constructor
     * reads.
     */
    public ItemMemberStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMemberStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the layout: for example cbCheck is slot 1, ivThumb slot 2 and
        // tvUserNumber slot 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to fill the array; layoutUserInfo and ivUserConnect
        // were found by id, so they are skipped.
        this.cbCheck.setTag(null);
        this.ivNewIcon.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserMobile.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNumber.setTag(null);
        // Records this binding on the root so a later bind on the same view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 suffices because every update block tests mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the all-ones start value, means a pass is still due.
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
     * Only id 74 is accepted and forwarded to setItem with a cast; other ids return false and
     * leave the binding unchanged.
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
     * Accepts null. The bit is set under the lock that executeBindings uses, so an item set during
     * a pass triggers another pass.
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
     * No observable fields are registered, so nothing here can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically; the rest of the method works on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserNameJavaLangString = null;
        java.lang.String itemSnsJavaLangStringItemLoginIdJavaLangStringItemUserMobile = null;
        java.lang.String itemLoginId = null;
        int itemBNewIconViewVISIBLEViewGONE = 0;
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView item = mItem;
        boolean stringEqualsLoginTypeHiClassName = false;
        int stringEqualsLoginTypeHiClassNameViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemSns = null;
        java.lang.String itemUserPhoto = null;
        java.lang.String loginTypeHiClassName = null;
        boolean itemMemberChildNameNull = false;
        java.lang.String itemUserNameJavaLangStringUserMobile = null;
        java.lang.String itemUserNameJavaLangStringItemLoginId = null;
        boolean itemBNewIcon = false;
        java.lang.String itemUserName1 = null;
        java.lang.String itemUserName2 = null;
        java.lang.String itemMemberClassNumber = null;
        java.lang.String itemMemberChildName = null;
        java.lang.String itemUserMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read LoginType.hiClass.name()
                loginTypeHiClassName = com.evvotec.app.hiclass.android.net.model.LoginType.hiClass.name();


                // userName, loginId and userMobile are not read here; the branch bits below decide
                // whether they are needed.
                if (item != null) {
                    // read item.userPhoto
                    itemUserPhoto = item.getUserPhoto();
                    // read item.userSns
                    itemSns = item.getUserSns();
                    // read item.memberChildName
                    itemMemberChildName = item.getMemberChildName();
                    // read item.memberClassNumber
                    itemMemberClassNumber = item.getMemberClassNumber();
                    // read item.bNewIcon
                    itemBNewIcon = item.getBNewIcon();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBNewIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null userSns skips equals and leaves the flag false, so the mobile branch is
                // taken.
                if (itemSns != null) {
                    // read item.userSns.equals(LoginType.hiClass.name())
                    stringEqualsLoginTypeHiClassName = itemSns.equals(loginTypeHiClassName);
                }
            // Bit 0x80 selects the login-id text and 0x40 the mobile text; 0x8 or 0x4 is set
            // alongside.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringEqualsLoginTypeHiClassName) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.memberChildName != null
                itemMemberChildNameNull = (itemMemberChildName) != (null);
            // read item.bNewIcon ? View.VISIBLE : View.GONE
            itemBNewIconViewVISIBLEViewGONE = ((itemBNewIcon) ? (View.VISIBLE) : (View.GONE));
            // 0x200 means the child name is shown; 0x100 means userName is needed in its place.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemMemberChildNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.userSns.equals(LoginType.hiClass.name()) ? View.INVISIBLE : View.VISIBLE
                stringEqualsLoginTypeHiClassNameViewINVISIBLEViewVISIBLE = ((stringEqualsLoginTypeHiClassName) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Mask 0x1c0 is 0x40|0x80|0x100: userName is read only when either secondary text or the
        // no-child-name case needs it.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (item != null) {
                    // read item.userName
                    itemUserName2 = item.getUserName();
                }
            // Mask 0xc0 covers both text branches, each of which starts with userName and a space.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read (item.userName) + (" ")
                    itemUserNameJavaLangString = (itemUserName2) + (" ");
            }
        }
        // Example: userName "Lee" and loginId "lee01" give "Lee lee01"; a null loginId gives "Lee
        // null".
        if ((dirtyFlags & 0x80L) != 0) {


                if (item != null) {
                    // read item.loginId
                    itemLoginId = item.getLoginId();
                }


                // read ((item.userName) + (" ")) + (item.loginId)
                itemUserNameJavaLangStringItemLoginId = (itemUserNameJavaLangString) + (itemLoginId);
        }
        // Example: userName "Lee" and userMobile "0123" give "Lee 0123"; a null item ends here
        // with "null null".
        if ((dirtyFlags & 0x40L) != 0) {


                if (item != null) {
                    // read item.userMobile
                    itemUserMobile = item.getUserMobile();
                }


                // read ((item.userName) + (" ")) + (item.userMobile)
                itemUserNameJavaLangStringUserMobile = (itemUserNameJavaLangString) + (itemUserMobile);
        }
        // Only the string built for the taken branch is non-null; the condition picks that one.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.userSns.equals(LoginType.hiClass.name()) ? ((item.userName) + (" ")) + (item.loginId) : ((item.userName) + (" ")) + (item.userMobile)
                itemSnsJavaLangStringItemLoginIdJavaLangStringItemUserMobile = ((stringEqualsLoginTypeHiClassName) ? (itemUserNameJavaLangStringItemLoginId) : (itemUserNameJavaLangStringUserMobile));
        }
        // Example: memberChildName "Max" shows "Max"; when it is null userName is shown, which may
        // itself be null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.memberChildName != null ? item.memberChildName : item.userName
                itemUserName1 = ((itemMemberChildNameNull) ? (itemMemberChildName) : (itemUserName2));
        }

        // INVISIBLE keeps the checkbox's space in the layout for hiClass accounts; tvUserNumber
        // gets only its text here, never a visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cbCheck.setVisibility(stringEqualsLoginTypeHiClassNameViewINVISIBLEViewVISIBLE);
            this.ivNewIcon.setVisibility(itemBNewIconViewVISIBLEViewGONE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobile, itemSnsJavaLangStringItemLoginIdJavaLangStringItemUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNumber, itemMemberClassNumber);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
