/*
 * Binds a WorkSheetRejectModel and a Boolean flag to a reject-item row. It sets the title and
 * content texts, shows or hides a second TextView by the item's modified flag, and shows or hides
 * btnModify by showModifyButton. Each setter stores its value, sets a dirty bit under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and pushes only
 * the affected values to the views. Bit 0x1 marks the item, 0x2 the button flag and 0x4 a full
 * refresh, so the masks 0x5 and 0x6 each catch one variable's change or a full refresh.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemApplyRejectBindingImpl extends ItemApplyRejectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemApplyRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array by each view's binding position;
        // with sIncludes and sViewsWithIds both null, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemApplyRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked; slot 3 becomes btnModify and slot 1 becomes
        // tvTitle in the base class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's binding tag is cleared here, so the view tags no longer hold layout
        // markers.
        this.btnModify.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to the root view, so later lookups on the same root can
        // find it.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside both 0x5 and 0x6, so the next
                // pass refreshes every view whichever variable changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a change executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the two setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel) variable);
        }
        else if (115 == variableId) {
            setShowModifyButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits accumulate until the next pass; setItem followed by setShowModifyButton before
            // it runs leaves 0x3, and both blocks then run once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, but the views only update when the requested rebind
        // runs.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setShowModifyButton(@Nullable java.lang.Boolean ShowModifyButton) {
        this.mShowModifyButton = ShowModifyButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so a setter that runs during this pass sets a fresh
            // bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent pair of values for the whole pass.
        com.evvotec.app.hiclass.android.refactoring.model.WorkSheetRejectModel item = mItem;
        java.lang.Boolean showModifyButton = mShowModifyButton;
        String itemContent = null;
        java.lang.Boolean valueContentReject = null;
        int viewContentRejectVISIBLEViewGONE = 0;
        int showModifyButtonViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        boolean javaLangBooleanValueContentReject = false;
        boolean showModifyButtonJavaLangBooleanFalse = false;

        // For example, after only setItem the flags are 0x1: 0x1 & 0x5 runs this block, while 0x1
        // & 0x6 is 0, so btnModify is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the title, the content and the modified flag null; safeUnbox
                // then turns the null flag into false, which hides mboundView2.
                if (item != null) {
                    // read item.modified
                    valueContentReject = item.isModified();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read safeUnbox(item.modified)
                javaLangBooleanValueContentReject = androidx.databinding.ViewDataBinding.safeUnbox(valueContentReject);
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanValueContentReject) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(item.modified) ? View.VISIBLE : View.GONE
                viewContentRejectVISIBLEViewGONE = ((javaLangBooleanValueContentReject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox maps a null showModifyButton to false, so an unset flag gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(showModifyButton)
                showModifyButtonJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showModifyButton);
            if((dirtyFlags & 0x6L) != 0) {
                if(showModifyButtonJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(showModifyButton) ? View.VISIBLE : View.GONE
                showModifyButtonViewVISIBLEViewGONE = ((showModifyButtonJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a button-flag change or a full refresh touches btnModify.
            this.btnModify.setVisibility(showModifyButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(viewContentRejectVISIBLEViewGONE);
            // A null item sets both texts to null, which clears them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
