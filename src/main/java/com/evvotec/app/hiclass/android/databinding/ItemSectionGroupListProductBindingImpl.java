/*
 * Fills a product row from a SectionContents: a thumbnail from its file, title, subtitle and a
 * point label, and sends taps on the root layout to
 * SectionMainResponseKt.onSectionContentsClicked. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * writes item values when bit 0x1 or 0x2 is set. It installs the click listener and word-break
 * settings only on the full pass marked by 0x2. The click handler reads mItem when the tap
 * happens, not when binding ran.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionGroupListProductBindingImpl extends ItemSectionGroupListProductBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only card is found by id, into slot 5; the other five slots are filled by mapBindings
        // without an id entry, six slots in all.
        sViewsWithIds.put(R.id.card, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The point label, a text view with no public field; its text and visibility both follow
     * item.titlePoint.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public ItemSectionGroupListProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSectionGroupListProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback18 is built because the full pass it schedules attaches that
        // listener to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass: it matches the 0x3 mask for item values and is the
                // only bit that installs the listener and word breaking.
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
        // 74 is the item variable id; other ids return false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionContents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionContents Item) {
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
        com.evvotec.app.hiclass.android.net.model.SectionContents item = mItem;
        java.lang.String itemTitlePoint = null;
        com.evvotec.app.hiclass.android.net.model.File itemFile = null;
        // Becomes the visibility flag passed to setVisibility for mboundView2.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTitlePointIsEmptyJavaLangObjectNull = false;
        java.lang.String itemTitleSub = null;
        java.lang.String itemTitle = null;

        // Worked case for the label flag: titlePoint "New" gives isEmpty false, inverted to true;
        // "" gives true, inverted to false; null yields (Boolean) null, which safeUnbox turns into
        // false, inverted to true.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, so the texts are cleared and
                // loadImageFromFile receives null.
                if (item != null) {
                    // read item.title.point
                    itemTitlePoint = item.getTitlePoint();
                    // read item.file
                    itemFile = item.getFile();
                    // read item.title.sub
                    itemTitleSub = item.getTitleSub();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.title.point.isEmpty())
                androidxDatabindingViewDataBindingSafeUnboxItemTitlePointIsEmptyJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox((itemTitlePoint != null ? itemTitlePoint.isEmpty() : (Boolean) null));


                // read !androidx.databinding.ViewDataBinding.safeUnbox(item.title.point.isEmpty())
                androidxDatabindingViewDataBindingSafeUnboxItemTitlePointIsEmptyJavaLangObjectNull = !androidxDatabindingViewDataBindingSafeUnboxItemTitlePointIsEmptyJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.loadImageFromFile(this.ivThumbnail, itemFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitlePoint);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemTitlePointIsEmptyJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemTitleSub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // setItem sets only 0x1, so this block runs only after invalidateAll; the listener and
        // word breaking do not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvSubTitle, true);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvTitle, true);
        }
    }

    /**
     * Called by the OnClickListener created with id 1, the only callback here, so sourceId is not
     * checked. mItem is copied to a local so a concurrent setItem cannot swap it mid-call; a null
     * item is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotec.app.hiclass.android.net.model.SectionContents item = mItem;

        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, item);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
