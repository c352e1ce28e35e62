/*
 * Concrete binding for the board detail layout that follows changes through a long bit mask,
 * mDirtyFlags. Each setter, and each observed LiveData or included binding, sets its own bit and
 * asks for a rebind. executeBindings then takes a snapshot of the mask and clears it under a lock.
 * It reads values from the view models with null checks and pushes each group of values to its
 * views only when one of that group's bits is set. The toolbar and loading bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding, so the three stay in step.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;

public class ActivityBoardDetailV2BindingImpl extends ActivityBoardDetailV2Binding {

    /**
     * Describes the included layouts inside the root (index 0): the toolbar binding goes into slot
     * 9 and the loading binding into slot 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {9, 10},
            new int[] {R.layout.toolbar,
                R.layout.loading});
        // Views that have ids but no binding expressions; they are found by id and stored in slots
        // 11 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.webView, 13);
        sViewsWithIds.put(R.id.divider_reply, 14);
        sViewsWithIds.put(R.id.btn_show_prev_reply, 15);
        sViewsWithIds.put(R.id.rv_reply, 16);
        sViewsWithIds.put(R.id.bottom_space, 17);
        sViewsWithIds.put(R.id.reply_thumb, 18);
        sViewsWithIds.put(R.id.sticker_container, 19);
    }
    /**
     * Group view with no id, found in slot 7; its visibility is derived from the reply state in
     * executeBindings.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * mapBindings walks the inflated tree once and returns the 20-slot array, which the private
     * constructor unpacks into the typed fields.
     */
    public ActivityBoardDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBoardDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: slot 0 for the post detail action LiveData, 1
        // for the toolbar, 2 for the post LiveData and 3 for the loading layout.
        super(bindingComponent, root, 4
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView) bindings[5]
            , (android.widget.Space) bindings[17]
            , (com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[10]
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyThumbView) bindings[18]
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[19]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView) bindings[3]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView) bindings[6]
            , (com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View) bindings[4]
            , (android.webkit.WebView) bindings[13]
            );
        // Clears the tags the layout used to find views that carry expressions, so those tags do
        // not stay on the views.
        this.actionView.setTag(null);
        // Links the included binding to this one so that it is treated as part of this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.replyView.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvFolder.setTag(null);
        this.tvPostPermission.setTag(null);
        this.vHeader.setTag(null);
        this.vReplyHeader.setTag(null);
        this.vTranslate.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        // Schedules the first full bind so every view gets its starting values.
        invalidateAll();
    }

    /**
     * Marks everything dirty and rebinds this binding and both included ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x200 is part of every mask that
                // executeBindings tests directly (0x241, 0x304, 0x220, 0x240, 0x300, 0x280 and
                // 0x210), so this one bit already reruns every group.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either included binding still has work queued, checking
     * its own flags under the same lock the setters use.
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
     * Routes a generic variable id to its typed setter; for example, 126 reaches
     * setTranslateViewModel. Any other id returns false to tell the caller this layout has no such
     * variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        else if (104 == variableId) {
            setPostViewModel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its own dirty bit under the lock,
     * fire the property change with the same id setVariable uses, then request a rebind. Setting
     * the bit before requesting the rebind makes sure the scheduled pass sees the change.
     */
    @Override
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        this.mPostReplyListener = PostReplyListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setPostActionListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener PostActionListener) {
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPostDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel PostDetailViewModel) {
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings so their LiveData is observed with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change; the localFieldId matches the slot numbers in
     * the constructor, and a true result means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostDetailViewModelPostDetailAction((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangePostViewModelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change to the LiveData; any other id returns false and
     * nothing is marked. The same rule applies to the three handlers below.
     */
    private boolean onChangePostDetailViewModelPostDetailAction(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction> PostDetailViewModelPostDetailAction, int fieldId) {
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

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a setter that runs while
     * views are being updated sets a fresh bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (null, 0 and false) are what the views receive whenever a view model,
        // LiveData or value along the chain is missing.
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction> postDetailViewModelPostDetailAction = null;
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel translateViewModel = mTranslateViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleReply = 0;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener postReplyListener = mPostReplyListener;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        java.lang.Boolean postDetailActionIsVisibleReply = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelPostGetValue = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction postDetailViewModelPostDetailActionValue = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelPost = null;
        int postDetailActionReplyCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPostDetailActionIsEnableReply = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPostDetailActionIsVisibleReply = false;
        boolean postDetailActionReplyCountInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleReply1 = 0;
        java.util.ArrayList<java.lang.String> userType = null;
        com.evvotec.app.hiclass.android.net.model.WriteUser writeUser = null;
        java.lang.String displayPosted = null;
        com.evvotec.app.hiclass.android.net.model.UserType classUserType = null;
        java.lang.String postStatus = null;
        java.lang.String userPhoto = null;
        java.lang.Boolean postMustRead = null;
        boolean usedFolder = false;
        java.lang.String className = null;
        java.lang.String subTitle = null;
        java.lang.String folderName = null;
        java.lang.String postTitle = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postDto = null;

        // 0x241 combines the post detail action LiveData, postDetailViewModel and invalidate-all,
        // so this runs when either the view model or its LiveData value changes.
        if ((dirtyFlags & 0x241L) != 0) {



                if (postDetailViewModel != null) {
                    // read postDetailViewModel.postDetailAction
                    postDetailViewModelPostDetailAction = postDetailViewModel.getPostDetailAction();
                }
                // Re-registers slot 0 on the LiveData the view model returns now, so later
                // emissions arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, postDetailViewModelPostDetailAction);


                if (postDetailViewModelPostDetailAction != null) {
                    // read postDetailViewModel.postDetailAction.getValue()
                    postDetailViewModelPostDetailActionValue = postDetailViewModelPostDetailAction.getValue();
                }


                // If the action value is null, reply stays disabled, the count stays 0 and
                // isVisibleReply stays null.
                if (postDetailViewModelPostDetailActionValue != null) {
                    // read postDetailViewModel.postDetailAction.getValue().isEnableReply()
                    androidxDatabindingViewDataBindingSafeUnboxPostDetailActionIsEnableReply = postDetailViewModelPostDetailActionValue.isEnableReply();
                    // read postDetailViewModel.postDetailAction.getValue().getReplyCount()
                    postDetailActionReplyCount = postDetailViewModelPostDetailActionValue.getReplyCount();
                    // read postDetailViewModel.postDetailAction.getValue().isVisibleReply()
                    postDetailActionIsVisibleReply = postDetailViewModelPostDetailActionValue.isVisibleReply();
                    // read postDetailViewModel.postDetailAction.getValue().isVisibleReply()
                    postDetailActionIsVisibleReply = postDetailViewModelPostDetailActionValue.isVisibleReply();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(postDetailViewModel.postDetailAction.getValue().isVisibleReply())
                androidxDatabindingViewDataBindingSafeUnboxPostDetailActionIsVisibleReply = androidx.databinding.ViewDataBinding.safeUnbox(postDetailActionIsVisibleReply);
            // safeUnbox turns a null Boolean into false; the chosen branch is recorded in the
            // local mask as 0x800 (true) or 0x400 (false). For example, a null action gives false,
            // sets 0x400, and the reply-count branch below is skipped.
            if((dirtyFlags & 0x241L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPostDetailActionIsVisibleReply) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x304 combines the post LiveData, postViewModel and invalidate-all.
        if ((dirtyFlags & 0x304L) != 0) {



                if (postViewModel != null) {
                    // read postViewModel.post
                    postViewModelPost = postViewModel.getPost();
                }
                // Same pattern as slot 0: slot 2 follows the post LiveData the view model returns
                // now.
                updateLiveDataRegistration(2, postViewModelPost);


                if (postViewModelPost != null) {
                    // read postViewModel.post.getValue()
                    postViewModelPostGetValue = postViewModelPost.getValue();
                }
        }

        if ((dirtyFlags & 0x304L) != 0) {

                // When the post is null, every header value stays null and usedFolder stays false,
                // so the views below receive cleared values.
                if (postViewModelPostGetValue != null) {
                    // read postViewModel.post.getValue().getUserType()
                    java.util.ArrayList<java.lang.String> postViewModelPostGetValueGetUserType = postViewModelPostGetValue.getUserType();
                    // read postViewModel.post.getValue().getWriteUser()
                    com.evvotec.app.hiclass.android.net.model.WriteUser postViewModelPostGetValueGetWriteUser = postViewModelPostGetValue.getWriteUser();
                    // read postViewModel.post.getValue().getDisplayPosted()
                    java.lang.String postViewModelPostGetValueGetDisplayPosted = postViewModelPostGetValue.getDisplayPosted();
                    // read postViewModel.post.getValue().getBoard()
                    com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel postViewModelPostGetValueGetBoard = postViewModelPostGetValue.getBoard();
                    // read postViewModel.post.getValue().getParent()
                    com.evvotec.app.hiclass.android.net.model.PostParent postViewModelPostGetValueGetParent = postViewModelPostGetValue.getParent();
                    // read postViewModel.post.getValue().getPostMustRead()
                    java.lang.Boolean postViewModelPostGetValueGetPostMustRead = postViewModelPostGetValue.getPostMustRead();
                    // read postViewModel.post.getValue().getSubTitle()
                    java.lang.String postViewModelPostGetValueGetSubTitle = postViewModelPostGetValue.getSubTitle();
                    // read postViewModel.post.getValue().getClassUserType()
                    com.evvotec.app.hiclass.android.net.model.UserType postViewModelPostGetValueGetClassUserType = postViewModelPostGetValue.getClassUserType();
                    // read postViewModel.post.getValue().getPostTitle()
                    java.lang.String postViewModelPostGetValueGetPostTitle = postViewModelPostGetValue.getPostTitle();
                    // read postViewModel.post.getValue().getFolder()
                    com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel postViewModelPostGetValueGetFolder = postViewModelPostGetValue.getFolder();
                    // read postViewModel.post.getValue().getPostStatus()
                    java.lang.String postViewModelPostGetValueGetPostStatus = postViewModelPostGetValue.getPostStatus();


                    // read postViewModel.post.getValue().getWriteUser().getUserPhoto()
                    java.lang.String postViewModelPostGetValueGetWriteUserGetUserPhoto = null;
                    // A missing write user leaves userPhoto null rather than failing.
                    if(postViewModelPostGetValueGetWriteUser != null) {
                        postViewModelPostGetValueGetWriteUserGetUserPhoto = postViewModelPostGetValueGetWriteUser.getUserPhoto();
                    }

                    userType = postViewModelPostGetValueGetUserType;
                    writeUser = postViewModelPostGetValueGetWriteUser;
                    displayPosted = postViewModelPostGetValueGetDisplayPosted;
                    classUserType = postViewModelPostGetValueGetClassUserType;
                    postStatus = postViewModelPostGetValueGetPostStatus;
                    userPhoto = postViewModelPostGetValueGetWriteUserGetUserPhoto;
                    postMustRead = postViewModelPostGetValueGetPostMustRead;
                    // With no board, usedFolder stays false and is passed to the folder label's
                    // visibility adapter.
                    if(postViewModelPostGetValueGetBoard != null) {
                        // read postViewModel.post.getValue().getBoard().isUsedFolder()
                        usedFolder = postViewModelPostGetValueGetBoard.isUsedFolder();
                    }
                    if(postViewModelPostGetValueGetParent != null) {
                        // read postViewModel.post.getValue().getParent().getClassName()
                        className = postViewModelPostGetValueGetParent.getClassName();
                    }
                    subTitle = postViewModelPostGetValueGetSubTitle;
                    if(postViewModelPostGetValueGetFolder != null) {
                        // read postViewModel.post.getValue().getFolder().getFolderName()
                        folderName = postViewModelPostGetValueGetFolder.getFolderName();
                    }
                    postTitle = postViewModelPostGetValueGetPostTitle;
                }
                // Assigned outside the null check, so the translation view receives null when no
                // post is loaded.
                postDto = postViewModelPostGetValue;
        }
        // 0x800 is set only in the local mask, and only when replies are visible in this pass, so
        // the count-based visibility is computed just then.
        if ((dirtyFlags & 0x800L) != 0) {

            // read postDetailViewModel.postDetailAction.getValue().getReplyCount() > 0
            postDetailActionReplyCountInt0 = postDetailActionReplyCount > 0;
            if((dirtyFlags & 0x800L) != 0) {
                if(postDetailActionReplyCountInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // For example, a reply count of 3 gives View.VISIBLE and 0 gives View.GONE.
            androidxDatabindingViewDataBindingSafeUnboxVisibleReply1 = ((postDetailActionReplyCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)); 
        }
        // The ternary uses the count-based value only when isVisibleReply is true, which is
        // exactly when 0x800 caused it to be computed; the default 0 is never chosen in place of
        // it.
        if ((dirtyFlags & 0x241L) != 0) {
                // visible only when replies are shown and at least one reply exists
                androidxDatabindingViewDataBindingSafeUnboxVisibleReply = ((androidxDatabindingViewDataBindingSafeUnboxPostDetailActionIsVisibleReply) ? (androidxDatabindingViewDataBindingSafeUnboxVisibleReply1) : (android.view.View.GONE));
        }

        // The listener is pushed only when it changed (0x20) or on a full invalidate.
        if ((dirtyFlags & 0x220L) != 0) {

            this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        // The post view model is shared by the action view and the reply view, so both are updated
        // together.
        if ((dirtyFlags & 0x300L) != 0) {

            this.actionView.setPostViewModel(postViewModel);
            this.replyView.setPostViewModel(postViewModel);
        }
        // All reply state comes from the one action snapshot; with no action, the group is GONE,
        // the reply view is disabled and the header count shows 0.
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleReply);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.replyView, postDetailActionIsVisibleReply);
            this.replyView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPostDetailActionIsEnableReply);
            this.vReplyHeader.setReplyCount(postDetailActionReplyCount);
        }
        // 0x280: the reply listener changed or a full invalidate was requested.
        if ((dirtyFlags & 0x280L) != 0) {

            this.replyView.setPostReplyListener(postReplyListener);
        }
        // Every post-derived value is pushed together, so a changed post updates the header,
        // folder, permission label and translation view in one pass.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolder, folderName);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvFolder, usedFolder);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostPermission(this.tvPostPermission, userType, classUserType);
            this.vHeader.setPostDate(displayPosted);
            this.vHeader.setPostSubTitle(subTitle);
            this.vHeader.setPostTitle(postTitle);
            this.vHeader.setClazzName(className);
            this.vHeader.setWriteUser(writeUser);
            this.vHeader.setProfile(userPhoto);
            this.vHeader.setPostStatus(postStatus);
            this.vHeader.setPostMustRead(postMustRead);
            this.vTranslate.setPostDto(postDto);
        }
        // 0x210: the translation view model changed or a full invalidate was requested.
        if ((dirtyFlags & 0x210L) != 0) {

            this.vTranslate.setViewModel(translateViewModel);
        }
        // The included bindings run after this binding's own updates on every pass, even if none
        // of this binding's bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x200
     * before any bind runs. Only bits 0 through 9 are ever stored here; bits 10 through 13 exist
     * only in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetailViewModel.postDetailAction
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): postViewModel.post
        flag 3 (0x8L): layoutLoading
        flag 4 (0x10L): translateViewModel
        flag 5 (0x20L): postActionListener
        flag 6 (0x40L): postDetailViewModel
        flag 7 (0x80L): postReplyListener
        flag 8 (0x100L): postViewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): isVisibleReply() is false
        flag 11 (0x800L): isVisibleReply() is true
        flag 12 (0x1000L): getReplyCount() > 0 is false
        flag 13 (0x2000L): getReplyCount() > 0 is true
    flag mapping end*/
}
