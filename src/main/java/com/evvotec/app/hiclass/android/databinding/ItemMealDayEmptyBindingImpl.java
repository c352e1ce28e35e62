/*
 * Implements the day-empty binding by recording changed variables as bits in mDirtyFlags and then,
 * when the rebind runs, applying only the view updates those bits select. Each setter stores its
 * value, sets its bit under the object lock, notifies property listeners and requests a rebind.
 * Bit 0x1 (isBackground) drives the root background colour, bit 0x2 (item) drives the day text,
 * and bit 0x4 from invalidateAll drives both.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMealDayEmptyBindingImpl extends ItemMealDayEmptyBinding {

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
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemMealDayEmptyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 2 views: index 0 is the root layout and
    // index 1 is the day text. The two null tables mean there are no included layouts and no views
    // looked up by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMealDayEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are registered, which is why onFieldChange can simply return
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDay.setTag(null);
    // Links the root view to this binding, so that looking up the binding for the same view can
    // find it.
    setRootTag(root);
    // Marks everything as pending, so the first rebind writes the background and the text even if
    // no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. It overlaps both the 0x5 and 0x6 masks checked in
        // executeBindings, so both views are rewritten.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so callers can detect a variable this layout lacks. A value of the
    // wrong type fails at the cast with ClassCastException.
    if (31 == variableId) {
      setIsBackground((Boolean) variable);
    }
    else if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment.DayMeal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsBackground(@Nullable Boolean IsBackground) {
    this.mIsBackground = IsBackground;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment.DayMeal Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Taking and clearing the mask under the lock means a setter that races with this pass sets
      // a fresh bit for the next pass instead of having it erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isBackground = mIsBackground;
    com.evvotec.app.hiclass.android.refactoring.ui.school.meal.MonthlyMealPageFragment.DayMeal item = mItem;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsBackground = false;
    int mboundView0BackgroundColor = 0;
    java.lang.Integer itemMonthOfDay = null;
    java.lang.String tvDayAndroidStringItemMonthOfDayItemMonthOfDayToString = null;
    java.lang.String itemMonthOfDaytoString = null;

    // Example: after only setIsBackground the mask is 0x1. Since 0x1 & 0x5 is nonzero, the colour
    // is recomputed, while 0x1 & 0x6 is zero, so the text is left untouched. A null isBackground
    // unboxes to false and picks white.
    if ((dirtyFlags & 0x5L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isBackground)
            androidxDatabindingViewDataBindingSafeUnboxIsBackground = androidx.databinding.ViewDataBinding.safeUnbox(isBackground);
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsBackground) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isBackground) ? @color/color_f5f8fc : @color/white
            mboundView0BackgroundColor = androidxDatabindingViewDataBindingSafeUnboxIsBackground ? getColorFromResource(mboundView0, R.color.color_f5f8fc) : getColorFromResource(mboundView0, R.color.white);
    }
    // A null item or a null monthOfDay both give null text; otherwise the Integer is shown in
    // decimal, for example 7 becomes "7".
    if ((dirtyFlags & 0x6L) != 0) {

            // read item != null ? item.monthOfDay : null
            itemMonthOfDay = (item) != (null) ? item.getMonthOfDay() : null;

            // read (item.monthOfDay != null) ? (item.monthOfDay.toString()) : null
            itemMonthOfDaytoString = ((itemMonthOfDay) != (null)) ? (itemMonthOfDay.toString()) : (null);

            tvDayAndroidStringItemMonthOfDayItemMonthOfDayToString = itemMonthOfDaytoString;
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The colour int is wrapped in a ColorDrawable before it is set as the root background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, tvDayAndroidStringItemMonthOfDayItemMonthOfDayToString);
    }
  }
    /* flag mapping
        flag 0 (0x1L): isBackground
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isBackground) is false
        flag 4 (0x10L): safeUnbox(isBackground) is true
    flag mapping end*/
}
