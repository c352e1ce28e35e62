/*
 * Concrete binding for the school picker drop-down. It declares no variables and observes no
 * fields, so its bind cycle tracks only one dirty flag. The public constructor collects the views
 * with mapBindings and hands the array to the private constructor. That constructor passes the
 * views to DropDownSchoolPickerBinding, links the root to this binding and schedules a first
 * rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public class DropDownSchoolPickerBindingImpl extends DropDownSchoolPickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, with 1 for divider and 2 for rv_list; slot 0
   * holds the root ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public DropDownSchoolPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 3 covers the root in slot 0 plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DropDownSchoolPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (RecyclerView) bindings[2]
      );
    // Clears the root's plain tag, then setRootTag links the root back to this binding so a later
    // lookup on that view finds it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because flag 0 is the only flag, and it keeps hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 1;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field exists and no change ever calls
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, the pass only resets the flags, under the same lock that
    // invalidateAll and hasPendingBindings use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
