/*
 * Declares the view fields and bindable variables of the note post list row built from the
 * item_post_note layout, plus static factories that inflate or bind that layout. Subclasses supply
 * setItem and setIsWriter, which store into mItem and mIsWriter; the getters just return those
 * fields. The inflate and bind overloads without a component pass the default component from
 * DataBindingUtil on to the component overloads, which load item_post_note and cast the result to
 * this type.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView;

/**
 * Abstract, so a concrete subclass implements the two setters; each view field is final and
 * assigned once in the constructor.
 */
public abstract class ItemPostNoteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierTop;
    @NonNull
    public final android.widget.TextView btnLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnReply;
    @NonNull
    public final android.widget.TextView btnScrap;
    @NonNull
    public final android.widget.LinearLayout llReadCount;
    @NonNull
    public final com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView thumbnail;
    @NonNull
    public final android.widget.TextView tvContents;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFiles;
    @NonNull
    public final android.widget.TextView tvMustRead;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vFooter;
    /**
     * The header is a nested binding for an included layout rather than a plain view, so its own
     * views and variables are reached through it.
     */
    @NonNull
    public final CellMultiLinePostHeaderBinding vHeader;
    /**
     * Marked Bindable so notifyPropertyChanged calls from subclass setters reach observers of this
     * property; it stays null until setItem stores a value.
     */
    @Bindable
    protected PostDto mItem;
    @Bindable
    protected Boolean mIsWriter;

    /**
     * _localFieldCount is passed on unchanged to ViewDataBinding, and each view argument is stored
     * into its matching public final field.
     */
    protected ItemPostNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierTop, TextView btnLike, AppCompatTextView btnReply,
        TextView btnScrap, LinearLayout llReadCount,
        PostListThumbnailView thumbnail, TextView tvContents, AppCompatTextView tvFiles,
        TextView tvMustRead, TextView tvTitle, ConstraintLayout vFooter,
        CellMultiLinePostHeaderBinding vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.btnLike = btnLike;
        this.btnReply = btnReply;
        this.btnScrap = btnScrap;
        this.llReadCount = llReadCount;
        this.thumbnail = thumbnail;
        this.tvContents = tvContents;
        this.tvFiles = tvFiles;
        this.tvMustRead = tvMustRead;
        this.tvTitle = tvTitle;
        this.vFooter = vFooter;
        this.vHeader = vHeader;
    }
    public abstract void setItem(@Nullable PostDto Item);
    @Nullable
    public PostDto getItem() {
        return mItem;
    }
    /**
     * getIsWriter below returns the stored Boolean, which may be null, so a caller needing a
     * primitive must handle that case.
     */
    public abstract void setIsWriter(@Nullable Boolean IsWriter);
    @Nullable
    public Boolean getIsWriter() {
        return mIsWriter;
    }
    @NonNull
    public static ItemPostNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemPostNoteBinding)androidx.databinding.ViewDataBinding.<ItemPostNoteBinding>inflateInternal(inflater, R.layout.item_post_note, root, attachToRoot, component));
    }
    @NonNull
    public static ItemPostNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPostNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return ((ItemPostNoteBinding)androidx.databinding.ViewDataBinding.<ItemPostNoteBinding>inflateInternal(inflater, R.layout.item_post_note, null, false, component));
    }
    public static ItemPostNoteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPostNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view inflated from item_post_note, using the given
        // component, cast to this type.
        return (ItemPostNoteBinding)bind(component, view, R.layout.item_post_note);
    }
}
