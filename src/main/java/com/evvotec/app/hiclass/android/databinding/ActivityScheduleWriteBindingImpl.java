/*
 * Finds the activity_schedule_write views by index and forwards all binding work to the included
 * loading_full_screen layout, because this layout binds no variables and observes nothing.
 * mapBindings fills twelve slots: 0 is the root, 1 is the included binding, and 2 to 11 are the
 * views with ids listed in sViewsWithIds. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's single dirty bit and then pass the call on to the
 * included binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;

public class ActivityScheduleWriteBindingImpl extends ActivityScheduleWriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root in slot 0 includes loading_full_screen, whose binding is stored
        // at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {1},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_full_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_toolbar_cancel, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.btn_toolbar_class, 5);
        sViewsWithIds.put(R.id.btn_toolbar_done, 6);
        sViewsWithIds.put(R.id.sv_scroller, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.v_header, 9);
        sViewsWithIds.put(R.id.btn_change_date, 10);
        sViewsWithIds.put(R.id.et_contents, 11);
    }
    // views
    @NonNull
    private final com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding mboundView0;

    public ActivityScheduleWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; slot 0 is the root ConstraintLayout
        // passed in as rootView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[1];
        // The included loading binding is held privately as mboundView0 and has no public field.
        setContainedBinding(this.mboundView0);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it marks a pending pass whose only work is running the
                // included binding.
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData in the included loading layout is observed with the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change notification applies here.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared without being read, because nothing here depends on which change
            // occurred.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
