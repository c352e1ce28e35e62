/*
 * Binds the post-detail screen's views to five of the variables that setVariable accepts, to two
 * LiveData values read from its view models, and to the included toolbar and loading layouts. Each
 * setter or observed LiveData change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs carry a set bit. LiveData slots 0 and 2 are registered again each time their view
 * model is read, so later value changes come back through onFieldChange. The toolbar and loading
 * child bindings follow this binding's invalidation, pending check, lifecycle owner and execution.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostCategory;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.net.model.PostParent;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;

import java.util.ArrayList;

public class ActivityCpContentDetailV2BindingImpl extends ActivityCpContentDetailV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 16 slots, matching the array size given to mapBindings; the root layout in
        // slot 0 includes the toolbar layout at slot 7 and the loading layout at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {7, 8},
            new int[] { com.evvotec.app.hiclass.android.R.layout.toolbar,
                R.layout.loading});
        // Views with ids but no bound expressions get slots 9 to 15 here, so mapBindings can still
        // place them in the array handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 9);
        sViewsWithIds.put(R.id.sv_scroller, 10);
        sViewsWithIds.put(R.id.wv_contents, 11);
        sViewsWithIds.put(R.id.divider_reply, 12);
        sViewsWithIds.put(R.id.rv_reply, 13);
        sViewsWithIds.put(R.id.reply_thumb, 14);
        sViewsWithIds.put(R.id.sticker_container, 15);
    }
    /**
     * The Group at slot 5 has no field in the base class; executeBindings sets its visibility to
     * the reply-group visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group boundView5;

    public ActivityCpContentDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-entry array indexed by slot, which the private
        // constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCpContentDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches onFieldChange cases 0 to 3;
        // each array index picks the view in that slot, e.g. bindings[3] is the action view and
        // bindings[0] the root layout.
        super(bindingComponent, root, 4
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView) bindings[3]
            , (android.view.View) bindings[12]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyThumbView) bindings[14]
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView) bindings[1]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView) bindings[4]
            , (android.webkit.WebView) bindings[11]
            );
        this.actionView.setTag(null);
        // setContainedBinding registers the included loading binding as a child of this one; the
        // toolbar is registered the same way below.
        setContainedBinding(this.layoutLoading);
        this.boundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.boundView5.setTag(null);
        this.replyView.setTag(null);
        this.rootView.setTag(null);
        this.rvFiles.setTag(null);
        setContainedBinding(this.toolbar);
        this.vHeader.setTag(null);
        this.vReplyHeader.setTag(null);
        // setRootTag stores this binding on root so the binding can be found again from the view.
        setRootTag(root);
        // The first pass must set every view, so all inputs are marked dirty before the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x400 (0x441, 0x704, 0x604, 0x420,
                // 0x440, 0x600, 0x480), so this one bit makes every view block run on the next
                // pass.
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 and 0x8 from the child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child bindings are asked after this binding's own flags, so pending work in either
        // child also reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id; an id not listed here leaves the binding unchanged
     * and returns false.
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

    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        mTranslateViewModel = TranslateViewModel;
    }
    /**
     * Each setter stores its field before it sets its bit under the lock, so a pass that sees the
     * bit also reads the new value; the bits are 0x20 action listener, 0x40 detail view model,
     * 0x80 reply listener, 0x100 download listener and 0x200 post view model.
     */
    public void setPostActionListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener PostActionListener) {
        this.mPostActionListener = PostActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setPostDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel PostDetailViewModel) {
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        this.mPostReplyListener = PostReplyListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both child bindings so that their LiveData observation follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field slots are 0 for the post detail action LiveData, 1 for the toolbar, 2 for
        // the post LiveData and 3 for the loading binding; only fieldId 0 counts as a change, and
        // any other id returns false without setting a bit.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is part of mask 0x441, so an action value change recomputes reply
                    // visibility, enablement and count.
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
                    // Bit 0x4 is part of masks 0x704 and 0x604, so a post value change reruns the
                    // header and files blocks.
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
        // The flags are copied and reset in one locked step; a change that arrives while views are
        // being set writes fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView.OnPostActionListener postActionListener = mPostActionListener;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener postReplyListener = mPostReplyListener;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        java.lang.String PostTypePost = null;
        java.lang.String PostDisplayPosted = null;
        java.lang.String PostParentCpImagePath = null;
        LiveData<PostDetailActionView.PostDetailAction> PostDetailViewModelPostDetailAction = null;
        PostDetailActionView.PostDetailAction PostDetailViewModelPostDetailActionGetValue = null;
        MutableLiveData<PostDto> PostViewModelPost = null;
        PostDto PostViewModelPostGetValue = null;
        PostParent PostPostParent = null;
        java.lang.String PostCategoryName = null;
        java.lang.String PostPostTitle = null;
        PostCategory PostPostCategory = null;
        int replyShowCount = 0;
        boolean visibleReplyFlag = false;
        int vViewPostFilesBooleanInt1VISIBLEVISIBLEGONE = 0;
        java.lang.Boolean value1 = null;
        java.lang.Boolean visibleReplyCheck = null;
        java.lang.String PostParentName = null;
        boolean replySendBtn = false;
        int vViewReplyBooleanInt1VISIBLEVISIBLEGONE = 0;
        ArrayList<File> PostDtoGetFiles = null;


        // 0x441 is invalidate-all, the detail view model and its action LiveData; when the view
        // model is null the LiveData stays null, and registering null clears whatever slot 0
        // observed before.
        if ((dirtyFlags & 0x441L) != 0) {

                if (postDetailViewModel != null) {
                    // read postDetailViewModel.postDetailAction
                    PostDetailViewModelPostDetailAction = postDetailViewModel.getPostDetailAction();
                }
                updateLiveDataRegistration(0, PostDetailViewModelPostDetailAction);


                if (PostDetailViewModelPostDetailAction != null) {
                    // read postDetailViewModel.postDetailAction.value
                    PostDetailViewModelPostDetailActionGetValue = PostDetailViewModelPostDetailAction.getValue();
                }


                if (PostDetailViewModelPostDetailActionGetValue != null) {
                    // read postDetailViewModel.postDetailAction.value.enableReply
                    replySendBtn = PostDetailViewModelPostDetailActionGetValue.isEnableReply();
                    // read postDetailViewModel.postDetailAction.value.replyCount
                    replyShowCount = PostDetailViewModelPostDetailActionGetValue.getReplyCount();
                    // read postDetailViewModel.postDetailAction.value.visibleReply
                    visibleReplyCheck = PostDetailViewModelPostDetailActionGetValue.isVisibleReply();
                    // value1 holds the same boxed value as visibleReplyCheck and may be null; it
                    // goes to the visibility adapter unchanged.
                    value1 = PostDetailViewModelPostDetailActionGetValue.isVisibleReply();
                }


                // safeUnbox turns a null value into false, so a missing action takes the 0x800
                // branch, and the reply group ends up GONE.
                visibleReplyFlag = ViewDataBinding.safeUnbox(visibleReplyCheck);
                if (visibleReplyFlag) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
        }

        // 0x704 is invalidate-all, the post view model, the download listener and the post
        // LiveData; a change to the download listener alone reads the post again only to rebuild
        // the files adapter.
        if ((dirtyFlags & 0x704L) != 0) {

                if (postViewModel != null) {
                    // read postViewModel.post
                    PostViewModelPost = postViewModel.getPost();
                }
                updateLiveDataRegistration(2, PostViewModelPost);


                if (PostViewModelPost != null) {
                    // read postViewModel.post.value
                    PostViewModelPostGetValue = PostViewModelPost.getValue();
                }


                if (PostViewModelPostGetValue != null) {
                    // read postViewModel.post.value.postType
                    PostTypePost = PostViewModelPostGetValue.getPostType();
                    // read postViewModel.post.value.files
                    PostDtoGetFiles = PostViewModelPostGetValue.getFiles();
                }

                // 0x604 leaves out the download listener bit, so a change to that listener alone
                // skips the header and visibility work; e.g. null files count as 0 and give GONE,
                // while a list of two files gives VISIBLE.
                if ((dirtyFlags & 0x604L) != 0) {
                    // read postViewModel.post.value.files.size() > 0
                    boolean hasFiles = (PostDtoGetFiles != null ? PostDtoGetFiles.size() : 0) > 0;
                    if (hasFiles) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                    vViewPostFilesBooleanInt1VISIBLEVISIBLEGONE = hasFiles ? android.view.View.VISIBLE : android.view.View.GONE;

                    if (PostViewModelPostGetValue != null) {
                        // read postViewModel.post.value.displayPosted
                        PostDisplayPosted = PostViewModelPostGetValue.getDisplayPosted();
                        // read postViewModel.post.value.parent
                        PostPostParent = PostViewModelPostGetValue.getParent();
                        // read postViewModel.post.value.category
                        PostPostCategory = PostViewModelPostGetValue.getCategory();
                        // read postViewModel.post.value.postTitle
                        PostPostTitle = PostViewModelPostGetValue.getPostTitle();
                    }


                    // A post without a parent leaves both name and image path null, and these
                    // nulls are passed to the header.
                    if (PostPostParent != null) {
                        // read postViewModel.post.value.parent.name
                        PostParentName = PostPostParent.getName();
                        // read postViewModel.post.value.parent.cpImagePath
                        PostParentCpImagePath = PostPostParent.getCpImagePath();
                    }
                    if (PostPostCategory != null) {
                        // read postViewModel.post.value.category.name
                        PostCategoryName = PostPostCategory.getName();
                    }
                }
        }

        // Bit 0x1000 is only set in the 0x441 block, and only when visibleReply is true; e.g. a
        // reply count of 3 gives VISIBLE and a count of 0 gives GONE.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read replyCount > 0
            boolean hasReplies = replyShowCount > 0;
            if (hasReplies) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            vViewReplyBooleanInt1VISIBLEVISIBLEGONE = hasReplies ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // the reply group is shown only when replies are visible and there is at least one
        int replyGroupVisibility = 0;
        if ((dirtyFlags & 0x441L) != 0) {
            // Worked cases: visibleReply true with 3 replies gives VISIBLE; visibleReply false
            // gives GONE whatever the count, because the count result was left at 0 and is not
            // used.
            replyGroupVisibility = visibleReplyFlag ? vViewReplyBooleanInt1VISIBLEVISIBLEGONE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x420L) != 0) {
            // 0x420 is invalidate-all plus the action listener bit.
            this.actionView.setActionListener(postActionListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.actionView.setPostDetailViewModel(postDetailViewModel);
        }
        // 0x600 is invalidate-all plus the post view model bit; both views receive the same view
        // model.
        if ((dirtyFlags & 0x600L) != 0) {
            this.actionView.setPostViewModel(postViewModel);
            this.replyView.setPostViewModel(postViewModel);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.boundView5.setVisibility(replyGroupVisibility);
            // The reply view's visibility comes from the adapter with the boxed value, and it is
            // enabled only when enableReply was read as true, which it is not when the action is
            // null.
            DataBindingAdapterKt.setVisibility(this.replyView, value1);
            this.replyView.setEnabled(replySendBtn);
            // replyShowCount stays 0 when no action value is present.
            this.vReplyHeader.setReplyCount(replyShowCount);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.replyView.setPostReplyListener(postReplyListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.rvFiles.setVisibility(vViewPostFilesBooleanInt1VISIBLEVISIBLEGONE);
            // Header setters receive null for any part of the post that is missing, such as no
            // post, no parent or no category.
            this.vHeader.setPostDate(PostDisplayPosted);
            this.vHeader.setPostSubTitle(PostCategoryName);
            this.vHeader.setPostTitle(PostPostTitle);
            this.vHeader.setUserName(PostParentName);
            this.vHeader.setProfile(PostParentCpImagePath);
        }
        if ((dirtyFlags & 0x704L) != 0) {
            // The adapter receives the post type, the file list and the download listener, and any
            // of these may be null.
            DataBindingAdapterKt.setFilesAdapter(this.rvFiles, PostTypePost, PostDtoGetFiles, onDownloadClicked);
        }
        // The child bindings run after this binding's own views have been set in this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
