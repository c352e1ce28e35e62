/*
 * Binds a post-detail screen layout to view models and listeners, pushing post and next-meal data
 * into a header, text views, a file list and visibility settings. Each setter stores its value,
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. LiveData changes and
 * included-binding changes arrive through onFieldChange and set bits the same way. executeBindings
 * takes and clears the whole bit set at once, recomputes only the values whose masks intersect it,
 * applies them to views, and then runs the toolbar and loading bindings. invalidateAll sets the
 * one bit that every mask in executeBindings contains, which forces a full pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityMealsDetailV2BindingImpl extends ActivityMealsDetailV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Two included layouts sit under slot 0 of the 18-slot binding array: the toolbar binding
        // goes in slot 10 and the loading binding in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {10, 11},
            new int[] {R.layout.toolbar, R.layout.loading});
        // Views that have ids but no binding expressions map to slots 12 through 17, so
        // mapBindings can still place them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_scroller, 12);
        sViewsWithIds.put(R.id.cl_allergy, 13);
        sViewsWithIds.put(R.id.btn_allergy_settings, 14);
        sViewsWithIds.put(R.id.tv_allergy, 15);
        sViewsWithIds.put(R.id.tv_name2, 16);
        sViewsWithIds.put(R.id.view_rolling_banner, 17);
    }

    public ActivityMealsDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 18-slot array, which the
        // private constructor unpacks; these slot indices must match the static tables and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMealsDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches onFieldChange cases 0 to 3.
        // Each slot is cast to the type of the superclass field it fills, so if the layout moves a
        // view to another slot, these casts break.
        super(bindingComponent, root, 4
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView) bindings[17]
            );
        // Clears the tags that identified the bound views during mapping, while the included
        // toolbar and loading bindings are attached with setContainedBinding instead.
        this.actionView.setTag(null);
        this.divider.setTag(null);
        setContainedBinding(this.layoutLoading);
        this.rootView.setTag(null);
        this.rvFiles.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvCaution.setTag(null);
        this.tvContents.setTag(null);
        this.tvContents2.setTag(null);
        this.tvDate2.setTag(null);
        this.vHeader.setTag(null);
        this.vNextInfo.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings pass set every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so other pending bits would add nothing to the next pass.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated here too, because executeBindings runs them at its
        // end.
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
        // Pending work in either included binding also counts as pending for this binding.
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
        // Returns false for any id not handled here, so a caller can tell this layout does not
        // declare that variable; each handled id matches the one passed to notifyPropertyChanged
        // in its setter.
        boolean variableSet = true;
        if (126 == variableId) {
            setTranslateViewModel((com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel) variable);
        }
        else if (99 == variableId) {
                setPostActionListener((com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener) variable);
        }
        else if (101 == variableId) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        // Only stores the field: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mTranslateViewModel = TranslateViewModel;
    }
    @Override
    public void setPostActionListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener PostActionListener) {
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            // Bit 0x20 is tested only by mask 0x420, so this change rebinds just the action
            // listener on actionView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPostDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel PostDetailViewModel) {
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            // Bit 0x40 is tested only by mask 0x440, which reaches only the setPostDetailViewModel
            // call on actionView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        // Only stores the field; no dirty bit is set and no rebind is requested.
        this.mPostReplyListener = PostReplyListener;
    }
    @Override
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            // Bit 0x100 falls in masks 0x706 and 0x704 but not in 0x602 or 0x604. For example, a
            // new download listener alone re-reads the post LiveData, its type and its files, then
            // calls setFilesAdapter, and leaves visibility, header and text untouched.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every data mask, so a new post view model re-reads both
            // LiveData values and refreshes all dependent views as well as actionView.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the included bindings lets their own LiveData observation follow
        // the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the slots passed to updateLiveDataRegistration in executeBindings, and
        // ids 0 and 3 are the included bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangePostViewModelNextMeal((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 2 :
                return onChangePostViewModelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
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
     * Sets 0x2, which falls inside masks 0x706 and 0x602, so only the next-meal values and views
     * are recomputed.
     */
    private boolean onChangePostViewModelNextMeal(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> PostViewModelNextMeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which leads to the post-dependent views under 0x604 and the files adapter under
     * 0x704.
     */
    private boolean onChangePostViewModelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> PostViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during this pass sets a
        // fresh bit that schedules the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values, even
        // if a setter changes a field meanwhile.
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        // These defaults stand when a block is skipped, but each value is only written to views
        // under the same mask that computed it.
        int nextInfoVisibleContentsGone = 0;
        int contentsVisibleContentsGone = 0;
        int postViewModelPostFilesVisibleContentsGone = 0;
        int postViewModelPostParentVisibleContentsGone = 0;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelNextMeal = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelNextMealGetValueJavaLangObjectNull = null;
        java.lang.String postViewModelNextMealPostContent = null;
        java.lang.String postViewModelNextMealDisplayPosted = null;
        boolean postViewModelNextMealNotNull = false;
        boolean postViewModelNextMealPostContentLengthGt0 = false;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelPost = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelPostGetValueJavaLangObjectNull = null;
        java.lang.String postViewModelPostPostType = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> postViewModelPostFiles = null;
        int postViewModelPostFilesSize = 0;
        boolean postViewModelPostFilesSizeGt0 = false;
        java.lang.String postViewModelPostDisplayPosted = null;
        com.evvotec.app.hiclass.android.net.model.PostParent postViewModelPostParent = null;
        java.lang.String postViewModelPostSubTitle = null;
        java.lang.String postViewModelPostTitle = null;
        java.lang.String postViewModelPostPostContent = null;
        java.lang.String postViewModelPostParentSchoolName = null;
        java.lang.String postViewModelPostParentSchoolImagePath = null;
        boolean postViewModelPostPostContentLengthGt0 = false;

        // The outer gate 0x706 is the union of the inner masks 0x602, 0x704 and 0x604; with no
        // LiveData, view model, download listener or invalidate bit set, every read is skipped.
        if ((dirtyFlags & 0x706L) != 0) {


            if ((dirtyFlags & 0x602L) != 0) {


                    if (postViewModel != null) {
                        // read postViewModel.getNextMeal()
                        postViewModelNextMeal = postViewModel.getNextMeal();
                    }
                    // Registers local field 1 with the current nextMeal LiveData so later value
                    // changes reach onChangePostViewModelNextMeal; when the view model is null,
                    // null is passed.
                    updateLiveDataRegistration(1, postViewModelNextMeal);


                    if (postViewModelNextMeal != null) {
                        // read postViewModel.nextMeal.getValue()
                        postViewModelNextMealGetValueJavaLangObjectNull = postViewModelNextMeal.getValue();
                    }


                    // Every read is guarded, so a null view model, LiveData or value leaves the
                    // content and date null.
                    if (postViewModelNextMealGetValueJavaLangObjectNull != null) {
                        // read postViewModel.nextMeal.getValue().postContent
                        postViewModelNextMealPostContent = postViewModelNextMealGetValueJavaLangObjectNull.getPostContent();
                        // read postViewModel.nextMeal.getValue().displayPosted
                        postViewModelNextMealDisplayPosted = postViewModelNextMealGetValueJavaLangObjectNull.getDisplayPosted();
                    }


                // read postViewModel.nextMeal.getValue() != null
                postViewModelNextMealNotNull = postViewModelNextMealGetValueJavaLangObjectNull != null;
                // These branch bits go into the local copy only and are not tested later in this
                // method.
                if((dirtyFlags & 0x602L) != 0) {
                    if(postViewModelNextMealNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: when nextMeal holds null, divider, tvCaution and vNextInfo become GONE;
                // when it holds any PostDto, they become VISIBLE.
                nextInfoVisibleContentsGone = postViewModelNextMealNotNull ? android.view.View.VISIBLE : android.view.View.GONE;


                // read (postViewModel.nextMeal.getValue().postContent.length()) > (0)
                postViewModelNextMealPostContentLengthGt0 = (((postViewModelNextMealPostContent != null) ? (postViewModelNextMealPostContent.length()) : (0)) > (0));
                if((dirtyFlags & 0x602L) != 0) {
                    if(postViewModelNextMealPostContentLengthGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                contentsVisibleContentsGone = postViewModelNextMealPostContentLengthGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x704L) != 0) {


                    if (postViewModel != null) {
                        // read postViewModel.getPost()
                        postViewModelPost = postViewModel.getPost();
                    }
                    // Same registration as for nextMeal, this time for the post LiveData in local
                    // field 2, whose changes reach onChangePostViewModelPost.
                    updateLiveDataRegistration(2, postViewModelPost);


                    if (postViewModelPost != null) {
                        // read postViewModel.post.getValue()
                        postViewModelPostGetValueJavaLangObjectNull = postViewModelPost.getValue();
                    }


                    if (postViewModelPostGetValueJavaLangObjectNull != null) {
                        // read postViewModel.post.getValue().postType
                        postViewModelPostPostType = postViewModelPostGetValueJavaLangObjectNull.getPostType();
                        // read postViewModel.post.getValue().files
                        postViewModelPostFiles = postViewModelPostGetValueJavaLangObjectNull.getFiles();
                    }

                // This check is nested under 0x704 but is narrower: when only the download
                // listener bit is set, the file-count visibility is not recomputed, and rvFiles
                // visibility is not set below either.
                if((dirtyFlags & 0x604L) != 0) {
                    // read postViewModel.post.getValue().files.size()
                    postViewModelPostFilesSize = (postViewModelPostFiles != null) ? postViewModelPostFiles.size() : 0;
                    // read (postViewModel.post.getValue().files.size()) > (0)
                    postViewModelPostFilesSizeGt0 = (postViewModelPostFilesSize > 0);
                    if(postViewModelPostFilesSizeGt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    postViewModelPostFilesVisibleContentsGone = postViewModelPostFilesSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // Mask 0x604 is a subset of 0x704, so the post value read above is always loaded
            // whenever this block runs.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (postViewModelPostGetValueJavaLangObjectNull != null) {
                        // read postViewModel.post.getValue().displayPosted
                        postViewModelPostDisplayPosted = postViewModelPostGetValueJavaLangObjectNull.getDisplayPosted();
                        // read postViewModel.post.getValue().parent
                        postViewModelPostParent = postViewModelPostGetValueJavaLangObjectNull.getParent();
                        // read postViewModel.post.getValue().subTitle
                        postViewModelPostSubTitle = postViewModelPostGetValueJavaLangObjectNull.getSubTitle();
                        // read postViewModel.post.getValue().postTitle
                        postViewModelPostTitle = postViewModelPostGetValueJavaLangObjectNull.getPostTitle();
                        // read postViewModel.post.getValue().postContent
                        postViewModelPostPostContent = postViewModelPostGetValueJavaLangObjectNull.getPostContent();
                    }

                    // School name and image path stay null when the post or its parent is null.
                    if (postViewModelPostParent != null) {
                        // read postViewModel.post.getValue().parent.schoolName
                        postViewModelPostParentSchoolName = postViewModelPostParent.getSchoolName();
                        // read postViewModel.post.getValue().parent.schoolImagePath
                        postViewModelPostParentSchoolImagePath = postViewModelPostParent.getSchoolImagePath();
                    }

                // read (postViewModel.post.getValue().postContent.length()) > (0)
                postViewModelPostPostContentLengthGt0 = (((postViewModelPostPostContent != null) ? (postViewModelPostPostContent.length()) : (0)) > (0));
                if(postViewModelPostPostContentLengthGt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                postViewModelPostParentVisibleContentsGone = postViewModelPostPostContentLengthGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view update runs only when a bit in its own mask is set, and because 0x400 is in
        // every mask, a full invalidation updates all of them.
        if ((dirtyFlags & 0x420L) != 0) {

            this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.actionView.setPostViewModel(postViewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.divider.setVisibility(nextInfoVisibleContentsGone);
            this.tvCaution.setVisibility(nextInfoVisibleContentsGone);
            this.tvContents2.setVisibility(contentsVisibleContentsGone);
            // The HTML text is applied even when the computed visibility hides the view.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents2, postViewModelNextMealPostContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate2, postViewModelNextMealDisplayPosted);
            this.vNextInfo.setVisibility(nextInfoVisibleContentsGone);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.rvFiles.setVisibility(postViewModelPostFilesVisibleContentsGone);
            this.tvContents.setVisibility(postViewModelPostParentVisibleContentsGone);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents, postViewModelPostPostContent);
            // The header gets the post date, subtitle and title, plus the parent's school name as
            // user name and school image path as profile; any of these may be null.
            this.vHeader.setPostDate(postViewModelPostDisplayPosted);
            this.vHeader.setPostSubTitle(postViewModelPostSubTitle);
            this.vHeader.setPostTitle(postViewModelPostTitle);
            this.vHeader.setUserName(postViewModelPostParentSchoolName);
            this.vHeader.setProfile(postViewModelPostParentSchoolImagePath);
        }
        if ((dirtyFlags & 0x704L) != 0) {

            // Mask 0x704 includes the download listener bit, so the adapter is rebuilt with the
            // latest listener even when the post data is unchanged.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, postViewModelPostPostType, postViewModelPostFiles, onDownloadClicked);
        }
        // The included bindings are executed after this layout's own views have been updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x400
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
