/*
 * Binds one alarm-plus post row. The setters store a PostDto, a show-post-name Boolean and a
 * submit title. Each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the header view, deadline,
 * reply area and apply button, working out the header image, deadline colour and reply visibility
 * from the item in the same pass. Clicks on the row and on the apply button both go through
 * _internalCallbackOnClick to the item's own OnClickListener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.AlarmPlus;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostDto;

import java.util.ArrayList;

public class ItemPostAlarmPlusBindingImpl extends ItemPostAlarmPlusBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the thumbnail by id at slot 9 so mapBindings places it in the bindings array;
        // executeBindings never sets anything on it, it is only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows submitTitle, bound in the 0xc block.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Shows the display deadline, coloured by whether the alarm-plus status is "ING".
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Click listener with source id 1, attached to the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Click listener with source id 2, attached to the apply button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Maps the inflated tree into a 10-slot array. The count must cover the highest index used,
     * which is 9 for the thumbnail.
     */
    public ItemPostAlarmPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass its public views from fixed slots and keeps the root and the two text
     * views that only this class binds. It clears the tags of the mapped views, then asks for a
     * full first bind.
     */
    private ItemPostAlarmPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        this.btnApply.setTag(null);
        this.clReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.vDeadline.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x8 bit. Every bind mask includes 0x8, so the first pass binds all values
        // and attaches both listeners.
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
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (61 == variableId) {
            setIsShowPostName((java.lang.Boolean) variable);
        }
        else if (117 == variableId) {
            setSubmitTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsShowPostName(@Nullable java.lang.Boolean IsShowPostName) {
        this.mIsShowPostName = IsShowPostName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSubmitTitle(@Nullable java.lang.String SubmitTitle) {
        this.mSubmitTitle = SubmitTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view in this pass reads these local copies, not the fields.
        PostDto item = mItem;
        java.lang.Boolean isShowPostName = mIsShowPostName;
        java.lang.String submitTitle = mSubmitTitle;
        java.lang.Boolean itemPostMustRead = null;
        java.lang.String itemSchoolName = null;
        java.lang.Object itemSchoolImagePath = null;
        java.lang.String itemDisplayPosted = null;
        java.lang.String itemListPostContent = null;
        AlarmPlus itemAlarmPlus = null;
        boolean itemShowShare = false;
        java.lang.String itemDisplayDeadline = null;
        java.lang.String itemPostStatus = null;
        java.lang.Boolean itemRead = null;
        java.lang.String itemPostTitle = null;
        ArrayList<File> itemFiles = null;
        java.lang.String itemAlarmPlusReplyYnText = null;
        java.lang.String itemAlarmPlusLetterStatus = null;
        java.lang.String itemAlarmPlusAnswer = null;
        java.lang.String itemAlarmPlusLetterStatusIcon = null;
        boolean itemSchoolImagePathNull = false;
        boolean itemDisplayDeadlineNotNull = false;
        boolean itemAlarmPlusReplyYnTextNull = false;
        boolean itemAlarmPlusLetterStatusEqualsING = false;
        int mboundView4TextColor = 0;
        boolean safeUnboxIsShowPostName = false;
        java.lang.String itemSubTitle = null;
        java.lang.String postName = null;
        java.lang.Object headerProfile = null;
        boolean itemAlarmPlusReplyYnTextEmpty = false;
        int clReplyVisibility = 0;

        // 0x9 is item (0x1) plus full invalidation (0x8). Item-derived values are read only when
        // one of these is set.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, every read value stays null or false, and the views below are
                // cleared to match.
                if (item != null) {
                    // read item.postMustRead
                    itemPostMustRead = item.getPostMustRead();
                    // read item.schoolName
                    itemSchoolName = item.getSchoolName();
                    // read item.schoolImagePath
                    itemSchoolImagePath = item.getSchoolImagePath();
                    // read item.displayPosted
                    itemDisplayPosted = item.getDisplayPosted();
                    // read item.listPostContent
                    itemListPostContent = item.getListPostContent();
                    // read item.alarmPlus
                    itemAlarmPlus = item.getAlarmPlus();
                    // read item.showShare
                    itemShowShare = item.isShowShare();
                    // read item.displayDeadline
                    itemDisplayDeadline = item.getDisplayDeadline();
                    // read item.postStatus
                    itemPostStatus = item.getPostStatus();
                    // read item.isRead
                    itemRead = item.isRead();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.files
                    itemFiles = item.getFiles();
                }

                // read item.schoolImagePath == null
                itemSchoolImagePathNull = (itemSchoolImagePath) == null;
                // read item.displayDeadline != null
                itemDisplayDeadlineNotNull = (itemDisplayDeadline) != null;
                // Records which branch each derived choice took as a bit from the flag mapping, so
                // later blocks can test a single bit.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemSchoolImagePathNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A null alarmPlus leaves the reply text, status, answer and icon all null.
                if (itemAlarmPlus != null) {
                    // read item.alarmPlus.replyYnText
                    itemAlarmPlusReplyYnText = itemAlarmPlus.getReplyYnText();
                    // read item.alarmPlus.letterStatus
                    itemAlarmPlusLetterStatus = itemAlarmPlus.getLetterStatus();
                    // read item.alarmPlus.answer
                    itemAlarmPlusAnswer = itemAlarmPlus.getAnswer();
                    // read item.alarmPlus.letterStatusIcon
                    itemAlarmPlusLetterStatusIcon = itemAlarmPlus.getLetterStatusIcon();
                }

                // read item.alarmPlus.replyYnText == null
                itemAlarmPlusReplyYnTextNull = (itemAlarmPlusReplyYnText) == null;
                // Bit 0x1000 (reply text not null) gates the length() call further down, so it is
                // never reached with null.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemAlarmPlusReplyYnTextNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read item.alarmPlus.letterStatus.equals("ING")
                if (itemAlarmPlusLetterStatus != null) {
                    itemAlarmPlusLetterStatusEqualsING = itemAlarmPlusLetterStatus.equals("ING");
                }
                // The flag picks the deadline colour below: coral while the status is "ING",
                // text_txt_03 otherwise.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemAlarmPlusLetterStatusEqualsING) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read item.alarmPlus.letterStatus.equals("ING") ? @color/semantic_coral : @color/text_txt_03
                mboundView4TextColor = itemAlarmPlusLetterStatusEqualsING ? getColorFromResource(this.mboundView4, R.color.semantic_coral) : getColorFromResource(this.mboundView4, R.color.text_txt_03);
        }
        // 0xb is item, isShowPostName and invalidation, because the post name depends on both
        // variables.
        if((dirtyFlags & 0xbL) != 0) {

                // read isShowPostName != null ? isShowPostName : false
                safeUnboxIsShowPostName = androidx.databinding.ViewDataBinding.safeUnbox(isShowPostName);
                // safeUnbox turns a null Boolean into false, so a null isShowPostName hides the
                // post name.
                if((dirtyFlags & 0xbL) != 0) {
                    if(safeUnboxIsShowPostName) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The subtitle is read only when isShowPostName is true (bit 0x20); otherwise itemSubTitle
        // stays null.
        if((dirtyFlags & 0x20L) != 0) {

            if (item != null) {
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }
        }
        // With no school image path the header falls back to the group_29 drawable; otherwise the
        // path object itself goes to the header.
        if((dirtyFlags & 0x9L) != 0) {
            // read item.schoolImagePath == null ? @drawable/group_29 : item.schoolImagePath
            headerProfile = itemSchoolImagePathNull ? AppCompatResources.getDrawable(vHeader.getContext(), R.drawable.group_29) : itemSchoolImagePath;
        }
        // Runs only when bit 0x1000 marks the reply text non-null, so length() always has a string
        // here.
        if((dirtyFlags & 0x1000L) != 0) {
            // read item.alarmPlus.replyYnText.length() == 0
            itemAlarmPlusReplyYnTextEmpty = itemAlarmPlusReplyYnText.length() == 0;
        }
        // Example: isShowPostName true with subtitle "3-1" gives postName "3-1"; false or null
        // gives null.
        if((dirtyFlags & 0xbL) != 0) {
            // read isShowPostName ? item.subTitle : null
            postName = safeUnboxIsShowPostName ? itemSubTitle : null;
        }
        // The reply area is GONE when the reply text is null or empty and VISIBLE otherwise. For
        // example, "" hides it and "Apply" shows it.
        if((dirtyFlags & 0x9L) != 0) {
            // read item.alarmPlus.replyYnText == null || item.alarmPlus.replyYnText.length() == 0
            boolean hideReply = itemAlarmPlusReplyYnTextNull ? true : itemAlarmPlusReplyYnTextEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(hideReply) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            clReplyVisibility = hideReply ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on full invalidation. Later item changes need no reattach,
        // because the callbacks read mItem at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnApply.setOnClickListener(mCallback58);
            this.mboundView0.setOnClickListener(mCallback57);
        }
        // Writes every item-derived value, including the nulls from a null item, so a reused row
        // never keeps the previous post's data.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.btnApply, itemAlarmPlusReplyYnText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setAlarmPlusButton(this.btnApply, itemAlarmPlusLetterStatus, itemAlarmPlusAnswer);
            this.clReply.setVisibility(clReplyVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemDisplayDeadline);
            this.mboundView4.setTextColor(mboundView4TextColor);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setNewlineReplaceHtml(this.tvContents, itemListPostContent);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFiles);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vDeadline, itemDisplayDeadlineNotNull);
            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(headerProfile);
            this.vHeader.setUserName(itemSchoolName);
            this.vHeader.setPostDate(itemDisplayPosted);
            this.vHeader.setIsRead(itemRead);
            this.vHeader.setMustRead(itemPostMustRead);
            this.vHeader.setPostStatus(itemPostStatus);
            this.vHeader.setShowShare(itemShowShare);
            this.vHeader.setAlarmPlusStatus(itemAlarmPlusLetterStatus);
            this.vHeader.setAlarmPlusStatusText(itemAlarmPlusLetterStatusIcon);
        }
        // 0xc is submitTitle or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, submitTitle);
        }
        // The post name is rebound when the item, isShowPostName or full invalidation is flagged.
        if ((dirtyFlags & 0xbL) != 0) {

            this.vHeader.setPostName(postName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // Both source ids do the same thing: read mItem at click time and pass the clicked
            // view to its onClicked listener. A null item or a null listener makes the click do
            // nothing.
            com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                    android.view.View.OnClickListener itemOnClicked = null;
                    boolean itemOnClickedNotNull = false;
        switch(sourceId) {
            case 1: {
                        if(
                            // isNotNull(item)
                            (item != null)) {
                            itemOnClicked = item.getOnClicked();
                            // isNotNull(item.onClicked)
                            itemOnClickedNotNull = (itemOnClicked) != (null);
                            if(itemOnClickedNotNull) {
                                itemOnClicked.onClick(callbackArg_0);
                            }
                        }
                    break;
            }
            case 2: {
                        if(
                            // isNotNull(item)
                            (item != null)) {
                            itemOnClicked = item.getOnClicked();
                            // isNotNull(item.onClicked)
                            itemOnClickedNotNull = (itemOnClicked) != (null);
                            if(itemOnClickedNotNull) {
                                itemOnClicked.onClick(callbackArg_0);
                            }
                        }
                    break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change is tracked here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isShowPostName
        flag 2 (0x4L): submitTitle
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowPostName false
        flag 5 (0x20L): isShowPostName true
        flag 6 (0x40L): item.schoolImagePath != null
        flag 7 (0x80L): item.schoolImagePath == null
        flag 8 (0x100L): item.alarmPlus.letterStatus is not "ING"
        flag 9 (0x200L): item.alarmPlus.letterStatus is "ING"
        flag 10 (0x400L): reply shown
        flag 11 (0x800L): reply hidden
        flag 12 (0x1000L): item.alarmPlus.replyYnText != null
        flag 13 (0x2000L): item.alarmPlus.replyYnText == null
    flag mapping end*/
}
