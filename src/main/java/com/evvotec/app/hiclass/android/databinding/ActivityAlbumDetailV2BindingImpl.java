/*
 * Turns changes in the bound view models and listeners into view updates for the album detail
 * screen through a bitmask of dirty flags. Each setter, and each observed LiveData or included
 * binding that reports a change, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the mask and runs only the blocks whose masks overlap
 * it. Some bits are set during that pass, to choose between the reply-visible and reply-count
 * branches. The pass reads the post-detail action LiveData for reply state, reads the post
 * LiveData for header, folder and permission views, and then runs the bindings of the toolbar and
 * loading layouts. Flag 0x200 is part of every top-level mask, so invalidateAll forces every block
 * to run.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.net.model.PostParent;
import com.evvotec.app.hiclass.android.net.model.UserType;
import com.evvotec.app.hiclass.android.net.model.WriteUser;
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView;
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyThumbView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

import java.util.ArrayList;

public class ActivityAlbumDetailV2BindingImpl extends ActivityAlbumDetailV2Binding {

    /**
     * Describes the 20 binding slots: slot 0 is the root, which includes the toolbar layout in
     * slot 9 and the loading layout in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {9, 10},
            new int[] {R.layout.toolbar,
                R.layout.loading});
        // View ids that have no expressions but still get a slot (11 to 19), so mapBindings can
        // place them in the bindings array for the constructor.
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
     * Group from slot 7 that has no public field. Its visibility follows both the reply-visible
     * flag and the reply count.
     */
    @NonNull
    private final Group mboundView7;

    public ActivityAlbumDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array indexed by the slot numbers above, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches onFieldChange cases 0 to 3: the action LiveData, the
        // toolbar, the post LiveData and the loading layout.
        super(bindingComponent, root, 4
            , (PostDetailActionView) bindings[5]
            , (Space) bindings[17]
            , (ShowPrevReplyButton) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[14]
            , (LoadingBinding) bindings[10]
            , (PostDetailReplyThumbView) bindings[18]
            , (PostDetailReplyView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[12]
            , (RecyclerView) bindings[16]
            , (StickerKeyboardView) bindings[19]
            , (ToolbarBinding) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            , (PostDetailHeaderView) bindings[3]
            , (ReplyHeaderView) bindings[6]
            , (TranslationV2View) bindings[4]
            , (WebView) bindings[13]
            );
        // Clears the layout tags on bound views so that later tag lookups do not mistake them for
        // unmapped views.
        this.actionView.setTag(null);
        // Links the included loading binding to this one, so its changes can be reported back
        // here.
        setContainedBinding(this.layoutLoading);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.replyView.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvFolder.setTag(null);
        this.tvPostPermission.setTag(null);
        this.vHeader.setTag(null);
        this.vReplyHeader.setTag(null);
        this.vTranslate.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 instead of OR-ing it in. This is enough because every top-level
                // mask tested in executeBindings contains 0x200.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own flags, so they have to be invalidated separately to
        // be fully redrawn.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each included binding. A pending change
            // in any of them counts as pending here.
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
        if (126 == variableId) {
            setTranslateViewModel((TranslationViewModel) variable);
        }
        else if (99 == variableId) {
            setPostActionListener((PostDetailActionView.OnPostActionListener) variable);
        }
        else if (101 == variableId) {
            setPostDetailViewModel((PostDetailViewModel) variable);
        }
        else if (102 == variableId) {
            setPostReplyListener((PostDetailReplyView.OnPostReplyListener) variable);
        }
        else if (104 == variableId) {
            setPostViewModel((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslateViewModel(@Nullable TranslationViewModel TranslateViewModel) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify observers, then request a rebind. For example, the 0x10 set here overlaps only
        // mask 0x210, so the next pass just calls vTranslate.setViewModel.
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setPostActionListener(@Nullable PostDetailActionView.OnPostActionListener PostActionListener) {
        // Bit 0x20 overlaps only mask 0x220, so only actionView.setActionListener runs again.
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPostDetailViewModel(@Nullable PostDetailViewModel PostDetailViewModel) {
        // Bit 0x40 overlaps masks 0x241 and 0x240. The action LiveData is looked up again on the
        // new view model, and actionView receives the model.
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setPostReplyListener(@Nullable PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        // Bit 0x80 overlaps only mask 0x280, which rebinds the listener on replyView.
        this.mPostReplyListener = PostReplyListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(@Nullable PostViewModel PostViewModel) {
        // Bit 0x100 overlaps masks 0x304 and 0x300. The post LiveData is looked up again, and
        // actionView and replyView receive the new model.
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observers registered by updateLiveDataRegistration need a lifecycle owner.
        // Passing it to the toolbar and loading bindings too keeps their observers active.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostDetailViewModelPostDetailAction((LiveData<PostDetailActionView.PostDetailAction>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangePostViewModelPost((MutableLiveData<PostDto>) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostDetailViewModelPostDetailAction(LiveData<PostDetailActionView.PostDetailAction> PostDetailViewModelPostDetailAction, int fieldId) {
        // Only field id 0 sets the bit; changes reported with any other field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelPost(MutableLiveData<PostDto> PostViewModelPost, int fieldId) {
        // Sets 0x4, which falls inside mask 0x304, so a new post value redraws the header, folder,
        // permission and translation views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingBinding LayoutLoading, int fieldId) {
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every block in this pass works with the same
        // values even if a setter runs at the same time.
        TranslationViewModel translateViewModel = mTranslateViewModel;
        PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;
        PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        PostDetailReplyView.OnPostReplyListener postReplyListener = mPostReplyListener;
        PostViewModel postViewModel = mPostViewModel;
        // Defaults used when any link in a chain is null: reply count 0, enableReply false and
        // visibleReply null.
        int postDetailActionValueReplyCount = 0;
        PostDetailActionView.PostDetailAction postDetailActionValue = null;
        boolean postDetailActionValueEnableReply = false;
        Boolean postDetailActionValueVisibleReply = null;
        Boolean postDetailActionValueVisibleReply2 = null;
        boolean postDetailActionValueVisibleReplySafeUnbox = false;
        LiveData<PostDetailActionView.PostDetailAction> postDetailViewModelPostDetailAction = null;
        int replyCountVisibility = 0;
        int mboundView7Visibility = 0;
        MutableLiveData<PostDto> postViewModelPost = null;
        PostDto postViewModelPostValue = null;
        ArrayList<String> postViewModelPostValueUserType = null;
        WriteUser postViewModelPostValueWriteUser = null;
        String postViewModelPostValueDisplayPosted = null;
        ClassBoardModel postViewModelPostValueBoard = null;
        PostParent postViewModelPostValueParent = null;
        Boolean postViewModelPostValuePostMustRead = null;
        String postViewModelPostValueSubTitle = null;
        UserType postViewModelPostValueClassUserType = null;
        String postViewModelPostValuePostTitle = null;
        ClassBoardModel.FolderModel postViewModelPostValueFolder = null;
        String postViewModelPostValuePostStatus = null;
        String postViewModelPostValueWriteUserUserPhoto = null;
        boolean postViewModelPostValueBoardUsedFolder = false;
        String postViewModelPostValueParentClassName = null;
        String postViewModelPostValueFolderFolderName = null;

        // Runs when the action LiveData changed (0x1), the post-detail view model changed (0x40)
        // or everything is invalid (0x200).
        if ((dirtyFlags & 0x241L) != 0) {


                if (postDetailViewModel != null) {
                    // read postDetailViewModel.postDetailAction
                    postDetailViewModelPostDetailAction = postDetailViewModel.getPostDetailAction();
                }
            // Moves the observer in slot 0 to the current LiveData, or drops it when that is null.
            // Later value changes then come back through onFieldChange case 0.
            updateLiveDataRegistration(0, postDetailViewModelPostDetailAction);


                if (postDetailViewModelPostDetailAction != null) {
                    // read postDetailViewModel.postDetailAction.getValue()
                    postDetailActionValue = postDetailViewModelPostDetailAction.getValue();
                }


                if (postDetailActionValue != null) {
                    // read postDetailViewModel.postDetailAction.getValue().enableReply
                    postDetailActionValueEnableReply = postDetailActionValue.isEnableReply();
                    // read postDetailViewModel.postDetailAction.getValue().replyCount
                    postDetailActionValueReplyCount = postDetailActionValue.getReplyCount();
                    // read postDetailViewModel.postDetailAction.getValue().visibleReply
                    postDetailActionValueVisibleReply2 = postDetailActionValue.isVisibleReply();
                    // read postDetailViewModel.postDetailAction.getValue().visibleReply
                    postDetailActionValueVisibleReply = postDetailActionValue.isVisibleReply();
                }
                // read safeUnbox(postDetailViewModel.postDetailAction.getValue().visibleReply)
                postDetailActionValueVisibleReplySafeUnbox = ViewDataBinding.safeUnbox(postDetailActionValueVisibleReply2);
            // Records the outcome as a branch flag. visibleReply true sets 0x800, which enables
            // the reply-count block below; false sets 0x400.
            if ((dirtyFlags & 0x241L) != 0) {
                if (postDetailActionValueVisibleReplySafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Runs when the post LiveData changed (0x4), the post view model changed (0x100) or
        // everything is invalid.
        if ((dirtyFlags & 0x304L) != 0) {


                if (postViewModel != null) {
                    // read postViewModel.post
                    postViewModelPost = postViewModel.getPost();
                }
            // Keeps slot 2 observing the current post LiveData, which feeds onFieldChange case 2.
            updateLiveDataRegistration(2, postViewModelPost);


                if (postViewModelPost != null) {
                    // read postViewModel.post.getValue()
                    postViewModelPostValue = postViewModelPost.getValue();
                }


                // When there is no post value, all of these stay null and the folder flag stays
                // false, so the views below are cleared.
                if (postViewModelPostValue != null) {
                    // read postViewModel.post.getValue().userType
                    postViewModelPostValueUserType = postViewModelPostValue.getUserType();
                    // read postViewModel.post.getValue().writeUser
                    postViewModelPostValueWriteUser = postViewModelPostValue.getWriteUser();
                    // read postViewModel.post.getValue().displayPosted
                    postViewModelPostValueDisplayPosted = postViewModelPostValue.getDisplayPosted();
                    // read postViewModel.post.getValue().board
                    postViewModelPostValueBoard = postViewModelPostValue.getBoard();
                    // read postViewModel.post.getValue().parent
                    postViewModelPostValueParent = postViewModelPostValue.getParent();
                    // read postViewModel.post.getValue().postMustRead
                    postViewModelPostValuePostMustRead = postViewModelPostValue.getPostMustRead();
                    // read postViewModel.post.getValue().subTitle
                    postViewModelPostValueSubTitle = postViewModelPostValue.getSubTitle();
                    // read postViewModel.post.getValue().classUserType
                    postViewModelPostValueClassUserType = postViewModelPostValue.getClassUserType();
                    // read postViewModel.post.getValue().postTitle
                    postViewModelPostValuePostTitle = postViewModelPostValue.getPostTitle();
                    // read postViewModel.post.getValue().folder
                    postViewModelPostValueFolder = postViewModelPostValue.getFolder();
                    // read postViewModel.post.getValue().postStatus
                    postViewModelPostValuePostStatus = postViewModelPostValue.getPostStatus();
                }


                if (postViewModelPostValueWriteUser != null) {
                    // read postViewModel.post.getValue().writeUser.userPhoto
                    postViewModelPostValueWriteUserUserPhoto = postViewModelPostValueWriteUser.getUserPhoto();
                }


                if (postViewModelPostValueBoard != null) {
                    // read postViewModel.post.getValue().board.usedFolder
                    postViewModelPostValueBoardUsedFolder = postViewModelPostValueBoard.isUsedFolder();
                }


                if (postViewModelPostValueParent != null) {
                    // read postViewModel.post.getValue().parent.className
                    postViewModelPostValueParentClassName = postViewModelPostValueParent.getClassName();
                }


                if (postViewModelPostValueFolder != null) {
                    // read postViewModel.post.getValue().folder.folderName
                    postViewModelPostValueFolderFolderName = postViewModelPostValueFolder.getFolderName();
                }
        }
        // Reached only when visibleReply was true in this pass, so the reply count is compared
        // only when replies are shown.
        if ((dirtyFlags & 0x800L) != 0) {

            // read (postDetailViewModel.postDetailAction.getValue().replyCount) > (0)
            boolean postDetailActionValueReplyCountGreaterThanZero = postDetailActionValueReplyCount > 0;
            if ((dirtyFlags & 0x800L) != 0) {
                if (postDetailActionValueReplyCountGreaterThanZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ((postDetailViewModel.postDetailAction.getValue().replyCount) > (0)) ? (View.VISIBLE) : (View.GONE)
                replyCountVisibility = ((postDetailActionValueReplyCountGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The Group is shown only when replies are visible and the count is above zero.
            // Example: visibleReply false with replyCount 5 still gives View.GONE.
            if (postDetailActionValueVisibleReplySafeUnbox) {
                mboundView7Visibility = replyCountVisibility;
            }
            else {
                mboundView7Visibility = View.GONE;
            }
        }

        // Each block below runs when its own variable bit is set or 0x200 forces a full rebind.
        if ((dirtyFlags & 0x220L) != 0) {

                this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                this.actionView.setPostViewModel(postViewModel);
                this.replyView.setPostViewModel(postViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                this.mboundView7.setVisibility(mboundView7Visibility);
                // replyView visibility takes the boxed visibleReply value directly, while the
                // Group used the unboxed value above.
                DataBindingAdapterKt.setVisibility(this.replyView, postDetailActionValueVisibleReply);
                this.replyView.setEnabled(postDetailActionValueEnableReply);
                // The header shows 0 when there is no action value.
                this.vReplyHeader.setReplyCount(postDetailActionValueReplyCount);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.replyView.setPostReplyListener(postReplyListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                TextViewBindingAdapter.setText(this.tvFolder, postViewModelPostValueFolderFolderName);
                // Visibility of the folder label follows board.usedFolder and is false when the
                // board is null, whatever the folder name is.
                DataBindingAdapterKt.setVisibility(this.tvFolder, postViewModelPostValueBoardUsedFolder);
                DataBindingAdapterKt.setPostPermission(this.tvPostPermission, postViewModelPostValueUserType, postViewModelPostValueClassUserType);
                this.vHeader.setPostDate(postViewModelPostValueDisplayPosted);
                this.vHeader.setPostSubTitle(postViewModelPostValueSubTitle);
                this.vHeader.setPostTitle(postViewModelPostValuePostTitle);
                this.vHeader.setClazzName(postViewModelPostValueParentClassName);
                this.vHeader.setWriteUser(postViewModelPostValueWriteUser);
                this.vHeader.setProfile(postViewModelPostValueWriteUserUserPhoto);
                this.vHeader.setPostStatus(postViewModelPostValuePostStatus);
                this.vHeader.setPostMustRead(postViewModelPostValuePostMustRead);
                // The translation view receives the whole post object, or null when there is no
                // post value.
                this.vTranslate.setPostDto(postViewModelPostValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {

                this.vTranslate.setViewModel(translateViewModel);
        }
        // Runs any pending work in the toolbar and loading bindings at the end of this binding's
        // own pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: postDetailViewModel.postDetailAction
        0x2L: toolbar
        0x4L: postViewModel.post
        0x8L: layoutLoading
        0x10L: translateViewModel
        0x20L: postActionListener
        0x40L: postDetailViewModel
        0x80L: postReplyListener
        0x100L: postViewModel
        0x200L: all bindings
        0x400L: visibleReply is false
        0x800L: visibleReply is true
        0x1000L: replyCount <= 0
        0x2000L: replyCount > 0
    flag mapping end*/
}
