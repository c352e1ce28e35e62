/*
 * Concrete binding for activity_board_write_v2 that keeps several views in step with a
 * PostWriteViewModel's LiveData values. The constructor maps 20 view slots, clears their lookup
 * tags and calls invalidateAll to schedule the first bind. A new model or any observed LiveData
 * change ORs a bit into mDirtyFlags under the object's lock and triggers a rebind. executeBindings
 * then takes the flags, re-reads only the properties whose masks match, re-registers their
 * observers and pushes the values into the views. Bits 0 to 4 stand for the five LiveData values,
 * bit 5 for the model itself and bit 6 for a full invalidation.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityBoardWriteV2BindingImpl extends ActivityBoardWriteV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings gets null for them.
        sIncludes = null;
        // Views found by id fill slots 7 to 19. Slots 0 to 6 are the root and the six views that
        // receive bound values; those are located by tag instead.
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
    /**
     * Root ConstraintLayout from slot 0, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBoardWriteV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, numbered 0 to 19 as laid out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBoardWriteV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per observed LiveData. It matches ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Slots are passed in the parent's parameter
        // order; for example, tvPostKind is slot 1 and vReservation is slot 2.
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
        // Clears the lookup tags of slots 0 to 6 now that each of those views is captured.
        this.divider.setTag(null);
        this.divider1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarEditor.setTag(null);
        this.tvPostKind.setTag(null);
        this.vFolder.setTag(null);
        this.vReservation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first executeBindings reads every
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every property mask (0x61, 0x62, 0x64, 0x68, 0x70). So the next
                // pass re-reads and re-applies all five values.
                mDirtyFlags = 0x40L;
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
        // 105: binding id of the postWriteViewModel variable
        if (105 == variableId) {
            setPostWriteViewModel((com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostWriteViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel PostWriteViewModel) {
        // Only the model reference is stored here. Its LiveData are read and observed later, in
        // executeBindings.
        this.mPostWriteViewModel = PostWriteViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every property mask. So a new model, or null, makes the next
            // pass re-read and re-register all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 105 on this binding before scheduling the rebind.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration. Each case
        // maps one LiveData property to one dirty bit, and any unknown id returns false.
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
    /**
     * Sets bit 0x1, which mask 0x61 routes to vFolder's visibility. A LiveData change arrives with
     * fieldId 0; returning true reports that the change was recorded.
     */
    private boolean onChangePostWriteViewModelIsUsedFolder(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsUsedFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x62 turns into a new board name on tvPostKind.
     */
    private boolean onChangePostWriteViewModelBoardDetail(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> PostWriteViewModelBoardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x64 routes to the editor toolbar's setting visibility.
     */
    private boolean onChangePostWriteViewModelIsShowSetting(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsShowSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which mask 0x68 routes to vReservation's selected date.
     */
    private boolean onChangePostWriteViewModelSelectedDate(androidx.lifecycle.LiveData<java.time.LocalDateTime> PostWriteViewModelSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which mask 0x70 routes to the visibility of vReservation and both dividers.
     */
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change reported while this pass runs
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. A null model, a null LiveData or a null LiveData value
        // therefore reaches the views as null.
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsShowSetting = null;
        java.lang.String postWriteViewModelBoardDetailBoardName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsUsedFolder1 = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel postWriteViewModelBoardDetailGetValue1 = null;
        java.lang.Boolean postWriteViewModelIsShowSettingGetValue = null;
        java.lang.Boolean postWriteViewModelIsUsedFolderGetValue = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> postWriteViewModelBoardDetail1 = null;
        androidx.lifecycle.LiveData<java.time.LocalDateTime> postWriteViewModelSelectedDate1 = null;
        java.time.LocalDateTime postWriteViewModelSelectedDateGetVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsVisibleReservationView1 = null;
        com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel postWriteViewModel = mPostWriteViewModel;
        java.lang.Boolean postWriteViewModelIsVisibleReservationViewGetVal = null;

        // 0x7f is the union of all seven bits. With no bit set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 matches bit 0 (isUsedFolder changed), bit 5 (new model) or bit 6 (full
            // invalidation). Example: if only selectedDate changes, the flags are 0x8. Then only
            // the 0x68 block runs and every other read and view update is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.isUsedFolder
                        postWriteViewModelIsUsedFolder1 = postWriteViewModel.isUsedFolder();
                    }
                    // Points slot 0 at the current LiveData, which moves observation off a
                    // previous model's LiveData. With a null model, null is passed here.
                    updateLiveDataRegistration(0, postWriteViewModelIsUsedFolder1);


                if (postWriteViewModelIsUsedFolder1 != null) {
                    // read postWriteViewModel.isUsedFolder.getValue()
                    postWriteViewModelIsUsedFolderGetValue = postWriteViewModelIsUsedFolder1.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.boardDetail
                        postWriteViewModelBoardDetail1 = postWriteViewModel.getBoardDetail();
                    }
                    updateLiveDataRegistration(1, postWriteViewModelBoardDetail1);


                if (postWriteViewModelBoardDetail1 != null) {
                    // read postWriteViewModel.boardDetail.getValue()
                    postWriteViewModelBoardDetailGetValue1 = postWriteViewModelBoardDetail1.getValue();
                }


                // A null ClassBoardModel leaves the board name null, so tvPostKind then receives
                // null text.
                if (postWriteViewModelBoardDetailGetValue1 != null) {
                    // read postWriteViewModel.boardDetail.getValue().getBoardName()
                    postWriteViewModelBoardDetailBoardName = postWriteViewModelBoardDetailGetValue1.getBoardName();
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
                    postWriteViewModelIsShowSettingGetValue = postWriteViewModelIsShowSetting.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.selectedDate
                        postWriteViewModelSelectedDate1 = postWriteViewModel.getSelectedDate();
                    }
                    updateLiveDataRegistration(3, postWriteViewModelSelectedDate1);


                if (postWriteViewModelSelectedDate1 != null) {
                    // read postWriteViewModel.selectedDate.getValue()
                    postWriteViewModelSelectedDateGetVal = postWriteViewModelSelectedDate1.getValue();
                }
            }
            // Mask 0x70 covers bit 4. The one Boolean read here drives three views below.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.isVisibleReservationView
                        postWriteViewModelIsVisibleReservationView1 = postWriteViewModel.isVisibleReservationView();
                    }
                    updateLiveDataRegistration(4, postWriteViewModelIsVisibleReservationView1);


                if (postWriteViewModelIsVisibleReservationView1 != null) {
                    // read postWriteViewModel.isVisibleReservationView.getValue()
                    postWriteViewModelIsVisibleReservationViewGetVal = postWriteViewModelIsVisibleReservationView1.getValue();
                }
            }
        }
        // Views are updated only for the masks that matched, using the values read above. All
        // other views keep what they last showed.
        if ((dirtyFlags & 0x70L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider, postWriteViewModelIsVisibleReservationViewGetVal);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider1, postWriteViewModelIsVisibleReservationViewGetVal);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vReservation, postWriteViewModelIsVisibleReservationViewGetVal);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the Boolean exactly as read, which may be null.
            this.toolbarEditor.setVisibleSetting(postWriteViewModelIsShowSettingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the update when the new
            // text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostKind, postWriteViewModelBoardDetailBoardName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vFolder, postWriteViewModelIsUsedFolderGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Gets the LocalDateTime read in the 0x68 block. It is null when the model, its
            // selectedDate LiveData or that LiveData's value is null.
            this.vReservation.setSelectedDate(postWriteViewModelSelectedDateGetVal);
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
