/*
 * Implements the setting-teacher binding. Two views are located by id, and the root plus one text
 * view are tracked privately. That text view shows the item's user name inserted into the
 * name_teacher string resource. setItem and invalidateAll record dirty bits and schedule a rebind.
 * executeBindings later consumes the bits under the lock, builds the text and sets it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSettingTeacherBindingImpl extends ItemSettingTeacherBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the views found by id. Slot 0 is the root, and slot 1 is the tagged
        // text view that receives the formatted name.
        sViewsWithIds.put(R.id.tv_owner_manager, 2);
        sViewsWithIds.put(R.id.tv_normal_teacher, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSettingTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed first because the base constructor takes the normal-teacher view
        // before the owner-manager view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the root and the formatted text view carry binding tags, so only those two are
        // cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the label is set on the first rebind even if no item is given.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the item variable id here. Other ids are rejected with false, and a value that is
        // not a ClazzSubscribeView throws a ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0 so the rebind reads the new value. Listeners for id 74
     * are notified before the rebind is queued.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step. A setItem that arrives afterwards
            // sets its bit again and queues another pass.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView item = mItem;
        // Both strings start null. They are computed and used only when the 0x3 mask matches, and
        // the second block repeats that same test.
        java.lang.String itemUserNameItemJavaLangStringNullItemUserNameAndroidAppContextString0 = null;
        java.lang.String itemUserNameItemJavaLangStringNullItemUserNameAndroidAppContextString = null;

        // The pattern is looked up through the text view's own resources, and the user name is its
        // only format argument. With a null item that argument is null, and String.format still
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.userName
                    itemUserNameItemJavaLangStringNullItemUserNameAndroidAppContextString0 = (item) != (null) ? item.getUserName() : null;


                    // read @string/name_teacher
                    java.lang.String androidAppContextItemUserNameAndroidAppContextStringBoolStringFalseTrue = this.mboundView1.getResources().getString(R.string.name_teacher);
                    // read (@string/name_teacher).format(item.userName)
                    itemUserNameItemJavaLangStringNullItemUserNameAndroidAppContextString = java.lang.String.format(androidAppContextItemUserNameAndroidAppContextStringBoolStringFalseTrue, itemUserNameItemJavaLangStringNullItemUserNameAndroidAppContextString0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUserNameItemJavaLangStringNullItemUserNameAndroidAppContextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
