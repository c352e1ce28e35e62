/*
 * Declares the binding type for the activity_note_write_v2 layout. It holds the layout's views as
 * public final fields and a single bindable PostWriteViewModel variable. The static inflate and
 * bind methods create or attach an instance. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with this layout's resource id. Storing the view model and triggering a rebind
 * is left to a subclass through the abstract setter.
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

/**
 * Abstract, so inflate and bind return whichever subclass the data binding library supplies for
 * this layout. Callers use the fields and the view-model accessors declared here.
 */
public abstract class ActivityNoteWriteV2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTutorialMessage;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View dividerTitle;
    @NonNull
    public final android.view.View dividerToolbar;
    @NonNull
    public final com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor etContents;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTriangle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFiles;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar toolbarEditor;
    @NonNull
    public final com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar toolbarEditorDetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvComplete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostKind;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTutorialMessage;
    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView vFolder;
    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView vReservation;
    @Bindable
    protected com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel mPostWriteViewModel;

    /**
     * Takes each view already resolved from the inflated layout and stores it once. Because the
     * fields are final, their references never change after construction.
     */
    protected ActivityNoteWriteV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , androidx.constraintlayout.widget.ConstraintLayout clTutorialMessage
        , android.view.View divider
        , android.view.View divider1
        , android.view.View dividerTitle
        , android.view.View dividerToolbar
        , com.evvotec.app.hiclass.android.ui.common.editor.HtmlEditor etContents
        , androidx.appcompat.widget.AppCompatEditText etTitle
        , androidx.appcompat.widget.AppCompatImageView ivTriangle
        , androidx.recyclerview.widget.RecyclerView rvFiles
        , androidx.appcompat.widget.Toolbar toolbar
        , com.evvotec.app.hiclass.android.ui.common.editor.EditorToolbar toolbarEditor
        , com.evvotec.app.hiclass.android.ui.common.editor.EditorDetailToolbar toolbarEditorDetail
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvComplete
        , androidx.appcompat.widget.AppCompatTextView tvPostKind
        , androidx.appcompat.widget.AppCompatTextView tvTutorialMessage
        , com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteFolderView vFolder
        , com.evvotec.app.hiclass.android.refactoring.ui.common.component.PostWriteReservationView vReservation
    ) {
        // _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass
        // can register.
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
     * Implemented by a subclass, which is expected to store the value in mPostWriteViewModel and
     * schedule the bound views to update.
     */
    public abstract void setPostWriteViewModel(@Nullable com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel PostWriteViewModel);
    /**
     * Returns whatever the setter last stored, or null if it was never set.
     */
    @Nullable
    public com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel getPostWriteViewModel() {
        return mPostWriteViewModel;
    }
    /**
     * Passing a parent with attachToRoot false uses it only for layout parameters. Passing true
     * adds the new views to it.
     */
    @NonNull
    public static ActivityNoteWriteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoteWriteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_note_write_v2 and returns its binding. The cast
        // assumes the binding made for that layout is of this type.
        return (ActivityNoteWriteV2Binding)ViewDataBinding.inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.activity_note_write_v2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
     * a view tree.
     */
    @NonNull
    public static ActivityNoteWriteV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoteWriteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag match the one-argument inflate above, differing
        // only in the component passed.
        return (ActivityNoteWriteV2Binding)ViewDataBinding.inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.activity_note_write_v2, null, false, component);
    }
    /**
     * Binds a view tree that is already inflated, such as one set with setContentView, using the
     * default component.
     */
    @NonNull
    public static ActivityNoteWriteV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoteWriteV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's resource id, so the result matches
        // activity_note_write_v2.
        return (ActivityNoteWriteV2Binding)bind(component, view, com.evvotec.app.hiclass.android.R.layout.activity_note_write_v2);
    }
}
