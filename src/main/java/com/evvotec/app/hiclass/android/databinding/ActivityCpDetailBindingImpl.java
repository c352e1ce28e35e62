/*
 * Shows a CpDetail held by the view model: its name goes into the expanded title and its
 * thumbnailHeader into the thumbnail image. The constructor maps thirteen slots and schedules a
 * full rebind. setCpDetailViewModel marks flag 0x1, and a new value in the observed cpDetail
 * MutableLiveData marks 0x4 through onFieldChange. Each executeBindings with any of those bits
 * re-reads cpDetail from the current view model, re-registers the observer in slot 0, and pushes
 * both values out through cpMainThumbnail and TextViewBindingAdapter.setText.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_cp_detail. Every view it holds is found by id; the root is found by its layout tag.
 */
public class ActivityCpDetailBindingImpl extends ActivityCpDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are read in the constructor in the parent's field order. For example,
        // tv_expend_title sits at slot 4 but is passed eleventh.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.cl_collapse, 2);
        sViewsWithIds.put(R.id.collapse_toolbar, 3);
        sViewsWithIds.put(R.id.tv_expend_title, 4);
        sViewsWithIds.put(R.id.iv_collapse_back, 5);
        sViewsWithIds.put(R.id.iv_expand_back, 6);
        sViewsWithIds.put(R.id.iv_fake_view, 7);
        sViewsWithIds.put(R.id.iv_thumbnail, 8);
        sViewsWithIds.put(R.id.rv_cp, 9);
        sViewsWithIds.put(R.id.swipe_layout, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.view_empty, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve ids; nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the cpDetail LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x7 mask, so the first pass
                // always runs the binding block.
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
        // Only BR.cpDetailViewModel is accepted; any other id returns false.
        if (com.evvotec.app.hiclass.android.BR.cpDetailViewModel == variableId) {
            setCpDetailViewModel((com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCpDetailViewModel(@Nullable com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel CpDetailViewModel) {
        // Null is allowed. The next pass then registers nothing in slot 0 and binds null to both
        // views.
        this.mCpDetailViewModel = CpDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.cpDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable. Other ids return false, so they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCpDetailViewModelCpDetail((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.CpDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCpDetailViewModelCpDetail(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.CpDetail> CpDetailViewModelCpDetail, int fieldId) {
        // A LiveData registration reports changes with fieldId 0. Setting 0x4 marks cpDetail as
        // changed, and returning true asks for a rebind.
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
        com.evvotec.app.hiclass.android.ui.cp.CpDetailViewModel cpDetailViewModel = mCpDetailViewModel;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.CpDetail> cpDetailViewModelCpDetail = null;
        com.evvotec.app.hiclass.android.net.model.CpDetail cpDetailViewModelCpDetailGetValue = null;
        java.lang.String cpDetailViewModelCpDetailName = null;
        com.evvotec.app.hiclass.android.net.model.File cpDetailViewModelCpDetailThumbnailHeader = null;

        // 0x7 covers all three bits, so a set view model, a full invalidation or a cpDetail change
        // each rerun the block. For example, a LiveData update leaves dirtyFlags at 0x4, and 0x4 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (cpDetailViewModel != null) {
                    // read cpDetailViewModel.cpDetail
                    cpDetailViewModelCpDetail = cpDetailViewModel.getCpDetail();
                }
                // Passing null removes any observer left on the previous view model's LiveData. A
                // non-null LiveData is observed, so later value changes reach
                // onChangeCpDetailViewModelCpDetail.
                updateLiveDataRegistration(0, cpDetailViewModelCpDetail);

                if (cpDetailViewModelCpDetail != null) {
                    // read cpDetailViewModel.cpDetail.getValue()
                    cpDetailViewModelCpDetailGetValue = cpDetailViewModelCpDetail.getValue();
                }

                // With no view model, no LiveData or a null value, name and thumbnailHeader stay
                // null and are still passed to the calls below.
                if (cpDetailViewModelCpDetailGetValue != null) {
                    // read cpDetailViewModel.cpDetail.getValue().name
                    cpDetailViewModelCpDetailName = cpDetailViewModelCpDetailGetValue.getName();
                    // read cpDetailViewModel.cpDetail.getValue().thumbnailHeader
                    cpDetailViewModelCpDetailThumbnailHeader = cpDetailViewModelCpDetailGetValue.getThumbnailHeader();
                }

            // Both views are written on every pass through the block. When the CpDetail is
            // missing, each receives null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.cpMainThumbnail(this.ivThumbnail, cpDetailViewModelCpDetailThumbnailHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpendTitle, cpDetailViewModelCpDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cpDetailViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): cpDetailViewModel.cpDetail
    flag mapping end*/
}
