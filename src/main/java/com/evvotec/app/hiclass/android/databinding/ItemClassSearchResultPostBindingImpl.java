/*
 * Binds one post row of the class search results: it fills text and view visibility in the item
 * layout from a PostModel. The constructor maps 18 view slots from the layout tree and calls
 * invalidateAll, so the first bind runs with flag 0x2. setItem stores the model, sets flag 0x1 and
 * requests a rebind. executeBindings later reads and clears mDirtyFlags under the lock, copies the
 * model's values into locals and pushes them to the views. mDirtyFlags is the state shared by the
 * setters and executeBindings, and each read or write of it in this class is synchronized on the
 * instance.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemClassSearchResultPostBindingImpl extends ItemClassSearchResultPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still place them; here they take slots 13 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.iv_thumbnail, 14);
        sViewsWithIds.put(R.id.barrier_content, 15);
        sViewsWithIds.put(R.id.rv_files, 16);
        sViewsWithIds.put(R.id.iv_file_icon, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * mapBindings walks root and fills an array of 18 slots, one per index used below. The private
     * constructor then casts each slot into the superclass's parameter order.
     */
    public ItemClassSearchResultPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the position that mapBindings gave that view. A wrong index
     * either throws ClassCastException or hands the superclass the wrong view.
     */
    private ItemClassSearchResultPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Tags on the bound views are reset to null once the views have been captured from the
        // bindings array.
        this.clRoot.setTag(null);
        this.ivReplyIcon.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.space1.setTag(null);
        this.space2.setTag(null);
        this.tvDeadline.setTag(null);
        this.tvFileCount.setTag(null);
        this.tvPostType.setTag(null);
        this.tvPostedDate.setTag(null);
        this.tvTitle.setTag(null);
        this.vPostTypeGubun.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first
        // executeBindings; nothing is shown from the model until that runs.
        setRootTag(root);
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
        // 74 is the generated id of the "item" variable
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.PostModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.PostModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps a 0x2 that is still pending if the first bind has not run yet.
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
        // Reading and clearing the flags in one locked step means a setItem that arrives while the
        // rest of this method runs marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.PostModel item = mItem;
        java.lang.String itemFileCountJavaLangString = null;
        boolean itemIsMustRead = false;
        java.lang.String itemReplyCountJavaLangString = null;
        boolean isVisible12dpSpaceJavaLangBooleanFalseItemIsVisible12dpSpace = false;
        java.lang.String itemWriteUerName = null;
        java.lang.Boolean itemPostCommentUsed = null;
        java.lang.String itemBoardName = null;
        boolean isVisible8dpSpaceJavaLangBooleanFalseItemIsVisible8dpSpace = false;
        java.lang.String itemDeadline = null;
        java.lang.String itemPostedDate = null;
        int itemReplyCount = 0;
        int itemFileCount = 0;

        // The mask 0x3 matches both the setItem bit and the invalidateAll bit, so the model is
        // read on the first bind and after every setItem.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.deadline
                    itemDeadline = item.getDeadline();
                    // read item.boardName
                    itemBoardName = item.getBoardName();
                    // read item.replyCount
                    itemReplyCount = item.getReplyCount();
                    // read item.writeUerName
                    itemWriteUerName = item.getWriteUerName();
                    // read item.postedDate
                    itemPostedDate = item.getPostedDate();
                    // read item.fileCount
                    itemFileCount = item.getFileCount();
                    // read item.postCommentUsed
                    itemPostCommentUsed = item.getPostCommentUsed();
                    // read item.isVisible8dpSpace
                    isVisible8dpSpaceJavaLangBooleanFalseItemIsVisible8dpSpace = item.isVisible8dpSpace();
                    // read item.mustRead
                    itemIsMustRead = item.isMustRead();
                    // read item.isVisible12dpSpace
                    isVisible12dpSpaceJavaLangBooleanFalseItemIsVisible12dpSpace = item.isVisible12dpSpace();
                }


                // read ("" + item.replyCount)
                itemReplyCountJavaLangString = ("" + (itemReplyCount));
                // read ("" + item.fileCount)
                itemFileCountJavaLangString = ("" + (itemFileCount));
        }


        if ((dirtyFlags & 0x3L) != 0) {

                // The reply icon and the reply count on slot 10 share postCommentUsed. That
                // Boolean stays null when the item is null, and the setVisibility adapter decides
                // what null means.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.ivReplyIcon, itemPostCommentUsed);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemReplyCountJavaLangString);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView10, itemPostCommentUsed);
                // The must-read flag drives both slot 3 and vPostTypeGubun, so those two views are
                // shown or hidden together.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, itemIsMustRead);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemWriteUerName);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.space1, isVisible8dpSpaceJavaLangBooleanFalseItemIsVisible8dpSpace);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.space2, isVisible12dpSpaceJavaLangBooleanFalseItemIsVisible12dpSpace);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemDeadline);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileCount, itemFileCountJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostType, itemBoardName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostedDate, itemPostedDate);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vPostTypeGubun, itemIsMustRead);
        }
        // Only bit 0x2, which invalidateAll sets, applies the word-break transformation to
        // tvTitle. It therefore runs on the first bind and on later invalidateAll calls, not on
        // setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
