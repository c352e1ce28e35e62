/*
 * Declares the binding for the item_post_album row. Its public final fields hold the header,
 * thumbnail, text, read-count and footer views, and its protected bindable fields hold the item
 * and the writer flag, which a subclass's setters fill. Every static inflate and bind method
 * resolves to that one layout id, and the shorter overloads supply DataBindingUtil's default
 * component.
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

public abstract class ItemPostAlbumBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnLike;
    @NonNull
    public final AppCompatTextView btnReply;
    @NonNull
    public final AppCompatTextView btnScrap;
    @NonNull
    public final LinearLayout llReadCount;
    @NonNull
    public final PostListThumbnailView thumbnail;
    @NonNull
    public final AppCompatTextView tvContents;
    @NonNull
    public final AppCompatTextView tvFiles;
    @NonNull
    public final AppCompatTextView tvPostPermission;
    @NonNull
    public final ConstraintLayout vFooter;
    @NonNull
    public final PostListHeaderView vHeader;
    /**
     * Written only through the subclass setters; getItem returns whatever was last set, possibly
     * null.
     */
    @Bindable
    protected PostDto mItem;
    /**
     * A Boolean, so it can be null as well as true or false; getIsWriter returns it as stored.
     */
    @Bindable
    protected Boolean mIsWriter;
    /**
     * Stores the views that a subclass pulls from its mapped view array. The superclass receives
     * the component, the root and the observed-field count.
     */
    protected ItemPostAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnLike,
                                   AppCompatTextView btnReply, AppCompatTextView btnScrap, LinearLayout llReadCount,
                                   PostListThumbnailView thumbnail, AppCompatTextView tvContents,
                                   AppCompatTextView tvFiles, AppCompatTextView tvPostPermission,
                                   ConstraintLayout vFooter, PostListHeaderView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.btnReply = btnReply;
        this.btnScrap = btnScrap;
        this.llReadCount = llReadCount;
        this.thumbnail = thumbnail;
        this.tvContents = tvContents;
        this.tvFiles = tvFiles;
        this.tvPostPermission = tvPostPermission;
        this.vFooter = vFooter;
        this.vHeader = vHeader;
    }

    /**
     * Left to the subclass, which decides how setting the item reaches the views.
     */
    public abstract void setItem(@Nullable PostDto item);

    @Nullable
    public PostDto getItem() {
        return mItem;
    }

    public abstract void setIsWriter(@Nullable Boolean isWriter);

    @Nullable
    public Boolean getIsWriter() {
        return mIsWriter;
    }

    /**
     * Passes the default component. attachToRoot decides whether the inflated row is added to
     * root.
     */
    @NonNull
    public static ItemPostAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostAlbumBinding>inflateInternal(inflater, R.layout.item_post_album, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add the root view.
     */
    @NonNull
    public static ItemPostAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPostAlbumBinding>inflateInternal(inflater, R.layout.item_post_album, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must come from item_post_album, because the
     * result is cast to this type.
     */
    public static ItemPostAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostAlbumBinding) bind(component, view, R.layout.item_post_album);
    }
}
