/*
 * Binds the post-detail reply bar to its views. Every view of the layout is collected into a fixed
 * slot array and handed to the parent binding's fields. The reply text field stays enabled only
 * while the bound post's parent has a class status equal to ClassStatus.ACTIVATE's name. Setters
 * and LiveData callbacks set bits in mDirtyFlags and ask for a rebind, and executeBindings later
 * takes and clears those bits under the same lock before reapplying the enabled state. A post view
 * model must be set, and its post LiveData must hold a value, before the field can become enabled.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ViewPostDetailReplyBindingImpl extends ViewPostDetailReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. For example,
        // R.id.btn_del_reply_receiver goes to slot 6, which the constructor casts to
        // AppCompatImageButton. Slots 0 and 1 have no entry here because the root and etReply are
        // located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reply_container, 2);
        sViewsWithIds.put(R.id.btn_reply_attach, 3);
        sViewsWithIds.put(R.id.editor_container, 4);
        sViewsWithIds.put(R.id.reply_receiver_container, 5);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 6);
        sViewsWithIds.put(R.id.tv_reply_receiver, 7);
        sViewsWithIds.put(R.id.btn_secret, 8);
        sViewsWithIds.put(R.id.btn_emoticon, 9);
        sViewsWithIds.put(R.id.btn_reg_reply, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPostDetailReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, match the highest index used in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPostDetailReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which is the post LiveData
        // at local field id 0. Each cast must match the slot its id was given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tag mapBindings used to find etReply. The root gets the same
        // treatment below, before setRootTag ties the root to this binding.
        this.etReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the enabled state is set even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no source variable, and it lies inside the 0xb mask in
                // executeBindings, so a full invalidation always recomputes etReply's enabled
                // state. Assigning instead of OR-ing drops earlier bits, which the full pass
                // covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because the layout includes no other bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two known ones, so callers can tell the variable
        // does not belong to this layout. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        // 104: postViewModel
        if (104 == variableId) {
            setPostViewModel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        // 102: postReplyListener
        else if (102 == variableId) {
            setPostReplyListener((com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostViewModel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel PostViewModel) {
        // Flag 0x2 makes executeBindings re-read the view model's post LiveData and re-register
        // it. notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // the pass rather than running it here.
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setPostReplyListener(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView.OnPostReplyListener PostReplyListener) {
        // Only the field is stored: no dirty flag is raised, no rebind is requested, and
        // executeBindings never reads this field.
        this.mPostReplyListener = PostReplyListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the post LiveData registered in executeBindings. Any other id is not
        // tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePostViewModelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostViewModelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> PostViewModelPost, int fieldId) {
        // Only field id 0 raises flag 0x1. Returning true tells the base class a rebind is needed,
        // and returning false leaves it alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean classStatusEqualsActivate = false;
        java.lang.String activateName = null;
        com.evvotec.app.hiclass.android.net.model.PostDto postViewModelPostValue = null;
        com.evvotec.app.hiclass.android.ui.main.PostViewModel postViewModel = mPostViewModel;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> postViewModelPost = null;
        com.evvotec.app.hiclass.android.net.model.PostParent postParent = null;
        java.lang.String postParentClassStatus = null;

        // 0xb covers flags 0x1 (post value), 0x2 (view model) and 0x8 (full invalidation). The
        // listener's flag 0x4 lies outside it, so the listener never causes a recompute here.
        if ((dirtyFlags & 0xbL) != 0) {

                // read ClassStatus.ACTIVATE.name()
                activateName = com.evvotec.app.hiclass.android.net.model.ClassStatus.ACTIVATE.name();

                if (postViewModel != null) {
                    // read postViewModel.post
                    postViewModelPost = postViewModel.getPost();
                }
            // Runs even when the view model is null. Registering null drops the LiveData watched
            // before, so an old post stops driving rebinds, while a non-null LiveData is watched
            // as local field 0.
            updateLiveDataRegistration(0, postViewModelPost);


                if (postViewModelPost != null) {
                    // read postViewModel.post.getValue()
                    postViewModelPostValue = postViewModelPost.getValue();
                }
                if (postViewModelPostValue != null) {
                    // read postViewModel.post.getValue().getParent()
                    postParent = postViewModelPostValue.getParent();
                }
                if (postParent != null) {
                    // read postViewModel.post.getValue().getParent().getClassStatus()
                    postParentClassStatus = postParent.getClassStatus();
                }


                // Each step of the chain is null-guarded, so a missing view model, LiveData value,
                // parent or status leaves classStatusEqualsActivate false. For example, a parent
                // status string equal to ClassStatus.ACTIVATE.name() gives true, while any other
                // string, or a null anywhere, gives false.
                if (postParentClassStatus != null) {
                    // read getClassStatus().equals(ClassStatus.ACTIVATE.name())
                    classStatusEqualsActivate = postParentClassStatus.equals(activateName);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The reply field is enabled only when the check above succeeded, and is disabled
            // otherwise.
            this.etReply.setEnabled(classStatusEqualsActivate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postViewModel.post
        flag 1 (0x2L): postViewModel
        flag 2 (0x4L): postReplyListener
        flag 3 (0x8L): null
    flag mapping end*/
}
