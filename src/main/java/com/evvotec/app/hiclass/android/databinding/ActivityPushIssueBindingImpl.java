/*
 * Concrete binding for activity_push_issue that holds views only: it has no variables, no observed
 * fields, and an executeBindings that just clears the dirty flags. The root ConstraintLayout takes
 * slot 0, and the five id-bearing views take slots 1 to 5 of a six-slot array, from which the
 * constructor unpacks them into the parent's fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.MoreMenuView;

public class ActivityPushIssueBindingImpl extends ActivityPushIssueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow this put order, which differs from the constructor argument order for the
    // inquire and reset-push menus.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_send_test_push, 2);
    sViewsWithIds.put(R.id.menu_hiclass_app_setting, 3);
    sViewsWithIds.put(R.id.menu_hiclass_reset_app_push_setting, 4);
    sViewsWithIds.put(R.id.menu_hiclass_inquire, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set until invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPushIssueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPushIssueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange is never given a slot.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (MoreMenuView) bindings[3]
        , (MoreMenuView) bindings[5]
        , (MoreMenuView) bindings[4]
        , (MaterialToolbar) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting a bit makes hasPendingBindings report true until executeBindings runs.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the only effect, because this layout has no bound expressions to
    // apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
