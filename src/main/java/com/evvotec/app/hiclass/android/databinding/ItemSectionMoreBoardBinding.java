/*
 * Declares the binding for the item_section_more_board layout. It exposes each bound view as a
 * public final field and keeps the bound SectionMoreModel in a bindable field. The static inflate
 * and bind methods create or attach a binding for that layout, and the simpler overloads pass the
 * default binding component. A concrete subclass supplies setItem and the code that copies the
 * model into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;

/**
 * The view fields are assigned once in the constructor, so callers reach the views directly
 * without any id lookups.
 */
public abstract class ItemSectionMoreBoardBinding extends ViewDataBinding {
  
    @Bindable
    protected SectionMoreModel mItem;
    public final AppCompatTextView btnLike;
    public final AppCompatTextView btnReply;
    public final AppCompatTextView btnScrap;
    public final LinearLayout llReadCount;
    public final RecyclerView rvPhotos;
    public final NewPostListThumbnailView thumbView;
    public final ReadMoreTextView tvContent;
    public final AppCompatTextView tvFiles;
    public final AppCompatTextView tvLikeCount;
    public final ConstraintLayout vFooter;
    public final PostListHeaderView vHeader;

    /**
     * Receives views already resolved by the subclass's mapping step. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ItemSectionMoreBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView btnLike,
        AppCompatTextView btnReply,
        AppCompatTextView btnScrap,
        LinearLayout llReadCount,
        RecyclerView rvPhotos,
        NewPostListThumbnailView thumbView,
        ReadMoreTextView tvContent,
        AppCompatTextView tvFiles,
        AppCompatTextView tvLikeCount,
        ConstraintLayout vFooter,
        PostListHeaderView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.btnReply = btnReply;
        this.btnScrap = btnScrap;
        this.llReadCount = llReadCount;
        this.rvPhotos = rvPhotos;
        this.thumbView = thumbView;
        this.tvContent = tvContent;
        this.tvFiles = tvFiles;
        this.tvLikeCount = tvLikeCount;
        this.vFooter = vFooter;
        this.vHeader = vHeader;
    }
    /**
     * Implementations are expected to store the item and schedule a rebind, not to update views
     * immediately.
     */
    public abstract void setItem(@Nullable SectionMoreModel Item);
    @Nullable
    public SectionMoreModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemSectionMoreBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionMoreBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal builds a binding for item_section_more_board, the only
        // layout this method names.
        return (ItemSectionMoreBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_board, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSectionMoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSectionMoreBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so root layout parameters from the XML are not resolved
        // against any container.
        return (ItemSectionMoreBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_board, null, false, component);
    }
    public static ItemSectionMoreBoardBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSectionMoreBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id, and the result is cast to this binding
        // type.
        return (ItemSectionMoreBoardBinding)bind(component, view, R.layout.item_section_more_board);
    }
}
