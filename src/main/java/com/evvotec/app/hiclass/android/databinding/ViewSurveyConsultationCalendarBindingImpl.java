/*
 * Concrete binding for the calendar layout: it maps each id'd view to a slot index, lets
 * ViewDataBinding.mapBindings fill a fourteen-slot array from the inflated tree, and passes the
 * slots to the parent constructor. Because the layout declares no variables, rebinding only moves
 * a dirty flag: the constructor and invalidateAll set it, requestRebind schedules work, and
 * executeBindings clears it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ViewSurveyConsultationCalendarBindingImpl extends ViewSurveyConsultationCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 13 are the id'd children and slot 0 is the root, giving the 14 passed to
    // mapBindings; for example cl_content maps to 5, so bindings[5] becomes clContent below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_select_date, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
    sViewsWithIds.put(R.id.v_divider_top, 4);
    sViewsWithIds.put(R.id.cl_content, 5);
    sViewsWithIds.put(R.id.tv_period, 6);
    sViewsWithIds.put(R.id.cl_header, 7);
    sViewsWithIds.put(R.id.tv_current_month, 8);
    sViewsWithIds.put(R.id.ibtn_prev, 9);
    sViewsWithIds.put(R.id.ibtn_next, 10);
    sViewsWithIds.put(R.id.ll_day_of_week, 11);
    sViewsWithIds.put(R.id.rv_calendar, 12);
    sViewsWithIds.put(R.id.ll_category, 13);
  }

  public ViewSurveyConsultationCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ViewSurveyConsultationCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Clears the root's tag once mapping is done, then setRootTag ties this binding to root so a
    // later bind on that view can find it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single invalidate bit; any non-zero value makes hasPendingBindings report
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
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

  // The layout declares no variables, so every variable id is accepted
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change is ever
    // handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; field initialisers run after super returns, so this value is written
   * first and invalidateAll then replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
