/*
 * Keeps the homework detail screen's views in step with a post view model, like, scrap and count
 * values, a download listener and a translation view model. Each setter stores its value, sets its
 * own bit in the shared mDirtyFlags under a lock, notifies listeners and asks for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose bit groups
 * are dirty, writes them to the views and finally runs the included toolbar and loading bindings.
 * Changes to the post LiveData, the toolbar and the loading layout come back through onFieldChange
 * as further dirty bits.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

import java.util.ArrayList;

public class ActivityHomeworkDetailBindingImpl extends ActivityHomeworkDetailBinding  {

    /**
     * Describes the two included layouts, toolbar and loading, that sit under the root view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are captured by id but get no values
     * bound here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty slots, indices 0 to 39, one for each view or included binding in the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Both includes hang off slot 0, the root; toolbar fills slot 16 and loading fills slot
        // 17.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {16, 17},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar, com.evvotec.app.hiclass.android.R.layout.loading});
        // Slots 18 to 39 hold these id-only views; slots 1 to 15 hold the views whose values
        // executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.main_container, 18);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sv_scroller, 19);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cl_title, 20);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_homework, 21);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_banner, 22);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.v_footer, 23);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_image_container, 24);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_thumb, 25);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_thumb, 26);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_image_del, 27);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_attach_file_container, 28);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_attach_filename, 29);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach_file_del, 30);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reply_attach, 31);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.editor_container, 32);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.reply_receiver_container, 33);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_del_reply_receiver, 34);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_reply_receiver, 35);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_secret, 36);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_emoticon, 37);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_reg_reply, 38);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.sticker_container, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Kept here rather than in the base class because only this class binds it (slot 4).
     */
    @NonNull
    private final android.widget.TextView tvDeadline;

    /**
     * mapBindings walks the inflated root and fills a 40-slot array that the private constructor
     * casts into the typed view fields.
     */
    public ActivityHomeworkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, which matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.evvotec.app.hiclass.android.ui.common.translate.TranslationView) bindings[7]
            );
        // Clears the tag each bound view carried while mapBindings located it, so that tag does
        // not stay on the view.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.etReply.setTag(null);
        // Registers the loading binding as a child, so its changes arrive through onFieldChange
        // with local id 0.
        setContainedBinding(this.layoutLoading);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[4];
        this.tvDeadline.setTag(null);
        this.replyContainer.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvContents.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWriteUser.setTag(null);
        this.vTranslate.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x800 is part of every mask tested in executeBindings, so this one bit forces every
     * value to be recomputed; both child bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains here or in either child binding.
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
     * Routes a variable id to its typed setter and returns false for ids this layout does not use;
     * for example 131 goes to setViewmodel. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setIsWriter((java.lang.Boolean) variable);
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
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        this.mIsWriter = IsWriter;
    }

    /**
     * Bit 0x10 belongs only to the scrap mask 0x810, so a change redraws the scrap icon and
     * nothing else.
     */
    @Override
    public void setIsScrap(@Nullable java.lang.Boolean IsScrap) {
        this.mIsScrap = IsScrap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Bit 0x20 sits only in the 0x8a2 mask, so a new listener re-runs the post lookup and the
     * files adapter but not the 0x882 view updates.
     */
    @Override
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Bit 0x40 feeds mask 0x840, which picks the like drawable.
     */
    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in both 0x882 and 0x8a2, so a new view model recomputes every post-derived value
     * and moves the LiveData observer to its post.
     */
    @Override
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Bit 0x100 feeds mask 0x900, the like-count text only.
     */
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
     * Bit 0x200 feeds mask 0xa00, the reply button text only.
     */
    @Override
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Bit 0x400 feeds mask 0xc00, which only hands the model to the translation view.
     */
    @Override
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both children so their LiveData values are observed under the same
     * lifecycle as this binding's.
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
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object; bit 0x1 is in none of the value masks,
     * so its effect is a rebind that runs the loading child's own bindings.
     */
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both post masks, so a newly posted PostDto refreshes every post-derived view.
     */
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the loading case, bit 0x4 only causes a rebind that reaches the toolbar through
     * executeBindingsOn.
     */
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
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent set of values.
        Boolean isScrap = mIsScrap;
        OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        Boolean isLike = mIsLike;
        PostViewModel viewmodel = mViewmodel;
        Integer likeCount = mLikeCount;
        Integer replyCount = mReplyCount;
        TranslationViewModel translateViewModel = mTranslateViewModel;

        Drawable scrapDrawable = null;
        // For example, after setIsScrap(true) the flags hold 0x10, the 0x810 test passes and the
        // on selector is chosen.
        if ((dirtyFlags & 0x810L) != 0) {
            // A null Boolean unboxes to false, so an unset scrap state shows the off icon.
            boolean scrapped = ViewDataBinding.safeUnbox(isScrap);
            if ((dirtyFlags & 0x810L) != 0) {
                // These branch bits are set only on the local copy and are cleared with it at the
                // end of the pass; of all such bits only 0x40000 is read again, further down.
                dirtyFlags |= scrapped ? 0x800000L : 0x400000L;
            }
            scrapDrawable = AppCompatResources.getDrawable(btnScrap.getContext(),
                    scrapped ? R.drawable.btn_scrap_on_selector : R.drawable.btn_scrap_off_selector);
        }

        int dateColor = 0;
        PostDto post = null;
        boolean temporary = false;
        int contentVisibility = 0;
        int filesVisibility = 0;
        int replyVisibility = 0;
        String postTitle = null;
        String classStatus = null;
        String subTitle = null;
        WriteUser writeUser = null;
        String displayDeadline = null;
        String postContent = null;
        String displayPosted = null;
        String postType = null;
        ArrayList<File> files = null;
        // Covers the view model, its post LiveData, the download listener and full refresh.
        if ((dirtyFlags & 0x8a2L) != 0) {
            MutableLiveData<PostDto> viewmodelPost = null;
            if (viewmodel != null) {
                viewmodelPost = viewmodel.getPost();
            }
            // Moves the slot-1 observer to the current LiveData, or removes it when there is no
            // view model, so later posts come back as local field 1.
            updateLiveDataRegistration(1, viewmodelPost);
            if (viewmodelPost != null) {
                // The LiveData may hold no value yet, in which case post stays null and all post
                // text is bound as null.
                post = viewmodelPost.getValue();
            }
            if ((dirtyFlags & 0x882L) != 0) {
                PostParent parent = null;
                Boolean visibleReplyContainerView = null;
                Boolean isTemporary = null;
                if (post != null) {
                    postTitle = post.getPostTitle();
                    parent = post.getParent();
                    subTitle = post.getSubTitle();
                    visibleReplyContainerView = post.isVisibleReplyContainerView();
                    writeUser = post.getWriteUser();
                    displayDeadline = post.getDisplayDeadline();
                    isTemporary = post.isTemporary();
                    postContent = post.getPostContent();
                    displayPosted = post.getDisplayPosted();
                }
                // A null post or parent leaves classStatus null, which later counts as an inactive
                // class.
                if (parent != null) {
                    classStatus = parent.getClassStatus();
                }
                // A null flag from the post hides the reply button, the reply list and the reply
                // container.
                boolean replyContainerVisible = ViewDataBinding.safeUnbox(visibleReplyContainerView);
                temporary = ViewDataBinding.safeUnbox(isTemporary);
                if ((dirtyFlags & 0x882L) != 0) {
                    dirtyFlags |= replyContainerVisible ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x882L) != 0) {
                    dirtyFlags |= temporary ? 0x80000L : 0x40000L;
                }
                // Null or empty content gives length 0, so for example "" hides tvContents.
                int contentLength = postContent != null ? postContent.length() : 0;
                replyVisibility = replyContainerVisible ? View.VISIBLE : View.GONE;
                boolean hasContent = contentLength > 0;
                if ((dirtyFlags & 0x882L) != 0) {
                    dirtyFlags |= hasContent ? 0x8000L : 0x4000L;
                }
                contentVisibility = hasContent ? View.VISIBLE : View.GONE;
            }
            // Type and files are read under the wider 0x8a2 mask, so a new download listener alone
            // still gives the adapter the current files.
            if (post != null) {
                postType = post.getPostType();
                files = post.getFiles();
            }
            if ((dirtyFlags & 0x882L) != 0) {
                // A null or empty file list counts as zero files and hides rvFiles.
                boolean hasFiles = (files != null ? files.size() : 0) > 0;
                if ((dirtyFlags & 0x882L) != 0) {
                    dirtyFlags |= hasFiles ? 0x8000000L : 0x4000000L;
                }
                filesVisibility = hasFiles ? View.VISIBLE : View.GONE;
            }
        }

        Drawable likeDrawable = null;
        if ((dirtyFlags & 0x840L) != 0) {
            // A null like state unboxes to false and shows the off selector.
            boolean liked = ViewDataBinding.safeUnbox(isLike);
            if ((dirtyFlags & 0x840L) != 0) {
                dirtyFlags |= liked ? 0x2000L : 0x1000L;
            }
            likeDrawable = AppCompatResources.getDrawable(btnLike.getContext(),
                    liked ? R.drawable.btn_like_on_selector : R.drawable.btn_like_off_selector);
        }
        // The count is turned into text only when its group is dirty; a null count clears the
        // text.
        String likeCountText = (dirtyFlags & 0x900L) != 0 && likeCount != null ? likeCount.toString() : null;
        // The reply count is passed to the format string as it is, including when it is null.
        String replyCountText = (dirtyFlags & 0xa00L) != 0
                ? String.format(btnReply.getResources().getString(R.string.reply_count), replyCount) : null;

        // interaction is only enabled while the class is active
        boolean classActive = false;
        int likeTextColor = 0;
        if ((dirtyFlags & 0x882L) != 0) {
            // Compares the status string with the enum constant's name; any other value, or null,
            // leaves the class inactive.
            String activate = ClassStatus.ACTIVATE.name();
            if (classStatus != null) {
                classActive = classStatus.equals(activate);
            }
            if ((dirtyFlags & 0x882L) != 0) {
                dirtyFlags |= classActive ? 0x20000L : 0x10000L;
            }
            // Active classes use the selector colour, inactive ones the unchecked-track colour,
            // and the same classActive value enables or disables the like, reply, scrap and edit
            // controls below.
            likeTextColor = getColorFromResource(btnLike,
                    classActive ? R.color.text_black_red_selector : R.color.editor_switch_track_unchecked);
        }

        // temporary or reserved posts show the date highlighted
        boolean highlightDate = false;
        // Bit 0x40000 was set above only when the post is not temporary, so the reserved flag is
        // read only in that case.
        if ((dirtyFlags & 0x40000L) != 0) {
            highlightDate = ViewDataBinding.safeUnbox(post != null ? post.isReserved() : null);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // A temporary post is always highlighted; for example temporary false and reserved
            // true also gives coral, while both false gives text_date.
            if (temporary) {
                highlightDate = true;
            }
            if ((dirtyFlags & 0x882L) != 0) {
                dirtyFlags |= highlightDate ? 0x2000000L : 0x1000000L;
            }
            dateColor = getColorFromResource(tvDate, highlightDate ? R.color.coral : R.color.text_date);
        }

        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnLike, likeDrawable);
        }
        // Every post-derived view is written in one block, so they always show the same post.
        if ((dirtyFlags & 0x882L) != 0) {
            this.btnLike.setTextColor(likeTextColor);
            this.btnLike.setEnabled(classActive);
            this.btnReply.setVisibility(replyVisibility);
            this.btnReply.setEnabled(classActive);
            this.btnScrap.setEnabled(classActive);
            this.etReply.setEnabled(classActive);
            TextViewBindingAdapter.setText(this.tvDeadline, displayDeadline);
            this.replyContainer.setVisibility(replyVisibility);
            this.rvFiles.setVisibility(filesVisibility);
            this.rvReply.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.tvContents, postContent);
            this.tvContents.setVisibility(contentVisibility);
            this.tvDate.setTextColor(dateColor);
            TextViewBindingAdapter.setText(this.tvDate, displayPosted);
            this.tvLikeCount.setEnabled(classActive);
            TextViewBindingAdapter.setText(this.tvName, subTitle);
            TextViewBindingAdapter.setText(this.tvTitle, postTitle);
            // The writer object is passed on as it is, which may be null when there is no post.
            DataBindingAdapterKt.setUserName(this.tvWriteUser, writeUser);
            // The translation view receives the whole post, not just its content.
            this.vTranslate.setPostDto(post);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.btnReply, replyCountText);
        }
        if ((0x810L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnScrap, scrapDrawable);
        }
        if ((dirtyFlags & 0x8a2L) != 0) {
            // Also runs when only the listener changed, so the adapter always has the latest click
            // handler.
            DataBindingAdapterKt.setFilesAdapter(this.rvFiles, postType, files, onDownloadClicked);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Only a new translation model or a full refresh reaches this call.
            this.vTranslate.setViewModel(translateViewModel);
        }
        // The children are bound after this layout's own views on every pass, including passes
        // that changed nothing here.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
