/*
 * Implements the empty meal row binding with a dirty-bit mask. setItem stores the model, sets bit
 * 0x1 under the lock, notifies listeners for property 74 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the mask. When either bit is set, it reads the date
 * and the today flag from the item and pushes them into the date text and into the views at
 * indexes 2 and 3.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMealEmptyBindingImpl extends ItemMealEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemMealEmptyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout yields 4 views: the root, the date text at index 1, an image at index 2 and a
    // text at index 3. All of them are found by tag, so no id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMealEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation rewrites
        // every bound view.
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
    // Only id 74 is recognised. Any other id returns false, and a value of the wrong type fails at
    // the cast.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.model.MealListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.MealListModel Item) {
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
    synchronized(this) {
      // The mask is read and cleared atomically, so a setItem that arrives mid-pass keeps its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.refactoring.model.MealListModel item = mItem;
    java.lang.String itemDisplayDate = null;
    java.lang.Boolean itemIsToday = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both locals stay null, so the date text is set to null and
                // setVisibility receives null for both views.
                if (item != null) {
                    // read item.displayDate
                    itemDisplayDate = item.getDisplayDate();
                    // read item.isToday
                    itemIsToday = item.isToday();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The views at indexes 2 and 3 are given the same isToday value.
        com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, itemIsToday);
        com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, itemIsToday);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDisplayDate);
    }
  }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
