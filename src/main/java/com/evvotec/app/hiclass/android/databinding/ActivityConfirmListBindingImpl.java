/*
 * Binds the confirm-list layout to a ConfirmViewModel: the recycler gets the view model's confirm
 * list and is shown only when that list has items. Three observed sources feed onFieldChange by
 * local id: 0 is the toolbar, 1 the loading include and 2 the view model's confirmLists LiveData,
 * each setting its own dirty bit. setViewmodel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings reads and clears the bits under the lock, recomputes the list bindings when any
 * bit of 0x1c is set, and then runs the toolbar's and loading include's own bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmListBindingImpl extends ActivityConfirmListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root, 1 is rvList, 2 the toolbar include, 3 the loading
    // include and 4 to 6 the views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
    new String[] {"toolbar", "loading"},
    new int[] {2, 3},
    new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar, com.evvotec.app.hiclass.android.R.layout.loading});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.swipe_refresh, 4);
    sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_empty, 5);
    sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_send_push, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityConfirmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 sizes the local-field table that onFieldChange and updateLiveDataRegistration index,
    // for ids 0 to 2.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[6]
      , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
      , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    setContainedBinding(this.layoutLoading);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10, which alone is enough for the first pass to
    // enter the 0x1c branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    layoutLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (layoutLoading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setViewmodel notifies is accepted; anything else returns false without
    // touching state.
    if (131 == variableId) {
      setViewmodel((com.evvotec.app.hiclass.android.ui.announce.ConfirmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.announce.ConfirmViewModel viewmodel) {
    this.mViewmodel = viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    layoutLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
      case 2 :
        return onChangeViewmodelConfirmLists((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding ToolbarObj, int fieldId) {
    // Only fieldId 0 marks the toolbar bit 0x1. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoadingObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelConfirmLists(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser>> ViewmodelConfirmLists, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.ui.announce.ConfirmViewModel viewmodel = mViewmodel;
    int viewmodelConfirmListsEmptyViewRvListAndroidViewViewVISIBLEViewGONE = 0;
    java.util.ArrayList<com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser> viewmodelConfirmListsGetValue = null;

    // 0x1c is 0x4 | 0x8 | 0x10: a new LiveData value, a new view model, or a full invalidate.
    if ((dirtyFlags & 0x1cL) != 0) {
      // read viewmodel.confirmLists
      androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser>> viewmodelConfirmLists = null;
      // read viewmodel.confirmLists.getValue().size() > 0
      boolean viewmodelConfirmListsNotEmpty = false;

      if (viewmodel != null) {
        viewmodelConfirmLists = viewmodel.getConfirmLists();
      }

      // Re-points local field 2 at the current LiveData, or at null when there is no view model.
      // This keeps later value changes flowing into onChangeViewmodelConfirmLists and drops any
      // earlier source.
      updateLiveDataRegistration(2, viewmodelConfirmLists);

      if (viewmodelConfirmLists != null) {
        // read viewmodel.confirmLists.getValue()
        viewmodelConfirmListsGetValue = viewmodelConfirmLists.getValue();
      }
      // A null view model, null LiveData or null value all count as size 0. For example, 3 items
      // gives true and VISIBLE, while an empty list gives GONE.
      viewmodelConfirmListsNotEmpty = ((viewmodelConfirmListsGetValue != null) ? (viewmodelConfirmListsGetValue.size()) : (0)) > 0;

      if ((dirtyFlags & 0x1cL) != 0) {
        dirtyFlags |= viewmodelConfirmListsNotEmpty ? 0x40L : 0x20L;
      }

      viewmodelConfirmListsEmptyViewRvListAndroidViewViewVISIBLEViewGONE = ((viewmodelConfirmListsNotEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Runs for the same bits as the block above. When nothing could be read, setConfirmItems is
      // handed null and the list is hidden.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setConfirmItems(this.rvList, viewmodelConfirmListsGetValue);
      this.rvList.setVisibility(viewmodelConfirmListsEmptyViewRvListAndroidViewViewVISIBLEViewGONE);
    }
    // These run on every pass, whether or not bits 0x1 or 0x2 were set.
    executeBindingsOn(toolbar);
    executeBindingsOn(layoutLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
