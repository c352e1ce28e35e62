/*
 * Concrete binding for a monthly meal day cell. setItem and setIsBackground store their values,
 * set dirty bits 0x1 and 0x2 and request a rebind; invalidateAll sets 0x4, which both update tests
 * include. executeBindings copies and clears the flags under the lock, then updates only the parts
 * whose bits are set. The item drives the day-number text and the meal menu rendered by setHtml,
 * and isBackground drives the root's background color.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMealDayBindingImpl extends ItemMealDayBinding {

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
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ItemMealDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, the day text at 1 and the menu text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMealDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes the parent's public tvDay field; the other two views stay private here.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvDay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setItem((com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment.DayMeal) variable);
    }
    else if (31 == variableId) {
      setIsBackground((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment.DayMeal Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  public void setIsBackground(@Nullable java.lang.Boolean IsBackground) {
    this.mIsBackground = IsBackground;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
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
      // Copy-and-clear under the lock: a setter that runs during this pass sets a new bit and
      // triggers its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.refactoring.model.MealListModel itemMeal = null;
    java.lang.Boolean isBackground = mIsBackground;
    com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment.DayMeal item = mItem;
    java.lang.Integer itemMonthOfDay = null;
    int colorValueOfIsBackgroundRColorF5f8fcRColorWhite = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsBackground = false;
    java.lang.String itemMealDisplayMenu = null;
    java.lang.String stringValueOfItemMonthOfDay = null;

    // 0x5L means the item changed or everything was invalidated. Example: an item with monthOfDay
    // 7 gives the text "7"; a null item, day or meal leaves the matching text null.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.monthOfDay
          itemMonthOfDay = item.getMonthOfDay();
          // read item.meal
          itemMeal = item.getMeal();
        }


        if (itemMonthOfDay != null) {
          // read item.monthOfDay.toString()
          stringValueOfItemMonthOfDay = itemMonthOfDay.toString();
        }


        if (itemMeal != null) {
          // read item.meal.displayMenu
          itemMealDisplayMenu = itemMeal.getDisplayMenu();
        }
    }
    // 0x6L means isBackground changed or everything was invalidated; an isBackground change alone
    // skips the item block.
    if ((dirtyFlags & 0x6L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isBackground)
      androidxDatabindingViewDataBindingSafeUnboxIsBackground = androidx.databinding.ViewDataBinding.safeUnbox(isBackground);
    if((dirtyFlags & 0x6L) != 0) {
      if(androidxDatabindingViewDataBindingSafeUnboxIsBackground) {
            dirtyFlags |= 0x10L;
      }
      else {
            dirtyFlags |= 0x8L;
      }
    }
        // read androidx.databinding.ViewDataBinding.safeUnbox(isBackground) ? @color/color_f5f8fc : @color/white
        colorValueOfIsBackgroundRColorF5f8fcRColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsBackground) ? (getColorFromResource(mboundView0, R.color.color_f5f8fc)) : (getColorFromResource(mboundView0, R.color.white)));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: setIsBackground(true) alone sets 0x2, so only this call runs, painting
      // color_f5f8fc as a color drawable while the day and menu texts stay as they were.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValueOfIsBackgroundRColorF5f8fcRColorWhite));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // setHtml receives the meal's display menu, which is null when the item or its meal is null.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtml(this.mboundView2, itemMealDisplayMenu);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, stringValueOfItemMonthOfDay);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): isBackground
      flag 2 (0x4L): null
      flag 3 (0x8L): isBackground ? @color/color_f5f8fc : @color/white == false
      flag 4 (0x10L): isBackground ? @color/color_f5f8fc : @color/white == true
    flag mapping end*/
}
