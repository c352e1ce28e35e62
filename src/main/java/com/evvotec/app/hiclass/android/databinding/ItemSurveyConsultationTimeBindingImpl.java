/*
 * Shows one consultation time slot as a button bound to a Consultation.Item. setItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings then swaps those bits out
 * under the lock, reads the display time, selection and apply state, and writes them to btnTime.
 * When the slot is selected, the text turns white and bold; otherwise it uses color_222222 at
 * normal weight. The button is enabled only when isApply is not true.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyConsultationTimeBindingImpl extends ItemSurveyConsultationTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Pending-change bits: 0x1 comes from setItem and 0x2 from invalidateAll, and both are tested
   * with the mask 0x3. The starting value of -1 is replaced by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemSurveyConsultationTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the time button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSurveyConsultationTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    this.btnTime.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the button shows the null-item state before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Routes only id 74, the id that setItem also notifies. Any other id returns false.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Consultation.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(
      @Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Consultation.Item Item) {
    // The item is stored before the dirty bit is set and the rebind is requested, so the next pass
    // sees it.
    this.mItem = Item;
    synchronized(this) {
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
    // Zeroing the flags inside the lock lets a setItem that arrives during the view writes
    // schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDisplayTime = null;
    int itemIsSelectedAndroidColorWhiteAndroidColorColor222222 = 0;
    boolean notSafeUnboxItemIsApply = false;
    // Kept as a boxed Boolean because isApply may be null. It is unboxed only through safeUnbox
    // below.
    java.lang.Boolean itemIsApply = null;
    com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Consultation.Item item = mItem;
    boolean itemIsSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item, the time text is null, the slot reads as unselected, and isApply stays
      // null.
      if (item != null) {
        // read item.displayTime
        itemDisplayTime = item.getDisplayTime();
        // read item.isSelected
        itemIsSelected = item.isSelected();
        // read item.isApply
        itemIsApply = item.isApply();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemIsSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read item.isSelected ? @color/white : @color/color_222222
      itemIsSelectedAndroidColorWhiteAndroidColorColor222222 = getColorFromResource(btnTime, itemIsSelected ? R.color.white : R.color.color_222222);
      // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isApply)
      notSafeUnboxItemIsApply = !androidx.databinding.ViewDataBinding.safeUnbox(itemIsApply);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four writes use values from this single pass, so text, color, weight and enabled state
      // always describe the same item.
      this.btnTime.setTextColor(itemIsSelectedAndroidColorWhiteAndroidColorColor222222);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTime, itemDisplayTime);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setTextViewBold(this.btnTime, itemIsSelected);
      this.btnTime.setEnabled(notSafeUnboxItemIsApply);
    }
  }
}
