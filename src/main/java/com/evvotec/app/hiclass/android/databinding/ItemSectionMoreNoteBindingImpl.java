/*
 * Binds a SectionMoreModel to a note row: a like button and like count governed by the board's
 * like setting, a reply button that shows the comment count, a scrap button, a read-count area, a
 * file count, the content text and a PostListHeaderView. It uses the same dirty-bit protocol as
 * the other rows: setItem sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * the bits under the lock, refreshing every item-driven view when either bit is set. During a
 * pass, higher bits are set only on the local copy to gate dependent work: 0x800 when there are
 * comments and 0x20 when the board uses likes.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionMoreNoteBindingImpl extends ItemSectionMoreNoteBinding {

    /**
     * There are no included layouts, so mapBindings has no nested include bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids are placed at indices 10 to 12, while indices 0 to 9 come from the layout's other
     * bound views. These three are never written during binding, so their tags are left alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_view, 10);
        sViewsWithIds.put(R.id.rv_photos, 11);
        sViewsWithIds.put(R.id.v_footer, 12);
    }
    /**
     * Neither view has a field in the base class. mboundView0 is the root, and mboundView9 shows
     * the read-user count, so both are kept here so they can be written or have their tags
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Maps the tree into a 13-element array covering indices 0 to 12.
     */
    public ItemSectionMoreNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must match the layout: btnReply is at 6, btnScrap at 7, llReadCount at 8,
     * and the header at 1. A mismatch throws ClassCastException at these casts.
     */
    private ItemSectionMoreNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView) bindings[10]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Clears the tag of each view that executeBindings writes, including the two views held
        // only by this class.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.llReadCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row starts in its default state.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; this class has no work reserved for 0x2 alone, so it
     * simply forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a bind is still outstanding; the read takes the same lock the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 74, the id setItem notifies with, is accepted; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, which may be null, before setting bit 0x1, so that the pass triggered by
     * requestRebind sees the new value.
     */
    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so an item set during this pass schedules a new
     * pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views get when item is null: false booleans, null
        // strings and drawables, and zero counts.
        java.lang.Boolean itemPostCommentUsed = null;
        java.lang.String itemReplyCountBtnReplyResourcesGetStringRReplyCountItemCommentCount = null;
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel item = mItem;
        java.lang.String itemLikeCountTvLikeCountResourcesGetStringRLikeDecimalItemLikeCount = null;
        java.lang.Boolean itemScrap = null;
        boolean itemLikeUsed = false;
        com.evvotec.app.hiclass.android.refactoring.model.WriteUserModel itemWriteUser = null;
        java.lang.Integer itemCommentCount = null;
        boolean safeUnboxItemScrap = false;
        boolean tvFilesVisibleFilesNotNull = false;
        com.evvotec.app.hiclass.android.net.model.PostStatus itemPostStatus = null;
        java.lang.String itemVersion = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel itemBoard = null;
        java.lang.String itemPublisher = null;
        boolean itemShowShare = false;
        java.lang.CharSequence itemDisplayContent = null;
        boolean safeUnboxItemLike = false;
        java.lang.String userPhoto = null;
        com.evvotec.app.hiclass.android.net.model.UserType itemClassUserType = null;
        java.lang.String btnReplyText = null;
        java.lang.Boolean itemLike = null;
        java.lang.String mboundView9ItemReadUserCountToString = null;
        java.lang.Boolean itemRead = null;
        java.lang.String itemActionDateTime = null;
        android.graphics.drawable.Drawable btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOff = null;
        int tvLikeCountVisibilityLikeCountGt0View0View8 = 0;
        android.graphics.drawable.Drawable btnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOnBtnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOff = null;
        java.lang.String itemTitle = null;
        boolean itemAdminWriter = false;
        com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel itemFiles = null;
        java.lang.Integer itemLikeCount = null;
        java.lang.String itemPostStatusName = null;
        java.lang.Integer itemReadUserCount = null;
        int tvLikeCountVisibility = 0;
        boolean itemMustRead = false;
        java.lang.String itemBoardName = null;
        int tvFilesFilesCount = 0;
        int safeUnboxItemCommentCount = 0;
        boolean itemHasComments = false;

        // Bit 0x1 or bit 0x2 causes every item field to be read and every dependent value to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, all these reads are skipped and the defaults above remain.
            if (item != null) {
                // read item.postCommentUsed
                itemPostCommentUsed = item.getPostCommentUsed();
                // read item.scrap
                itemScrap = item.isScrap();
                // read item.writeUser
                itemWriteUser = item.getWriteUser();
                // read item.commentCount
                itemCommentCount = item.getCommentCount();
                // read item.postStatus
                itemPostStatus = item.getPostStatus();
                // read item.version
                itemVersion = item.getVersion();
                // read item.board
                itemBoard = item.getBoard();
                // read item.publisher
                itemPublisher = item.getPublisher();
                // read item.adminWriter
                itemAdminWriter = item.isAdminWriter();
                // read item.displayContent
                itemDisplayContent = item.getDisplayContent();
                // read item.like
                itemLike = item.isLike();
                // read item.classUserType
                itemClassUserType = item.getClassUserType();
                // read item.postReadUserCount
                itemReadUserCount = item.getPostReadUserCount();
                // read item.isRead
                itemRead = item.isRead();
                // read item.actionDateTime
                itemActionDateTime = item.getActionDateTime();
                // read item.showShare
                itemShowShare = item.isShowShare();
                // read item.mustRead
                itemMustRead = item.isMustRead();
                // read item.postTitle
                itemTitle = item.getPostTitle();
                // read item.files
                itemFiles = item.getFiles();
                // read item.likeCount
                itemLikeCount = item.getLikeCount();
            }


            // read item.postReadUserCount.toString()
            mboundView9ItemReadUserCountToString = (itemReadUserCount) != null ? itemReadUserCount.toString() : null;

                // A null writeUser leaves userPhoto null, and that value is passed to the header
                // as the profile picture.
                if (itemWriteUser != null) {
                    // read item.writeUser.userPhoto
                    userPhoto = itemWriteUser.getUserPhoto();
                }

            // read ViewDataBinding.safeUnbox(item.like)
            safeUnboxItemLike = ViewDataBinding.safeUnbox(itemLike);
            // read ViewDataBinding.safeUnbox(item.scrap)
            safeUnboxItemScrap = ViewDataBinding.safeUnbox(itemScrap);
            // read ViewDataBinding.safeUnbox(item.commentCount)
            safeUnboxItemCommentCount = ViewDataBinding.safeUnbox(itemCommentCount);
            // read String.format(@string/like_decimal, item.likeCount)
            itemLikeCountTvLikeCountResourcesGetStringRLikeDecimalItemLikeCount = String.format(tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
            // Local branch bits for the like icon: 0x200 when liked, 0x100 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxItemLike) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Local branch bits for the scrap icon: 0x80 when scrapped, 0x40 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxItemScrap) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A null board leaves itemLikeUsed false and itemBoardName null, which hides the
                // like button and sets the like count to GONE.
                if (itemBoard != null) {
                    // read item.board.usedLike
                    itemLikeUsed = itemBoard.isUsedLike();
                    // read item.board.boardName
                    itemBoardName = itemBoard.getBoardName();
                }


                // read item.postStatus.name()
                itemPostStatusName = (itemPostStatus) != null ? itemPostStatus.name() : null;


                // A null files model leaves the count at 0, which hides tvFiles.
                if (itemFiles != null) {
                    // read item.files.fileCount
                    tvFilesFilesCount = itemFiles.getFileCount();
                }


                // The like icon is common_ic_like_on when liked, and common_ic_like_off when not
                // liked or when like is null.
                if(safeUnboxItemLike) {
                    // read AppCompatResources.getDrawable(btnLike.getContext(), @drawable/common_ic_like_on)
                    btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOff = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_on);
                }
                else {
                    // read AppCompatResources.getDrawable(btnLike.getContext(), @drawable/common_ic_like_off)
                    btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOff = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_off);
                }
                // read AppCompatResources.getDrawable(btnScrap.getContext(), item.scrap ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off)
                btnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOnBtnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOff = AppCompatResources.getDrawable(btnScrap.getContext(), safeUnboxItemScrap ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off);

                // read item.commentCount > 0
                itemHasComments = safeUnboxItemCommentCount > 0;
                // read item.files.fileCount > 0
                tvFilesVisibleFilesNotNull = (tvFilesFilesCount) > (0);
            // 0x800 marks a row with comments and 0x400 one without. A null comment count unboxes
            // to 0 and counts as having no comments.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasComments) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x20 marks a board that uses likes and 0x10 one that does not; only 0x20 lets the
            // like-count visibility below be computed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLikeUsed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the reply count text is only needed when the post has comments
        if ((dirtyFlags & 0x800L) != 0) {
                // read String.format(@string/reply_count, item.commentCount)
                itemReplyCountBtnReplyResourcesGetStringRReplyCountItemCommentCount = String.format(btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
        }
        // the like count visibility is only needed when the board uses likes
        if ((dirtyFlags & 0x20L) != 0) {
            // read ViewDataBinding.safeUnbox(item.likeCount) > 0
            boolean likeCountPositive = ViewDataBinding.safeUnbox(itemLikeCount) > 0;
            // Local bits 0x8 and 0x4 record whether the like count is positive; a null count
            // unboxes to 0 and takes 0x4.
            if(likeCountPositive) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            tvLikeCountVisibilityLikeCountGt0View0View8 = likeCountPositive ? View.VISIBLE : View.GONE;
        }

        // Combines the earlier results. When the board uses likes, a count of 5 gives VISIBLE and
        // 0 or null gives GONE. When the board does not use likes, the result is always GONE. A
        // comment count of 2 formats reply_count with 2, and 0 falls back to the plain reply
        // string.
        if ((dirtyFlags & 0x3L) != 0) {
            tvLikeCountVisibility = itemLikeUsed ? tvLikeCountVisibilityLikeCountGt0View0View8 : View.GONE;
            btnReplyText = itemHasComments ? itemReplyCountBtnReplyResourcesGetStringRReplyCountItemCommentCount : btnReply.getResources().getString(R.string.reply);
        }

        // Writes every item-driven view. btnReply's visibility follows postCommentUsed, which may
        // be null, and llReadCount's visibility comes from the user type, status name, version and
        // admin flag together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableCommonIcLikeOff);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnLike, itemLikeUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, btnReplyText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnReply, itemPostCommentUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOnBtnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOff);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.readCountVisibility(this.llReadCount, itemClassUserType, itemPostStatusName, itemVersion, itemAdminWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9ItemReadUserCountToString);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, itemDisplayContent);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvFiles, tvFilesVisibleFilesNotNull);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, tvFilesFilesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, itemLikeCountTvLikeCountResourcesGetStringRLikeDecimalItemLikeCount);
            // The visibility is applied after the text, so a hidden count still holds its latest
            // formatted value.
            this.tvLikeCount.setVisibility(tvLikeCountVisibility);
            // The header gets the board name as the post name and the writer's photo as the
            // profile picture; this row never sets a post type.
            this.vHeader.setPostName(itemBoardName);
            this.vHeader.setPostTitle(itemTitle);
            this.vHeader.setProfile(userPhoto);
            this.vHeader.setShowShare(itemShowShare);
            this.vHeader.setUserName(itemPublisher);
            this.vHeader.setPostDate(itemActionDateTime);
            this.vHeader.setIsRead(itemRead);
            this.vHeader.setMustRead(itemMustRead);
            this.vHeader.setPostStatus(itemPostStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
