/*
 * Connects a post-detail layout to its data: a post held in the view model's LiveData, like and
 * scrap flags, like and reply counts, a download listener and a translation view model. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Changes to
 * the post LiveData and to the toolbar and loading includes arrive through onFieldChange and set
 * their own bits. The constructor invalidates everything once, so the first pass fills every view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evvotec.app.hiclass.android.BR;
import com.evvotec.app.hiclass.android.R;

/**
 * Bit layout of mDirtyFlags: 0x1 loading include, 0x2 the post LiveData, 0x4 toolbar include, 0x8
 * through 0x200 the seven variables in setter order, and 0x400 full invalidation. Every mask
 * tested in executeBindings contains 0x400, and the higher bits are set only on the local copy
 * there.
 */
public class ActivityAlbumDetailBindingImpl extends ActivityAlbumDetailBinding  {

    /**
     * Root-level include table: the toolbar and loading layouts are bound into slots 15 and 16 of
     * the 37-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 17 to 36, so the constructor
     * can take them from the same array as the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 37 must match the count passed to mapBindings. Slot 0 is the root, slots 1 to
        // 14 hold views with binding expressions, and the two tables here cover the rest.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The first argument 0 places both includes directly under the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {15, 16},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.main_container, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sv_scroller, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_banner, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.v_footer, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_image_container, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_thumb, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_thumb, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_image_del, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_file_container, 25);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_attach_filename, 26);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_file_del, 27);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach, 28);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.editor_container, 29);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_receiver_container, 30);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_del_reply_receiver, 31);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_receiver, 32);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_secret, 33);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_emoticon, 34);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reg_reply, 35);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sticker_container, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns the 37-element array, indexed as laid
     * out by the two static tables.
     */
    public ActivityAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // Each cast must match the view type at that slot, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.evvotec.app.hiclass.android.ui.common.translate.TranslationView) bindings[6]
            );
        // These views were found through their layout tags during mapBindings, and the tags are
        // cleared once each view is held in a field.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.etReply.setTag(null);
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvContents.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvMustRead.setTag(null);
        this.tvName.setTag(null);
        this.tvWriteUser.setTag(null);
        this.vTranslate.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound view even before any variable
        // is supplied. With all variables null, safeUnbox treats the Booleans as false.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, leaving only 0x400, which is enough because every mask
     * includes it. Both includes are invalidated too, so they redraw on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or either include still has
     * pending bindings, checking in that order and returning at the first hit.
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
     * Dispatches on the variable id from BR. An id this layout does not use returns false and
     * changes nothing, while a value of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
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
        else if (107 == variableId) {
            setReplyCount((java.lang.Integer) variable);
        }
        else if (126 == variableId) {
            setTranslateViewModel((com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by all seven setters: store into the inherited field, set the variable's bit
     * under the lock, notify property observers under the same id, then schedule a rebind. For
     * example, 0x8 only satisfies mask 0x408, so just the scrap drawable is recomputed.
     */
    public void setIsScrap(@Nullable java.lang.Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * 0x10 only reaches mask 0x452, so the files adapter is rebuilt with the new listener while
     * the 0x442 post text and visibility blocks are skipped.
     */
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * 0x20 only reaches mask 0x420, which swaps the like button drawable.
     */
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * 0x40 falls in both 0x452 and 0x442, so every post-derived value is recomputed and the
     * LiveData registration moves to the new view model's post.
     */
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * 0x80 only reaches mask 0x480, which updates the like-count text.
     */
    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * 0x100 only reaches mask 0x500, which updates the reply button text.
     */
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * 0x200 only reaches mask 0x600, so the only effect is handing the view model to vTranslate.
     */
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to both includes, so their LiveData observation follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed slot, 0 to 2. Returning true tells the base class this binding
     * needs a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1, and single-property changes return
     * false. No mask in executeBindings tests 0x1; it only makes the flags nonzero, so a pass runs
     * and reaches executeBindingsOn.
     */
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in masks 0x452 and 0x442, so a new post value refreshes all post-derived views
     * without touching the like, scrap or count views.
     */
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the loading include: only BR._all marks bit 0x4.
     */
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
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
        // Swaps the flags out under the lock, so setter calls made while this method runs set
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works from one snapshot.
        java.lang.Boolean isScrap = mIsScrap;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.Boolean isLike = mIsLike;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.Integer likeCount = mLikeCount;
        java.lang.Integer replyCount = mReplyCount;
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel translateViewModel = mTranslateViewModel;

        android.graphics.drawable.Drawable isScrapDrawable = null;
        android.graphics.drawable.Drawable isLikeDrawable = null;
        com.evvotec.app.hiclass.android.net.model.PostDto viewmodelPostValue = null;
        java.lang.Boolean viewmodelPostPostMustRead = null;
        java.lang.String viewmodelPostParentClassStatus = null;
        java.lang.String viewmodelPostSubTitle = null;
        com.evvotec.app.hiclass.android.net.model.WriteUser viewmodelPostWriteUser = null;
        java.lang.String viewmodelPostPostContent = null;
        java.lang.String viewmodelPostDisplayPosted = null;
        java.lang.String viewmodelPostPostType = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewmodelPostFiles = null;
        boolean viewmodelPostIsTemporary = false;
        int replyContainerVisibility = 0;
        int postContentVisibility = 0;
        int filesVisibility = 0;
        java.lang.String likeCountText = null;
        java.lang.String replyCountText = null;
        boolean isActive = false;
        int btnLikeTextColor = 0;
        boolean isReservedOrTemporary = false;
        int tvDateTextColor = 0;

        // Runs on an isScrap change or full invalidation. A null isScrap unboxes to false and
        // gives the off selector.
        if ((dirtyFlags & 0x408L) != 0) {
            boolean isScrapUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isScrap);
            if((dirtyFlags & 0x408L) != 0) {
                if(isScrapUnboxed) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            isScrapDrawable = isScrapUnboxed ? AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_on_selector) : AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_off_selector);
        }
        // The post is resolved when the view model, its post or the download listener changed,
        // because setFilesAdapter at the end needs the post's type and files in each case.
        if ((dirtyFlags & 0x452L) != 0) {
            androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewmodelPost = null;
            if (viewmodel != null) {
                viewmodelPost = viewmodel.getPost();
            }
            // Points slot 1 at the current LiveData so later post emissions reach
            // onChangeViewmodelPost. A null view model passes null and clears the slot.
            updateLiveDataRegistration(1, viewmodelPost);
            if (viewmodelPost != null) {
                viewmodelPostValue = viewmodelPost.getValue();
            }

            // Texts, visibilities and the temporary state are recomputed only when the post or the
            // view model changed, not for a listener-only change.
            if ((dirtyFlags & 0x442L) != 0) {
                com.evvotec.app.hiclass.android.net.model.PostParent viewmodelPostParent = null;
                java.lang.Boolean viewmodelPostIsVisibleReplyContainerView = null;
                java.lang.Boolean viewmodelPostTemporary = null;
                if (viewmodelPostValue != null) {
                    viewmodelPostPostMustRead = viewmodelPostValue.getPostMustRead();
                    viewmodelPostParent = viewmodelPostValue.getParent();
                    viewmodelPostSubTitle = viewmodelPostValue.getSubTitle();
                    viewmodelPostIsVisibleReplyContainerView = viewmodelPostValue.isVisibleReplyContainerView();
                    viewmodelPostWriteUser = viewmodelPostValue.getWriteUser();
                    viewmodelPostTemporary = viewmodelPostValue.isTemporary();
                    viewmodelPostPostContent = viewmodelPostValue.getPostContent();
                    viewmodelPostDisplayPosted = viewmodelPostValue.getDisplayPosted();
                }
                // The class status comes from the post's parent. A missing post or parent leaves
                // it null, which later yields isActive false.
                if (viewmodelPostParent != null) {
                    viewmodelPostParentClassStatus = viewmodelPostParent.getClassStatus();
                }
                // A null flag unboxes to false, so a post without it hides the reply container,
                // the reply list and the reply button.
                boolean replyContainerVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPostIsVisibleReplyContainerView);
                viewmodelPostIsTemporary = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPostTemporary);
                if((dirtyFlags & 0x442L) != 0) {
                    if(replyContainerVisible) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x442L) != 0) {
                    if(viewmodelPostIsTemporary) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: null or "" gives length 0, making tvContents GONE, while "Hi" gives 2
                // and VISIBLE.
                int viewmodelPostPostContentLength = 0;
                if (viewmodelPostPostContent != null) {
                    viewmodelPostPostContentLength = viewmodelPostPostContent.length();
                }
                replyContainerVisibility = replyContainerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean hasPostContent = viewmodelPostPostContentLength > 0;
                if((dirtyFlags & 0x442L) != 0) {
                    if(hasPostContent) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                postContentVisibility = hasPostContent ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Read outside the 0x442 block, so a listener-only change still has the type and files
            // for the adapter.
            if (viewmodelPostValue != null) {
                viewmodelPostPostType = viewmodelPostValue.getPostType();
                viewmodelPostFiles = viewmodelPostValue.getFiles();
            }
            if ((dirtyFlags & 0x442L) != 0) {
                // Example: a null or empty list gives 0 and rvFiles GONE, while three files give
                // VISIBLE.
                int viewmodelPostFilesSize = viewmodelPostFiles != null ? viewmodelPostFiles.size() : 0;
                boolean hasFiles = viewmodelPostFilesSize > 0;
                if((dirtyFlags & 0x442L) != 0) {
                    if(hasFiles) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                filesVisibility = hasFiles ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // A null isLike unboxes to false and picks the off selector.
        if ((dirtyFlags & 0x420L) != 0) {
            boolean isLikeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLike);
            if((dirtyFlags & 0x420L) != 0) {
                if(isLikeUnboxed) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            isLikeDrawable = isLikeUnboxed ? AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_on_selector) : AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_off_selector);
        }
        // A null likeCount leaves the text null instead of converting it.
        if ((dirtyFlags & 0x480L) != 0 && likeCount != null) {
            likeCountText = likeCount.toString();
        }
        // Fills the reply_count resource pattern with replyCount; unlike the like count, there is
        // no null check here.
        if ((dirtyFlags & 0x500L) != 0) {
            replyCountText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        // Example: a parent status equal to ClassStatus.ACTIVATE's name gives isActive true. Any
        // other string or null gives false, disabling like, reply, scrap, the editor and the like
        // count, and switching the like text color to editor_switch_track_unchecked.
        if ((dirtyFlags & 0x442L) != 0) {
            java.lang.String activateName = com.evvotec.app.hiclass.android.net.model.ClassStatus.ACTIVATE.name();
            if (viewmodelPostParentClassStatus != null) {
                isActive = viewmodelPostParentClassStatus.equals(activateName);
            }
            if((dirtyFlags & 0x442L) != 0) {
                if(isActive) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            btnLikeTextColor = getColorFromResource(btnLike, isActive ? R.color.text_black_red_selector : R.color.editor_switch_track_unchecked);
        }
        // reserved state is only read when the post is not temporary
        if ((dirtyFlags & 0x20000L) != 0) {
            // A null post passes null, which safeUnbox turns into false.
            isReservedOrTemporary = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPostValue != null ? viewmodelPostValue.isReserved() : null);
        }

        // Example: a temporary post gives true without reading the reserved state. A non-temporary
        // reserved post also gives true, and neither gives false. True colors the date coral,
        // otherwise text_date.
        if ((dirtyFlags & 0x442L) != 0) {
            if(viewmodelPostIsTemporary) {
                isReservedOrTemporary = true;
            }
            if((dirtyFlags & 0x442L) != 0) {
                if(isReservedOrTemporary) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            tvDateTextColor = isReservedOrTemporary ? getColorFromResource(tvDate, R.color.coral) : getColorFromResource(tvDate, R.color.text_date);
        }
        // Each group of view writes uses the same mask as the computation that produced its
        // values, so a view is touched only when its inputs were recomputed.
        if ((dirtyFlags & 0x420L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, isLikeDrawable);
        }
        if ((dirtyFlags & 0x442L) != 0) {
                this.btnLike.setEnabled(isActive);
                this.btnLike.setTextColor(btnLikeTextColor);
                this.btnReply.setEnabled(isActive);
                this.btnReply.setVisibility(replyContainerVisibility);
                this.btnScrap.setEnabled(isActive);
                this.etReply.setEnabled(isActive);
                this.replyContainer.setVisibility(replyContainerVisibility);
                this.rvFiles.setVisibility(filesVisibility);
                this.rvReply.setVisibility(replyContainerVisibility);
            // With a null post, the texts are set to null and vTranslate receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents, viewmodelPostPostContent);
                this.tvContents.setVisibility(postContentVisibility);
                this.tvDate.setTextColor(tvDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelPostDisplayPosted);
                this.tvLikeCount.setEnabled(isActive);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMustRead, viewmodelPostPostMustRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelPostSubTitle);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setUserName(this.tvWriteUser, viewmodelPostWriteUser);
            this.vTranslate.setPostDto(viewmodelPostValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, replyCountText);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, isScrapDrawable);
        }
        if ((dirtyFlags & 0x452L) != 0) {
            // Type, files and listener go straight to the adapter helper, so it rebuilds whenever
            // any of them may have changed.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostPostType, viewmodelPostFiles, onDownloadClicked);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
        }
        // The translation view model reaches vTranslate only on its own bit or a full
        // invalidation.
        if ((dirtyFlags & 0x600L) != 0) {
            this.vTranslate.setViewModel(translateViewModel);
        }
        // Included bindings run after this binding's own views, and each applies only its own
        // pending changes.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
}
