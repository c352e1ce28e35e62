/*
 * Binds a post-writing screen's view model to its views. Five LiveData fields of the view model
 * drive the visibility of the folder view, the reservation view and two dividers, the editor
 * toolbar's setting state, the board name text and the reservation view's selected date. A change
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the affected LiveData and pushes the values to the views. Replacing
 * the view model or invalidating sets a bit that every mask contains, so all five sources are
 * re-read and re-observed, and flag reads and writes are held under the instance lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityNoteWriteV2BindingImpl extends ActivityNoteWriteV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slots 7 to 19 are views passed to the
        // superclass that executeBindings never writes.
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * 20 is the length of the array mapBindings fills, slots 0 to 19; the private constructor then
     * casts each slot to its view type.
     */
    public ActivityNoteWriteV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNoteWriteV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching registration ids 0 to 4 and the
        // five onFieldChange cases; the cast order must follow the superclass constructor's
        // parameters, or the wrong view lands in a field or the cast fails.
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
        // Slots 0 to 6 have their tags cleared here; all but the root in slot 0 are written in
        // executeBindings.
        this.divider.setTag(null);
        this.divider1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarEditor.setTag(null);
        this.tvPostKind.setTag(null);
        this.vFolder.setTag(null);
        this.vReservation.setTag(null);
        // invalidateAll runs last, so the first rebind sets every bound view even before a view
        // model is given; with no view model, every bound value is null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 rather than OR-ing it; that is enough because 0x40 is part of every mask in
        // executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70), so all reads and view updates run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags; the field starts as all ones, but the
            // constructor's invalidateAll replaces that with 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the only variable id this binding accepts; any other id changes nothing and
        // returns false, telling the caller the variable is not part of this layout.
        if (105 == variableId) {
            setPostWriteViewModel((com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostWriteViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel PostWriteViewModel) {
        this.mPostWriteViewModel = PostWriteViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so the next executeBindings fetches all five
            // LiveData from the new model and re-registers them; passing null makes every bound
            // value null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 folder use, 1 board
        // detail, 2 show setting, 3 selected date, 4 reservation visibility; each handler sets bit
        // 1 << localFieldId, e.g. slot 3 sets 0x8.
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
        // Only fieldId 0, a change of the LiveData's whole value, marks the flag; any other id
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelBoardDetail(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> PostWriteViewModelBoardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelIsShowSetting(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsShowSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelSelectedDate(androidx.lifecycle.LiveData<java.time.LocalDateTime> PostWriteViewModelSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelIsVisibleReservationView(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsVisibleReservationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // being set raises a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> postWriteViewModelBoardDetail = null;
        java.lang.Boolean postWriteViewModelIsShowSettingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsVisibleReservationView = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel postWriteViewModelBoardDetailValue = null;
        java.lang.Boolean postWriteViewModelIsUsedFolderValue = null;
        androidx.lifecycle.LiveData<java.time.LocalDateTime> postWriteViewModelSelectedDate = null;
        java.time.LocalDateTime postWriteViewModelSelectedDateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsUsedFolder = null;
        java.lang.Boolean postWriteViewModelIsVisibleReservationViewValue = null;
        com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel postWriteViewModel = mPostWriteViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsShowSetting = null;
        java.lang.String postWriteViewModelBoardDetailBoardName = null;

        // 0x7f is flags 0 to 6 combined; each inner block tests its own flag plus 0x20 for a new
        // view model and 0x40 for full invalidation, e.g. 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (postWriteViewModel != null) {
                    // read postWriteViewModel.isUsedFolder
                    postWriteViewModelIsUsedFolder = postWriteViewModel.isUsedFolder();
                }
                // Registration runs even when the LiveData is null, keeping slot 0 tied to the
                // current view model; without it, a replaced model's folder LiveData would not
                // trigger onFieldChange.
                updateLiveDataRegistration(0, postWriteViewModelIsUsedFolder);


                if (postWriteViewModelIsUsedFolder != null) {
                    // read postWriteViewModel.isUsedFolder.getValue()
                    postWriteViewModelIsUsedFolderValue = postWriteViewModelIsUsedFolder.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (postWriteViewModel != null) {
                    // read postWriteViewModel.boardDetail
                    postWriteViewModelBoardDetail = postWriteViewModel.getBoardDetail();
                }
                updateLiveDataRegistration(1, postWriteViewModelBoardDetail);


                // A null at any link (no view model, no LiveData, no value) leaves the board name
                // null, and setText then receives that null.
                if (postWriteViewModelBoardDetail != null) {
                    // read postWriteViewModel.boardDetail.getValue()
                    postWriteViewModelBoardDetailValue = postWriteViewModelBoardDetail.getValue();
                }


                if (postWriteViewModelBoardDetailValue != null) {
                    // read postWriteViewModel.boardDetail.getValue().getBoardName()
                    postWriteViewModelBoardDetailBoardName = postWriteViewModelBoardDetailValue.getBoardName();
                }
            }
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
        // Views are written only after all reads finish; one reservation-visibility value drives
        // both dividers and the reservation view, so the three always show or hide together.
        if ((dirtyFlags & 0x70L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider, postWriteViewModelIsVisibleReservationViewValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider1, postWriteViewModelIsVisibleReservationViewValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vReservation, postWriteViewModelIsVisibleReservationViewValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The value is null when the view model, the LiveData or its value is missing;
            // setVisibleSetting receives that null as is.
            this.toolbarEditor.setVisibleSetting(postWriteViewModelIsShowSettingValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostKind, postWriteViewModelBoardDetailBoardName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vFolder, postWriteViewModelIsUsedFolderValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A date change (bit 0x8) updates only the reservation view's date; its visibility
            // comes from bit 0x10 above.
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
        flag 6 (0x40L): null
    flag mapping end*/
}
