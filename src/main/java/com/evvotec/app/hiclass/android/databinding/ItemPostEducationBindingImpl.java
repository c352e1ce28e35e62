/*
 * Binds one post row in a list. When a PostDto is set, executeBindings copies its titles, like and
 * reply counts, and its like, scrap, read and new flags into the row's views. A tap on the row or
 * on any of its three footer buttons is forwarded to the item's own click listener. Setters and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits under a lock and updates the views they cover. Bit 0x1 means the item changed,
 * and bit 0x4 means a full refresh, which is also the only case that attaches the click listeners.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemPostEducationBindingImpl extends ItemPostEducationBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression still need a slot in the bindings
        // array: the thumbnail goes to index 8 and the footer to index 9, after the bound views at
        // 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.v_footer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 3, shown only when the item reports isNew and set to GONE otherwise, including
     * when no item is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Collects the layout's views into a 10-slot array, indices 0 to 9, which the private
     * constructor unpacks.
     */
    public ItemPostEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPostEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to handle;
        // slot 0 is the root layout and slot 3 the new-mark image, and the remaining slots go to
        // the superclass in the order shown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags the layout used to mark bound views once each view is captured;
        // setRootTag then stores this binding on the root so it can be found from that view.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContents.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        // Each listener wraps this binding with a fixed id that _internalCallbackOnClick switches
        // on: 1 is attached to the root layout, 2 to btnLike, 3 to btnReply and 4 to btnScrap.
        mCallback9 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Marks the full-refresh bit, so the first executeBindings pass both fills the views and
        // attaches these four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since bit 0x4 alone already makes every block in
            // executeBindings run; each block tests 0x5 or 0x4.
            mDirtyFlags = 4L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls made
        // before the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setItem or invalidateAll, means executeBindings has
            // work that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 routes to setItem and id 61 to setIsShowPostName; any other id changes nothing and
        // returns false, telling the caller the variable does not belong to this binding.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (61 == variableId) {
            setIsShowPostName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every item field; the click listeners are not
            // rebound, because they read mItem only when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 74, the same id that setVariable routes to this setter.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setIsShowPostName(@Nullable java.lang.Boolean IsShowPostName) {
        this.mIsShowPostName = IsShowPostName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields, so no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsNew = false;
        int itemIsNewViewVISIBLEViewGONE = 0;
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.String formatBtnReplyStringReplyCount = null;
        java.lang.Long itemCommentCount = null;
        java.lang.Boolean itemIsRead = null;
        android.graphics.drawable.Drawable androidDrawableBtnLikeDdrawableBtnLikeOnSelectorDdrawableBtnLikeOffSelector = null;
        int androidColorWhiteColorBlueP = 0;
        int appTvBodyIsReadVIEWTVTitleAndroidColorTextNorAndroidColorTextSel = 0;
        int tvContentsItemIsReadColorTextDateNorColorTextSel = 0;
        java.lang.String formatBtnLikeStringLikeCount = null;
        java.lang.Long itemLikeCount = null;
        java.lang.Boolean itemIsLike = null;
        boolean itemIsLikeBtnLikeSelectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOnSelectorIsselectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOffSelector = false;
        android.graphics.drawable.Drawable androidDrawableBtnScrapDdrawableBtnScrapOnSelectorDdrawableBtnScrapOffSelector = null;
        java.lang.Boolean itemIsScrap = null;
        boolean itemIsScrapBtnScrapSelectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOnSelectorIsselectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOffSelector = false;
        java.lang.String itemSubTitle = null;
        java.lang.String itemPostTitle = null;
        boolean itemIsRead1 = false;
        java.lang.Boolean itemIsNew1 = null;

        // Runs when the item changed (0x1) or a full refresh was requested (0x4); the mask 0x5
        // covers both.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every boxed value stays null, and safeUnbox below turns each
                // null flag into false, so the row shows unread colors, a hidden new mark and
                // off-state like and scrap icons.
                if (item != null) {
                    // read item.isNew
                    itemIsNew1 = item.isNew();
                    // read item.isLike
                    itemIsLike = item.isLike();
                    // read item.isScrap
                    itemIsScrap = item.isScrap();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // read item.isNew
                itemIsNew = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNew1);
                // read item.isLike
                itemIsLikeBtnLikeSelectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOnSelectorIsselectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOffSelector = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLike);
                // read item.isScrap
                itemIsScrapBtnScrapSelectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOnSelectorIsselectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOffSelector = androidx.databinding.ViewDataBinding.safeUnbox(itemIsScrap);
                // read String.format(@string/reply_count, item.commentCount)
                formatBtnReplyStringReplyCount = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
                // read item.isRead
                itemIsRead1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRead);
                // read String.format(@string/like_count, item.likeCount)
                formatBtnLikeStringLikeCount = java.lang.String.format(btnLike.getResources().getString(R.string.like_count), itemLikeCount);


                // read item.isNew ? View.VISIBLE : View.GONE
                itemIsNewViewVISIBLEViewGONE = ((itemIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Records in the local flag copy which side of each choice applies, for example 0x10
            // for a new item and 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsNew) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsLikeBtnLikeSelectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOnSelectorIsselectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOffSelector) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsScrapBtnScrapSelectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOnSelectorIsselectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOffSelector) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // isRead adds three bits per side: 0x100, 0x400 and 0x4000 when read, and 0x80, 0x200
            // and 0x2000 when not.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsRead1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                if(itemIsRead1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read AppCompatResources.getDrawable(btnLike.getContext(), item.isLike ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector)
                androidDrawableBtnLikeDdrawableBtnLikeOnSelectorDdrawableBtnLikeOffSelector = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), ((itemIsLikeBtnLikeSelectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOnSelectorIsselectedSupportandroidDrawableBtnLikeDdrawableBtnLikeOffSelector) ? (R.drawable.btn_like_on_selector) : (R.drawable.btn_like_off_selector)));
                // read AppCompatResources.getDrawable(btnScrap.getContext(), item.isScrap ? @drawable/btn_scrap_on_selector : @drawable/btn_scrap_off_selector)
                androidDrawableBtnScrapDdrawableBtnScrapOnSelectorDdrawableBtnScrapOffSelector = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), ((itemIsScrapBtnScrapSelectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOnSelectorIsselectedSupportandroidDrawableBtnScrapDdrawableBtnScrapOffSelector) ? (R.drawable.btn_scrap_on_selector) : (R.drawable.btn_scrap_off_selector)));

                // read item.isRead ? @android:color/white : @color/blue_p
                androidColorWhiteColorBlueP = getColorFromResource(container, ((itemIsRead1) ? (android.R.color.white) : (R.color.blue_p)));
                // read item.isRead ? @color/text_date_nor : @color/text_sel
                tvContentsItemIsReadColorTextDateNorColorTextSel = ((itemIsRead1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvContents, R.color.text_date_nor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvContents, R.color.text_sel)));

                // read item.isRead ? @color/text_nor : @color/text_sel
                appTvBodyIsReadVIEWTVTitleAndroidColorTextNorAndroidColorTextSel = ((itemIsRead1) ? (getColorFromResource(tvTitle, R.color.text_nor)) : (getColorFromResource(tvTitle, R.color.text_sel)));
        }

        // Worked example: an unread item gets a blue_p container background and text_sel on both
        // tvContents and tvTitle; once read, the background turns white, tvContents uses
        // text_date_nor and tvTitle uses text_nor. When neither 0x1 nor 0x4 is set, no view is
        // touched here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, androidDrawableBtnLikeDdrawableBtnLikeOnSelectorDdrawableBtnLikeOffSelector);
            // The counts are passed to String.format with the like_count and reply_count resource
            // strings; with no item, both counts reach the format as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, formatBtnLikeStringLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, formatBtnReplyStringReplyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, androidDrawableBtnScrapDdrawableBtnScrapOnSelectorDdrawableBtnScrapOffSelector);
            // The chosen color is wrapped as a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorWhiteColorBlueP));
            this.mboundView3.setVisibility(itemIsNewViewVISIBLEViewGONE);
            this.tvContents.setTextColor(tvContentsItemIsReadColorTextDateNorColorTextSel);
            // tvContents receives postTitle through the app's setEllipsizeText adapter, while
            // tvTitle below gets subTitle as plain text.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setEllipsizeText(this.tvContents, itemPostTitle);
            this.tvTitle.setTextColor(appTvBodyIsReadVIEWTVTitleAndroidColorTextNorAndroidColorTextSel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSubTitle);
        }
        // Listeners are attached only on a full refresh, so setting a new item does not rebind
        // them; they still act on the current item because each tap reads mItem afresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLike.setOnClickListener(mCallback10);
            this.btnReply.setOnClickListener(mCallback11);
            this.btnScrap.setOnClickListener(mCallback12);
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read into a local once before the switch, so a concurrent setItem cannot
        // swap it between the null check and the call.
        switch(sourceId) {
            case 1: {
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // A tap while no item is set, or on an item without an onClicked listener, does
                // nothing.
                if (itemJavaLangObjectNull) {



                    // item.onClicked
                    itemOnClicked = item.getOnClicked();


                    if (itemOnClicked != null) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Cases 2, 3 and 4 repeat case 1, so taps on the root and on the like, reply and scrap
            // buttons all reach the same item listener, which receives the tapped view as its
            // argument.
            case 2: {
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked1 = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // item.onClicked
                    itemOnClicked1 = item.getOnClicked();


                    if (itemOnClicked1 != null) {
                        itemOnClicked1.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked2 = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // item.onClicked
                    itemOnClicked2 = item.getOnClicked();


                    if (itemOnClicked2 != null) {
                        itemOnClicked2.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked3 = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // item.onClicked
                    itemOnClicked3 = item.getOnClicked();


                    if (itemOnClicked3 != null) {
                        itemOnClicked3.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
