/*
 * Declares the view fields and the item slot for the album post list item, and the static
 * factories that create it from the item_section_more_album layout. The constructor only stores
 * the views it is given and passes the component, root and local field count up to
 * ViewDataBinding. Each inflate or bind overload without a component looks up DataBindingUtil's
 * default component and forwards to the overload that takes one. setItem is abstract, so storing
 * the item and scheduling the rebind is left to a concrete subclass, while getItem just returns
 * the stored mItem.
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

public abstract class ItemSectionMoreAlbumBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnLike;
    @NonNull
    public final AppCompatTextView btnReply;
    @NonNull
    public final AppCompatTextView btnScrap;
    @NonNull
    public final LinearLayout llReadCount;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final NewPostListThumbnailView thumbView;
    @NonNull
    public final ReadMoreTextView tvContent;
    @NonNull
    public final AppCompatTextView tvFiles;
    @NonNull
    public final AppCompatTextView tvLikeCount;
    @NonNull
    public final ConstraintLayout vFooter;
    @NonNull
    public final PostListHeaderView vHeader;
    @Bindable
    protected SectionMoreModel mItem;
    /**
     * The view parameters must already be cast to the right types; they are stored unchanged and
     * none of them may be null.
     */
    protected ItemSectionMoreAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnLike, AppCompatTextView btnReply,
            AppCompatTextView btnScrap, LinearLayout llReadCount, RecyclerView rvPhotos, NewPostListThumbnailView thumbView,
            ReadMoreTextView tvContent, AppCompatTextView tvFiles, AppCompatTextView tvLikeCount,
            ConstraintLayout vFooter, PostListHeaderView vHeader) {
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
    public abstract void setItem(@Nullable SectionMoreModel Item);
    @Nullable
    public SectionMoreModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemSectionMoreAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that do not supply a DataBindingComponent get the
        // app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionMoreAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the album layout and returns its binding; attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.<ItemSectionMoreAlbumBinding>inflateInternal(inflater, R.layout.item_section_more_album, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSectionMoreAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionMoreAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view is created detached, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<ItemSectionMoreAlbumBinding>inflateInternal(inflater, R.layout.item_section_more_album, null, false, component);
    }
    public static ItemSectionMoreAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionMoreAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated; the cast expects the view to come from the
        // album layout named here.
        return (ItemSectionMoreAlbumBinding)bind(component, view, R.layout.item_section_more_album);
    }
}
