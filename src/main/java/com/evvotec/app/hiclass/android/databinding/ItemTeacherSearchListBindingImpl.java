/*
 * Binds one list row to a UserDto item: the teacher-name text view shows the item's user name run
 * through a format string resource. The constructor maps the inflated view tree into a slot array,
 * hands the typed views to the superclass and marks everything dirty so a first bind happens.
 * setItem, whether called directly or through setVariable, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the lock, and rewrites the text only
 * when a bit is set. Bit 0x1 tracks the item and bit 0x2 marks a full invalidation.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemTeacherSearchListBindingImpl extends ItemTeacherSearchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the search word text is slot 2 and the add
        // button is slot 3. Slots 0 (root) and 1 (teacher name) are not listed here, so
        // mapBindings finds them by their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search_word, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeacherSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeacherSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapped so that the views no longer carry binding markers;
        // setRootTag then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        // Running invalidateAll here guarantees that the first executeBindings sees a nonzero mask
        // and fills in the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone still passes the 0x3 test in
                // executeBindings, so the text is recomputed.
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
        // 74 is the id of the item variable; any other id returns false so the caller knows it was
        // not consumed here.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.UserDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.UserDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before the rebind request so that the pending pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setItem arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.UserDto item = mItem;
        java.lang.String stringFormatTvTeacherNameResourcesGetStringRStringNameTeacherItemUserNameTvTeacherNameAndroidStringNameTeacher = null;

        // 0x3 matches either bit. For example, after setItem the mask is 0x1, 0x1 & 0x3 = 1, so
        // the name is reread and formatted.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.userName
                    stringFormatTvTeacherNameResourcesGetStringRStringNameTeacherItemUserNameTvTeacherNameAndroidStringNameTeacher = item.getUserName();
                }
                // read String.format(tvTeacherName.getResources().getString(R.string.name_teacher), item.userName)
                stringFormatTvTeacherNameResourcesGetStringRStringNameTeacherItemUserNameTvTeacherNameAndroidStringNameTeacher = java.lang.String.format(tvTeacherName.getResources().getString(R.string.name_teacher), stringFormatTvTeacherNameResourcesGetStringRStringNameTeacherItemUserNameTvTeacherNameAndroidStringNameTeacher);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, stringFormatTvTeacherNameResourcesGetStringRStringNameTeacherItemUserNameTvTeacherNameAndroidStringNameTeacher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
