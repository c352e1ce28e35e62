/*
 * Binds the class board settings screen to a ClassSettingViewModelV2. executeBindings reads the
 * view model's classBoardSetting and classInfo LiveData, walks each board's BoardSetting and
 * Permission values, and pushes them into checkboxes, switches, header backgrounds and one title
 * text. Toggles travel back the other way: each checkbox and each like or reply switch holds an
 * OnCheckedChangeListener built with a numeric source id, and _internalCallbackOnCheckedChanged
 * turns that id into one view model call. The long mDirtyFlags joins both halves: setters and
 * LiveData callbacks set bits under a lock, and executeBindings takes and clears them to choose
 * which blocks rerun.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Implementing the Listener interface lets this one instance receive the checked-change events of
 * all thirty listener fields below; each listener carries only a source id, and all routing to the
 * view model happens in _internalCallbackOnCheckedChanged.
 */
public class ActivityClassBoardSettingBindingImpl extends ActivityClassBoardSettingBinding  implements com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included child layouts, so mapBindings gets null for them and hasPendingBindings only has
     * to look at this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, slots
     * 1 to 43 are views that carry binding expressions, and the entries here take slots 44 to 78,
     * for views that are only referenced by id, such as the toolbar, the back arrow and the plain
     * text labels.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the size 79 passed to mapBindings, because the
        // constructor reads the same numbers back: slot 44 is cast to the Toolbar and slot 45 to
        // the back-arrow AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 44);
        sViewsWithIds.put(R.id.iv_back, 45);
        sViewsWithIds.put(R.id.tv_title_board_setting, 46);
        sViewsWithIds.put(R.id.tv_school_apply_doc_option_title, 47);
        sViewsWithIds.put(R.id.cl_option_note_board, 48);
        sViewsWithIds.put(R.id.tv_note_board_permission, 49);
        sViewsWithIds.put(R.id.tv_note_board_use_reply, 50);
        sViewsWithIds.put(R.id.tv_note_board_write_reply_permission, 51);
        sViewsWithIds.put(R.id.view_note_board_use_like, 52);
        sViewsWithIds.put(R.id.tv_note_board_use_like, 53);
        sViewsWithIds.put(R.id.tv_homework_option_title, 54);
        sViewsWithIds.put(R.id.cl_option_homework_board, 55);
        sViewsWithIds.put(R.id.tv_homework_board_permission, 56);
        sViewsWithIds.put(R.id.divider_homework_board_submit_used, 57);
        sViewsWithIds.put(R.id.tv_homework_board_submit_used, 58);
        sViewsWithIds.put(R.id.tv_homework_board_submit_used_desc, 59);
        sViewsWithIds.put(R.id.tv_homework_board_use_reply, 60);
        sViewsWithIds.put(R.id.tv_homework_board_write_reply_permission, 61);
        sViewsWithIds.put(R.id.view_homeowork_board_use_like, 62);
        sViewsWithIds.put(R.id.tv_homework_board_use_like, 63);
        sViewsWithIds.put(R.id.cl_option_album_board, 64);
        sViewsWithIds.put(R.id.tv_album_board_permission, 65);
        sViewsWithIds.put(R.id.tv_album_board_write_permission, 66);
        sViewsWithIds.put(R.id.tv_album_board_use_reply, 67);
        sViewsWithIds.put(R.id.tv_album_board_write_reply_permission, 68);
        sViewsWithIds.put(R.id.view_album_board_use_like, 69);
        sViewsWithIds.put(R.id.tv_album_board_use_like, 70);
        sViewsWithIds.put(R.id.cl_option_free_board, 71);
        sViewsWithIds.put(R.id.tv_free_board_permission, 72);
        sViewsWithIds.put(R.id.tv_free_board_write_permission, 73);
        sViewsWithIds.put(R.id.tv_free_board_use_reply, 74);
        sViewsWithIds.put(R.id.tv_free_board_write_reply_permission, 75);
        sViewsWithIds.put(R.id.view_board_use_like, 76);
        sViewsWithIds.put(R.id.tv_free_board_use_like, 77);
        // This is the last slot, 78, which is why mapBindings is asked for 79 entries; adding an
        // id-only view means adding a slot here and raising that count together.
        sViewsWithIds.put(R.id.tv_description, 78);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback140;
    /**
     * Each listener field's number is its source id plus 115, so mCallback141 carries id 26; it is
     * installed on cbFreeBoardWritePermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback141;
    /**
     * Id 3, installed on switchUseReplyNoteBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback118;
    /**
     * Id 4, installed on cbNoteBoardWriteReplyPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback119;
    /**
     * Id 29, installed on cbFreeBoardWriteReplyPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback144;
    /**
     * Id 5, installed on cbNoteBoardWriteReplyPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback120;
    /**
     * Id 17, installed on cbAlbumBoardWritePermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback132;
    /**
     * Id 18, installed on cbAlbumBoardWritePermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback133;
    /**
     * Id 30, installed on switchUseLikeFreeBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback145;
    /**
     * Id 6, installed on switchUseLikeNoteBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback121;
    /**
     * Id 27, installed on switchUseReplyFreeBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback142;
    /**
     * Id 15, installed on cbAlbumBoardPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback130;
    /**
     * Id 16, installed on cbAlbumBoardPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback131;
    /**
     * Id 28, installed on cbFreeBoardWriteReplyPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback143;
    /**
     * Id 9, installed on cbHomeworkBoardSubmitUsedStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback124;
    /**
     * Id 21, installed on cbAlbumBoardWriteReplyPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback136;
    /**
     * Id 22, installed on switchUseLikeAlbumBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback137;
    /**
     * Id 10, installed on cbHomeworkBoardSubmitUsedParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback125;
    /**
     * Id 7, installed on cbHomeworkBoardPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback122;
    /**
     * Id 19, installed on switchUseReplyAlbumBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback134;
    /**
     * Id 20, installed on cbAlbumBoardWriteReplyPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback135;
    /**
     * Id 8, installed on cbHomeworkBoardPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback123;
    /**
     * Id 13, installed on cbHomeworkBoardWriteReplyPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback128;
    /**
     * Id 1, the lowest source id, installed on cbNoteBoardPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback116;
    /**
     * Id 2, installed on cbNoteBoardPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback117;
    /**
     * Id 14, installed on switchUseLikeHomeworkBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback129;
    /**
     * Id 11, installed on switchUseReplyHomeworkBoard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback126;
    /**
     * Id 23, installed on cbFreeBoardPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback138;
    /**
     * Id 24, installed on cbFreeBoardPermissionParent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback139;
    /**
     * Id 12, installed on cbHomeworkBoardWriteReplyPermissionStudent.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback127;

    /**
     * Public entry point. mapBindings walks the inflated root once and returns a 79-slot array:
     * slots 44 to 78 are found through sViewsWithIds, the other slots through the tags that the
     * later setTag(null) calls clear. The private constructor then casts that array into typed
     * fields.
     */
    public ActivityClassBoardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type that the superclass field expects. The argument order must
     * match the superclass constructor exactly; a slot handed to the wrong position either fails
     * its cast at inflation or silently binds data to the wrong control.
     */
    private ActivityClassBoardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData registration
        // slots used in executeBindings: slot 0 for classBoardSetting and slot 1 for classInfo.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[39]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[40]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[52]
            );
        // Clears the tags that mapBindings used to locate the bound views in slots 1 to 43, so
        // they are not read as binding markers later; the id-only views were located by id and are
        // not touched here.
        this.cbAlbumBoardPermissionParent.setTag(null);
        this.cbAlbumBoardPermissionStudent.setTag(null);
        this.cbAlbumBoardWritePermissionParent.setTag(null);
        this.cbAlbumBoardWritePermissionStudent.setTag(null);
        this.cbAlbumBoardWriteReplyPermissionParent.setTag(null);
        this.cbAlbumBoardWriteReplyPermissionStudent.setTag(null);
        this.cbFreeBoardPermissionParent.setTag(null);
        this.cbFreeBoardPermissionStudent.setTag(null);
        this.cbFreeBoardWritePermissionParent.setTag(null);
        this.cbFreeBoardWritePermissionStudent.setTag(null);
        this.cbFreeBoardWriteReplyPermissionParent.setTag(null);
        this.cbFreeBoardWriteReplyPermissionStudent.setTag(null);
        this.cbHomeworkBoardPermissionParent.setTag(null);
        this.cbHomeworkBoardPermissionStudent.setTag(null);
        this.cbHomeworkBoardSubmitUsedParent.setTag(null);
        this.cbHomeworkBoardSubmitUsedStudent.setTag(null);
        this.cbHomeworkBoardWriteReplyPermissionParent.setTag(null);
        this.cbHomeworkBoardWriteReplyPermissionStudent.setTag(null);
        this.cbNoteBoardPermissionParent.setTag(null);
        this.cbNoteBoardPermissionStudent.setTag(null);
        this.cbNoteBoardWriteReplyPermissionParent.setTag(null);
        this.cbNoteBoardWriteReplyPermissionStudent.setTag(null);
        this.clTitleAbsenceAndExperiential.setTag(null);
        this.clTitleAlbumBoard.setTag(null);
        this.clTitleAttendance.setTag(null);
        this.clTitleFreeBoard.setTag(null);
        this.clTitleHomeworkBoard.setTag(null);
        this.clTitleNoteBoard.setTag(null);
        // Slot 0, the root ConstraintLayout, has no superclass field, so it is kept in this class
        // and has its tag cleared like the bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchUseAbsenceAndExperiential.setTag(null);
        this.switchUseAlbumBoard.setTag(null);
        this.switchUseAttendance.setTag(null);
        this.switchUseFreeBoard.setTag(null);
        this.switchUseHomeworkBoard.setTag(null);
        this.switchUseLikeAlbumBoard.setTag(null);
        this.switchUseLikeFreeBoard.setTag(null);
        this.switchUseLikeHomeworkBoard.setTag(null);
        this.switchUseLikeNoteBoard.setTag(null);
        this.switchUseNoteBoard.setTag(null);
        this.switchUseReplyAlbumBoard.setTag(null);
        this.switchUseReplyFreeBoard.setTag(null);
        this.switchUseReplyHomeworkBoard.setTag(null);
        this.switchUseReplyNoteBoard.setTag(null);
        this.tvNoteOptionTitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback140 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 25);
        // Each listener wraps this binding with a fixed source id from 1 to 30. The ids must match
        // the case labels in _internalCallbackOnCheckedChanged, because an id with no matching
        // case falls through the switch and the toggle does nothing.
        mCallback141 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 26);
        mCallback118 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback119 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback144 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 29);
        mCallback120 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback132 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback133 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 18);
        mCallback145 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 30);
        mCallback121 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback142 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 27);
        mCallback130 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback131 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback143 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 28);
        mCallback124 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback136 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 21);
        mCallback137 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 22);
        mCallback125 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback122 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback134 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 19);
        mCallback135 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 20);
        mCallback123 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback128 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 13);
        mCallback116 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback117 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback129 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback126 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback138 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 23);
        mCallback139 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 24);
        mCallback127 = new com.evvotec.app.hiclass.android.generated.callback.OnCheckedChangeListener(this, 12);
        // Runs last so that every field and listener exists before the first pass is scheduled;
        // the bit it sets makes that pass bind every value and install every listener.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at all ones, but this assignment replaces the whole value with 0x8
     * instead of OR-ing it in. That still gives a full pass, because 0x8 belongs to both section
     * masks, 0xd and 0xe, and is also the only bit that installs the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Asks the base class to schedule executeBindings rather than binding on the spot, so
        // several changes made in a row are handled by one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is left, meaning a pass is still owed; executeBindings clears the
     * bits at its start, so this turns false as soon as a pass has taken them.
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
     * Generic setter used when the variable id is known only at runtime. Id 7 is the only id
     * handled here, and it is the same number the typed setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setClassSettingViewModelV2((com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2) variable);
        }
        else {
            // Any other id is refused without touching state, and the false result tells the
            // caller that this layout does not take that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 2 (0x4), which is in both section masks, so the next
     * pass reads both LiveData fields from the new model. Observers are not moved here;
     * updateLiveDataRegistration in executeBindings moves them to the new model's LiveData during
     * that pass.
     */
    @Override
    public void setClassSettingViewModelV2(@Nullable com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 ClassSettingViewModelV2) {
        this.mClassSettingViewModelV2 = ClassSettingViewModelV2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding's properties that variable 7 changed; the rebind
        // requested next only runs later.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered in executeBindings emits. localFieldId
     * is the slot number passed to updateLiveDataRegistration, so 0 means classBoardSetting and 1
     * means classInfo; a true result tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassSettingViewModelV2ClassBoardSetting((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting>) object, fieldId);
            case 1 :
                return onChangeClassSettingViewModelV2ClassInfo((androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }
    /**
     * fieldId 0 stands for the whole value changing, which is how a LiveData emission is reported;
     * any other field id is ignored. Bit 0 (0x1) is in mask 0xd but not in 0xe, so a new
     * ClassBoardSetting reruns only the board section and leaves the title alone.
     */
    private boolean onChangeClassSettingViewModelV2ClassBoardSetting(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting> ClassSettingViewModelV2ClassBoardSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for classInfo: bit 1 (0x2) is in 0xe but not in 0xd, so a new ClassInfo only
     * recomputes the note option title and leaves every checkbox and switch untouched.
     */
    private boolean onChangeClassSettingViewModelV2ClassInfo(androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo> ClassSettingViewModelV2ClassInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass; three blocks are chosen by the dirty bits: board values under 0xd,
     * listeners under 0x8 and the title under 0xe. For example, a lone classInfo emission leaves
     * 0x2: 0x2 & 0xd is 0, so the board block is skipped, while 0x2 & 0xe is 2, so only the title
     * is refreshed.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter or LiveData callback that
        // runs during the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setClassSettingViewModelV2 is called meanwhile.
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo> androidxLifecycleLiveDataClassInfoClassSettingViewModelV2 = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassInfo androidxLifecycleLiveDataClassInfoClassSettingViewModelV2Value = null;
        com.evvotec.app.hiclass.android.net.model.SchoolType androidxLifecycleLiveDataClassSchoolTypeClassInfoClassSettingViewModelV2 = null;
        // Every local starts as null or false. Wherever a link of the chain view model, LiveData,
        // value, board setting, permission is null, the later reads are skipped and these defaults
        // are bound: the controls end up unchecked, those with an enable binding end up disabled,
        // and the title falls back to the note board string.
        boolean schoolTypeIsMiddleHigher = false;
        java.lang.String tvNoteOptionTitleResourcesGetStringTvNoteOptionTitleAndroidStringClassBoardSettingOptionTitleUseClassNoticeBoardTvNoteOptionTitleAndroidStringClassBoardSettingOptionTitleUseNoteBoard = null;
        androidx.lifecycle.LiveData<com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting> androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2 = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value = null;
        java.lang.Boolean useAttendance = null;
        boolean useAttendanceUnboxed = false;
        boolean useAbsenceAndExperiential = false;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.BoardSetting noteBoardSetting = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.BoardSetting homeworkBoardSetting = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.BoardSetting albumBoardSetting = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.BoardSetting freeBoardSetting = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.Permission noteBoardPermission = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.Permission homeworkBoardPermission = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.Permission homeworkBoardSubmitUsed = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.Permission albumBoardPermission = null;
        com.evvotec.app.hiclass.android.ui.clazz.setting.ClassBoardSetting.Permission freeBoardPermission = null;
        boolean noteBoardUse = false;
        boolean noteBoardUseReply = false;
        boolean noteBoardUseLike = false;
        boolean noteBoardCheckWriteReplyPermissionForParent = false;
        boolean noteBoardEnableWriteReplyPermissionForParent = false;
        boolean noteBoardCheckWriteReplyPermissionForStudent = false;
        boolean noteBoardEnableWriteReplyPermissionForStudent = false;
        boolean noteBoardPermissionStudentCheck = false;
        boolean noteBoardPermissionParentCheck = false;
        boolean homeworkBoardUse = false;
        boolean homeworkBoardUseReply = false;
        boolean homeworkBoardUseLike = false;
        boolean homeworkBoardCheckWriteReplyPermissionForParent = false;
        boolean homeworkBoardEnableWriteReplyPermissionForParent = false;
        boolean homeworkBoardCheckWriteReplyPermissionForStudent = false;
        boolean homeworkBoardEnableWriteReplyPermissionForStudent = false;
        boolean homeworkBoardPermissionStudentCheck = false;
        boolean homeworkBoardPermissionParentCheck = false;
        boolean homeworkBoardSubmitUsedStudentCheck = false;
        boolean homeworkBoardSubmitUsedParentCheck = false;
        boolean albumBoardUse = false;
        boolean albumBoardUseReply = false;
        boolean albumBoardUseLike = false;
        boolean albumBoardCheckWritePermissionForParent = false;
        boolean albumBoardEnableWritePermissionForParent = false;
        boolean albumBoardCheckWritePermissionForStudent = false;
        boolean albumBoardEnableWritePermissionForStudent = false;
        boolean albumBoardCheckWriteReplyPermissionForParent = false;
        boolean albumBoardEnableWriteReplyPermissionForParent = false;
        boolean albumBoardCheckWriteReplyPermissionForStudent = false;
        boolean albumBoardEnableWriteReplyPermissionForStudent = false;
        boolean albumBoardPermissionStudentCheck = false;
        boolean albumBoardPermissionParentCheck = false;
        boolean freeBoardUse = false;
        boolean freeBoardUseReply = false;
        boolean freeBoardUseLike = false;
        boolean freeBoardCheckWritePermissionForParent = false;
        boolean freeBoardEnableWritePermissionForParent = false;
        boolean freeBoardCheckWritePermissionForStudent = false;
        boolean freeBoardEnableWritePermissionForStudent = false;
        boolean freeBoardCheckWriteReplyPermissionForParent = false;
        boolean freeBoardEnableWriteReplyPermissionForParent = false;
        boolean freeBoardCheckWriteReplyPermissionForStudent = false;
        boolean freeBoardEnableWriteReplyPermissionForStudent = false;
        boolean freeBoardPermissionStudentCheck = false;
        boolean freeBoardPermissionParentCheck = false;

        // Combined mask 0xf covers all four real bits; when none is set, no value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0, 2 and 3: the board-setting LiveData emitted, the view model was
            // replaced, or a full invalidate was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (classSettingViewModelV2 != null) {
                        // read classSettingViewModelV2.classBoardSetting
                        androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2 = classSettingViewModelV2.getClassBoardSetting();
                    }
                    // Registers the slot 0 observer on the current LiveData before its value is
                    // read, replacing the observer on any earlier LiveData; passing null when
                    // there is no view model drops the registration. Without this step,
                    // board-setting changes from a newly set view model would never trigger a
                    // rebind.
                    updateLiveDataRegistration(0, androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2);


                    // getValue can return null before the LiveData holds a value, in which case
                    // every board value below keeps its default.
                    if (androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2 != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue()
                        androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value = androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2.getValue();
                    }


                    // Only these top-level reads come straight from the ClassBoardSetting.
                    // useAttendance stays a boxed Boolean that can be null, which matters further
                    // down where it is used both boxed and unboxed.
                    if (androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().freeBoardSetting
                        freeBoardSetting = androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value.getFreeBoardSetting();
                        // read classSettingViewModelV2.classBoardSetting.getValue().useAttendance
                        useAttendance = androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value.getUseAttendance();
                        // read classSettingViewModelV2.classBoardSetting.getValue().noteBoardSetting
                        noteBoardSetting = androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value.getNoteBoardSetting();
                        // read classSettingViewModelV2.classBoardSetting.getValue().homeworkBoardSetting
                        homeworkBoardSetting = androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value.getHomeworkBoardSetting();
                        // read classSettingViewModelV2.classBoardSetting.getValue().albumBoardSetting
                        albumBoardSetting = androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value.getAlbumBoardSetting();
                        // read classSettingViewModelV2.classBoardSetting.getValue().useAbsenceAndExperiential
                        useAbsenceAndExperiential = androidxLifecycleLiveDataClassBoardSettingClassSettingViewModelV2Value.getUseAbsenceAndExperiential();
                    }


                    // Each board is read in its own null-guarded group, so one missing board only
                    // resets that board's controls. The free board reads write and write-reply
                    // flags for parent and student in check and enable pairs: the check flag
                    // drives the checkbox state, the enable flag whether it can be toggled.
                    if (freeBoardSetting != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().freeBoardSetting.*
                        freeBoardEnableWritePermissionForParent = freeBoardSetting.isEnableWritePermissionForParent();
                        freeBoardCheckWritePermissionForStudent = freeBoardSetting.isCheckWritePermissionForStudent();
                        freeBoardEnableWriteReplyPermissionForStudent = freeBoardSetting.isEnableWriteReplyPermissionForStudent();
                        freeBoardCheckWriteReplyPermissionForStudent = freeBoardSetting.isCheckWriteReplyPermissionForStudent();
                        freeBoardEnableWritePermissionForStudent = freeBoardSetting.isEnableWritePermissionForStudent();
                        freeBoardUseReply = freeBoardSetting.getUseReply();
                        freeBoardUse = freeBoardSetting.getUse();
                        freeBoardCheckWriteReplyPermissionForParent = freeBoardSetting.isCheckWriteReplyPermissionForParent();
                        freeBoardCheckWritePermissionForParent = freeBoardSetting.isCheckWritePermissionForParent();
                        freeBoardEnableWriteReplyPermissionForParent = freeBoardSetting.isEnableWriteReplyPermissionForParent();
                        freeBoardPermission = freeBoardSetting.getPermission();
                        freeBoardUseLike = freeBoardSetting.getUseLike();
                    }


                    // read safeUnbox(classSettingViewModelV2.classBoardSetting.getValue().useAttendance)
                    useAttendanceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(useAttendance);


                    // The note board has use, reply and like flags and write-reply pairs but no
                    // write-permission pair, matching the fact that this binding holds no
                    // note-board write-permission checkboxes.
                    if (noteBoardSetting != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().noteBoardSetting.*
                        noteBoardUseReply = noteBoardSetting.getUseReply();
                        noteBoardCheckWriteReplyPermissionForStudent = noteBoardSetting.isCheckWriteReplyPermissionForStudent();
                        noteBoardEnableWriteReplyPermissionForStudent = noteBoardSetting.isEnableWriteReplyPermissionForStudent();
                        noteBoardUse = noteBoardSetting.getUse();
                        noteBoardUseLike = noteBoardSetting.getUseLike();
                        noteBoardCheckWriteReplyPermissionForParent = noteBoardSetting.isCheckWriteReplyPermissionForParent();
                        noteBoardEnableWriteReplyPermissionForParent = noteBoardSetting.isEnableWriteReplyPermissionForParent();
                        noteBoardPermission = noteBoardSetting.getPermission();
                    }


                    // The homework board adds submitUsed, a second Permission object whose parent
                    // and student checks feed the submit-used checkboxes; like the note board it
                    // has no write-permission pair.
                    if (homeworkBoardSetting != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().homeworkBoardSetting.*
                        homeworkBoardPermission = homeworkBoardSetting.getPermission();
                        homeworkBoardCheckWriteReplyPermissionForStudent = homeworkBoardSetting.isCheckWriteReplyPermissionForStudent();
                        homeworkBoardSubmitUsed = homeworkBoardSetting.getSubmitUsed();
                        homeworkBoardEnableWriteReplyPermissionForStudent = homeworkBoardSetting.isEnableWriteReplyPermissionForStudent();
                        homeworkBoardEnableWriteReplyPermissionForParent = homeworkBoardSetting.isEnableWriteReplyPermissionForParent();
                        homeworkBoardUseReply = homeworkBoardSetting.getUseReply();
                        homeworkBoardUse = homeworkBoardSetting.getUse();
                        homeworkBoardCheckWriteReplyPermissionForParent = homeworkBoardSetting.isCheckWriteReplyPermissionForParent();
                        homeworkBoardUseLike = homeworkBoardSetting.getUseLike();
                    }


                    // The album board reads the same full set of flags as the free board: use,
                    // reply, like, permission, and check and enable pairs for writing and for
                    // writing replies, for both parent and student.
                    if (albumBoardSetting != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().albumBoardSetting.*
                        albumBoardEnableWritePermissionForParent = albumBoardSetting.isEnableWritePermissionForParent();
                        albumBoardCheckWriteReplyPermissionForParent = albumBoardSetting.isCheckWriteReplyPermissionForParent();
                        albumBoardUse = albumBoardSetting.getUse();
                        albumBoardPermission = albumBoardSetting.getPermission();
                        albumBoardCheckWritePermissionForParent = albumBoardSetting.isCheckWritePermissionForParent();
                        albumBoardCheckWriteReplyPermissionForStudent = albumBoardSetting.isCheckWriteReplyPermissionForStudent();
                        albumBoardUseLike = albumBoardSetting.getUseLike();
                        albumBoardEnableWriteReplyPermissionForParent = albumBoardSetting.isEnableWriteReplyPermissionForParent();
                        albumBoardUseReply = albumBoardSetting.getUseReply();
                        albumBoardEnableWriteReplyPermissionForStudent = albumBoardSetting.isEnableWriteReplyPermissionForStudent();
                        albumBoardCheckWritePermissionForStudent = albumBoardSetting.isCheckWritePermissionForStudent();
                        albumBoardEnableWritePermissionForStudent = albumBoardSetting.isEnableWritePermissionForStudent();
                    }


                    // Permission objects are read only after their board, so either a null board
                    // or a null permission leaves both the parent and student checks false and the
                    // matching access checkboxes unchecked.
                    if (freeBoardPermission != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().freeBoardSetting.permission.*
                        freeBoardPermissionStudentCheck = freeBoardPermission.isStudentCheck();
                        freeBoardPermissionParentCheck = freeBoardPermission.isParentCheck();
                    }


                    if (noteBoardPermission != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().noteBoardSetting.permission.*
                        noteBoardPermissionStudentCheck = noteBoardPermission.isStudentCheck();
                        noteBoardPermissionParentCheck = noteBoardPermission.isParentCheck();
                    }


                    if (homeworkBoardPermission != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().homeworkBoardSetting.permission.*
                        homeworkBoardPermissionStudentCheck = homeworkBoardPermission.isStudentCheck();
                        homeworkBoardPermissionParentCheck = homeworkBoardPermission.isParentCheck();
                    }


                    // submitUsed shares the Permission type with the access permissions, which is
                    // why it is read through the same isStudentCheck and isParentCheck calls.
                    if (homeworkBoardSubmitUsed != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().homeworkBoardSetting.submitUsed.*
                        homeworkBoardSubmitUsedStudentCheck = homeworkBoardSubmitUsed.isStudentCheck();
                        homeworkBoardSubmitUsedParentCheck = homeworkBoardSubmitUsed.isParentCheck();
                    }


                    // The album permission checks feed cbAlbumBoardPermissionParent and
                    // cbAlbumBoardPermissionStudent in the board block below.
                    if (albumBoardPermission != null) {
                        // read classSettingViewModelV2.classBoardSetting.getValue().albumBoardSetting.permission.*
                        albumBoardPermissionParentCheck = albumBoardPermission.isParentCheck();
                        albumBoardPermissionStudentCheck = albumBoardPermission.isStudentCheck();
                    }
            }

            // Mask 0xe is bits 1, 2 and 3: classInfo emitted, the view model was replaced, or a
            // full invalidate was requested.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (classSettingViewModelV2 != null) {
                        // read classSettingViewModelV2.classInfo
                        androidxLifecycleLiveDataClassInfoClassSettingViewModelV2 = classSettingViewModelV2.getClassInfo();
                    }
                    // Same registration rule as slot 0, here for classInfo in slot 1, which
                    // onFieldChange turns into bit 0x2.
                    updateLiveDataRegistration(1, androidxLifecycleLiveDataClassInfoClassSettingViewModelV2);


                    if (androidxLifecycleLiveDataClassInfoClassSettingViewModelV2 != null) {
                        // read classSettingViewModelV2.classInfo.getValue()
                        androidxLifecycleLiveDataClassInfoClassSettingViewModelV2Value = androidxLifecycleLiveDataClassInfoClassSettingViewModelV2.getValue();
                    }


                    if (androidxLifecycleLiveDataClassInfoClassSettingViewModelV2Value != null) {
                        // read classSettingViewModelV2.classInfo.getValue().schoolType
                        androidxLifecycleLiveDataClassSchoolTypeClassInfoClassSettingViewModelV2 = androidxLifecycleLiveDataClassInfoClassSettingViewModelV2Value.getSchoolType();
                    }


                    // A null ClassInfo or a null school type keeps schoolTypeIsMiddleHigher false,
                    // which selects the note board title string.
                    if (androidxLifecycleLiveDataClassSchoolTypeClassInfoClassSettingViewModelV2 != null) {
                        // read classSettingViewModelV2.classInfo.getValue().schoolType.isMiddleHigher
                        schoolTypeIsMiddleHigher = androidxLifecycleLiveDataClassSchoolTypeClassInfoClassSettingViewModelV2.isMiddleHigher();
                    }
                // Records in the local flags which title branch was taken: bit 5 (0x20) when the
                // school type is middle or higher, bit 4 (0x10) otherwise. These bits stay in the
                // local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(schoolTypeIsMiddleHigher) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read classSettingViewModelV2.classInfo.getValue().schoolType.isMiddleHigher ? @string/class_board_setting_option_title_use_class_notice_board : @string/class_board_setting_option_title_use_note_board
                    tvNoteOptionTitleResourcesGetStringTvNoteOptionTitleAndroidStringClassBoardSettingOptionTitleUseClassNoticeBoardTvNoteOptionTitleAndroidStringClassBoardSettingOptionTitleUseNoteBoard = ((schoolTypeIsMiddleHigher) ? (tvNoteOptionTitle.getResources().getString(R.string.class_board_setting_option_title_use_class_notice_board)) : (tvNoteOptionTitle.getResources().getString(R.string.class_board_setting_option_title_use_note_board)));
            }
        }

        // Pushes every board value into the views whenever the board section ran; all bound
        // controls are rewritten, not only the ones whose values changed.
        if ((dirtyFlags & 0xdL) != 0) {

                // Each section header's background follows its board's use flag, the same flag
                // that sets the matching use switch further down.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassBoardSettingTitleBackground(this.clTitleAbsenceAndExperiential, useAbsenceAndExperiential);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassBoardSettingTitleBackground(this.clTitleAlbumBoard, albumBoardUse);
                // useAttendance is passed still boxed, so a missing value reaches this adapter as
                // null, while switchUseAttendance further down gets the unboxed value.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassBoardSettingTitleBackground(this.clTitleAttendance, useAttendance);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassBoardSettingTitleBackground(this.clTitleFreeBoard, freeBoardUse);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassBoardSettingTitleBackground(this.clTitleHomeworkBoard, homeworkBoardUse);
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setClassBoardSettingTitleBackground(this.clTitleNoteBoard, noteBoardUse);

                // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
                // differs, and a real state change fires the button's checked-change listener. So
                // after the first pass, rebinding a changed value calls the matching view model
                // method with that same value; only on the first pass do values land before
                // setListeners runs in the 0x8 block.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlbumBoardPermissionParent, albumBoardPermissionParentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlbumBoardPermissionStudent, albumBoardPermissionStudentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlbumBoardWritePermissionParent, albumBoardCheckWritePermissionForParent);
                // Checked and enabled come from separate flags, so a checkbox can show as checked
                // while being locked against changes.
                this.cbAlbumBoardWritePermissionParent.setEnabled(albumBoardEnableWritePermissionForParent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlbumBoardWritePermissionStudent, albumBoardCheckWritePermissionForStudent);
                this.cbAlbumBoardWritePermissionStudent.setEnabled(albumBoardEnableWritePermissionForStudent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlbumBoardWriteReplyPermissionParent, albumBoardCheckWriteReplyPermissionForParent);
                this.cbAlbumBoardWriteReplyPermissionParent.setEnabled(albumBoardEnableWriteReplyPermissionForParent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlbumBoardWriteReplyPermissionStudent, albumBoardCheckWriteReplyPermissionForStudent);
                this.cbAlbumBoardWriteReplyPermissionStudent.setEnabled(albumBoardEnableWriteReplyPermissionForStudent);
                // Like every access-permission checkbox, the free board pair has no enable binding
                // and stays clickable whatever the data says.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFreeBoardPermissionParent, freeBoardPermissionParentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFreeBoardPermissionStudent, freeBoardPermissionStudentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFreeBoardWritePermissionParent, freeBoardCheckWritePermissionForParent);
                this.cbFreeBoardWritePermissionParent.setEnabled(freeBoardEnableWritePermissionForParent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFreeBoardWritePermissionStudent, freeBoardCheckWritePermissionForStudent);
                this.cbFreeBoardWritePermissionStudent.setEnabled(freeBoardEnableWritePermissionForStudent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFreeBoardWriteReplyPermissionParent, freeBoardCheckWriteReplyPermissionForParent);
                this.cbFreeBoardWriteReplyPermissionParent.setEnabled(freeBoardEnableWriteReplyPermissionForParent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFreeBoardWriteReplyPermissionStudent, freeBoardCheckWriteReplyPermissionForStudent);
                this.cbFreeBoardWriteReplyPermissionStudent.setEnabled(freeBoardEnableWriteReplyPermissionForStudent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeworkBoardPermissionParent, homeworkBoardPermissionParentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeworkBoardPermissionStudent, homeworkBoardPermissionStudentCheck);
                // The submit-used checked state comes from submitUsed, while its enabled state
                // comes from the access permission read from a different Permission object.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeworkBoardSubmitUsedParent, homeworkBoardSubmitUsedParentCheck);
                // submission options are only available for groups that have access to the homework board
                this.cbHomeworkBoardSubmitUsedParent.setEnabled(homeworkBoardPermissionParentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeworkBoardSubmitUsedStudent, homeworkBoardSubmitUsedStudentCheck);
                this.cbHomeworkBoardSubmitUsedStudent.setEnabled(homeworkBoardPermissionStudentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeworkBoardWriteReplyPermissionParent, homeworkBoardCheckWriteReplyPermissionForParent);
                this.cbHomeworkBoardWriteReplyPermissionParent.setEnabled(homeworkBoardEnableWriteReplyPermissionForParent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbHomeworkBoardWriteReplyPermissionStudent, homeworkBoardCheckWriteReplyPermissionForStudent);
                this.cbHomeworkBoardWriteReplyPermissionStudent.setEnabled(homeworkBoardEnableWriteReplyPermissionForStudent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNoteBoardPermissionParent, noteBoardPermissionParentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNoteBoardPermissionStudent, noteBoardPermissionStudentCheck);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNoteBoardWriteReplyPermissionParent, noteBoardCheckWriteReplyPermissionForParent);
                this.cbNoteBoardWriteReplyPermissionParent.setEnabled(noteBoardEnableWriteReplyPermissionForParent);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNoteBoardWriteReplyPermissionStudent, noteBoardCheckWriteReplyPermissionForStudent);
                this.cbNoteBoardWriteReplyPermissionStudent.setEnabled(noteBoardEnableWriteReplyPermissionForStudent);
                // Switches only receive a checked state; none of them has an enable binding.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseAbsenceAndExperiential, useAbsenceAndExperiential);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseAlbumBoard, albumBoardUse);
                // safeUnbox turned a null useAttendance into false earlier in the pass, so this
                // switch shows off when the value is missing.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseAttendance, useAttendanceUnboxed);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseFreeBoard, freeBoardUse);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseHomeworkBoard, homeworkBoardUse);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseLikeAlbumBoard, albumBoardUseLike);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseLikeFreeBoard, freeBoardUseLike);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseLikeHomeworkBoard, homeworkBoardUseLike);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseLikeNoteBoard, noteBoardUseLike);
                // The use switches of the four boards, attendance and absence are driven only from
                // data in this binding; no setListeners call below targets them.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseNoteBoard, noteBoardUse);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseReplyAlbumBoard, albumBoardUseReply);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseReplyFreeBoard, freeBoardUseReply);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseReplyHomeworkBoard, homeworkBoardUseReply);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchUseReplyNoteBoard, noteBoardUseReply);
        }
        // Apart from the initial all-ones value, bit 3 is set only by invalidateAll, so listeners
        // are installed once per full invalidate rather than on each data change. Swapping the
        // view model needs no reinstall, because each callback reads mClassSettingViewModelV2 when
        // its event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            // With a null InverseBindingListener the adapter installs the callback as the button's
            // plain checked-change listener; there is no inverse binding, so a toggle reaches the
            // view model only through the callback, never by writing into the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumBoardPermissionParent, mCallback131, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumBoardPermissionStudent, mCallback130, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumBoardWritePermissionParent, mCallback133, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumBoardWritePermissionStudent, mCallback132, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumBoardWriteReplyPermissionParent, mCallback136, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumBoardWriteReplyPermissionStudent, mCallback135, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFreeBoardPermissionParent, mCallback139, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFreeBoardPermissionStudent, mCallback138, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFreeBoardWritePermissionParent, mCallback141, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFreeBoardWritePermissionStudent, mCallback140, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFreeBoardWriteReplyPermissionParent, mCallback144, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFreeBoardWriteReplyPermissionStudent, mCallback143, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHomeworkBoardPermissionParent, mCallback123, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHomeworkBoardPermissionStudent, mCallback122, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHomeworkBoardSubmitUsedParent, mCallback125, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHomeworkBoardSubmitUsedStudent, mCallback124, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHomeworkBoardWriteReplyPermissionParent, mCallback128, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbHomeworkBoardWriteReplyPermissionStudent, mCallback127, (androidx.databinding.InverseBindingListener)null);
            // Note board checkboxes carry ids 2 and 1 for access and 5 and 4 for writing replies,
            // matching the cases of the same numbers below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNoteBoardPermissionParent, mCallback117, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNoteBoardPermissionStudent, mCallback116, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNoteBoardWriteReplyPermissionParent, mCallback120, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNoteBoardWriteReplyPermissionStudent, mCallback119, (androidx.databinding.InverseBindingListener)null);
            // The like and reply switches of the four boards are the only switches given
            // listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseLikeAlbumBoard, mCallback137, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseLikeFreeBoard, mCallback145, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseLikeHomeworkBoard, mCallback129, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseLikeNoteBoard, mCallback121, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseReplyAlbumBoard, mCallback134, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseReplyFreeBoard, mCallback142, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseReplyHomeworkBoard, mCallback126, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchUseReplyNoteBoard, mCallback118, (androidx.databinding.InverseBindingListener)null);
        }
        // The title depends only on classInfo and the view model, so it is refreshed under mask
        // 0xe and left alone when only the board setting emits.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteOptionTitle, tvNoteOptionTitleResourcesGetStringTvNoteOptionTitleAndroidStringClassBoardSettingOptionTitleUseClassNoticeBoardTvNoteOptionTitleAndroidStringClassBoardSettingOptionTitleUseNoteBoard);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Dispatches on the source id given to each listener at construction. Every case reads the
        // view model into a local, does nothing when it is null, and otherwise calls one view
        // model method with callbackArg_1, the checked state after the toggle. An id with no case
        // leaves the switch with no effect.
        switch(sourceId) {
            // Id 25: the student write checkbox of the free board, through mCallback140.
            case 25: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                // If no view model is bound yet the toggle is dropped; the button keeps its new
                // visual state, but the model never learns of it.
                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWritePermissionStudentForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 26: the parent write checkbox of the free board, through mCallback141.
            case 26: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWritePermissionParentForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 3: the note board reply switch, through mCallback118.
            case 3: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseReplyForNoteBoard(callbackArg_1);
                }
                break;
            }
            // Id 4: the student write-reply checkbox of the note board, through mCallback119.
            case 4: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionStudentForNoteBoard(callbackArg_1);
                }
                break;
            }
            // Id 29: the parent write-reply checkbox of the free board, through mCallback144.
            case 29: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionParentForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 5: the parent write-reply checkbox of the note board, through mCallback120.
            case 5: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionParentForNoteBoard(callbackArg_1);
                }
                break;
            }
            // Id 17: the student write checkbox of the album board, through mCallback132.
            case 17: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWritePermissionStudentForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 18: the parent write checkbox of the album board, through mCallback133.
            case 18: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWritePermissionParentForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 30, the highest source id: the free board like switch, through mCallback145.
            case 30: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseLikeForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 6: the note board like switch, through mCallback121.
            case 6: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseLikeForNoteBoard(callbackArg_1);
                }
                break;
            }
            // Id 27: the free board reply switch, through mCallback142.
            case 27: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseReplyForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 15: the student access checkbox of the album board, through mCallback130.
            case 15: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionStudentForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 16: the parent access checkbox of the album board, through mCallback131.
            case 16: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionParentForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 28: the student write-reply checkbox of the free board, through mCallback143.
            case 28: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionStudentForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 9: the student submit-used checkbox of the homework board, through mCallback124;
            // it only reaches here when that checkbox is enabled by the student access permission.
            case 9: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkSubmitUsedStudentForHomeworkBoard(callbackArg_1);
                }
                break;
            }
            // Id 21: the parent write-reply checkbox of the album board, through mCallback136.
            case 21: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionParentForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 22: the album board like switch, through mCallback137.
            case 22: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseLikeForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 10: the parent submit-used checkbox of the homework board, through mCallback125,
            // enabled only while the parent access permission is checked.
            case 10: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkSubmitUsedParentForHomeworkBoard(callbackArg_1);
                }
                break;
            }
            // Id 7: the student access checkbox of the homework board, through mCallback122.
            // Example: ticking it calls checkPermissionStudentForHomeworkBoard(true); if the model
            // then emits a board setting whose homework student check is true, bit 0 is set and
            // the next pass enables cbHomeworkBoardSubmitUsedStudent.
            case 7: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionStudentForHomeworkBoard(callbackArg_1);
                }
                break;
            }
            // Id 19: the album board reply switch, through mCallback134.
            case 19: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseReplyForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 20: the student write-reply checkbox of the album board, through mCallback135.
            case 20: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionStudentForAlbumBoard(callbackArg_1);
                }
                break;
            }
            // Id 8: the parent access checkbox of the homework board, through mCallback123; its
            // checked state also gates the parent submit-used checkbox.
            case 8: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionParentForHomeworkBoard(callbackArg_1);
                }
                break;
            }
            // Id 13: the parent write-reply checkbox of the homework board, through mCallback128.
            case 13: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionParentForHomeworkBoard(callbackArg_1);
                }
                break;
            }
            // Id 1: the student access checkbox of the note board, through mCallback116.
            case 1: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionStudentForNoteBoard(callbackArg_1);
                }
                break;
            }
            // Id 2: the parent access checkbox of the note board, through mCallback117.
            case 2: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionParentForNoteBoard(callbackArg_1);
                }
                break;
            }
            // Id 14: the homework board like switch, through mCallback129.
            case 14: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseLikeForHomeworkBoard(callbackArg_1);
                }
                break;
            }
            // Id 11: the homework board reply switch, through mCallback126.
            case 11: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkUseReplyForHomeworkBoard(callbackArg_1);
                }
                break;
            }
            // Id 23: the student access checkbox of the free board, through mCallback138.
            case 23: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionStudentForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 24: the parent access checkbox of the free board, through mCallback139.
            case 24: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkPermissionParentForFreeBoard(callbackArg_1);
                }
                break;
            }
            // Id 12: the student write-reply checkbox of the homework board, through mCallback127.
            case 12: {
                // localize variables for thread safety
                // classSettingViewModelV2
                com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2 classSettingViewModelV2 = mClassSettingViewModelV2;
                // classSettingViewModelV2 != null
                boolean classSettingViewModelV2JavaLangObjectNull = false;



                classSettingViewModelV2JavaLangObjectNull = (classSettingViewModelV2) != (null);
                if (classSettingViewModelV2JavaLangObjectNull) {




                    classSettingViewModelV2.checkWriteReplyPermissionStudentForHomeworkBoard(callbackArg_1);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classSettingViewModelV2.classBoardSetting
        flag 1 (0x2L): classSettingViewModelV2.classInfo
        flag 2 (0x4L): classSettingViewModelV2
        flag 3 (0x8L): null
        flag 4 (0x10L): classSettingViewModelV2.classInfo.getValue().schoolType.isMiddleHigher is false: @string/class_board_setting_option_title_use_note_board
        flag 5 (0x20L): classSettingViewModelV2.classInfo.getValue().schoolType.isMiddleHigher is true: @string/class_board_setting_option_title_use_class_notice_board
    flag mapping end*/
}
