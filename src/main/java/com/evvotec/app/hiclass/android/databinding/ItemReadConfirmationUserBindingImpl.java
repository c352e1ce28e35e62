/*
 * Binds a read-confirmation row to a ReadConfirmationUserModel. The user name and read time become
 * text, and the device type decides whether the read time or the unidentified label is visible.
 * setItem stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock and refreshes all bound views when
 * either bit is present.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemReadConfirmationUserBindingImpl extends ItemReadConfirmationUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The check box, class-number text and barrier are located by resource id into slots 4, 5
        // and 6. Their tags are not cleared, and none of them is updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 4);
        sViewsWithIds.put(R.id.tv_class_number, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemReadConfirmationUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 come from binding tags, and 4 to 6 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReadConfirmationUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 1 is the user-name text view, kept here because the base class has no field for it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.tvReadTime.setTag(null);
        this.tvUnidentified.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask, so the first pass binds every view
                // even before setItem is called.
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
        // Only id 74 is accepted; any other id returns false and leaves the binding unchanged.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshot and clear under the lock, so a setItem that arrives during binding raises a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.ReadConfirmationUserModel item = mItem;
        java.lang.String itemUserName = null;
        java.lang.String itemReadTime = null;
        boolean itemDeviceTypeNullItemDeviceType = false;
        boolean itemDeviceTypeJavaLangObjectNull = false;
        java.lang.Object itemDeviceType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.readTime
                    itemReadTime = item.getReadTime();
                    // read item.deviceType
                    itemDeviceType = item.getDeviceType();
                }


                // read item.deviceType == null
                itemDeviceTypeNullItemDeviceType = (itemDeviceType) == (null);
                // read item.deviceType != null
                itemDeviceTypeJavaLangObjectNull = (itemDeviceType) != (null);
        }
        // The two visibility flags are always opposite. A null deviceType gives tvReadTime false
        // and tvUnidentified true, and any non-null value swaps them. A null item leaves
        // deviceType null, so it takes the first case with both texts null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadTime, itemReadTime);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvReadTime, itemDeviceTypeJavaLangObjectNull);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvUnidentified, itemDeviceTypeNullItemDeviceType);
        }
    }
}
