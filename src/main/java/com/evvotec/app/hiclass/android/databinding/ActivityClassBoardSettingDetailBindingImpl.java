/*
 * Binds a board-settings screen to a ClassBoardSettingDetailViewModel, its boardDetail LiveData
 * and two loose values: a text counter string and an invalid-name flag. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind, and a change in the observed LiveData
 * does the same through onFieldChange. executeBindings then snapshots and clears those bits and
 * refreshes only the views whose mask overlaps them. Bit 0x10 from invalidateAll forces every
 * block, including the one-time listener wiring. User input travels back through the callback
 * objects, which call _internalCallbackOnCheckedChanged or _internalCallbackOnClick with a source
 * id that picks the viewmodel handler.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Serves as the listener for all ten callback objects built in its constructor, so each check
 * change or click on a wired view comes back here carrying the small integer source id that object
 * was built with.
 */
public class ActivityClassBoardSettingDetailBindingImpl extends ActivityClassBoardSettingDetailBinding implements com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener.Listener, com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve beyond tagged views and the
     * id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no bound expression fixed slots 32 to 46 of the bindings array, after
     * slots 0 to 31 used by views with expressions; the superclass constructor picks up several of
     * them, such as slot 33 (iv_back) and slot 46 (btn_delete).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer, before any binding exists; mapBindings puts the
        // view with each resource id at its paired slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.iv_back, 33);
        sViewsWithIds.put(R.id.cl_board_setting, 34);
        sViewsWithIds.put(R.id.tv_name, 35);
        sViewsWithIds.put(R.id.tv_board_permission, 36);
        sViewsWithIds.put(R.id.ll_board_settings, 37);
        sViewsWithIds.put(R.id.tv_folder, 38);
        sViewsWithIds.put(R.id.ll_folder_settings, 39);
        sViewsWithIds.put(R.id.btn_add_folder, 40);
        sViewsWithIds.put(R.id.btn_change_order, 41);
        sViewsWithIds.put(R.id.tv_guide1, 42);
        sViewsWithIds.put(R.id.tv_guide2, 43);
        sViewsWithIds.put(R.id.tv_guide3, 44);
        sViewsWithIds.put(R.id.tv_board_delete, 45);
        sViewsWithIds.put(R.id.btn_delete, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views reached only by this class, each taken from the bindings slot named by its suffix
     * (mboundView21 from slot 21, for example) and refreshed in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.view.View mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Callback objects kept for the binding's lifetime so the same instances are attached each
     * time; the numeric suffix differs from the source id each carries, which is set in the
     * constructor (mCallback42 carries 1, mCallback51 carries 10).
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback47;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback43;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback42;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback49;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback46;

    /**
     * Sizes the bindings array at 47 so indexes 0 to 46 cover both the tagged views and the
     * sViewsWithIds slots; mapBindings fills it and the private constructor unpacks it.
     */
    public ActivityClassBoardSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed local fields, matching the single LiveData slot 0
     * used by updateLiveDataRegistration and onFieldChange. Views without expressions go straight
     * to the superclass, while bound ones are also stored or untagged here.
     */
    private ActivityClassBoardSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[30]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to place
        // that view at its index; once the array is built the tag is no longer needed for lookup.
        this.cbParentCommentPermission.setTag(null);
        this.cbParentHomeworkPermission.setTag(null);
        this.cbParentReadPermission.setTag(null);
        this.cbParentWritePermission.setTag(null);
        this.cbStudentCommentPermission.setTag(null);
        this.cbStudentHomeworkPermission.setTag(null);
        this.cbStudentReadPermission.setTag(null);
        this.cbStudentWritePermission.setTag(null);
        this.etName.setTag(null);
        this.llGuideContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFolders.setTag(null);
        this.swIsBoardUsed.setTag(null);
        this.swIsCommentUsed.setTag(null);
        this.swIsFolderUsed.setTag(null);
        this.swIsLikeUsed.setTag(null);
        this.vDivider.setTag(null);
        // Marks the root view with this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback47 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 6);
        // Each callback gets a distinct source id from 1 to 10; id 7 is the only click callback,
        // which is why the check-change switch further down has no case 7.
        mCallback43 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback42 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback50 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback48 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 7);
        mCallback44 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback51 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback49 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback45 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback46 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 5);
        // Sets bit 0x10 and asks for a first pass, so the first executeBindings fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true between any setter, LiveData change or invalidateAll and the executeBindings
     * pass that clears the bits; the check takes the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 121 to setTextCounter, 28 to setInvalidBoardName and 130 to
     * setViewModel. It returns false and stores nothing for any other id. A value of the wrong
     * type fails with a ClassCastException at the cast, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setTextCounter((String) variable);
        }
        else if (28 == variableId) {
            setInvalidBoardName((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the 0x12 mask tests, so a counter change alone rewrites just the
     * counter text. With dirty bits 0x2, masks 0x14, 0x1d and 0x19 all give zero and only the
     * final block runs. Notifies under id 121, the id setVariable maps to this setter.
     */
    @Override
    public void setTextCounter(@Nullable String TextCounter) {
        this.mTextCounter = TextCounter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, tested by masks 0x14 and 0x1d. A change refreshes the name field background
     * and the visibility of the message view, and also rereads isDefault from the current board
     * detail; views in the 0x19 group keep their last values.
     */
    @Override
    public void setInvalidBoardName(@Nullable java.lang.Boolean InvalidBoardName) {
        this.mInvalidBoardName = InvalidBoardName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which lies in masks 0x1d and 0x19 but not 0x14, so a new viewmodel rereads
     * boardDetail, re-registers the LiveData observer and refreshes all model-driven views. The
     * callbacks read mViewModel at call time, so they reach the new viewmodel without being
     * rewired.
     */
    @Override
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the boardDetail LiveData registered in executeBindings; any other id
     * reports no change. Returning true is what makes the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoardDetail((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the LiveData value change; the rebind then runs both the
     * 0x1d and 0x19 blocks, since both masks include 0x1.
     */
    private boolean onChangeViewModelBoardDetail(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> ViewModelBoardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests dirtyFlags against a mask built from the flag mapping at the end of the
     * class: 0x1 boardDetail, 0x2 textCounter, 0x4 invalidBoardName, 0x8 viewModel, 0x10
     * invalidateAll. Bits above 0x10 are only added to the local copy during the pass, to record
     * which branch a condition took. Values are first computed into locals, then written to the
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared bits under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so the whole pass works from one consistent set of values, even if
        // a setter replaces a field meanwhile.
        java.lang.String textCounter = mTextCounter;
        java.lang.Boolean invalidBoardName = mInvalidBoardName;
        com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel viewModel = mViewModel;
        boolean invalidBoardNameUnboxed = false;
        android.graphics.drawable.Drawable etNameBackground = null;
        com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus boardStatus = null;
        com.evvotec.app.hiclass.android.net.model.PostType viewModelPostType = null;
        boolean viewModelIsUsedFolder = false;
        boolean viewModelIsWriteStudent = false;
        boolean viewModelBoardStatusACTIVATE = false;
        boolean viewModelIsCommentParents = false;
        boolean viewModelIsReadParents = false;
        java.lang.String viewModelBoardName = null;
        boolean viewModelIsUsedLike = false;
        boolean viewModelIsReadStudent = false;
        boolean viewModelPostTypeHOMEWORK = false;
        boolean viewModelPostTypeNOTE = false;
        boolean viewModelIsWriteParents = false;
        boolean viewModelIsCommentStudent = false;
        boolean viewModelIsUsedComment = false;
        boolean viewModelIsMemberWriteUsed = false;
        boolean viewModelIsDefault = false;
        boolean viewModelIsDefaultNot = false;
        int viewModelIsDefaultTextColor = 0;
        java.lang.String viewModelIsDefaultMessage = null;
        java.lang.String noteBoardSettingsGuide = null;
        boolean viewModelPostTypeNOTEOrHOMEWORK = false;
        boolean viewModelIsMemberWriteUsedOrHOMEWORK = false;
        boolean viewModelIsDefaultOrInvalidBoardName = false;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel> viewModelBoardDetail = null;
        com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel viewModelBoardDetailGetValue = null;

        // Runs for bits 0x4 or 0x10. safeUnbox turns a null invalidBoardName into false, so a
        // missing flag selects the gray outline and true selects the red one. The drawable is
        // loaded through the name field's own context.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(invalidBoardName)
                invalidBoardNameUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(invalidBoardName);
            if((dirtyFlags & 0x14L) != 0) {
                // Records the branch taken in the local copy only; these bits never reach
                // mDirtyFlags.
                if(invalidBoardNameUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read invalidBoardName ? red line : gray line
                etNameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.etName.getContext(), invalidBoardNameUnboxed ? R.drawable.bg_rounded_r8_line_red_selector : R.drawable.bg_rounded_r8_line_gray2_selector);
        }
        // Runs for any of bits 0x1, 0x4, 0x8 or 0x10. A null viewModel leaves boardDetail null,
        // and a null LiveData or a null current value leaves every derived local at its default:
        // false flags, a null name and a null post type.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.boardDetail
                    viewModelBoardDetail = viewModel.getBoardDetail();
                }
            // Registers the current LiveData under local field id 0 before its value is read, so
            // later emissions reach onFieldChange; after setViewModel this call moves the
            // observation to the new viewmodel's LiveData.
            updateLiveDataRegistration(0, viewModelBoardDetail);
                if (viewModelBoardDetail != null) {
                    // read viewModel.boardDetail.getValue()
                    viewModelBoardDetailGetValue = viewModelBoardDetail.getValue();
                }
            // Reads the model properties only for bits 0x1, 0x8 or 0x10; a change of
            // invalidBoardName alone (0x4) skips them because no view in the 0x19 group depends on
            // it. The comparisons with ACTIVATE, HOMEWORK and NOTE below all give false when the
            // compared value is null.
            if((dirtyFlags & 0x19L) != 0) {
                    if (viewModelBoardDetailGetValue != null) {
                        // read viewModel.boardDetail.getValue().isUsedFolder
                        viewModelIsUsedFolder = viewModelBoardDetailGetValue.isUsedFolder();
                        // read viewModel.boardDetail.getValue().isWriteStudent
                        viewModelIsWriteStudent = viewModelBoardDetailGetValue.isWriteStudent();
                        // read viewModel.boardDetail.getValue().boardStatus
                        boardStatus = viewModelBoardDetailGetValue.getBoardStatus();
                        // read viewModel.boardDetail.getValue().isCommentParents
                        viewModelIsCommentParents = viewModelBoardDetailGetValue.isCommentParents();
                        // read viewModel.boardDetail.getValue().isReadParents
                        viewModelIsReadParents = viewModelBoardDetailGetValue.isReadParents();
                        // read viewModel.boardDetail.getValue().boardName
                        viewModelBoardName = viewModelBoardDetailGetValue.getBoardName();
                        // read viewModel.boardDetail.getValue().isUsedLike
                        viewModelIsUsedLike = viewModelBoardDetailGetValue.isUsedLike();
                        // read viewModel.boardDetail.getValue().isReadStudent
                        viewModelIsReadStudent = viewModelBoardDetailGetValue.isReadStudent();
                        // read viewModel.boardDetail.getValue().postType
                        viewModelPostType = viewModelBoardDetailGetValue.getPostType();
                        // read viewModel.boardDetail.getValue().isWriteParents
                        viewModelIsWriteParents = viewModelBoardDetailGetValue.isWriteParents();
                        // read viewModel.boardDetail.getValue().isCommentStudent
                        viewModelIsCommentStudent = viewModelBoardDetailGetValue.isCommentStudent();
                        // read viewModel.boardDetail.getValue().isUsedComment
                        viewModelIsUsedComment = viewModelBoardDetailGetValue.isUsedComment();
                    }

                    // read boardStatus == BoardStatus.ACTIVATE
                    viewModelBoardStatusACTIVATE = (boardStatus) == (com.evvotec.app.hiclass.android.refactoring.constants.BoardStatus.ACTIVATE);
                    // read @string/note_board_settings_guide with the board name
                    noteBoardSettingsGuide = mboundView21.getResources().getString(R.string.note_board_settings_guide, viewModelBoardName);
                    // read (viewModel.postType) == (PostType.HOMEWORK)
                    viewModelPostTypeHOMEWORK = (viewModelPostType) == (com.evvotec.app.hiclass.android.net.model.PostType.HOMEWORK);
                    // read (viewModel.postType) == (PostType.NOTE)
                    viewModelPostTypeNOTE = (viewModelPostType) == (com.evvotec.app.hiclass.android.net.model.PostType.NOTE);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPostTypeNOTE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // postType is null when there is no board detail or the model carries none;
                    // memberWriteUsed then stays false, which is what mboundView9 receives for its
                    // visibility.
                    if (viewModelPostType != null) {
                        // read viewModel.postType.memberWriteUsed
                        viewModelIsMemberWriteUsed = viewModelPostType.isMemberWriteUsed();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsMemberWriteUsed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                // isDefault is read outside the 0x19 check so that it is current in a pass
                // triggered by invalidBoardName alone; the OR that decides the message view's
                // visibility needs it in that case.
                if (viewModelBoardDetailGetValue != null) {
                    // read viewModel.boardDetail.getValue().isDefault
                    viewModelIsDefault = viewModelBoardDetailGetValue.isDefault();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsDefault) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // Under any 0x1d bit, bit 0x80 marks a board that is not default, which tells the
            // later block to read invalidBoardName for the OR below.
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelIsDefault) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A default board gets the default_board_cannot_rename message in text_txt_03, and any
            // other board gets already_used in semantic_red. Only wording and color are set here;
            // whether the message view shows is decided separately under mask 0x1d.
            if((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isDefault ? @color/text_txt_03 : @color/semantic_red
                    viewModelIsDefaultTextColor = getColorFromResource(mboundView2, viewModelIsDefault ? R.color.text_txt_03 : R.color.semantic_red);
                    // read !viewModel.isDefault
                    viewModelIsDefaultNot = !viewModelIsDefault;
                    // read viewModel.isDefault ? @string/default_board_cannot_rename : @string/already_used
                    viewModelIsDefaultMessage = mboundView2.getResources().getString(viewModelIsDefault ? R.string.default_board_cannot_rename : R.string.already_used);
            }
        }
        // Combines the post-type tests. For HOMEWORK, NOTE is false and HOMEWORK true, so both
        // results are true. For NOTE, the first is true and the second follows memberWriteUsed.
        // For a null type, both are false.
        if ((dirtyFlags & 0x19L) != 0) {
                // read (viewModel.postType) == (PostType.NOTE) || (viewModel.postType) == (PostType.HOMEWORK)
                viewModelPostTypeNOTEOrHOMEWORK = viewModelPostTypeNOTE ? true : viewModelPostTypeHOMEWORK;
                // read viewModel.postType.memberWriteUsed || (viewModel.postType) == (PostType.HOMEWORK)
                viewModelIsMemberWriteUsedOrHOMEWORK = viewModelIsMemberWriteUsed ? true : viewModelPostTypeHOMEWORK;
        }
        // For a non-default board the invalid-name flag matters, so it is unboxed here. With bits
        // 0x1 alone the 0x14 block was skipped, so without this read the OR below would see false
        // even when the flag is true.
        if ((dirtyFlags & 0x80L) != 0) {
                // read safeUnbox(invalidBoardName)
                invalidBoardNameUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(invalidBoardName);
            if((dirtyFlags & 0x14L) != 0) {
                if(invalidBoardNameUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Decides whether the message view shows: a default board always shows it; otherwise it
        // shows only when invalidBoardName is true. Example: isDefault false and invalidBoardName
        // null gives false.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.isDefault ? true : safeUnbox(invalidBoardName)
                viewModelIsDefaultOrInvalidBoardName = viewModelIsDefault ? true : invalidBoardNameUnboxed;
        }
        // Writes every model-driven view for bits 0x1, 0x8 or 0x10. With no board detail, all
        // boxes and switches are unchecked, the name is set to null, the field is enabled, and
        // every post-type, folder and board-status setVisibility call receives false.
        if ((dirtyFlags & 0x19L) != 0) {
            // The parent write and homework boxes both follow isWriteParents, and the two student
            // boxes both follow isWriteStudent, so the two boxes of each pair always receive the
            // same checked state from a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbParentCommentPermission, viewModelIsCommentParents);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbParentHomeworkPermission, viewModelIsWriteParents);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbParentReadPermission, viewModelIsReadParents);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbParentWritePermission, viewModelIsWriteParents);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStudentCommentPermission, viewModelIsCommentStudent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStudentHomeworkPermission, viewModelIsWriteStudent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStudentReadPermission, viewModelIsReadStudent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStudentWritePermission, viewModelIsWriteStudent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelBoardName);
            // A default board's name cannot be edited, matching the default_board_cannot_rename
            // message chosen above.
            this.etName.setEnabled(viewModelIsDefaultNot);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.llGuideContainer, viewModelPostTypeNOTEOrHOMEWORK);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView12, viewModelPostTypeHOMEWORK);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView15, viewModelIsMemberWriteUsedOrHOMEWORK);
            this.mboundView2.setTextColor(viewModelIsDefaultTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsDefaultMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, noteBoardSettingsGuide);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView21, viewModelPostTypeNOTE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView22, viewModelPostTypeHOMEWORK);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView23, viewModelPostTypeHOMEWORK);
            // The folder row's enabled state, the two folder dividers, the folder settings row and
            // the folder list all follow isUsedFolder.
            this.mboundView24.setEnabled(viewModelIsUsedFolder);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView26, viewModelIsUsedFolder);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView28, viewModelIsUsedFolder);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView29, viewModelIsUsedFolder);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, viewModelIsDefaultNot);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView31, viewModelIsDefaultNot);
            // The board-settings row is enabled, and its content row is passed true, only when the
            // status equals ACTIVATE; a null status counts as not active.
            this.mboundView4.setEnabled(viewModelBoardStatusACTIVATE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView6, viewModelBoardStatusACTIVATE);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView9, viewModelIsMemberWriteUsed);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.rvFolders, viewModelIsUsedFolder);
            // CompoundButtonBindingAdapter.setChecked changes a button only when its state
            // differs. After the first pass the listeners are attached, so a rebind that flips a
            // box or the like switch also fires its check-change callback and calls the matching
            // viewmodel handler with the new state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsBoardUsed, viewModelBoardStatusACTIVATE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsCommentUsed, viewModelIsUsedComment);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsFolderUsed, viewModelIsUsedFolder);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsLikeUsed, viewModelIsUsedLike);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vDivider, viewModelIsDefaultNot);
        }
        // Runs only on passes that carry 0x10, after the checked states above, so the very first
        // fill of the boxes does not call the viewmodel. swIsBoardUsed and swIsFolderUsed get no
        // listener here. The null InverseBindingListener means no two-way binding: the boxes
        // report changes only through these callbacks.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbParentCommentPermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback50, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbParentHomeworkPermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback47, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbParentReadPermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback43, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbParentWritePermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback45, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStudentCommentPermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback49, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStudentHomeworkPermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback46, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStudentReadPermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback42, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStudentWritePermission, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback44, (androidx.databinding.InverseBindingListener)null);
            // The comment switch reports clicks rather than check changes, through mCallback48
            // with source id 7.
            this.swIsCommentUsed.setOnClickListener(mCallback48);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swIsLikeUsed, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback51, (androidx.databinding.InverseBindingListener)null);
        }
        // Applies the red or gray outline computed in the first block; runs for 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etName, etNameBackground);
        }
        // Uses mask 0x1d because the message view's visibility depends on both isDefault from the
        // model and the invalidBoardName variable.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, viewModelIsDefaultOrInvalidBoardName);
        }
        // The counter text comes from the textCounter variable alone, not from the model, so only
        // bits 0x2 or 0x10 rewrite it.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textCounter);
        }
    }
    /**
     * Dispatches a check change by source id to the viewmodel, passing the new checked state.
     * Source ids 5 and 6, from the homework boxes, reach the same write handlers as ids 3 and 4.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel viewModel = mViewModel;
        // Holds true when viewModel is non-null; with no viewmodel every case does nothing.
        boolean viewModelNull = false;



        // Id 1 is student read, 2 parent read, 3 student write, 4 parent write, 5 student
        // homework, 6 parent homework, 8 student comment, 9 parent comment and 10 the like switch;
        // any other id matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionReadStudentChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionReadParentChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionWriteStudentChanged(callbackArg_1);
                }
                break;
            }
            case 4: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionWriteParentChanged(callbackArg_1);
                }
                break;
            }
            // Student homework box, sharing the student write handler with id 3.
            case 5: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionWriteStudentChanged(callbackArg_1);
                }
                break;
            }
            // Parent homework box, sharing the parent write handler with id 4.
            case 6: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionWriteParentChanged(callbackArg_1);
                }
                break;
            }
            // Id 7 has no case because that callback is a click listener, handled by
            // _internalCallbackOnClick.
            case 8: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionCommentStudentChanged(callbackArg_1);
                }
                break;
            }
            case 9: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onPermissionCommentParentChanged(callbackArg_1);
                }
                break;
            }
            case 10: {
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onLikeUsedChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because only one click callback exists; any click it receives goes to
     * onCommentUsedClicked along with the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel viewModel = mViewModel;
        boolean viewModelNull = false;



        viewModelNull = viewModel != null;
        if (viewModelNull) {
            viewModel.onCommentUsedClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boardDetail
        flag 1 (0x2L): textCounter
        flag 2 (0x4L): invalidBoardName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
