/*
 * Declares the typed handle for the item_class_search_result_post layout, holding fifteen view
 * references and the bound ClassDetailResultModel.PostModel item. A concrete subclass locates the
 * views and passes them in through the protected constructor. setItem is abstract, so that
 * subclass is where the item gets stored and the views get updated. The static inflate and bind
 * factories resolve the layout id and cast the result to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel;

public abstract class ItemClassSearchResultPostBinding extends ViewDataBinding {
    /**
     * Bindable so that notifyPropertyChanged on the item's id reaches listeners; it is null until
     * setItem runs.
     */
    @Bindable
    protected ClassDetailResultModel.PostModel mItem;
    /**
     * A ConstraintLayout Barrier, which takes its position from the views it references and draws
     * nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFileIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReplyIcon;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivThumbnail;
    /**
     * Holds the post's file list; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFiles;
    /**
     * space1, space2 and vPostTypeGubun are typed as plain View, so only View methods are
     * reachable without a cast.
     */
    @NonNull
    public final android.view.View space1;
    @NonNull
    public final android.view.View space2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDeadline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFileCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostedDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.view.View vPostTypeGubun;

    protected ItemClassSearchResultPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierContent
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatImageView ivFileIcon
        , androidx.appcompat.widget.AppCompatImageView ivReplyIcon
        , androidx.constraintlayout.utils.widget.ImageFilterView ivThumbnail
        , androidx.recyclerview.widget.RecyclerView rvFiles
        , android.view.View space1
        , android.view.View space2
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvDeadline
        , androidx.appcompat.widget.AppCompatTextView tvFileCount
        , androidx.appcompat.widget.AppCompatTextView tvPostType
        , androidx.appcompat.widget.AppCompatTextView tvPostedDate
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vPostTypeGubun
    ) {
        // Every view is stored once in a final field; six AppCompatTextView parameters sit in a
        // row, so a swapped argument compiles but binds a field to the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierContent = barrierContent;
        this.clRoot = clRoot;
        this.ivFileIcon = ivFileIcon;
        this.ivReplyIcon = ivReplyIcon;
        this.ivThumbnail = ivThumbnail;
        this.rvFiles = rvFiles;
        this.space1 = space1;
        this.space2 = space2;
        this.tvContent = tvContent;
        this.tvDeadline = tvDeadline;
        this.tvFileCount = tvFileCount;
        this.tvPostType = tvPostType;
        this.tvPostedDate = tvPostedDate;
        this.tvTitle = tvTitle;
        this.vPostTypeGubun = vPostTypeGubun;
    }
    /**
     * getItem returns whatever the implementation stores in mItem.
     */
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.PostModel Item);
    @Nullable
    public com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.PostModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemClassSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Entry point without a component; the binding uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only while this layout id maps to a binding of this type.
        return (ItemClassSearchResultPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_class_search_result_post, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassSearchResultPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attach false, so the root view comes back unattached.
        return (ItemClassSearchResultPostBinding)ViewDataBinding.<ItemClassSearchResultPostBinding>inflateInternal(inflater, R.layout.item_class_search_result_post, null, false, component);
    }
    public static ItemClassSearchResultPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassSearchResultPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating one.
        return (ItemClassSearchResultPostBinding)bind(component, view, R.layout.item_class_search_result_post);
    }
}
