/*
 * Binds one SectionMoreModel to a post list row, setting its title, writer, date, post type,
 * permission text, must-read markers and file-count views, plus the like, reply and more buttons.
 * mapBindings fills a 19-slot view array once. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears those bits under the lock, reads the
 * item into locals and writes every bound view in one pass. Several post adapters receive the
 * whole item and read it themselves. No observable fields are watched, so model changes appear
 * only after setItem or invalidateAll.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSectionMoreCpBindingImpl extends ItemSectionMoreCpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression take fixed slots 14 to 18. tv_content is among
     * them, so this class never writes its text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider_top, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.thumb_view, 16);
        sViewsWithIds.put(R.id.rv_photos, 17);
        sViewsWithIds.put(R.id.v_footer, 18);
    }
    /**
     * The root, the must-read text at slot 3 and the file-count label at slot 11 are bound but not
     * passed to the base class, so they are held only here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * The 19 slots cover the highest index used, 18.
     */
    public ItemSectionMoreCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSectionMoreCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type at that slot. The parameter order differs
        // from the slot order; for example, btnLike is slot 12 and btnMore is slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView) bindings[16]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tags mapBindings used to find each view that executeBindings writes.
        this.btnLike.setTag(null);
        this.btnMore.setTag(null);
        this.btnReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvFilesCount.setTag(null);
        this.tvFilesLabel.setTag(null);
        this.tvPermission.setTag(null);
        this.tvPostType.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWriteUser.setTag(null);
        this.vLineMustRead.setTag(null);
        setRootTag(root);
        // Queues a first pass that fills every bound view even with a null item.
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
        java.lang.Integer mItemCommentCount = null;
        java.lang.String mItemPublisher = null;
        java.lang.Boolean mItemPostCommentUsed = null;
        java.util.List<com.evvotec.app.hiclass.android.net.model.UserType> mItemUserType = null;
        java.lang.Boolean mItemPostLikeUsed = null;
        java.lang.String btnLikeStringFormatLikeCount = null;
        com.evvotec.app.hiclass.android.net.model.PostType mItemPostType = null;
        // The item is read once, so the pass works on a single item.
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel mItem = this.mItem;
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel.CP mItemCp = null;
        java.lang.String mItemPostTitle = null;
        boolean mItemShowShare = false;
        java.lang.String btnReplyStringFormatCommentCount = null;
        boolean mItemMustRead = false;
        boolean mItemAdminPermision = false;
        java.lang.String mItemCpCategory = null;
        java.lang.Integer mItemLikeCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, false or 0, and the counts handed to
                // the formatters are null.
                if (mItem != null) {
                    // read mItem.getPublisher()
                    mItemPublisher = mItem.getPublisher();
                    // read mItem.isShowShare()
                    mItemShowShare = mItem.isShowShare();
                    // read mItem.getCommentCount()
                    mItemCommentCount = mItem.getCommentCount();
                    // read mItem.getPostCommentUsed()
                    mItemPostCommentUsed = mItem.getPostCommentUsed();
                    // read mItem.getPostType()
                    mItemPostType = mItem.getPostType();
                    // read mItem.isAdminPermision()
                    mItemAdminPermision = mItem.isAdminPermision();
                    // read mItem.getUserType()
                    mItemUserType = mItem.getUserType();
                    // read mItem.getCp()
                    mItemCp = mItem.getCp();
                    // read mItem.getPostLikeUsed()
                    mItemPostLikeUsed = mItem.getPostLikeUsed();
                    // read mItem.isMustRead()
                    mItemMustRead = mItem.isMustRead();
                    // read mItem.getPostTitle()
                    mItemPostTitle = mItem.getPostTitle();
                    // read mItem.getLikeCount()
                    mItemLikeCount = mItem.getLikeCount();
                }


            // read String.format(btnReply.getResources().getString(R.string.reply_count), mItemCommentCount)
            btnReplyStringFormatCommentCount = String.format(btnReply.getResources().getString(R.string.reply_count), mItemCommentCount);
            // read String.format(btnLike.getResources().getString(R.string.like_count), mItemLikeCount)
            btnLikeStringFormatLikeCount = String.format(btnLike.getResources().getString(R.string.like_count), mItemLikeCount);
            // The category is read only when a cp value exists; otherwise toStringForPostType
            // receives null for it.
            if (mItemCp != null) {
                // read mItemCp.getCategory()
                mItemCpCategory = mItemCp.getCategory();
            }
        }
        // The like, reply and more button visibility comes from the post like flag, the comment
        // flag and the show-share flag.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnLike, btnLikeStringFormatLikeCount);
            DataBindingAdapterKt.setVisibility(this.btnLike, mItemPostLikeUsed);
            DataBindingAdapterKt.setVisibility(this.btnMore, mItemShowShare);
            TextViewBindingAdapter.setText(this.btnReply, btnReplyStringFormatCommentCount);
            DataBindingAdapterKt.setVisibility(this.btnReply, mItemPostCommentUsed);
            // The label at slot 11 and tvFilesLabel receive the same adapter call with the whole
            // item.
            com.evvotec.app.hiclass.android.refactoring.binding.PostBindingAdapterKt.setVisibleFileCountLabel(this.mboundView11, mItem);
            // mboundView3 and vLineMustRead both follow the must-read flag.
            DataBindingAdapterKt.setVisibility(this.mboundView3, mItemMustRead);
            com.evvotec.app.hiclass.android.refactoring.binding.PostBindingAdapterKt.setActionDateTime(this.tvDateTime, mItem);
            com.evvotec.app.hiclass.android.refactoring.binding.PostBindingAdapterKt.setFileCount(this.tvFilesCount, mItem);
            com.evvotec.app.hiclass.android.refactoring.binding.PostBindingAdapterKt.setVisibleFileCountLabel(this.tvFilesLabel, mItem);
            // The permission text comes from the list of user types together with the admin flag.
            com.evvotec.app.hiclass.android.refactoring.binding.PostBindingAdapterKt.setPostPermissions(this.tvPermission, mItemUserType, mItemAdminPermision);
            com.evvotec.app.hiclass.android.refactoring.binding.PostBindingAdapterKt.toStringForPostType(this.tvPostType, mItemPostType, mItemCpCategory);
            TextViewBindingAdapter.setText(this.tvTitle, mItemPostTitle);
            TextViewBindingAdapter.setText(this.tvWriteUser, mItemPublisher);
            DataBindingAdapterKt.setVisibility(this.vLineMustRead, mItemMustRead);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll sets 0x2; each executeBindings
     * resets the value to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
