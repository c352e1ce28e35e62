/*
 * Implements the post detail binding on the Android data binding library. One bit per input is
 * kept in mDirtyFlags. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later clears the bits and pushes values into the views that depend on them. Data
 * comes mainly from PostViewModel's post LiveData: its value's files drive the file list's
 * visibility and adapter, and its title, subtitle, date and parent school drive the header.
 * Setters, change callbacks, invalidateAll, hasPendingBindings and executeBindings read and write
 * mDirtyFlags only inside synchronized(this).
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeLettersDetailV2BindingImpl extends ActivityHomeLettersDetailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree has nine binding slots. Slot 0, the root, includes the toolbar layout at slot 4
        // and the loading layout at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {4, 5},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        // Views found by id get the slots 6 to 8. The remaining slots 0 to 3 come from tagged
        // views, and the constructor resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sv_scroller, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.wv_contents, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.view_rolling_banner, 8);
    }

    public ActivityHomeLettersDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLettersDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local observable slots are 0 for the toolbar, 1 for the post LiveData and 2 for
        // layoutLoading, the same ids that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[4]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView) bindings[1]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView) bindings[8]
            , (android.webkit.WebView) bindings[7]
            );
        this.actionView.setTag(null);
        // This links the included binding to this one, so it executes as part of this binding's
        // passes.
        setContainedBinding(this.layoutLoading);
        this.rootView.setTag(null);
        this.rvFiles.setTag(null);
        setContainedBinding(this.toolbar);
        this.vHeader.setTag(null);
        // This stores the binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // This runs last, after every field is assigned, so the first scheduled pass sees complete
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x200 replaces any bits already set. Every mask in
                // executeBindings contains 0x200 (0x262, 0x242, 0x300, 0x208, 0x240), so the next
                // pass refreshes every view.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty bits, so they are invalidated separately.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * This reports true while this binding or either included binding still has dirty bits.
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
     * This returns false for any id not listed, so the caller can tell that the variable does not
     * belong to this layout. The ids are the same ones the setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setPostDetailViewModel((com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel) variable);
        }
        else if (102 == variableId) {
            setPostReplyListener((com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener) variable);
        }
        else if (93 == variableId) {
            setOnDownloadClicked((com.evvotec.app.hiclass.android.ui.OnItemClickListener) variable);
        }
        else if (104 == variableId) {
            setPostViewModel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else if (126 == variableId) {
            setTranslateViewModel((com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel) variable);
        }
        else if (99 == variableId) {
            setPostActionListener((com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting this ORs in 0x8, which only the mask 0x208 matches. The next pass therefore only
     * calls actionView.setPostDetailViewModel.
     */
    public void setPostDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel PostDetailViewModel) {
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * This only stores the value. No bit is set and no rebind is requested, and executeBindings
     * never reads this field.
     */
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        this.mPostReplyListener = PostReplyListener;
    }
    /**
     * The bit 0x20 falls only in 0x262, so a new listener rereads the post and resets the files
     * adapter without touching the header.
     */
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * The bit 0x40 matches 0x262, 0x242 and 0x240, so the LiveData registration, the file list,
     * the header and the action view all refresh.
     */
    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * This stores the value only, with no dirty bit and no rebind, so no view reads it.
     */
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
    }
    /**
     * The bit 0x100 is matched only by 0x300, which resets the action view's listener.
     */
    public void setPostActionListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener PostActionListener) {
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to the included bindings so that their LiveData follow the same
     * lifecycle. LiveData registrations observe only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the slot that changed. A true result tells the base class to schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangePostViewModelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 2 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. That case marks 0x1, which no mask in
     * executeBindings reads.
     */
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value marks 0x2, which falls in 0x262 and 0x242, so the file list and header
     * refresh on the next pass.
     */
    private boolean onChangePostViewModelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> PostViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This marks 0x4, a bit that executeBindings never tests, while the included binding itself
     * still executes every pass.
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
        // The flags are copied and cleared atomically. A change arriving mid-pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postViewModelPostPostType = null;
        com.evvotec.app.hiclass.android.net.model.PostParent postViewModelPostParent = null;
        java.lang.String postViewModelPostSubTitle = null;
        java.lang.String parentSchoolName = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelPost = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> postViewModelPostFiles = null;
        java.lang.String parentSchoolImagePath = null;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.String postViewModelPostPostedAt = null;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        int rvFilesAndroidxDatabindingViewDataBindingSafeUnboxPostViewModelPostFilesSizeRvFilesAndroidxDatabindingViewDataBindingSafeUnboxPostViewModelPostFilesSize0RvFilesVISIBLERvFilesGONE = 0;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;
        boolean postViewModelPostFilesSize = false;
        int postViewModelPostFilesSizeCount = 0;
        java.lang.String postViewModelPostPostTitle = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelPostValue = null;

        // The mask 0x262 combines invalidateAll (0x200), postViewModel (0x40), onDownloadClicked
        // (0x20) and the post LiveData (0x2).
        if ((dirtyFlags & 0x262L) != 0) {



                if (postViewModel != null) {
                    // read postViewModel.post
                    postViewModelPost = postViewModel.getPost();
                }
            // This runs even with null, so slot 1 is re-pointed at the current LiveData. After the
            // PostViewModel is swapped, changes in the old LiveData no longer set 0x2.
            updateLiveDataRegistration(1, postViewModelPost);


            // If the LiveData or its value is null, every derived value below stays null or 0.
            if (postViewModelPost != null) {
                // read postViewModel.post.getValue()
                postViewModelPostValue = postViewModelPost.getValue();
            }


            if (postViewModelPostValue != null) {
                // read postViewModel.post.value.postType
                postViewModelPostPostType = postViewModelPostValue.getPostType();
                // read postViewModel.post.value.files
                postViewModelPostFiles = postViewModelPostValue.getFiles();
            }
            // The mask 0x242 leaves out 0x20, so changing only the download listener skips the
            // visibility and header work.
            if ((dirtyFlags & 0x242L) != 0) {



                    // read postViewModel.post.value.files.size(), 0 when there are no files
                    postViewModelPostFilesSizeCount = (postViewModelPostFiles != null) ? (postViewModelPostFiles.size()) : (0);

                    // read postViewModel.post.value.files.size() > 0
                    postViewModelPostFilesSize = (postViewModelPostFilesSizeCount) > (0);
                // The size decision is also recorded as 0x800 or 0x400 in the local copy only.
                if((dirtyFlags & 0x242L) != 0) {
                    if(postViewModelPostFilesSize) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read postViewModel.post.value.files.size() > 0 ? View.VISIBLE : View.GONE
                    rvFilesAndroidxDatabindingViewDataBindingSafeUnboxPostViewModelPostFilesSizeRvFilesAndroidxDatabindingViewDataBindingSafeUnboxPostViewModelPostFilesSize0RvFilesVISIBLERvFilesGONE = ((postViewModelPostFilesSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x242L) != 0) {



                // This block reads the header texts only when the post value exists. Otherwise the
                // header receives nulls.
                if (postViewModelPostValue != null) {
                    // read postViewModel.post.value.parent
                    postViewModelPostParent = postViewModelPostValue.getParent();
                    // read postViewModel.post.value.displayPosted
                    postViewModelPostPostedAt = postViewModelPostValue.getDisplayPosted();
                    // read postViewModel.post.value.subTitle
                    postViewModelPostSubTitle = postViewModelPostValue.getSubTitle();
                    // read postViewModel.post.value.postTitle
                    postViewModelPostPostTitle = postViewModelPostValue.getPostTitle();
                }


                // A null parent leaves the school name and image path null.
                if (postViewModelPostParent != null) {
                    // read postViewModel.post.value.parent.schoolName
                    parentSchoolName = postViewModelPostParent.getSchoolName();
                    // read postViewModel.post.value.parent.schoolImagePath
                    parentSchoolImagePath = postViewModelPostParent.getSchoolImagePath();
                }
            }
        }

        // The actionView updates each run under their own masks, so a change to one variable does
        // not reset the other two.
        if ((dirtyFlags & 0x300L) != 0) {

                this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {

                this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                this.actionView.setPostViewModel(postViewModel);
        }
        // Example: three files give a count of 3, so the list is VISIBLE. Null or empty files give
        // 0, so the list is GONE.
        if ((dirtyFlags & 0x242L) != 0) {

                this.rvFiles.setVisibility(rvFilesAndroidxDatabindingViewDataBindingSafeUnboxPostViewModelPostFilesSizeRvFilesAndroidxDatabindingViewDataBindingSafeUnboxPostViewModelPostFilesSize0RvFilesVISIBLERvFilesGONE);
                this.vHeader.setPostDate(postViewModelPostPostedAt);
                this.vHeader.setPostSubTitle(postViewModelPostSubTitle);
                this.vHeader.setPostTitle(postViewModelPostPostTitle);
                this.vHeader.setUserName(parentSchoolName);
                this.vHeader.setProfile(parentSchoolImagePath);
        }
        if ((dirtyFlags & 0x262L) != 0) {

                // The adapter receives the post type, the file list and the download listener
                // together. It reruns whenever any of them or invalidateAll changes.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, postViewModelPostPostType, postViewModelPostFiles, onDownloadClicked);
        }
        // The included bindings execute after this binding's own views on every pass, whatever
        // bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): postViewModel.post
        flag 2 (0x4L): layoutLoading
        flag 3 (0x8L): postDetailViewModel
        flag 4 (0x10L): postReplyListener
        flag 5 (0x20L): onDownloadClicked
        flag 6 (0x40L): postViewModel
        flag 7 (0x80L): translateViewModel
        flag 8 (0x100L): postActionListener
        flag 9 (0x200L): null
        flag 10 (0x400L): postViewModel.post.value.files.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): postViewModel.post.value.files.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
