/*
 * Binds the V2 post editor's views to a PostWriteViewModel through five LiveData values: folder
 * usage, board detail, settings visibility, selected date and reservation visibility. Each
 * LiveData owns one bit in mDirtyFlags, the view model itself owns 0x20, and full invalidation
 * owns 0x40. Setters and LiveData callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock. It then re-reads and re-subscribes only the
 * LiveData whose own bit, the view-model bit or the invalidate bit is set, and updates just the
 * views tied to those values.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivityAlbumWriteV2BindingImpl extends ActivityAlbumWriteV2Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id at slots 7 to 19. Slots 1 to 6 are not listed; they
        // hold the views executeBindings writes to, and slot 0 holds the root.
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
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlbumWriteV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, indices 0 to 19, which matches the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumWriteV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0 to 4, that executeBindings registers through
        // updateLiveDataRegistration.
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
        // Clears the tags on the bound views in slots 0 to 6 once mapBindings has located them.
        this.divider.setTag(null);
        this.divider1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarEditor.setTag(null);
        this.tvPostKind.setTag(null);
        this.vFolder.setTag(null);
        this.vReservation.setTag(null);
        // Records this binding on the root view, which is how a later bind(view) can find it.
        setRootTag(root);
        // This call must follow the field assignments because it schedules the first
        // executeBindings, which reads the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, full invalidation. Every mask executeBindings tests includes it,
                // so the next pass re-reads all five LiveData and refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding to ask, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 105 returns false, signalling that this layout has no such variable. A
        // matching id is set even when variable is null, and a value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 105: postWriteViewModel variable id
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
            // 0x20 is part of every per-value mask from 0x61 to 0x70. A new view model, or null,
            // therefore makes the next pass re-read and re-subscribe all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of the @Bindable property learn of the change before the rebind is
        // requested.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isUsedFolder, 1
        // boardDetail, 2 isShowSetting, 3 selectedDate, 4 isVisibleReservationView. Any other id
        // returns false.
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
        // Only fieldId 0, the whole-value change id, sets the bit. Returning true makes
        // ViewDataBinding request a rebind; false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelBoardDetail(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> PostWriteViewModelBoardDetail, int fieldId) {
        // Bit 0x2 selects the 0x62 block, which re-reads the board detail and rewrites only
        // tvPostKind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelIsShowSetting(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsShowSetting, int fieldId) {
        // Bit 0x4 selects the 0x64 block, which refreshes only the setting visibility on
        // toolbarEditor.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelSelectedDate(androidx.lifecycle.LiveData<java.time.LocalDateTime> PostWriteViewModelSelectedDate, int fieldId) {
        // Bit 0x8 selects the 0x68 block, which pushes the new date into vReservation alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostWriteViewModelIsVisibleReservationView(androidx.lifecycle.LiveData<java.lang.Boolean> PostWriteViewModelIsVisibleReservationView, int fieldId) {
        // Bit 0x10 selects the 0x70 block, which shows or hides divider, divider1 and vReservation
        // together.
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean postWriteViewModelIsVisibleReservationViewGetValue = null;
        java.lang.Boolean postWriteViewModelIsUsedFolderGetValue = null;
        androidx.lifecycle.LiveData<java.time.LocalDateTime> postWriteViewModelSelectedDate = null;
        java.lang.Boolean postWriteViewModelIsShowSettingGetValue = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel postWriteViewModelBoardDetailGetValue = null;
        // The view model is read once. If it is null, every value below stays null, and those
        // nulls reach the adapters and setters.
        com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel postWriteViewModel = mPostWriteViewModel;
        java.time.LocalDateTime postWriteViewModelSelectedDateGetValue = null;
        java.lang.String postWriteViewModelBoardDetailBoardName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsUsedFolder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsShowSetting = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> postWriteViewModelBoardDetail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> postWriteViewModelIsVisibleReservationView = null;

        // 0x7f covers all seven flags, and each inner mask is one LiveData bit plus 0x20 and 0x40.
        // For example, if only selectedDate changed, dirtyFlags is 0x8: 0x8 & 0x68 is non-zero
        // while 0x61, 0x62, 0x64 and 0x70 all give 0, so only the date is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.isUsedFolder
                        postWriteViewModelIsUsedFolder = postWriteViewModel.isUsedFolder();
                    }
                    // Subscribes slot 0 to the current LiveData, replacing any earlier one.
                    // Passing null drops the subscription, which is why this call runs even when
                    // the view model is null.
                    updateLiveDataRegistration(0, postWriteViewModelIsUsedFolder);


                    if (postWriteViewModelIsUsedFolder != null) {
                        // read postWriteViewModel.isUsedFolder.getValue()
                        postWriteViewModelIsUsedFolderGetValue = postWriteViewModelIsUsedFolder.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (postWriteViewModel != null) {
                        // read postWriteViewModel.boardDetail
                        postWriteViewModelBoardDetail = postWriteViewModel.getBoardDetail();
                    }
                    updateLiveDataRegistration(1, postWriteViewModelBoardDetail);


                    if (postWriteViewModelBoardDetail != null) {
                        // read postWriteViewModel.boardDetail.getValue()
                        postWriteViewModelBoardDetailGetValue = postWriteViewModelBoardDetail.getValue();
                    }


                    // boardName is read only when the board value itself is non-null; otherwise
                    // tvPostKind receives null.
                    if (postWriteViewModelBoardDetailGetValue != null) {
                        // read postWriteViewModel.boardDetail.getValue().boardName
                        postWriteViewModelBoardDetailBoardName = postWriteViewModelBoardDetailGetValue.getBoardName();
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
                        postWriteViewModelSelectedDate = postWriteViewModel.getSelectedDate();
                    }
                    updateLiveDataRegistration(3, postWriteViewModelSelectedDate);


                    if (postWriteViewModelSelectedDate != null) {
                        // read postWriteViewModel.selectedDate.getValue()
                        postWriteViewModelSelectedDateGetValue = postWriteViewModelSelectedDate.getValue();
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
                        postWriteViewModelIsVisibleReservationViewGetValue = postWriteViewModelIsVisibleReservationView.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The three views share one value, so they always appear or disappear together. The
            // Boolean is null when the view model, the LiveData or its value is null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider, postWriteViewModelIsVisibleReservationViewGetValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.divider1, postWriteViewModelIsVisibleReservationViewGetValue);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vReservation, postWriteViewModelIsVisibleReservationViewGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The custom toolbar receives the Boolean exactly as read, which may be null.
            this.toolbarEditor.setVisibleSetting(postWriteViewModelIsShowSettingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs whenever the board bit, the view-model bit or full invalidation is set, even if
            // boardName came out null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostKind, postWriteViewModelBoardDetailBoardName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vFolder, postWriteViewModelIsUsedFolderGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The date reaches vReservation as a LocalDateTime, or as null when the view model,
            // the LiveData or its value is null.
            this.vReservation.setSelectedDate(postWriteViewModelSelectedDateGetValue);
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
