/*
 * Declares the binding for a homeletter subscription row. It holds the subscription button and
 * message text views and the bindable item, and its static factories inflate or bind the
 * item_post_homeletter_subscription layout and cast the result to this type. A concrete subclass
 * supplies setItem and the binding logic.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;

public abstract class ItemPostHomeletterSubscriptionBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton btnHomeletterSubscription;

	@NonNull
	public final TextView tvMessage;

	/**
	 * Changed only through setItem in the subclass, which also schedules a rebind. getItem returns
	 * what was stored, which may be null.
	 */
	@Bindable
	protected PostDto mItem;

	protected ItemPostHomeletterSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton btnHomeletterSubscription, TextView tvMessage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnHomeletterSubscription = btnHomeletterSubscription;
		this.tvMessage = tvMessage;
	}

	@Nullable
	public PostDto getItem() {
		return mItem;
	}

	public abstract void setItem(@Nullable PostDto Item);

	@NonNull
	public static ItemPostHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default DataBindingComponent from DataBindingUtil, which is null unless one
		// was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemPostHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated root is added to the given parent.
		return (ItemPostHomeletterSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_homeletter_subscription, root, attachToRoot, component);
	}

	@NonNull
	public static ItemPostHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemPostHomeletterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and attachToRoot false, so the caller must add the returned root
		// view itself.
		return (ItemPostHomeletterSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_homeletter_subscription, null, false, component);
	}

	public static ItemPostHomeletterSubscriptionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemPostHomeletterSubscriptionBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Binds a view that is already inflated from this layout instead of inflating a new tree.
		return (ItemPostHomeletterSubscriptionBinding)bind(component, view, R.layout.item_post_homeletter_subscription);
	}
}
