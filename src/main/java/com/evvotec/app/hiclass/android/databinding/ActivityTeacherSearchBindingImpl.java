/*
 * Concrete binding for the teacher search screen that feeds a user list into the RecyclerView and
 * shows or hides an empty-result text. datalist is read as a TeacherSearchActivity whose two
 * ObservableFields, the user list and the empty flag, are registered as local fields 0 and 1. A
 * change to either one calls onFieldChange, sets its own dirty bit and leads to a rebind.
 * executeBindings then takes the flags, recomputes only the list, the visibility or both, and
 * finally runs the nested loading_second binding. Invalidation, pending checks and the lifecycle
 * owner are passed on to that nested binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for activity_teacher_search. Every view it holds is found by id; the root is found by its layout tag, and
 * the empty-search text (shown while datalist.m_obsListDataEmpty is true) by its binding tag.
 */
public class ActivityTeacherSearchBindingImpl extends ActivityTeacherSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root in 0, views with ids in 1 to 7, the included loading_second layout
        // in 8 and the empty-result text in 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"loading_second"},
            new int[] {8},
            new int[] {R.layout.loading_second});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_toolbar_search, 1);
        sViewsWithIds.put(R.id.btn_toolbar_search_delete, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.tv_search_guide, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public ActivityTeacherSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two observable fields of datalist that executeBindings
        // registers at indexes 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass fills
        // both the list and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-null value must be a TeacherSearchActivity, since
        // executeBindings casts it to that type.
        if (com.evvotec.app.hiclass.android.BR.datalist == variableId) {
            setDatalist((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatalist(@Nullable java.lang.Object Datalist) {
        // A new datalist sets bit 0, which both masks in executeBindings include, so both the list
        // and the empty text are re-read from it.
        this.mDatalist = Datalist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvotec.app.hiclass.android.BR.datalist);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for the list
        // field, 1 for the empty flag.
        switch (localFieldId) {
            case 0 :
                return onChangeDatalistMObsListData((androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.UserDto>>) object, fieldId);
            case 1 :
                return onChangeDatalistMObsListDataEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatalistMObsListData(androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.UserDto>> DatalistMObsListData, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; returning true
        // tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDatalistMObsListDataEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DatalistMObsListDataEmpty, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Precondition: datalist is null or a TeacherSearchActivity, otherwise this cast throws
        // ClassCastException.
        com.evvotec.app.hiclass.android.ui.clazz.detail.TeacherSearchActivity datalist = (com.evvotec.app.hiclass.android.ui.clazz.detail.TeacherSearchActivity) mDatalist;
        androidx.databinding.ObservableField<java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.UserDto>> datalistMObsListData = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.UserDto> datalistMObsListDataGet = null;

        // 0x7 covers datalist, full refresh and the list field but not the empty flag, so a change
        // in emptiness alone does not rebuild the list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (datalist != null) {
                    // read datalist.mObsListData
                    datalistMObsListData = datalist.getM_obsListData();
                }
                // Registering on every pass keeps local field 0 tied to whichever list field the
                // current datalist holds.
                updateRegistration(0, datalistMObsListData);

                if (datalistMObsListData != null) {
                    // read datalist.mObsListData.get()
                    datalistMObsListDataGet = datalistMObsListData.get();
                }

            // The RecyclerView receives null when datalist or its list field is missing.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setTeacherSearchItems(this.rvList, datalistMObsListDataGet);
        }
        // Example: only the empty flag changes, giving flags 0x8; 0x8 & 0x7 is 0 so the list is
        // skipped, and 0x8 & 0xb is 0x8 so the visibility is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> datalistMObsListDataEmpty = null;
                if (datalist != null) {
                    // read datalist.mObsListDataEmpty
                    datalistMObsListDataEmpty = datalist.getM_obsListDataEmpty();
                }
                updateRegistration(1, datalistMObsListDataEmpty);
                // read datalist.mObsListDataEmpty.get() ? View.VISIBLE : View.GONE
                boolean datalistMObsListDataEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(datalistMObsListDataEmpty != null ? datalistMObsListDataEmpty.get() : null);

            // safeUnbox turns a null flag into false, so a missing datalist or field hides the
            // text with GONE, which also frees its layout space.
            this.mboundView9.setVisibility(datalistMObsListDataEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The nested loading_second binding runs after this binding's views are updated.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datalist
        flag 1 (0x2L): null
        flag 2 (0x4L): datalist.mObsListData
        flag 3 (0x8L): datalist.mObsListDataEmpty
    flag mapping end*/
}
