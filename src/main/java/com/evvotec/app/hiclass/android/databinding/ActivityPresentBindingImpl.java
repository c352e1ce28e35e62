/*
 * Concrete binding for activity_present that binds no variables and observes nothing; its only
 * work is managing the included loading layout as a child LoadingBinding. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are each passed on to that child, so
 * the pair behaves as one binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;

public class ActivityPresentBindingImpl extends ActivityPresentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in total. The root at slot 0 includes the layout tagged "loading", whose binding
    // lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"loading"},
        new int[] {1},
        new int[] {R.layout.loading});
    // Views with ids but no bound expression take slots 2 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btn_toolbar_cancel, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.webView, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView01;

  @NonNull
  private final LoadingBinding mboundView0;

  /**
   * All bits start set, so the binding counts as pending until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public ActivityPresentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPresentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (Toolbar) bindings[2]
        , (TextView) bindings[4]
        , (WebView) bindings[5]
        );
    this.mboundView0 = (LoadingBinding) bindings[1];
    // Registers the include as contained, so the child is tied to this binding rather than bound
    // separately.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too; otherwise its own pending state would not be refreshed along
    // with this one.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending for this binding as well.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout's LiveData observers follow the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clearing this binding's flags does nothing visible; the real work is running the child's
    // pending bindings.
    executeBindingsOn(mboundView0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change notification can ever require a rebind.
    return false;
  }
}
