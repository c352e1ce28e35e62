/*
 * Binds the school notice detail screen. It covers the root layout with its included toolbar and
 * loading layouts, plus a header view, a file list, an action view, a scroller, a web view and a
 * rolling banner. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and pushes only the affected values into the
 * views. The PostViewModel's post LiveData is watched in slot 1, so a new post value sets bit 0x2
 * and re-runs the header, list visibility and file adapter bindings. Both included bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

@SuppressLint("RestrictedApi")
public class ActivitySchoolNoticeDetailV2BindingImpl extends ActivitySchoolNoticeDetailV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the array that mapBindings returns: index 0 is the root; 1, 2 and 3 are
        // the header, file list and action view; 4 and 5 are the toolbar and loading includes; 6
        // to 8 are the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly under view 0, the root. The names, slot numbers and layout
        // ids must stay in the same order across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {4, 5},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        // Views that have an id but no binding expression get fixed slots 6 to 8 here, so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_scroller, 6);
        sViewsWithIds.put(R.id.wv_contents, 7);
        sViewsWithIds.put(R.id.view_rolling_banner, 8);
    }

    public ActivitySchoolNoticeDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array indexed as set up
        // in the static block, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolNoticeDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots: 0 is the toolbar binding, 1 the post
        // LiveData and 2 the loading binding, matching the cases in onFieldChange. Each cast
        // depends on the slot index fixed above, so a layout change that moves a view to another
        // index fails with a ClassCastException here.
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
        // Clears the tag the layout used to mark this view for mapBindings.
        this.actionView.setTag(null);
        // Registers the included binding as a child, so its changes and pending work reach this
        // binding.
        setContainedBinding(this.layoutLoading);
        this.rootView.setTag(null);
        this.rvFiles.setTag(null);
        setContainedBinding(this.toolbar);
        this.vHeader.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings can reach all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with the single full-refresh bit 0x200. Every mask in executeBindings
        // includes that bit, so the next pass rewrites every bound value; the includes are
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has any dirty bit or either include has pending work; the
        // lock only guards the read of the flags.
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

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout.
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

    @Override
    public void setPostDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel PostDetailViewModel) {
        // Bit 0x8 feeds only the action view's view-model binding, through mask 0x208.
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        this.mPostReplyListener = PostReplyListener;
    }
    @Override
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        // Bit 0x20 is part of mask 0x262 only, so a new download listener rebuilds the file
        // adapter without touching the header.
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        // Bit 0x40 appears in masks 0x262, 0x242 and 0x240. A new model therefore re-reads
        // getPost(), moves the LiveData registration to it and refreshes the header, the list and
        // the action view.
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
    }
    @Override
    public void setPostActionListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener PostActionListener) {
        // Bit 0x100 is read only through mask 0x300, which passes the listener to the action view
        // again.
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes. The post LiveData registered in executeBindings is
        // observed only once an owner is set here.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object observed in slot 0, 1 or 2 reports a change. Returning true makes
        // the base class schedule a rebind; any other slot returns false.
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
     * fieldId 0 stands for a change to the whole object, and only that sets bit 0x1; other
     * property ids return false.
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
     * A LiveData change arrives as fieldId 0. Bit 0x2 then drives masks 0x262 and 0x242, so the
     * header, list visibility and adapter all refresh.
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
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelPost = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> postViewModelPostFiles = null;
        java.lang.String postViewModelPostPostType = null;
        java.lang.String postViewModelPostParentSchoolName = null;
        int postViewModelPostFilesSizeInt0Int8 = 0;
        java.lang.String postViewModelPostParentSchoolImagePath = null;
        java.lang.String postViewModelPostDisplayPosted = null;
        com.evvotec.app.hiclass.android.net.model.PostParent postViewModelPostParent = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelPost1 = null;
        int postViewModelPostFilesSizeInt0 = 0;
        java.lang.String postViewModelPostSubTitle = null;
        java.lang.String postViewModelPostPostTitle = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;

        boolean postViewModelPostFilesSizeInt0Boolean = false;

        // 0x262 combines the full-refresh bit, postViewModel, onDownloadClicked and the post
        // LiveData; any of them means the post must be read again.
        if ((dirtyFlags & 0x262L) != 0) {
                if (postViewModel != null) {
                    // read postViewModel.post
                    postViewModelPost = postViewModel.getPost();
                }
                // Registration runs even when the LiveData is null, which drops the observer
                // attached to a previous model's LiveData.
                updateLiveDataRegistration(1, postViewModelPost);


                // Each step accepts null: a missing model, LiveData or value leaves the later
                // locals null, and the views then receive null.
                if (postViewModelPost != null) {
                    // read postViewModel.post.getValue()
                    postViewModelPost1 = postViewModelPost.getValue();
                }


                if (postViewModelPost1 != null) {
                    // read postViewModel.post.files
                    postViewModelPostFiles = postViewModelPost1.getFiles();
                    // read postViewModel.post.postType
                    postViewModelPostPostType = postViewModelPost1.getPostType();
                }

                // The header and visibility block uses 0x242, which leaves out the download
                // listener bit, so a new listener alone skips it.
                if ((dirtyFlags & 0x242L) != 0) {
                    // A null file list keeps the size at 0, so the list counts as empty and is
                    // hidden.
                    if (postViewModelPostFiles != null) {
                        // read postViewModel.post.files.size()
                        postViewModelPostFilesSizeInt0 = postViewModelPostFiles.size();
                    }
                    // read postViewModel.post.files.size() > 0
                    postViewModelPostFilesSizeInt0Boolean = postViewModelPostFilesSizeInt0 > 0;
                    if((dirtyFlags & 0x242L) != 0) {
                        if(postViewModelPostFilesSizeInt0Boolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read postViewModel.post.files.size() > 0 ? View.VISIBLE : View.GONE
                    postViewModelPostFilesSizeInt0Int8 = (postViewModelPostFilesSizeInt0Boolean) ? (0) : (8);

                    if (postViewModelPost1 != null) {
                        // read postViewModel.post.displayPosted
                        postViewModelPostDisplayPosted = postViewModelPost1.getDisplayPosted();
                        // read postViewModel.post.subTitle
                        postViewModelPostSubTitle = postViewModelPost1.getSubTitle();
                        // read postViewModel.post.postTitle
                        postViewModelPostPostTitle = postViewModelPost1.getPostTitle();
                        // read postViewModel.post.parent
                        postViewModelPostParent = postViewModelPost1.getParent();
                    }

                    // The header's user name and avatar come from the post parent's school name
                    // and image path.
                    if (postViewModelPostParent != null) {
                        // read postViewModel.post.parent.schoolName
                        postViewModelPostParentSchoolName = postViewModelPostParent.getSchoolName();
                        // read postViewModel.post.parent.schoolImagePath
                        postViewModelPostParentSchoolImagePath = postViewModelPostParent.getSchoolImagePath();
                    }
                }
        }

        if ((dirtyFlags & 0x300L) != 0) {
                // This and the next two blocks feed the action view; each runs only when its own
                // bit or the full-refresh bit is set.
                this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                this.actionView.setPostViewModel(postViewModel);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. With 3 files the list shows; with 0 files or
            // no list it is hidden. The header fields are set in the same block, to null when no
            // post is loaded.
            this.rvFiles.setVisibility(postViewModelPostFilesSizeInt0Int8);
            this.vHeader.setPostDate(postViewModelPostDisplayPosted);
            this.vHeader.setPostSubTitle(postViewModelPostSubTitle);
            this.vHeader.setPostTitle(postViewModelPostPostTitle);
            this.vHeader.setUserName(postViewModelPostParentSchoolName);
            this.vHeader.setProfile(postViewModelPostParentSchoolImagePath);
        }
        if ((dirtyFlags & 0x262L) != 0) {
            // Gets the post type, the file list and the download listener together, so a change to
            // any of them rebuilds the adapter.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, postViewModelPostPostType, postViewModelPostFiles, onDownloadClicked);
        }
        // The includes run their own pending bindings after this binding's values are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
