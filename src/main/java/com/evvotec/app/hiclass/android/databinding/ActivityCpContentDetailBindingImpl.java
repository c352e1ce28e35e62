/*
 * Binds a post-detail screen's views to a view model and a few loose values, and pushes computed
 * text, visibility and drawables into those views. Each setter stores its value, sets a bit in
 * mDirtyFlags and schedules a rebind. A LiveData observer or an included toolbar/loading binding
 * sets bits through onFieldChange. executeBindings then takes and clears the bits under a lock and
 * recomputes only the expressions whose mask overlaps them. Bit 0x200, set by invalidateAll, is in
 * every mask, so a full invalidation refreshes every view. The included toolbar and loading
 * bindings are invalidated, queried, given a lifecycle owner and executed alongside this one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evvotec.app.hiclass.android.R;

public class ActivityCpContentDetailBindingImpl extends ActivityCpContentDetailBinding  {

    /**
     * Layouts pulled in by include tags; mapBindings uses this to create their child bindings and
     * place them in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 28 slots. Indices 0-9 are the root and the views with binding expressions,
        // 10-11 the included layouts, and 12-27 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The includes sit directly under the view at index 0, the root container. Their bindings
        // land at indices 10 (toolbar) and 11 (loading).
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {10, 11},
            new int[] {R.layout.toolbar, R.layout.loading});
        // Maps view ids to array slots for views that carry an id but no binding expression, so
        // mapBindings can still hand them to the superclass as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 12);
        sViewsWithIds.put(R.id.sv_scroller, 13);
        sViewsWithIds.put(R.id.wv_contents, 14);
        sViewsWithIds.put(R.id.v_footer, 15);
        sViewsWithIds.put(R.id.reply_attach_image_container, 16);
        sViewsWithIds.put(R.id.reply_attach_thumb, 17);
        sViewsWithIds.put(R.id.iv_thumb, 18);
        sViewsWithIds.put(R.id.btn_reply_attach_image_del, 19);
        sViewsWithIds.put(R.id.editor_container, 20);
        sViewsWithIds.put(R.id.reply_receiver_container, 21);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 22);
        sViewsWithIds.put(R.id.tv_reply_receiver, 23);
        sViewsWithIds.put(R.id.et_reply, 24);
        sViewsWithIds.put(R.id.btn_emoticon, 25);
        sViewsWithIds.put(R.id.btn_reg_reply, 26);
        sViewsWithIds.put(R.id.sticker_container, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once, filling a 28-entry array by tag, include and id, then
     * passes it to the private constructor.
     */
    public ActivityCpContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the count of observable local fields: slot 0 for the post LiveData,
     * 1 for the toolbar binding and 2 for the loading binding. These match the cases in
     * onFieldChange. The casts rely on the layout placing each view type at its array index; a
     * mismatch throws ClassCastException here.
     */
    private ActivityCpContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.evvotec.app.hiclass.android.utils.GestureDetectorWebView) bindings[14]
            );
        // Tagged views have their binding tag cleared once they are captured, so the tag is not
        // left on the live view.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        // Links the included loading binding to this one, so its changes arrive through
        // onFieldChange as local field 2.
        setContainedBinding(this.layoutLoading);
        // Slot 0 is the layout's root container. It is kept privately because the superclass
        // constructor takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        // Links the included toolbar binding, so its changes arrive as local field 1.
        setContainedBinding(this.toolbar);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding, so a later bind lookup on the same root
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the full-refresh bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending individual bits, because 0x200
                // alone already satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately for
        // a full refresh to reach them.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has unapplied changes. It
     * checks its own flags under the same lock the setters use.
     */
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

    /**
     * Dispatches a generic variable id to its typed setter, for callers that set variables by id.
     * A value of the wrong type throws ClassCastException at the cast.
     */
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
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else if (79 == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else {
            // Returns false for an id this layout does not declare, which lets the caller know the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 combined with 0x200 forms mask 0x208, which only recomputes the reply-button text.
     */
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so this call alone
     * refreshes no view.
     */
    public void setIsScrap(@Nullable java.lang.Boolean IsScrap) {
        this.mIsScrap = IsScrap;
    }
    /**
     * Bit 0x20 is part of mask 0x2a1 only, so a new listener re-runs the files-adapter setup
     * without recomputing the title, date, name or visibilities.
     */
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnClicked) {
        this.mOnDownloadClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds mask 0x240, which selects the like button's start drawable.
     */
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in both post masks (0x281 and 0x2a1). A new view model therefore re-reads its
     * post LiveData, re-registers the observer and recomputes every post-derived view.
     */
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds mask 0x300, which sets the like-count text and visibility.
     */
    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so LiveData they observe follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field slot, matching the registration order (0 post
     * LiveData, 1 toolbar, 2 loading). Returning true marks the binding dirty and triggers a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only field id 0 sets bit 0x1. For a LiveData this is how a new value is reported, and it
     * feeds masks 0x281 and 0x2a1.
     */
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the included toolbar sets bit 0x2. No expression here reads that
     * bit; it only makes this binding report itself dirty.
     */
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the toolbar case, using bit 0x4 for the included loading binding.
     */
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see a consistent set of
        // values even if a setter runs concurrently.
        java.lang.Integer replyCount = mReplyCount;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.Boolean isLike = mIsLike;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.Integer likeCount = mLikeCount;
        java.lang.String stringFormatBtnReplyGetResourcesGetStringReplyCountReplyCount = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewmodelPost = null;
        com.evvotec.app.hiclass.android.net.model.PostDto viewmodelPostGetValue = null;
        com.evvotec.app.hiclass.android.net.model.PostParent viewmodelPostGetValueParent = null;
        java.lang.String viewmodelPostGetValuePostTitle = null;
        java.lang.Boolean viewmodelPostGetValuePostCommentUsed = null;
        java.lang.String viewmodelPostGetValueDisplayPosted = null;
        java.lang.String viewmodelPostGetValueDisplayPostedText = null;
        java.lang.String viewmodelPostGetValueParentName = null;
        boolean viewmodelPostGetValuePostTitleNull = false;
        boolean viewmodelPostGetValuePostCommentUsedBooleanTrue = false;
        boolean viewmodelPostGetValueDisplayPostedNull = false;
        boolean viewmodelPostGetValueParentNameNull = false;
        int viewmodelPostGetValuePostTitleNullINVISIBLEVISIBLE = 0;
        int viewmodelPostGetValuePostCommentUsedBooleanTrueVISIBLEGONE = 0;
        int viewmodelPostGetValueDisplayPostedNullINVISIBLEVISIBLE = 0;
        int viewmodelPostGetValueParentNameNullINVISIBLEVISIBLE = 0;
        java.lang.String viewmodelPostGetValuePostTypeString = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewmodelPostGetValueFiles = null;
        boolean viewmodelPostFilesSizeInt0 = false;
        int viewmodelPostFilesSizeInt0VISIBLEGONE = 0;
        boolean isLikeBooleanTrue = false;
        android.graphics.drawable.Drawable isLikeBooleanTrueBtnLikeOnSelectorBtnLikeOffSelector = null;
        java.lang.String likeCountJavaLangString = null;
        boolean likeCountInt0 = false;
        int likeCountInt0VISIBLEGONE = 0;

        // Reformats the reply-count string resource with the current count whenever that count or
        // a full refresh is pending.
        if ((dirtyFlags & 0x208) != 0) {

                // read String.format(btnReply.getResources().getString(R.string.reply_count), replyCount)
                stringFormatBtnReplyGetResourcesGetStringReplyCountReplyCount = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        // Mask 0x2a1 covers the post LiveData, the view model, the download listener and a full
        // refresh. All of these need the current post value.
        if ((dirtyFlags & 0x2a1) != 0) {

            // With no view model, the post reference stays null. Every post-derived value then
            // keeps its default: text null, title, date and name INVISIBLE, comment views and
            // files GONE.
            if (viewmodel != null) {
                // read viewmodel.post
                viewmodelPost = viewmodel.getPost();
            }
            // Moves the slot-0 observer onto the current LiveData, or drops it when that is null.
            // Later post updates then arrive through onChangeViewmodelPost.
            updateLiveDataRegistration(0, viewmodelPost);

            if (viewmodelPost != null) {
                // read viewmodel.post.getValue()
                viewmodelPostGetValue = viewmodelPost.getValue();
            }

            // The narrower mask 0x281 leaves out the download listener, because none of the text
            // or visibility values below depend on it.
            if ((dirtyFlags & 0x281) != 0) {

                    if (viewmodelPostGetValue != null) {
                        // read viewmodel.post.getValue().getPostTitle()
                        viewmodelPostGetValuePostTitle = viewmodelPostGetValue.getPostTitle();
                        // read viewmodel.post.getValue().getParent()
                        viewmodelPostGetValueParent = viewmodelPostGetValue.getParent();
                        // read viewmodel.post.getValue().getPostCommentUsed()
                        viewmodelPostGetValuePostCommentUsed = viewmodelPostGetValue.getPostCommentUsed();
                        // read viewmodel.post.getValue().getDisplayPosted()
                        viewmodelPostGetValueDisplayPosted = viewmodelPostGetValue.getDisplayPosted();
                    }

                    // read (viewmodel.post.getValue().getPostTitle()) == (null)
                    viewmodelPostGetValuePostTitleNull = (viewmodelPostGetValuePostTitle) == (null);
                    // read safeUnbox(viewmodel.post.getValue().getPostCommentUsed())
                    viewmodelPostGetValuePostCommentUsedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPostGetValuePostCommentUsed);
                    // read (viewmodel.post.getValue().getDisplayPosted()) == (null)
                    viewmodelPostGetValueDisplayPostedNull = (viewmodelPostGetValueDisplayPosted) == (null);
                    // read (" ") + (viewmodel.post.getValue().getDisplayPosted())
                    viewmodelPostGetValueDisplayPostedText = " " + viewmodelPostGetValueDisplayPosted;
                // The date text is built by string concatenation, so a null displayPosted yields "
                // null". That case is hidden because its visibility becomes INVISIBLE.
                if((dirtyFlags & 0x281) != 0) {
                    if(viewmodelPostGetValuePostTitleNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x281) != 0) {
                    if(viewmodelPostGetValuePostCommentUsedBooleanTrue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x281) != 0) {
                    if(viewmodelPostGetValueDisplayPostedNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // A null parent leaves the name null, so the name view gets null text and
                    // turns INVISIBLE.
                    if (viewmodelPostGetValueParent != null) {
                        // read viewmodel.post.getValue().getParent().getName()
                        viewmodelPostGetValueParentName = viewmodelPostGetValueParent.getName();
                    }

                    // read (viewmodel.post.getValue().getPostTitle()) == (null) ? (INVISIBLE) : (VISIBLE)
                    viewmodelPostGetValuePostTitleNullINVISIBLEVISIBLE = ((viewmodelPostGetValuePostTitleNull) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read safeUnbox(viewmodel.post.getValue().getPostCommentUsed()) ? (VISIBLE) : (GONE)
                    viewmodelPostGetValuePostCommentUsedBooleanTrueVISIBLEGONE = ((viewmodelPostGetValuePostCommentUsedBooleanTrue) ? (View.VISIBLE) : (View.GONE));
                    // read (viewmodel.post.getValue().getDisplayPosted()) == (null) ? (INVISIBLE) : (VISIBLE)
                    viewmodelPostGetValueDisplayPostedNullINVISIBLEVISIBLE = ((viewmodelPostGetValueDisplayPostedNull) ? (View.INVISIBLE) : (View.VISIBLE));

                    // read (viewmodel.post.getValue().getParent().getName()) == (null)
                    viewmodelPostGetValueParentNameNull = (viewmodelPostGetValueParentName) == (null);
                if((dirtyFlags & 0x281) != 0) {
                    if(viewmodelPostGetValueParentNameNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read (viewmodel.post.getValue().getParent().getName()) == (null) ? (INVISIBLE) : (VISIBLE)
                    viewmodelPostGetValueParentNameNullINVISIBLEVISIBLE = ((viewmodelPostGetValueParentNameNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Post type and files are read under the wider mask because the files adapter below
            // needs them even when only the download listener changed.
            if (viewmodelPostGetValue != null) {
                // read viewmodel.post.getValue().getPostType()
                viewmodelPostGetValuePostTypeString = viewmodelPostGetValue.getPostType();
                // read viewmodel.post.getValue().getFiles()
                viewmodelPostGetValueFiles = viewmodelPostGetValue.getFiles();
            }

            // A null file list counts as size 0. For example, an empty or null list gives GONE,
            // and a list of two files gives VISIBLE.
            if ((dirtyFlags & 0x281) != 0) {

                    // read viewmodel.post.getValue().getFiles().size() > 0
                    viewmodelPostFilesSizeInt0 = ((viewmodelPostGetValueFiles != null) ? (viewmodelPostGetValueFiles.size()) : (0)) > (0);
                if((dirtyFlags & 0x281) != 0) {
                    if(viewmodelPostFilesSizeInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewmodel.post.getValue().getFiles().size() > 0 ? VISIBLE : GONE
                    viewmodelPostFilesSizeInt0VISIBLEGONE = ((viewmodelPostFilesSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // safeUnbox turns a null isLike into false, so an unset value shows the "off" selector
        // drawable.
        if ((dirtyFlags & 0x240) != 0) {

                // read safeUnbox(isLike)
                isLikeBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0x240) != 0) {
                if(isLikeBooleanTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read safeUnbox(isLike) ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector
                isLikeBooleanTrueBtnLikeOnSelectorBtnLikeOffSelector = ((isLikeBooleanTrue) ? (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_on_selector)) : (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_off_selector)));
        }

        // A null likeCount gives null text, and safeUnbox makes it 0, so the count view is GONE. A
        // count of 3 gives text "3" and VISIBLE; 0 gives GONE.
        if ((dirtyFlags & 0x300) != 0) {

                if (likeCount != null) {
                    // read likeCount.toString()
                    likeCountJavaLangString = likeCount.toString();
                }

                // read safeUnbox(likeCount) > 0
                likeCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(likeCount) > 0;
            if((dirtyFlags & 0x300) != 0) {
                if(likeCountInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read safeUnbox(likeCount) > 0 ? VISIBLE : GONE
                likeCountInt0VISIBLEGONE = ((likeCountInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x240) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, isLikeBooleanTrueBtnLikeOnSelectorBtnLikeOffSelector);
        }
        if ((dirtyFlags & 0x208) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, stringFormatBtnReplyGetResourcesGetStringReplyCountReplyCount);
        }
        if ((dirtyFlags & 0x281) != 0) {

            // The reply button, reply container and reply list all share the commentUsed
            // visibility, so disabling comments removes all three from layout.
            this.btnReply.setVisibility(viewmodelPostGetValuePostCommentUsedBooleanTrueVISIBLEGONE);
            this.replyContainer.setVisibility(viewmodelPostGetValuePostCommentUsedBooleanTrueVISIBLEGONE);
            this.rvFiles.setVisibility(viewmodelPostFilesSizeInt0VISIBLEGONE);
            this.rvReply.setVisibility(viewmodelPostGetValuePostCommentUsedBooleanTrueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelPostGetValueDisplayPostedText);
            this.tvDate.setVisibility(viewmodelPostGetValueDisplayPostedNullINVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelPostGetValueParentName);
            this.tvName.setVisibility(viewmodelPostGetValueParentNameNullINVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelPostGetValuePostTitle);
            this.tvTitle.setVisibility(viewmodelPostGetValuePostTitleNullINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x2a1) != 0) {

            // The files list adapter receives the post type, the file list and the download
            // listener together. It runs whenever any of them, or the post source, changes.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostGetValuePostTypeString, viewmodelPostGetValueFiles, onDownloadClicked);
        }
        if ((dirtyFlags & 0x300) != 0) {

            // Applies the like-count text and visibility computed above under the same 0x300 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountJavaLangString);
            this.tvLikeCount.setVisibility(likeCountInt0VISIBLEGONE);
        }
        // Included bindings run after this binding's own views, each applying only its own pending
        // changes.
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
        flag 10 (0x400L): safeUnbox(viewmodel.post.getValue().getPostCommentUsed())?VISIBLE:GONE
        flag 11 (0x800L): safeUnbox(viewmodel.post.getValue().getPostCommentUsed())?VISIBLE:GONE
        flag 12 (0x1000L): safeUnbox(isLike) ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector
        flag 13 (0x2000L): safeUnbox(isLike) ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector
        flag 14 (0x4000L): (viewmodel.post.getValue().getParent().getName())==null?INVISIBLE:VISIBLE
        flag 15 (0x8000L): (viewmodel.post.getValue().getParent().getName())==null?INVISIBLE:VISIBLE
        flag 16 (0x10000L): (viewmodel.post.getValue().getDisplayPosted())==null?INVISIBLE:VISIBLE
        flag 17 (0x20000L): (viewmodel.post.getValue().getDisplayPosted())==null?INVISIBLE:VISIBLE
        flag 18 (0x40000L): safeUnbox(likeCount) > 0 ? VISIBLE : GONE
        flag 19 (0x80000L): safeUnbox(likeCount) > 0 ? VISIBLE : GONE
        flag 20 (0x100000L): viewmodel.post.getValue().getFiles().size() > 0 ? VISIBLE : GONE
        flag 21 (0x200000L): viewmodel.post.getValue().getFiles().size() > 0 ? VISIBLE : GONE
        flag 22 (0x400000L): (viewmodel.post.getValue().getPostTitle())==null?INVISIBLE:VISIBLE
        flag 23 (0x800000L): (viewmodel.post.getValue().getPostTitle())==null?INVISIBLE:VISIBLE
     flag mapping end*/
}
