/*
 * Binds a CpMain item onto a row: the thumbnail, the name text, and a marker whose visibility
 * follows the item's recommendation value. setItem sets dirty bit 0x1 and a full refresh sets 0x2.
 * executeBindings reads and clears the mask under the lock. When either bit is set, it reads all
 * three properties and pushes them into the views together. Clicks on the row are forwarded, with
 * the current item and the clicked view, to CpResponseKt.onClicked.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.generated.callback.OnClickListener;
import com.evvotec.app.hiclass.android.net.model.CpMain;

public class ItemCpMainBindingImpl extends ItemCpMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    public ItemCpMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Without an id map, all 4 views come in by index, and index 1 is the thumbnail handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCpMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 makes the first pass attach the click listener. Because 0x3 includes 0x2, that
            // same pass binds the item too.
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
        // Only id 74 is accepted, the same id that setItem notifies. Every other id returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.CpMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CpMain Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.Boolean itemRecommendation = null;
        com.evvotec.app.hiclass.android.net.model.CpMain item = mItem;
        com.evvotec.app.hiclass.android.net.model.File itemThumbnailHeader = null;

        // For example, setItem(x) leaves the mask at 0x1, so 0x1 & 0x3 is nonzero and all three
        // views refresh. There are no per-property bits, so any change of item redraws everything.
        long dirtyFlagsAny = dirtyFlags & 0x3L;

        if (dirtyFlagsAny != 0) {
            // With a null item all three locals stay null, and they are still passed on to the
            // thumbnail, text and visibility setters.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.recommendation
                itemRecommendation = item.getRecommendation();
                // read item.thumbnail_header
                itemThumbnailHeader = item.getThumbnailHeader();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlagsAny) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.cpMainThumbnail(this.ivThumbnail, itemThumbnailHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, itemRecommendation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // This handler has no null check, so a null item reaches onClicked as it is.
        com.evvotec.app.hiclass.android.net.model.CpMain item = mItem;

        com.evvotec.app.hiclass.android.net.model.CpResponseKt.onClicked(item, callbackArg_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
