/*
 * Exposes the single image view of the PDF-viewer item layout, plus factory methods that create a
 * binding for R.layout.item_pdf_viewer or attach one to an existing view. The layout declares no
 * data variable, so callers set the image through ivPdf directly.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemPdfViewerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPdf;


    protected ItemPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivPdf
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; ivPdf is final
        // and is set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPdf = ivPdf;
    }

    @NonNull
    public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPdfViewerBinding)ViewDataBinding.<ItemPdfViewerBinding>inflateInternal(inflater, R.layout.item_pdf_viewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root gets no layout params from a container until the caller
        // adds it to one.
        return (ItemPdfViewerBinding)ViewDataBinding.<ItemPdfViewerBinding>inflateInternal(inflater, R.layout.item_pdf_viewer, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPdfViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPdfViewerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPdfViewerBinding)bind(bindingComponent, view, R.layout.item_pdf_viewer);
    }
}
