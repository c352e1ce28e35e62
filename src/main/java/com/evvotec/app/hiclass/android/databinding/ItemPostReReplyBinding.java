/*
 * Declares the view references and bindable variables for a reply row layout, plus the static
 * factories that inflate or bind that layout. Concrete subclasses supply the setters; those
 * setters fill the protected fields returned by the getters and drive the view updates. inflate
 * and bind pass the item_post_re_reply layout id to ViewDataBinding, which creates the binding
 * object for it.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

/**
 * Each view field is final and assigned once in the constructor, so callers reach the row's views
 * directly without looking them up.
 */
abstract public class ItemPostReReplyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attachContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFileName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAttachThumb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSecret;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAttachFilenameModified;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAttachThumbModified;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContents;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFiles;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Written only by subclass setters; getItem returns it as stored, and null means no comment is
     * bound.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.net.model.PostCommentDto mItem;
    @Bindable
    protected java.lang.Boolean mIsMyReply;
    @Bindable
    protected java.lang.Boolean mIsVisibleMenu;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already located and are stored as given.
     */
    protected ItemPostReReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout attachContainer
        , androidx.appcompat.widget.AppCompatImageButton btnAction
        , androidx.constraintlayout.widget.ConstraintLayout clFileName
        , androidx.appcompat.widget.AppCompatImageView ivAttachThumb
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatImageView ivSecret
        , androidx.appcompat.widget.AppCompatImageView ivThumb
        , androidx.appcompat.widget.AppCompatTextView tvAttachFilenameModified
        , androidx.appcompat.widget.AppCompatTextView tvAttachThumbModified
        , androidx.appcompat.widget.AppCompatTextView tvContents
        , androidx.appcompat.widget.AppCompatTextView tvDate
        , androidx.appcompat.widget.AppCompatTextView tvFiles
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachContainer = attachContainer;
        this.btnAction = btnAction;
        this.clFileName = clFileName;
        this.ivAttachThumb = ivAttachThumb;
        this.ivIcon = ivIcon;
        this.ivSecret = ivSecret;
        this.ivThumb = ivThumb;
        this.tvAttachFilenameModified = tvAttachFilenameModified;
        this.tvAttachThumbModified = tvAttachThumbModified;
        this.tvContents = tvContents;
        this.tvDate = tvDate;
        this.tvFiles = tvFiles;
        this.tvName = tvName;
    }

    /**
     * Implementations store the comment and decide which views to refresh; getItem reads back the
     * stored field.
     */
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostCommentDto item);

    @Nullable
    public com.evvotec.app.hiclass.android.net.model.PostCommentDto getItem() {
        return mItem;
    }

    public abstract void setIsMyReply(@Nullable java.lang.Boolean IsMyReply);

    @Nullable
    public java.lang.Boolean getIsMyReply() {
        return mIsMyReply;
    }

    public abstract void setIsVisibleMenu(@Nullable java.lang.Boolean IsVisibleMenu);

    @Nullable
    public java.lang.Boolean getIsVisibleMenu() {
        return mIsVisibleMenu;
    }

    @NonNull
    public static ItemPostReReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostReReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostReReplyBinding>inflateInternal(inflater, R.layout.item_post_re_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPostReReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostReReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPostReReplyBinding>inflateInternal(inflater, R.layout.item_post_re_reply, null, false, component);
    }
    /**
     * Wraps an already inflated view; the view must come from item_post_re_reply, since the result
     * is cast to this type.
     */
    public static ItemPostReReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPostReReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostReReplyBinding)bind(component, view, R.layout.item_post_re_reply);
    }
}
