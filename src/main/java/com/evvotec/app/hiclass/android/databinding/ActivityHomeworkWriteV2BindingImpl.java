/*
 * Keeps the homework-writing views in step with PostWriteViewModel by watching five of its
 * LiveData values and redrawing only the views whose inputs changed. A LiveData change, a new view
 * model or a full invalidation each sets a bit in mDirtyFlags; the base class then schedules
 * executeBindings, which takes the flags, re-reads and re-registers the affected LiveData, and
 * pushes the values into the views. Each update block is guarded by a mask made of its own bit
 * plus the view-model bit and the invalidate-all bit. The flags are read and written only inside
 * synchronized(this) blocks, since setters, observer callbacks and the binding pass all touch
 * them.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityHomeworkWriteV2BindingImpl extends ActivityHomeworkWriteV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Maps view ids to slots 7 to 19 of the bindings array so those views are found by id;
        // slots 0 to 6 are the root and the six views the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_complete, 9);
        sViewsWithIds.put(R.id.divider_toolbar, 10);
        sViewsWithIds.put(R.id.cl_container, 11);
        sViewsWithIds.put(R.id.et_title, 12);
        sViewsWithIds.put(R.id.divider_title, 13);
        sViewsWithIds.put(R.id.et_contents, 14);
        sViewsWithIds.put(R.id.rv_files, 15);
        sViewsWithIds.put(R.id.toolbar_editor_detail, 16);
        sViewsWithIds.put(R.id.cl_tutorial_message, 17);
        sViewsWithIds.put(R.id.tv_tutorial_message, 18);
        sViewsWithIds.put(R.id.iv_triangle, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeworkWriteV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 20, one slot for each index 0 to 19 used below, and fills it
        // by walking the view tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkWriteV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the LiveData slots 0 to 4 handled in
        // onFieldChange; each cast reads a fixed slot, e.g. slot 14 is the HtmlEditor because
        // R.id.et_contents was mapped to 14 above.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar) bindings[6]
            , (com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView) bindings[5]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView) bindings[2]
            );
        // Clears the tags on the views in slots 0 to 6 once mapBindings has located them.
        this.divider.setTag(null);
        this.divider1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarEditor.setTag(null);
        this.tvPostKind.setTag(null);
        this.vFolder.setTag(null);
        this.vReservation.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would get a value until some source
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 is in every guard mask, so on its own it makes
                // every block run and any other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by the constructor before the first pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the same id this class passes to notifyPropertyChanged for the view model; any
        // other id returns false and the value is not stored.
        if (105 == variableId) {
            setPostWriteViewModel((com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostWriteViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel PostWriteViewModel) {
        // The model is stored before its bit is set, so the pass triggered below already sees the
        // new model.
        this.mPostWriteViewModel = PostWriteViewModel;
        synchronized(this) {
            // Bit 0x20 is in every guard mask, so a new model causes all five LiveData sources to
            // be re-read and their observers re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePostWriteViewModelIsUsedFolder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePostWriteViewModelBoardDetail((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel>) object, fieldId);
            case 2 :
                return onChangePostWriteViewModelIsShowSetting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePostWriteViewModelSelectedDate((androidx.lifecycle.LiveData<java.time.LocalDateTime>) object, fieldId);
            case 4 :
                return onChangePostWriteViewModelIsVisibleReservationView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostWriteViewModelIsUsedFolder(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsUsedFolder, int fieldId) {
        // A LiveData change arrives with fieldId 0; only that id sets bit 0x1 and returns true,
        // which makes the base class request a rebind, while any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostWriteViewModelBoardDetail(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> PostWriteViewModelBoardDetail, int fieldId) {
        // Same pattern with bit 0x2, which drives the text of tvPostKind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostWriteViewModelIsShowSetting(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsShowSetting, int fieldId) {
        // Same pattern with bit 0x4, which drives the setting visibility of the editor toolbar.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostWriteViewModelSelectedDate(androidx.lifecycle.LiveData<java.time.LocalDateTime> PostWriteViewModelSelectedDate, int fieldId) {
        // Same pattern with bit 0x8, which drives the date shown by vReservation.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostWriteViewModelIsVisibleReservationView(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsVisibleReservationView, int fieldId) {
        // Same pattern with bit 0x10, which drives both dividers and vReservation.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing view model or LiveData carries null through to
        // the views.
        java.lang.Boolean postWriteViewModelIsShowSettingValue = null;
        com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel postWriteViewModel = mPostWriteViewModel;
        java.lang.Boolean postWriteViewModelIsUsedFolderValue = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> postWriteViewModelBoardDetail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsUsedFolder = null;
        java.lang.String postWriteViewModelBoardDetailBoardName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsShowSetting = null;
        java.time.LocalDateTime postWriteViewModelSelectedDateValue = null;
        java.lang.Boolean postWriteViewModelIsVisibleReservationViewValue = null;
        androidx.lifecycle.LiveData<java.time.LocalDateTime> postWriteViewModelSelectedDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsVisibleReservationView = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel postWriteViewModelBoardDetailValue = null;

        // 0x7f is the union of all seven flag bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: isUsedFolder is re-read on a full invalidation, a new
            // view model, or a change of that LiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.isUsedFolder
                        postWriteViewModelIsUsedFolder = postWriteViewModel.isUsedFolder();
                    }
                    // Called even with null so that, when the model is null or returns no
                    // LiveData, the observer on the previous LiveData in slot 0 is dropped; a
                    // non-null LiveData is observed from here on.
                    updateLiveDataRegistration(0, postWriteViewModelIsUsedFolder);


                    if (postWriteViewModelIsUsedFolder != null) {
                        // read postWriteViewModel.isUsedFolder.getValue()
                        postWriteViewModelIsUsedFolderValue = postWriteViewModelIsUsedFolder.getValue();
                    }
            }
            // 0x62 adds bit 0x2; the board name sits behind two null checks, so a null model,
            // LiveData or board value leaves the name null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.boardDetail
                        postWriteViewModelBoardDetail = postWriteViewModel.getBoardDetail();
                    }
                    updateLiveDataRegistration(1, postWriteViewModelBoardDetail);


                    if (postWriteViewModelBoardDetail != null) {
                        // read postWriteViewModel.boardDetail.getValue()
                        postWriteViewModelBoardDetailValue = postWriteViewModelBoardDetail.getValue();
                    }


                    if (postWriteViewModelBoardDetailValue != null) {
                        // read postWriteViewModel.boardDetail.getValue().boardName
                        postWriteViewModelBoardDetailBoardName = postWriteViewModelBoardDetailValue.getBoardName();
                    }
            }
            // 0x64 adds bit 0x4 for isShowSetting.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.isShowSetting
                        postWriteViewModelIsShowSetting = postWriteViewModel.isShowSetting();
                    }
                    updateLiveDataRegistration(2, postWriteViewModelIsShowSetting);


                    if (postWriteViewModelIsShowSetting != null) {
                        // read postWriteViewModel.isShowSetting.getValue()
                        postWriteViewModelIsShowSettingValue = postWriteViewModelIsShowSetting.getValue();
                    }
            }
            // 0x68 adds bit 0x8; a selectedDate change alone sets 0x8, which passes this mask and
            // the 0x68 mask below but fails 0x70, so only the date is pushed to vReservation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.selectedDate
                        postWriteViewModelSelectedDate = postWriteViewModel.getSelectedDate();
                    }
                    updateLiveDataRegistration(3, postWriteViewModelSelectedDate);


                    if (postWriteViewModelSelectedDate != null) {
                        // read postWriteViewModel.selectedDate.getValue()
                        postWriteViewModelSelectedDateValue = postWriteViewModelSelectedDate.getValue();
                    }
            }
            // 0x70 adds bit 0x10 for isVisibleReservationView.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.isVisibleReservationView
                        postWriteViewModelIsVisibleReservationView = postWriteViewModel.isVisibleReservationView();
                    }
                    updateLiveDataRegistration(4, postWriteViewModelIsVisibleReservationView);


                    if (postWriteViewModelIsVisibleReservationView != null) {
                        // read postWriteViewModel.isVisibleReservationView.getValue()
                        postWriteViewModelIsVisibleReservationViewValue = postWriteViewModelIsVisibleReservationView.getValue();
                    }
            }
        }
        // Views are written only under the same masks used for reading, so a value not re-read in
        // this pass is never written as null over the view's current state.
        if ((dirtyFlags & 0x70L) != 0) {

            // One Boolean drives three views, so the two dividers and vReservation always get the
            // same visibility value.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider, postWriteViewModelIsVisibleReservationViewValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider1, postWriteViewModelIsVisibleReservationViewValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vReservation, postWriteViewModelIsVisibleReservationViewValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the Boolean as read, which is null when the model or LiveData is absent.
            this.toolbarEditor.setVisibleSetting(postWriteViewModelIsShowSettingValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The board name is passed on as is, null when any link in the chain was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostKind, postWriteViewModelBoardDetailBoardName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only vFolder depends on isUsedFolder.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vFolder, postWriteViewModelIsUsedFolderValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the LocalDateTime directly; it is null when the LiveData holds no value or
            // the model is absent.
            this.vReservation.setSelectedDate(postWriteViewModelSelectedDateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postWriteViewModel.isUsedFolder
        flag 1 (0x2L): postWriteViewModel.boardDetail
        flag 2 (0x4L): postWriteViewModel.isShowSetting
        flag 3 (0x8L): postWriteViewModel.selectedDate
        flag 4 (0x10L): postWriteViewModel.isVisibleReservationView
        flag 5 (0x20L): postWriteViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
