/*
 * Fills the board post detail screen from the post held in a PostViewModel's LiveData and from
 * separately set flags, counts and listeners. It covers titles, date, contents, the attachment
 * list and the like, scrap and reply controls. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears that mask under the
 * lock and rewrites only the views whose input bits are present. The post LiveData and the
 * included toolbar and loading layouts report changes through onFieldChange, which sets their own
 * bits; the constructor maps the views and calls invalidateAll so the first pass binds everything.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClassStatus;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.net.model.PostParent;
import com.evvotec.app.hiclass.android.net.model.WriteUser;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.OnItemClickListener;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

import java.util.ArrayList;

/**
 * Bits of mDirtyFlags: 0x1 loading include, 0x2 post LiveData, 0x4 toolbar include, 0x8 isWriter,
 * 0x10 isScrap, 0x20 download listener, 0x40 isLike, 0x80 view model, 0x100 like count, 0x200
 * reply count, 0x400 translation view model, 0x800 full rebind. Bits from 0x1000 up are only set
 * on the local copy inside executeBindings.
 */
public class ActivityBoardDetailBindingImpl extends ActivityBoardDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 38 binding slots, 0 to 37; the root at slot 0 hosts the toolbar and
        // loading includes, which land in slots 16 and 17 as child bindings rather than plain
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {16, 17},
            new int[] {R.layout.toolbar, R.layout.loading});
        // Views that carry an id but no binding expression are located by id and placed in slots
        // 18 to 37; slots 1 to 15 hold the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 18);
        sViewsWithIds.put(R.id.sv_scroller, 19);
        sViewsWithIds.put(R.id.iv_banner, 20);
        sViewsWithIds.put(R.id.v_footer, 21);
        sViewsWithIds.put(R.id.reply_attach_image_container, 22);
        sViewsWithIds.put(R.id.reply_attach_thumb, 23);
        sViewsWithIds.put(R.id.iv_thumb, 24);
        sViewsWithIds.put(R.id.btn_reply_attach_image_del, 25);
        sViewsWithIds.put(R.id.reply_attach_file_container, 26);
        sViewsWithIds.put(R.id.tv_reply_attach_filename, 27);
        sViewsWithIds.put(R.id.btn_reply_attach_file_del, 28);
        sViewsWithIds.put(R.id.btn_reply_attach, 29);
        sViewsWithIds.put(R.id.editor_container, 30);
        sViewsWithIds.put(R.id.reply_receiver_container, 31);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 32);
        sViewsWithIds.put(R.id.tv_reply_receiver, 33);
        sViewsWithIds.put(R.id.btn_secret, 34);
        sViewsWithIds.put(R.id.btn_emoticon, 35);
        sViewsWithIds.put(R.id.btn_reg_reply, 36);
        sViewsWithIds.put(R.id.sticker_container, 37);
    }

    public ActivityBoardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns an array of 38 entries indexed by
        // slot, which the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityBoardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange; each bindings[N] cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[32]
            , (ImageButton) bindings[35]
            , (TextView) bindings[9]
            , (Button) bindings[36]
            , (TextView) bindings[11]
            , (ImageButton) bindings[29]
            , (ImageButton) bindings[28]
            , (ImageButton) bindings[25]
            , (TextView) bindings[12]
            , (ImageButton) bindings[34]
            , (ConstraintLayout) bindings[30]
            , (EditText) bindings[15]
            , (ImageView) bindings[20]
            , (ImageView) bindings[24]
            , (LoadingBinding) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[26]
            , (FrameLayout) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[31]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[13]
            , (StickerKeyboardView) bindings[37]
            , (NestedScrollView) bindings[19]
            , (ToolbarBinding) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[33]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[21]
            , (TranslationView) bindings[7]
            );
        // The tags on expression views were only needed to locate them during mapBindings, so they
        // are cleared once the views are found.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.etReply.setTag(null);
        // Registers the loading include as a child binding, so a rebind it requests goes through
        // this binding; the toolbar is registered the same way below.
        setContainedBinding(this.layoutLoading);
        this.replyContainer.setTag(null);
        this.rootView.setTag(null);
        this.rvFiles.setTag(null);
        this.rvReply.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvContents.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPostPermission.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWriteUser.setTag(null);
        this.vTranslate.setTag(null);
        // Associates this binding object with the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Must come after every field above is assigned, because it touches toolbar and
        // layoutLoading and marks all inputs dirty for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask built from input bits in
                // executeBindings, so no pending bit is lost, and the included bindings are
                // invalidated as well.
                mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or either included binding still has work; the
     * lock guards only the read of mDirtyFlags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches by variable id. A null value is accepted for every id, a value of the
            // wrong type throws ClassCastException from the cast, and an unknown id returns false
            // without changing anything.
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

    /**
     * Every setter follows the same steps: store the value, OR in its own bit under the lock,
     * notify listeners, request a rebind. Several calls before the rebind runs keep only the last
     * value and merge their bits, so one executeBindings pass handles them all.
     */
    @Override
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        this.mIsWriter = IsWriter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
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
        // Bit 0x80 falls inside both 0x8a2 and 0x882 but not 0x808, so a new view model rebinds
        // every post-driven view while leaving the permission label's visibility alone.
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
    @Override
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setTranslateViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel TranslateViewModel) {
        this.mTranslateViewModel = TranslateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings, so their LiveData observation follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading include, 1 the post LiveData, 2 the toolbar include; returning
        // true asks the base class to rebind, and any other slot returns false.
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
    private boolean onChangeLayoutLoading(LoadingBinding LayoutLoading, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        // A new post value arrives with field id 0 and sets 0x2, which lies inside the 0x8a2 and
        // 0x882 masks, so all post-driven views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets toolbar bit 0x4 for a field id 0 change only.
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
        // Taking and clearing the mask in one locked step means a setter that runs mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        java.lang.Boolean isWriter = mIsWriter;
        java.lang.Boolean isScrap = mIsScrap;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        java.lang.Boolean isLike = mIsLike;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.Integer likeCount = mLikeCount;
        java.lang.Integer replyCount = mReplyCount;
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel translateViewModel = mTranslateViewModel;
        int isWriterVisibility = 0;
        android.graphics.drawable.Drawable scrapDrawable = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewmodelPost = null;
        com.evvotec.app.hiclass.android.net.model.PostDto viewmodelPostValue = null;
        boolean postIsTemporary = false;
        java.lang.String classStatus = null;
        int filesVisibility = 0;
        java.lang.String viewmodelPostTitle = null;
        java.util.ArrayList<java.lang.String> viewmodelPostUserType = null;
        int contentsVisibility = 0;
        java.lang.String viewmodelPostSubTitle = null;
        com.evvotec.app.hiclass.android.net.model.WriteUser viewmodelPostWriteUser = null;
        java.lang.String viewmodelPostPostContent = null;
        java.lang.String viewmodelPostDisplayPosted = null;
        java.lang.String viewmodelPostPostType = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewmodelPostFiles = null;
        int replyContainerVisibility = 0;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String likeCountToString = null;
        java.lang.String replyCountText = null;
        boolean isClassActivate = false;
        int likeTextColor = 0;
        boolean isDateHighlighted = false;
        int dateTextColor = 0;

        // Runs for bit 0x8 or a full rebind; a null isWriter unboxes to false, which gives GONE.
        if ((dirtyFlags & 0x808L) != 0) {
                boolean isWriterUnboxed = ViewDataBinding.safeUnbox(isWriter);
                if ((dirtyFlags & 0x808L) != 0) {
                    if (isWriterUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // post permission is only shown to the writer
                isWriterVisibility = isWriterUnboxed ? View.VISIBLE : View.GONE;
        }
        // A null isScrap counts as false and yields the off selector drawable; the drawable is
        // resolved from the scrap button's own context.
        if ((dirtyFlags & 0x810L) != 0) {
                boolean isScrapUnboxed = ViewDataBinding.safeUnbox(isScrap);
                if ((dirtyFlags & 0x810L) != 0) {
                    if (isScrapUnboxed) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                scrapDrawable = isScrapUnboxed
                        ? AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_on_selector)
                        : AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.btn_scrap_off_selector);
        }
        // Entered for the view model, download listener or post LiveData bits (0x8a2). A
        // listener-only change (0x20) still re-reads the post but skips the 0x882 parts, so only
        // the file adapter is rebound.
        if ((dirtyFlags & 0x8a2L) != 0) {
                if (viewmodel != null) {
                    viewmodelPost = viewmodel.getPost();
                }
                // Moves the observer in slot 1 onto the current view model's post LiveData; a null
                // view model passes null, which drops any earlier observation.
                updateLiveDataRegistration(1, viewmodelPost);

                if (viewmodelPost != null) {
                    viewmodelPostValue = viewmodelPost.getValue();
                }

                // With a null post every string here stays null and every flag false, so the reply
                // container, contents and file list all end up GONE.
                if ((dirtyFlags & 0x882L) != 0) {
                        com.evvotec.app.hiclass.android.net.model.PostParent viewmodelPostParent = null;
                        java.lang.Boolean viewmodelPostVisibleReplyContainerView = null;
                        java.lang.Boolean viewmodelPostTemporary = null;

                        if (viewmodelPostValue != null) {
                            viewmodelPostTitle = viewmodelPostValue.getPostTitle();
                            viewmodelPostUserType = viewmodelPostValue.getUserType();
                            viewmodelPostParent = viewmodelPostValue.getParent();
                            viewmodelPostSubTitle = viewmodelPostValue.getSubTitle();
                            viewmodelPostVisibleReplyContainerView = viewmodelPostValue.isVisibleReplyContainerView();
                            viewmodelPostWriteUser = viewmodelPostValue.getWriteUser();
                            viewmodelPostTemporary = viewmodelPostValue.isTemporary();
                            viewmodelPostPostContent = viewmodelPostValue.getPostContent();
                            viewmodelPostDisplayPosted = viewmodelPostValue.getDisplayPosted();
                        }

                        boolean visibleReplyContainer = ViewDataBinding.safeUnbox(viewmodelPostVisibleReplyContainerView);
                        postIsTemporary = ViewDataBinding.safeUnbox(viewmodelPostTemporary);
                        if ((dirtyFlags & 0x882L) != 0) {
                            if (visibleReplyContainer) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if ((dirtyFlags & 0x882L) != 0) {
                            if (postIsTemporary) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }

                        // classStatus stays null when the post has no parent, which later counts
                        // as an inactive class.
                        if (viewmodelPostParent != null) {
                            classStatus = viewmodelPostParent.getClassStatus();
                        }

                        // Null content gives length 0 and GONE; a two-character text gives length
                        // 2, hasPostContent true and VISIBLE.
                        int postContentLength = viewmodelPostPostContent != null ? viewmodelPostPostContent.length() : 0;
                        replyContainerVisibility = visibleReplyContainer ? View.VISIBLE : View.GONE;
                        boolean hasPostContent = postContentLength > 0;
                        if ((dirtyFlags & 0x882L) != 0) {
                            if (hasPostContent) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        contentsVisibility = hasPostContent ? View.VISIBLE : View.GONE;
                }

                // Read outside the 0x882 branch because the file adapter below also runs on a
                // listener-only change and needs the type and files.
                if (viewmodelPostValue != null) {
                    viewmodelPostPostType = viewmodelPostValue.getPostType();
                    viewmodelPostFiles = viewmodelPostValue.getFiles();
                }

                // The file list shows only with at least one entry; a null list and an empty list
                // both hide rvFiles.
                if ((dirtyFlags & 0x882L) != 0) {
                        boolean hasFiles = (viewmodelPostFiles != null ? viewmodelPostFiles.size() : 0) > 0;
                        if ((dirtyFlags & 0x882L) != 0) {
                            if (hasFiles) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        filesVisibility = hasFiles ? View.VISIBLE : View.GONE;
                }
        }
        // Same pattern as the scrap icon: a null isLike gives the off selector, resolved from the
        // like button's context.
        if ((dirtyFlags & 0x840L) != 0) {
                boolean isLikeUnboxed = ViewDataBinding.safeUnbox(isLike);
                if ((dirtyFlags & 0x840L) != 0) {
                    if (isLikeUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                likeDrawable = isLikeUnboxed
                        ? AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_on_selector)
                        : AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.btn_like_off_selector);
        }
        // A null like count leaves likeCountToString null; a count of 5 becomes "5".
        if ((dirtyFlags & 0x900L) != 0) {
                if (likeCount != null) {
                    likeCountToString = likeCount.toString();
                }
        }
        // Runs for bit 0x200 or a full rebind; the count goes to String.format as an Integer
        // object, null included.
        if ((dirtyFlags & 0xa00L) != 0) {
                replyCountText = String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        if ((dirtyFlags & 0x882L) != 0) {
                // interactions are only enabled while the class is active
                java.lang.String activateName = ClassStatus.ACTIVATE.name();
                // The status string must equal the enum constant's name exactly, letter case
                // included; a null status leaves isClassActivate false.
                if (classStatus != null) {
                    isClassActivate = classStatus.equals(activateName);
                }
                if ((dirtyFlags & 0x882L) != 0) {
                    if (isClassActivate) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Active classes get the selector color for the like text, inactive ones a fixed
                // track color.
                likeTextColor = getColorFromResource(btnLike, isClassActivate ? R.color.text_black_red_selector : R.color.editor_switch_track_unchecked);
        }
        // Bit 0x100000 is set earlier in this pass only when the post block ran and the post is
        // not temporary, so this read happens only for such posts.
        if ((dirtyFlags & 0x100000L) != 0) {
                // reserved state is only read when the post is not temporary
                isDateHighlighted = ViewDataBinding.safeUnbox(viewmodelPostValue != null ? viewmodelPostValue.isReserved() : null);
        }
        // Date highlight rule: a temporary post is always coral; otherwise the reserved flag
        // decides. Temporary true gives coral, temporary false with reserved true gives coral,
        // both false give the normal date color.
        if ((dirtyFlags & 0x882L) != 0) {
                if (postIsTemporary) {
                    isDateHighlighted = true;
                }
                if ((dirtyFlags & 0x882L) != 0) {
                    if (isDateHighlighted) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                dateTextColor = getColorFromResource(tvDate, isDateHighlighted ? R.color.coral : R.color.text_date);
        }

            // Each view is written only when its input bits are in the mask; setIsLike alone
            // (0x40) touches just the like icon.
            if ((dirtyFlags & 0x840L) != 0) {
                TextViewBindingAdapter.setDrawableStart(this.btnLike, likeDrawable);
            }
            // The reply button, reply list and reply container share one visibility, and the like,
            // reply and scrap buttons, reply editor and like count share isClassActivate.
            if ((dirtyFlags & 0x882L) != 0) {
                this.btnLike.setTextColor(likeTextColor);
                this.btnLike.setEnabled(isClassActivate);
                this.btnReply.setVisibility(replyContainerVisibility);
                this.btnReply.setEnabled(isClassActivate);
                this.btnScrap.setEnabled(isClassActivate);
                this.etReply.setEnabled(isClassActivate);
                this.replyContainer.setVisibility(replyContainerVisibility);
                this.rvFiles.setVisibility(filesVisibility);
                this.rvReply.setVisibility(replyContainerVisibility);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setNewlineHtml(this.tvContents, viewmodelPostPostContent);
                this.tvContents.setVisibility(contentsVisibility);
                this.tvDate.setTextColor(dateTextColor);
                TextViewBindingAdapter.setText(this.tvDate, viewmodelPostDisplayPosted);
                this.tvLikeCount.setEnabled(isClassActivate);
                TextViewBindingAdapter.setText(this.tvName, viewmodelPostSubTitle);
                // The label text comes from the post's user type list; its visibility is set
                // separately from the writer flag.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostPermission(this.tvPostPermission, viewmodelPostUserType, null);
                TextViewBindingAdapter.setText(this.tvTitle, viewmodelPostTitle);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setUserName(this.tvWriteUser, viewmodelPostWriteUser);
                // The translation view receives the post object itself, null included, on each
                // post-driven pass.
                this.vTranslate.setPostDto(viewmodelPostValue);
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                TextViewBindingAdapter.setText(this.btnReply, replyCountText);
            }
            if ((dirtyFlags & 0x810L) != 0) {
                TextViewBindingAdapter.setDrawableStart(this.btnScrap, scrapDrawable);
            }
            // The adapter depends on post type, files and the download listener, so it uses the
            // wider 0x8a2 mask that includes the listener bit.
            if ((dirtyFlags & 0x8a2L) != 0) {
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, viewmodelPostPostType, viewmodelPostFiles, onDownloadClicked);
            }
            if ((dirtyFlags & 0x900L) != 0) {
                TextViewBindingAdapter.setText(this.tvLikeCount, likeCountToString);
            }
            if ((dirtyFlags & 0x808L) != 0) {
                this.tvPostPermission.setVisibility(isWriterVisibility);
            }
            // Rebinds only for the translation view model bit 0x400 or a full rebind.
            if ((dirtyFlags & 0xc00L) != 0) {
                this.vTranslate.setViewModel(translateViewModel);
            }
        // The included layouts run their pending bindings after this binding's views are updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x800, which all
     * masks except the derived 0x100000 check include.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
