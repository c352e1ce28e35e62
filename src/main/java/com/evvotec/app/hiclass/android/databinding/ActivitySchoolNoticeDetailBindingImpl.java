/*
 * Keeps the notice detail views in sync with four variables and with the post LiveData held by the
 * view model. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * The base class then runs executeBindings, which takes a snapshot of the flags, clears them and
 * updates only the views whose inputs changed. Changes to the post LiveData and to the two
 * included layouts arrive through onFieldChange and set their own bits the same way. Bit 0x80
 * stands for a full refresh and is part of every mask, and the flags are read and written only
 * under the instance lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

import java.util.ArrayList;

public class ActivitySchoolNoticeDetailBindingImpl extends ActivitySchoolNoticeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves twenty-one slots for mapBindings. Slots 0 to 8 hold views tagged in the layout,
        // 9 and 10 hold the toolbar and loading includes, and 11 to 20 hold views found only by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Both includes sit under the root view at slot 0, and the names and slots are paired by
        // position.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {9, 10},
            new int[] {R.layout.toolbar,
                R.layout.loading});
        // Views that only have an id are found by id and stored at the given slot, so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_scroller, 11);
        sViewsWithIds.put(R.id.wv_contents, 12);
        sViewsWithIds.put(R.id.view_rolling_banner, 13);
        sViewsWithIds.put(R.id.v_footer, 14);
        sViewsWithIds.put(R.id.editor_container, 15);
        sViewsWithIds.put(R.id.reply_receiver_container, 16);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 17);
        sViewsWithIds.put(R.id.tv_reply_receiver, 18);
        sViewsWithIds.put(R.id.et_reply, 19);
        sViewsWithIds.put(R.id.btn_reg_reply, 20);
    }
    /**
     * The root layout is kept only so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySchoolNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources, matching cases 0 to 2 in onFieldChange: the post
        // LiveData, the toolbar binding and the loading binding. Each cast must match the slot
        // given in the static block; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView) bindings[13]
            , (android.webkit.WebView) bindings[12]
            );
        // Clears the marker tags the layout put on bound views, now that mapBindings has found
        // them.
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        // Registers the included binding as a child, so it is tied to this binding's rebinds and
        // lifecycle.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so every view receives its values without any setter
        // having been called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80, which every mask in executeBindings contains, and also
     * invalidates both included bindings so their views refresh as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either included binding still has changes that have not
     * been applied; its own flags are read under the same lock the setters use.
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
     * Maps BR ids to typed setters, where each id is the one the matching setter passes to
     * notifyPropertyChanged. An unknown id returns false to show the variable is not in this
     * layout, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setReplyCount((Integer) variable);
        }
        else if (60 == variableId) {
            setIsScrap((Boolean) variable);
        }
        else if (93 == variableId) {
            setOnDownloadClicked((com.evvotec.app.hiclass.android.ui.OnItemClickListener) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setReplyCount(5) sets bit 0x8. That bit only falls inside mask 0x88, so
     * executeBindings formats the reply text and leaves the other views untouched.
     */
    public void setReplyCount(@Nullable Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only falls inside mask 0x90, so a change refreshes just the scrap icon.
     */
    public void setIsScrap(@Nullable Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only falls inside mask 0xe1, so a new listener reruns setFilesAdapter without
     * touching any text.
     */
    public void setOnDownloadClicked(@Nullable OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x40 falls inside masks 0xe1 and 0xc1. A new view model therefore rereads its post
     * LiveData, moves the observer to it and refreshes every view derived from the post.
     */
    public void setViewmodel(@Nullable PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings as well. LiveData such as the post is only
     * observed while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed source changes. localFieldId is the registration
     * slot: 0 comes from updateLiveDataRegistration and 1 and 2 are the includes. Returning true
     * means a rebind is needed.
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
     * Only a whole-object notification (BR._all) sets bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<PostDto> ViewmodelPost, int fieldId) {
        if (fieldId == com.evvotec.app.hiclass.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 records a whole-object change of the toolbar binding; other field ids return false.
     */
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.evvotec.app.hiclass.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 records a whole-object change of the loading binding; other field ids return false.
     */
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == com.evvotec.app.hiclass.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during binding
        // leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view updated in this pass sees the same
        // values.
        java.lang.Integer replyCount = mReplyCount;
        java.lang.Boolean isScrap = mIsScrap;
        java.lang.String replyCountText = null;
        Drawable btnScrapDrawable = null;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        ArrayList<File> viewmodelPostFiles = null;
        java.lang.String viewmodelPostPostType = null;
        java.lang.String viewmodelPostSubTitle = null;
        java.lang.String viewmodelPostPostTitle = null;
        java.lang.String viewmodelPostDateText = null;
        int filesVisibility = 0;
        int postCommentUsedVisibility = 0;

        // The format string comes from btnReply's resources, so it follows that view's locale and
        // configuration.
        if ((dirtyFlags & 0x88L) != 0) {

                // read String.format(btnReply.getResources().getString(R.string.reply_count), replyCount)
                replyCountText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read isScrap
                boolean isScrapUnboxed = ViewDataBinding.safeUnbox(isScrap);
            if((dirtyFlags & 0x90L) != 0) {
                if(isScrapUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read AppCompatResources.getDrawable(btnScrap.getContext(), isScrap ? btn_scrap_on_selector : btn_scrap_off_selector)
                Context btnScrapContext = btnScrap.getContext();
                btnScrapDrawable = AppCompatResources.getDrawable(btnScrapContext, ((isScrapUnboxed) ? (R.drawable.btn_scrap_on_selector) : (R.drawable.btn_scrap_off_selector)));
        }
        // Entered when the view model, the post, the download listener or a full refresh changed.
        // The post is needed for the text views (0xc1) and also for the files adapter (0xe1).
        if ((dirtyFlags & 0xe1L) != 0) {

                // read viewmodel.post
                MutableLiveData<PostDto> viewmodelPost = null;
                if (viewmodel != null) {
                    viewmodelPost = viewmodel.getPost();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or its post is null, so later post updates reach onChangeViewmodelPost.
                updateLiveDataRegistration(0, viewmodelPost);

                // read viewmodel.post.getValue()
                PostDto viewmodelPostValue = null;
                if (viewmodelPost != null) {
                    viewmodelPostValue = viewmodelPost.getValue();
                }
            if ((dirtyFlags & 0xc1L) != 0) {

                    java.lang.Boolean viewmodelPostPostCommentUsed = null;
                    java.lang.String viewmodelPostDisplayPosted = null;
                    if (viewmodelPostValue != null) {
                        viewmodelPostPostTitle = viewmodelPostValue.getPostTitle();
                        viewmodelPostSubTitle = viewmodelPostValue.getSubTitle();
                        viewmodelPostPostCommentUsed = viewmodelPostValue.getPostCommentUsed();
                        viewmodelPostDisplayPosted = viewmodelPostValue.getDisplayPosted();
                    }

                    // A null postCommentUsed unboxes to false, which hides the reply button,
                    // container and list.
                    boolean postCommentUsedUnboxed = ViewDataBinding.safeUnbox(viewmodelPostPostCommentUsed);

                    // read " / " + viewmodel.post.displayPosted
                    viewmodelPostDateText = " / " + viewmodelPostDisplayPosted;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(postCommentUsedUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewmodel.post.postCommentUsed ? View.VISIBLE : View.GONE
                    postCommentUsedVisibility = ((postCommentUsedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // The post type and files are read outside the 0xc1 block because setFilesAdapter
                // also needs them when only the listener changed.
                if (viewmodelPostValue != null) {
                    viewmodelPostPostType = viewmodelPostValue.getPostType();
                    viewmodelPostFiles = viewmodelPostValue.getFiles();
                }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read (viewmodel.post.files != null ? viewmodel.post.files.size() : 0) > 0
                    boolean hasFiles = ((viewmodelPostFiles != null) ? (viewmodelPostFiles.size()) : (0)) > 0;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(hasFiles) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    filesVisibility = ((hasFiles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Shows the formatted reply count on the reply button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, replyCountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // One flag controls the reply button, the reply container and the reply list, so they
            // are always shown or hidden together.
            this.btnReply.setVisibility(postCommentUsedVisibility);
            this.replyContainer.setVisibility(postCommentUsedVisibility);
            this.rvFiles.setVisibility(filesVisibility);
            this.rvReply.setVisibility(postCommentUsedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelPostDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelPostSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelPostPostTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // Passes the listener that is current at this pass, so a listener replaced later takes
            // effect only after the next rebind.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostPostType, viewmodelPostFiles, mOnDownloadClicked);
        }
        // Included bindings are flushed after this binding's own views, so their pending changes
        // apply in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
