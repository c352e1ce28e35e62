/*
 * Holds the two views of the convenient-service card, cvRoot and tvTitle, plus five bindable
 * variables: the title, the icon, two nullable new-state flags and a click callback. Each setter
 * is abstract, and each getter returns the stored field. The static inflate and bind overloads all
 * resolve to R.layout.item_convenient_service2, using the default binding component when none is
 * given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ItemConvenientService2Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Drawable mIcon;
    /**
     * These are boxed Booleans, so null is a distinct third state from false; the subclass decides
     * how null is shown.
     */
    @Bindable
    protected Boolean mIsNewBadge;
    @Bindable
    protected Boolean mIsNew;
    /**
     * The click handler is a no-argument Kotlin function returning Unit. getOnClick returns
     * whatever was last set, which may be null.
     */
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnClick;
    /**
     * Only the two views that carry ids are passed in. The other variables are not views and are
     * set later through the abstract setters.
     */
    protected ItemConvenientService2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvRoot
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvRoot = cvRoot;
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIcon(@Nullable Drawable Icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
    public abstract void setIsNewBadge(@Nullable Boolean IsNewBadge);
    @Nullable
    public Boolean getIsNewBadge() {
        return mIsNewBadge;
    }
    public abstract void setIsNew(@Nullable Boolean IsNew);
    @Nullable
    public Boolean getIsNew() {
        return mIsNew;
    }
    public abstract void setOnClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClick);
    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnClick() {
        return mOnClick;
    }
    /**
     * Forwards to the component-taking overload with DataBindingUtil.getDefaultComponent(),
     * keeping the caller's root and attachToRoot.
     */
    @NonNull
    public static ItemConvenientService2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConvenientService2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConvenientService2Binding>inflateInternal(inflater, R.layout.item_convenient_service2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConvenientService2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConvenientService2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemConvenientService2Binding>inflateInternal(inflater, R.layout.item_convenient_service2, null, false, component);
    }
    /**
     * Binds an already-inflated view. The view should be the root of item_convenient_service2,
     * since the result is cast to this type.
     */
    public static ItemConvenientService2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConvenientService2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemConvenientService2Binding)bind(component, view, R.layout.item_convenient_service2);
    }
}
