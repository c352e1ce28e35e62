/*
 * Finds the chat room layout's views by walking the inflated tree, connects the included intro
 * layout, and schedules rebinds through a dirty-flag word. Its only binding work is passing
 * pending bindings on to the nested layoutSplash binding. A change reported by that binding sets a
 * flag and leads to a rebind, in which executeBindings runs the nested binding. The vm variable is
 * stored, but binding never reads it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.R;

public class ActivityChatRoomMainBindingImpl extends ActivityChatRoomMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root FrameLayout, 1 is the included activity_intro binding placed
        // under slot 0, and 2 is the view found by the fragment_container id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_intro"},
            new int[] {1},
            new int[] {R.layout.activity_intro});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityChatRoomMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for layoutSplash, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        setContainedBinding(this.layoutSplash);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the rebind-all flag so the first pass binds everything; this also replaces the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutSplash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSplash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: binding id of the "vm" variable
        if (132 == variableId) {
            setVm((com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel Vm) {
        // Only stores the reference: no dirty flag is set, no listeners are notified and no rebind
        // is requested, which matches executeBindings never reading mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutSplash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSplash((com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSplash(com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding LayoutSplash, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, and the base class then
            // schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported while it runs
            // sets a fresh flag that the next pass handles.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSplash);
    }
    // dirty flags: 0x1L layoutSplash, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
