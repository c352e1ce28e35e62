/*
 * Binds the class-list screen's views to a MoreMyClassActivity variable, whose observable fields
 * control which views are shown and which items the RecyclerView holds. Setting the variable, or a
 * change in one of its observed fields, only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the fields whose
 * bits are set, and moves listener registrations to the current field objects. It then writes the
 * results to the views. The included toolbar and loading layouts have their own bindings, and
 * invalidation, pending checks, lifecycle owner and execution are passed on to both.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.more.MoreMyClassActivity;

import java.util.ArrayList;

public class ActivityMoreMyClassBindingImpl extends ActivityMoreMyClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 11 slots, the same size mapBindings fills below. Root slot 0 includes the
        // toolbar layout into slot 6, and the FrameLayout in slot 1 includes loading_second into
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {7},
            new int[] {R.layout.loading_second});
        // These views are found by resource id rather than by layout tag, and go into slots 8 to
        // 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.btn_join_code_class, 9);
        sViewsWithIds.put(R.id.btn_search_class, 10);
    }
    // views
    @Nullable
    private final LinearLayout mboundView0;
    @Nullable
    private final FrameLayout mboundView1;

    public ActivityMoreMyClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an 11-element array indexed as in
        // the two static tables. The private constructor then casts each slot to its view or
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoreMyClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable slots, matching localFieldId 0 to 5 in onFieldChange.
        // The slots must be passed in the superclass constructor's parameter order, so a mismatch
        // would assign views to the wrong fields.
        super(bindingComponent, root, 6
            , (Button) bindings[9]
            , (Button) bindings[4]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (LoadingSecondBinding) bindings[7]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[8]
            , (ToolbarBinding) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping, leaving each view's
        // tag free for other use.
        this.btnMyClassEmpty.setTag(null);
        this.clJoinClassMember.setTag(null);
        // Links the included binding as a child of this one, so it is bound and tracked together
        // with this binding.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every field and sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidateAll bit. Every mask in executeBindings (0xee, 0xc2, 0xc4,
                // 0xc8, 0xe0) contains it, so one full pass refreshes all views. The assignment
                // replaces any bits set earlier instead of adding to them.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        loadingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's own bits are set or when either included
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for datalist. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable does not belong to this layout.
        if (12 == variableId) {
            setDatalist((MoreMyClassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatalist(@Nullable MoreMyClassActivity Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            // Bit 0x40 is in every field mask, so replacing the activity re-reads all four fields
            // on the next pass. It also moves each listener from the old object's fields to the
            // new one's.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding's own datalist property that it changed, separately from
        // the rebind that follows.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (1, 2, 3, 5) or held by an included
        // binding (0, 4). Each handler sets bit 1 << id, so slot 3 sets 0x8. An unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDatalistMObsListData((ObservableField<ArrayList<ClazzSubscribeView>>) object, fieldId);
            case 2 :
                return onChangeDatalistMObsJoinClassLayout((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDatalistMObsCreateClassButton((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeLoadingSecond((LoadingSecondBinding) object, fieldId);
            case 5 :
                return onChangeDatalistMObsListDataEmpty((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object. A change to any other single
        // property is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListData(ObservableField<ArrayList<ClazzSubscribeView>> DatalistMObsListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsJoinClassLayout(ObservableField<Boolean> DatalistMObsJoinClassLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsCreateClassButton(ObservableField<Boolean> DatalistMObsCreateClassButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingSecond(LoadingSecondBinding LoadingSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListDataEmpty(ObservableField<Boolean> DatalistMObsListDataEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A change that arrives while binding
            // is running then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // datalist
        MoreMyClassActivity datalist = mDatalist;
        // datalist.m_obsListData.get()
        ArrayList<ClazzSubscribeView> datalistMObsListDataGet = null;
        // datalist.m_obsJoinClassLayout.get() ? VISIBLE : GONE
        int datalistMObsJoinClassLayoutViewVISIBLEViewGONE = 0;
        // datalist.m_obsCreateClassButton.get() ? VISIBLE : GONE
        int datalistMObsCreateClassButtonViewVISIBLEViewGONE = 0;
        // datalist.m_obsListDataEmpty.get() ? VISIBLE : GONE
        int datalistMObsListDataEmptyViewVISIBLEViewGONE = 0;
        // datalist.m_obsListDataEmpty.get() ? GONE : VISIBLE
        int datalistMObsListDataEmptyViewGONEViewVISIBLE = 0;

        // 0xee covers the four field bits plus the datalist and invalidateAll bits. The child bits
        // 0x1 and 0x10 are left out because executeBindingsOn rebinds those children below.
        if ((dirtyFlags & 0xeeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    // datalist.m_obsListData
                    ObservableField<ArrayList<ClazzSubscribeView>> datalistMObsListData = null;

                    // When datalist is null, the field stays null, the registration is dropped and
                    // a null list reaches the adapter.
                    if (datalist != null) {
                        // read datalist.m_obsListData
                        datalistMObsListData = datalist.getM_obsListData();
                    }
                    // Slot 1 swaps the listener from the previously observed field to this one. A
                    // later set() on it calls onFieldChange with localFieldId 1.
                    updateRegistration(1, datalistMObsListData);


                    if (datalistMObsListData != null) {
                        // read datalist.m_obsListData.get()
                        datalistMObsListDataGet = datalistMObsListData.get();
                    }
            }


            if ((dirtyFlags & 0xc4L) != 0) {
                    // datalist.m_obsJoinClassLayout
                    ObservableField<Boolean> datalistMObsJoinClassLayout = null;

                    if (datalist != null) {
                        // read datalist.m_obsJoinClassLayout
                        datalistMObsJoinClassLayout = datalist.getM_obsJoinClassLayout();
                    }
                    updateRegistration(2, datalistMObsJoinClassLayout);


                    // read safeUnbox(datalist.m_obsJoinClassLayout.get())
                    boolean datalistMObsJoinClassLayoutGet = ViewDataBinding.safeUnbox(datalistMObsJoinClassLayout != null ? datalistMObsJoinClassLayout.get() : null);
                // safeUnbox turns a missing field or a null Boolean into false. For example, a
                // field holding null gives false, and the join-class layout is set to View.GONE.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (datalistMObsJoinClassLayoutGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read datalist.m_obsJoinClassLayout.get() ? VISIBLE : GONE
                    datalistMObsJoinClassLayoutViewVISIBLEViewGONE = ((datalistMObsJoinClassLayoutGet) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0xc8L) != 0) {
                    // datalist.m_obsCreateClassButton
                    ObservableField<Boolean> datalistMObsCreateClassButton = null;

                    if (datalist != null) {
                        // read datalist.m_obsCreateClassButton
                        datalistMObsCreateClassButton = datalist.getM_obsCreateClassButton();
                    }
                    updateRegistration(3, datalistMObsCreateClassButton);


                    // read safeUnbox(datalist.m_obsCreateClassButton.get())
                    boolean datalistMObsCreateClassButtonGet = ViewDataBinding.safeUnbox(datalistMObsCreateClassButton != null ? datalistMObsCreateClassButton.get() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (datalistMObsCreateClassButtonGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read datalist.m_obsCreateClassButton.get() ? VISIBLE : GONE
                    datalistMObsCreateClassButtonViewVISIBLEViewGONE = ((datalistMObsCreateClassButtonGet) ? (View.VISIBLE) : (View.GONE));
            }


            // One Boolean drives two opposite visibilities. True makes the list GONE and the empty
            // message VISIBLE, and false does the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // datalist.m_obsListDataEmpty
                    ObservableField<Boolean> datalistMObsListDataEmpty = null;

                    if (datalist != null) {
                        // read datalist.m_obsListDataEmpty
                        datalistMObsListDataEmpty = datalist.getM_obsListDataEmpty();
                    }
                    updateRegistration(5, datalistMObsListDataEmpty);


                    // read safeUnbox(datalist.m_obsListDataEmpty.get())
                    boolean datalistMObsListDataEmptyGet = ViewDataBinding.safeUnbox(datalistMObsListDataEmpty != null ? datalistMObsListDataEmpty.get() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (datalistMObsListDataEmptyGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read datalist.m_obsListDataEmpty.get() ? VISIBLE : GONE
                    datalistMObsListDataEmptyViewVISIBLEViewGONE = ((datalistMObsListDataEmptyGet) ? (View.VISIBLE) : (View.GONE));
                    // read datalist.m_obsListDataEmpty.get() ? GONE : VISIBLE
                    datalistMObsListDataEmptyViewGONEViewVISIBLE = ((datalistMObsListDataEmptyGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each view is written only under the same mask that computed its value, so views whose
        // sources did not change keep their current state.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btnMyClassEmpty.setVisibility(datalistMObsCreateClassButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.clJoinClassMember.setVisibility(datalistMObsJoinClassLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.rvList.setVisibility(datalistMObsListDataEmptyViewGONEViewVISIBLE);
            this.tvEmptyMessage.setVisibility(datalistMObsListDataEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The list may be null when datalist or its field is null, and that null goes straight
            // to the adapter.
            DataBindingAdapterKt.setMyClassItems(this.rvList, datalistMObsListDataGet);
        }
        // The included bindings run their own pending bindings after this binding's views are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): datalist.m_obsListData
        flag 2 (0x4L): datalist.m_obsJoinClassLayout
        flag 3 (0x8L): datalist.m_obsCreateClassButton
        flag 4 (0x10L): loadingSecond
        flag 5 (0x20L): datalist.m_obsListDataEmpty
        flag 6 (0x40L): datalist
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): datalist.m_obsCreateClassButton.get() ? VISIBLE : GONE
        flag 9 (0x200L): datalist.m_obsCreateClassButton.get() ? VISIBLE : GONE
        flag 10 (0x400L): datalist.m_obsListDataEmpty.get() ? VISIBLE : GONE
        flag 11 (0x800L): datalist.m_obsListDataEmpty.get() ? VISIBLE : GONE
        flag 12 (0x1000L): datalist.m_obsJoinClassLayout.get() ? VISIBLE : GONE
        flag 13 (0x2000L): datalist.m_obsJoinClassLayout.get() ? VISIBLE : GONE
        flag 14 (0x4000L): datalist.m_obsListDataEmpty.get() ? GONE : VISIBLE
        flag 15 (0x8000L): datalist.m_obsListDataEmpty.get() ? GONE : VISIBLE
    flag mapping end*/
}
