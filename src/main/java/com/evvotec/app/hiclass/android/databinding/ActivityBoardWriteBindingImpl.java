/*
 * Concrete binding for activity_board_write that finds the layout's views and wires in the
 * included loading_full_screen layout as a child binding. The constructor maps 15 slots and hands
 * the views to the abstract parent. It then registers the child and schedules a first bind. This
 * layout binds no expressions of its own and tracks a single dirty bit. Invalidation,
 * pending-binding checks, the lifecycle owner and bind execution are each also passed on to the
 * child binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityBoardWriteBindingImpl extends ActivityBoardWriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the layout named loading_full_screen becomes
        // binding slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"loading_full_screen"},
            new int[] {1},
            new int[] {R.layout.loading_full_screen});
        // Views found by id fill slots 2 to 14. Together with slots 0 and 1, these fill the
        // 15-entry array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_toolbar_cancel, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.btn_toolbar_class, 5);
        sViewsWithIds.put(R.id.btn_toolbar_done, 6);
        sViewsWithIds.put(R.id.cb_reservation, 7);
        sViewsWithIds.put(R.id.btn_change_date, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.et_contents, 10);
        sViewsWithIds.put(R.id.rv_attach, 11);
        sViewsWithIds.put(R.id.v_footer, 12);
        sViewsWithIds.put(R.id.btn_doc, 13);
        sViewsWithIds.put(R.id.btn_photo_video, 14);
    }

    /**
     * Child binding for the included layout. It must receive every invalidate, lifecycle owner and
     * execute call this class gets, or its own values would never refresh.
     */
    private final com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding loadingFullScreen;

    public ActivityBoardWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBoardWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange returning
        // false. Slots are passed in the parent's parameter order, not slot order; for example,
        // btnChangeDate comes from slot 8 and rootView from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.loadingFullScreen = (com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBinding) bindings[1];
        setContainedBinding(this.loadingFullScreen);
        // Clears the tag the root carried for lookup during mapping, now that the view is
        // captured.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind. This replaces the all-ones initial value of mDirtyFlags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it under the lock makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        loadingFullScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too. This way a caller that executes pending
        // bindings gets both bindings refreshed.
        if (loadingFullScreen.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the included layout follows the same lifecycle as
        // this binding.
        loadingFullScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the bit is cleared here, because this layout has no expressions. The real work
            // is running the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingFullScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
