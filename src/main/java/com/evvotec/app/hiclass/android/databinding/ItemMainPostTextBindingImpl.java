/*
 * Binds a PostView to a card-style list item: it shows the post type label, subtitle, content
 * text, a must-read marker and a file icon, restyles colors and elevation by read state, and
 * forwards card clicks to the post's own click listener. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. The base class later calls executeBindings, which takes and
 * clears those bits under the lock, recomputes every view value from the current item and applies
 * them. Bit 0x1 means the item changed and bit 0x2 means a full refresh, and only a full refresh
 * also attaches the click listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.generated.callback.OnClickListener;
import com.evvotec.app.hiclass.android.net.model.EnumsKt;
import com.evvotec.app.hiclass.android.net.model.PostView;
import com.evvotec.app.hiclass.android.net.model.PostViewParent;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemMainPostTextBindingImpl extends ItemMainPostTextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only under this object's lock; they start with every
     * bit set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemMainPostTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views of the inflated layout into an array, indexed the way the
        // private constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root card; the other six are passed to the superclass constructor in its
     * parameter order.
     */
    private ItemMainPostTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The tags were only needed to find the views, so they are cleared once the views are held
        // in fields.
        this.ivFile.setTag(null);
        this.ivMust.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvContents.setTag(null);
        this.tvPostType.setTag(null);
        this.tvSubTitle.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        mCallback = new OnClickListener(this, 1);
        // Schedules the first full binding, and that pass is the one that attaches the click
        // listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 rather than adding to them; 0x2 alone makes
     * executeBindings recompute every view and reattach the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while setItem or invalidateAll has marked a change that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 74 is accepted, and its value must be a PostView or null or the cast
     * throws; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item at once but updates no views: it marks bit 0x1, announces property 74 and
     * asks for a rebind so executeBindings applies the values later. Several calls before that
     * rebind collapse into one pass that uses the last item.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind; only setItem and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a local copy of the dirty bits, so a setItem that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostView item = mItem;
        java.lang.Boolean itemMustRead = null;
        PostViewParent itemParent = null;
        java.lang.String itemPostType = null;
        java.lang.Boolean itemIsRead = null;
        java.lang.Long itemFileCounts = null;
        java.lang.String itemPostContent = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemParentSchoolType = null;
        boolean itemPostContentIsNull = false;
        int ivMustVisibility = 0;
        float cardViewElevation = 0;
        int tvPostTypeTextColor = 0;
        Drawable ivFileDrawable = null;
        int vHeaderColor = 0;
        int tvSubTitleTextColor = 0;
        int ivFileVisibility = 0;
        java.lang.String displayPostName = null;

        // Bit 0x1 or 0x2 causes everything to be recomputed; no individual field is tracked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.mustRead
                    itemMustRead = item.getPostMustRead();
                    // read item.parent
                    itemParent = item.getParent();
                    // read item.postType
                    itemPostType = item.getPostType();
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.fileCounts
                    itemFileCounts = item.getFileCounts();
                    // read item.postContent
                    itemPostContent = item.getPostContent();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

                // A null item, or a null Boolean or Long field, unboxes to false or 0, so a
                // missing value shows as unread, not must-read and without files.
                boolean mustRead = ViewDataBinding.safeUnbox(itemMustRead);
                boolean isRead = ViewDataBinding.safeUnbox(itemIsRead);
                long fileCounts = ViewDataBinding.safeUnbox(itemFileCounts);
                itemPostContentIsNull = (itemPostContent) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(mustRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isRead) {
                        dirtyFlags |= 0x8L | 0x20L | 0x2000L | 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
            // Bit 0x100 marks non-null content and is checked below when deciding whether the
            // content is empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPostContentIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Without a parent the school type stays null, and getDisplayPostName receives
                // null for it.
                if ((itemParent) != (null)) {
                        // read item.parent.schoolType
                        itemParentSchoolType = itemParent.getSchoolType();
                }
                ivMustVisibility = mustRead ? View.VISIBLE : View.GONE;
                // Read posts use the none-elevation dimension and unread ones the raised one; the
                // colors, file icon and header background below switch on the same flag. For
                // example isRead null becomes false, giving white type text, a blue_p header and
                // the white file icon.
                cardViewElevation = cardView.getResources().getDimension(isRead ? R.dimen.item_main_post_none_elevation : R.dimen.item_main_post_elevation);
                tvPostTypeTextColor = isRead ? getColorFromResource(tvPostType, R.color.text_nor) : getColorFromResource(tvPostType, android.R.color.white);
                ivFileDrawable = AppCompatResources.getDrawable(ivFile.getContext(), isRead ? R.drawable.icon_gray_file_s : R.drawable.icon_white_file_s);
                vHeaderColor = isRead ? getColorFromResource(vHeader, android.R.color.white) : getColorFromResource(vHeader, R.color.blue_p);
                tvSubTitleTextColor = isRead ? getColorFromResource(tvSubTitle, R.color.text_date_nor) : getColorFromResource(tvSubTitle, R.color.text_item_sub_title);
                // The file icon is shown only for a positive count, so a count of 0 or null hides
                // it.
                boolean hasFiles = fileCounts > 0;
                displayPostName = EnumsKt.getDisplayPostName(itemPostType, itemParentSchoolType);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFiles) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                ivFileVisibility = hasFiles ? View.VISIBLE : View.GONE;
        }

        // Content counts as empty when it is null or has length 0; the null case is forced just
        // below, and bit 0x800 then records emptiness.
        boolean itemPostContentIsEmpty = (dirtyFlags & 0x100L) != 0
                && ((itemPostContent != null) ? itemPostContent.length() : 0) == 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemPostContentIsNull) {
                itemPostContentIsEmpty = true;
            }
            if (itemPostContentIsEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            itemPostContentIsEmpty = false;
        }

        // without content, the post title is shown instead
        java.lang.String tvContentsText = ((dirtyFlags & 0x800L) != 0 && item != null) ? item.getPostTitle() : null;
        // Non-empty content replaces the title: content "" or null shows the post title, content
        // "Hi" shows "Hi", and a null item leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!itemPostContentIsEmpty) {
                tvContentsText = itemPostContent;
            }
        }
        else {
            tvContentsText = null;
        }

        // Every view is written on each pass, even if its value is unchanged, because bits 0x1 and
        // 0x2 are the only triggers.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFile, ivFileDrawable);
            this.ivFile.setVisibility(ivFileVisibility);
            this.ivMust.setVisibility(ivMustVisibility);
            this.cardView.setCardElevation(cardViewElevation);
            DataBindingAdapterKt.setHtmlStringOnlyWithMore(this.tvContents, tvContentsText);
            this.tvPostType.setTextColor(tvPostTypeTextColor);
            TextViewBindingAdapter.setText(this.tvPostType, displayPostName);
            this.tvSubTitle.setTextColor(tvSubTitleTextColor);
            TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            ViewBindingAdapter.setBackground(this.vHeader, Converters.convertColorToDrawable(vHeaderColor));
        }
        // Bit 0x2 comes only from invalidateAll, which the constructor calls, so setItem alone
        // does not reattach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback);
        }
    }

    /**
     * Reads mItem at click time, so the click goes to the listener of whichever item is bound at
     * that moment. The source id is ignored, and a null item or null onClicked makes the click do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean itemJavaLangObjectNull = false;
        com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
        android.view.View.OnClickListener itemOnClicked = null;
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
}
