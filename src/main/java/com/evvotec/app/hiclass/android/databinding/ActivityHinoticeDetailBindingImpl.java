/*
 * Binds the notice-detail screen's views to six variables (reply count, scrap flag, like flag, a
 * download click listener, a PostViewModel and a like count) and to the post LiveData held by that
 * view model. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes a snapshot of those bits, recomputes only the values whose bits are
 * set, and pushes them to the views. The included toolbar and loading bindings are carried along:
 * they are invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHinoticeDetailBindingImpl extends ActivityHinoticeDetailBinding  {

    /**
     * Describes the two layouts that mapBindings expands inside the root layout (slot 0): the
     * toolbar goes into bindings[13] and the loading layout into bindings[14].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 30 of the bindings array, for views found by id; slots 1 to 12
     * hold views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {13, 14},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.main_container, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.nsv, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.wv_contents, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_banner, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.v_footer, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.divider_reply, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_reply, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_image_container, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_thumb, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_thumb, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_image_del, 25);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_receiver_container, 26);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_del_reply_receiver, 27);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_receiver, 28);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reg_reply, 29);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sticker_container, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group at slot 8 is held only here. Its visibility is groupVisibility, so it shows only
     * when comments are used and there is at least one reply.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills a 31-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityHinoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityHinoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: toolbar (0), layoutLoading (1) and
        // viewModel.post (2), the same ids handled in onFieldChange. The order of the casts must
        // match the base constructor's parameter order, or views land in the wrong fields or the
        // cast fails.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[30]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView) bindings[1]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView) bindings[7]
            , (android.webkit.WebView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate these views, once they have been
        // resolved into fields.
        this.btnEmoticon.setTag(null);
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.editorContainer.setTag(null);
        this.etReply.setTag(null);
        // Attaches the included loading binding to this one as a child binding; the toolbar is
        // attached the same way below.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        this.vReplyHeader.setTag(null);
        // Stores this binding in the root view's tag, where the data binding library looks it up
        // for that root.
        setRootTag(root);
        // Requests a full first pass, so every value is computed even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
                // executeBindings includes 0x200, apart from the branch bits that executeBindings
                // sets for itself. The included bindings are invalidated too, so they redraw in
                // the same pass.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        else if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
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
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(130);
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the toolbar include dirty; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewModelPost, int fieldId) {
        // A new post value sets 0x4. That bit is part of the 0x2ac, 0x284, 0x2a4 and 0x28c masks,
        // so every view derived from the post is recomputed.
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
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock in one step. A setter called during this pass
        // therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass works from one consistent set of values
        // even if a setter runs meanwhile.
        java.lang.Integer replyCount = mReplyCount;
        java.lang.Boolean isScrap = mIsScrap;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.Boolean isLike = mIsLike;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewModel = mViewModel;
        java.lang.Integer likeCount = mLikeCount;
        boolean hasReplies = false;
        android.graphics.drawable.Drawable scrapDrawable = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewModelPost = null;
        com.evvotec.app.hiclass.android.net.model.PostDto viewModelPostValue = null;
        com.evvotec.app.hiclass.android.net.model.PostParent viewModelPostParent = null;
        java.lang.Boolean viewModelPostPostCommentWritePos = null;
        boolean postCommentWritePosIsNull = false;
        java.lang.String viewModelPostPostDisplayPosted = null;
        java.lang.String viewModelPostPostTitle = null;
        java.lang.String viewModelPostParentInfoImagePath = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewModelPostFiles = null;
        java.lang.String viewModelPostPostType = null;
        int filesVisibility = 0;
        boolean postCommentUsed = false;
        int replyVisibility = 0;
        java.lang.String likeCountText = null;
        boolean hasLikes = false;
        boolean commentWritable = false;
        java.lang.String replyHint = null;
        int repliesVisibility = 0;
        int groupVisibility = 0;
        java.lang.String replyCountText = null;
        java.lang.String replyText = null;

        // 0x208 means replyCount changed or a full invalidation. safeUnbox turns null into 0, so a
        // null count counts as no replies. The high bits record which branch was taken: 0x8000000
        // (replies exist) later gates formatting the count text.
        if ((dirtyFlags & 0x208L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(replyCount) > 0
                hasReplies = androidx.databinding.ViewDataBinding.safeUnbox(replyCount) > 0;
            if((dirtyFlags & 0x80000L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // 0x210 means isScrap changed or a full invalidation. A null isScrap unboxes to false and
        // selects the scrap-off icon.
        if ((dirtyFlags & 0x210L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isScrap)
                boolean isScrapValue = androidx.databinding.ViewDataBinding.safeUnbox(isScrap);
            if((dirtyFlags & 0x210L) != 0) {
                if(isScrapValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read isScrap ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
                scrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnScrap.getContext(), isScrapValue ? com.evvotec.app.hiclass.android.R.drawable.common_ic_scrap_on : com.evvotec.app.hiclass.android.R.drawable.common_ic_scrap_off);
        }
        // The same pattern for isLike under 0x240: null or false selects the like-off icon.
        if ((dirtyFlags & 0x240L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLike)
                boolean isLikeValue = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0x240L) != 0) {
                if(isLikeValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read isLike ? @drawable/common_ic_like_on : @drawable/common_ic_like_off
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLike.getContext(), isLikeValue ? com.evvotec.app.hiclass.android.R.drawable.common_ic_like_on : com.evvotec.app.hiclass.android.R.drawable.common_ic_like_off);
        }
        // 0x2ac covers viewModel, the post LiveData, replyCount, onDownloadClicked and full
        // invalidation, so the post is read again when any of these changes. With no view model,
        // viewModelPost stays null and every post-derived value keeps its default.
        if ((dirtyFlags & 0x2acL) != 0) {
                // read viewModel.post
                if(viewModel != null){
                    viewModelPost = viewModel.getPost();
                }
            // Observes the post LiveData as local field 2 and replaces any earlier registration,
            // so a later value arrives through onFieldChange as bit 0x4. Passing null drops the
            // previous observer.
            updateLiveDataRegistration(2, viewModelPost);

                // read viewModel.post.getValue()
                if(viewModelPost != null){
                    viewModelPostValue = viewModelPost.getValue();
                }

            // 0x284 (viewModel, post or full invalidation) gates the header fields and the write
            // permission. With no post value, all of them stay null.
            if ((dirtyFlags & 0x284L) != 0) {
                if (viewModelPostValue != null) {
                    viewModelPostParent = viewModelPostValue.getParent();
                    viewModelPostPostCommentWritePos = viewModelPostValue.getPostCommentWritePos();
                    viewModelPostPostDisplayPosted = viewModelPostValue.getDisplayPosted();
                    viewModelPostPostTitle = viewModelPostValue.getPostTitle();
                }
                if (viewModelPostParent != null) {
                    viewModelPostParentInfoImagePath = viewModelPostParent.getInfoImagePath();
                }
                // A missing write permission is treated as writable further down. For example,
                // null gives commentWritable true, and false gives false.
                postCommentWritePosIsNull = viewModelPostPostCommentWritePos == null;
                if((dirtyFlags & 0x284L) != 0) {
                    if(postCommentWritePosIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The file list and post type are also read again when onDownloadClicked (0x20)
            // changes, because setFilesAdapter below takes all three together.
            if ((dirtyFlags & 0x2a4L) != 0) {
                if (viewModelPostValue != null) {
                    viewModelPostFiles = viewModelPostValue.getFiles();
                    viewModelPostPostType = viewModelPostValue.getPostType();
                }
                if ((dirtyFlags & 0x284L) != 0) {
                    // read viewModel.post.files.size() > 0
                    boolean hasFiles = (viewModelPostFiles != null ? viewModelPostFiles.size() : 0) > 0;
                    if((dirtyFlags & 0x284L) != 0) {
                        if(hasFiles) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    filesVisibility = hasFiles ? View.VISIBLE : View.GONE;
                }
            }
            // 0x28c adds replyCount to the post bits, because the group visibility depends on both
            // postCommentUsed and replyCount. A missing post or a null flag unboxes to false,
            // which hides the reply button and container. Setting 0x80000 when comments are used
            // is what lets the block further down compute repliesVisibility.
            if ((dirtyFlags & 0x28cL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.post.postCommentUsed)
                postCommentUsed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPostValue != null ? viewModelPostValue.getPostCommentUsed() : null);
                if((dirtyFlags & 0x284L) != 0) {
                    if(postCommentUsed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x28cL) != 0) {
                    if(postCommentUsed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x284L) != 0) {
                    replyVisibility = postCommentUsed ? View.VISIBLE : View.GONE;
                }
            }
        }
        // 0x300 means likeCount changed or a full invalidation. hasLikes is false when the count
        // is null or 0, so the like count is shown only for 1 or more.
        if ((dirtyFlags & 0x300L) != 0) {
                likeCountText = java.lang.String.format(this.tvLikeCount.getResources().getString(com.evvotec.app.hiclass.android.R.string.like_decimal), likeCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(likeCount) > 0
                hasLikes = androidx.databinding.ViewDataBinding.safeUnbox(likeCount) > 0;
        }
        // Example: postCommentWritePos false disables the emoticon button, editor and input field,
        // and shows the disable_comment_msg hint instead of hint_enter_reply.
        if ((dirtyFlags & 0x284L) != 0) {
                // comments can be written unless the post explicitly disallows it
                if (postCommentWritePosIsNull) {
                    commentWritable = true;
                }
                else {
                    commentWritable = viewModelPostPostCommentWritePos;
                }
            if((dirtyFlags & 0x284L) != 0) {
                if(commentWritable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                replyHint = this.etReply.getResources().getString(commentWritable ? com.evvotec.app.hiclass.android.R.string.hint_enter_reply : com.evvotec.app.hiclass.android.R.string.disable_comment_msg);
        }
        // Runs only when comments were found in use during this pass (0x80000). hasReplies is read
        // again here because the block at the top does not run when only the post changed (0x4).
        // For example, replyCount 3 gives VISIBLE; null or 0 gives GONE.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(replyCount) > 0
                hasReplies = androidx.databinding.ViewDataBinding.safeUnbox(replyCount) > 0;
            if((dirtyFlags & 0x80000L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                repliesVisibility = hasReplies ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28cL) != 0) {
                // With comments off, the group is GONE whatever the reply count. With comments on,
                // it follows repliesVisibility, so comments in use with 0 replies still give GONE.
                groupVisibility = postCommentUsed ? repliesVisibility : View.GONE;
        }
        // The reply count text is formatted only when this pass found more than 0 replies.
        if ((dirtyFlags & 0x8000000L) != 0) {
                replyCountText = java.lang.String.format(this.btnReply.getResources().getString(com.evvotec.app.hiclass.android.R.string.reply_count), replyCount);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // The reply button shows the formatted count when there are replies, and the plain
                // reply label otherwise.
                replyText = hasReplies ? replyCountText : this.btnReply.getResources().getString(com.evvotec.app.hiclass.android.R.string.reply);
        }
        // Each group of view updates uses the same mask as the values it applies, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x284L) != 0) {
            this.btnEmoticon.setEnabled(commentWritable);
            this.btnReply.setVisibility(replyVisibility);
            this.editorContainer.setEnabled(commentWritable);
            this.etReply.setEnabled(commentWritable);
            this.etReply.setHint(replyHint);
            this.replyContainer.setVisibility(replyVisibility);
            this.rvFiles.setVisibility(filesVisibility);
            this.vHeader.setPostDate(viewModelPostPostDisplayPosted);
            this.vHeader.setPostTitle(viewModelPostPostTitle);
            this.vHeader.setProfile(viewModelPostParentInfoImagePath);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, likeDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, replyText);
            this.vReplyHeader.setReplyCount(replyCount);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, scrapDrawable);
        }
        if ((dirtyFlags & 0x28cL) != 0) {
            this.mboundView8.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {
            // The adapter gets the post type, the files and the download listener together. It
            // runs whenever any of them (or the view model) changes.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewModelPostPostType, viewModelPostFiles, onDownloadClicked);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvLikeCount, hasLikes);
        }
        // The header user name depends on no variable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.vHeader.setUserName(this.vHeader.getResources().getString(com.evvotec.app.hiclass.android.R.string.app_name_kr));
        }
        // The included layouts run their own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
