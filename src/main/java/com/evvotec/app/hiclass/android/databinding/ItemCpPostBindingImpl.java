/*
 * Binds a PostDto to one post row: a header view, the HTML content text, a files label, a like
 * button, a like count and a reply button. setItem stores the item, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, reads every item field once when either bit is set, and pushes the values into the
 * views. Click listeners are attached only when bit 0x2 is set. Each click reaches
 * _internalCallbackOnClick with a source id from 1 to 3, which reads mItem at click time.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemCpPostBindingImpl extends ItemCpPostBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with a layout id but no bound expression get the slots after the bound views: the
        // thumbnail takes slot 7 and the footer takes slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 7);
        sViewsWithIds.put(R.id.v_footer, 8);
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. Every read and write happens
     * under synchronized(this), because setItem may run while a binding pass is taking the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    public ItemCpPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover the bound views at indexes 0 to 6 and the two id-only views at 7 and 8
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCpPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, or views land in
        // the wrong fields. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Clears the tag on each bound view once it has been captured, and on the root through
        // setRootTag.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        // Source ids select the case in _internalCallbackOnClick: 1 is the root row, 2 is btnLike
        // and 3 is tvLikeCount, matching the listener assignments in executeBindings.
        mCallback37 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Setting bit 0x2 here makes the first binding pass both fill the views and attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, so a pending 0x1 is dropped. That is harmless because
            // 0x2 alone still passes the 0x3 mask and all values are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItem or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 is the item variable. Any other id leaves the binding unchanged and returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a full rebind requested earlier still attaches the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside an existing PostDto do not refresh the
        // row. Callers must call setItem again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setItem during this pass sets a new
            // bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemPostMustRead = null;
        java.lang.String javaLangStringFormatResourcesGetStringTvLikeCountResourcesLiketvLikeDecimal = null;
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean itemPostCommentUsed = null;
        java.lang.CharSequence displayContent = null;
        java.lang.String itemPostTitle = null;
        java.lang.String displayPosted = null;
        java.lang.String itemParentCpImagePath = null;
        boolean itemShowShare = false;
        java.lang.String itemParentName = null;
        int stringEmptyItemDisplayContentTextViewVISIBLEViewGONE = android.view.View.VISIBLE;
        java.lang.String stringFormatBtnReplyResourcesGetStringBtnReplyReplyResourcesReplyCountItemCommentCount = null;
        java.lang.Long itemLikeCount = null;
        java.lang.Long itemCommentCount = null;
        boolean safeUnboxItemLikeCountLikeLongCompare0 = false;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> itemFiles = null;
        com.evvotec.app.hiclass.android.net.model.PostParent itemParent = null;
        java.lang.Boolean itemIsLike = null;
        android.graphics.drawable.Drawable btnLikeDrawableStart = null;

        // When the item is null, every local keeps its default: the like icon is off, the reply
        // text is the plain string, the like count is hidden, the content is GONE and the header
        // gets nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemPostMustRead = item.getPostMustRead();
                displayPosted = item.getDisplayPosted();
                itemParent = item.getParent();
                itemPostCommentUsed = item.getPostCommentUsed();
                displayContent = item.getDisplayContent();
                itemIsLike = item.isLike();
                itemShowShare = item.isShowShare();
                itemCommentCount = item.getCommentCount();
                itemPostTitle = item.getPostTitle();
                itemFiles = item.getFiles();
                itemLikeCount = item.getLikeCount();
            }
            if (itemParent != null) {
                itemParentName = itemParent.getName();
                itemParentCpImagePath = itemParent.getCpImagePath();
            }
            boolean safeUnboxItemLike = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLike);
            long safeUnboxItemCommentCount = androidx.databinding.ViewDataBinding.safeUnbox(itemCommentCount);
            long safeUnboxItemLikeCount = androidx.databinding.ViewDataBinding.safeUnbox(itemLikeCount);
            // The text is formatted from the boxed count, while visibility is judged from the
            // unboxed value. A count of 0 is formatted but hidden, and a count of 5 is formatted
            // and shown.
            javaLangStringFormatResourcesGetStringTvLikeCountResourcesLiketvLikeDecimal = java.lang.String.format(this.tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
            btnLikeDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLike.getContext(), safeUnboxItemLike ? R.drawable.common_ic_like_on : R.drawable.common_ic_like_off);
            safeUnboxItemLikeCountLikeLongCompare0 = safeUnboxItemLikeCount > 0;
            // the reply label shows the count only when there are comments
            if (safeUnboxItemCommentCount > 0) {
                stringFormatBtnReplyResourcesGetStringBtnReplyReplyResourcesReplyCountItemCommentCount = java.lang.String.format(this.btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
            } else {
                stringFormatBtnReplyResourcesGetStringBtnReplyReplyResourcesReplyCountItemCommentCount = this.btnReply.getResources().getString(R.string.reply);
            }
            // Both null and empty content hide tvContents. Any other text keeps the VISIBLE
            // default set at its declaration.
            if (displayContent == null || displayContent.length() == 0) {
                stringEmptyItemDisplayContentTextViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, stringFormatBtnReplyResourcesGetStringBtnReplyReplyResourcesReplyCountItemCommentCount);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnReply, itemPostCommentUsed);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents, displayContent);
            this.tvContents.setVisibility(stringEmptyItemDisplayContentTextViewVISIBLEViewGONE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, javaLangStringFormatResourcesGetStringTvLikeCountResourcesLiketvLikeDecimal);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvLikeCount, safeUnboxItemLikeCountLikeLongCompare0);
            // The header gets its six values from the item and its parent, and these may be null
            // when either of them is absent.
            this.vHeader.setMustRead(itemPostMustRead);
            this.vHeader.setShowShare(itemShowShare);
            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(itemParentCpImagePath);
            this.vHeader.setUserName(itemParentName);
            this.vHeader.setPostDate(displayPosted);
        }
        // Listeners are set only on a full rebind and not on each setItem, because the callbacks
        // read the current mItem when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLike.setOnClickListener(mCallback38);
            this.mboundView0.setOnClickListener(mCallback37);
            this.tvLikeCount.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The root click hands mItem and the view to PostResponseKt.onClicked without a
                // null check, so a null item reaches that function.
                com.evvotec.app.hiclass.android.net.model.PostResponseKt.onClicked(mItem, callbackArg_0);
                break;
            }
            // Copying mItem into a local once keeps the null check and the call on the same object
            // even if setItem swaps the field between them. The like button then runs the item's
            // own onClicked listener, if it has one.
            case 2: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.onClicked
                    android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
                    // item.onClicked != null
                    boolean itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Same as case 2 but for the like count, so clicking the count and clicking the like
            // button run the same item listener.
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item1 = mItem;


                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {
                    // item.onClicked
                    android.view.View.OnClickListener itemOnClicked = item1.getOnClicked();
                    // item.onClicked != null
                    boolean itemOnClickedJavaLangObjectNull1 = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull1) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
