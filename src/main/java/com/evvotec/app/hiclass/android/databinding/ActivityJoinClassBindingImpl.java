/*
 * Connects the activity_join_class view tree to a JoinClassActivity. It maps the inflated views
 * into numbered slots, records changes in a bit mask, and in executeBindings rewrites hints,
 * labels and visibilities from the user type that datalist reports. setDatalist and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and a change in the included loading_second
 * binding sets another bit through onFieldChange. executeBindings takes the mask and clears it
 * under the object lock, recomputes this layout's views only when the datalist bit or the
 * full-invalidation bit is set, and then always passes control on to the included binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityJoinClassBindingImpl extends ActivityJoinClassBinding  {

    /**
     * The table covers 16 binding slots. The view in slot 1 contains the loading_second layout,
     * and the binding for that layout goes into slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {8},
            new int[] {com.evvotec.app.hiclass.android.R.layout.loading_second});
        // Views found by id rather than by tag go into slots 9 to 15, and the private constructor
        // reads the public fields from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_toolbar_cancel, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.sv_scroller, 12);
        sViewsWithIds.put(R.id.tv_invalid_name, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
        sViewsWithIds.put(R.id.btn_sign_up_completed, 15);
    }
    /**
     * Slots 0, 1, 2, 4, 5 and 7 hold views that have no public field. Of these, only 2, 4, 5 and 7
     * are written in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ActivityJoinClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-element array from the two tables above. The
        // private constructor then reads each view from a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityJoinClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is loadingSecond, as local
        // field 0. These indexes have to agree with the tables, for example etName is slot 3 and
        // tvNumber is slot 6.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[8]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Tagged views have their tag cleared once mapping has found them.
        this.etName.setTag(null);
        // Makes this binding the container of loadingSecond, so the included binding sends its
        // rebind requests through this one.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNumber.setTag(null);
        // Stores this binding on the root view, where it can be found again later from the view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of ORing into it. 0x4 is the full-invalidation
                // bit, and because it falls inside 0x6 it forces the user-type block in
                // executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        // The include has its own mask, so it must be invalidated separately.
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is set, including 0x1 from a loadingSecond change,
            // or when the include itself has pending work.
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
        // For any other id this returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 12: id of the "datalist" variable
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassActivity Datalist) {
        // The field is written before the bit is set under the lock. A pass that sees 0x2
        // therefore reads the new value after taking the same lock.
        this.mDatalist = Datalist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property-change listeners on this binding hear about id 12 before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is loadingSecond, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside 0x6, so it never triggers the user-type block. Returning
                    // true still causes a rebind, and in that rebind executeBindingsOn updates the
                    // include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setDatalist that arrives while
            // this pass runs then sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DatalistMStrUserTypeString = null;
        // The field is read once, and the rest of the pass uses this copy even if setDatalist runs
        // in the middle.
        com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassActivity datalist = mDatalist;
        boolean datalistMStrUserTypeEqualsStudentType = false;
        java.lang.String nameHint = null;
        java.lang.String nameLabel = null;
        java.lang.String numberLabel = null;
        int studentVisibility = 0;
        int notSameTypeVisibility = 0;
        int sameTypeVisibility = 0;

        // Runs after a new datalist (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String studentTypeName = com.evvotec.app.hiclass.android.net.model.UserType.STUDENT.name();

                if (datalist != null) {
                    DatalistMStrUserTypeString = datalist.getM_strUserType();
                }

                // A null datalist or a null user type counts as not a student. For example,
                // "STUDENT" equals UserType.STUDENT.name() and gives true, while null gives false.
                datalistMStrUserTypeEqualsStudentType = (DatalistMStrUserTypeString) != (null) ? (DatalistMStrUserTypeString.equals(studentTypeName)) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(datalistMStrUserTypeEqualsStudentType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // value comparison of the user type string with the enum constant name
                boolean userTypeNotSameInstance = !studentTypeName.equals(DatalistMStrUserTypeString);
            if((dirtyFlags & 0x6L) != 0) {
                if(userTypeNotSameInstance) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!userTypeNotSameInstance) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // For a student the result is: studentVisibility VISIBLE, hint enter_real_name,
                // labels my_name and number. Otherwise it is GONE, with hint_input_real_name,
                // child_name and my_name.
                studentVisibility = (datalistMStrUserTypeEqualsStudentType) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                nameHint = (datalistMStrUserTypeEqualsStudentType) ? (etName.getResources().getString(R.string.enter_real_name)) : (etName.getResources().getString(R.string.hint_input_real_name));
                nameLabel = (datalistMStrUserTypeEqualsStudentType) ? (mboundView2.getResources().getString(R.string.my_name)) : (mboundView2.getResources().getString(R.string.child_name));
                numberLabel = (datalistMStrUserTypeEqualsStudentType) ? (mboundView5.getResources().getString(R.string.number)) : (mboundView5.getResources().getString(R.string.my_name));
                // With a null datalist, userTypeNotSameInstance is true because equals(null) is
                // false, so slot 4 is shown and slot 7 hidden. For a student the two swap, and
                // slot 7 then follows the same condition as studentVisibility.
                notSameTypeVisibility = (userTypeNotSameInstance) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                sameTypeVisibility = (!userTypeNotSameInstance) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The writes use the same mask as the calculation, so when only 0x1 was set the views keep
        // their last values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.etName.setHint(nameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameLabel);
            this.mboundView4.setVisibility(notSameTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberLabel);
            this.mboundView5.setVisibility(studentVisibility);
            this.mboundView7.setVisibility(sameTypeVisibility);
            // tvNumber and slot 5 share studentVisibility, so the number label and its value are
            // shown or hidden together.
            this.tvNumber.setVisibility(studentVisibility);
        }
        // Runs on every pass, after this layout's own views are written.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
