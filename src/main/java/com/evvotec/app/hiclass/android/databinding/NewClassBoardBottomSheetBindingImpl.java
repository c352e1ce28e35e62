/*
 * Binds the counter text and the invalid-name flag onto the bottom sheet. The text goes to
 * tvCounter. The flag picks etName's background drawable and sets the visibility of the text view
 * in slot 2. Each setter stores its value, ORs a dirty bit (0x1 for the counter, 0x2 for the
 * flag), notifies and requests a rebind, while invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the lock and updates only the views whose masks match.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class NewClassBoardBottomSheetBindingImpl extends NewClassBoardBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain id lookups for slots 4 to 7. Slots 0 to 3 are the views with bound expressions,
        // and the constructor clears their tags.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public NewClassBoardBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewClassBoardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Each view is taken by its slot; for example, btnSave is slot 7
        // from the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCounter.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both mask 0x6 and mask 0x5, so a full invalidate refreshes the
                // background, the visibility and the counter.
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
        // 120 is the counter and 28 is the flag; setTextCounter and setInvalidBoardName pass these
        // same ids to notifyPropertyChanged. An unknown id returns false.
        if (120 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setTextCounter((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setInvalidBoardName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextCounter(@Nullable String TextCounter) {
        this.mTextCounter = TextCounter;
        synchronized(this) {
            // ORed so pending bits from other setters or invalidateAll are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setInvalidBoardName(@Nullable Boolean InvalidBoardName) {
        this.mInvalidBoardName = InvalidBoardName;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x6, so changing the flag leaves the counter text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // Takes a snapshot and resets under the lock so bits set during the pass start a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textCounter = mTextCounter;
        java.lang.Boolean invalidBoardName = mInvalidBoardName;
        java.lang.Boolean invalidBoardNameBoolean = false;
        android.graphics.drawable.Drawable javaLangObjectNullInvalidBoardName = null;

        // Mask 0x6 means the flag bit or the invalidate bit. If the flags are 0x1 (counter only),
        // this block and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read invalidBoardName
                invalidBoardNameBoolean = androidx.databinding.ViewDataBinding.safeUnbox(invalidBoardName);
            if((dirtyFlags & 0x6L) != 0) {
                if(invalidBoardNameBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(invalidBoardName) ? @drawable/bg_rounded_r8_line_red_selector : @drawable/bg_rounded_r8_line_deep_dark_gray
                javaLangObjectNullInvalidBoardName = androidx.appcompat.content.res.AppCompatResources.getDrawable(etName.getContext(), invalidBoardNameBoolean ? com.evvotec.app.hiclass.android.R.drawable.bg_rounded_r8_line_red_selector : com.evvotec.app.hiclass.android.R.drawable.bg_rounded_r8_line_deep_dark_gray);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etName, javaLangObjectNullInvalidBoardName);
            // The boxed flag, which can be null, goes straight to the visibility adapter without
            // unboxing.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, invalidBoardName);
        }
        // Mask 0x5 means the counter bit or the invalidate bit. With flags 0x2, 0x2 & 0x5 = 0, so
        // tvCounter is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, textCounter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
