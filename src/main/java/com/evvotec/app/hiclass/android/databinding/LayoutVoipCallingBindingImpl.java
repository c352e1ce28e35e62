/*
 * Binds the in-call VoIP screen layout to an object that holds its views. A static table gives
 * each of fifteen view ids a fixed slot, the base mapper fills a sixteen-slot array with the
 * matching views, and the private constructor casts each slot and passes it to the parent class.
 * The layout declares no variables, so the dirty flags only record whether a rebind pass is
 * pending, and executeBindings just clears them.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvotec.app.hiclass.android.R;

public class LayoutVoipCallingBindingImpl extends LayoutVoipCallingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot where that view is placed. These numbers must match the
        // indices the private constructor reads, or the parent would receive the wrong view or a
        // view of the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_quality, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_message, 4);
        sViewsWithIds.put(R.id.btn_call_finish, 5);
        sViewsWithIds.put(R.id.container_top_buttons, 6);
        sViewsWithIds.put(R.id.container_hide_screen_button, 7);
        sViewsWithIds.put(R.id.btn_hide_screen, 8);
        sViewsWithIds.put(R.id.txt_hide_screen, 9);
        sViewsWithIds.put(R.id.btn_call_speaker, 10);
        sViewsWithIds.put(R.id.txt_call_speaker, 11);
        sViewsWithIds.put(R.id.btn_call_mute, 12);
        sViewsWithIds.put(R.id.txt_call_mute, 13);
        sViewsWithIds.put(R.id.btn_call_record, 14);
        sViewsWithIds.put(R.id.txt_call_record, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutVoipCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is one root slot plus the fifteen mapped ids, so adding an id to the table also
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutVoipCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable objects are watched, which is why
        // onFieldChange can always return false. Each cast throws ClassCastException if the view
        // at that id in the layout has a different type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 always holds the layout's root view, which is not in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit. It narrows the flags to
        // 0x1 and schedules one rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll or construction until executeBindings sets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no variables to bind; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
