/*
 * Binds one SectionMoreModel to the post views of a list item: the like, reply and scrap buttons,
 * like and read counts, file count, content text and the header view. setItem or invalidateAll
 * marks the binding dirty under a lock and requests a rebind. executeBindings then clears the
 * flags, reads every model value once, and derives extra flag bits in a local copy to choose
 * drawables, texts and visibilities. It writes all views in one pass whenever the item changed or
 * everything was invalidated.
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
import com.evvotec.app.hiclass.android.net.model.UserType;
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;
import com.evvotec.app.hiclass.android.refactoring.model.WriteUserModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

/**
 * Holds the views found by mapBindings and pushes the item's values into them. It keeps one dirty
 * mask that the setters and executeBindings share.
 */
public class ItemSectionMoreAlbumBindingImpl extends ItemSectionMoreAlbumBinding {

    /**
     * No included layouts, so the mapping step needs no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 10 to 12 of the 13-slot
        // bindings array. The tagged views take slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_view, 10);
        sViewsWithIds.put(R.id.rv_photos, 11);
        sViewsWithIds.put(R.id.v_footer, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView9;

    public ItemSectionMoreAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array in which the slot index identifies each view, and
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSectionMoreAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the local field count because no observable fields are watched, which
        // is why onFieldChange always returns false.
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
        // Clears the tag each bound view carried so that mapBindings could locate it, leaving the
        // view tags free for other use.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.llReadCount.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.boundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        // setRootTag must precede invalidateAll so the root is linked to this binding before the
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 means "everything invalid", and executeBindings
                // treats it like a new item through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, means executeBindings has not yet
            // consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted. Any other id returns false and leaves the item
        // untouched.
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
        // The field is written before the flag so that the rebind triggered below reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change. It is ORed so a pending invalidateAll bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the shared mask in one locked step. Setters called during this
            // binding pass therefore schedule a fresh pass instead of being cleared. All later
            // bits (0x4 to 0x800) are added only to this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionMoreModel item = mItem;
        java.lang.String itemPublisher = null;
        java.lang.String itemPostReadUserCountToString = null;
        java.lang.CharSequence itemDisplayContent = null;
        java.lang.String itemActionDateTime = null;
        java.lang.String itemWriteUserUserPhoto = null;
        java.lang.String itemVersion = null;
        UserType itemClassUserType = null;
        boolean itemIsAdminWriter = false;
        boolean itemIsShowShare = false;
        java.lang.Integer itemCommentCount = null;
        java.lang.Boolean itemIsRead = null;
        boolean itemIsMustRead = false;
        java.lang.String itemPostTitle = null;
        java.lang.Integer itemLikeCount = null;
        java.lang.String tvLikeCountText = null;
        boolean itemBoardUsedComment = false;
        boolean itemBoardUsedLike = false;
        java.lang.String itemBoardBoardName = null;
        java.lang.String itemPostStatusName = null;
        int itemFilesFileCount = 0;
        Drawable btnLikeDrawable = null;
        Drawable btnScrapDrawable = null;
        boolean itemCommentCountGt0 = false;
        boolean itemFilesFileCountGt0 = false;

        // 0x3 covers both an item change (0x1) and a full invalidation (0x2). With a null item
        // every value keeps its default here. Null booleans unbox to false, so the like and scrap
        // icons show their off state.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer itemPostReadUserCount = null;
                WriteUserModel itemWriteUser = null;
                java.lang.Boolean itemIsLike = null;
                ClassBoardModel itemBoard = null;
                java.lang.Boolean itemIsScrap = null;
                PostStatus itemPostStatus = null;
                PostFilesModel itemFiles = null;

                if (item != null) {
                    itemPublisher = item.getPublisher();
                    itemPostReadUserCount = item.getPostReadUserCount();
                    itemDisplayContent = item.getDisplayContent();
                    itemActionDateTime = item.getActionDateTime();
                    itemWriteUser = item.getWriteUser();
                    itemIsLike = item.isLike();
                    itemVersion = item.getVersion();
                    itemBoard = item.getBoard();
                    itemIsScrap = item.isScrap();
                    itemClassUserType = item.getClassUserType();
                    itemIsAdminWriter = item.isAdminWriter();
                    itemIsShowShare = item.isShowShare();
                    itemCommentCount = item.getCommentCount();
                    itemPostStatus = item.getPostStatus();
                    itemIsRead = item.isRead();
                    itemIsMustRead = item.isMustRead();
                    itemPostTitle = item.getPostTitle();
                    itemFiles = item.getFiles();
                    itemLikeCount = item.getLikeCount();
                }

                // A null read count yields null text rather than the string "null".
                itemPostReadUserCountToString = (itemPostReadUserCount) != null ? itemPostReadUserCount.toString() : null;
                itemWriteUserUserPhoto = (itemWriteUser) != null ? itemWriteUser.getUserPhoto() : null;
                boolean safeUnboxItemIsLike = ViewDataBinding.safeUnbox(itemIsLike);
                boolean safeUnboxItemIsScrap = ViewDataBinding.safeUnbox(itemIsScrap);
                // A null comment count unboxes to 0, which later selects the plain reply label.
                int safeUnboxItemCommentCount = ViewDataBinding.safeUnbox(itemCommentCount);
                tvLikeCountText = java.lang.String.format(tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
                // Bits 0x200 (liked) and 0x100 (not liked) record the branch, but the drawable
                // below is chosen from the boolean directly.
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxItemIsLike) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Bits 0x80 (scrapped) and 0x40 (not scrapped) likewise record the scrap branch.
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxItemIsScrap) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A null board leaves both the comment and like features flagged off, which hides
                // btnReply, btnLike and the like count.
                if (itemBoard != null) {
                    itemBoardUsedComment = itemBoard.isUsedComment();
                    itemBoardUsedLike = itemBoard.isUsedLike();
                    itemBoardBoardName = itemBoard.getBoardName();
                }
                itemPostStatusName = (itemPostStatus) != null ? itemPostStatus.name() : null;
                // A null files object leaves the count at 0, so tvFiles is hidden.
                if (itemFiles != null) {
                    itemFilesFileCount = itemFiles.getFileCount();
                }

                btnLikeDrawable = ((safeUnboxItemIsLike) ? (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_on)) : (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_off)));
                btnScrapDrawable = AppCompatResources.getDrawable(btnScrap.getContext(), (safeUnboxItemIsScrap) ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off);
                itemCommentCountGt0 = (safeUnboxItemCommentCount > 0);
                // For example, 2 files gives true and shows tvFiles, while 0 files gives false.
                itemFilesFileCountGt0 = (itemFilesFileCount > 0);

                // 0x800/0x400 select the reply text, 0x20/0x10 the like count visibility
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCommentCountGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBoardUsedLike) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        java.lang.String btnReplyCountText = null;
        // The formatted count is built only when comments exist. For a comment count of 3, bit
        // 0x800 is set and reply_count is formatted with 3. For 0 or null, 0x400 is set and this
        // stays null.
        if ((dirtyFlags & 0x800L) != 0) {
                btnReplyCountText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
        }

        // VISIBLE is the fallback used when the board has likes disabled. In that case this value
        // is ignored anyway, because tvLikeCountVisibility becomes GONE.
        int itemLikeCountVisibility = View.VISIBLE;
        // Bit 0x20 is set only when the board uses likes, so the count is checked only then.
        if ((dirtyFlags & 0x20L) != 0) {
                boolean itemLikeCountGt0 = ViewDataBinding.safeUnbox(itemLikeCount) > 0;
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemLikeCountGt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // For example, a like count of 5 gives VISIBLE, while 0 or null gives GONE.
                itemLikeCountVisibility = ((itemLikeCountGt0) ? (View.VISIBLE) : (View.GONE));
        }

        // The 0 default equals View.VISIBLE, but it is only applied inside the 0x3 branch, where
        // it is always reassigned.
        int tvLikeCountVisibility = 0;
        java.lang.String btnReplyText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The count shows only when the board allows likes and at least one like exists.
                tvLikeCountVisibility = ((itemBoardUsedLike) ? (itemLikeCountVisibility) : (View.GONE));
                btnReplyText = ((itemCommentCountGt0) ? (btnReplyCountText) : (btnReply.getResources().getString(R.string.reply)));
        }

        // Every view is written together, so a change to any single model value rewrites the whole
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawable);
            DataBindingAdapterKt.setVisibility(this.btnLike, itemBoardUsedLike);
            TextViewBindingAdapter.setText(this.btnReply, btnReplyText);
            DataBindingAdapterKt.setVisibility(this.btnReply, itemBoardUsedComment);
            TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
            // Read-count visibility depends on four inputs together. The admin-writer flag is
            // boxed to match the adapter's parameter.
            DataBindingAdapterKt.readCountVisibility(this.llReadCount, itemClassUserType, itemPostStatusName, itemVersion, java.lang.Boolean.valueOf(itemIsAdminWriter));
            TextViewBindingAdapter.setText(this.boundView9, itemPostReadUserCountToString);
            DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, itemDisplayContent);
            DataBindingAdapterKt.setVisibility(this.tvFiles, itemFilesFileCountGt0);
            // Visibility and the count text are set separately. The count is passed even when it
            // is 0 and the view is hidden.
            DataBindingAdapterKt.setFilesCount(this.tvFiles, java.lang.Integer.valueOf(itemFilesFileCount));
            TextViewBindingAdapter.setText(this.tvLikeCount, tvLikeCountText);
            this.tvLikeCount.setVisibility(tvLikeCountVisibility);
            // The header view receives the board name, read and must-read state, share flag, date,
            // status name, title, writer photo and publisher one setter at a time.
            this.vHeader.setPostName(itemBoardBoardName);
            this.vHeader.setIsRead(itemIsRead);
            this.vHeader.setMustRead(itemIsMustRead);
            this.vHeader.setShowShare(itemIsShowShare);
            this.vHeader.setPostDate(itemActionDateTime);
            this.vHeader.setPostStatus(itemPostStatusName);
            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(itemWriteUserUserPhoto);
            this.vHeader.setUserName(itemPublisher);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
