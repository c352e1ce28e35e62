/*
 * Binds a ClassBoardModel to a single text view that is the layout root. The constructor captures
 * that view from a one-slot bindings array and marks everything dirty. setItem stores the model,
 * sets bit 0 and requests a rebind. executeBindings then writes the model's board name with status
 * as the text and chooses the text color by whether the board status equals BoardStatus.ACTIVATE.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemBoardOrderChagedBindingImpl extends ItemBoardOrderChagedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so the id map is null and the root is the only bound
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemBoardOrderChagedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBoardOrderChagedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is both the binding root and the only target of expressions, so it is kept here
        // instead of in the parent.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full refresh and passes the 0x3 test in executeBindings just as
                // the item bit does.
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
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0, so a pending full-refresh bit is kept.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so updates made during binding are picked up on
            // the next pass.
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel item = mItem;
        java.lang.String boardNameWithStatus = null;
        boolean itemBoardStatusEqualsBoardStatusACTIVATE = false;
        int mboundView0BoardStatusEqualsBoardStatusACTIVATEMboundView0AndroidColorTxt01MboundView0AndroidColorTxt03 = 0;
        com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus itemBoardStatus = null;

        // Runs on the item bit or the full-refresh bit. For example, status ACTIVATE resolves
        // text_txt_01, and any other status or null resolves text_txt_03, read through the view's
        // context.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name and the status null; null is not ACTIVATE, so the
                // text is set to null and the text_txt_03 color is used.
                if (item != null) {
                    // read item.boardNameWithStatus
                    boardNameWithStatus = item.getBoardNameWithStatus();
                    // read item.boardStatus
                    itemBoardStatus = item.getBoardStatus();
                }


                // read item.boardStatus == BoardStatus.ACTIVATE
                itemBoardStatusEqualsBoardStatusACTIVATE = (itemBoardStatus) == (com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus.ACTIVATE);
            // Records in the local copy which color branch applies: 0x8 for ACTIVATE, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBoardStatusEqualsBoardStatusACTIVATE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.boardStatus == BoardStatus.ACTIVATE ? @color/text_txt_01 : @color/text_txt_03
                mboundView0BoardStatusEqualsBoardStatusACTIVATEMboundView0AndroidColorTxt01MboundView0AndroidColorTxt03 = ((itemBoardStatusEqualsBoardStatusACTIVATE) ? (getColorFromResource(mboundView0, R.color.text_txt_01)) : (getColorFromResource(mboundView0, R.color.text_txt_03)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // text color mboundView0, item.boardStatus == BoardStatus.ACTIVATE ? @color/text_txt_01 : @color/text_txt_03
            this.mboundView0.setTextColor(mboundView0BoardStatusEqualsBoardStatusACTIVATEMboundView0AndroidColorTxt01MboundView0AndroidColorTxt03);
            // text mboundView0, item.boardNameWithStatus
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, boardNameWithStatus);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
