/*
 * Binds one post-list row to a PostDto. The setters record which input changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, derives
 * texts, drawables and visibilities from the item, and writes them into the row's views. Each
 * input bit gates a block of work, and extra bits set on the local copy during a pass choose which
 * branch of a conditional value gets computed. Clicks on six views all go through
 * _internalCallbackOnClick to the click listener carried by the current item.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Implements the callback Listener so each of the six OnClickListener instances can call back into
 * this object with its own source id.
 */
public class ItemPostBoardBindingImpl extends ItemPostBoardBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression; mapBindings puts them in slots 11 and 12
        // of the 13-slot array so the constructor can pass thumbnail and vFooter to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 11);
        sViewsWithIds.put(R.id.v_footer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;
    // dirty flags: 0x1 item, 0x2 isShowPostName, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 13 views into an array indexed by their
        // binding tags or by sViewsWithIds. sIncludes is null because this row includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPostBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no Observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            , (com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag then links the root
        // view to this binding.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.llReadCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        this.vStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Source ids as wired in the 0x8 block of executeBindings: 1 root, 2 btnLike, 3
        // tvLikeCount, 4 btnReply, 5 btnScrap, 6 llReadCount.
        mCallback82 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass. The pass sets every view and all six listeners even if no
        // variable is ever assigned; with a null item the views receive the values derived from
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough, because both the 0x9 mask
                // (item-driven views) and the 0xb mask (header name) include it, and the listener
                // block tests it directly.
                mDirtyFlags = 0x8L;
        }
        // The views change later, when the deferred executeBindings runs, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setItem (74) and setIsShowPostName (61) pass to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (61 == variableId) {
            setIsShowPostName((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setIsWriter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        // Stores the item before marking bit 0x1 under the lock, so any pass that sees the bit
        // also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setIsShowPostName(@Nullable java.lang.Boolean IsShowPostName) {
        // Bit 0x2 alone only reaches the 0xb-masked header-name work; the 0x9 batch of item-driven
        // views is skipped in such a pass.
        this.mIsShowPostName = IsShowPostName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        this.mIsWriter = IsWriter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isShowPostName = mIsShowPostName;
        java.lang.Boolean itemPostMustRead = null;
        java.lang.String itemHomeworkType = null;
        java.lang.String itemDisplayPosted = null;
        com.evvotec.app.hiclass.android.net.model.PostParent itemParent = null;
        java.lang.String itemParentClassName = null;
        java.lang.Long itemPostReadUserCount = null;
        java.lang.String itemPostReadUserCountToString = null;
        java.lang.Boolean itemPostCommentUsed = null;
        java.lang.CharSequence itemDisplayContent = null;
        com.evvotec.app.hiclass.android.net.model.WriteUser itemWriteUser = null;
        java.lang.Boolean itemIsLike = null;
        java.lang.String itemPostType = null;
        java.lang.String itemVersion = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel itemBoard = null;
        java.lang.Boolean itemIsScrap = null;
        com.evvotec.app.hiclass.android.net.model.UserType itemClassUserType = null;
        boolean itemIsAdminWriter = false;
        boolean itemIsShowShare = false;
        java.lang.Long itemCommentCount = null;
        java.lang.String itemDisplayDeadline = null;
        java.lang.String itemPostStatus = null;
        java.lang.String itemLetterType = null;
        java.lang.Boolean itemIsRead = null;
        java.lang.Boolean itemUseLike = null;
        // Declared outside the 0x9 block because the tvLikeCount visibility choice further down
        // reads it.
        boolean itemUseLikeUnboxed = false;
        java.lang.String itemPostTitle = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> itemFiles = null;
        java.lang.Long itemLikeCount = null;
        java.lang.String likeCountText = null;
        boolean itemBoardIsUsedLike = false;
        int btnReplyVisibility = 0;
        android.graphics.drawable.Drawable btnLikeDrawable = null;
        android.graphics.drawable.Drawable btnScrapDrawable = null;
        boolean itemCommentCountGt0 = false;

        // 0x9 means the item changed or a full rebind is due. With a null item every local keeps
        // its null or false value, and safeUnbox turns a null Boolean into false and a null Long
        // into 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    itemPostMustRead = item.getPostMustRead();
                    itemHomeworkType = item.getHomeworkType();
                    itemDisplayPosted = item.getDisplayPosted();
                    itemParent = item.getParent();
                    itemPostReadUserCount = item.getPostReadUserCount();
                    itemPostCommentUsed = item.getPostCommentUsed();
                    itemDisplayContent = item.getDisplayContent();
                    itemWriteUser = item.getWriteUser();
                    itemIsLike = item.isLike();
                    itemPostType = item.getPostType();
                    itemVersion = item.getVersion();
                    itemBoard = item.getBoard();
                    itemIsScrap = item.isScrap();
                    itemClassUserType = item.getClassUserType();
                    itemIsAdminWriter = item.isAdminWriter();
                    itemIsShowShare = item.isShowShare();
                    itemCommentCount = item.getCommentCount();
                    itemDisplayDeadline = item.getDisplayDeadline();
                    itemPostStatus = item.getPostStatus();
                    itemLetterType = item.getLetterType();
                    itemIsRead = item.isRead();
                    itemUseLike = item.getUseLike();
                    itemPostTitle = item.getPostTitle();
                    itemFiles = item.getFiles();
                    itemLikeCount = item.getLikeCount();
                }

                if (itemParent != null) {
                    // read item.parent.className
                    itemParentClassName = itemParent.getClassName();
                }

                if (itemPostReadUserCount != null) {
                    // read item.postReadUserCount.toString()
                    itemPostReadUserCountToString = itemPostReadUserCount.toString();
                }

                boolean itemPostCommentUsedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemPostCommentUsed);
                boolean itemIsLikeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLike);
                boolean itemIsScrapUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsScrap);
                long itemCommentCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemCommentCount);
                itemUseLikeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemUseLike);

                // read String.format(@string/like_decimal, item.likeCount)
                likeCountText = java.lang.String.format(tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
            // Each boolean records its branch as a true/false bit pair: postCommentUsed
            // 0x80000/0x40000, isLike 0x800/0x400, isScrap 0x80/0x40, useLike 0x20000/0x10000. Of
            // these pairs only 0x20000 is tested later.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPostCommentUsedUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsLikeUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsScrapUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemUseLikeUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read item.board.isUsedLike
                itemBoardIsUsedLike = itemBoard != null ? itemBoard.isUsedLike() : false;
                // read item.postCommentUsed ? VISIBLE : GONE
                btnReplyVisibility = ((itemPostCommentUsedUnboxed) ? (View.VISIBLE) : (View.GONE));
                // read item.isLike ? @drawable/common_ic_like_on : @drawable/common_ic_like_off
                btnLikeDrawable = ((itemIsLikeUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_off)));
                // read item.isScrap ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
                btnScrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), (itemIsScrapUnboxed) ? (R.drawable.common_ic_scrap_on) : (R.drawable.common_ic_scrap_off));
                // read item.commentCount > 0
                itemCommentCountGt0 = (itemCommentCountUnboxed) > (0L);
            // A comment count above zero sets 0x2000, which selects the formatted reply_count
            // text. For example, commentCount 3 gives String.format(reply_count, 3), while 0 or
            // null unboxes to 0 and falls back to the plain reply string further down.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemCommentCountGt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean isShowPostNameUnboxed = false;
        // 0xb means the item, isShowPostName or a full rebind changed. The header name depends on
        // both variables, so a change to either one recomputes it.
        if ((dirtyFlags & 0xbL) != 0) {

                // read safeUnbox(isShowPostName)
                isShowPostNameUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowPostName);
            // True sets 0x8000, which is the only path that reads the board name. False leaves the
            // name null without touching item.board.
            if((dirtyFlags & 0xbL) != 0) {
                if(isShowPostNameUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        java.lang.String itemBoardBoardName = null;
        boolean itemBoardBoardNameNotNull = false;
        // item.board is read again here because, when only isShowPostName changed, the 0x9 block
        // did not run and itemBoard is still null.
        if((dirtyFlags & 0x8000L) != 0) {

                if (item != null) {
                    // read item.board
                    itemBoard = item.getBoard();
                }

                if (itemBoard != null) {
                    // read item.board.boardName
                    itemBoardBoardName = itemBoard.getBoardName();
                }

                // read item.board.boardName != null
                itemBoardBoardNameNotNull = (itemBoardBoardName) != (null);
            // A null board name sets 0x100, and that bit is what makes the later block fetch
            // displayPostType as the fallback.
            if((dirtyFlags & 0x8000L) != 0) {
                if(itemBoardBoardNameNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        java.lang.String replyText = null;
        // Reached only when commentCount is above zero; otherwise replyText stays null until the
        // 0x9 block below assigns the plain reply string.
        if((dirtyFlags & 0x2000L) != 0) {

                // read String.format(@string/reply_count, item.commentCount)
                replyText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
        }
        int likeCountVisibility = 0;
        // Runs only when useLike is true. When it is false, likeCountVisibility keeps its initial
        // 0, but that value is never shown because tvLikeCountVisibility picks GONE.
        if((dirtyFlags & 0x20000L) != 0) {

                // read item.likeCount > 0
                boolean itemLikeCountGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(itemLikeCount)) > (0L);
            if((dirtyFlags & 0x20000L) != 0) {
                if(itemLikeCountGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.likeCount > 0 ? VISIBLE : GONE
                likeCountVisibility = ((itemLikeCountGt0) ? (View.VISIBLE) : (View.GONE));
        }
        int tvLikeCountVisibility = 0;
        // Example: useLike true with likeCount 5 shows tvLikeCount; useLike true with likeCount 0
        // or null hides it; useLike false hides it whatever the count.
        if ((dirtyFlags & 0x9L) != 0) {

                if (!itemCommentCountGt0) {
                        // read @string/reply
                        replyText = btnReply.getResources().getString(R.string.reply);
                }
                // read item.useLike ? (item.likeCount > 0 ? VISIBLE : GONE) : GONE
                tvLikeCountVisibility = ((itemUseLikeUnboxed) ? (likeCountVisibility) : (View.GONE));
        }
        java.lang.String itemDisplayPostType = null;
        // Checks item for null because this block can run in a pass where only 0x2 was dirty.
        if ((dirtyFlags & 0x100L) != 0 && item != null) {
                // read item.displayPostType
                itemDisplayPostType = item.getDisplayPostType();
        }
        java.lang.String postName = null;
        // Example: if the board has a name, that name is used. If the board exists but its name is
        // null, or the board itself is null, item.displayPostType is used instead.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read item.board.boardName != null ? item.board.boardName : item.displayPostType
                postName = ((itemBoardBoardNameNotNull) ? (itemBoardBoardName) : (itemDisplayPostType));
        }
        java.lang.String vHeaderPostName = null;
        // When isShowPostName is false or null the header gets null even if a name exists;
        // postName is only filled when 0x8000 was set.
        if ((dirtyFlags & 0xbL) != 0) {
                // read isShowPostName ? postName : null
                vHeaderPostName = ((isShowPostNameUnboxed) ? (postName) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

                // Every item-driven view property is pushed whenever bit 0x1 or 0x8 is set, so
                // setting the same item object again still rewrites the whole row.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawable);
                // btnLike visibility follows item.board.isUsedLike, which is false when the board
                // is null. tvLikeCount follows item.useLike instead, so the two are decided
                // independently.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnLike, itemBoardIsUsedLike);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, replyText);
                this.btnReply.setVisibility(btnReplyVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.readCountVisibility(this.llReadCount, itemClassUserType, itemPostStatus, itemVersion, java.lang.Boolean.valueOf(itemIsAdminWriter));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemPostReadUserCountToString);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents, itemDisplayContent);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFiles);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
                this.tvLikeCount.setVisibility(tvLikeCountVisibility);
                this.vHeader.setPostTitle(itemPostTitle);
                this.vHeader.setClazzName(itemParentClassName);
                this.vHeader.setWriteUser(itemWriteUser);
                this.vHeader.setPostDate(itemDisplayPosted);
                this.vHeader.setIsRead(itemIsRead);
                this.vHeader.setShowShare(itemIsShowShare);
                this.vHeader.setMustRead(itemPostMustRead);
                this.vHeader.setPostStatus(itemPostStatus);
                this.vStatus.setPostType(itemPostType);
                this.vStatus.setDeadline(itemDisplayDeadline);
                this.vStatus.setSubmitStatus(itemHomeworkType);
                this.vStatus.setClassUserType(itemClassUserType);
                this.vStatus.setLetterType(itemLetterType);
                this.vStatus.setPostBoard(itemBoard);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Listeners are attached only on a full rebind. They need no re-attaching when the
                // item changes, because each click reads mItem at the moment it happens.
                btnLike.setOnClickListener(mCallback80);
                btnReply.setOnClickListener(mCallback82);
                btnScrap.setOnClickListener(mCallback83);
                llReadCount.setOnClickListener(mCallback84);
                mboundView0.setOnClickListener(mCallback79);
                tvLikeCount.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Runs when either variable changes, unlike the 0x9 batch, which is skipped when
                // only isShowPostName changed.
                this.vHeader.setPostName(vHeaderPostName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six sources run the same code: each gets the current item's onClicked listener and
        // passes it the clicked View, so that listener tells the views apart by its View argument.
        // A null item or a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                if (item != null) {
                    android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                if (item != null) {
                    android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                if (item != null) {
                    android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                if (item != null) {
                    android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                if (item != null) {
                    android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                if (item != null) {
                    android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
