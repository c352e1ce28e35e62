/*
 * Binds a PostCommentDto reply and two Boolean flags onto the item_post_reply views, using a bit
 * mask of dirty flags. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings later takes and clears the mask under a lock, computes texts and visibilities
 * only for the groups whose bits are set, and then writes them to the views. Bit 0x1 is item, 0x2
 * isVisibleMenu, 0x4 isEnableReReply and 0x8 a full invalidation, so the masks 0x9, 0xa and 0xc
 * each mean that variable changed or everything is stale.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.text.SpannableString;
import android.text.SpannedString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostCommentDto;
import com.evvotec.app.hiclass.android.net.model.WriteUser;

import java.util.ArrayList;

public class ItemPostReplyBindingImpl extends ItemPostReplyBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_icon is found by id and it fills slot 15, the last of the 16 slots. The bound
        // views are found through their binding tags in slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a 16-entry array indexed by slot, which the
     * private constructor unpacks.
     */
    public ItemPostReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPostReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent constructor's parameter order: for example, slot 7
        // becomes attachContainer and slot 15 becomes ivIcon. Slot 0 is the root ConstraintLayout,
        // kept separately as mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views; ivIcon was found by its
        // id, so its tag is left alone.
        this.attachContainer.setTag(null);
        this.btnAction.setTag(null);
        this.btnShowReply.setTag(null);
        this.btnWriteReply.setTag(null);
        this.clFileName.setTag(null);
        this.ivAttachThumb.setTag(null);
        this.ivSecret.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttachFilenameModified.setTag(null);
        this.tvAttachThumbModified.setTag(null);
        this.tvContents.setTag(null);
        this.tvDate.setTag(null);
        this.tvFiles.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidation bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every group in executeBindings,
                // because each group mask contains it.
                mDirtyFlags = 0x8L;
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
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostCommentDto) variable);
        }
        else if (70 == variableId) {
            setIsVisibleMenu((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setIsEnableReReply((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostCommentDto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleMenu(@Nullable java.lang.Boolean IsVisibleMenu) {
        this.mIsVisibleMenu = IsVisibleMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsEnableReReply(@Nullable java.lang.Boolean IsEnableReReply) {
        this.mIsEnableReReply = IsEnableReReply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        PostCommentDto item = mItem;
        java.lang.Boolean isVisibleMenu = mIsVisibleMenu;
        java.lang.Boolean isEnableReReply = mIsEnableReReply;
        SpannedString itemDisplayComment = null;
        int ivSecretVisibility = 0;
        java.lang.String btnShowReplyText = null;
        int tvContentsVisibility = 0;
        java.lang.Long itemChildCommentCount = null;
        java.lang.String userPhoto = null;
        int btnShowReplyVisibility = 0;
        int btnActionVisibility = 0;
        int btnWriteReplyVisibility = 0;
        java.lang.String itemDisplayDate = null;
        WriteUser itemWriteUser = null;
        java.lang.String itemEmoticonPath = null;
        java.lang.Boolean itemShowReReplyButton = null;
        SpannableString itemDisplayUserName = null;
        java.lang.String itemComment = null;
        int attachContainerVisibility = 0;
        boolean itemShowReReplyButtonBoolean = false;
        boolean itemSecretBoolean = false;
        boolean isVisibleMenuBoolean = false;
        boolean isEnableReReplyBoolean = false;
        boolean itemCommentLengthGt0 = false;
        boolean itemFilesSizeGt0 = false;
        boolean itemEmoticonPathLengthGt0 = false;
        boolean hasAttachment = false;
        ArrayList<File> itemFiles = null;
        java.lang.Boolean itemSecret = null;

        // Values derived from item are recomputed only when item changed (0x1) or everything is
        // stale (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every derived local stays null, so texts bind to null and each
                // length or size check below yields false.
                if (item != null) {
                    // read item.writeUser
                    itemWriteUser = item.getWriteUser();
                    // read item.displayComment
                    itemDisplayComment = item.getDisplayComment();
                    // read item.isShowReReplyButton
                    itemShowReReplyButton = item.isShowReReplyButton();
                    // read item.secret
                    itemSecret = item.getSecret();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.childCommentCount
                    itemChildCommentCount = item.getChildCommentCount();
                    // read item.displayDate
                    itemDisplayDate = item.getDisplayDate();
                    // read item.displayUserName
                    itemDisplayUserName = item.getDisplayUserName();
                    // read item.files
                    itemFiles = item.getFiles();
                }

                // userPhoto stays null when there is no write user, and that null is still passed
                // to setCircleImgUrl.
                if (itemWriteUser != null) {
                    // read item.writeUser.userPhoto
                    userPhoto = itemWriteUser.getUserPhoto();
                }

                // read isShowReReplyButton
                itemShowReReplyButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemShowReReplyButton);
                // read secret
                itemSecretBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSecret);
            // read String.format(@string/show_reply, item.childCommentCount)
            btnShowReplyText = java.lang.String.format(btnShowReply.getResources().getString(R.string.show_reply), itemChildCommentCount);

            // safeUnbox turns a null Boolean into false. The branch bits set here and below (0x10
            // to 0x20000) only record which side was taken, and of these only 0x40 is tested later
            // in this method.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowReReplyButtonBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSecretBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read item.comment.length > 0
                itemCommentLengthGt0 = (itemComment != null ? itemComment.length() : 0) > 0;
                // read item.files.size > 0
                itemFilesSizeGt0 = (itemFiles != null ? itemFiles.size() : 0) > 0;
                // read isShowReReplyButton ? VISIBLE : GONE
                btnShowReplyVisibility = itemShowReReplyButtonBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read secret ? VISIBLE : GONE
                ivSecretVisibility = itemSecretBoolean ? android.view.View.VISIBLE : android.view.View.GONE;

            if((dirtyFlags & 0x9L) != 0) {
                if(itemCommentLengthGt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x40 marks a reply with no files, the only case in which the emoticon path is read
            // below. For example, an item with 2 files sets 0x80 instead, so emoticonPath is never
            // fetched.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemFilesSizeGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.comment.length > 0 ? VISIBLE : GONE
                tvContentsVisibility = itemCommentLengthGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Recomputed when isVisibleMenu changed (0x2) or on full invalidation; a null flag unboxes
        // to false, so btnAction becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isVisibleMenu
                isVisibleMenuBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleMenu);
            if((dirtyFlags & 0xaL) != 0) {
                if(isVisibleMenuBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read isVisibleMenu ? VISIBLE : GONE
                btnActionVisibility = isVisibleMenuBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Recomputed when isEnableReReply changed (0x4) or on full invalidation; a null flag
        // unboxes to false, so btnWriteReply becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isEnableReReply
                isEnableReReplyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEnableReReply);
            if((dirtyFlags & 0xcL) != 0) {
                if(isEnableReReplyBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read isEnableReReply ? VISIBLE : GONE
                btnWriteReplyVisibility = isEnableReReplyBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the emoticon path is only read when the reply has no files
        if ((dirtyFlags & 0x40L) != 0) {

                // A null item or a null path both count as length 0, leaving
                // itemEmoticonPathLengthGt0 false.
                if (item != null) {
                    // read item.emoticonPath
                    itemEmoticonPath = item.getEmoticonPath();
                }
                // read item.emoticonPath.length > 0
                itemEmoticonPathLengthGt0 = (itemEmoticonPath != null ? itemEmoticonPath.length() : 0) > 0;
        }
        // Files take priority: hasAttachment is true whenever files exist, and otherwise depends
        // on the emoticon path. For example, no files and a non-empty path sets 0x40 and gives
        // length > 0, so attachContainer becomes VISIBLE; no files and no path gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.files.size > 0 ? true : item.emoticonPath.length > 0
                hasAttachment = itemFilesSizeGt0 ? true : itemEmoticonPathLengthGt0;
            if((dirtyFlags & 0x9L) != 0) {
                if(hasAttachment) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                attachContainerVisibility = hasAttachment ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All item-driven views are written together, and the DataBindingAdapterKt adapters
        // receive the whole item, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.attachContainer.setVisibility(attachContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowReply, btnShowReplyText);
            this.btnShowReply.setVisibility(btnShowReplyVisibility);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setReplyAttachDoc(this.clFileName, item);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setReplyAttachThumb(this.ivAttachThumb, item);
            this.ivSecret.setVisibility(ivSecretVisibility);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, userPhoto);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setReplyAttachDocModify(this.tvAttachFilenameModified, item);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setReplyAttachThumbModify(this.tvAttachThumbModified, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents, itemDisplayComment);
            this.tvContents.setVisibility(tvContentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDisplayDate);
            // tvFiles gets the same adapter and the same item as clFileName.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setReplyAttachDoc(this.tvFiles, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDisplayUserName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnAction.setVisibility(btnActionVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnWriteReply.setVisibility(btnWriteReplyVisibility);
        }
        // Runs only on full invalidation, such as the first pass after construction, and not when
        // a single variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.wordBreakTransformation(this.tvFiles, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
