/*
 * Holds the view references and three bindable variables (post, writer flag and show-post-name
 * flag) for the item_post_board layout, and leaves the setters abstract. The static inflate and
 * bind methods create or attach a binding through the data binding runtime for that layout id.
 * Views are passed in once through the constructor and never change afterwards.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;
import com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView;
import com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView;

public abstract class ItemPostBoardBinding extends ViewDataBinding {

    /**
     * The getters return whatever the abstract setters last stored here, and null before any set.
     */
    @Bindable
    protected PostDto mItem;
    @Bindable
    protected Boolean mIsWriter;
    @Bindable
    protected Boolean mIsShowPostName;
    public final AppCompatTextView btnLike;
    public final AppCompatTextView btnReply;
    public final AppCompatTextView btnScrap;
    public final LinearLayout llReadCount;
    public final PostListThumbnailView thumbnail;
    public final AppCompatTextView tvContents;
    public final AppCompatTextView tvFiles;
    public final AppCompatTextView tvLikeCount;
    public final ConstraintLayout vFooter;
    public final PostListHeaderView vHeader;
    public final HomeworkStatusView vStatus;

    /**
     * _localFieldCount is handed to the base class as the number of observable fields this binding
     * watches. The view arguments arrive already found in the inflated layout and are stored as
     * fixed references.
     */
    protected ItemPostBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView btnLike, AppCompatTextView btnReply, AppCompatTextView btnScrap,
        LinearLayout llReadCount, PostListThumbnailView thumbnail, AppCompatTextView tvContents,
        AppCompatTextView tvFiles, AppCompatTextView tvLikeCount, ConstraintLayout vFooter,
        PostListHeaderView vHeader, HomeworkStatusView vStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.btnReply = btnReply;
        this.btnScrap = btnScrap;
        this.llReadCount = llReadCount;
        this.thumbnail = thumbnail;
        this.tvContents = tvContents;
        this.tvFiles = tvFiles;
        this.tvLikeCount = tvLikeCount;
        this.vFooter = vFooter;
        this.vHeader = vHeader;
        this.vStatus = vStatus;
    }

    /**
     * Implementations store the post and schedule a rebind so the views pick it up.
     */
    public abstract void setItem(@Nullable PostDto Item);

    @Nullable
    public PostDto getItem() {
        return mItem;
    }

    public abstract void setIsWriter(@Nullable Boolean IsWriter);

    @Nullable
    public Boolean getIsWriter() {
        return mIsWriter;
    }

    public abstract void setIsShowPostName(@Nullable Boolean IsShowPostName);

    @Nullable
    public Boolean getIsShowPostName() {
        return mIsShowPostName;
    }

    @NonNull
    public static ItemPostBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostBoardBinding>inflateInternal(inflater, R.layout.item_post_board, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPostBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ItemPostBoardBinding>inflateInternal(inflater, R.layout.item_post_board, null, false, component);
    }
    @NonNull
    public static ItemPostBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that has already been inflated from
        // item_post_board and casts it to this type.
        return (ItemPostBoardBinding)bind(component, view, R.layout.item_post_board);
    }
}
