/*
 * Binds one PostView to the meal card, which has a post-type label, a subtitle and a colored
 * header but no new-post image. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes the item's
 * read state and texts into the views. Card clicks pass through mCallback1 to
 * _internalCallbackOnClick, which calls the item's own listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemMainPostMealBindingImpl extends ItemMainPostMealBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_thumb is the only view found by id, and it goes into slot 4 of the five-slot bindings
        // array.
        sViewsWithIds.put(R.id.iv_thumb, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMainPostMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, one view per slot, which the private constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainPostMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvPostType.setTag(null);
        this.tvSubTitle.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x2, so the first pass also
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 is dropped, but 0x2 still satisfies
                // the 0x3 mask, so everything rebinds.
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
        // Only id 74, the item, is accepted; any other id returns false.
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
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(74) tells registered callbacks that the item changed, and
        // requestRebind schedules executeBindings.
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
            // Taking and clearing the bits inside one lock means bits set by a concurrent setItem
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
        java.lang.String itemParentSchoolType = null;
        java.lang.Boolean itemRead2 = null;
        java.lang.String itemSubTitle = null;
        boolean itemRead = false;
        float itemReadElevation = 0f;
        int itemReadVHeaderColor = 0;
        java.lang.String itemPostType = null;
        java.lang.String itemPostTypeDisplayPostName = null;
        int itemReadTvSubTitleColor = 0;
        com.evvotec.app.hiclass.android.net.model.PostViewParent itemParent = null;
        int itemReadTvPostTypeColor = 0;

        // A null item leaves every read null. safeUnbox maps a null read flag to false, so the
        // card is drawn in its unread style.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.parent
                    itemParent = item.getParent();
                    // read item.read
                    itemRead2 = item.isRead();
                    // read item.postType
                    itemPostType = item.getPostType();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

                // schoolType stays null if the item or its parent is null.
                if (itemParent != null) {
                    // read item.parent.schoolType
                    itemParentSchoolType = itemParent.getSchoolType();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read)
                itemRead = androidx.databinding.ViewDataBinding.safeUnbox(itemRead2);
            // These bits change only the local copy; mDirtyFlags is not affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRead) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.postType.displayPostName(item.parent.schoolType)
                itemPostTypeDisplayPostName = com.evvotec.app.hiclass.android.net.model.EnumsKt.getDisplayPostName(itemPostType, itemParentSchoolType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? R.dimen.item_main_post_none_elevation : R.dimen.item_main_post_elevation
                itemReadElevation = mboundView0.getResources().getDimension((itemRead) ? (R.dimen.item_main_post_none_elevation) : (R.dimen.item_main_post_elevation));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? R.color.text_nor : android.R.color.white
                itemReadTvPostTypeColor = ((itemRead) ? (getColorFromResource(tvPostType, R.color.text_nor)) : (getColorFromResource(tvPostType, android.R.color.white)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? android.R.color.white : R.color.blue_p
                itemReadVHeaderColor = ((itemRead) ? (getColorFromResource(vHeader, android.R.color.white)) : (getColorFromResource(vHeader, R.color.blue_p)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.read) ? R.color.text_date_nor : R.color.text_item_sub_title
                itemReadTvSubTitleColor = ((itemRead) ? (getColorFromResource(tvSubTitle, R.color.text_date_nor)) : (getColorFromResource(tvSubTitle, R.color.text_item_sub_title)));
        }
        // Bit 0x2, set only by invalidateAll, reinstalls the listener; a plain setItem leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: read false gives the raised elevation, white post-type text, a blue_p header
        // and a text_item_sub_title subtitle. Read true gives the none elevation, text_nor, a
        // white header and text_date_nor.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setCardElevation(itemReadElevation);
            this.tvPostType.setTextColor(itemReadTvPostTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostType, itemPostTypeDisplayPostName);
            this.tvSubTitle.setTextColor(itemReadTvSubTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(itemReadVHeaderColor));
        }
    }

    /**
     * Reads the current mItem at click time. A null item or a null onClicked makes the click a
     * no-op, and sourceId is not consulted.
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
