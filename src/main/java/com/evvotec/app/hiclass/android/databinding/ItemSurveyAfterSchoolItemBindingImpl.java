/*
 * Fills an after-school survey row from a SurveyAnswer.GetReadContents.Item. Text views get the
 * item's display strings, and three sub-layouts get a visibility flag derived from the data. The
 * apply button and the status text are each handed the whole item through shared adapters. setItem
 * and setVariable set a dirty bit and request a rebind. executeBindings then takes the flags under
 * the lock, reads each getter once, derives the flags and writes every view in one pass. The title
 * colour follows the item's canceled state.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyAfterSchoolItemBindingImpl extends ItemSurveyAfterSchoolItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get slots 12 to 18, after the tagged views in
        // slots 0 to 11. This lets mapBindings hand them over together with the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.iv_user, 13);
        sViewsWithIds.put(R.id.iv_calendar, 14);
        sViewsWithIds.put(R.id.iv_pan, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.cl_more, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public ItemSurveyAfterSchoolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 covers slots 0 to 18: the tagged views plus the seven id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSurveyAfterSchoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from both ranges feed the superclass fields. The 0 observable fields means
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnApply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs a first pass so the row's views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. The 0x3 mask in executeBindings treats this bit
                // exactly like a new item.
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
        // Only id 74 maps to the item. Other ids return false and change nothing.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Keeps any pending invalidate bit while adding the item bit.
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
            // Taking and clearing the flags in one locked step means a concurrent setItem sets a
            // new bit for a later pass. That bit is not cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item item = mItem;
        // These defaults stand for a missing item: null strings, zero lengths and false flags. So
        // every view is still written when item is null.
        boolean safeUnboxItemIsCanceled = false;
        java.lang.String itemInstructorName = null;
        java.lang.String itemDisplayTuition = null;
        int itemInstructorNameLength = 0;
        java.lang.String itemDisplayDescription = null;
        java.lang.String itemDisplayCapacity = null;
        int itemDisplayDescriptionLength = 0;
        java.lang.String itemDisplayTarget = null;
        boolean itemInstructorNameLengthInt0 = false;
        java.lang.Boolean itemIsCanceled = null;
        java.lang.String itemDisplayTimeTable = null;
        boolean itemDisplayTuitionItemDisplayTuitionJavaLangStringNull = false;
        java.lang.String itemDisplayTitle = null;
        boolean itemDisplayDescriptionLengthInt0 = false;

        // The derivations below are null-safe. Lengths fall back to 0, and the tuition test is
        // first computed as == null, then negated to mean present. safeUnbox turns a null
        // isCanceled into false.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once here, and the value is reused for both text and
                // visibility below.
                if (item != null) {
                    // read item.displayCapacity
                    itemDisplayCapacity = item.getDisplayCapacity();
                    // read item.instructorName
                    itemInstructorName = item.getInstructorName();
                    // read item.displayTuition
                    itemDisplayTuition = item.getDisplayTuition();
                    // read item.displayTarget
                    itemDisplayTarget = item.getDisplayTarget();
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                    // read item.isCanceled
                    itemIsCanceled = item.isCanceled();
                    // read item.displayTimeTable
                    itemDisplayTimeTable = item.getDisplayTimeTable();
                    // read item.displayDescription
                    itemDisplayDescription = item.getDisplayDescription();
                }


                // read item.instructorName.length(), 0 when absent
                itemInstructorNameLength = itemInstructorName != null ? itemInstructorName.length() : 0;
                // read item.displayTuition == null
                itemDisplayTuitionItemDisplayTuitionJavaLangStringNull = (itemDisplayTuition) == (null);
                // read ViewDataBinding.safeUnbox(item.isCanceled)
                safeUnboxItemIsCanceled = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCanceled);
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxItemIsCanceled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.displayDescription.length(), 0 when absent
                itemDisplayDescriptionLength = itemDisplayDescription != null ? itemDisplayDescription.length() : 0;
                // read item.instructorName.length() > 0
                itemInstructorNameLengthInt0 = (itemInstructorNameLength) > (0);
                // read !(item.displayTuition == null)
                itemDisplayTuitionItemDisplayTuitionJavaLangStringNull = !itemDisplayTuitionItemDisplayTuitionJavaLangStringNull;
                // read item.displayDescription.length() > 0
                itemDisplayDescriptionLengthInt0 = (itemDisplayDescriptionLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button adapter receives the whole item, possibly null, rather than a single
            // field.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setAfterSchoolButtonStatus(this.btnApply, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemDisplayDescription);
            // The description row gets true only for a non-empty string. For "" the length is 0
            // and the flag is false, though the empty text is still set.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView10, itemDisplayDescriptionLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDisplayCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDisplayTarget);
            // Tuition visibility tests only for null. An empty tuition string still passes true
            // and shows a blank value, unlike the description and instructor rows, which test
            // length.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView6, itemDisplayTuitionItemDisplayTuitionJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDisplayTuition);
            // The instructor flag follows the name's length. A name of length 3 gives true, while
            // a null or empty name gives false.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView8, itemInstructorNameLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDisplayTimeTable);
            // The status text, like the button, gets the whole item and not a derived field.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setAfterSchoolAppliedStatus(this.tvStatus, item);
            // A null isCanceled was unboxed to false above. The title therefore uses black unless
            // the item is canceled, in which case it takes modified_text.
            this.tvTitle.setTextColor(safeUnboxItemIsCanceled ? getColorFromResource(tvTitle, R.color.modified_text) : getColorFromResource(tvTitle, R.color.black));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDisplayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
