/*
 * Binds a post-detail screen's views to six settable variables and to a post held in a LiveData on
 * the view model, recomputing only the view properties whose inputs changed. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. onFieldChange sets bits when the
 * observed post LiveData or the included toolbar or loading binding reports a change.
 * executeBindings then takes and clears the bits under the lock, derives texts, drawables and
 * visibilities, and writes them only to views whose mask matches. Last, it runs the two included
 * bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostDto;

import java.util.ArrayList;

public class ActivityEduInfoDetailBindingImpl extends ActivityEduInfoDetailBinding  {

    /**
     * Records that the root (index 0) includes the toolbar and loading layouts, whose bindings go
     * into slots 10 and 11 of the 31-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {10, 11},
            new int[] {R.layout.toolbar, R.layout.loading});
        // Views that have ids but no bound expressions, mapped to slots 12 to 30 so the superclass
        // fields can still reference them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 12);
        sViewsWithIds.put(R.id.sv_scroller, 13);
        sViewsWithIds.put(R.id.wv_contents, 14);
        sViewsWithIds.put(R.id.info_container, 15);
        sViewsWithIds.put(R.id.rv_infos, 16);
        sViewsWithIds.put(R.id.iv_banner, 17);
        sViewsWithIds.put(R.id.v_footer, 18);
        sViewsWithIds.put(R.id.reply_attach_image_container, 19);
        sViewsWithIds.put(R.id.reply_attach_thumb, 20);
        sViewsWithIds.put(R.id.iv_thumb, 21);
        sViewsWithIds.put(R.id.btn_reply_attach_image_del, 22);
        sViewsWithIds.put(R.id.editor_container, 23);
        sViewsWithIds.put(R.id.reply_receiver_container, 24);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 25);
        sViewsWithIds.put(R.id.tv_reply_receiver, 26);
        sViewsWithIds.put(R.id.et_reply, 27);
        sViewsWithIds.put(R.id.btn_emoticon, 28);
        sViewsWithIds.put(R.id.btn_reg_reply, 29);
        sViewsWithIds.put(R.id.sticker_container, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ActivityEduInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 31 must cover the highest slot used in sIncludes and sViewsWithIds (30),
        // or the casts in the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityEduInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed objects: the post LiveData (id 0), the toolbar
        // binding (1) and the loading binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.webkit.WebView) bindings[14]
            );
        // Tags on views that carry bound expressions are cleared once mapBindings has located
        // them, so the view tag is free again.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        // Links the included loading binding to this one so it shares this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.layoutLoading);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind that reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings (0x208, 0x210, 0x2a1,
                // 0x281, 0x240, 0x300), so this single bit forces every block to run on the next
                // pass.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unexecuted
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (107 == variableId) {
            setReplyCount((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setIsScrap((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setOnDownloadClicked((com.evvotec.app.hiclass.android.ui.OnItemClickListener) variable);
        }
        else if (44 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else if (79 == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // property observers, then request a rebind. Here bit 0x8 makes only the reply-text block
        // (mask 0x208) run again.
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsScrap(@Nullable java.lang.Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        // Bit 0x80 is in masks 0x2a1 and 0x281, so a new view model makes the post be read again
        // and the LiveData observation be registered again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to both included bindings, which hold their own owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the post LiveData, 1 and 2 for the
        // included bindings. Returning true makes the base class schedule a rebind. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        // Only field id 0 sets flag 0x1. Any other property id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        java.lang.Integer replyCount = mReplyCount;
        java.lang.Boolean isScrap = mIsScrap;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.Boolean isLike = mIsLike;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.Integer likeCount = mLikeCount;
        String replyCountText = null;
        Drawable scrapDrawable = null;
        String postType = null;
        ArrayList<File> files = null;
        String displayPosted = null;
        String subTitle = null;
        int filesVisibility = 0;
        int replyVisibility = 0;
        Drawable likeDrawable = null;
        String likeCountText = null;
        int likeCountVisibility = 0;

        // Mask 0x208 means the replyCount bit (0x8) or a full invalidate (0x200).
        if ((dirtyFlags & 0x208L) != 0) {
            replyCountText = String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // safeUnbox turns a null isScrap into false, so a null value shows the scrap-off
            // drawable.
            boolean scrapped = ViewDataBinding.safeUnbox(isScrap);
            if((dirtyFlags & 0x210L) != 0) {
                if(scrapped) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            scrapDrawable = scrapped ?
                    AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_on_selector) :
                    AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_off_selector);
        }
        // Mask 0x2a1 covers the post LiveData (0x1), onDownloadClicked (0x20), viewmodel (0x80)
        // and a full invalidate. The file adapter below depends on all of them.
        if ((dirtyFlags & 0x2a1L) != 0) {
            MutableLiveData<PostDto> post = null;
            if (viewmodel != null) {
                post = viewmodel.getPost();
            }
            // Registration runs on every pass through this block. With no view model, null is
            // passed, which drops any earlier observation in slot 0.
            updateLiveDataRegistration(0, post);
            PostDto postValue = null;
            if (post != null) {
                postValue = post.getValue();
            }
            // A missing view model, LiveData or post value leaves postType and files null.
            if (postValue != null) {
                postType = postValue.getPostType();
                files = postValue.getFiles();
            }
            // Mask 0x281 leaves out the listener bit 0x20, so swapping only the click listener
            // does not recompute visibilities or texts.
            if ((dirtyFlags & 0x281L) != 0) {
                // A null or empty list counts as zero files, giving GONE. For example, a post with
                // 2 files gives VISIBLE for the file list.
                boolean hasFiles = (files != null ? files.size() : 0) > 0;
                if((dirtyFlags & 0x281L) != 0) {
                    if(hasFiles) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                filesVisibility = hasFiles ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                java.lang.Boolean postCommentUsed = null;
                if (postValue != null) {
                    subTitle = postValue.getSubTitle();
                    postCommentUsed = postValue.getPostCommentUsed();
                    displayPosted = postValue.getDisplayPosted();
                }
                // A null postCommentUsed unboxes to false, so the reply button, the reply
                // container and the reply list are all hidden together.
                boolean commentUsed = ViewDataBinding.safeUnbox(postCommentUsed);
                if((dirtyFlags & 0x281L) != 0) {
                    if(commentUsed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                replyVisibility = commentUsed ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null isLike unboxes to false and selects the like-off drawable.
            boolean liked = ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0x240L) != 0) {
                if(liked) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            likeDrawable = liked ?
                    AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_on_selector) :
                    AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_off_selector);
        }
        // Mask 0x300 means the likeCount bit (0x100) or a full invalidate.
        if ((dirtyFlags & 0x300L) != 0) {
            if (likeCount != null) {
                likeCountText = likeCount.toString();
            }
            // Null, zero or a negative count hides the count view. For example, 5 gives the text
            // "5" and VISIBLE. With a null count the text stays null and the view is hidden.
            boolean hasLikes = ViewDataBinding.safeUnbox(likeCount) > 0;
            if((dirtyFlags & 0x300L) != 0) {
                if(hasLikes) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            likeCountVisibility = hasLikes ? View.VISIBLE : View.GONE;
        }
        // Writes start only after all values are computed. Each write uses the same mask as its
        // computation, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, likeDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, replyCountText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.btnReply.setVisibility(replyVisibility);
            this.replyContainer.setVisibility(replyVisibility);
            this.rvFiles.setVisibility(filesVisibility);
            this.rvReply.setVisibility(replyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, displayPosted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, subTitle);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, scrapDrawable);
        }
        if ((dirtyFlags & 0x2a1L) != 0) {
            // Passes the post type, the file list (possibly null) and the download listener to
            // setFilesAdapter whenever any of them, the view model or the post changes.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, postType, files, onDownloadClicked);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
            this.tvLikeCount.setVisibility(likeCountVisibility);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.post
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): layoutLoading
        flag 3 (0x8L): replyCount
        flag 4 (0x10L): isScrap
        flag 5 (0x20L): onDownloadClicked
        flag 6 (0x40L): isLike
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): likeCount
        flag 9 (0x200L): null
        flag 10 (0x400L): postCommentUsed ? View.VISIBLE : View.GONE
        flag 11 (0x800L): postCommentUsed ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isLike ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector
        flag 13 (0x2000L): isLike ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector
        flag 14 (0x4000L): isScrap ? @drawable/btn_scrap_on_selector : @drawable/btn_scrap_off_selector
        flag 15 (0x8000L): isScrap ? @drawable/btn_scrap_on_selector : @drawable/btn_scrap_off_selector
        flag 16 (0x10000L): likeCount > 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): likeCount > 0 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): files.size() > 0 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): files.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
