/*
 * Fills a category row with the item's name and sends clicks on the row to the view model. The
 * setters set dirty bit 0x1 for the item and 0x2 for the view model. executeBindings reads and
 * clears the bits under the lock. It rereads the name when the item bit or the full-refresh bit
 * 0x4 is pending, and it attaches the row's click listener only on a full refresh. The view model
 * is used only at click time, through _internalCallbackOnClick.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.generated.callback.OnClickListener;
import com.evvotec.app.hiclass.android.net.model.CpCategory;
import com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel;

public class ItemCpCategoryBindingImpl extends ItemCpCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The divider and the arrow carry no bindings, so mapBindings finds them by id and places
        // R.id.v_divide at index 2 and R.id.btn_arrow at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divide, 2);
        sViewsWithIds.put(R.id.btn_arrow, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback97;

    public ItemCpCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCpCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow at index 3 and the divider at index 2 go to the base fields. The root at index
        // 0 and the title at index 1 stay private to this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the full-refresh bit, and both the click-listener mask and the name mask
            // include 0x4.
            mDirtyFlags = 0x4L;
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
        // Ids 74 and 9 match what setItem and setCpDetailViewModel pass to notifyPropertyChanged.
        // Any other id returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.CpCategory) variable);
        }
        else if (9 == variableId) {
            setCpDetailViewModel((com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CpCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setCpDetailViewModel(@Nullable CpDetailViewModel CpDetailViewModel) {
        this.mCpDetailViewModel = CpDetailViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new view model redraws nothing and is
            // only picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.CpCategory item = mItem;
        com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel cpDetailViewModel = mCpDetailViewModel;
        java.lang.String itemName = null;

        // 0x5 combines the item bit with the full-refresh bit. For example, setItem(x) leaves 0x1,
        // so the name is reread and set. setCpDetailViewModel alone leaves 0x2, and nothing is
        // redrawn.
        long dirtyFlagsAny = dirtyFlags & 0x5L;

        if (dirtyFlagsAny != 0) {
            // A null item leaves itemName null, and that null is still passed to the text setter.
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback97);
        }
        if ((dirtyFlagsAny) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time. With no view model set, the click does nothing.
        com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel cpDetailViewModel = mCpDetailViewModel;
        // cpDetailViewModel != null
        boolean cpDetailViewModelJavaLangObjectNull = false;

        cpDetailViewModelJavaLangObjectNull = (cpDetailViewModel) != (null);
        if (cpDetailViewModelJavaLangObjectNull) {
            cpDetailViewModel.showDialogCategory();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): cpDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
