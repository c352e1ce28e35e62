/*
 * Binds a SectionMoreModel to an alarm-plus post list item: the header, the body text, the file
 * count, the deadline row and the reply button area. Setting the item or invalidating the binding
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits under the
 * lock, reads the needed values from the item and its parent and alarm-plus parts, works out
 * visibility and color, and pushes the results into the views. A null item or null part leaves the
 * locals at their null, false or zero defaults, so the views are cleared rather than left stale.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostStatus;
import com.evvotec.app.hiclass.android.net.model.PostType;
import com.evvotec.app.hiclass.android.refactoring.constants.LetterStatus;
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSectionMoreAlarmPlusBindingImpl extends ItemSectionMoreAlarmPlusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that mapBindings finds by resource id, each paired with its slot in the bindings
     * array; here these are slots 9 and 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_view, 9);
        sViewsWithIds.put(R.id.rv_photos, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * mapBindings fills an array of 11 slots, indices 0 to 10, which the private constructor below
     * hands out to the view fields.
     */
    public ItemSectionMoreAlarmPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSectionMoreAlarmPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // watch; each cast picks a fixed slot, for example vHeader from slot 1 and btnApply from
        // slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView) bindings[9]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Tags are cleared once the views have been collected, and the root gets the binding's own
        // tag through setRootTag.
        this.btnApply.setTag(null);
        this.clReply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvFiles.setTag(null);
        this.vDeadline.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the initial all-ones value with
                // 0x2, the bit that makes executeBindings also set the constant post type.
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
        // Only variable id 74 is accepted, and it goes to setItem; any other id returns false so
        // the caller knows it was not handled.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; together with 0x2 it forms the 0x3 mask that
            // gates the whole item block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setItem that runs during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once so the whole pass uses a single snapshot even if
        // setItem runs at the same time.
        SectionMoreModel Item = mItem;
        String itemSchoolImagePath = null;
        SectionMoreModel.Parent itemParent = null;
        CharSequence itemDisplayContent = null;
        String itemActionDateTime = null;
        SectionMoreModel.AlarmPlus alarmPlus = null;
        String itemDisplayDeadline = null;
        PostStatus itemPostStatus = null;
        Boolean itemIsRead = null;
        boolean itemMustRead = false;
        String itemPostTitle = null;
        PostFilesModel itemFiles = null;
        String itemSchoolName = null;
        String alarmPlusReplyYnText = null;
        LetterStatus letterStatus = null;
        String alarmPlusAnswer = null;
        String alarmPlusLetterStatusIcon = null;
        String submitTitle = null;
        boolean deadlineVisible = false;
        String itemPostStatusName = null;
        int fileCount = 0;
        boolean replyYnTextNull = false;
        boolean letterStatusIng = false;
        boolean hasFiles = false;
        String letterStatusName = null;
        int deadlineTextColor = 0;
        boolean replyYnTextEmpty = false;
        boolean hideReply = false;
        int replyVisibility = 0;

        // Runs when the item changed or everything was invalidated; with a null item every getter
        // is skipped and the defaults below take over.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    itemSchoolImagePath = Item.getSchoolImagePath();
                    itemParent = Item.getParent();
                    itemDisplayContent = Item.getDisplayContent();
                    itemActionDateTime = Item.getActionDateTime();
                    alarmPlus = Item.getAlarmPlus();
                    itemDisplayDeadline = Item.getDisplayDeadline();
                    itemPostStatus = Item.getPostStatus();
                    itemIsRead = Item.isRead();
                    itemMustRead = Item.isMustRead();
                    itemPostTitle = Item.getPostTitle();
                    itemFiles = Item.getFiles();
                }

                if (itemParent != null) {
                    itemSchoolName = itemParent.getSchoolName();
                }
                if (alarmPlus != null) {
                    alarmPlusReplyYnText = alarmPlus.getReplyYnText();
                    letterStatus = alarmPlus.getLetterStatus();
                    alarmPlusAnswer = alarmPlus.getAnswer();
                    alarmPlusLetterStatusIcon = alarmPlus.getLetterStatusIcon();
                    submitTitle = alarmPlus.getSubmitTitle();
                }
                // The deadline row is shown exactly when the display deadline is non-null; an
                // empty string still counts as present.
                deadlineVisible = (itemDisplayDeadline) != (null);
                itemPostStatusName = (itemPostStatus) != (null) ? (itemPostStatus.name()) : (null);
                if (itemFiles != null) {
                    fileCount = itemFiles.getFileCount();
                }
                replyYnTextNull = (alarmPlusReplyYnText) == (null);
                letterStatusIng = letterStatus == LetterStatus.ING;
                // hasFiles is false when the files model is null, because fileCount then keeps its
                // 0.
                hasFiles = fileCount > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(replyYnTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(letterStatusIng) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                letterStatusName = (letterStatus) != (null) ? (letterStatus.name()) : (null);

                // ING status paints the deadline in semantic_coral; any other status, including
                // null, uses text_txt_03.
                deadlineTextColor = getColorFromResource(this.mboundView4, (letterStatusIng) ? (R.color.semantic_coral) : (R.color.text_txt_03));
        }
        // 0x10 is set only when replyYnText is non-null
        if ((dirtyFlags & 0x10L) != 0) {
                replyYnTextEmpty = ((alarmPlusReplyYnText) != (null) ? alarmPlusReplyYnText.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The reply area hides when the text is null or empty; for example null gives
                // GONE, "" gives length 0 and GONE, and any non-empty text gives VISIBLE.
                hideReply = (replyYnTextNull) ? (true) : (replyYnTextEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(hideReply) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                replyVisibility = ((hideReply) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All item-driven views are written together, so a null item resets every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnApply, alarmPlusReplyYnText);
            // The button is passed the status name and the answer after its text is set, so the
            // adapter sees both values on the same pass.
            DataBindingAdapterKt.setAlarmPlusButton(this.btnApply, letterStatusName, alarmPlusAnswer);
            this.clReply.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, submitTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemDisplayDeadline);
            this.mboundView4.setTextColor(deadlineTextColor);
            DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, itemDisplayContent);
            DataBindingAdapterKt.setVisibility(this.tvFiles, hasFiles);
            // The count is boxed with Integer.valueOf because the adapter takes an object, and 0
            // is passed when there are no files.
            DataBindingAdapterKt.setFilesCount(this.tvFiles, Integer.valueOf(fileCount));
            DataBindingAdapterKt.setVisibility(this.vDeadline, deadlineVisible);
            this.vHeader.setIsRead(itemIsRead);
            this.vHeader.setMustRead(itemMustRead);
            this.vHeader.setPostDate(itemActionDateTime);
            this.vHeader.setPostStatus(itemPostStatusName);
            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(itemSchoolImagePath);
            this.vHeader.setUserName(itemSchoolName);
            this.vHeader.setAlarmPlusStatus(letterStatusName);
            this.vHeader.setAlarmPlusStatusText(alarmPlusLetterStatusIcon);
        }
        // The post type never depends on the item, so it is written only on a full invalidation
        // and not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.vHeader.setPostType(PostType.ALARM);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
