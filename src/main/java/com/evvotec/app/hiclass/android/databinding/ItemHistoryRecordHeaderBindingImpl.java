/*
 * Binds a RecordFileModel.Header to a header row. A check box shows the header's select-count text
 * and its checked-all state, and two ConstraintLayout groups take the header's check mode, one as
 * is and one negated. setItem and invalidateAll only set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the instance lock, reads the
 * header once and pushes its values into the views. No property of the header is observed, so
 * changes inside the same header object reach the views only after setItem or invalidateAll is
 * called again.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemHistoryRecordHeaderBindingImpl extends ItemHistoryRecordHeaderBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are located by resource id and take slots 4 to 7 of the bindings array; slot
        // 0 is the root, and slots 1 to 3 come from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_save_path, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    public ItemHistoryRecordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must cover the highest slot index used, which is 7; the filled array is
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which observes nothing. Each cast slot lands in
        // the base-class view at that argument position, so reordering the arguments changes which
        // view each base field refers to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Binding tags are cleared on the views this class writes to, once they have been mapped.
        this.cbAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a full pass so the views get their first values even before any header is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them; bit 0x2 alone is enough, because
        // executeBindings tests the combined mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 is the same id setItem passes to notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.Header Item) {
        // The field is assigned outside the lock and only the flag update is synchronized;
        // executeBindings copies mItem into a local before using it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 74 first, then the rebind that actually updates
        // the views is scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change callback ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setItem arriving after
        // this point sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.Boolean itemCheckedAll = null;
        java.lang.Boolean itemCheckMode = null;
        boolean itemCheckModeBoolean = false;
        boolean itemCheckModeInverseBoolean = false;
        boolean itemCheckedAllBoolean = false;
        // A single read of mItem keeps the whole pass on one header even if setItem runs
        // meanwhile.
        com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.Header item = mItem;
        java.lang.String itemDisplaySelectCount = null;

        // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this pass
        // runs with a null item. All reads are skipped, and safeUnbox turns the null Booleans into
        // false. As a result cbAll gets null text and is unchecked, mboundView1 receives true and
        // mboundView3 receives false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves all three values null, and safeUnbox below maps the two
                // Booleans to false.
                if (item != null) {
                    // read item.checkedAll
                    itemCheckedAll = item.isCheckedAll();
                    // read item.displaySelectCount
                    itemDisplaySelectCount = item.getDisplaySelectCount();
                    // read item.checkMode
                    itemCheckMode = item.isCheckMode();
                }


                // read safeUnbox(item.checkedAll)
                itemCheckedAllBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedAll);
                // read safeUnbox(item.checkMode)
                itemCheckModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckMode);
            // read !safeUnbox(item.checkMode)
            itemCheckModeInverseBoolean = !itemCheckModeBoolean;
        }
        // This test uses the same mask as the one above, so the views are written exactly when
        // their values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbAll, itemDisplaySelectCount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAll, itemCheckedAllBoolean);
            // The two groups always receive opposite flags, so exactly one of them gets true.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView1, itemCheckModeInverseBoolean);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, itemCheckModeBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
