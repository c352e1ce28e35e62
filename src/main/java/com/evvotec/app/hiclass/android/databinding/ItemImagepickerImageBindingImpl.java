/*
 * Binds the image-picker cell: nine views are found by id and the duration text view by its
 * binding tag, and only that text view takes data, the string from the Image's convertDuration().
 * setItem sets bit 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and rewrites the duration when either bit is set. The
 * constructor's invalidateAll schedules the first pass so the text matches whatever item is set by
 * then.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemImagepickerImageBindingImpl extends ItemImagepickerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_thumbnail, 2);
        sViewsWithIds.put(R.id.cl_play, 3);
        sViewsWithIds.put(R.id.ic_mov, 4);
        sViewsWithIds.put(R.id.view_disable, 5);
        sViewsWithIds.put(R.id.text_bg, 6);
        sViewsWithIds.put(R.id.view_select, 7);
        sViewsWithIds.put(R.id.text_empty, 8);
        sViewsWithIds.put(R.id.text_index, 9);
        // Nine id-only slots, 2 through 10; slot 1, tvDuration, is not listed because it is a
        // bound view found through its layout tag.
        sViewsWithIds.put(R.id.iv_detail, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImagepickerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, tvDuration at 1, and the id-only views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemImagepickerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvDuration carry binding tags, so only their tags are cleared.
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by executeBindings, so a full refresh rewrites
                // the duration.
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
        // 74 is the only accepted variable id; any other id returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the duration text for refresh on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside Image are not observed, so a changed duration shows only after setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading then clearing under the lock lets a setItem during the pass set 0x1 again
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.extlib.imagepicker.data.Image item = mItem;
        java.lang.String itemConvertDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemConvertDuration null, so the text view is set to no text
                // rather than keeping an old duration.
                if (item != null) {
                    // read item.convertDuration()
                    itemConvertDuration = item.convertDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemConvertDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
