/*
 * Binds the school-list screen's views to a SchoolViewModel through two LiveData values: the
 * subscribed-school list and a flag for the search button. A setter call or a LiveData change sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-reads only the values those bits cover, and re-registers its LiveData observers. It fills the
 * RecyclerView and sets the list, empty-text and button visibilities. The included toolbar and
 * loading bindings receive invalidation, lifecycle owner and execution from this class.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SchoolSubscribeView;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.more.SchoolViewModel;

import java.util.List;

public class ActivityMoreMySchoolBindingImpl extends ActivityMoreMySchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root includes the toolbar layout into slot 5, and the FrameLayout in
        // slot 1 includes loading_second into slot 6. The swipe container is found by id into slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {6},
            new int[] {R.layout.loading_second});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 7);
    }
    // views
    @Nullable
    private final LinearLayout mboundView0;

    public ActivityMoreMySchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array indexed as in the static tables, and the private
        // constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoreMySchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local slots: 0 and 3 are the two LiveData values, and 1 and 2 are the included toolbar
        // and loading bindings.
        super(bindingComponent, root, 4
            , (Button) bindings[4]
            , (FrameLayout) bindings[1]
            , (LoadingSecondBinding) bindings[6]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[7]
            , (ToolbarBinding) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the mapping tags from the bound views so their tag slot is free.
        this.btnMySchoolEmpty.setTag(null);
        this.flContent.setTag(null);
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidateAll bit, and both masks 0x31 and 0x38 contain it, so every
                // branch of executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id of the schoolViewModel variable. Other ids return false and change
        // nothing.
        if (112 == variableId) {
            setSchoolViewModel((SchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolViewModel(@Nullable SchoolViewModel SchoolViewModel) {
        this.mSchoolViewModel = SchoolViewModel;
        synchronized(this) {
            // Bit 0x10 is in both value masks, so a new model re-reads both LiveData values and
            // moves both observers to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Updating the owner here also reaches the included bindings, and the LiveData
        // registrations below observe through this owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n. For example, slot 3, the search-button flag, sets 0x8,
        // which the 0x38 mask picks up.
        switch (localFieldId) {
            case 0 :
                return onChangeSchoolViewModelSchoolSubscribes((LiveData<List<SchoolSubscribeView>>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLoadingSecond((LoadingSecondBinding) object, fieldId);
            case 3 :
                return onChangeSchoolViewModelShowSearchSchoolButton((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchoolViewModelSchoolSubscribes(LiveData<List<SchoolSubscribeView>> SchoolViewModelSchoolSubscribes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingSecond(LoadingSecondBinding LoadingSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolViewModelShowSearchSchoolButton(LiveData<Boolean> SchoolViewModelShowSearchSchoolButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing the bits together under the lock means changes that arrive
            // during the pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // schoolViewModel
        SchoolViewModel schoolViewModel = mSchoolViewModel;
        // schoolViewModel.showSearchSchoolButton.getValue() ? VISIBLE : GONE
        int schoolViewModelShowSearchSchoolButtonGetValueViewVISIBLEViewGONE = 0;
        // schoolSubscribes.size() == 0 ? GONE : VISIBLE
        int schoolViewModelSchoolSubscribesSizeViewGONEViewVISIBLE = 0;
        // schoolSubscribes.size() == 0 ? VISIBLE : GONE
        int schoolViewModelSchoolSubscribesSizeViewVISIBLEViewGONE = 0;
        // schoolSubscribes
        List<SchoolSubscribeView> schoolSubscribes = null;

        // 0x39 covers both LiveData bits plus the model and invalidateAll bits. The child bits 0x2
        // and 0x4 are left out because the children are executed at the end.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // schoolViewModel.schoolSubscribes
                    LiveData<List<SchoolSubscribeView>> schoolViewModelSchoolSubscribes = null;

                    if (schoolViewModel != null) {
                        // read schoolViewModel.schoolSubscribes
                        schoolViewModelSchoolSubscribes = schoolViewModel.getSchoolSubscribes();
                    }
                    // Observes this LiveData in slot 0, replacing any earlier observed instance.
                    // Passing null removes the observation.
                    updateLiveDataRegistration(0, schoolViewModelSchoolSubscribes);


                    if (schoolViewModelSchoolSubscribes != null) {
                        // read schoolViewModel.schoolSubscribes.getValue()
                        schoolSubscribes = schoolViewModelSchoolSubscribes.getValue();
                    }

                    // read schoolSubscribes.size() == 0 (null counts as empty)
                    boolean schoolSubscribesSize0 = (schoolSubscribes != null ? schoolSubscribes.size() : 0) == 0;
                // A null value counts as empty. A null or zero-length list makes rvList GONE and
                // tvEmpty VISIBLE, while a list of 3 schools makes rvList VISIBLE and tvEmpty
                // GONE.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (schoolSubscribesSize0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read schoolSubscribes.size() == 0 ? GONE : VISIBLE
                    schoolViewModelSchoolSubscribesSizeViewGONEViewVISIBLE = ((schoolSubscribesSize0) ? (View.GONE) : (View.VISIBLE));
                    // read schoolSubscribes.size() == 0 ? VISIBLE : GONE
                    schoolViewModelSchoolSubscribesSizeViewVISIBLEViewGONE = ((schoolSubscribesSize0) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0x38L) != 0) {
                    // schoolViewModel.showSearchSchoolButton
                    LiveData<Boolean> schoolViewModelShowSearchSchoolButton = null;

                    if (schoolViewModel != null) {
                        // read schoolViewModel.showSearchSchoolButton
                        schoolViewModelShowSearchSchoolButton = schoolViewModel.getShowSearchSchoolButton();
                    }
                    // Slot 3 follows the button flag. A change there sets 0x8 and reruns only the
                    // 0x38 branch.
                    updateLiveDataRegistration(3, schoolViewModelShowSearchSchoolButton);


                    // read safeUnbox(schoolViewModel.showSearchSchoolButton.getValue())
                    boolean schoolViewModelShowSearchSchoolButtonGetValue = ViewDataBinding.safeUnbox(schoolViewModelShowSearchSchoolButton != null ? schoolViewModelShowSearchSchoolButton.getValue() : null);
                // A missing LiveData or a null value unboxes to false, so the search button is
                // hidden until the value is true.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (schoolViewModelShowSearchSchoolButtonGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read schoolViewModel.showSearchSchoolButton.getValue() ? VISIBLE : GONE
                    schoolViewModelShowSearchSchoolButtonGetValueViewVISIBLEViewGONE = ((schoolViewModelShowSearchSchoolButtonGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnMySchoolEmpty.setVisibility(schoolViewModelShowSearchSchoolButtonGetValueViewVISIBLEViewGONE);
        }
        // The items and both visibilities are written together, so the list contents and the empty
        // message always come from the same read.
        if ((dirtyFlags & 0x31L) != 0) {

            // schoolSubscribes can be null here when the model or its value is null, and the
            // adapter receives it as it is.
            DataBindingAdapterKt.setMySchoolItems(this.rvList, schoolSubscribes);
            this.rvList.setVisibility(schoolViewModelSchoolSubscribesSizeViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(schoolViewModelSchoolSubscribesSizeViewVISIBLEViewGONE);
        }
        // Included bindings run their pending work after this binding's own views are updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolViewModel.schoolSubscribes
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): loadingSecond
        flag 3 (0x8L): schoolViewModel.showSearchSchoolButton
        flag 4 (0x10L): schoolViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): schoolSubscribes.size() == 0 ? GONE : VISIBLE
        flag 7 (0x80L): schoolSubscribes.size() == 0 ? GONE : VISIBLE
        flag 8 (0x100L): schoolViewModel.showSearchSchoolButton.getValue() ? VISIBLE : GONE
        flag 9 (0x200L): schoolViewModel.showSearchSchoolButton.getValue() ? VISIBLE : GONE
        flag 10 (0x400L): schoolSubscribes.size() == 0 ? VISIBLE : GONE
        flag 11 (0x800L): schoolSubscribes.size() == 0 ? VISIBLE : GONE
    flag mapping end*/
}
