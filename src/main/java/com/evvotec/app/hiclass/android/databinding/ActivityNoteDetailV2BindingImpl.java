/*
 * Connects the note detail screen's views to five variables and two included layouts, a toolbar
 * and a loading overlay. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and asks for a rebind. Changes to the observed post and post-detail-action
 * LiveData, and to the included bindings, come in through onFieldChange and set their own bits.
 * executeBindings takes and clears those bits, reads the LiveData values, works out the reply
 * group's visibility, and updates only the views whose masks overlap the bits it took. It then
 * runs the included bindings. invalidateAll sets bit 0x200, which every variable mask contains, so
 * it forces a full pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields and the m-prefixed variable fields it reads, such as actionView and
 * mPostViewModel, are inherited from ActivityNoteDetailV2Binding. This class adds only groupReply
 * and all of the update logic.
 */
public class ActivityNoteDetailV2BindingImpl extends ActivityNoteDetailV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 20 slots. The layout at slot 0 (the root) includes the toolbar
        // layout at slot 9 and the loading layout at slot 10, and mapBindings places their child
        // bindings there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {9, 10},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        // These views have ids but no bound expressions. Mapping each id to a slot from 11 to 19
        // lets mapBindings find them, so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_content, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_content, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.webView, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.divider_reply, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_show_prev_reply, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_reply, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.bottom_space, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_thumb, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sticker_container, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group groupReply;

    /**
     * mapBindings walks the inflated tree and returns the 20-slot array. Slots 0–8 hold views with
     * bindings, 9–10 hold the included bindings and 11–19 hold the id-only views listed above.
     */
    public ActivityNoteDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNoteDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, 0 to 3, that onFieldChange and
        // updateLiveDataRegistration refer to. The casts must follow the base constructor's
        // parameter order. Swapping two slots would assign the wrong view or throw a
        // ClassCastException.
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
        // Each bound view's tag is reset to null once mapBindings has placed it in the array.
        this.actionView.setTag(null);
        // Registering the included bindings as contained ties them to this binding, so changes to
        // them reach onFieldChange as slots 1 and 3.
        setContainedBinding(this.layoutLoading);
        // The reply group in slot 7 is not passed to the base class, so this class keeps its own
        // reference to it.
        this.groupReply = (androidx.constraintlayout.widget.Group) bindings[7];
        this.groupReply.setTag(null);
        this.replyView.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvFolder.setTag(null);
        this.tvPostPermission.setTag(null);
        this.vHeader.setTag(null);
        this.vReplyHeader.setTag(null);
        this.vTranslate.setTag(null);
        setRootTag(root);
        // This runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with 0x200 alone. Because
                // every mask tested in executeBindings contains 0x200, the next pass rebinds all
                // variables.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar and loading bindings are invalidated too, so a full refresh reaches
        // their views as well.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts as anything dirty here or in either included binding. The local
            // check comes first, under the lock.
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
        // Each numeric id selects one setter, and the cast assumes the caller passes the matching
        // type. For example, 104 routes to setPostViewModel and expects a PostViewModel.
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
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            // Bit 0x10 marks the translation view model as changed. In executeBindings it matches
            // mask 0x210, so only vTranslate.setViewModel runs again.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told the property changed. requestRebind then schedules
        // executeBindings, where the new value is applied.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setPostActionListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener PostActionListener) {
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            // Bit 0x20 matches mask 0x220, so only the action view's listener is reassigned.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setPostDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel PostDetailViewModel) {
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            // Bit 0x40 falls inside mask 0x241, so replacing this view model re-reads its
            // postDetailAction LiveData and moves the observation in slot 0 onto it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        this.mPostReplyListener = PostReplyListener;
        synchronized(this) {
            // Bit 0x80 matches mask 0x280, so only the reply view's listener is reassigned.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            // Bit 0x100 falls inside masks 0x304 and 0x300. Both the post fields and the view
            // model handed to the action and reply views are refreshed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both included bindings keeps their LiveData observation tied to the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration. Slot 0 is postDetailAction, 1 is
        // the toolbar, 2 is the post and 3 is the loading layout. An unknown slot returns false,
        // which means no rebind.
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
    private boolean onChangePostDetailViewModelPostDetailAction(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction> PostDetailViewModelPostDetailAction, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true. Any other field id is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass sets fresh bits, which lead to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel translateViewModel = mTranslateViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener postReplyListener = mPostReplyListener;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction postViewModelPostDetailAction = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.PostDetailAction> postDetailViewModelPostDetailAction = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelPost = null;
        boolean viewModelIsEnableReply = false;
        boolean postGroupReplyVisibility = false;
        java.util.ArrayList<java.lang.String> postUserType = null;
        java.lang.String postDisplayPosted = null;
        java.lang.String postSubTitle = null;
        com.evvotec.app.hiclass.android.net.model.WriteUser postWriteUser = null;
        java.lang.Boolean postPostMustRead = null;
        boolean postBoardUsedFolder = false;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelPostGetValue = null;
        int groupReplyReplyCount = 0;
        java.lang.Boolean groupReplyReplyVisibleBoolean = null;
        int postGroupReplyVisibilityInt = 0;
        java.lang.String postParentClassName = null;
        com.evvotec.app.hiclass.android.net.model.UserType postClassUserType = null;
        java.lang.String groupReplyPostStatus = null;
        java.lang.String postWriteUserUserPhoto = null;
        java.lang.String postPostTitle = null;
        java.lang.Boolean groupReplyReplyVisible = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel postBoardFolder = null;
        java.lang.String postBoardFolderFolderName = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel postBoard = null;
        com.evvotec.app.hiclass.android.net.model.PostParent postParent = null;
        boolean groupReplyReplyVisibleUnboxed = false;
        int groupReplyVisibility = 0;

        // Mask 0x241 combines the postDetailAction LiveData (0x1), postDetailViewModel (0x40) and
        // a full refresh (0x200). Any one of them re-derives every reply-related value.
        if ((dirtyFlags & 0x241L) != 0) {



                if (postDetailViewModel != null) {
                    // read postDetailViewModel.postDetailAction
                    postDetailViewModelPostDetailAction = postDetailViewModel.getPostDetailAction();
                }
                // This runs even when the LiveData is null. Re-registering slot 0 with the current
                // object, or with none, keeps a single observation that always follows the current
                // view model.
                updateLiveDataRegistration(0, postDetailViewModelPostDetailAction);


                if (postDetailViewModelPostDetailAction != null) {
                    // read postDetailViewModel.postDetailAction.getValue()
                    postViewModelPostDetailAction = postDetailViewModelPostDetailAction.getValue();
                }


                // With a null view model or value, the defaults stand: replies disabled,
                // replyCount 0 and visibleReply null. The reply view then receives a null
                // visibility.
                if (postViewModelPostDetailAction != null) {
                    // read postDetailViewModel.postDetailAction.getValue().enableReply
                    viewModelIsEnableReply = postViewModelPostDetailAction.isEnableReply();
                    // read postDetailViewModel.postDetailAction.getValue().replyCount
                    groupReplyReplyCount = postViewModelPostDetailAction.getReplyCount();
                    // read postDetailViewModel.postDetailAction.getValue().visibleReply
                    groupReplyReplyVisibleBoolean = postViewModelPostDetailAction.isVisibleReply();
                    // read postDetailViewModel.postDetailAction.getValue().visibleReply
                    groupReplyReplyVisible = postViewModelPostDetailAction.isVisibleReply();
                }

                // safeUnbox turns a null Boolean into false, so a missing value hides the reply
                // group.
                groupReplyReplyVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(groupReplyReplyVisible);
            if((dirtyFlags & 0x241L) != 0) {
                if(groupReplyReplyVisibleUnboxed) {
                        // The result is stored as a derived bit in the local copy only. 0x800
                        // means replies are visible and 0x400 means they are not, and only 0x800
                        // unlocks the replyCount test below.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0x304 combines the post LiveData (0x4), postViewModel (0x100) and a full refresh
        // (0x200).
        if ((dirtyFlags & 0x304L) != 0) {




                if (postViewModel != null) {
                    // read postViewModel.post
                    postViewModelPost = postViewModel.getPost();
                }
                // As with slot 0, slot 2 is re-registered each time, so it observes the post
                // LiveData of whichever view model is current.
                updateLiveDataRegistration(2, postViewModelPost);


                if (postViewModelPost != null) {
                    // read postViewModel.post.getValue()
                    postViewModelPostGetValue = postViewModelPost.getValue();
                }


                // A null post leaves every field null or false. The header then receives nulls,
                // and tvFolder is passed false for its visibility.
                if (postViewModelPostGetValue != null) {
                    // read postViewModel.post.getValue().userType
                    postUserType = postViewModelPostGetValue.getUserType();
                    // read postViewModel.post.getValue().writeUser
                    postWriteUser = postViewModelPostGetValue.getWriteUser();
                    // read postViewModel.post.getValue().displayPosted
                    postDisplayPosted = postViewModelPostGetValue.getDisplayPosted();
                    // read postViewModel.post.getValue().board
                    postBoard = postViewModelPostGetValue.getBoard();
                    // read postViewModel.post.getValue().parent
                    postParent = postViewModelPostGetValue.getParent();
                    // read postViewModel.post.getValue().postMustRead
                    postPostMustRead = postViewModelPostGetValue.getPostMustRead();
                    // read postViewModel.post.getValue().subTitle
                    postSubTitle = postViewModelPostGetValue.getSubTitle();
                    // read postViewModel.post.getValue().classUserType
                    postClassUserType = postViewModelPostGetValue.getClassUserType();
                    // read postViewModel.post.getValue().postTitle
                    postPostTitle = postViewModelPostGetValue.getPostTitle();
                    // read postViewModel.post.getValue().folder
                    postBoardFolder = postViewModelPostGetValue.getFolder();
                    // read postViewModel.post.getValue().postStatus
                    groupReplyPostStatus = postViewModelPostGetValue.getPostStatus();
                }


                // Each nested read is guarded separately, so a post without a writer, board,
                // parent or folder still binds its other fields.
                if (postWriteUser != null) {
                    // read postViewModel.post.getValue().writeUser.userPhoto
                    postWriteUserUserPhoto = postWriteUser.getUserPhoto();
                }


                if (postBoard != null) {
                    // read postViewModel.post.getValue().board.usedFolder
                    postBoardUsedFolder = postBoard.isUsedFolder();
                }


                if (postParent != null) {
                    // read postViewModel.post.getValue().parent.className
                    postParentClassName = postParent.getClassName();
                }


                if (postBoardFolder != null) {
                    // read postViewModel.post.getValue().folder.folderName
                    postBoardFolderFolderName = postBoardFolder.getFolderName();
                }
        }
        // This step runs only when visibleReply was true. For example, replyCount 3 gives true and
        // VISIBLE, while replyCount 0 gives false and GONE.
        if ((dirtyFlags & 0x800L) != 0) {

                // read postDetailViewModel.postDetailAction.getValue().replyCount > 0
                postGroupReplyVisibility = groupReplyReplyCount > 0;
            if((dirtyFlags & 0x800L) != 0) {
                if(postGroupReplyVisibility) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                postGroupReplyVisibilityInt = postGroupReplyVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Worked cases: visibleReply true with 3 replies gives VISIBLE, and visibleReply true with
        // 0 replies gives GONE. With visibleReply false, postGroupReplyVisibilityInt keeps its
        // default of 0, but the false branch picks GONE, so that default is never applied.
        if ((dirtyFlags & 0x241L) != 0) {
                // the reply group shows only when replies are visible and there is at least one
                groupReplyVisibility = groupReplyReplyVisibleUnboxed ? postGroupReplyVisibilityInt : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // A listener change (0x20) or a full refresh updates only the listener, leaving the
            // action view's other inputs alone.
            this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        // The action view and the reply view both receive the same PostViewModel, so replacing it
        // updates both.
        if ((dirtyFlags & 0x300L) != 0) {

            this.actionView.setPostViewModel(postViewModel);
            this.replyView.setPostViewModel(postViewModel);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The reply group, the reply view's visibility and enabled state, and the header's
            // count all refresh together from the same postDetailAction value.
            this.groupReply.setVisibility(groupReplyVisibility);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.replyView, groupReplyReplyVisibleBoolean);
            this.replyView.setEnabled(viewModelIsEnableReply);
            this.vReplyHeader.setReplyCount(groupReplyReplyCount);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.replyView.setPostReplyListener(postReplyListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Folder name, folder visibility, permission text, header fields and the translation
            // view all refresh from one post snapshot. A post change therefore updates them
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolder, postBoardFolderFolderName);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvFolder, postBoardUsedFolder);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostPermission(this.tvPostPermission, postUserType, postClassUserType);
            this.vHeader.setPostDate(postDisplayPosted);
            this.vHeader.setPostSubTitle(postSubTitle);
            this.vHeader.setPostTitle(postPostTitle);
            this.vHeader.setClazzName(postParentClassName);
            this.vHeader.setWriteUser(postWriteUser);
            this.vHeader.setProfile(postWriteUserUserPhoto);
            this.vHeader.setPostStatus(groupReplyPostStatus);
            this.vHeader.setPostMustRead(postPostMustRead);
            // The translation view receives the whole PostDto, which may be null when no post is
            // loaded.
            this.vTranslate.setPostDto(postViewModelPostGetValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.vTranslate.setViewModel(translateViewModel);
        }
        // The included bindings run after this binding's own updates, and each applies its own
        // pending changes.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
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
        flag 9 (0x200L): null
        flag 10 (0x400L): postDetailAction.visibleReply is false
        flag 11 (0x800L): postDetailAction.visibleReply is true
        flag 12 (0x1000L): postDetailAction.replyCount > 0 is false
        flag 13 (0x2000L): postDetailAction.replyCount > 0 is true
    flag mapping end*/
}
