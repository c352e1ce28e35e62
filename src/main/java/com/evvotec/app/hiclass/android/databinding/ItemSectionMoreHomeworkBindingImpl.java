/*
 * Binds one SectionMoreModel to a homework post row: its header, status view, content, file count,
 * like, scrap and reply buttons, and read count. setItem and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes those bits under the lock. It reads every
 * model field, works out texts, drawables and visibilities, and pushes them all to the views at
 * once. Bits 0x1 (item changed) and 0x2 (full invalidate) gate the whole pass, while higher bits
 * record which branch a condition took. Only bit 0x800 (reply count text) and bit 0x20 (like count
 * visibility) are read back later in the same pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostStatus;
import com.evvotec.app.hiclass.android.net.model.PostType;
import com.evvotec.app.hiclass.android.net.model.UserType;
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;
import com.evvotec.app.hiclass.android.refactoring.model.WriteUserModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSectionMoreHomeworkBindingImpl extends ItemSectionMoreHomeworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to their slots in the bindings
        // array: the thumbnail at 11, the photo list at 12 and the footer at 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_view, 11);
        sViewsWithIds.put(R.id.rv_photos, 12);
        sViewsWithIds.put(R.id.v_footer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView10;

    public ItemSectionMoreHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 14-slot array (indices 0 to 13) that
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSectionMoreHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to track.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView) bindings[11]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            , (com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView) bindings[2]
            );
        // Clearing each bound view's tag undoes the markers the layout used to find these views,
        // so later code may use the tags freely.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.llReadCount.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.boundView10.setTag(null);
        this.tvContent.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        this.vStatus.setTag(null);
        // The root tag links the root view back to this binding, and invalidateAll then sets the
        // dirty state so the first rebind fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value so that only the
                // full-invalidate bit is pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any remaining dirty bit is the only reason to report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the variable id that setItem also passes to notifyPropertyChanged. Any other id is
        // rejected by returning false, so the caller can tell the variable was not taken.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel Item) {
        // The model is stored before the dirty bit is set, so a rebind that sees bit 0x1 also sees
        // the new item. A null item is allowed and leaves every view value at its default.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the item property, then schedules a rebind that runs
        // executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setItem arriving mid-pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionMoreModel item = mItem;
        java.lang.Integer itemLikeCount = null;
        java.lang.Integer itemCommentCount = null;
        java.lang.String tvLikeCountText = null;
        boolean itemBoardUsedComment = false;
        boolean itemBoardUsedLike = false;
        java.lang.String itemBoardBoardName = null;
        Drawable btnLikeDrawable = null;
        Drawable btnScrapDrawable = null;
        boolean itemCommentCountInt0 = false;
        boolean itemIsAdminWriter = false;
        boolean itemMustRead = false;
        int itemFilesFileCount = 0;
        boolean itemFilesFileCountInt0 = false;
        java.lang.String itemHomeworkType = null;
        java.lang.String itemPublisher = null;
        java.lang.String itemPostReadUserCountString = null;
        java.lang.CharSequence itemDisplayContent = null;
        java.lang.String itemWriteUserUserPhoto = null;
        java.lang.String itemActionDateTime = null;
        PostType itemPostType = null;
        java.lang.String itemVersion = null;
        ClassBoardModel itemBoard = null;
        UserType itemClassUserType = null;
        boolean itemShowShare = false;
        java.lang.String itemDisplayDeadline = null;
        java.lang.String itemPostStatusName = null;
        java.lang.String itemLetterType = null;
        java.lang.Boolean itemIsRead = null;
        java.lang.String itemPostTitle = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x2). Without either bit
        // every local keeps its default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer itemPostReadUserCount = null;
                WriteUserModel itemWriteUser = null;
                java.lang.Boolean itemIsLike = null;
                java.lang.Boolean itemIsScrap = null;
                PostStatus itemPostStatus = null;
                PostFilesModel itemFiles = null;

                // With a null item all reads are skipped. Counts stay null and flags false, which
                // the null checks and safeUnbox calls below turn into 0, false or null.
                if (item != null) {
                    // read item.homeworkType
                    itemHomeworkType = item.getHomeworkType();
                    // read item.publisher
                    itemPublisher = item.getPublisher();
                    // read item.postReadUserCount
                    itemPostReadUserCount = item.getPostReadUserCount();
                    // read item.displayContent
                    itemDisplayContent = item.getDisplayContent();
                    // read item.writeUser
                    itemWriteUser = item.getWriteUser();
                    // read item.actionDateTime
                    itemActionDateTime = item.getActionDateTime();
                    // read item.like
                    itemIsLike = item.isLike();
                    // read item.postType
                    itemPostType = item.getPostType();
                    // read item.version
                    itemVersion = item.getVersion();
                    // read item.board
                    itemBoard = item.getBoard();
                    // read item.scrap
                    itemIsScrap = item.isScrap();
                    // read item.classUserType
                    itemClassUserType = item.getClassUserType();
                    // read item.adminWriter
                    itemIsAdminWriter = item.isAdminWriter();
                    // read item.showShare
                    itemShowShare = item.isShowShare();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.getDisplayDeadline()
                    itemDisplayDeadline = item.getDisplayDeadline();
                    // read item.postStatus
                    itemPostStatus = item.getPostStatus();
                    // read item.letterType
                    itemLetterType = item.getLetterType();
                    // read item.read
                    itemIsRead = item.isRead();
                    // read item.mustRead
                    itemMustRead = item.isMustRead();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.files
                    itemFiles = item.getFiles();
                    // read item.getLikeCount()
                    itemLikeCount = item.getLikeCount();
                }

                if ((itemPostReadUserCount) != (null)) {
                    // read item.postReadUserCount.toString()
                    itemPostReadUserCountString = itemPostReadUserCount.toString();
                }
                if ((itemWriteUser) != (null)) {
                    // read item.writeUser.userPhoto
                    itemWriteUserUserPhoto = itemWriteUser.getUserPhoto();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.like)
                boolean safeUnboxItemIsLike = ViewDataBinding.safeUnbox(itemIsLike);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.scrap)
                boolean safeUnboxItemIsScrap = ViewDataBinding.safeUnbox(itemIsScrap);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.commentCount)
                int safeUnboxItemCommentCount = ViewDataBinding.safeUnbox(itemCommentCount);
                // itemLikeCount is passed to format without unboxing, so it can still be null here
                // when the model has no count.
                tvLikeCountText = java.lang.String.format(tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Records which like drawable branch was taken, as bit 0x200 for liked and
                    // 0x100 otherwise.
                    if (safeUnboxItemIsLike) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (safeUnboxItemIsScrap) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null board leaves usedComment and usedLike false, which later hides both the
                // reply and like buttons.
                if ((itemBoard) != (null)) {
                    // read item.board.usedComment
                    itemBoardUsedComment = itemBoard.isUsedComment();
                    // read item.board.usedLike
                    itemBoardUsedLike = itemBoard.isUsedLike();
                    // read item.board.boardName
                    itemBoardBoardName = itemBoard.getBoardName();
                }
                if ((itemPostStatus) != (null)) {
                    // read item.postStatus.name()
                    itemPostStatusName = itemPostStatus.name();
                }
                if ((itemFiles) != (null)) {
                    // read item.files.fileCount
                    itemFilesFileCount = itemFiles.getFileCount();
                }
                // The like icon is chosen from the unboxed flag, so a null like shows the off
                // icon. The scrap icon on the next statement follows the same rule.
                if (safeUnboxItemIsLike) {
                        btnLikeDrawable = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_on);
                }
                else {
                        btnLikeDrawable = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_off);
                }
                btnScrapDrawable = AppCompatResources.getDrawable(btnScrap.getContext(), safeUnboxItemIsScrap ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off);
                // Example: commentCount 3 gives true and bit 0x800; commentCount 0 or null gives
                // false and bit 0x400.
                itemCommentCountInt0 = safeUnboxItemCommentCount > 0;
                // A null files model leaves fileCount at 0, so the files view is treated as empty.
                itemFilesFileCountInt0 = itemFilesFileCount > 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemCommentCountInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x20 marks that the board uses likes. Only then is the like count's own
                    // visibility computed below.
                    if (itemBoardUsedLike) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        java.lang.String btnReplyCountText = null;
        // The formatted reply-count text is built only when the count is above zero. Otherwise
        // btnReplyCountText stays null and is never shown.
        if ((dirtyFlags & 0x800L) != 0) {
                // is androidx.databinding.ViewDataBinding.safeUnbox(item.commentCount) > 0
                btnReplyCountText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
        }
        int tvLikeCountLikeVisibility = 0;
        // Example: usedLike true with likeCount 5 sets bit 0x8 and VISIBLE; with likeCount 0 or
        // null it sets bit 0x4 and GONE.
        if ((dirtyFlags & 0x20L) != 0) {
                // is item.board.usedLike
                boolean itemLikeCountInt0 = ViewDataBinding.safeUnbox(itemLikeCount) > 0;
            if ((dirtyFlags & 0x20L) != 0) {
                if (itemLikeCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                tvLikeCountLikeVisibility = itemLikeCountInt0 ? View.VISIBLE : View.GONE;
        }
        int tvLikeCountVisibility = 0;
        java.lang.String btnReplyText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Likes must be enabled and the count must be positive. With usedLike false the count
            // is GONE whatever the count is, and the unset local is never used.
            tvLikeCountVisibility = itemBoardUsedLike ? tvLikeCountLikeVisibility : View.GONE;
            // Example: commentCount 3 shows the reply_count text formatted with 3; zero or null
            // shows the plain reply string.
            btnReplyText = itemCommentCountInt0 ? btnReplyCountText : btnReply.getResources().getString(R.string.reply);
        }
        // Every view is written in one block, so a changed item always rewrites all fields and
        // none keeps data from a previously bound model.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawable);
            DataBindingAdapterKt.setVisibility(this.btnLike, itemBoardUsedLike);
            TextViewBindingAdapter.setText(this.btnReply, btnReplyText);
            DataBindingAdapterKt.setVisibility(this.btnReply, itemBoardUsedComment);
            TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
            // Whether the read-count row shows is left to the adapter, which gets the user type,
            // post status name, version and the boxed admin-writer flag.
            DataBindingAdapterKt.readCountVisibility(this.llReadCount, itemClassUserType, itemPostStatusName, itemVersion, java.lang.Boolean.valueOf(itemIsAdminWriter));
            // The read count text is null when postReadUserCount is null.
            TextViewBindingAdapter.setText(this.boundView10, itemPostReadUserCountString);
            DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, itemDisplayContent);
            // Files are shown only when fileCount is above zero, and the count itself is passed
            // separately as a boxed Integer.
            DataBindingAdapterKt.setVisibility(this.tvFiles, itemFilesFileCountInt0);
            DataBindingAdapterKt.setFilesCount(this.tvFiles, java.lang.Integer.valueOf(itemFilesFileCount));
            TextViewBindingAdapter.setText(this.tvLikeCount, tvLikeCountText);
            // Visibility is set directly on the view, not through a binding adapter, using the
            // value worked out from usedLike and likeCount.
            this.tvLikeCount.setVisibility(tvLikeCountVisibility);
            this.vHeader.setPostName(itemBoardBoardName);
            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(itemWriteUserUserPhoto);
            this.vHeader.setUserName(itemPublisher);
            this.vHeader.setPostDate(itemActionDateTime);
            this.vHeader.setShowShare(itemShowShare);
            this.vHeader.setIsRead(itemIsRead);
            this.vHeader.setMustRead(itemMustRead);
            this.vHeader.setPostStatus(itemPostStatusName);
            // The status view gets the raw PostType and UserType and the whole board model. The
            // header gets the post status as its enum name string, or null when there is no
            // status.
            this.vStatus.setPostType(itemPostType);
            this.vStatus.setDeadline(itemDisplayDeadline);
            this.vStatus.setSubmitStatus(itemHomeworkType);
            this.vStatus.setClassUserType(itemClassUserType);
            this.vStatus.setLetterType(itemLetterType);
            this.vStatus.setPostBoard(itemBoard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
