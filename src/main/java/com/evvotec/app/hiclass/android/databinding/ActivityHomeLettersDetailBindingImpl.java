/*
 * Binds the letter detail screen to a post view model and three other inputs, keeping one bit per
 * input in a dirty mask. Each setter stores a value, sets its bit and requests a rebind, and a
 * change to the observed post LiveData, the toolbar or the loading layout sets its own bit through
 * onFieldChange. executeBindings takes and clears the mask, recomputes only the values whose
 * inputs are dirty, writes them to the views and then runs the two included bindings.
 * invalidateAll sets bit 0x80, which every mask in executeBindings includes, so one call refreshes
 * every view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeLettersDetailBindingImpl extends ActivityHomeLettersDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0 is the root, 1 to 8 are views written by bindings, 9 and 10 are
        // the included toolbar and loading layouts, and 11 to 20 are views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {9, 10},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sv_scroller, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.wv_contents, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.view_rolling_banner, 13);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.v_footer, 14);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.editor_container, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_receiver_container, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_del_reply_receiver, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_receiver, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_reply, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reg_reply, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeLettersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLettersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3: slot 0 observes viewmodel.post, slot 1 the toolbar and slot
        // 2 the loading binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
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
        // Tags are cleared on each view that executeBindings writes, after mapBindings has used
        // them to find that view.
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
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
        setRootTag(root);
        // Queues the first full pass so that every view is written once from the current inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and this call from the constructor replaces the
                // all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        // Both included layouts are invalidated too, so one full refresh also reaches them.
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
        // Pending work in either included binding counts, since executeBindings ends by running
        // both.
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
        // Ids map to variables as follows: 107 is replyCount, 60 is isScrap, 93 is
        // onDownloadClicked and 131 is viewmodel. Any other id returns false, telling the caller
        // this layout lacks it, and a value of the wrong type fails at the cast.
        if (107 == variableId) {
            setReplyCount((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setIsScrap((java.lang.Boolean) variable);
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
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * property observers with the variable's id, then schedule a rebind. Here bit 0x8 reaches only
     * the reply text block, whose mask is 0x88.
     */
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setIsScrap(@Nullable java.lang.Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x20 on its own passes the 0xe1 test but not 0xc1, so after only this setter the files
     * adapter is rebuilt while the texts and visibilities are left alone.
     */
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is in both 0xc1 and 0xe1, so a new view model refreshes the texts, the
            // visibilities and the files adapter, and moves the LiveData registration to its post.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        // The post LiveData is observed through the owner given here, and the same owner is passed
        // to both included bindings.
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled only by updateLiveDataRegistration in executeBindings, so it
                // holds the view model's post LiveData.
                return onChangeViewmodelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        // Field id 0 is the change signal: setting 0x1 and returning true requests a rebind, while
        // other ids return false and change nothing.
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
        // The mask is copied and zeroed under the lock, so setter calls made while the views are
        // written set bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer replyCount = mReplyCount;
        java.lang.Boolean isScrap = mIsScrap;
        java.lang.String viewmodelPostDisplayPosted = null;
        int androidxDatabindingVi = 0;
        int viewmodelPostFilesSi = 0;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.String viewmodelPostPostType = null;
        com.evvotec.app.hiclass.android.net.model.PostDto viewmodelPost = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewmodelPost1 = null;
        java.lang.String btnReplyAndroidStringReplyCountReplyCount = null;
        boolean isScrap1 = false;
        int btnScrapCommonIcScrapOnBtnScrapCommonIcScrapOffRes = 0;
        android.graphics.drawable.Drawable btnScrapCommonIcScrapOnBtnScrapCommonIcScrapOff = null;
        java.lang.String viewmodelPostPostTitle = null;
        int androidxDatabindingVi2 = 0;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPostSubTitle = null;
        boolean viewmodelPostPostCommentUseddatabindingVi = false;
        boolean viewmodelPostFilesSizeInt0 = false;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewmodelPostFiles = null;
        java.lang.Boolean viewmodelPostPostCommentUsed = null;

        // 0x88 is the replyCount bit plus full refresh.
        if ((dirtyFlags & 0x88L) != 0) {

                    // read String.format(btnReply.getResources().getString(com.evvotec.app.hiclass.android.R.string.reply_count), replyCount)
                    btnReplyAndroidStringReplyCountReplyCount = java.lang.String.format(btnReply.getResources().getString(com.evvotec.app.hiclass.android.R.string.reply_count), replyCount);
        }
        // 0x90 is the isScrap bit plus full refresh; safeUnbox turns null into false, so a null
        // flag shows common_ic_scrap_off.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read safeUnbox(isScrap)
                    isScrap1 = androidx.databinding.ViewDataBinding.safeUnbox(isScrap);
                if((dirtyFlags & 0x90L) != 0) {
                    if(isScrap1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read isScrap ? common_ic_scrap_on : common_ic_scrap_off
                    btnScrapCommonIcScrapOnBtnScrapCommonIcScrapOffRes = isScrap1 ? com.evvotec.app.hiclass.android.R.drawable.common_ic_scrap_on : com.evvotec.app.hiclass.android.R.drawable.common_ic_scrap_off;
                    // The chosen drawable is loaded through AppCompatResources with btnScrap's
                    // context.
                    btnScrapCommonIcScrapOnBtnScrapCommonIcScrapOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), btnScrapCommonIcScrapOnBtnScrapCommonIcScrapOffRes);
        }

        // 0xe1 joins the post value, the view model, the listener and full refresh, because the
        // files adapter needs both the post and the listener, and any of them causes the post to
        // be read again.
        if ((dirtyFlags & 0xe1L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.getPost()
                viewmodelPost1 = viewmodel.getPost();
            }
            // This runs even when viewmodel is null, so slot 0 always follows the current view
            // model's post LiveData.
            updateLiveDataRegistration(0, viewmodelPost1);


            if (viewmodelPost1 != null) {
                // read viewmodel.getPost().getValue()
                viewmodelPost = viewmodelPost1.getValue();
            }

            // 0xc1 leaves out the listener bit, so a listener change alone does not rewrite the
            // texts or visibilities.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // If the post value is null, the three texts stay null and postCommentUsed
                    // unboxes to false, which hides the reply views.
                    if (viewmodelPost != null) {
                        // read viewmodel.post.value.subTitle
                        viewmodelPostSubTitle = viewmodelPost.getSubTitle();
                        // read viewmodel.post.value.postTitle
                        viewmodelPostPostTitle = viewmodelPost.getPostTitle();
                        // read viewmodel.post.value.displayPosted
                        viewmodelPostDisplayPosted = viewmodelPost.getDisplayPosted();
                        // read viewmodel.post.value.postCommentUsed
                        viewmodelPostPostCommentUsed = viewmodelPost.getPostCommentUsed();
                    }

                    // read safeUnbox(viewmodel.post.value.postCommentUsed)
                    viewmodelPostPostCommentUseddatabindingVi = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPostPostCommentUsed);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelPostPostCommentUseddatabindingVi) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.post.value.postCommentUsed ? View.VISIBLE : View.GONE
                    androidxDatabindingVi = viewmodelPostPostCommentUseddatabindingVi ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewmodel.post.value.postCommentUsed ? View.VISIBLE : View.GONE
                    androidxDatabindingVi2 = viewmodelPostPostCommentUseddatabindingVi ? android.view.View.VISIBLE : android.view.View.GONE;
            }


                // Type and files are read whenever the 0xe1 block runs, because the adapter call
                // below needs them even when only the listener changed.
                if (viewmodelPost != null) {
                    // read viewmodel.post.value.postType
                    viewmodelPostPostType = viewmodelPost.getPostType();
                    // read viewmodel.post.value.files
                    viewmodelPostFiles = viewmodelPost.getFiles();
                }

            // For example, files holding 2 entries gives 2 > 0 and VISIBLE, while a null or empty
            // list gives 0 and GONE for rvFiles.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewmodel.post.value.files.size() > 0
                    viewmodelPostFilesSizeInt0 = (viewmodelPostFiles != null ? viewmodelPostFiles.size() : 0) > 0;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewmodelPostFilesSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewmodel.post.value.files.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelPostFilesSi = viewmodelPostFilesSizeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, btnReplyAndroidStringReplyCountReplyCount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // btnReply and replyContainer share one visibility and rvReply uses an equal copy, all
            // taken from postCommentUsed.
            this.btnReply.setVisibility(androidxDatabindingVi);
            this.replyContainer.setVisibility(androidxDatabindingVi);
            this.rvFiles.setVisibility(viewmodelPostFilesSi);
            this.rvReply.setVisibility(androidxDatabindingVi2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelPostDisplayPosted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelPostSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelPostPostTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Replaces only the start compound drawable of btnScrap.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapCommonIcScrapOnBtnScrapCommonIcScrapOff);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // setFilesAdapter receives the post type, the files and the listener together; with no
            // post, only the listener is non-null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostPostType, viewmodelPostFiles, onDownloadClicked);
        }
        // The included layouts run last, after this layout's own views are written.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    /**
     * Holds one bit per input as mapped below; an input's bit stays set until the next
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.post
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): layoutLoading
        flag 3 (0x8L): replyCount
        flag 4 (0x10L): isScrap
        flag 5 (0x20L): onDownloadClicked
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.post.value.postCommentUsed ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.post.value.postCommentUsed ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.post.value.files.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.post.value.files.size() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isScrap ? common_ic_scrap_on : common_ic_scrap_off
        flag 13 (0x2000L): isScrap ? common_ic_scrap_on : common_ic_scrap_off
    flag mapping end*/
}
