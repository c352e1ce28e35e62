/*
 * Keeps one text view of a reservation layout in step with two bindable values: an editable flag
 * that picks the text colour and start icon, and a date string that becomes the text. Each setter
 * stores its value, raises its own bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later copies and clears those bits and updates only the view properties
 * whose bits were set. invalidateAll raises a separate bit that refreshes everything, and the
 * constructor calls it so the first pass writes every property.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ViewPostWriteReservationBindingImpl extends ViewPostWriteReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings gets no included layouts and no id-to-index map to
        // apply.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPostWriteReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is the date text
        // view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPostWriteReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers left on the views once they have been
        // collected into the array.
        this.mboundView0.setTag(null);
        this.tvReservationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh; it is assigned rather than ORed because the masks
                // 0x5 and 0x6 in executeBindings both include it.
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
        // The ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (39 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (13 == variableId) {
            setDateString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            // Bit 0x1 marks the editable flag; executeBindings tests it through mask 0x5 together
            // with the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setDateString(@Nullable String DateString) {
        this.mDateString = DateString;
        synchronized(this) {
            // Bit 0x2 marks the date string and is tested through mask 0x6, so changing only the
            // date leaves colour and icon alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter running during the pass raises
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.String dateString = mDateString;
        int isEditableTextColor = 0;
        Drawable isEditableDrawableStart = null;
        boolean isEditableValue = false;

        // safeUnbox turns a null Boolean into false, so an unset flag gives the non-editable
        // colour and no icon.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read isEditable.value
                    isEditableValue = ViewDataBinding.safeUnbox(isEditable);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEditableValue) {
                        // Bits 0x8 to 0x40 only record, in the local copy, which branch each
                        // choice below takes.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                    // read isEditable.value ? @color/primary_blue : @color/text_txt_01
                    isEditableTextColor = getColorFromResource(tvReservationDate, ((isEditableValue) ? (R.color.primary_blue) : (R.color.text_txt_01)));
                    // read isEditable.value ? @drawable/common_ic_search_calendar : @null
                    isEditableDrawableStart = ((isEditableValue) ? (AppCompatResources.getDrawable(tvReservationDate.getContext(), R.drawable.common_ic_search_calendar)) : ((Drawable)null));
        }
        // Example: after setIsEditable(true) alone the snapshot is 0x1, so 0x1 & 0x5 is nonzero
        // and the view gets primary_blue with the calendar icon, while 0x1 & 0x6 is zero and the
        // text is left as it was; with false the drawable passed is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvReservationDate, isEditableDrawableStart);
            this.tvReservationDate.setTextColor(isEditableTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a full refresh or after setDateString; the string goes to the adapter
            // unchanged, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationDate, dateString);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
