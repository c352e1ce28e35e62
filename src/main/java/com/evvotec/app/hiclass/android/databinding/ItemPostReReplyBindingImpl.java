/*
 * Binds a reply row to a PostCommentDto and a menu visibility flag, setting the writer photo,
 * name, date, comment text, secret marker, attachment views and an action button. Setters store a
 * value, set a dirty bit and request a rebind; executeBindings takes and clears the bits and
 * recomputes only the groups that depend on them. Bit 0x1 marks the item, 0x4 the menu flag and
 * 0x8 a full rebind, while higher bits record which branch a condition took. The comment view
 * hides when its text is empty, the secret view shows only for secret comments, and the attachment
 * area shows when there are files or an emoticon.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.text.SpannableString;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostCommentDto;
import com.evvotec.app.hiclass.android.net.model.WriteUser;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

import java.util.ArrayList;

public class ItemPostReReplyBindingImpl extends ItemPostReReplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon view has an id but no binding expression, so it sits at slot 13 of the 14-slot
     * array and is passed to the base class as ivIcon without having its tag cleared here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    private long mDirtyFlags = -1L;

    public ItemPostReReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPostReReplyBindingImpl(final DataBindingComponent bindingComponent, final View root0, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects; slot 0 is the root
        // layout, kept as mboundView0.
        super(bindingComponent, root0, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.attachContainer.setTag(null);
        this.btnAction.setTag(null);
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
        setRootTag(root0);
        // Sets only the full-rebind bit 0x8, so the first pass refreshes every view and also
        // applies the one-time word break setting on tvFiles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Ids 74, 47 and 70 route to the three setters; an unknown id changes nothing and
            // returns false.
            if (74 == variableId) {
                setItem((com.evvotec.app.hiclass.android.net.model.PostCommentDto) variable);
        }
        else if (47 == variableId) {
            setIsMyReply((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setIsVisibleMenu((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostCommentDto Item) {
        // Marks bit 0x1 and announces property 74; the views update only when executeBindings
        // runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsMyReply(@Nullable java.lang.Boolean IsMyReply) {
        this.mIsMyReply = IsMyReply;
    }
    @Override
    public void setIsVisibleMenu(@Nullable java.lang.Boolean IsVisibleMenu) {
        // Marks bit 0x4, which only the action button's visibility depends on.
        this.mIsVisibleMenu = IsVisibleMenu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so a setter that runs during this pass leaves bits for
        // a next pass rather than having them cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCommentLength = 0;
        int itemFilesSize = 0;
        java.lang.String itemEmoticonPath = null;
        boolean itemSecretBoolean = false;
        boolean itemCommentLengthInt0 = false;
        WriteUser itemWriteUser = null;
        java.lang.String itemDisplayDate = null;
        ArrayList<File> itemFiles = null;
        SpannedString itemDisplayComment = null;
        SpannableString itemDisplayUserName = null;
        java.lang.String itemWriteUserUserPhoto = null;
        java.lang.String itemComment = null;
        boolean itemEmoticonPathLengthInt0 = false;
        boolean itemFilesSizeInt0 = false;
        java.lang.Boolean itemSecret = null;
        int itemSecretViewVISIBLEViewGONE = 0;
        int itemCommentLengthInt0ViewVISIBLEViewGONE = 0;
        int attachContainerViewVISIBLEViewGONE = 0;
        boolean isVisibleMenuBoolean = false;
        int isVisibleMenuViewVISIBLEViewGONE = 0;
        PostCommentDto item = mItem;
        java.lang.Boolean isVisibleMenu = mIsVisibleMenu;

        // Runs on an item change or a full rebind (0x9 = 0x1 | 0x8). With a null item all reads
        // are skipped, so the secret view and comment text are hidden and the file count is 0,
        // which leads to the emoticon check below.
        if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.secret
                        itemSecret = item.getSecret();
                        // read item.comment
                        itemComment = item.getComment();
                        // read item.writeUser
                        itemWriteUser = item.getWriteUser();
                        // read item.displayDate
                        itemDisplayDate = item.getDisplayDate();
                        // read item.displayComment
                        itemDisplayComment = item.getDisplayComment();
                        // read item.displayUserName
                        itemDisplayUserName = item.getDisplayUserName();
                        // read item.files
                        itemFiles = item.getFiles();
                    }


                    // safeUnbox maps a null secret flag to false, so a comment without the flag
                    // hides ivSecret.
                    itemSecretBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSecret);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemSecretBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read item.secret ? View.VISIBLE : View.GONE
                    itemSecretViewVISIBLEViewGONE = ((itemSecretBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read item.comment.length()
                    itemCommentLength = itemComment != null ? itemComment.length() : 0;
                    // read (item.comment.length()) > (0)
                    itemCommentLengthInt0 = (itemCommentLength) > (0);

                if((dirtyFlags & 0x9L) != 0) {
                    if(itemCommentLengthInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read item.writeUser != null ? item.writeUser.getUserPhoto() : null
                    itemWriteUserUserPhoto = ((itemWriteUser) != (null) ? (itemWriteUser.getUserPhoto()) : (null));

                    // read item.files.size()
                    itemFilesSize = itemFiles != null ? itemFiles.size() : 0;
                    // read (item.files.size()) > (0)
                    itemFilesSizeInt0 = (itemFilesSize) > (0);
                // Bit 0x40 (no files) is the only path that causes the emoticon path to be read
                // below; 0x80 means files exist.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemFilesSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read (item.comment.length()) > (0) ? View.VISIBLE : View.GONE
                    itemCommentLengthInt0ViewVISIBLEViewGONE = ((itemCommentLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a menu change or a full rebind (0xc = 0x4 | 0x8); a null flag unboxes to false
        // and hides the action button.
        if ((dirtyFlags & 0xcL) != 0) {

                    isVisibleMenuBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleMenu);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isVisibleMenuBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isVisibleMenu ? View.VISIBLE : View.GONE
                    isVisibleMenuViewVISIBLEViewGONE = ((isVisibleMenuBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the emoticon is only looked at when there are no files
        if ((dirtyFlags & 0x40L) != 0) {
                    if (item != null) {
                        // read item.emoticonPath
                        itemEmoticonPath = item.getEmoticonPath();
                    }
                    // read (item.emoticonPath.length()) > (0)
                    itemEmoticonPathLengthInt0 = (itemEmoticonPath != null ? itemEmoticonPath.length() : 0) > (0);
        }
            if ((dirtyFlags & 0x9L) != 0) {

                    // This value keeps its default false when the 0x40 block was skipped, so the
                    // OR then depends on the file count alone.
                    boolean itemFilesSizeInt0ItemEmoticonPathLengthInt0 = itemFilesSizeInt0 || itemEmoticonPathLengthInt0;
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemFilesSizeInt0ItemEmoticonPathLengthInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ((item.files.size()) > (0) || (item.emoticonPath.length()) > (0)) ? View.VISIBLE : View.GONE
                    attachContainerViewVISIBLEViewGONE = ((itemFilesSizeInt0ItemEmoticonPathLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Every view fed from the item is updated as a group whenever the item is dirty, even
            // if only one of its values changed.
            if ((dirtyFlags & 0x9L) != 0) {
                this.attachContainer.setVisibility(attachContainerViewVISIBLEViewGONE);
                // The same adapter is applied to the file-name container and to tvFiles, each
                // receiving the whole comment rather than a single field.
                DataBindingAdapterKt.setReplyAttachDoc(clFileName, item);
                DataBindingAdapterKt.setReplyAttachThumb(ivAttachThumb, item);
                this.ivSecret.setVisibility(itemSecretViewVISIBLEViewGONE);

                DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemWriteUserUserPhoto);
                DataBindingAdapterKt.setReplyAttachDocModify(this.tvAttachFilenameModified, item);
                DataBindingAdapterKt.setReplyAttachThumbModify(this.tvAttachThumbModified, item);
                // displayComment and displayUserName are spanned text, so any spans the item
                // builds reach the views.
                TextViewBindingAdapter.setText(this.tvContents, itemDisplayComment);

                this.tvContents.setVisibility(itemCommentLengthInt0ViewVISIBLEViewGONE);

                TextViewBindingAdapter.setText(this.tvDate, itemDisplayDate);
                DataBindingAdapterKt.setReplyAttachDoc(this.tvFiles, item);
                TextViewBindingAdapter.setText(this.tvName, itemDisplayUserName);
            }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnAction.setVisibility(isVisibleMenuViewVISIBLEViewGONE);
        }
        // Only a full rebind reaches this, so the word break setting is applied after construction
        // or invalidateAll, never on an ordinary item update.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingAdapterKt.wordBreakTransformation(this.tvFiles, true);
        }
    }

    /**
     * The base class was given a field count of 0, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
