/*
 * Concrete binding for the single-photo row. It collects the views, keeps a dirty-flag word and
 * writes the item's converted duration into tvDuration. Bit 0x1 marks a new item and bit 0x2 marks
 * a full invalidation. setItem and invalidateAll set bits under the instance lock and request a
 * rebind. executeBindings then takes and clears the word and, when either bit was set, reads
 * convertDuration and writes the text. The constructor calls invalidateAll last, so the first pass
 * runs even before any item is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemLocalPhotoHitalkMessageBindingImpl extends ItemLocalPhotoHitalkMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 2 because slot 0 is the root and slot 1 is taken by tvDuration,
        // which the id map does not list. mapBindings gives 17 slots in all.
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.img_thumbnail, 3);
        sViewsWithIds.put(R.id.ll_sending, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.clpb_progress, 6);
        sViewsWithIds.put(R.id.progress_encoding, 7);
        sViewsWithIds.put(R.id.iv_cancel_encoding, 8);
        sViewsWithIds.put(R.id.iv_encoding_stop, 9);
        sViewsWithIds.put(R.id.rl_encoding_wait, 10);
        sViewsWithIds.put(R.id.iv_encoding_wait, 11);
        sViewsWithIds.put(R.id.card_button, 12);
        sViewsWithIds.put(R.id.iv_retry, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.iv_delete, 15);
        sViewsWithIds.put(R.id.iv_sending, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocalPhotoHitalkMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root, tvDuration at slot 1 and the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLocalPhotoHitalkMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each cast reads the slot fixed above,
        // for example ivRetry comes from slot 13 and tvDuration from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDuration is found through its layout tag, not through the id map. Clearing that tag
        // leaves only the binding's own tag handling in place.
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. It still passes the 0x3 mask in executeBindings, so a
                // full invalidation rewrites tvDuration even when no item has changed.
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
        // Any other id returns false so the caller knows this layout has no such variable. A value
        // of the wrong type fails the cast.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a pass running at the
            // same time either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that the item changed, and then a rebind is scheduled to
        // update tvDuration.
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
            // Copies and clears the flags together under the lock, so a setItem call that lands
            // mid-pass marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemConvertDuration = null;
        com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves itemConvertDuration null, and tvDuration is then given null text.
            // For example, right after construction the flags are 0x2 with no item, so the view
            // receives null.
            if (item != null) {
                // read item.convertDuration()
                itemConvertDuration = item.convertDuration();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test guards the write, so tvDuration is updated exactly when the value
            // above was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemConvertDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
