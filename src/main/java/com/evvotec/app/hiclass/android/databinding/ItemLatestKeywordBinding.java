/*
 * Abstract binding for a recent-keyword row whose layout root is its only view, so no typed view
 * fields are declared. It holds a keyword string and an Integer position for the subclass to bind.
 * The inflate and bind overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated ones, which inflate or attach R.layout.item_latest_keyword.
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

public abstract class ItemLatestKeywordBinding extends ViewDataBinding {
    @Bindable
    protected String mKeyword;

    @Bindable
    protected Integer mPosition;

    protected ItemLatestKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No view fields to pass on; only the root and the local field count go to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword(@Nullable String Keyword);

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemLatestKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLatestKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLatestKeywordBinding>inflateInternal(inflater, R.layout.item_latest_keyword, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLatestKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLatestKeywordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ItemLatestKeywordBinding>inflateInternal(inflater, R.layout.item_latest_keyword, null, false, component);
    }
    public static ItemLatestKeywordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLatestKeywordBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_latest_keyword.
        return (ItemLatestKeywordBinding)bind(component, view, R.layout.item_latest_keyword);
    }
}
