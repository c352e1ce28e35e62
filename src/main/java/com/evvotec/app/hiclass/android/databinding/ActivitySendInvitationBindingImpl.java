/*
 * Binds the send-invitation screen: it maps the inflated view tree to fields, watches the screen
 * object's observable phone list, and pushes that list into the RecyclerView through
 * setPhoneItems. The setter and the field-change callbacks record changes as bits in mDirtyFlags
 * under the object lock, and requestRebind later leads to executeBindings. That method takes and
 * clears the bits and updates only the parts they touch. The included loading layout is a child
 * binding, and invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to it. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySendInvitationBindingImpl extends ActivitySendInvitationBinding  {

	@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The FrameLayout at slot 1 hosts the loading_second include,
        // whose binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"loading_second"}
            , new int[] {3}
            , new int[] {com.evvotec.app.hiclass.android.R.layout.loading_second});
        // Views with ids take slots 4 to 9. The root, the include host and the list at slots 0 to
        // 2 are found by their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.toolbar, 4);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_toolbar_cancel, 5);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_send, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_invite_member_input_desc, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.et_phone_number, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_add, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySendInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array, which the private constructor
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers id 0, the included loading binding, and id 1, the
        // observable phone list registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList.setTag(null);
        // Stores this binding on root so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings fills the list even before
        // setDatalist is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone already matches the 0xe mask tested
                // in executeBindings, so any other pending bits add nothing.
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
        // A rebind also counts as pending while the included binding has changes of its own that
        // are not yet applied.
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for datalist. Any other id is reported as not handled by returning
        // false.
        if (12 == variableId) {
            setDatalist((com.evvotec.app.hiclass.android.ui.clazz.detail.SendInvitationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatalist(@Nullable com.evvotec.app.hiclass.android.ui.clazz.detail.SendInvitationActivity Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xe mask, so the next pass re-reads the list from the new
            // screen object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSecond((com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding) object, fieldId);
            case 1 :
                // Id 1 is the ObservableField registered in executeBindings, and a change to its
                // value arrives here.
                return onChangeDatalistMObsListData((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingSecond(com.evvotec.app.hiclass.android.databinding.LoadingSecondBinding LoadingSecond, int fieldId) {
        // fieldId 0 stands for a change of the whole object. Narrower field ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xe mask, so it only marks work as pending, and the
                    // include still rebinds itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatalistMObsListData(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> DatalistMObsListData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass schedule a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.clazz.detail.SendInvitationActivity datalist = mDatalist;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> datalistMObsListData = null;
        java.util.ArrayList<java.lang.String> datalistMObsListDataGet = null;

        if ((dirtyFlags & 0xeL) != 0) {


                if (datalist != null) {
                    // read datalist.mObsListData
                    datalistMObsListData = datalist.getM_obsListData();
                }
                // This runs even when datalist is null. Registering null drops the watch on an
                // earlier list field, while a non-null field is watched from now on as local id 1.
                updateRegistration(1, datalistMObsListData);


                // If either link is null, datalistMObsListDataGet stays null and setPhoneItems
                // receives null.
                if (datalistMObsListData != null) {
                    // read datalist.mObsListData.get()
                    datalistMObsListDataGet = datalistMObsListData.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPhoneItems(this.rvList, datalistMObsListDataGet);
        }
        // The include runs its own pending bindings last, whichever bits were set here.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingSecond
        flag 1 (0x2L): datalist.mObsListData
        flag 2 (0x4L): datalist
        flag 3 (0x8L): null
    flag mapping end*/
}
