/*
 * Gives public access to the eleven id-bearing views of the reply search-result row and holds the
 * bindable ReplyModel; a subclass implements setItem. Every static inflate and bind overload
 * funnels into inflateInternal or ViewDataBinding.bind with
 * R.layout.item_class_search_result_reply. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemClassSearchResultReplyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardFile;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivEmoji;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFileIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLockIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFileName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Holds the model last passed to setItem. getItem returns it unchanged, and the implementing
     * subclass reads it when rebinding.
     */
    @Bindable
    protected com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.ReplyModel mItem;
    /**
     * _localFieldCount is forwarded to ViewDataBinding. The view arguments are stored in the order
     * received, so a subclass must pass them in exactly this order.
     */
    protected ItemClassSearchResultReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.card.MaterialCardView cardFile
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.utils.widget.ImageFilterView ivEmoji
        , androidx.appcompat.widget.AppCompatImageView ivFileIcon
        , androidx.appcompat.widget.AppCompatImageView ivLockIcon
        , androidx.appcompat.widget.AppCompatImageView ivProfile
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvDate
        , androidx.appcompat.widget.AppCompatTextView tvFileName
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cardFile = cardFile;
        this.clRoot = clRoot;
        this.ivEmoji = ivEmoji;
        this.ivFileIcon = ivFileIcon;
        this.ivLockIcon = ivLockIcon;
        this.ivProfile = ivProfile;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvFileName = tvFileName;
        this.tvName = tvName;
    }
    /**
     * Implementations store the model and schedule a rebind; the views do not change until the
     * pending bindings execute.
     */
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.ReplyModel Item);
    @Nullable
    public com.evvotec.app.hiclass.android.refactoring.model.ClassDetailResultModel.ReplyModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemClassSearchResultReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassSearchResultReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemClassSearchResultReplyBinding>inflateInternal(inflater, R.layout.item_class_search_result_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClassSearchResultReplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassSearchResultReplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemClassSearchResultReplyBinding>inflateInternal(inflater, R.layout.item_class_search_result_reply, null, false, component);
    }
    /**
     * For a view that has already been inflated. The view should be the root of an
     * item_class_search_result_reply layout, since the result is cast to this type.
     */
    public static ItemClassSearchResultReplyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClassSearchResultReplyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemClassSearchResultReplyBinding)bind(component, view, R.layout.item_class_search_result_reply);
    }
}
