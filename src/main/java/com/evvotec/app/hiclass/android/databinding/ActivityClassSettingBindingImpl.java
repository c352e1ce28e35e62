/*
 * Binds the class settings screen: a ClassSettingViewModel's observable class data and teacher
 * list, plus an isClassNotice Boolean, are copied into checkboxes, text views, a profile image and
 * a teacher RecyclerView. Setters and observable callbacks only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and refreshes just
 * the view groups whose mask overlaps them. The included loading layout is invalidated, given the
 * lifecycle owner and bound together with this binding. Construction must go through mapBindings
 * with the include and id tables so each bindings[] slot matches the cast applied to it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel;
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView;
import com.evvotec.app.hiclass.android.net.model.SchoolReadModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel;

import java.util.ArrayList;

/**
 * The base class holds the public view fields and the mIsClassNotice and mDatalist variables. This
 * subclass supplies the change tracking and the code that writes those variables into the views.
 */
public class ActivityClassSettingBindingImpl extends ActivityClassSettingBinding  {

    /**
     * Describes the include inside this layout: 37 slots in all, with slot 1 (the FrameLayout)
     * hosting loading_second, whose binding lands in slot 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the bindings[] slots 20–36 where mapBindings stores views that have ids but
     * no bound expression. Slots 0–18 hold the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count passed to mapBindings, or the indexes used in the
        // private constructor would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"loading_second"},
            new int[] {19},
            new int[] {R.layout.loading_second});
        // Every slot here is also cast in the private constructor, so changing an index requires
        // changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.toolbar_title, 22);
        sViewsWithIds.put(R.id.iv_teacher_add, 23);
        sViewsWithIds.put(R.id.layout_profile, 24);
        sViewsWithIds.put(R.id.iv_profile_edit, 25);
        sViewsWithIds.put(R.id.tv_profile_class_name, 26);
        sViewsWithIds.put(R.id.tv_school, 27);
        sViewsWithIds.put(R.id.tv_year, 28);
        sViewsWithIds.put(R.id.tv_year_input, 29);
        sViewsWithIds.put(R.id.tv_grade, 30);
        sViewsWithIds.put(R.id.tv_grade_input, 31);
        sViewsWithIds.put(R.id.tv_class_name, 32);
        sViewsWithIds.put(R.id.tv_class_unsubscribe, 33);
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.tv_class_deactivation, 35);
        sViewsWithIds.put(R.id.tv_class_closure, 36);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Parent of the included loading layout. It is kept so its tag can be cleared, and no
     * expression writes to it.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Receives commentsSettingsGuide whenever flag 0x8 or 0x20 is dirty.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Receives enableComments, which is chosen by the same isClassNotice test.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Receives permissionComments, which is chosen by the same isClassNotice test.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks the inflated root and fills a 37-slot array using the two static tables.
     * The private constructor then casts the slots into fields.
     */
    public ActivityClassSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityClassSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: 0 is the teacher list, 1 is loadingSecond
        // and 2 is the class data. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[7]
            , (View) bindings[34]
            , (EditText) bindings[18]
            , (ImageButton) bindings[21]
            , (ImageView) bindings[15]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (FrameLayout) bindings[24]
            , (LoadingSecondBinding) bindings[19]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        // Clears the lookup tags that mapBindings relied on to find each bound view.
        this.cbBoardAccessParent.setTag(null);
        this.cbBoardAccessStudent.setTag(null);
        this.cbEnableAlbum.setTag(null);
        this.cbEnableAlbumComment.setTag(null);
        this.cbEnableFreeBoard.setTag(null);
        this.cbEnableFreeBoardComment.setTag(null);
        this.cbEnableNoteComments.setTag(null);
        this.cbNoteCommentsParent.setTag(null);
        this.cbNoteCommentsStudent.setTag(null);
        this.etClassNameInput.setTag(null);
        this.ivProfile.setTag(null);
        // Links the included binding to this one as its parent.
        setContainedBinding(this.loadingSecond);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvList.setTag(null);
        this.tvProfileSchool.setTag(null);
        this.tvSchoolInput.setTag(null);
        // Associates the root view with this binding, so DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // The field initializer sets every bit, but this call replaces them with 0x20. That bit is
        // still part of every mask in executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (loadingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setIsClassNotice((Boolean) variable);
        }
        else if (12 == variableId) {
            setDatalist((ClassSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClassNotice(@Nullable Boolean IsClassNotice) {
        this.mIsClassNotice = IsClassNotice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDatalist(@Nullable ClassSettingViewModel Datalist) {
        this.mDatalist = Datalist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDatalistMObsTeacherList((ObservableField<ArrayList<ClazzSubscribeView>>) object, fieldId);
            case 1 :
                return onChangeLoadingSecond((LoadingSecondBinding) object, fieldId);
            case 2 :
                return onChangeDatalistMObsClassData((ObservableField<ClazzReadModel>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports. Other property ids
     * are ignored, so only bit 0x1 is set and only the RecyclerView is refreshed.
     */
    private boolean onChangeDatalistMObsTeacherList(ObservableField<ArrayList<ClazzSubscribeView>> DatalistMObsTeacherList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no view block tests. The include refreshes itself through executeBindingsOn
     * at the end of executeBindings.
     */
    private boolean onChangeLoadingSecond(LoadingSecondBinding LoadingSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only masks 0x34 and 0x35 contain. A new ClazzReadModel therefore refreshes
     * the checkboxes, texts and image, but not the list.
     */
    private boolean onChangeDatalistMObsClassData(ObservableField<ClazzReadModel> DatalistMObsClassData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isClassNotice = mIsClassNotice;
        ClassSettingViewModel datalist = mDatalist;
        String commentsSettingsGuide = null;
        String enableComments = null;
        String permissionComments = null;
        ObservableField<ArrayList<ClazzSubscribeView>> datalistMObsTeacherList = null;
        ArrayList<ClazzSubscribeView> datalistMObsTeacherListGet = null;
        ObservableField<ClazzReadModel> datalistMObsClassData = null;
        ClazzReadModel datalistMObsClassDataGet = null;
        Boolean noteCommentUsed = null;
        Boolean boardParentsUsed = null;
        Boolean albumCommentUsed = null;
        Boolean boardCommentUsed = null;
        Boolean boardStudentUsed = null;
        Boolean noteCommentParentsUsed = null;
        Boolean noteCommentStudentUsed = null;
        Boolean albumUsed = null;
        Boolean boardUsed = null;
        SchoolReadModel school = null;
        String classImagePath = null;
        String classBan = null;
        String schoolName = null;
        boolean noteCommentUsedUnboxed = false;
        boolean boardParentsUsedUnboxed = false;
        boolean albumCommentUsedUnboxed = false;
        boolean boardCommentUsedUnboxed = false;
        boolean boardStudentUsedUnboxed = false;
        boolean noteCommentParentsUsedUnboxed = false;
        boolean noteCommentStudentUsedUnboxed = false;
        boolean albumUsedUnboxed = false;
        boolean boardUsedUnboxed = false;

        // 0x28 is isClassNotice (0x8) plus full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

                // A null isClassNotice unboxes to false, so it selects the note wording.
                boolean isClassNoticeUnboxed = ViewDataBinding.safeUnbox(isClassNotice);
                if((dirtyFlags & 0x28L) != 0) {
                    if(isClassNoticeUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // class notice wording when isClassNotice is set, note wording otherwise
                commentsSettingsGuide = ((isClassNoticeUnboxed) ? (mboundView3.getResources().getString(R.string.class_notice_comments_settings_guide)) : (mboundView3.getResources().getString(R.string.note_comments_settings_guide)));
                // The permission label uses the same choice as the guide, so the three texts
                // always agree with each other.
                permissionComments = ((isClassNoticeUnboxed) ? (mboundView6.getResources().getString(R.string.permission_class_notice_comments)) : (mboundView6.getResources().getString(R.string.permission_note_comments)));
                enableComments = ((isClassNoticeUnboxed) ? (mboundView4.getResources().getString(R.string.enable_class_notice_comments)) : (mboundView4.getResources().getString(R.string.enable_note_comments)));
        }
        // 0x35 = 0x1 | 0x4 | 0x10 | 0x20. The outer test skips all view-model reads when only the
        // wording or the include changed.
        if ((dirtyFlags & 0x35L) != 0) {

                // 0x31 = teacher list (0x1), view model (0x10) or full pass (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (datalist != null) {
                            // read datalist.m_obsTeacherList
                            datalistMObsTeacherList = datalist.getM_obsTeacherList();
                        }
                    // With a null datalist this registers null in slot 0, which drops any listener
                    // on an earlier list field. A swapped ObservableField instance gets its
                    // listener moved the same way.
                    updateRegistration(0, datalistMObsTeacherList);

                    if (datalistMObsTeacherList != null) {
                        // read datalist.m_obsTeacherList.get()
                        datalistMObsTeacherListGet = datalistMObsTeacherList.get();
                    }
                }
                // 0x34 = class data (0x4), view model (0x10) or full pass (0x20).
                if ((dirtyFlags & 0x34L) != 0) {

                        if (datalist != null) {
                            // read datalist.m_obsClassData
                            datalistMObsClassData = datalist.getM_obsClassData();
                        }
                    // Keeps slot 2 subscribed to the current view model's class-data field, so a
                    // later set() on it sets bit 0x4.
                    updateRegistration(2, datalistMObsClassData);

                    if (datalistMObsClassData != null) {
                        // read datalist.m_obsClassData.get()
                        datalistMObsClassDataGet = datalistMObsClassData.get();
                    }

                    // With no view model or no class data every Boolean stays null, and the texts
                    // and image path stay null.
                    if (datalistMObsClassDataGet != null) {
                        noteCommentUsed = datalistMObsClassDataGet.getNoteCommentUsed();
                        boardParentsUsed = datalistMObsClassDataGet.getBoardParentsUsed();
                        classImagePath = datalistMObsClassDataGet.getClassImagePath();
                        albumCommentUsed = datalistMObsClassDataGet.getAlbumCommentUsed();
                        boardCommentUsed = datalistMObsClassDataGet.getBoardCommentUsed();
                        boardStudentUsed = datalistMObsClassDataGet.getBoardStudentUsed();
                        classBan = datalistMObsClassDataGet.getClassBan();
                        noteCommentParentsUsed = datalistMObsClassDataGet.getNoteCommentParentsUsed();
                        noteCommentStudentUsed = datalistMObsClassDataGet.getNoteCommentStudentUsed();
                        school = datalistMObsClassDataGet.getSchool();
                        albumUsed = datalistMObsClassDataGet.getAlbumUsed();
                        boardUsed = datalistMObsClassDataGet.getBoardUsed();
                    }

                    // Null flags unbox to false. For example, with no class data all nine
                    // checkboxes are set unchecked rather than keeping their old state.
                    noteCommentUsedUnboxed = ViewDataBinding.safeUnbox(noteCommentUsed);
                    boardParentsUsedUnboxed = ViewDataBinding.safeUnbox(boardParentsUsed);
                    albumCommentUsedUnboxed = ViewDataBinding.safeUnbox(albumCommentUsed);
                    boardCommentUsedUnboxed = ViewDataBinding.safeUnbox(boardCommentUsed);
                    boardStudentUsedUnboxed = ViewDataBinding.safeUnbox(boardStudentUsed);
                    noteCommentParentsUsedUnboxed = ViewDataBinding.safeUnbox(noteCommentParentsUsed);
                    noteCommentStudentUsedUnboxed = ViewDataBinding.safeUnbox(noteCommentStudentUsed);
                    albumUsedUnboxed = ViewDataBinding.safeUnbox(albumUsed);
                    boardUsedUnboxed = ViewDataBinding.safeUnbox(boardUsed);

                    // A null school leaves schoolName null, so both school text views receive
                    // null.
                    if (school != null) {
                        // read datalist.m_obsClassData.get().getSchool().getSchoolName()
                        schoolName = school.getSchoolName();
                    }
                }
            }
        // This must use the same mask as the read block, because the values are only filled in
        // when these bits are set.
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbBoardAccessParent, boardParentsUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbBoardAccessStudent, boardStudentUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbEnableAlbum, albumUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbEnableAlbumComment, albumCommentUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbEnableFreeBoard, boardUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbEnableFreeBoardComment, boardCommentUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbEnableNoteComments, noteCommentUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbNoteCommentsParent, noteCommentParentsUsedUnboxed);
            CompoundButtonBindingAdapter.setChecked(this.cbNoteCommentsStudent, noteCommentStudentUsedUnboxed);
            // The class name input shows classBan from the class data.
            TextViewBindingAdapter.setText(this.etClassNameInput, classBan);
            // The image path is handed to the app's setCircleImgUrl adapter, and it is null when
            // no class data is present.
            DataBindingAdapterKt.setCircleImgUrl(this.ivProfile, classImagePath);
            TextViewBindingAdapter.setText(this.tvProfileSchool, schoolName);
            TextViewBindingAdapter.setText(this.tvSchoolInput, schoolName);
        }
        // Writes only the three wording views. For example, setting isClassNotice to true leaves
        // dirty 0x8, and only this block runs.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, commentsSettingsGuide);
            TextViewBindingAdapter.setText(this.mboundView4, enableComments);
            TextViewBindingAdapter.setText(this.mboundView6, permissionComments);
        }
        // The list adapter gets null when there is no view model or the field holds nothing.
        if ((dirtyFlags & 0x31L) != 0) {
            DataBindingAdapterKt.setsettingTeacherItems(this.rvList, datalistMObsTeacherListGet);
        }
        // Runs the include's own pending bindings after this layout's views have been written.
        executeBindingsOn(loadingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datalist.m_obsTeacherList
        flag 1 (0x2L): loadingSecond
        flag 2 (0x4L): datalist.m_obsClassData
        flag 3 (0x8L): isClassNotice
        flag 4 (0x10L): datalist
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): branches of the isClassNotice string choices
    flag mapping end*/
}
