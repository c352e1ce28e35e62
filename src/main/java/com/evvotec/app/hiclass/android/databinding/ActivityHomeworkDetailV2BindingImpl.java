/*
 * Connects the homework detail screen's views to its view models and listeners by tracking which
 * inputs changed in a bit mask and applying only the affected view updates. Six setters store
 * values and set bits. Three observed LiveData sources (post detail action, class user type and
 * post) and the two included layouts report changes through onFieldChange. executeBindings
 * snapshots and clears the mask under a lock, reads values through null-checked chains,
 * re-registers LiveData observers and pushes the results into custom views. Bit 0x800 means a full
 * refresh, so invalidateAll makes every branch run, and the toolbar and loading includes are
 * invalidated, given the lifecycle owner and executed alongside this binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeworkDetailV2BindingImpl extends ActivityHomeworkDetailV2Binding {

    /**
     * Describes the two layouts included in the root (layout index 0): the toolbar and loading
     * layouts go into bindings slots 10 and 11. The size 21 matches the count given to
     * mapBindings, so slots 0 through 20 all exist.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, with no bound expression, mapped to slots 12 to 20. They come after
     * the tagged views in slots 0 to 9 and the includes in slots 10 and 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {10, 11},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_content, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_content, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.webView, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.divider_reply, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_show_prev_reply, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_reply, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.bottom_space, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_thumb, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sticker_container, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array using the include and id
     * tables, then hands that array to the private constructor.
     */
    public ActivityHomeworkDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base class expects. The 5 is the number of
     * observable local fields, matching cases 0 to 4 of onFieldChange. Slot 8 is not passed up and
     * is kept here as mboundView8.
     */
    private ActivityHomeworkDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView) bindings[6]
            , (android.widget.Space) bindings[18]
            , (com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[11]
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyThumbView) bindings[19]
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[20]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView) bindings[3]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView) bindings[7]
            , (com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView) bindings[5]
            , (com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View) bindings[4]
            , (android.webkit.WebView) bindings[14]
            );
        // Each bound view's tag is cleared now that the view is held in a field.
        this.actionView.setTag(null);
        // Registering the include as contained means a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.layoutLoading);
        // Slot 8 is a ConstraintLayout Group whose visibility is computed from the reply state in
        // executeBindings, so it shows or hides the views the Group references together.
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.replyView.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvFolder.setTag(null);
        this.tvPostPermission.setTag(null);
        this.vHeader.setTag(null);
        this.vReplyHeader.setTag(null);
        this.vStatus.setTag(null);
        this.vTranslate.setTag(null);
        // Tags the root with this binding so later lookups of the binding from the same view find
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask tested in executeBindings includes 0x800, so the next pass re-reads every
        // variable and LiveData. Assigning instead of OR-ing is enough because that bit covers all
        // the others.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The includes must be invalidated too, because executeBindingsOn at the end of
        // executeBindings only runs work they already have pending.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either include has pending
        // bindings of its own. The flag read takes the same lock the writers use.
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
        // Routes a variable by id to its typed setter; each id here is the one that setter passes
        // to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
        // fails at its cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setIsSubmitUsed((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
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
     * Each setter works in the same order: store the value, set its own dirty bit under the lock
     * (0x20 here, 0x40 to 0x400 for the next five), notify the property id, then schedule a
     * rebind. The bit is set before requestRebind so the scheduled pass sees it.
     */
    public void setIsSubmitUsed(@Nullable java.lang.Boolean IsSubmitUsed) {
        this.mIsSubmitUsed = IsSubmitUsed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only vTranslate.setViewModel in executeBindings.
     */
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches only actionView.setActionListener.
     */
    public void setPostActionListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener PostActionListener) {
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is inside mask 0x911, so a new detail view model makes executeBindings re-read and
     * re-register both of its LiveData sources, not just update actionView.
     */
    public void setPostDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel PostDetailViewModel) {
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reaches only replyView.setPostReplyListener.
     */
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        this.mPostReplyListener = PostReplyListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Bit 0x400 re-reads and re-registers the post LiveData (mask 0xc04) and passes the model to
     * both actionView and replyView.
     */
    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Forwards the owner to both includes so their LiveData observers follow the same lifecycle as
     * this binding's own.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the include's field
        // index. A true result makes the library schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePostDetailViewModelPostDetailAction((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangePostViewModelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
            case 4 :
                return onChangePostDetailViewModelClassUserType((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.net.model.UserType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostDetailViewModelPostDetailAction(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction> PostDetailViewModelPostDetailAction, int fieldId) {
        // Only a fieldId of 0 marks the source dirty: bit 0x1 here, and 0x2, 0x4, 0x8 and 0x10 in
        // the handlers below. Any other id returns false and causes no rebind.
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
    private boolean onChangePostDetailViewModelClassUserType(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.net.model.UserType> PostDetailViewModelClassUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits inside one lock. A setter or LiveData change that
        // lands during this pass then sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so the whole pass works on one consistent set even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean isSubmitUsed = mIsSubmitUsed;
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel translateViewModel = mTranslateViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener postReplyListener = mPostReplyListener;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        // Derived values start as null, false or 0. A null link anywhere in a read chain leaves
        // these defaults, and they are what get pushed into the views.
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction> postDetailViewModelPostDetailAction = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction postDetailViewModelPostDetailActionGetValue = null;
        boolean postDetailViewModelPostDetailActionIsEnableReply = false;
        int postDetailViewModelPostDetailActionReplyCount = 0;
        java.lang.Boolean postDetailViewModelPostDetailActionIsVisibleReply = null;
        java.lang.Boolean replyViewVisibleReply = null;
        boolean safeUnboxPostDetailViewModelPostDetailActionIsVisibleReply = false;
        boolean postDetailViewModelPostDetailActionReplyCountInt0 = false;
        int postDetailViewModelPostDetailActionReplyCountInt0ViewVISIBLEViewGONE = 0;
        int mboundView8Visibility = 0;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.net.model.UserType> postDetailViewModelClassUserType = null;
        com.evvotec.app.hiclass.android.net.model.UserType postDetailViewModelClassUserTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelPost = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelPostGetValue = null;
        java.util.ArrayList<java.lang.String> postViewModelPostGetValueUserType = null;
        com.evvotec.app.hiclass.android.net.model.WriteUser postViewModelPostGetValueWriteUser = null;
        java.lang.String postViewModelPostGetValueDisplayPosted = null;
        java.lang.String postViewModelPostGetValueHomeworkType = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel postViewModelPostGetValueBoard = null;
        com.evvotec.app.hiclass.android.net.model.PostParent postViewModelPostGetValueParent = null;
        java.lang.Boolean postViewModelPostGetValuePostMustRead = null;
        java.lang.String postViewModelPostGetValueSubTitle = null;
        com.evvotec.app.hiclass.android.net.model.UserType postViewModelPostGetValueClassUserType = null;
        java.lang.String postViewModelPostGetValuePostTitle = null;
        java.lang.String postViewModelPostGetValueLetterType = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel postViewModelPostGetValueFolder = null;
        java.lang.String postViewModelPostGetValuePostStatus = null;
        java.lang.Long postViewModelPostGetValueTimestampEnd = null;
        java.lang.String postViewModelPostGetValueWriteUserUserPhoto = null;
        boolean postViewModelPostGetValueBoardIsUsedFolder = false;
        java.lang.String postViewModelPostGetValueParentClassName = null;
        java.lang.String postViewModelPostGetValueFolderFolderName = null;

        // Mask 0x911 covers the detail view model (0x100), its two LiveData sources (0x1 and 0x10)
        // and full refresh (0x800). The nested masks split the two sources so a change in one does
        // not re-read the other.
        if ((dirtyFlags & 0x911L) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {

                    if (postDetailViewModel != null) {
                        // read postDetailViewModel.getPostDetailAction()
                        postDetailViewModelPostDetailAction = postDetailViewModel.getPostDetailAction();
                    }
                    // Re-registers slot 0's observer on whatever instance the model now returns.
                    // Passing null when there is no model drops the old observation, so a replaced
                    // view model stops driving these views.
                    updateLiveDataRegistration(0, postDetailViewModelPostDetailAction);


                    if (postDetailViewModelPostDetailAction != null) {
                        // read postDetailViewModel.postDetailAction.getValue()
                        postDetailViewModelPostDetailActionGetValue = postDetailViewModelPostDetailAction.getValue();
                    }


                    // A null action leaves replies disabled, the count at 0 and the boxed
                    // visibility null.
                    if (postDetailViewModelPostDetailActionGetValue != null) {
                        // read postDetailViewModel.postDetailAction.getValue().isEnableReply()
                        postDetailViewModelPostDetailActionIsEnableReply = postDetailViewModelPostDetailActionGetValue.isEnableReply();
                        // read postDetailViewModel.postDetailAction.getValue().getReplyCount()
                        postDetailViewModelPostDetailActionReplyCount = postDetailViewModelPostDetailActionGetValue.getReplyCount();
                        // read postDetailViewModel.postDetailAction.getValue().isVisibleReply()
                        postDetailViewModelPostDetailActionIsVisibleReply = postDetailViewModelPostDetailActionGetValue.isVisibleReply();
                        // read postDetailViewModel.postDetailAction.getValue().isVisibleReply()
                        replyViewVisibleReply = postDetailViewModelPostDetailActionGetValue.isVisibleReply();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(postDetailViewModel.postDetailAction.getValue().isVisibleReply())
                    safeUnboxPostDetailViewModelPostDetailActionIsVisibleReply = androidx.databinding.ViewDataBinding.safeUnbox(postDetailViewModelPostDetailActionIsVisibleReply);
                if((dirtyFlags & 0x901L) != 0) {
                    // Records the branch only in the local snapshot: 0x2000 when replies are
                    // visible, which gates the reply-count check below, otherwise 0x1000. A null
                    // isVisibleReply unboxes to false.
                    if(safeUnboxPostDetailViewModelPostDetailActionIsVisibleReply) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0x910L) != 0) {

                    if (postDetailViewModel != null) {
                        // read postDetailViewModel.getClassUserType()
                        postDetailViewModelClassUserType = postDetailViewModel.getClassUserType();
                    }
                    // Same registration for slot 4. Its value feeds only vStatus.setClassUserType.
                    updateLiveDataRegistration(4, postDetailViewModelClassUserType);


                    if (postDetailViewModelClassUserType != null) {
                        // read postDetailViewModel.classUserType.getValue()
                        postDetailViewModelClassUserTypeGetValue = postDetailViewModelClassUserType.getValue();
                    }
            }
        }


        // Mask 0xc04 matches the post view model (0x400), its post LiveData (0x4) or a full
        // refresh (0x800).
        if ((dirtyFlags & 0xc04L) != 0) {

                    if (postViewModel != null) {
                        // read postViewModel.getPost()
                        postViewModelPost = postViewModel.getPost();
                    }
                    updateLiveDataRegistration(2, postViewModelPost);


                    if (postViewModelPost != null) {
                        // read postViewModel.getPost().getValue()
                        postViewModelPostGetValue = postViewModelPost.getValue();
                    }


                    // With no post value, every field below stays null and isUsedFolder falls back
                    // to false.
                    if (postViewModelPostGetValue != null) {
                        postViewModelPostGetValueUserType = postViewModelPostGetValue.getUserType();
                        postViewModelPostGetValueWriteUser = postViewModelPostGetValue.getWriteUser();
                        postViewModelPostGetValueDisplayPosted = postViewModelPostGetValue.getDisplayPosted();
                        postViewModelPostGetValueHomeworkType = postViewModelPostGetValue.getHomeworkType();
                        postViewModelPostGetValueBoard = postViewModelPostGetValue.getBoard();
                        postViewModelPostGetValueParent = postViewModelPostGetValue.getParent();
                        postViewModelPostGetValuePostMustRead = postViewModelPostGetValue.getPostMustRead();
                        postViewModelPostGetValueSubTitle = postViewModelPostGetValue.getSubTitle();
                        postViewModelPostGetValueClassUserType = postViewModelPostGetValue.getClassUserType();
                        postViewModelPostGetValuePostTitle = postViewModelPostGetValue.getPostTitle();
                        postViewModelPostGetValueLetterType = postViewModelPostGetValue.getLetterType();
                        postViewModelPostGetValueFolder = postViewModelPostGetValue.getFolder();
                        postViewModelPostGetValuePostStatus = postViewModelPostGetValue.getPostStatus();
                        postViewModelPostGetValueTimestampEnd = postViewModelPostGetValue.getTimestampEnd();
                    }
                    // read postViewModel.getPost().getValue().getWriteUser().getUserPhoto()
                    postViewModelPostGetValueWriteUserUserPhoto = ((postViewModelPostGetValueWriteUser != null) ? (postViewModelPostGetValueWriteUser.getUserPhoto()) : (null));
                    // read postViewModel.getPost().getValue().getBoard().isUsedFolder()
                    postViewModelPostGetValueBoardIsUsedFolder = ((postViewModelPostGetValueBoard != null) ? (postViewModelPostGetValueBoard.isUsedFolder()) : (false));
                    // read postViewModel.getPost().getValue().getParent().getClassName()
                    postViewModelPostGetValueParentClassName = ((postViewModelPostGetValueParent != null) ? (postViewModelPostGetValueParent.getClassName()) : (null));
                    // read postViewModel.getPost().getValue().getFolder().getFolderName()
                    postViewModelPostGetValueFolderFolderName = ((postViewModelPostGetValueFolder != null) ? (postViewModelPostGetValueFolder.getFolderName()) : (null));
        }


        // Runs only when replies are visible. Example: isVisibleReply true and replyCount 3 gives
        // 3 > 0, so VISIBLE; a count of 0 gives GONE. Bits 0x8000 and 0x4000 record which side was
        // taken.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read postDetailViewModel.postDetailAction.getValue().getReplyCount() > 0
                postDetailViewModelPostDetailActionReplyCountInt0 = (postDetailViewModelPostDetailActionReplyCount) > (0);
            if((dirtyFlags & 0x2000L) != 0) {
                if(postDetailViewModelPostDetailActionReplyCountInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read postDetailViewModel.postDetailAction.getValue().getReplyCount() > 0 ? View.VISIBLE : View.GONE
                postDetailViewModelPostDetailActionReplyCountInt0ViewVISIBLEViewGONE = ((postDetailViewModelPostDetailActionReplyCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: with isVisibleReply false the result is GONE whatever the count, because the
        // count branch above never ran.
        if ((dirtyFlags & 0x901L) != 0) {

                // shown only while replies are visible and at least one reply exists
                mboundView8Visibility = ((safeUnboxPostDetailViewModelPostDetailActionIsVisibleReply) ? (postDetailViewModelPostDetailActionReplyCountInt0ViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // From here on, each view update runs only if one of its inputs' bits, or 0x800, is in the
        // snapshot.
        if ((dirtyFlags & 0x880L) != 0) {

            this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        // One change to the post view model updates both actionView and replyView.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.actionView.setPostViewModel(postViewModel);
            this.replyView.setPostViewModel(postViewModel);
        }
        // replyView's visibility comes from the boxed isVisibleReply through an app adapter. Its
        // enabled flag and the header count use the unboxed defaults when the action is null.
        if ((dirtyFlags & 0x901L) != 0) {

            this.mboundView8.setVisibility(mboundView8Visibility);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.replyView, replyViewVisibleReply);
            this.replyView.setEnabled(postDetailViewModelPostDetailActionIsEnableReply);
            this.vReplyHeader.setReplyCount(postDetailViewModelPostDetailActionReplyCount);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.replyView.setPostReplyListener(postReplyListener);
        }
        // All post-derived values are pushed together under 0xc04, and vTranslate receives the
        // whole post object rather than single fields.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolder, postViewModelPostGetValueFolderFolderName);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvFolder, postViewModelPostGetValueBoardIsUsedFolder);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostPermission(this.tvPostPermission, postViewModelPostGetValueUserType, postViewModelPostGetValueClassUserType);
            this.vHeader.setPostDate(postViewModelPostGetValueDisplayPosted);
            this.vHeader.setPostSubTitle(postViewModelPostGetValueSubTitle);
            this.vHeader.setPostTitle(postViewModelPostGetValuePostTitle);
            this.vHeader.setClazzName(postViewModelPostGetValueParentClassName);
            this.vHeader.setWriteUser(postViewModelPostGetValueWriteUser);
            this.vHeader.setProfile(postViewModelPostGetValueWriteUserUserPhoto);
            this.vHeader.setPostStatus(postViewModelPostGetValuePostStatus);
            this.vHeader.setPostMustRead(postViewModelPostGetValuePostMustRead);
            this.vStatus.setDeadline(postViewModelPostGetValueTimestampEnd);
            this.vStatus.setSubmitStatus(postViewModelPostGetValueHomeworkType);
            this.vStatus.setLetterType(postViewModelPostGetValueLetterType);
            this.vTranslate.setPostDto(postViewModelPostGetValue);
        }
        // The class user type here comes from the detail view model; the post's own class user
        // type goes to tvPostPermission above.
        if ((dirtyFlags & 0x910L) != 0) {

            this.vStatus.setClassUserType(postDetailViewModelClassUserTypeGetValue);
        }
        // Bits 0x20 and 0x40 each drive a single vStatus or vTranslate call.
        if ((dirtyFlags & 0x820L) != 0) {

            this.vStatus.setSubmitUsed(isSubmitUsed);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.vTranslate.setViewModel(translateViewModel);
        }
        // Runs any pending work in the two includes after this binding's own views are set,
        // covering changes they flagged in their own dirty bits.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
