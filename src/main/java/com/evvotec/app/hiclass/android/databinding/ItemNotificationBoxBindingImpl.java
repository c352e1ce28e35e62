/*
 * Binds one notification-box row layout to a NotificationBoxesUserModel held in the inherited
 * mItem. setItem and invalidateAll each raise a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock. If the item bit or the
 * full-refresh bit is set, it reads each model property once and pushes it into the thumbnail,
 * texts, text colours and visibilities of the row's views. The private constructor clears the
 * bound views' tags, links the binding to the root and schedules the first full pass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemNotificationBoxBindingImpl extends ItemNotificationBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 7 goes to the layout_apply_accept container, which mapBindings finds by its id
        // rather than by a binding tag; it is handed to the base class as a view, but no value is
        // bound to it.
        sViewsWithIds.put(R.id.layout_apply_accept, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 views, one slot per binding index 0
        // to 7, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order; 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccept.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvHasBeenAccepted.setTag(null);
        this.tvRefuse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is assigned rather than ORed in, and because
                // executeBindings tests the mask 0x3, this bit alone rebinds every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 74 is the same id setVariable accepts, so property-change listeners on this binding hear
        // about the new item.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setItem that arrives during
            // this pass sets a fresh bit and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbnailUrl = null;
        int contentTextColor = 0;
        com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel item = mItem;
        java.lang.Boolean read = null;
        boolean isRead = false;
        java.lang.String displayContents = null;
        java.lang.Boolean hasClassApply = null;
        boolean hasResultClassApply = false;
        java.lang.String displayDateTime = null;
        java.lang.String resultClassApply = null;
        int dateTextColor = 0;

            if (
                    (dirtyFlags & 0x3L) != 0) {
                        // With a null item these locals keep their defaults: isRead becomes false,
                        // so the unread colours are used, and the texts, thumbnail URL and
                        // visibility inputs stay null or false.
                        if (item != null) {
                            thumbnailUrl = item.getThumbnail();
                            read = item.isRead();
                            resultClassApply = item.getResultClassApply();
                            displayContents = item.getDisplayContents();
                            displayDateTime = item.getDisplayDateTime();
                            hasClassApply = item.getHasClassApply();
                        }
                        // safeUnbox turns a null Boolean into false, so a model without a read
                        // state is drawn as unread.
                        isRead = androidx.databinding.ViewDataBinding.safeUnbox(read);
                        // read items use the muted text colors
                        contentTextColor = ((isRead) ? (getColorFromResource(tvContent, R.color.text_readed)) : (getColorFromResource(tvContent, R.color.text_nor)));
                        // Any non-null result, even an empty string, counts as present and drives
                        // tvHasBeenAccepted's visibility.
                        hasResultClassApply = resultClassApply != null;
                        // Example: a read item gives text_readed to both the content and the date;
                        // an unread one gives text_nor to the content and text_date_nor to the
                        // date.
                        dateTextColor = ((isRead) ? (getColorFromResource(tvDate, R.color.text_readed)) : (getColorFromResource(tvDate, R.color.text_date_nor)));
                        if((dirtyFlags & 0x3L) != 0) {
                            if(isRead) {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                                    dirtyFlags |= 0x10L;
                            }
                        }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, thumbnailUrl);
            // tvAccept and tvRefuse receive the same hasClassApply value.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvAccept, hasClassApply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, displayContents);
            this.tvContent.setTextColor(contentTextColor);
            this.tvDate.setTextColor(dateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, displayDateTime);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvHasBeenAccepted, hasResultClassApply);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvRefuse, hasClassApply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
