/*
 * Binds the announcement detail screen's views to a post held in a PostViewModel's LiveData and to
 * eight plain variables: the writer, scrap and like flags, the like and reply counts, a download
 * listener, the view model and a translation model. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. A new value in the observed post LiveData sets a bit through
 * onFieldChange. executeBindings then takes and clears those bits under the lock, recomputes only
 * the values whose masks match, writes them to the views and finally runs the included toolbar and
 * loading layouts. invalidateAll sets one bit that every mask contains, and the constructor calls
 * it so the first pass binds everything.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClassStatus;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.net.model.PostParent;
import com.evvotec.app.hiclass.android.net.model.WriteUser;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

import java.util.ArrayList;

public class ActivityAnnounceDetailBindingImpl extends ActivityAnnounceDetailBinding  {

    /**
     * Describes 40 binding slots. The loading and toolbar layouts are included under the root at
     * slot 0 and land at slots 18 and 17, which the constructor casts to LoadingBinding and
     * ToolbarBinding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0
            , new String[] {"loading", "toolbar"}
            , new int[] {18, 17}
            , new int[] {com.evvotec.app.hiclass.android.R.layout.loading, com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Views that are only looked up by id and have no bound expression, each mapped to the
        // slot from 19 to 39 where mapBindings stores it, so the constructor can pass it to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 19);
        sViewsWithIds.put(R.id.sv_scroller, 20);
        sViewsWithIds.put(R.id.wv_contents, 21);
        sViewsWithIds.put(R.id.iv_banner, 22);
        sViewsWithIds.put(R.id.v_footer, 23);
        sViewsWithIds.put(R.id.reply_attach_image_container, 24);
        sViewsWithIds.put(R.id.reply_attach_thumb, 25);
        sViewsWithIds.put(R.id.iv_thumb, 26);
        sViewsWithIds.put(R.id.btn_reply_attach_image_del, 27);
        sViewsWithIds.put(R.id.reply_attach_file_container, 28);
        sViewsWithIds.put(R.id.tv_reply_attach_filename, 29);
        sViewsWithIds.put(R.id.btn_reply_attach_file_del, 30);
        sViewsWithIds.put(R.id.btn_reply_attach, 31);
        sViewsWithIds.put(R.id.editor_container, 32);
        sViewsWithIds.put(R.id.reply_receiver_container, 33);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 34);
        sViewsWithIds.put(R.id.tv_reply_receiver, 35);
        sViewsWithIds.put(R.id.btn_secret, 36);
        sViewsWithIds.put(R.id.btn_emoticon, 37);
        sViewsWithIds.put(R.id.btn_reg_reply, 38);
        sViewsWithIds.put(R.id.sticker_container, 39);
    }
    /**
     * Bits of pending work: 0x1 loading, 0x2 post LiveData, 0x4 toolbar, 0x8 to 0x400 the eight
     * variables in setter order, and 0x800 meaning rebind everything. It starts with every bit set
     * and becomes 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout and the read-count text at slot 13 have no field in the base class, so they
     * are held here.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView13;

    public ActivityAnnounceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 40-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityAnnounceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is passed as the count of observable local fields, matching the ids 0 to 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.evvotec.app.hiclass.android.ui.common.translate.TranslationView) bindings[6]
            , (android.webkit.WebView) bindings[21]
            );
        // Bound views have their tags cleared once they have been located, so the tag no longer
        // carries mapping data.
        this.btnLike.setTag(null);
        this.btnRead.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.etReply.setTag(null);
        // Links the included loading binding to this one as its container; the toolbar is linked
        // the same way below.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvMustRead.setTag(null);
        this.tvName.setTag(null);
        this.tvPostPermission.setTag(null);
        this.tvWriteUser.setTag(null);
        this.vTranslate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so this one bit makes
                // every branch run.
                mDirtyFlags = 2048L;
        }
        // The included layouts keep their own dirty state and must be invalidated separately.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each included binding; pending work in any of them
            // counts.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ids are matched by number. An unlisted id returns false, so the caller can tell
        // the value was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (73 == variableId) {
            setIsWriter((Boolean) variable);
        }
        else if (60 == variableId) {
            setIsScrap((Boolean) variable);
        }
        else if (93 == variableId) {
            setOnDownloadClicked((com.evvotec.app.hiclass.android.ui.OnItemClickListener) variable);
        }
        else if (44 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else if (79 == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else if (107 == variableId) {
            setReplyCount((java.lang.Integer) variable);
        }
        else if (126 == variableId) {
            setTranslateViewModel((com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWriter(Boolean IsWriter) {
        // Every setter follows the same steps: store the value, set its own bit under the lock,
        // notify, then schedule a rebind. Here the bit is 0x8, which is tested by mask 0x808.
        this.mIsWriter = IsWriter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsScrap(Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setOnDownloadClicked(com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        // 0x20 is only in mask 0x8a2. A new listener re-reads the post and rebuilds the files
        // adapter but does not recompute the other values derived from the post.
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIsLike(Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        // 0x80 is in masks 0x8a2 and 0x882, so a new view model makes its post LiveData be read
        // again and re-registered.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setReplyCount(java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setTranslateViewModel(com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        // 0x400 is only in mask 0xc00, which passes the model to the translation view.
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings need the same owner so they can observe LiveData in their own
        // expressions.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; slot 1 comes from
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false, meaning no
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in masks 0x8a2 and 0x882, so a new post value refreshes every view
                    // derived from the post and the files adapter.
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

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values.
        java.lang.Boolean isWriter = mIsWriter;
        java.lang.Boolean isScrap = mIsScrap;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.Boolean isLike = mIsLike;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.Integer likeCount = mLikeCount;
        java.lang.Integer replyCount = mReplyCount;
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel translateViewModel = mTranslateViewModel;

        // Defaults for skipped branches. Each one is only written to a view under the same mask
        // that computes it.
        int isWriterViewVISIBLEViewGONE = 0;
        Drawable isScrapBtnScrapDrawableOn = null;
        PostDto viewmodelPost = null;
        boolean viewmodelPostIsTemporary = false;
        String viewmodelPostParentClassStatus = null;
        Boolean viewmodelPostPostMustRead = null;
        ArrayList<String> viewmodelPostUserType = null;
        String viewmodelPostPostStatus = null;
        String viewmodelPostPostReadUserCountToString = null;
        String viewmodelPostSubTitle = null;
        WriteUser viewmodelPostWriteUser = null;
        String viewmodelPostPostType = null;
        String viewmodelPostDisplayPosted = null;
        String viewmodelPostParentUri = null;
        ArrayList<File> viewmodelPostFiles = null;
        int viewmodelPostIsVisibleReplyContainerViewViewVISIBLEViewGONE = 0;
        int viewmodelPostFilesSize0ViewVISIBLEViewGONE = 0;
        Drawable isLikeBtnLikeDrawableOn = null;
        String likeCountToString = null;
        String resStringReplyCountReplyCount = null;
        boolean viewmodelPostParentClassStatusActivate = false;
        int colorFromResourceBtnLikeTextBlackRedSelectorColorEditorSwitchTrackUnchecked = 0;
        boolean viewmodelPostIsReserved = false;
        int viewmodelPostIsReservedColorCoralColorTextDate = 0;

        // Worked example: a null isWriter unboxes to false, so tvPostPermission becomes GONE. The
        // 0x4000 and 0x8000 bits only record which branch was taken.
        if ((dirtyFlags & 0x808L) != 0) {
                // read isWriter
                boolean isWriterValue = ViewDataBinding.safeUnbox(isWriter);

                if ((dirtyFlags & 0x808L) != 0) {
                    if(isWriterValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read isWriter ? View.VISIBLE : View.GONE
                isWriterViewVISIBLEViewGONE = ((isWriterValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x810L) != 0) {
                // read isScrap
                boolean isScrapValue = ViewDataBinding.safeUnbox(isScrap);

                if ((dirtyFlags & 0x810L) != 0) {
                    if(isScrapValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read isScrap ? @drawable/btn_scrap_on_selector : @drawable/btn_scrap_off_selector
                isScrapBtnScrapDrawableOn = (isScrapValue) ? (AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_on_selector)) : (AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_off_selector));
        }

        // Runs when the view model, its post LiveData, the download listener or everything
        // changed.
        if ((dirtyFlags & 0x8a2L) != 0) {
                // read viewmodel.post
                MutableLiveData<PostDto> viewmodelPost_1 = null;
                if (viewmodel != null) {
                    viewmodelPost_1 = viewmodel.getPost();
                }
            // Observes the current LiveData in slot 1 and drops any earlier one, so a later post
            // value reaches onFieldChange. A null view model passes null and leaves nothing
            // observed.
            updateLiveDataRegistration(1, viewmodelPost_1);

                if (viewmodelPost_1 != null) {
                    // read viewmodel.post.getValue()
                    viewmodelPost = viewmodelPost_1.getValue();
                }

            // This inner block skips the case where only the download listener changed, that is,
            // mask 0x8a2 matched without 0x882.
            if ((dirtyFlags & 0x882L) != 0) {
                PostParent viewmodelPostParent = null;
                Boolean viewmodelPostIsVisibleReplyContainerView = null;
                Boolean viewmodelPostIsTemporary_1 = null;
                Long viewmodelPostPostReadUserCount = null;

                if (viewmodelPost != null) {
                    // read viewmodel.post.postMustRead
                    viewmodelPostPostMustRead = viewmodelPost.getPostMustRead();
                    // read viewmodel.post.userType
                    viewmodelPostUserType = viewmodelPost.getUserType();
                    // read viewmodel.post.postStatus
                    viewmodelPostPostStatus = viewmodelPost.getPostStatus();
                    // read viewmodel.post.parent
                    viewmodelPostParent = viewmodelPost.getParent();
                    // read viewmodel.post.subTitle
                    viewmodelPostSubTitle = viewmodelPost.getSubTitle();
                    // read viewmodel.post.isVisibleReplyContainerView
                    viewmodelPostIsVisibleReplyContainerView = viewmodelPost.isVisibleReplyContainerView();
                    // read viewmodel.post.writeUser
                    viewmodelPostWriteUser = viewmodelPost.getWriteUser();
                    // read viewmodel.post.isTemporary
                    viewmodelPostIsTemporary_1 = viewmodelPost.isTemporary();
                    // read viewmodel.post.postReadUserCount
                    viewmodelPostPostReadUserCount = viewmodelPost.getPostReadUserCount();
                    // read viewmodel.post.displayPosted
                    viewmodelPostDisplayPosted = viewmodelPost.getDisplayPosted();
                    // read viewmodel.post.parentUri
                    viewmodelPostParentUri = viewmodelPost.getParentUri();
                }

                // safeUnbox turns a missing flag into false. A post without
                // isVisibleReplyContainerView therefore hides the reply button, container and
                // list.
                boolean isVisibleReplyContainerView = ViewDataBinding.safeUnbox(viewmodelPostIsVisibleReplyContainerView);
                viewmodelPostIsTemporary = ViewDataBinding.safeUnbox(viewmodelPostIsTemporary_1);

                if ((dirtyFlags & 0x882L) != 0) {
                    if(isVisibleReplyContainerView) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x40000 marks a post that is not temporary; it gates the isReserved read further
                // down.
                if ((dirtyFlags & 0x882L) != 0) {
                    if(viewmodelPostIsTemporary) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                if (viewmodelPostParent != null) {
                    // read viewmodel.post.parent.classStatus
                    viewmodelPostParentClassStatus = viewmodelPostParent.getClassStatus();
                }
                // A missing read count leaves the text null rather than showing a number.
                if (viewmodelPostPostReadUserCount != null) {
                    // read viewmodel.post.postReadUserCount.toString()
                    viewmodelPostPostReadUserCountToString = viewmodelPostPostReadUserCount.toString();
                }

                // read viewmodel.post.isVisibleReplyContainerView ? View.VISIBLE : View.GONE
                viewmodelPostIsVisibleReplyContainerViewViewVISIBLEViewGONE = ((isVisibleReplyContainerView) ? (View.VISIBLE) : (View.GONE));
            }

                // Read for every change in the outer mask, because setFilesAdapter below needs
                // these values even when only the listener changed.
                if (viewmodelPost != null) {
                    // read viewmodel.post.postType
                    viewmodelPostPostType = viewmodelPost.getPostType();
                    // read viewmodel.post.files
                    viewmodelPostFiles = viewmodelPost.getFiles();
                }

            if ((dirtyFlags & 0x882L) != 0) {
                    // read viewmodel.post.files.size() > 0
                    boolean viewmodelPostFilesSize0 = ((viewmodelPostFiles != null) ? (viewmodelPostFiles.size()) : (0)) > (0);

                    if ((dirtyFlags & 0x882L) != 0) {
                        if(viewmodelPostFilesSize0) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // read viewmodel.post.files.size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelPostFilesSize0ViewVISIBLEViewGONE = ((viewmodelPostFilesSize0) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x840L) != 0) {
                // read isLike
                boolean isLikeValue = ViewDataBinding.safeUnbox(isLike);

                if ((dirtyFlags & 0x840L) != 0) {
                    if(isLikeValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read isLike ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector
                isLikeBtnLikeDrawableOn = (isLikeValue) ? (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_on_selector)) : (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_off_selector));
        }

        // A null likeCount leaves the like-count text null.
        if ((dirtyFlags & 0x900L) != 0) {
                if (likeCount != null) {
                    // read likeCount.toString()
                    likeCountToString = likeCount.toString();
                }
        }

        if ((dirtyFlags & 0xa00L) != 0) {
                // read String.format(btnReply.getResources().getString(R.string.reply_count),replyCount)
                resStringReplyCountReplyCount = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }

        if ((dirtyFlags & 0x882L) != 0) {
                // read ClassStatus.ACTIVATE.name()
                String classStatusActivate = ClassStatus.ACTIVATE.name();
                if (viewmodelPostParentClassStatus != null) {
                    viewmodelPostParentClassStatusActivate = viewmodelPostParentClassStatus.equals(classStatusActivate);
                }

                if ((dirtyFlags & 0x882L) != 0) {
                    if(viewmodelPostParentClassStatusActivate) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Example: a class status equal to ACTIVATE gives true, which enables the like,
                // reply and scrap buttons and the reply box and uses text_black_red_selector. Any
                // other status, or none, disables them and uses editor_switch_track_unchecked.
                colorFromResourceBtnLikeTextBlackRedSelectorColorEditorSwitchTrackUnchecked = getColorFromResource(btnLike, (viewmodelPostParentClassStatusActivate) ? (R.color.text_black_red_selector) : (R.color.editor_switch_track_unchecked));
        }

        // Only read when 0x40000 was set above, meaning the post is not temporary. A temporary
        // post skips this read.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read viewmodel.post.isReserved
                viewmodelPostIsReserved = ViewDataBinding.safeUnbox((viewmodelPost != null) ? (viewmodelPost.isReserved()) : (null));
        }

        // Example: temporary true forces reserved true, so the date turns coral. Temporary false
        // with a null isReserved gives false and text_date.
        if ((dirtyFlags & 0x882L) != 0) {
                // temporary posts are drawn like reserved ones
                if (viewmodelPostIsTemporary) {
                    viewmodelPostIsReserved = true;
                }

                if ((dirtyFlags & 0x882L) != 0) {
                    if(viewmodelPostIsReserved) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read isReserved ? @color/coral : @color/text_date
                viewmodelPostIsReservedColorCoralColorTextDate = getColorFromResource(tvDate, (viewmodelPostIsReserved) ? (R.color.coral) : (R.color.text_date));
        }

        // The view writes follow, each guarded by the same mask that produced its value.
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnLike, isLikeBtnLikeDrawableOn);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            this.btnLike.setEnabled(viewmodelPostParentClassStatusActivate);
            this.btnLike.setTextColor(colorFromResourceBtnLikeTextBlackRedSelectorColorEditorSwitchTrackUnchecked);
            // btnRead's visibility is decided from parentUri and postStatus; the third argument is
            // always true here.
            DataBindingAdapterKt.readCountVisibility(this.btnRead, viewmodelPostParentUri, viewmodelPostPostStatus, Boolean.valueOf(true));
            this.btnReply.setEnabled(viewmodelPostParentClassStatusActivate);
            this.btnReply.setVisibility(viewmodelPostIsVisibleReplyContainerViewViewVISIBLEViewGONE);
            this.btnScrap.setEnabled(viewmodelPostParentClassStatusActivate);
            this.etReply.setEnabled(viewmodelPostParentClassStatusActivate);
            // The unnamed text view at slot 13 shows the read count.
            TextViewBindingAdapter.setText(this.mboundView13, viewmodelPostPostReadUserCountToString);
            this.replyContainer.setVisibility(viewmodelPostIsVisibleReplyContainerViewViewVISIBLEViewGONE);
            this.rvFiles.setVisibility(viewmodelPostFilesSize0ViewVISIBLEViewGONE);
            this.rvReply.setVisibility(viewmodelPostIsVisibleReplyContainerViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDate, viewmodelPostDisplayPosted);
            this.tvDate.setTextColor(viewmodelPostIsReservedColorCoralColorTextDate);
            this.tvLikeCount.setEnabled(viewmodelPostParentClassStatusActivate);
            DataBindingAdapterKt.setVisibility(this.tvMustRead, viewmodelPostPostMustRead);
            TextViewBindingAdapter.setText(this.tvName, viewmodelPostSubTitle);
            // Sets the permission label from the user types. Its visibility is set separately from
            // isWriter below.
            DataBindingAdapterKt.setPostPermission(this.tvPostPermission, viewmodelPostUserType, null);
            DataBindingAdapterKt.setUserName(this.tvWriteUser, viewmodelPostWriteUser);
            // The translation view receives the whole post, which may be null.
            this.vTranslate.setPostDto(viewmodelPost);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.btnReply, resStringReplyCountReplyCount);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnScrap, isScrapBtnScrapDrawableOn);
        }
        if ((dirtyFlags & 0x8a2L) != 0) {
            // Runs under 0x8a2, so a new download listener rebuilds the adapter with the current
            // post type and files.
            DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostPostType, viewmodelPostFiles, onDownloadClicked);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.tvLikeCount, likeCountToString);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.tvPostPermission.setVisibility(isWriterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Only a new translation model or a full rebind reaches this call.
            this.vTranslate.setViewModel(translateViewModel);
        }
        // The included layouts run their own pending bindings after this binding's views are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
}
