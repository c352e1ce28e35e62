/*
 * Holds typed references to the views of the activity_album_write layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * factories come in pairs: the short form supplies DataBindingUtil's default component, and the
 * long form hands the layout id to ViewDataBinding and casts the result to this type. All fields
 * are final and set once in the constructor, so each view reference stays fixed for the life of
 * the binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityAlbumWriteBinding extends ViewDataBinding {

    // 사진/동영상 버튼
    @NonNull
    public final TextView btnPhotoVideo;

    // 취소 버튼
    @NonNull
    public final TextView btnToolbarCancel;

    /**
     * Toolbar text view; the implementation fills it from bindings slot 5, which is mapped from
     * R.id.btn_toolbar_class.
     */
    @NonNull
    public final TextView btnToolbarClass;

    // 저장 버튼
    @NonNull
    public final TextView btnToolbarDone;

    // 앨범 글 작성
    @NonNull
    public final EditText etContents;

    // 루트
    @NonNull
    public final ConstraintLayout rootView;

    // 첨부물 (파일 등)
    @NonNull
    public final RecyclerView rvAttach;

    // 툴바
    @NonNull
    public final Toolbar toolbar;

    // 제목
    @NonNull
    public final TextView toolbarTitle;

    // 사진/동영상 컨테이너
    @NonNull
    public final LinearLayout vFooter;

    /**
     * The subclass constructor must pass arguments in exactly this order. Swapping two of the
     * same-typed TextViews would still compile but would point each field at the wrong view.
     */
    protected ActivityAlbumWriteBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView btnPhotoVideo,
            @NonNull TextView btnToolbarCancel, @NonNull TextView btnToolbarClass,
            @NonNull TextView btnToolbarDone, @NonNull EditText etContents,
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAttach,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull LinearLayout vFooter) {
        // _localFieldCount sizes the slots ViewDataBinding keeps for observed values; the
        // implementation passes 0 because this layout observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhotoVideo = btnPhotoVideo;
        this.btnToolbarCancel = btnToolbarCancel;
        this.btnToolbarClass = btnToolbarClass;
        this.btnToolbarDone = btnToolbarDone;
        this.etContents = etContents;
        this.rootView = rootView;
        this.rvAttach = rvAttach;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.vFooter = vFooter;
    }

    @NonNull
    public static ActivityAlbumWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAlbumWriteBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_album_write, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlbumWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAlbumWriteBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_album_write, null, false, component);
    }

    public static ActivityAlbumWriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlbumWriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited three-argument bind does the lookup for a view whose root came from
        // R.layout.activity_album_write; this overload only casts the result.
        return (ActivityAlbumWriteBinding) bind(component, view, R.layout.activity_album_write);
    }
}
