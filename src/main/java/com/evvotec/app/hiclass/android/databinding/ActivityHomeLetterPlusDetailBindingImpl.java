/*
 * Binds the letter-plus detail layout, whose root ConstraintLayout holds an included toolbar, an
 * included loading layout and a WebView. It stores the three variables but binds no expression to
 * them. mapBindings fills four slots from the tables below, and the constructor casts them into
 * the base fields and links both included bindings as contained ones. A change reported by either
 * included binding sets a bit in mDirtyFlags through onFieldChange. executeBindings clears the
 * flags and then runs the toolbar and loading bindings, in that order. setLifecycleOwner and
 * invalidateAll are passed on to both included bindings.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityHomeLetterPlusDetailBindingImpl extends ActivityHomeLetterPlusDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar binding, 2 the loading binding and 3 the
        // WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both layouts are included directly inside the root in slot 0; the index array pairs each
        // layout name with its slot, toolbar with 1 and loading with 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_contents, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 toolbar, 0x2 layoutLoading, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeLetterPlusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must match the tables above, since the constructor reads slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLetterPlusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings: id 0 is toolbar and id 1 is
        // layoutLoading, as dispatched in onFieldChange. The base constructor takes layoutLoading
        // first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 2
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[2]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the included bindings are invalidated next
                // because they track their own flags.
                mDirtyFlags = 0x20L;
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
        // Each recognised id goes to its setter and is reported as handled. A cast throws
        // ClassCastException if a value of another type is passed for that id, and any other id
        // returns false.
        if (60 == variableId) {
            setIsScrap((Boolean) variable);
        }
        else if (107 == variableId) {
            setReplyCount((Integer) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsScrap(@Nullable Boolean IsScrap) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call
        // updates no view; the two setters below behave the same way.
        this.mIsScrap = IsScrap;
    }
    @Override
    public void setReplyCount(@Nullable Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
    }
    @Override
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each included binding, so LiveData in any of
        // them is observed with the same owner.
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
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar bit 0x1; any other id returns false, so this change
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        // The loading binding follows the same rule and marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the included bindings run means a change raised during their
            // execution sets a new bit, which is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
}
