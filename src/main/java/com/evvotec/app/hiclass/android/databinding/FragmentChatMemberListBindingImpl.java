/*
 * Locates the fragment_chat_member_list views, passes them to the parent, and stores the view
 * model given through setVm or setVariable. One dirty-flag word, guarded by the instance lock,
 * records whether a binding pass is pending. executeBindings only resets that word, since no view
 * here is updated from the model.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberViewModel;

public class FragmentChatMemberListBindingImpl extends FragmentChatMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root SwipeRefreshLayout takes slot 0, so the six ids get slots 1 to 6 and
        // mapBindings is told to fill 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_chat_room_list, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.txt_chat_member_search, 3);
        sViewsWithIds.put(R.id.view_division, 4);
        sViewsWithIds.put(R.id.txt_empty_chat_list, 5);
        sViewsWithIds.put(R.id.list_chat_member_list, 6);
    }

    public FragmentChatMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, not the parameter order: swipeRefresh comes
        // from slot 0, the root, and listChatMemberList from slot 6.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        // swipeRefresh is the root here, so its lookup tag is cleared, and root is then tagged
        // with this binding so it can be found from the view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes mDirtyFlags nonzero, so hasPendingBindings reports true until
                // executeBindings sets it back to 0.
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
        // 132 is the generated variable id of "vm"
        if (132 == variableId) {
            setVm((ChatMemberViewModel) variable);
        }
        else {
            // Any other id leaves the model untouched; returning false tells the caller this
            // binding does not own that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatMemberViewModel Vm) {
        // Only stores the reference: no flag is set and no pass is requested by this call.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts fully set, so a pass counts as pending even before the constructor's invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
