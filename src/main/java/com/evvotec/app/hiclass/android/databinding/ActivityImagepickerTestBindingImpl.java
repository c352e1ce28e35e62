/*
 * Concrete binding for the image picker test layout that shows the view model's uploaded string in
 * tv1 and its downloaded string in tv2. setViewmodel and the two LiveData change callbacks set
 * bits in mDirtyFlags and cause a rebind. executeBindings takes and clears those bits under the
 * lock, re-registers observers on the LiveData it reads, and updates only the text views whose
 * bits were set. The constructor calls invalidateAll so the first rebind fills both text views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityImagepickerTestBindingImpl extends ActivityImagepickerTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv1 and tv2 are not listed here. They carry expressions and reach slots 1 and 2 through
        // their view tags, which is why the constructor later clears those tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn1, 4);
        sViewsWithIds.put(R.id.fl1, 5);
        sViewsWithIds.put(R.id.btn2, 6);
        sViewsWithIds.put(R.id.fl2, 7);
        sViewsWithIds.put(R.id.iv_imageTest, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagepickerTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, 1 and 2 for the text views, and 3 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImagepickerTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for viewmodel.downloaded and slot 1 for
        // viewmodel.uploaded, matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags that let mapBindings find tv1 and tv2.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The masks 0xf, 0xd and 0xe all include it, so
                // both LiveData values are re-read and both text views refresh.
                mDirtyFlags = 0x8L;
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
        // Only this variable id is handled. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable was not taken.
        if (120 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ImagePickerTest.PickerTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ImagePickerTest.PickerTestViewModel Viewmodel) {
        // Flag 0x4 marks a new model. Both 0xd and 0xe include it, so a new or null model
        // refreshes tv1 and tv2.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the same property id that setVariable checks, before scheduling
        // the rebind.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is downloaded and 1 is
        // uploaded. Returning true makes ViewDataBinding schedule a rebind, while false ignores
        // the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDownloaded((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUploaded((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDownloaded(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDownloaded, int fieldId) {
        // A LiveData update is reported with fieldId 0. It sets bit 0x1, which only mask 0xd
        // includes, so only tv2 is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUploaded(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelUploaded, int fieldId) {
        // Sets bit 0x2, which only mask 0xe includes, so an uploaded change refreshes tv1 alone.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelDownloaded = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUploaded = null;
        com.evvotec.app.hiclass.android.ImagePickerTest.PickerTestViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDownloadedGetValue = null;
        java.lang.String viewmodelUploadedGetValue = null;

        // 0xf covers all four flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined: invalidate all, a new model, or a downloaded
            // change. For example, after setViewmodel the flags are 0x4, and 0x4 & 0xd is 0x4, so
            // downloaded is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.downloaded
                        viewmodelDownloaded = viewmodel.getDownloaded();
                    }
                    // Runs even when viewmodelDownloaded is null. This drops the observer on the
                    // previous LiveData in slot 0 when the model is replaced or cleared.
                    updateLiveDataRegistration(0, viewmodelDownloaded);


                    // A null model or null LiveData leaves the value null, so tv2 gets no text.
                    if (viewmodelDownloaded != null) {
                        // read viewmodel.downloaded.getValue()
                        viewmodelDownloadedGetValue = viewmodelDownloaded.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2 combined. A downloaded-only change (0x1) skips this block,
            // leaving the uploaded registration and tv1 untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.uploaded
                        viewmodelUploaded = viewmodel.getUploaded();
                    }
                    updateLiveDataRegistration(1, viewmodelUploaded);


                    if (viewmodelUploaded != null) {
                        // read viewmodel.uploaded.getValue()
                        viewmodelUploadedGetValue = viewmodelUploaded.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each setText runs under the same mask as the block that read its value. The text
            // written is therefore always the one just fetched, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewmodelUploadedGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewmodelDownloadedGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.downloaded
        flag 1 (0x2L): viewmodel.uploaded
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
