/*
 * Turns a ClassBoardModel into the look of one board setting row. tvName shows the board name and
 * the view in slot 2 shows the read permission text. The view in slot 3 shows a used or unused
 * label whose text, color and rounded background all depend on whether the board status equals
 * ACTIVATE. tvName's text color depends on the same test. setItem and invalidateAll set dirty bits
 * and request a rebind. executeBindings then snapshots the flags, reads the item's three getters,
 * works out the four status-dependent values and applies all six view updates in one block.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel;

public class ItemClassBoardSettingBindingImpl extends ItemClassBoardSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 2.
   */
  private long mDirtyFlags = -1L;

  public ItemClassBoardSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots hold the root layout at 0, tvName at 1, the read permission text at 2 and the
    // status label at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemClassBoardSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    mboundView3.setTag(null);
    tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 marks the whole row as stale; together with setItem's bit 1 it forms the 0x3 mask
      // that executeBindings checks.
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 74 is the only id accepted here; any other id returns false and leaves the item
    // unchanged.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ClassBoardModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock executeBindings uses, so an item set during a bind pass still leaves a
      // bit for the next pass.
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
      // Copying and clearing the flags together under the lock keeps a concurrent setItem from
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidXAppCompatTextViewAndroidTextItemDisplayReadPermission = null;
    com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel item = mItem;
    com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus itemBoardStatus = null;
    java.lang.String itemBoardName = null;
    boolean boardStatusUsed = false;
    // The two color ints keep their default of 0 here, but they are always assigned inside the
    // same 0x3 block that later applies them.
    int boardStatusGetViewColorBoardStatusUsedAndroidColorSemanticCoralAndroidColorTextTxt04 = 0;
    // Loaded through AppCompatResources from mboundView3's context; for example, ACTIVATE gives
    // bg_rounded_r14_line_coral, and any other status, null included, gives
    // bg_rounded_r24_line_gray.
    android.graphics.drawable.Drawable boardStatusGetViewDrawableBoardStatusUsedAndroidXAppCompatTextViewAndroidBackgroundAndroidDrawableBgRoundedR14LineCoralAndroidDrawableBgRoundedR24LineGray = null;
    int tvNameAndroidColorColorTextTxt01TvNameAndroidColorColorTextTxt03 = 0;
    java.lang.String boardStatusGetViewStringBoardStatusUsedTvNameAndroidStringUsedTvNameAndroidStringUnused = null;

    // With a null item all three reads are skipped, so the name and permission text stay null and
    // the status stays null. A null status compares unequal to ACTIVATE, so every unused branch
    // below is picked.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read Item.boardName
            itemBoardName = item.getBoardName();
            // read Item.displayReadPermission
            androidXAppCompatTextViewAndroidTextItemDisplayReadPermission = item.getDisplayReadPermission();
            // read Item.boardStatus
            itemBoardStatus = item.getBoardStatus();
        }


        // read Item.boardStatus == BoardStatus.ACTIVATE
        boardStatusUsed = (itemBoardStatus) == (com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus.ACTIVATE);
        // These bits go only into the local copy of the flags, one group of four for each outcome
        // of the status test; mDirtyFlags itself is not touched.
        if((dirtyFlags & 0x3L) != 0) {
            if(boardStatusUsed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }

        // read Item.boardStatus == BoardStatus.ACTIVATE ? @color/semantic_coral : @color/text_txt_04
        boardStatusGetViewColorBoardStatusUsedAndroidColorSemanticCoralAndroidColorTextTxt04 = ((boardStatusUsed) ? (getColorFromResource(mboundView3, R.color.semantic_coral)) : (getColorFromResource(mboundView3, R.color.text_txt_04)));
        // read Item.boardStatus == BoardStatus.ACTIVATE ? @string/used : @string/unused
        boardStatusGetViewStringBoardStatusUsedTvNameAndroidStringUsedTvNameAndroidStringUnused = ((boardStatusUsed) ? (mboundView3.getResources().getString(R.string.used)) : (mboundView3.getResources().getString(R.string.unused)));
        // read Item.boardStatus == BoardStatus.ACTIVATE ? @drawable/bg_rounded_r14_line_coral : @drawable/bg_rounded_r24_line_gray
        boardStatusGetViewDrawableBoardStatusUsedAndroidXAppCompatTextViewAndroidBackgroundAndroidDrawableBgRoundedR14LineCoralAndroidDrawableBgRoundedR24LineGray = AppCompatResources.getDrawable(mboundView3.getContext(), (boardStatusUsed) ? R.drawable.bg_rounded_r14_line_coral : R.drawable.bg_rounded_r24_line_gray);
        // read Item.boardStatus == BoardStatus.ACTIVATE ? @color/text_txt_01 : @color/text_txt_03
        tvNameAndroidColorColorTextTxt01TvNameAndroidColorColorTextTxt03 = ((boardStatusUsed) ? (getColorFromResource(tvName, R.color.text_txt_01)) : (getColorFromResource(tvName, R.color.text_txt_03)));
    }
    // Uses the same 0x3 test as the reads, so a pass with no dirty bits leaves all three views as
    // they were. For example, an ACTIVATE item gives mboundView3 the used text in semantic_coral
    // on the coral background and gives tvName text_txt_01.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXAppCompatTextViewAndroidTextItemDisplayReadPermission);
        this.mboundView3.setTextColor(boardStatusGetViewColorBoardStatusUsedAndroidColorSemanticCoralAndroidColorTextTxt04);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, boardStatusGetViewStringBoardStatusUsedTvNameAndroidStringUsedTvNameAndroidStringUnused);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, boardStatusGetViewDrawableBoardStatusUsedAndroidXAppCompatTextViewAndroidBackgroundAndroidDrawableBgRoundedR14LineCoralAndroidDrawableBgRoundedR24LineGray);
        tvName.setTextColor(tvNameAndroidColorColorTextTxt01TvNameAndroidColorColorTextTxt03);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBoardName);
    }
  }
}
