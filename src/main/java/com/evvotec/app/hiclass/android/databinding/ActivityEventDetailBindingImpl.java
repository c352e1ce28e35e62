/*
 * Keeps a post screen's views (like and scrap buttons, like count, reply button and header, reply
 * editor and attached-file list) in step with six bound variables and the post LiveData held by a
 * PostViewModel. Setters and observed changes record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, recomputes only the values
 * whose inputs changed, and writes them to the views. The included toolbar and loading bindings
 * receive the same invalidation, pending checks, lifecycle owner and execution. The constructor
 * starts with a full invalidation so the first pass sets every view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

import java.util.ArrayList;

/**
 * Fills the view fields declared by ActivityEventDetailBinding from the mapped slots. It also
 * holds the two views with no field of their own: the root layout at slot 0 and a Group at slot 7,
 * whose visibility follows the comment settings and the reply count.
 */
public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding {

    /**
     * Tells mapBindings that slot 0 holds two included layouts, toolbar and loading, whose roots
     * land in slots 13 and 14 and are wrapped as ToolbarBinding and LoadingBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 15 to 32 so mapBindings can place those views by id; slots 1
     * to 12 are not listed here or in sIncludes and are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count, covering indices 0 to 32 as used in this class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {13, 14},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.main_container, 15);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sv_scroller, 16);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.wv_contents, 17);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.v_footer, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.divider_reply, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.rv_reply, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_image_container, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_thumb, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_thumb, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_image_del, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_file_container, 25);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_attach_filename, 26);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_file_del, 27);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_receiver_container, 28);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_del_reply_receiver, 29);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_receiver, 30);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reg_reply, 31);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sticker_container, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView7;

    public ActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 33 entries indexed as
        // in sIncludes and sViewsWithIds, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases of onFieldChange: the
        // post LiveData, the toolbar binding and the loading binding. Each slot is cast to the
        // type the superclass constructor expects at that position, so the order of arguments must
        // follow its parameters.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView) bindings[6]
            , (android.webkit.WebView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnEmoticon.setTag(null);
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnReplyAttach.setTag(null);
        this.btnScrap.setTag(null);
        this.editorContainer.setTag(null);
        this.etReply.setTag(null);
        // Marks the included loading binding as contained here, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvLikeCount.setTag(null);
        this.vReplyHeader.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets the everything bit so the first executeBindings pass writes every view property.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 0x200 alone, a bit that every mask in executeBindings includes, so every
     * block reruns; the included bindings are invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unapplied changes or either included binding does; the own
     * flags are read under the same lock the setters use.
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
     * Routes a value by its numeric variable id to the typed setter and returns false for any
     * other id; a value of the wrong type throws ClassCastException at the cast, while null passes
     * through to the setter.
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
        else if (44 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else if (79 == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners of this binding's property, then schedule a rebind. The views change only
     * when executeBindings runs. Bits: replyCount 0x8, isScrap 0x10, onDownloadClicked 0x20,
     * isLike 0x40, viewmodel 0x80, likeCount 0x100.
     */
    @Override
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsScrap(@Nullable java.lang.Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings as well; LiveData such as the view model's
     * post is only observed while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; the local id picks the handler, and a true
     * return makes the base class schedule a rebind.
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
     * fieldId 0 means the whole object changed; only then is bit 0x1 set, and other property ids
     * return false. The toolbar and loading handlers below follow the same rule with bits 0x2 and
     * 0x4, which no mask in executeBindings tests.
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

    /**
     * Dirty bits: 0x1 post LiveData, 0x8 replyCount, 0x10 isScrap, 0x20 onDownloadClicked, 0x40
     * isLike, 0x80 viewmodel, 0x100 likeCount and 0x200 everything. Each block tests a mask of the
     * bits its result depends on; for example, 0x281 covers everything, viewmodel or post, and
     * 0x289 adds replyCount. Bits from 0x400 upward are set during the pass to record which branch
     * a condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called while this runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.Integer replyCount = mReplyCount;
        java.lang.Boolean isScrap = mIsScrap;
        OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.Boolean isLike = mIsLike;
        PostViewModel viewmodel = mViewmodel;
        java.lang.Integer likeCount = mLikeCount;
        boolean replyCountInt0 = false;
        Drawable btnScrapDrawable = null;
        Drawable btnLikeDrawable = null;
        java.lang.String viewmodelPostValuePostType = null;
        ArrayList<File> viewmodelPostValueFiles = null;
        int filesVisibility = 0;
        boolean viewmodelPostValuePostCommentUsed = false;
        int commentVisibility = 0;
        java.lang.Boolean viewmodelPostValuePostCommentWritePos = null;
        boolean postCommentWritePosIsNull = false;
        boolean likeCountInt0 = false;
        java.lang.String likeCountText = null;
        int commentGroupVisibility = 0;
        boolean commentWritable = false;
        java.lang.String etReplyHint = null;
        java.lang.String replyCountText = null;
        java.lang.String btnReplyText = null;

        if ((dirtyFlags & 0x208L) != 0) {
            // safeUnbox turns a null count into 0, so a null count and a count of 0 both mean no
            // replies.
            replyCountInt0 = ViewDataBinding.safeUnbox(replyCount) > 0;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (replyCountInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Bit 0x2000000 marks a positive count, so the reply count text is formatted only in
            // that case further down.
            if ((dirtyFlags & 0x208L) != 0) {
                if (replyCountInt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // A null isScrap unboxes to false and selects common_ic_scrap_off; true selects
        // common_ic_scrap_on, loaded with the button's own context.
        if ((dirtyFlags & 0x210L) != 0) {
            boolean isScrapValue = ViewDataBinding.safeUnbox(isScrap);
            if ((dirtyFlags & 0x210L) != 0) {
                if (isScrapValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if (isScrapValue) {
                btnScrapDrawable = AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_on);
            }
            else {
                btnScrapDrawable = AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_off);
            }
        }
        // Same choice for the like icon: true gives common_ic_like_on, while false or null gives
        // common_ic_like_off.
        if ((dirtyFlags & 0x240L) != 0) {
            boolean isLikeValue = ViewDataBinding.safeUnbox(isLike);
            if ((dirtyFlags & 0x240L) != 0) {
                if (isLikeValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (isLikeValue) {
                btnLikeDrawable = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_on);
            }
            else {
                btnLikeDrawable = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_off);
            }
        }
        // Runs when the post, view model, download listener or reply count changed, since every
        // result inside reads the post.
        if ((dirtyFlags & 0x2a9L) != 0) {
            MutableLiveData<PostDto> viewmodelPost = null;
            if (viewmodel != null) {
                viewmodelPost = viewmodel.getPost();
            }
            // Moves the observer to the current LiveData, or drops it when the view model is null,
            // so a later change of the post sets bit 0x1 through onChangeViewmodelPost.
            updateLiveDataRegistration(0, viewmodelPost);
            PostDto viewmodelPostValue = null;
            if (viewmodelPost != null) {
                viewmodelPostValue = viewmodelPost.getValue();
            }
            // A null post leaves the type and files null, and the files adapter call below still
            // receives those nulls.
            if ((dirtyFlags & 0x2a1L) != 0) {
                if (viewmodelPostValue != null) {
                    viewmodelPostValuePostType = viewmodelPostValue.getPostType();
                    viewmodelPostValueFiles = viewmodelPostValue.getFiles();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    // A null or empty file list counts as size 0 and gives GONE; one or more files
                    // give VISIBLE.
                    boolean filesSizeInt0 = (viewmodelPostValueFiles != null ? viewmodelPostValueFiles.size() : 0) > 0;
                    if ((dirtyFlags & 0x281L) != 0) {
                        if (filesSizeInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    filesVisibility = filesSizeInt0 ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x289L) != 0) {
                java.lang.Boolean postCommentUsed = null;
                if (viewmodelPostValue != null) {
                    postCommentUsed = viewmodelPostValue.getPostCommentUsed();
                }
                // A missing postCommentUsed unboxes to false, which hides the reply button and the
                // reply container.
                viewmodelPostValuePostCommentUsed = ViewDataBinding.safeUnbox(postCommentUsed);
                if ((dirtyFlags & 0x281L) != 0) {
                    if (viewmodelPostValuePostCommentUsed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x8000000 means comments are used; it gates the reply-count step that
                // decides the Group's visibility.
                if ((dirtyFlags & 0x289L) != 0) {
                    if (viewmodelPostValuePostCommentUsed) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // GONE needs bit 0x281 as well, so it applies only when the post's fields were
                // re-read. For example, with the post changed, used false gives GONE and used true
                // gives VISIBLE.
                commentVisibility = ((dirtyFlags & 0x281L) != 0 && !viewmodelPostValuePostCommentUsed) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewmodelPostValue != null) {
                    viewmodelPostValuePostCommentWritePos = viewmodelPostValue.getPostCommentWritePos();
                }
                // A null write setting is kept apart from false: null counts as writable below,
                // false does not.
                postCommentWritePosIsNull = viewmodelPostValuePostCommentWritePos == null;
                if ((dirtyFlags & 0x281L) != 0) {
                    if (postCommentWritePosIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Formats the like count into the like_decimal string and separately passes whether it
            // is above 0 to setVisibility below; a null count unboxes to 0.
            likeCountText = java.lang.String.format(tvLikeCount.getResources().getString(R.string.like_decimal), likeCount);
            likeCountInt0 = ViewDataBinding.safeUnbox(likeCount) > 0;
        }
        // set only when comments are used: the group follows the reply count
        if ((dirtyFlags & 0x8000000L) != 0) {
            replyCountInt0 = ViewDataBinding.safeUnbox(replyCount) > 0;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (replyCountInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if (replyCountInt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // For example, with comments used, replyCount 2 gives VISIBLE, while 0 or null gives
            // GONE.
            commentGroupVisibility = replyCountInt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // writing is allowed when the post sets no restriction
            commentWritable = postCommentWritePosIsNull ? true : viewmodelPostValuePostCommentWritePos;
            if ((dirtyFlags & 0x281L) != 0) {
                if (commentWritable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The same flag enables the emoticon, attach and editor controls below. When writing
            // is off, the editor shows disable_comment_msg as its hint instead of
            // hint_enter_reply.
            etReplyHint = commentWritable ? etReply.getResources().getString(R.string.hint_enter_reply) : etReply.getResources().getString(R.string.disable_comment_msg);
        }
        // Comments switched off override the reply-count result and hide the Group. When the mask
        // is clear, the value set in the else branch is never applied, because the Group is only
        // updated under the same mask.
        if ((dirtyFlags & 0x289L) != 0) {
            if (!viewmodelPostValuePostCommentUsed) {
                commentGroupVisibility = View.GONE;
            }
        }
        else {
            commentGroupVisibility = 0;
        }
        // Bit 0x2000000 was set only for a positive count; for example, replyCount 3 formats the
        // reply_count string with 3.
        if ((dirtyFlags & 0x2000000L) != 0) {
            replyCountText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Zero or null replies fall back to the plain reply label, so replyCountText stays
            // unused.
            btnReplyText = replyCountInt0 ? replyCountText : btnReply.getResources().getString(R.string.reply);
        }
        // Applies the comment and file results together because all of them come from the post and
        // share mask 0x281.
        if ((dirtyFlags & 0x281L) != 0) {
            this.btnEmoticon.setEnabled(commentWritable);
            this.btnReply.setVisibility(commentVisibility);
            this.btnReplyAttach.setEnabled(commentWritable);
            this.editorContainer.setEnabled(commentWritable);
            this.etReply.setEnabled(commentWritable);
            this.etReply.setHint(etReplyHint);
            this.replyContainer.setVisibility(commentVisibility);
            this.rvFiles.setVisibility(filesVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawable);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.btnReply, btnReplyText);
            // Passes the raw count, which may be null, to the reply header view.
            this.vReplyHeader.setReplyCount(replyCount);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
        }
        if ((dirtyFlags & 0x289L) != 0) {
            this.mboundView7.setVisibility(commentGroupVisibility);
        }
        if ((dirtyFlags & 0x2a1L) != 0) {
            // Hands the post type, files and download listener to the files adapter helper; the
            // call reruns when the post, view model or listener changes (mask 0x2a1).
            DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostValuePostType, viewmodelPostValueFiles, onDownloadClicked);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
            DataBindingAdapterKt.setVisibility(this.tvLikeCount, likeCountInt0);
        }
        // Runs the included bindings last, so their pending changes apply in the same pass as this
        // binding's.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
