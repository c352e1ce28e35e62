/*
 * Binds a SectionMoreModel to the views of one post item in a list section, with a header, content
 * text, like, reply and scrap buttons, a like count and a files label. Calling setItem stores the
 * model, marks it dirty and schedules a rebind. executeBindings then takes a snapshot of the dirty
 * bits, reads every needed value from the model, and pushes those values into the views and the
 * header. Bit 0x1 means the item changed and bit 0x2 means a full invalidation. The dirty bits are
 * shared state that is guarded by synchronizing on the binding itself.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionMoreHinoticeBindingImpl extends ItemSectionMoreHinoticeBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that mapBindings finds by id, so
     * thumb_view goes to slot 8, rv_photos to slot 9 and v_footer to slot 10; slots 0 to 7 are
     * filled from views that carry binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_view, 8);
        sViewsWithIds.put(R.id.rv_photos, 9);
        sViewsWithIds.put(R.id.v_footer, 10);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept here because the base class holds only
     * the named child views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once into an 11-slot array, covering slots 0 to 10, and hands
     * the array to the private constructor.
     */
    public ItemSectionMoreHinoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked; the cast order
     * must match the slot indices that mapBindings produced.
     */
    private ItemSectionMoreHinoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView) bindings[8]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so they are not taken
        // for binding markers later.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the post type and the default view
        // values even before any item is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1 item bit; this is harmless
     * because executeBindings tests both bits together with mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports work as pending whenever any dirty bit is still set, meaning setItem or
     * invalidateAll has run since the last executeBindings.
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
     * Returns false for any id other than 74, which tells the caller that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the binding id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, so a later rebind refreshes every item-derived view but does not reapply
     * the fixed post type, which depends on bit 0x2.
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
     * Always returns false because the binding observes no fields; only setItem or invalidateAll
     * can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the model once per pass and writes only the views whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the dirty bits and clears them under the lock, so a setItem call that arrives
        // during this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemIsScrap = null;
        java.lang.Integer commentCount = null;
        java.lang.Boolean postCommentUsed = null;
        java.lang.Integer likeCount = null;
        java.lang.String postTitle = null;
        int itemFilesFileCount = 0;
        java.lang.Boolean itemIsRead = null;
        boolean itemMustRead = false;
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel item = mItem;
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel.Parent itemParent = null;
        com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel itemFiles = null;
        java.lang.String itemParentInfoImagePath = null;
        java.lang.String itemPostStatusName = null;
        java.lang.CharSequence itemDisplayContent = null;
        java.lang.String itemLikeCountText = null;
        boolean itemHasLikes = false;
        java.lang.String itemReplyCountText = null;
        java.lang.String itemActionDateTime = null;
        java.lang.Boolean itemIsLike = null;
        java.lang.String itemPublisher = null;
        boolean itemIsShowShare = false;
        boolean itemHasFiles = false;
        com.evvotec.app.hiclass.android.net.model.PostStatus itemPostStatus = null;
        boolean itemIsLikeUnboxed = false;
        boolean itemIsScrapUnboxed = false;
        android.graphics.drawable.Drawable btnLikeDrawable = null;
        android.graphics.drawable.Drawable btnScrapDrawable = null;

        // Computes values only when the item changed (0x1) or everything was invalidated (0x2);
        // with a null item, every local keeps its null, false or 0 default.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.publisher
                    itemPublisher = item.getPublisher();
                    // read item.parent
                    itemParent = item.getParent();
                    // read item.postCommentUsed
                    postCommentUsed = item.getPostCommentUsed();
                    // read item.displayContent
                    itemDisplayContent = item.getDisplayContent();
                    // read item.actionDateTime
                    itemActionDateTime = item.getActionDateTime();
                    // read item.isLike
                    itemIsLike = item.isLike();
                    // read item.isScrap
                    itemIsScrap = item.isScrap();
                    // read item.isShowShare
                    itemIsShowShare = item.isShowShare();
                    // read item.commentCount
                    commentCount = item.getCommentCount();
                    // read item.postStatus
                    itemPostStatus = item.getPostStatus();
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.mustRead
                    itemMustRead = item.isMustRead();
                    // read item.postTitle
                    postTitle = item.getPostTitle();
                    // read item.files
                    itemFiles = item.getFiles();
                    // read item.likeCount
                    likeCount = item.getLikeCount();
                }

                // Guards against a missing parent, in which case the header profile receives null.
                if (itemParent != null) {
                    // read item.parent.infoImagePath
                    itemParentInfoImagePath = itemParent.getInfoImagePath();
                }

                // read safe_unbox(item.isLike)
                itemIsLikeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLike);
                // read safe_unbox(item.isScrap)
                itemIsScrapUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsScrap);
                // read String.format(R.string.reply_count, item.commentCount)
                itemReplyCountText = java.lang.String.format(this.btnReply.getResources().getString(R.string.reply_count), commentCount);
                // read String.format(R.string.like_decimal, item.likeCount)
                itemLikeCountText = java.lang.String.format(this.tvLikeCount.getResources().getString(R.string.like_decimal), likeCount);
                // These bits record in the local copy only which drawable branch applies, either
                // 0x20 for like on or 0x10 for like off, and 0x8 or 0x4 likewise for scrap.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLikeUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsScrapUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Passes the enum constant's name as a string to the header, or null when the post
                // has no status.
                if (itemPostStatus != null) {
                    // read item.postStatus.name
                    itemPostStatusName = itemPostStatus.name();
                }
                // Leaves the count at 0 when the post has no files, which makes itemHasFiles false
                // below.
                if (itemFiles != null) {
                    // read item.files.fileCount
                    itemFilesFileCount = itemFiles.getFileCount();
                }

                // safeUnbox turns a null isLike into false, so a post with no like state shows the
                // off icon.
                if (itemIsLikeUnboxed) {
                        btnLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLike.getContext(), R.drawable.common_ic_like_on);
                } else {
                        btnLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLike.getContext(), R.drawable.common_ic_like_off);
                }

                if (itemIsScrapUnboxed) {
                        btnScrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnScrap.getContext(), R.drawable.common_ic_scrap_on);
                } else {
                        btnScrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnScrap.getContext(), R.drawable.common_ic_scrap_off);
                }
                // read safe_unbox(item.likeCount) > 0
                itemHasLikes = (androidx.databinding.ViewDataBinding.safeUnbox(likeCount)) > (0);
                // read item.files.fileCount > 0
                itemHasFiles = (itemFilesFileCount) > (0);
        }

        // Pushes every item-derived value into the views; visibility of the reply button, files
        // label and like count is driven by the Boolean flags computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, itemReplyCountText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnReply, postCommentUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, itemDisplayContent);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvFiles, itemHasFiles);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFilesFileCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, itemLikeCountText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvLikeCount, itemHasLikes);
            this.vHeader.setPostTitle(postTitle);
            this.vHeader.setProfile(itemParentInfoImagePath);
            this.vHeader.setUserName(itemPublisher);
            this.vHeader.setPostDate(itemActionDateTime);
            this.vHeader.setIsRead(itemIsRead);
            this.vHeader.setMustRead(itemMustRead);
            this.vHeader.setShowShare(itemIsShowShare);
            this.vHeader.setPostStatus(itemPostStatusName);
        }
        // Runs only after invalidateAll, for example once from the constructor, because this item
        // layout always shows the HINOTICE post type regardless of the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.vHeader.setPostType(com.evvotec.app.hiclass.android.net.model.PostType.HINOTICE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
