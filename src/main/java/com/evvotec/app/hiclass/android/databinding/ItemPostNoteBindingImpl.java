/*
 * Binds a PostDto and an isWriter flag to a post list row: it fills the title, contents, file
 * count, like, reply and scrap buttons, read count and must-read marker, and passes the item and
 * flags to an included header binding. Setters store a value, set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits and recomputes only the view groups whose mask
 * matches. Clicks on the row root and on four child views go through _internalCallbackOnClick to
 * the item's own OnClickListener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Implements the callback Listener so that the five OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class ItemPostNoteBindingImpl extends ItemPostNoteBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the cell_multi_line_post_header layout. Its binding goes into
        // slot 10 of the 14-entry bindings array and becomes vHeader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"cell_multi_line_post_header"},
            new int[] {10},
            new int[] {com.evvotec.app.hiclass.android.R.layout.cell_multi_line_post_header});
        // Views that have an id but no bound expression are mapped by id into slots 11 to 13, so
        // the base class still receives the barrier, thumbnail and footer references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.barrier_top, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.thumbnail, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.v_footer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the read-user count as text. Along with mboundView0, the row root and the target of
     * click id 1, it is kept here because it has no field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener carries a source id for _internalCallbackOnClick: 147 is 1, 148 is 2, 149 is
     * 3, 150 is 4 and 151 is 5. They are created once and attached only on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback151;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array from sIncludes and
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public ItemPostNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPostNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only vHeader is observed, as id 0 in
        // onFieldChange. Each cast depends on the slot numbers filled by mapBindings: slot 10
        // holds the header binding and slots 11 to 13 hold the id-only views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.evvotec.app.hiclass.android.databinding.CellMultiLinePostHeaderBinding) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.llReadCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.tvMustRead.setTag(null);
        this.tvTitle.setTag(null);
        // Registers the header as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.vHeader);
        setRootTag(root);
        // listeners
        mCallback148 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback147 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        // Starts the first full bind. It has to run after the listeners exist, because the 0x8
        // pass attaches them. It also replaces the initial -1 in mDirtyFlags with 0x8.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x8 rather than OR-ing it in. 0x8 is part of every mask executeBindings
     * tests (0xa, 0xc and 0x8), so this alone forces every view group to rebind. The header keeps
     * its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        vHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (73 == variableId) {
            setIsWriter((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        this.mIsWriter = IsWriter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVHeader((com.evvotec.app.hiclass.android.databinding.CellMultiLinePostHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. That bit is in none of the masks executeBindings tests, so the
     * resulting pass only reaches executeBindingsOn(vHeader) at the end.
     */
    private boolean onChangeVHeader(CellMultiLinePostHeaderBinding VHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so a setter on another thread cannot change them
        // partway through the pass.
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isWriter = mIsWriter;
        // When item is null, every item-derived value stays null and isAdminWriter stays false.
        // Views are then set from those defaults rather than keeping the previous post's values.
        java.lang.Boolean isAdminWriter = false;
        java.lang.Boolean postMustRead = null;
        java.lang.String text = null;
        java.lang.Long postReadUserCount = null;
        java.lang.Boolean postCommentUsed = null;
        java.lang.Boolean isLike = null;
        java.lang.String listPostContent = null;
        java.lang.String parentUri = null;
        java.lang.Boolean isScrap = null;
        java.lang.Long commentCount = null;
        java.lang.String postStatus = null;
        java.lang.String postTitle = null;
        java.lang.Long likeCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLike = false;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> files = null;
        int androidxDatabindingViewDataBindingSafeUnboxPostCommentUsedInt0Int8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPostCommentUsed = false;
        boolean postTitleIsNull = false;
        boolean postTitleIsEmpty = false;
        java.lang.String stringFormatBtnReplyResourcesGetStringReplyCountCommentCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsScrap = false;
        boolean postTitleLengthIsZero = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesCompatGetDrawableBtnLike = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesCompatGetDrawableBtnScrap = null;
        java.lang.String stringFormatBtnLikeResourcesGetStringLikeCountLikeCount = null;
        int postTitleIsEmptyInt8Int0 = 0;
        // A fixed value, given to the header only on a full invalidation (bit 0x8).
        java.lang.Boolean isShowWriteUserName = true;

        // Mask 0xa means the item changed (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.postMustRead
                    postMustRead = item.getPostMustRead();
                    // read item.postReadUserCount
                    postReadUserCount = item.getPostReadUserCount();
                    // read item.postCommentUsed
                    postCommentUsed = item.getPostCommentUsed();
                    // read item.isLike
                    isLike = item.isLike();
                    // read item.listPostContent
                    listPostContent = item.getListPostContent();
                    // read item.parentUri
                    parentUri = item.getParentUri();
                    // read item.isScrap
                    isScrap = item.isScrap();
                    // read item.isAdminWriter
                    isAdminWriter = item.isAdminWriter();
                    // read item.commentCount
                    commentCount = item.getCommentCount();
                    // read item.postStatus
                    postStatus = item.getPostStatus();
                    // read item.postTitle
                    postTitle = item.getPostTitle();
                    // read item.getFiles()
                    files = item.getFiles();
                    // read item.likeCount
                    likeCount = item.getLikeCount();
                }


                // A null count leaves text null, so the read-count TextView gets null text.
                if (postReadUserCount != null) {
                    // read item.postReadUserCount.toString()
                    text = postReadUserCount.toString();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.postCommentUsed)
                androidxDatabindingViewDataBindingSafeUnboxPostCommentUsed = androidx.databinding.ViewDataBinding.safeUnbox(postCommentUsed);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isLike)
                androidxDatabindingViewDataBindingSafeUnboxIsLike = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isScrap)
                androidxDatabindingViewDataBindingSafeUnboxIsScrap = androidx.databinding.ViewDataBinding.safeUnbox(isScrap);
                // read String.format(btnReply.getResources().getString(R.string.reply_count), item.commentCount)
                stringFormatBtnReplyResourcesGetStringReplyCountCommentCount = String.format(btnReply.getResources().getString(R.string.reply_count), commentCount);
                // read item.postTitle == null
                postTitleIsNull = (postTitle) == (null);
                // read String.format(btnLike.getResources().getString(R.string.like_count), item.likeCount)
                stringFormatBtnLikeResourcesGetStringLikeCountLikeCount = String.format(btnLike.getResources().getString(R.string.like_count), likeCount);
            // These bits record which side of each condition was taken. Of them, 0x400 (title not
            // null) is read again below to decide whether the title length is measured.
            if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null Boolean into false. So a missing postCommentUsed hides
                // the reply button, and a missing isLike or isScrap picks the off selector
                // drawable.
                if (androidxDatabindingViewDataBindingSafeUnboxPostCommentUsed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsLike) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsScrap) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (postTitleIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.postCommentUsed) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPostCommentUsedInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxPostCommentUsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isLike) ? R.drawable.btn_like_on_selector : R.drawable.btn_like_off_selector
                androidxAppcompatContentResResourcesCompatGetDrawableBtnLike = ((androidxDatabindingViewDataBindingSafeUnboxIsLike) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_on_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_off_selector)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isScrap) ? R.drawable.btn_scrap_on_selector : R.drawable.btn_scrap_off_selector
                androidxAppcompatContentResResourcesCompatGetDrawableBtnScrap = ((androidxDatabindingViewDataBindingSafeUnboxIsScrap) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_on_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_off_selector)));
        }

        // Only a non-null title is measured. Example: the title "" sets 0x400 and has length 0, so
        // postTitleLengthIsZero is true. A null title skips this step and postTitleIsNull covers
        // it.
        if ((dirtyFlags & 0x400L) != 0) {
            // read item.postTitle.length() == 0
            postTitleLengthIsZero = (postTitle != null ? postTitle.length() : 0) == 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // title is hidden when it is null or empty
                postTitleIsEmpty = postTitleIsNull || postTitleLengthIsZero;
            if ((dirtyFlags & 0xaL) != 0) {
                // Worked cases: a null title gives GONE, "" gives GONE, and "Math" gives VISIBLE,
                // so a title with even one character shows.
                if (postTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read postTitleIsEmpty ? View.GONE : View.VISIBLE
                postTitleIsEmptyInt8Int0 = ((postTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Pushes every item-derived value to its view. The like and reply labels come from
        // String.format over the like_count and reply_count string resources, with the counts as
        // arguments.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, androidxAppcompatContentResResourcesCompatGetDrawableBtnLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, stringFormatBtnLikeResourcesGetStringLikeCountLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, stringFormatBtnReplyResourcesGetStringReplyCountCommentCount);
            this.btnReply.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPostCommentUsedInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, androidxAppcompatContentResResourcesCompatGetDrawableBtnScrap);
            // The read-count row's state is decided from three item values together: parentUri,
            // postStatus and isAdminWriter.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.readCountVisibility(this.llReadCount, parentUri, postStatus, isAdminWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, text);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setNewlineReplaceHtml(this.tvContents, listPostContent);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, files);
            // tvMustRead's visibility follows the nullable postMustRead through the setVisibility
            // adapter.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMustRead, postMustRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, postTitle);
            this.tvTitle.setVisibility(postTitleIsEmptyInt8Int0);
            // The header gets the same item, and it applies the item in executeBindingsOn below.
            this.vHeader.setItem(item);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLike.setOnClickListener(mCallback148);
            this.btnReply.setOnClickListener(mCallback149);
            this.btnScrap.setOnClickListener(mCallback150);
            this.llReadCount.setOnClickListener(mCallback151);
            this.mboundView0.setOnClickListener(mCallback147);
            this.vHeader.setIsShowWriteUserName(isShowWriteUserName);
        }
        // Mask 0xc means isWriter changed (0x4) or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vHeader.setIsWriter(isWriter);
        }
        // Runs on every pass, after setItem and setIsWriter above, so the header binds the values
        // just passed to it. It is also the only work a header-only change (bit 0x1) causes.
        executeBindingsOn(vHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids act the same way: read mItem at click time and pass the clicked view
        // to item.getOnClicked(). The item's listener therefore tells the clicks apart by the view
        // it receives. A null item or a null listener makes the click do nothing.
        switch(sourceId) {
            // Row root (mCallback147).
            case 1: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onClicked != null
                boolean itemOnClickedJavaLangObjectNull = false;



                // mItem is read when the click happens, so a row rebound to another item sends the
                // click to the new item's listener.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();

                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Like button (mCallback148).
            case 2: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onClicked != null
                boolean itemOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();

                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Reply button (mCallback149), which is clickable only while postCommentUsed keeps it
            // visible.
            case 3: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onClicked != null
                boolean itemOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();

                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Scrap button (mCallback150).
            case 4: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onClicked != null
                boolean itemOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();

                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Read-count row (mCallback151).
            case 5: {
                // localize variables for thread safety
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onClicked != null
                boolean itemOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();

                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
