/*
 * Binds the like-users screen, whose root holds an included toolbar, an included loading layout, a
 * swipe-refresh container and the list of users. It observes three sources by local field id: the
 * toolbar binding (0), the view model's userlikes LiveData (1) and the loading binding (2), and
 * each one raises its own dirty bit. executeBindings follows the LiveData value down to its list
 * of searches and passes the value to a list adapter setter. It shows the list only when that list
 * is non-empty, then rebinds both included layouts.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.BR;
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersViewModel;

public class ActivityLikeUsersBindingImpl extends ActivityLikeUsersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root at slot 0 contains two includes: toolbar, whose binding goes to slot 2, and
    // loading, whose binding goes to slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar", "loading"},
        new int[] {2, 3},
        new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
    sViewsWithIds = new SparseIntArray();
    // swipe_refresh has no expressions and is found by id into slot 4; the list at slot 1 carries
    // expressions and is tagged instead.
    sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.swipe_refresh, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityLikeUsersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLikeUsersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed local fields, matching the three cases of onFieldChange.
    super(bindingComponent, root, 3
        , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[2]
        );
    // Both included bindings become children of this one, so their rebind requests go through this
    // binding.
    setContainedBinding(this.layoutLoading);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit; it is part of the 0x1a mask, so the next pass resets the
        // list.
        mDirtyFlags = 0x10L;
    }
    // Included layouts track their own flags and are invalidated separately.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 131 is the view model; other ids return false.
    if (131 == variableId) {
      setViewmodel((com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable LikeUsersViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 marks the view model object as replaced, so executeBindings re-reads userlikes and
      // moves the LiveData registration to the new view model's LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed to both includes; the LiveData registered as local field 1 is only watched while a
    // lifecycle owner is set.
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
        // The unchecked cast relies on executeBindings having registered userlikes under id 1.
        return onChangeViewmodelUserlikes((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.UserLikesDto>) object, fieldId);
      case 2 :
        return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // A whole-object change of the toolbar sets 0x1, which lies outside the 0x1a mask, so none
      // of this binding's own expressions are recomputed.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelUserlikes(
      androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.UserLikesDto> ViewmodelUserlikes,
      int fieldId) {
    switch (fieldId) {
      // A new value in userlikes sets 0x2, which lies inside the 0x1a mask and triggers the list
      // update.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutLoading(LoadingBinding LayoutLoading, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // A whole-object change of the loading layout sets 0x4, which lies outside the 0x1a mask
          // like the toolbar bit.
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes arriving mid-pass schedule a new pass instead
    // of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.UserLikeSearches> architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearches = null;
    com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersViewModel viewmodel = mViewmodel;
    com.evvotec.app.hiclass.android.net.model.UserLikes architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValue = null;
    androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.UserLikesDto> viewmodelUserlikes = null;
    int viewmodelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeInt1VisibilityViewVISIBLEViewGONE = 0;
    int architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeInt = 0;
    boolean architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeIntGreaterThanInt0 = false;
    com.evvotec.app.hiclass.android.net.model.UserLikesDto architectureComponentsViewModelViewModelUserlikesGetValue = null;

    // 0x1a combines the userlikes value (0x2), the view model (0x8) and the full refresh (0x10).
    if ((dirtyFlags & 0x1aL) != 0) {



        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewModel.userlikes
                    viewmodelUserlikes = viewmodel.getUserlikes();
                }
            // Registers the current userlikes LiveData as local field 1, or drops the registration
            // when it is null, so later values come back through onFieldChange.
            updateLiveDataRegistration(1, viewmodelUserlikes);


                if (viewmodelUserlikes != null) {
                    // read viewModel.userlikes.getValue()
                    architectureComponentsViewModelViewModelUserlikesGetValue = viewmodelUserlikes.getValue();
                }


                // Each link in the chain is null-checked, and a null at any point leaves the size
                // at 0.
                if (architectureComponentsViewModelViewModelUserlikesGetValue != null) {
                    // read viewModel.userlikes.getValue().get_embedded()
                    architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValue = architectureComponentsViewModelViewModelUserlikesGetValue.get_embedded();
                }


                if (architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValue != null) {
                    // read viewModel.userlikes.getValue().get_embedded().getUserLikeSearches()
                    architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearches = architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValue.getUserLikeSearches();
                }


                if (architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearches != null) {
                    // read viewModel.userlikes.getValue().get_embedded().getUserLikeSearches().size()
                    architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeInt = architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearches.size();
                }


                // read viewModel.userlikes.getValue().get_embedded().getUserLikeSearches().size() > 0
                architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeIntGreaterThanInt0 = (architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeInt) > 0;
            if((dirtyFlags & 0x1aL) != 0) {
                if(architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeIntGreaterThanInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.userlikes.getValue().get_embedded().getUserLikeSearches().size() > 0 ? View.VISIBLE : View.GONE
                viewmodelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeInt1VisibilityViewVISIBLEViewGONE = ((architectureComponentsViewModelViewModelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeIntGreaterThanInt0) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Example: three searches give size 3, so the list is VISIBLE; an empty list, a null _embedded
    // or a null LiveData value gives size 0, so the list is GONE.
    if ((dirtyFlags & 0x1aL) != 0) {

        // The whole UserLikesDto, possibly null, goes to the setLikeUsers adapter before the
        // visibility is applied.
        com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setLikeUsers(this.rvList, architectureComponentsViewModelViewModelUserlikesGetValue);
        this.rvList.setVisibility(viewmodelUserlikesGetValueGetUserLikesGetValueGetUserLikeSearchesSizeInt1VisibilityViewVISIBLEViewGONE);
    }
    // Included layouts are rebound on every pass, after this binding's own views.
    executeBindingsOn(toolbar);
    executeBindingsOn(layoutLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
