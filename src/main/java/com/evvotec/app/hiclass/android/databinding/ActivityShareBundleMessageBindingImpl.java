/*
 * Binds the share-bundle-message screen by showing the post title and hiding the content view when
 * the post's content is an empty string. It observes no fields, so the only triggers are
 * setPostData and invalidateAll. Both set bits in mDirtyFlags under the lock and request a rebind,
 * and executeBindings reads and clears those bits before updating the two views. There are no
 * included layouts, so nothing is forwarded to child bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShareBundleMessageBindingImpl extends ActivityShareBundleMessageBinding  {

	@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Of the nine slots, slots 3 to 8 are found by id and slots
        // 0 to 2 by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 3);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_back, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_confirm, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_message, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.cd_post, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_category, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareBundleMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShareBundleMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never handles a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located these views are cleared once they are mapped.
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass runs even if no post has been
                // set, and both views then get the null-post results.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the variable id for postData. Other ids return false.
        if (100 == variableId) {
            setPostData((com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostData(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel PostData) {
        this.mPostData = PostData;
        synchronized(this) {
            // Bit 0x1 also lies inside mask 0x3, so a new post refreshes both views just as a full
            // invalidation does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so that changes made during this pass trigger a new
            // one.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel postData = mPostData;
        java.lang.String postDataTitle = null;
        boolean postDataContentIsEmpty = false;
        java.lang.String postDataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post, the title and content stay null, the title is set to null and
                // the content view stays visible.
                if (postData != null) {
                    // read postData.title
                    postDataTitle = postData.getTitle();
                    // read postData.content
                    postDataContent = postData.getContent();
                }
                // a missing content counts as not empty
                if (postDataContent != null) {
                        postDataContentIsEmpty = postDataContent.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, content "" makes isEmpty true, so visibility is false, while content
            // "hi" or a null content gives true. Only the visibility of tvContent is set in this
            // method, not its text.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvContent, !postDataContentIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, postDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postData
        flag 1 (0x2L): null
    flag mapping end*/
}
