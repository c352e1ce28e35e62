/*
 * Binds one PostView to a card that shows a post-type label, a subtitle, a colored header and an
 * extra image that is visible only for new posts. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the item once, and pushes elevation, colors, texts and visibility into the views.
 * Clicks on the card go through mCallback1 into _internalCallbackOnClick, which forwards them to
 * the item's own listener. Bit 0x1 marks an item change, and bit 0x2 marks a full rebind that also
 * reinstalls the click listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemMainPostImageBindingImpl extends ItemMainPostImageBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_thumb is looked up by id, and it lands in slot 5 of the six-slot bindings array.
        // The private constructor casts the other slots, 0 to 4, by index.
        sViewsWithIds.put(R.id.iv_thumb, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMainPostImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array with one view per slot,
        // which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainPostImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that mapBindings used to find each of these views, once it has
        // been read.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPostType.setTag(null);
        this.tvSubTitle.setTag(null);
        this.vHeader.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to bit 0x2, replacing its all-ones starting value, so the first
        // executeBindings installs the click listener. Bit 0x1 is added only when setItem runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Bit 0x2 alone still
                // passes the 0x3 mask in executeBindings, so the item-driven views rebind anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 bit that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 74 is the only id this binding takes; it maps to the item. Any other id
        // returns false so the caller knows the variable was not applied. A non-PostView value
        // passed for id 74 throws ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item) {
        // mItem is written before the dirty bit is set, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setItem that arrives during binding
        // then sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
        com.evvotec.app.hiclass.android.net.model.PostViewParent itemParent = null;
        java.lang.String itemParentSchoolType = null;
        java.lang.Boolean itemRead2 = null;
        java.lang.String itemSubTitle = null;
        java.lang.Boolean itemNew = null;
        boolean itemRead = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemNew = false;
        int itemNewViewVISIBLEViewGONE = 0;
        float itemReadElevation = 0f;
        java.lang.String itemPostType = null;
        java.lang.String itemPostTypeDisplayPostName = null;
        int itemReadTvPostTypeColor = 0;
        int itemReadVHeaderColor = 0;
        int itemReadTvSubTitleColor = 0;

        // Mask 0x3 matches either an item change or a full invalidate. With a null item every read
        // stays null, and safeUnbox turns the null Booleans into false, so the card renders as
        // unread and not new.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.new
                    itemNew = item.isNew();
                    // read item.parent
                    itemParent = item.getParent();
                    // read item.read
                    itemRead2 = item.isRead();
                    // read item.postType
                    itemPostType = item.getPostType();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.new)
                androidxDatabindingViewDataBindingSafeUnboxItemNew = androidx.databinding.ViewDataBinding.safeUnbox(itemNew);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read)
                itemRead = androidx.databinding.ViewDataBinding.safeUnbox(itemRead2);
            // These branch bits go only into the local dirtyFlags copy; mDirtyFlags is not touched
            // by them.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemNew) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRead) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // schoolType stays null when the item or its parent is null. It is passed together
                // with postType to getDisplayPostName below.
                if (itemParent != null) {
                    // read item.parent.schoolType
                    itemParentSchoolType = itemParent.getSchoolType();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.new) ? View.VISIBLE : View.GONE
                itemNewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemNew) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? R.dimen.item_main_post_none_elevation : R.dimen.item_main_post_elevation
                itemReadElevation = mboundView0.getResources().getDimension((itemRead) ? (R.dimen.item_main_post_none_elevation) : (R.dimen.item_main_post_elevation));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? R.color.text_nor : android.R.color.white
                itemReadTvPostTypeColor = ((itemRead) ? (getColorFromResource(tvPostType, R.color.text_nor)) : (getColorFromResource(tvPostType, android.R.color.white)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? android.R.color.white : R.color.blue_p
                itemReadVHeaderColor = ((itemRead) ? (getColorFromResource(vHeader, android.R.color.white)) : (getColorFromResource(vHeader, R.color.blue_p)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? R.color.text_date_nor : R.color.text_item_sub_title
                itemReadTvSubTitleColor = ((itemRead) ? (getColorFromResource(tvSubTitle, R.color.text_date_nor)) : (getColorFromResource(tvSubTitle, R.color.text_item_sub_title)));
                // read item.postType.displayPostName(item.parent.schoolType)
                itemPostTypeDisplayPostName = com.evvotec.app.hiclass.android.net.model.EnumsKt.getDisplayPostName(itemPostType, itemParentSchoolType);
        }
        // The listener is reinstalled only on a full invalidate. mCallback1 never changes, so a
        // plain setItem has no need to touch it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: with read true the card gets the none elevation, text_nor post-type text, a
        // white header and a text_date_nor subtitle. With read false it gets the raised elevation,
        // white post-type text on a blue_p header and a text_item_sub_title subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setCardElevation(itemReadElevation);
            this.mboundView3.setVisibility(itemNewViewVISIBLEViewGONE);
            this.tvPostType.setTextColor(itemReadTvPostTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostType, itemPostTypeDisplayPostName);
            this.tvSubTitle.setTextColor(itemReadTvSubTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            // The header background is the chosen color wrapped as a drawable by
            // convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(itemReadVHeaderColor));
        }
    }

    /**
     * Reads mItem at click time, not bind time, so it follows the latest setItem even before a
     * rebind. sourceId is ignored because only callback 1 is created. If the item or its onClicked
     * listener is null, nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClicked
        android.view.View.OnClickListener itemOnClicked = null;
        // item.onClicked != null
        boolean itemOnClickedJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            itemOnClicked = item.getOnClicked();
            itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
            if (itemOnClickedJavaLangObjectNull) {
                itemOnClicked.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
