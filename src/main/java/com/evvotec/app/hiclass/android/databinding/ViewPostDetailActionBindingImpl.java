/*
 * Binds the post detail action bar to two view models: the PostDetailViewModel's postDetailAction
 * LiveData drives the like, delicious, scrap and reply buttons, and the PostViewModel's post
 * LiveData drives the read button and its count text. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the current values, and updates only the view groups whose bits are dirty. The view
 * model's isPostMeal flag switches between the delicious button with its like text and the like
 * button with its separate count.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Dirty bits: 0x1 is the postDetailAction value, 0x2 the post value, 0x8 the PostDetailViewModel
 * reference, 0x10 the PostViewModel reference and 0x20 a full refresh, so 0x29 gathers everything
 * the action views read and 0x32 everything the read-count views read.
 */
public class ViewPostDetailActionBindingImpl extends ViewPostDetailActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id lookups, every bound view is reached through its slot
        // in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text view that shows the formatted like count only for meal posts, alongside btnDelicious.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Text view that receives the post's read-user count as text.
     */
    @NonNull
    private final AppCompatTextView mboundView9;

    /**
     * mapBindings walks the root and fills a 10-slot array; slot 0 is the root layout, slots 3 and
     * 9 stay private here, and the other seven go to the base class.
     */
    public ViewPostDetailActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPostDetailActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for postDetailAction and slot 1 for
        // post, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Each view's locating tag is cleared once the view is held in a field.
        this.btnDelicious.setTag(null);
        this.btnLike.setTag(null);
        this.btnRead.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.clLike.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLikeCount.setTag(null);
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x29, 0x32 and 0x28), so
                // each branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits a setter added after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 94, 101 and 104 route to the matching setter; any other id returns false, so the
        // caller learns the variable is not part of this layout.
        if (94 == variableId) {
            setOnPostActionListener((PostDetailActionView.OnPostActionListener) variable);
        }
        else if (101 == variableId) {
            setPostDetailViewModel((PostDetailViewModel) variable);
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
    public void setOnPostActionListener(@Nullable PostDetailActionView.OnPostActionListener OnPostActionListener) {
        this.mOnPostActionListener = OnPostActionListener;
    }
    @Override
    public void setPostDetailViewModel(@Nullable PostDetailViewModel PostDetailViewModel) {
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            // 0x8 falls inside both 0x29 and 0x28, so swapping the view model refreshes the action
            // views and the meal toggles.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change to property observers of this binding under the same id that
        // setVariable accepts.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(@Nullable PostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            // 0x10 falls inside 0x32 only, so just the read button and its count text are
            // refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // postDetailAction and 1 is post.
        switch (localFieldId) {
            case 0 :
                return onChangePostDetailViewModelPostDetailAction((LiveData<PostDetailActionView.PostDetailAction>) object, fieldId);
            case 1 :
                return onChangePostViewModelPost((MutableLiveData<PostDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostDetailViewModelPostDetailAction(LiveData<PostDetailActionView.PostDetailAction> PostDetailViewModelPostDetailAction, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which is inside 0x29 but not 0x28, so a
        // new action value leaves the meal toggles as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelPost(MutableLiveData<PostDto> PostViewModelPost, int fieldId) {
        // 0x2 is inside 0x32, so a new post value refreshes the read button and its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a bit set by another thread after
        // this point waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailViewModel postDetailViewModel = mPostDetailViewModel;
        PostViewModel postViewModel = mPostViewModel;
        LiveData<PostDetailActionView.PostDetailAction> postDetailAction = null;
        PostDetailActionView.PostDetailAction postDetailActionValue = null;
        boolean postMeal = false;
        boolean notPostMeal = false;
        boolean enableScrap = false;
        boolean usedLike = false;
        int likeCount = 0;
        boolean enableReply = false;
        int replyCount = 0;
        boolean enableLike = false;
        Boolean visibleReply = null;
        boolean scrap = false;
        boolean like = false;
        boolean hasReply = false;
        boolean replyVisible = false;
        boolean hasLike = false;
        int scrapVisibility = 0;
        int replyVisibility = 0;
        int likeCountVisibility = 0;
        int tvLikeCountVisibility = 0;
        String likeText = null;
        String likeCountText = null;
        String replyCountText = null;
        String replyText = null;
        Drawable scrapDrawable = null;
        Drawable deliciousDrawable = null;
        Drawable likeDrawable = null;
        MutableLiveData<PostDto> post = null;
        PostDto postValue = null;
        String parentUri = null;
        boolean adminWriter = false;
        Long postReadUserCount = null;
        String postStatus = null;
        String postReadUserCountText = null;

        // With a null view model, every value keeps its default: postMeal is false, the counts are
        // 0, the drawables are the off variants and the reply button is GONE.
        if ((dirtyFlags & 0x29L) != 0) {
                if (postDetailViewModel != null) {
                    // read postDetailViewModel.isPostMeal
                    postMeal = postDetailViewModel.isPostMeal();
                    // read postDetailViewModel.postDetailAction
                    postDetailAction = postDetailViewModel.getPostDetailAction();
                }
                // Each pass re-registers slot 0, so only the current view model's LiveData is
                // observed; a null value drops the observer.
                updateLiveDataRegistration(0, postDetailAction);

                // read !postDetailViewModel.isPostMeal
                notPostMeal = !postMeal;
            if((dirtyFlags & 0x29L) != 0) {
                // 0x20000 is set only for non-meal posts and later gates the like-count visibility
                // computation.
                if(notPostMeal) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                if (postDetailAction != null) {
                    // read postDetailViewModel.postDetailAction.value
                    postDetailActionValue = postDetailAction.getValue();
                }

                if (postDetailActionValue != null) {
                    enableScrap = postDetailActionValue.isEnableScrap();
                    usedLike = postDetailActionValue.getUsedLike();
                    likeCount = postDetailActionValue.getLikeCount();
                    enableReply = postDetailActionValue.isEnableReply();
                    replyCount = postDetailActionValue.getReplyCount();
                    enableLike = postDetailActionValue.isEnableLike();
                    visibleReply = postDetailActionValue.isVisibleReply();
                    scrap = postDetailActionValue.isScrap();
                    like = postDetailActionValue.isLike();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(enableScrap) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(scrap) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(like) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // For example, enableScrap false gives GONE, so the scrap button takes no space.
                scrapVisibility = ((enableScrap) ? (View.VISIBLE) : (View.GONE));
                // read stringFormat(@string/like_decimal, likeCount)
                likeText = String.format(mboundView3.getResources().getString(R.string.like_decimal), likeCount);
                likeCountText = String.format(tvLikeCount.getResources().getString(R.string.like_decimal), likeCount);
                hasReply = replyCount > 0;
                // safeUnbox turns a null isVisibleReply into false, which hides the reply button.
                replyVisible = ViewDataBinding.safeUnbox(visibleReply);
                // The scrap and like flags each choose between an on and an off icon; like also
                // chooses the delicious icon.
                scrapDrawable = AppCompatResources.getDrawable(btnScrap.getContext(), scrap ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off);
                deliciousDrawable = ((like) ? (AppCompatResources.getDrawable(btnDelicious.getContext(), R.drawable.ic_delicious_on)) : (AppCompatResources.getDrawable(btnDelicious.getContext(), R.drawable.ic_delicious)));
                likeDrawable = AppCompatResources.getDrawable(btnLike.getContext(), like ? R.drawable.common_ic_like_on : R.drawable.common_ic_like_off);
            if((dirtyFlags & 0x29L) != 0) {
                // 0x200 asks for the reply count text below. A replyCount of 2 sets it, while 0
                // leaves it clear and the plain reply label is used.
                if(hasReply) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(replyVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                replyVisibility = ((replyVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the PostViewModel, its post value or everything is dirty.
        if ((dirtyFlags & 0x32L) != 0) {
                if (postViewModel != null) {
                    // read postViewModel.post
                    post = postViewModel.getPost();
                }
                // Slot 1 is re-registered on every pass, following whichever post LiveData the
                // current view model returns.
                updateLiveDataRegistration(1, post);

                if (post != null) {
                    // read postViewModel.post.value
                    postValue = post.getValue();
                }

                if (postValue != null) {
                    parentUri = postValue.getParentUri();
                    adminWriter = postValue.isAdminWriter();
                    postReadUserCount = postValue.getPostReadUserCount();
                    postStatus = postValue.getPostStatus();
                }

                // A missing read count yields null text rather than calling toString on null.
                postReadUserCountText = postReadUserCount != null ? postReadUserCount.toString() : null;
        }
        // Reached only for non-meal posts. For example, likeCount 5 gives VISIBLE and 0 gives
        // GONE; for meal posts tvLikeCount is hidden anyway.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read likeCount > 0
                hasLike = likeCount > 0;
            if((dirtyFlags & 0x20000L) != 0) {
                if(hasLike) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                likeCountVisibility = ((hasLike) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read stringFormat(@string/reply_count, replyCount)
                replyCountText = String.format(btnReply.getResources().getString(R.string.reply_count), replyCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // With hasReply false, replyCountText was never formatted, so the plain
                // R.string.reply label is used instead.
                replyText = ((hasReply) ? (replyCountText) : (btnReply.getResources().getString(R.string.reply)));
                // Meal posts always hide tvLikeCount; other posts show it only when likeCount is
                // above 0.
                tvLikeCountVisibility = ((notPostMeal) ? (likeCountVisibility) : (View.GONE));
        }
        // Every action view is written from the values computed above, so a null action value
        // resets them all to their defaults.
        if ((dirtyFlags & 0x29L) != 0) {
                TextViewBindingAdapter.setDrawableStart(this.btnDelicious, deliciousDrawable);
                TextViewBindingAdapter.setDrawableStart(this.btnLike, likeDrawable);
                this.btnReply.setEnabled(enableReply);
                TextViewBindingAdapter.setText(this.btnReply, replyText);
                this.btnReply.setVisibility(replyVisibility);
                TextViewBindingAdapter.setDrawableStart(this.btnScrap, scrapDrawable);
                this.btnScrap.setVisibility(scrapVisibility);
                DataBindingAdapterKt.setVisibility(this.clLike, usedLike);
                this.clLike.setEnabled(enableLike);
                TextViewBindingAdapter.setText(this.mboundView3, likeText);
                TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
                this.tvLikeCount.setVisibility(tvLikeCountVisibility);
        }
        // 0x28 leaves out 0x1 because isPostMeal is read from the view model itself, not from the
        // LiveData value.
        if ((dirtyFlags & 0x28L) != 0) {
            DataBindingAdapterKt.setVisibility(this.btnDelicious, postMeal);
            DataBindingAdapterKt.setVisibility(this.btnLike, notPostMeal);
            DataBindingAdapterKt.setVisibility(this.mboundView3, postMeal);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // parentUri, postStatus and adminWriter are null or false when there is no post value,
            // and readCountVisibility receives them as they are.
            DataBindingAdapterKt.readCountVisibility(this.btnRead, parentUri, postStatus, adminWriter);
            TextViewBindingAdapter.setText(this.mboundView9, postReadUserCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
