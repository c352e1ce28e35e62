/*
 * Connects the comment-edit layout to its three bound values through a bit mask of pending
 * changes. Each setter stores its value, sets one bit under the object's lock and requests a
 * rebind; executeBindings later copies and clears the mask under the same lock and updates only
 * the views whose bits are set. The included loading layout is observed as local field 0: a change
 * it reports sets bit 0x1, and its bindings are invalidated, queried and executed along with this
 * binding's. invalidateAll sets bit 0x10, which every update check includes, so a full refresh
 * rewrites each bound view.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;

public class ActivityCommentEditBindingImpl extends ActivityCommentEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots, one per view the binding tracks; the root in slot 0 includes
        // loading_full_screen, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {5},
            new int[] {R.layout.loading_full_screen});
        // Views with ids fill slots 6 to 21, while slots 1 to 4 hold the four bound views that are
        // found by tag; the constructor's casts must match these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.btn_reg_reply, 9);
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.bottom_space, 11);
        sViewsWithIds.put(R.id.reply_view, 12);
        sViewsWithIds.put(R.id.reply_attach_image_container, 13);
        sViewsWithIds.put(R.id.reply_attach_thumb, 14);
        sViewsWithIds.put(R.id.btn_reply_attach_image_del, 15);
        sViewsWithIds.put(R.id.reply_attach_file_container, 16);
        sViewsWithIds.put(R.id.tv_reply_attach_filename, 17);
        sViewsWithIds.put(R.id.btn_reply_attach_file_del, 18);
        sViewsWithIds.put(R.id.reply_container, 19);
        sViewsWithIds.put(R.id.btn_emoticon, 20);
        sViewsWithIds.put(R.id.sticker_container, 21);
    }
    /**
     * The layout's root, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityCommentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 22-slot array that the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCommentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the included loading binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // The tags on these four views served only to locate them during mapBindings; they are
        // cleared once the fields hold the views.
        this.btnReplyAttach.setTag(null);
        this.btnSecret.setTag(null);
        this.etReply.setTag(null);
        this.ivThumb.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutLoading);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Attaches this binding to the root view so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // Runs last so the first pass writes every bound view, including the thumbnail corner
        // radius, which depends on no variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the bit: 0x10 alone is enough, because each check
                // in executeBindings includes it, and it replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so both rebind in the same pass.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this mask or the loading layout's mask still has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, while a value of the wrong type for a known id fails at the cast.
        if (8 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIsEnableAttachFile((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsEnableSecret((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setComment with any string sets bit 0x2, so the next pass meets the 0x12 check
     * and writes the text into etReply, while the visibility checks on 0x14 and 0x18 stay false
     * unless their own bits or 0x10 were set too.
     */
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the comment changed, using the same id setVariable
        // accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setIsEnableAttachFile(@Nullable Boolean IsEnableAttachFile) {
        this.mIsEnableAttachFile = IsEnableAttachFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setIsEnableSecret(@Nullable Boolean IsEnableSecret) {
        this.mIsEnableSecret = IsEnableSecret;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so its observers follow the activity's
     * lifecycle as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding LayoutLoading, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while this pass runs sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        java.lang.Boolean isEnableAttachFile = mIsEnableAttachFile;
        java.lang.Boolean isEnableSecret = mIsEnableSecret;
        int isEnableAttachFileViewVISIBLEGONE = 0;
        int isEnableSecretViewVISIBLEGONE = 0;
        boolean isEnableSecretBoolean = false;
        boolean isEnableAttachFileBoolean = false;

        // Runs when the attach bit 0x4 or the full-refresh bit 0x10 is set; safeUnbox turns null
        // into false, so setIsEnableAttachFile(null) gives View.GONE.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isEnableAttachFile
                isEnableAttachFileBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEnableAttachFile);
            if((dirtyFlags & 0x14L) != 0) {
                if(isEnableAttachFileBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isEnableAttachFile ? View.VISIBLE : View.GONE
                isEnableAttachFileViewVISIBLEGONE = ((isEnableAttachFileBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the secret switch with bit 0x8: null or false gives View.GONE, true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
                // read isEnableSecret
                isEnableSecretBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEnableSecret);
            if((dirtyFlags & 0x18L) != 0) {
                if(isEnableSecretBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isEnableSecret ? View.VISIBLE : View.GONE
                isEnableSecretViewVISIBLEGONE = ((isEnableSecretBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is applied under the same mask as the computation above, so the value is
        // never written when it was not recomputed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnReplyAttach.setVisibility(isEnableAttachFileViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnSecret.setVisibility(isEnableSecretViewVISIBLEGONE);
        }
        // Bit 0x2 or a full refresh writes the comment into the edit field; a null comment is
        // passed on to the adapter unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReply, comment);
        }
        // Only a full refresh applies the radius, read from the comment_image_radius dimension
        // resource, since no bound variable affects it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClipCornerRadius(this.ivThumb, this.ivThumb.getResources().getDimension(R.dimen.comment_image_radius));
        }
        // The loading layout's pending bindings run at the end of every pass, whatever bits were
        // set here.
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): comment
        flag 2 (0x4L): isEnableAttachFile
        flag 3 (0x8L): isEnableSecret
        flag 4 (0x10L): null
        flag 5 (0x20L): isEnableAttachFile ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isEnableAttachFile ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isEnableSecret ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isEnableSecret ? View.VISIBLE : View.GONE
    flag mapping end*/
}
