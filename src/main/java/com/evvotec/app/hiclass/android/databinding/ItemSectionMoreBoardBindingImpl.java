/*
 * Binds one SectionMoreModel to a board post list row. It reads the item's fields into locals,
 * turns them into text, drawables and visibility values, and pushes them into the header view,
 * content, like, reply, scrap, file and read-count views. mapBindings finds the views once, in a
 * 13-slot array whose entries become the base class fields. setItem and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and does all view work in one pass. No observable fields are watched, so a
 * change inside the model shows only after setItem or invalidateAll is called again.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSectionMoreBoardBindingImpl extends ItemSectionMoreBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of thumb_view, rv_photos and v_footer to slots 10, 11 and 12 of the array
     * filled by mapBindings. These views get no binding expressions here, while slots 0 to 9 are
     * the views the constructor reads by index for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_view, 10);
        sViewsWithIds.put(R.id.rv_photos, 11);
        sViewsWithIds.put(R.id.v_footer, 12);
    }
    /**
     * The root layout in slot 0 and the read-user count text in slot 9 are bound but not passed to
     * the base constructor, so they are held only in this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * The count 13 must cover the highest slot used, 12; the returned array is handed straight to
     * the private constructor.
     */
    public ItemSectionMoreBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSectionMoreBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast must match
        // the view type the layout has at that slot, or construction fails with a
        // ClassCastException.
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
        // Clears the binding tags that mapBindings used to locate each bound view, before
        // setRootTag ties the root view to this binding.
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
        // Queues a first pass that fills every view even before setItem is called; with no item,
        // default null text and false flags are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mItemPostReadUserCount = null;
        java.lang.String mItemPublisher = null;
        com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel mItemFiles = null;
        int mItemCommentCountUnboxed = 0;
        boolean mItemCommentCountGreaterThan0 = false;
        boolean mItemBoardIsUsedLike = false;
        java.lang.String tvLikeCountText = null;
        java.lang.Boolean mItemIsLike = null;
        boolean mItemIsLikeUnboxed = false;
        java.lang.Integer mItemLikeCount = null;
        java.lang.String mItemPostStatusName = null;
        java.lang.String mItemVersion = null;
        java.lang.String mItemWriteUserUserPhoto = null;
        java.lang.String mItemBoardBoardName = null;
        int mItemFilesFileCount = 0;
        boolean mItemFilesFileCountGreaterThan0 = false;
        com.evvotec.app.hiclass.android.refactoring.model.WriteUserModel mItemWriteUser = null;
        java.lang.Boolean mItemIsScrap = null;
        boolean mItemIsScrapUnboxed = false;
        java.lang.Boolean mItemPostCommentUsed = null;
        com.evvotec.app.hiclass.android.net.model.UserType mItemClassUserType = null;
        java.lang.String mItemActionDateTime = null;
        com.evvotec.app.hiclass.android.net.model.PostStatus mItemPostStatus = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel mItemBoard = null;
        java.lang.CharSequence mItemDisplayContent = null;
        boolean mItemIsAdminWriter = false;
        boolean mItemIsShowShare = false;
        java.lang.Integer mItemCommentCount = null;
        java.lang.Boolean mItemIsRead = null;
        boolean mItemIsMustRead = false;
        java.lang.String mItemPostTitle = null;
        java.lang.String mItemPostReadUserCountString = null;
        android.graphics.drawable.Drawable btnLikeDrawableStart = null;
        android.graphics.drawable.Drawable btnScrapDrawableStart = null;
        java.lang.String btnReplyCountText = null;
        int tvLikeCountVisibilityByLikeCount = 0;
        int tvLikeCountVisibility = 0;
        java.lang.String btnReplyText = null;
        // Reads the field once into a local, so the whole pass works on one item even if setItem
        // runs meanwhile.
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel mItem = this.mItem;

        // Bits 0x1 (item set) and 0x2 (invalidate all) are the only sources of work; with neither
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null references, false booleans
                // and 0 counts.
                if (mItem != null) {
                    // read mItem.getPublisher()
                    mItemPublisher = mItem.getPublisher();
                    // read mItem.getPostReadUserCount()
                    mItemPostReadUserCount = mItem.getPostReadUserCount();
                    // read mItem.getPostCommentUsed()
                    mItemPostCommentUsed = mItem.getPostCommentUsed();
                    // read mItem.getDisplayContent()
                    mItemDisplayContent = mItem.getDisplayContent();
                    // read mItem.getWriteUser()
                    mItemWriteUser = mItem.getWriteUser();
                    // read mItem.getActionDateTime()
                    mItemActionDateTime = mItem.getActionDateTime();
                    // read mItem.isLike()
                    mItemIsLike = mItem.isLike();
                    // read mItem.getVersion()
                    mItemVersion = mItem.getVersion();
                    // read mItem.getBoard()
                    mItemBoard = mItem.getBoard();
                    // read mItem.isScrap()
                    mItemIsScrap = mItem.isScrap();
                    // read mItem.getClassUserType()
                    mItemClassUserType = mItem.getClassUserType();
                    // read mItem.isAdminWriter()
                    mItemIsAdminWriter = mItem.isAdminWriter();
                    // read mItem.isShowShare()
                    mItemIsShowShare = mItem.isShowShare();
                    // read mItem.getCommentCount()
                    mItemCommentCount = mItem.getCommentCount();
                    // read mItem.getPostStatus()
                    mItemPostStatus = mItem.getPostStatus();
                    // read mItem.isRead()
                    mItemIsRead = mItem.isRead();
                    // read mItem.isMustRead()
                    mItemIsMustRead = mItem.isMustRead();
                    // read mItem.getPostTitle()
                    mItemPostTitle = mItem.getPostTitle();
                    // read mItem.getFiles()
                    mItemFiles = mItem.getFiles();
                    // read mItem.getLikeCount()
                    mItemLikeCount = mItem.getLikeCount();
                }


            // The read-user text stays null when the model gives no count, and the same holds for
            // the writer photo when there is no writer.
            if (mItemPostReadUserCount != null) {
                // read mItem.getPostReadUserCount().toString()
                mItemPostReadUserCountString = mItemPostReadUserCount.toString();
            }
            if (mItemWriteUser != null) {
                // read mItemWriteUser.getUserPhoto()
                mItemWriteUserUserPhoto = mItemWriteUser.getUserPhoto();
            }

            // read ViewDataBinding.safeUnbox(mItemIsLike)
            mItemIsLikeUnboxed = ViewDataBinding.safeUnbox(mItemIsLike);
            // read ViewDataBinding.safeUnbox(mItemIsScrap)
            mItemIsScrapUnboxed = ViewDataBinding.safeUnbox(mItemIsScrap);
            // read ViewDataBinding.safeUnbox(mItemCommentCount)
            mItemCommentCountUnboxed = ViewDataBinding.safeUnbox(mItemCommentCount);
            // read String.format(tvLikeCount.getResources().getString(R.string.like_decimal), mItemLikeCount)
            tvLikeCountText = String.format(tvLikeCount.getResources().getString(R.string.like_decimal), mItemLikeCount);
            // Bits 0x4 to 0x800 are set only in this local copy to record which branch was taken,
            // and are never written back to mDirtyFlags. Here 0x200 or 0x100 records liked or not
            // liked.
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemIsLikeUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemIsScrapUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // With no board, the like setting stays false, which sends false to the like
                // button's visibility adapter and forces the like count to GONE. The board name
                // stays null.
                if (mItemBoard != null) {
                    // read mItem.getBoard().isUsedLike()
                    mItemBoardIsUsedLike = mItemBoard.isUsedLike();
                    // read mItem.getBoard().getBoardName()
                    mItemBoardBoardName = mItemBoard.getBoardName();
                }
                // The post status is passed on as its enum constant name, or null when absent.
                if (mItemPostStatus != null) {
                    // read mItem.getPostStatus().name()
                    mItemPostStatusName = mItemPostStatus.name();
                }
                if (mItemFiles != null) {
                    // read mItem.getFiles().getFileCount()
                    mItemFilesFileCount = mItemFiles.getFileCount();
                }

                // A null isLike or isScrap unboxes to false, so the off drawable is chosen.
                if(mItemIsLikeUnboxed) {
                    btnLikeDrawableStart = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_on);
                } else {
                    btnLikeDrawableStart = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_off);
                }
                if(mItemIsScrapUnboxed) {
                    btnScrapDrawableStart = AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_on);
                } else {
                    btnScrapDrawableStart = AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_off);
                }
            // read (ViewDataBinding.safeUnbox(mItemCommentCount)) > 0
            mItemCommentCountGreaterThan0 = mItemCommentCountUnboxed > 0;
            // read (mItem.getFiles().getFileCount()) > 0
            mItemFilesFileCountGreaterThan0 = mItemFilesFileCount > 0;
            // For example, commentCount 3 gives true and sets 0x800, so the reply text becomes
            // reply_count formatted with 3. A null or 0 count sets 0x400 instead, and the plain
            // reply string is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemCommentCountGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x20 marks a board that uses likes; only then is the like count itself checked
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemBoardIsUsedLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Formatting happens only when there are comments, so reply_count is never filled with a
        // zero or null count.
        if ((dirtyFlags & 0x800L) != 0) {
            // read String.format(btnReply.getResources().getString(R.string.reply_count), mItemCommentCount)
            btnReplyCountText = String.format(btnReply.getResources().getString(R.string.reply_count), mItemCommentCount);
        }
        // For example, likeCount 5 gives VISIBLE, while a null count unboxes to 0 and gives GONE.
        // Without 0x20 this value is left unused, because the board check below picks GONE.
        if ((dirtyFlags & 0x20L) != 0) {
            // read (ViewDataBinding.safeUnbox(mItemLikeCount)) > 0
            boolean mItemLikeCountGreaterThan0 = ViewDataBinding.safeUnbox(mItemLikeCount) > 0;
            if((dirtyFlags & 0x20L) != 0) {
                if(mItemLikeCountGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if(mItemLikeCountGreaterThan0) {
                    tvLikeCountVisibilityByLikeCount = android.view.View.VISIBLE;
                }
                else {
                    tvLikeCountVisibilityByLikeCount = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the like count is shown only when the board uses likes and there are any
            if(mItemBoardIsUsedLike) {
                tvLikeCountVisibility = tvLikeCountVisibilityByLikeCount;
            }
            else {
                tvLikeCountVisibility = android.view.View.GONE;
            }

            if(mItemCommentCountGreaterThan0) {
                btnReplyText = btnReplyCountText;
            }
            else {

                    btnReplyText = btnReply.getResources().getString(R.string.reply);
            }
        }
        // All views are written in the same 0x3 case that computed the values, so each pass sets
        // every view from one item.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawableStart);
            DataBindingAdapterKt.setVisibility(this.btnLike, mItemBoardIsUsedLike);
            TextViewBindingAdapter.setText(this.btnReply, btnReplyText);
            DataBindingAdapterKt.setVisibility(this.btnReply, mItemPostCommentUsed);
            TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawableStart);
            // The adapter decides read-count row visibility from the user type, status name,
            // version and admin-writer flag together.
            DataBindingAdapterKt.readCountVisibility(this.llReadCount, mItemClassUserType, mItemPostStatusName, mItemVersion, mItemIsAdminWriter);
            TextViewBindingAdapter.setText(this.mboundView9, mItemPostReadUserCountString);
            DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, mItemDisplayContent);
            // The files view gets its visibility from fileCount > 0 and the count itself; a
            // missing files model counts as 0.
            DataBindingAdapterKt.setVisibility(this.tvFiles, mItemFilesFileCountGreaterThan0);
            DataBindingAdapterKt.setFilesCount(this.tvFiles, mItemFilesFileCount);
            TextViewBindingAdapter.setText(this.tvLikeCount, tvLikeCountText);
            this.tvLikeCount.setVisibility(tvLikeCountVisibility);
            // The header setters run on every pass, even when the item is null, receiving null or
            // false in that case.
            this.vHeader.setPostName(mItemBoardBoardName);
            this.vHeader.setPostTitle(mItemPostTitle);
            this.vHeader.setProfile(mItemWriteUserUserPhoto);
            this.vHeader.setUserName(mItemPublisher);
            this.vHeader.setPostDate(mItemActionDateTime);
            this.vHeader.setShowShare(mItemIsShowShare);
            this.vHeader.setIsRead(mItemIsRead);
            this.vHeader.setMustRead(mItemIsMustRead);
            this.vHeader.setPostStatus(mItemPostStatusName);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, and each
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
