/*
 * Binds the meal detail screen's views to a PostViewModel and three plain variables (reply count,
 * scrap state, download listener), and recomputes only the view properties whose inputs changed.
 * Each setter, and each change from a LiveData or an included binding, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * derives text, drawables and visibility from the post and next-meal LiveData values, and pushes
 * them into the views. The post and next-meal LiveData are observed as local fields 0 and 1, and
 * the toolbar and loading includes are fields 2 and 3, so onFieldChange routes each notification
 * to its bit. The constructor must end with invalidateAll so that the first pass binds everything.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityMealsDetailBindingImpl extends ActivityMealsDetailBinding  {

    /**
     * Slot 0 (the root ConstraintLayout) includes the toolbar and loading layouts, whose bindings
     * land in slots 12 and 13 of the 29-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {12, 13},
            new int[] {R.layout.toolbar, R.layout.loading});
        // Views found by id rather than by binding tag; each id maps to its fixed slot, 14 through
        // 28, so the constructor can take them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_scroller, 14);
        sViewsWithIds.put(R.id.v_more_info, 15);
        sViewsWithIds.put(R.id.tv_allergy_title, 16);
        sViewsWithIds.put(R.id.tv_allergy, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.tv_name2, 19);
        sViewsWithIds.put(R.id.tv_caution, 20);
        sViewsWithIds.put(R.id.view_rolling_banner, 21);
        sViewsWithIds.put(R.id.v_footer, 22);
        sViewsWithIds.put(R.id.editor_container, 23);
        sViewsWithIds.put(R.id.reply_receiver_container, 24);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 25);
        sViewsWithIds.put(R.id.tv_reply_receiver, 26);
        sViewsWithIds.put(R.id.et_reply, 27);
        sViewsWithIds.put(R.id.btn_reg_reply, 28);
    }
    /**
     * Root layout held here only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and fills a 29-element array using the include
     * table, the id table and the views' binding tags; the private constructor then casts each
     * slot into its field.
     */
    public ActivityMealsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable local fields, matching cases 0 to 3 in
     * onFieldChange. Each cast depends on the slot numbers fixed by the static tables and the
     * layout's tags, so moving a slot in one place without the other binds the wrong view or fails
     * the cast.
     */
    private ActivityMealsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView) bindings[7]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView) bindings[21]
            );
        // Removes the binding-position tags that mapBindings read to locate these views.
        this.actionView.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        // Makes this binding the container of the loading binding, so a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvContents.setTag(null);
        this.tvContents2.setTag(null);
        this.tvDate2.setTag(null);
        this.vHeader.setTag(null);
        this.vNextInfo.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Without this call mDirtyFlags would keep its all-ones start value. invalidateAll sets
        // only bit 8, and every mask tested in executeBindings includes it, so the first pass
        // computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since bit 8 alone already selects every block in
        // executeBindings. The included bindings are invalidated too, because executeBindingsOn
        // only applies what they mark as pending.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has one,
     * so anything that waits on this result also waits for the toolbar and loading views.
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
     * Dispatches a variable id to its typed setter; the ids 107, 60, 93 and 131 are the same ones
     * each setter passes to notifyPropertyChanged. Any other id returns false, so a caller can
     * tell the variable does not belong to this layout. A value of the wrong type fails at the
     * cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Stores the value, sets bit 4 so that only the reply-count block (mask 0x110) reruns,
     * notifies observers of property 107 and schedules a rebind. The value is handed to
     * String.format as is.
     */
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * A null value is unboxed to false in executeBindings, so null shows the off drawable.
     */
    public void setIsScrap(@Nullable java.lang.Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 6 is part of mask 0x1c1, so a new listener alone re-reads the post LiveData and rebuilds
     * the files adapter with it.
     */
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 7 is in every post and next-meal mask, so a new view model re-reads both LiveData
     * fields, moves the observers onto them and is handed to actionView.
     */
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observers follow the same
     * lifecycle as this binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 1 :
                return onChangeViewmodelNextMeal((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observed object changed. Any other id sets nothing and returns
     * false, so no rebind follows. The three handlers below keep the same rule.
     */
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNextMeal(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelNextMeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPostPostTitle = null;
        java.lang.Boolean viewmodelPostPostCommentUsed = null;
        boolean safeUnboxViewmodelPostPostCommentUsed = false;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewmodelPostFiles = null;
        java.lang.String replyCountText = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewmodelPost = null;
        com.evvotec.app.hiclass.android.net.model.PostDto viewmodelPostGetValue = null;
        java.lang.String viewmodelPostPostContent = null;
        int viewmodelPostPostContentLength = 0;
        boolean viewmodelPostPostContentLengthInt0 = false;
        int viewmodelPostPostContentLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelNextMealPostContent = null;
        int viewmodelNextMealPostContentLength = 0;
        boolean viewmodelNextMealPostContentLengthInt0 = false;
        int viewmodelNextMealPostContentLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelNextMealDisplayPosted = null;
        com.evvotec.app.hiclass.android.net.model.PostDto viewmodelNextMealGetValue = null;
        boolean viewmodelNextMealGetValueJavaLangObjectNull = false;
        int viewmodelNextMealGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // The variables are read once into locals so that every block in this pass uses the same
        // values.
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPostPostType = null;
        java.lang.Boolean isScrap = mIsScrap;
        boolean safeUnboxIsScrap = false;
        java.lang.Integer replyCount = mReplyCount;
        java.lang.String viewmodelPostSubTitle = null;
        int viewmodelPostPostCommentUsedViewVISIBLEViewGONE = 0;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewmodelNextMeal = null;
        java.lang.String viewmodelPostDisplayPosted = null;
        int viewmodelPostFilesSize = 0;
        boolean viewmodelPostFilesSizeInt0 = false;
        int viewmodelPostFilesSizeInt0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable btnScrapDrawable = null;

        // 0x110 is bit 4 (replyCount) plus bit 8. The reply_count string resource is the format,
        // and replyCount is its only argument.
        if ((dirtyFlags & 0x110L) != 0) {
                replyCountText = String.format(this.btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // safeUnbox turns null into false, so a null isScrap selects
                // btn_scrap_off_selector.
                safeUnboxIsScrap = ViewDataBinding.safeUnbox(isScrap);
            if((dirtyFlags & 0x120L) != 0) {
                    if(safeUnboxIsScrap) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
                if(safeUnboxIsScrap) {
                    btnScrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_on_selector);
                }
                else {
                    btnScrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_off_selector);
                }
        }
        // 0x1c3 covers bits 0, 1, 6, 7 and 8: the post, the next meal, the download listener, the
        // view model, or a full invalidate.
        if ((dirtyFlags & 0x1c3L) != 0) {

            // 0x1c1 drops the next-meal bit. This section reads the post LiveData that feeds the
            // header, the contents, the reply views and the file list.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    // With a null view model, viewmodelPost stays null and every post-derived
                    // value falls back to null, 0 or GONE.
                    if (viewmodel != null) {
                        viewmodelPost = viewmodel.getPost();
                    }
                    // Registration runs on every pass through this block, so after a view model
                    // swap the observer in slot 0 follows the new LiveData. Slot 0 is what routes
                    // its changes to onChangeViewmodelPost.
                    updateLiveDataRegistration(0, viewmodelPost);

                    if (viewmodelPost != null) {
                        viewmodelPostGetValue = viewmodelPost.getValue();
                    }
                // 0x181 leaves out bit 6, because the header, text and visibility values do not
                // depend on the download listener.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewmodelPostGetValue != null) {
                            viewmodelPostPostTitle = viewmodelPostGetValue.getPostTitle();
                            viewmodelPostSubTitle = viewmodelPostGetValue.getSubTitle();
                            viewmodelPostPostCommentUsed = viewmodelPostGetValue.getPostCommentUsed();
                            viewmodelPostPostContent = viewmodelPostGetValue.getPostContent();
                            viewmodelPostDisplayPosted = viewmodelPostGetValue.getDisplayPosted();
                        }
                        // A null post or a null comment flag unboxes to false, which hides the
                        // reply button, the reply container and the reply list.
                        safeUnboxViewmodelPostPostCommentUsed = ViewDataBinding.safeUnbox(viewmodelPostPostCommentUsed);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (safeUnboxViewmodelPostPostCommentUsed) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // Content length decides visibility: null or empty content gives length 0
                        // and GONE, while a 4-character content gives 4 and VISIBLE.
                        if (viewmodelPostPostContent != null) {
                            viewmodelPostPostContentLength = viewmodelPostPostContent.length();
                        }
                        viewmodelPostPostCommentUsedViewVISIBLEViewGONE = ((safeUnboxViewmodelPostPostCommentUsed) ? (View.VISIBLE) : (View.GONE));
                        viewmodelPostPostContentLengthInt0 = (viewmodelPostPostContentLength) > (0);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewmodelPostPostContentLengthInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        viewmodelPostPostContentLengthInt0ViewVISIBLEViewGONE = ((viewmodelPostPostContentLengthInt0) ? (View.VISIBLE) : (View.GONE));
                }
                    // Post type and files are read under 0x1c1 rather than 0x181, because
                    // setFilesAdapter also takes onDownloadClicked and has to rerun when only the
                    // listener changes.
                    if (viewmodelPostGetValue != null) {
                        viewmodelPostPostType = viewmodelPostGetValue.getPostType();
                        viewmodelPostFiles = viewmodelPostGetValue.getFiles();
                    }
                if ((dirtyFlags & 0x181L) != 0) {

                        // A null or empty file list gives size 0 and hides rvFiles. One file or
                        // more shows it.
                        if (viewmodelPostFiles != null) {
                            viewmodelPostFilesSize = viewmodelPostFiles.size();
                        }
                        viewmodelPostFilesSizeInt0 = (viewmodelPostFilesSize) > (0);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewmodelPostFilesSizeInt0) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        viewmodelPostFilesSizeInt0ViewVISIBLEViewGONE = ((viewmodelPostFilesSizeInt0) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // 0x182 is bits 1, 7 and 8: the next-meal LiveData changed, the view model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        viewmodelNextMeal = viewmodel.getNextMeal();
                    }
                    // Slot 1 routes next-meal changes to onChangeViewmodelNextMeal. Registering
                    // null here when the view model is null leaves that slot without a LiveData.
                    updateLiveDataRegistration(1, viewmodelNextMeal);

                    if (viewmodelNextMeal != null) {
                        viewmodelNextMealGetValue = viewmodelNextMeal.getValue();
                    }

                    if (viewmodelNextMealGetValue != null) {
                        viewmodelNextMealPostContent = viewmodelNextMealGetValue.getPostContent();
                        viewmodelNextMealDisplayPosted = viewmodelNextMealGetValue.getDisplayPosted();
                    }
                    // vNextInfo is shown only when the next-meal LiveData holds a value. A null
                    // value also leaves the content and date null, so tvContents2 is hidden and
                    // tvDate2 gets null text.
                    viewmodelNextMealGetValueJavaLangObjectNull = (viewmodelNextMealGetValue) != (null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewmodelNextMealGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    if (viewmodelNextMealPostContent != null) {
                        viewmodelNextMealPostContentLength = viewmodelNextMealPostContent.length();
                    }
                    viewmodelNextMealGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewmodelNextMealGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    viewmodelNextMealPostContentLengthInt0 = (viewmodelNextMealPostContentLength) > (0);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewmodelNextMealPostContentLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewmodelNextMealPostContentLengthInt0ViewVISIBLEViewGONE = ((viewmodelNextMealPostContentLengthInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // actionView receives the view model object itself, so only bit 7 or bit 8 triggers this
        // block.
        if ((dirtyFlags & 0x180L) != 0) {

            this.actionView.setPostViewModel(viewmodel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, replyCountText);
        }
        // Applies every post-derived value whenever 0x181 matched, including the null and GONE
        // defaults computed for a missing post.
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnReply.setVisibility(viewmodelPostPostCommentUsedViewVISIBLEViewGONE);
            this.replyContainer.setVisibility(viewmodelPostPostCommentUsedViewVISIBLEViewGONE);
            this.rvFiles.setVisibility(viewmodelPostFilesSizeInt0ViewVISIBLEViewGONE);
            this.rvReply.setVisibility(viewmodelPostPostCommentUsedViewVISIBLEViewGONE);
            this.tvContents.setVisibility(viewmodelPostPostContentLengthInt0ViewVISIBLEViewGONE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents, viewmodelPostPostContent);
            this.vHeader.setPostDate(viewmodelPostDisplayPosted);
            this.vHeader.setPostSubTitle(viewmodelPostSubTitle);
            this.vHeader.setPostTitle(viewmodelPostPostTitle);
            this.vHeader.setUserName(viewmodelPostSubTitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
        }
        // Runs under 0x1c1, so the adapter is rebuilt with the current listener when either the
        // files or the listener changes.
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostPostType, viewmodelPostFiles, onDownloadClicked);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                    this.tvContents2.setVisibility(viewmodelNextMealPostContentLengthInt0ViewVISIBLEViewGONE);
                    com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents2, viewmodelNextMealPostContent);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate2, viewmodelNextMealDisplayPosted);
                    this.vNextInfo.setVisibility(viewmodelNextMealGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The included bindings apply their own pending updates last, after this layout's views
        // are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with bit 8 before
     * any binding pass reads it. Each later read and write in this class holds this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.post
        flag 1 (0x2L): viewmodel.nextMeal
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): layoutLoading
        flag 4 (0x10L): replyCount
        flag 5 (0x20L): isScrap
        flag 6 (0x40L): onDownloadClicked
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
