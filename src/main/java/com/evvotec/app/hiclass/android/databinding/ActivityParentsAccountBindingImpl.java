/*
 * Connects the activity_parents_account view hierarchy to a ClassSettingViewModel. It finds the
 * views by slot index, then copies the child name, user name and mobile number from the model's
 * mClazzSubscribesInfo LiveData into three EditTexts. All change tracking goes through the bitmask
 * mDirtyFlags, which is read and written only inside synchronized(this). The setter and the change
 * callbacks set bits and request a rebind, and executeBindings takes a snapshot of the bits,
 * clears them, and updates only the views those bits cover. Invalidation, lifecycle owner and
 * binding execution are all passed on to the included loadingSecond binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityParentsAccountBindingImpl extends ActivityParentsAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 entries match the binding slots used below; setIncludes says that the container
        // in slot 1 holds the loading_second include, whose binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {5},
            new int[] {R.layout.loading_second});
        // Views that are only referenced and not written by expressions are found by id and placed
        // in slots 6 to 14; slots 0 to 4 hold the root, the container and the views that take
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_toolbar_cancel, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.tv_child_name, 9);
        sViewsWithIds.put(R.id.tv_parents_name, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_child_number, 12);
        sViewsWithIds.put(R.id.tv_selected_child_number, 13);
        sViewsWithIds.put(R.id.btn_action, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityParentsAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an array of 15 objects, indexed by
        // the slots declared in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityParentsAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 (loadingSecond) and slot 1 (the
        // mClazzSubscribesInfo LiveData), matching the cases in onFieldChange; array indexes do
        // not follow parameter order, for example btnAction comes from bindings[14].
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.etChildName.setTag(null);
        this.etParentsName.setTag(null);
        this.etPhone.setTag(null);
        // Registers the included binding as a child of this one, so the two are handled together.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings fills the EditTexts from whatever model is
        // present, or with nulls when there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which falls inside the 0xe mask in executeBindings, so a full
                // invalidation rereads the view model even if it has not changed.
                mDirtyFlags = 0x8L;
        }
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here too, even when this binding's own
        // flags are zero.
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 130 (viewModel) is accepted; any other id returns false so the caller learns
        // that this layout has no such variable.
        boolean variableSet = true;
        // 130 is the variable id of viewModel
        if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) marks the model itself as replaced; notifyPropertyChanged(130) then
            // tells observers of the bindable property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls: 0 for the include, 1 for the
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMClazzSubscribesInfo((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(LoadingSecondBinding LoadingSecond, int fieldId) {
        // fieldId 0 means the whole object changed; any other fieldId returns false and leaves the
        // flags as they were.
        switch (fieldId) {
            // 0 stands for a change of the whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMClazzSubscribesInfo(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView> ViewModelMClazzSubscribesInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 1 (0x2) is inside the 0xe mask, so a new LiveData value makes the
                        // next pass rewrite all three EditTexts.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMClazzSubscribesInfoUserName = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView> viewModelMClazzSubscribesInfo = null;
        com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelMClazzSubscribesInfoUserMobile = null;
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView viewModelMClazzSubscribesInfoGetValue = null;
        java.lang.String viewModelMClazzSubscribesInfoMemberChildName = null;

        // 0xe covers flags 1, 2 and 3; if only the include changed, dirtyFlags is 0x1, 0x1 & 0xe
        // is 0, and the EditTexts are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mClazzSubscribesInfo
                    viewModelMClazzSubscribesInfo = viewModel.getMClazzSubscribesInfo();
                }
                // This moves the slot 1 observer to the LiveData that is current now; when
                // viewModel is null it passes null and stops observing the old one.
                updateLiveDataRegistration(1, viewModelMClazzSubscribesInfo);


                if (viewModelMClazzSubscribesInfo != null) {
                    // read viewModel.mClazzSubscribesInfo.getValue()
                    viewModelMClazzSubscribesInfoGetValue = viewModelMClazzSubscribesInfo.getValue();
                }


                // If the model, the LiveData or its value is null, all three strings stay null and
                // the EditTexts are given null text.
                if (viewModelMClazzSubscribesInfoGetValue != null) {
                    // read viewModel.mClazzSubscribesInfo.getValue().userName
                    viewModelMClazzSubscribesInfoUserName = viewModelMClazzSubscribesInfoGetValue.getUserName();
                    // read viewModel.mClazzSubscribesInfo.getValue().memberChildName
                    viewModelMClazzSubscribesInfoMemberChildName = viewModelMClazzSubscribesInfoGetValue.getMemberChildName();
                    // read viewModel.mClazzSubscribesInfo.getValue().userMobile
                    viewModelMClazzSubscribesInfoUserMobile = viewModelMClazzSubscribesInfoGetValue.getUserMobile();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChildName, viewModelMClazzSubscribesInfoMemberChildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etParentsName, viewModelMClazzSubscribesInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMClazzSubscribesInfoUserMobile);
        }
        // Runs on every pass, whatever the flags say, so the include's own pending changes are
        // always applied.
        executeBindingsOn(loadingSecond);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x8
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingSecond
        flag 1 (0x2L): viewModel.mClazzSubscribesInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
