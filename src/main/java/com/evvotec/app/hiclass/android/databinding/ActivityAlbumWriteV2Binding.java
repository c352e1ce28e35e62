/*
 * Declares typed references to the views of the activity_album_write_v2 post editor. It also holds
 * a PostWriteViewModel variable that drives several of those views, and provides static factories
 * that inflate the layout or attach to an existing view. The factories pass
 * R.layout.activity_album_write_v2 to ViewDataBinding and cast the result; the short forms supply
 * DataBindingUtil's default component. The constructor fixes the view fields, while the view model
 * sits in mPostWriteViewModel and changes only through the abstract setter.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView;
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel;
import com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar;
import com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar;
import com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor;

public abstract class ActivityAlbumWriteV2Binding extends ViewDataBinding {

    // 배경 컨테이너
    @NonNull
    public final ConstraintLayout clContainer;

    // 안내 메시지
    @NonNull
    public final ConstraintLayout clTutorialMessage;

    // 예약 설정 구분선
    @NonNull
    public final View divider;

    // 예약 설정 구분선
    @NonNull
    public final View divider1;

    // 제목 구분선
    @NonNull
    public final View dividerTitle;

    // 툴바 구분선
    @NonNull
    public final View dividerToolbar;

    // 본문 Editor
    @NonNull
    public final HtmlEditor etContents;

    // 제목 Editor
    @NonNull
    public final AppCompatEditText etTitle;

    // 안내 메시지 삼각형 이미지
    @NonNull
    public final AppCompatImageView ivTriangle;

    // 첨부 파일 목록
    @NonNull
    public final RecyclerView rvFiles;

    // Toolbar
    @NonNull
    public final Toolbar toolbar;

    // 에디터 툴바
    @NonNull
    public final EditorToolbar toolbarEditor;

    // 에디터 상세 툴바
    @NonNull
    public final EditorDetailToolbar toolbarEditorDetail;

    // Toolbar 취소
    @NonNull
    public final AppCompatTextView tvCancel;

    // Toolbar 완료
    @NonNull
    public final AppCompatTextView tvComplete;

    // 게시판 이름 표시
    @NonNull
    public final AppCompatTextView tvPostKind;

    // 안내 메시지
    @NonNull
    public final AppCompatTextView tvTutorialMessage;

    // 폴더 정보 UI
    @NonNull
    public final PostWriteFolderView vFolder;

    // 예약 설정 컴포넌트
    @NonNull
    public final PostWriteReservationView vReservation;

    // 게시글 작성 ViewModel
    @Bindable
    protected PostWriteViewModel mPostWriteViewModel;

    /**
     * Parameters follow field order, not layout order. The implementation passes bindings slots
     * 11, 17, 3, 4, 13, 10, 14, 12, 19, 15, 7, 6, 16, 8, 9, 1, 18, 5, 2 in this sequence, so
     * reordering either side silently swaps same-typed views such as the four dividers.
     */
    protected ActivityAlbumWriteV2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout clContainer,
            @NonNull ConstraintLayout clTutorialMessage, @NonNull View divider,
            @NonNull View divider1, @NonNull View dividerTitle, @NonNull View dividerToolbar,
            @NonNull HtmlEditor etContents, @NonNull AppCompatEditText etTitle,
            @NonNull AppCompatImageView ivTriangle, @NonNull RecyclerView rvFiles,
            @NonNull Toolbar toolbar, @NonNull EditorToolbar toolbarEditor,
            @NonNull EditorDetailToolbar toolbarEditorDetail, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvComplete, @NonNull AppCompatTextView tvPostKind,
            @NonNull AppCompatTextView tvTutorialMessage, @NonNull PostWriteFolderView vFolder,
            @NonNull PostWriteReservationView vReservation) {
        // The implementation passes 5 for _localFieldCount, one slot for each LiveData it observes
        // on the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clTutorialMessage = clTutorialMessage;
        this.divider = divider;
        this.divider1 = divider1;
        this.dividerTitle = dividerTitle;
        this.dividerToolbar = dividerToolbar;
        this.etContents = etContents;
        this.etTitle = etTitle;
        this.ivTriangle = ivTriangle;
        this.rvFiles = rvFiles;
        this.toolbar = toolbar;
        this.toolbarEditor = toolbarEditor;
        this.toolbarEditorDetail = toolbarEditorDetail;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvPostKind = tvPostKind;
        this.tvTutorialMessage = tvTutorialMessage;
        this.vFolder = vFolder;
        this.vReservation = vReservation;
    }

    /**
     * Returns the value of the postWriteViewModel property.
     */
    @Nullable
    public PostWriteViewModel getPostWriteViewModel() {
        // Returns whatever was last passed to setPostWriteViewModel, or null before the first
        // call.
        return mPostWriteViewModel;
    }

    /**
     * Sets the postWriteViewModel property to the specified value.
     */
    public abstract void setPostWriteViewModel(@Nullable PostWriteViewModel newPostWriteViewModel);

    @NonNull
    public static ActivityAlbumWriteV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumWriteV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAlbumWriteV2Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_album_write_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlbumWriteV2Binding inflate(@NonNull LayoutInflater inflater) {
        // The result starts with a null view model, so the views it drives are bound from null
        // values until setPostWriteViewModel is called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumWriteV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is fixed to null and attachToRoot to false here, so the returned root view has no
        // parent.
        return (ActivityAlbumWriteV2Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_album_write_v2, null, false, component);
    }

    public static ActivityAlbumWriteV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlbumWriteV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from activity_album_write_v2 and casts
        // it; ViewDataBinding's bind(component, view, layoutId) does the lookup.
        return (ActivityAlbumWriteV2Binding) bind(component, view, R.layout.activity_album_write_v2);
    }
}
