/*
 * Gives typed access to the activity_health_check layout: a confirm button, a nested scroll view,
 * guide texts, and two included layouts, a toolbar and a loading view, each exposed as its own
 * binding. Instances come only from the static inflate and bind factories. Each one passes this
 * layout id to the data binding library, which builds the concrete subclass that fills the final
 * fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityHealthCheckBinding extends ViewDataBinding {

	@NonNull
	public final Button btnConfirm;

	@NonNull
	public final TextView btnShouldWeb;

	/**
	 * A binding for the included loading layout, not a View. The subclass observes it in slot 1,
	 * next to the toolbar in slot 0.
	 */
	@NonNull
	public final LoadingBinding layoutLoading;

	@NonNull
	public final NestedScrollView nsv;

	@NonNull
	public final ToolbarBinding toolbar;

	@NonNull
	public final TextView tvGuide2;

	@NonNull
	public final TextView userGuide;

	/**
	 * _localFieldCount is 2 from the subclass in this package, one slot for each included binding.
	 */
	protected ActivityHealthCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm,
			TextView btnShouldWeb, LoadingBinding layoutLoading, NestedScrollView nsv, ToolbarBinding toolbar,
			TextView tvGuide2, TextView userGuide) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnConfirm = btnConfirm;
		this.btnShouldWeb = btnShouldWeb;
		this.layoutLoading = layoutLoading;
		this.nsv = nsv;
		this.toolbar = toolbar;
		this.tvGuide2 = tvGuide2;
		this.userGuide = userGuide;
	}

	/**
	 * Uses the default component; root receives the tree only when attachToRoot is true.
	 */
	@NonNull
	public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (ActivityHealthCheckBinding) ViewDataBinding.<ActivityHealthCheckBinding>inflateInternal(inflater,
				R.layout.activity_health_check, root, attachToRoot, component);
	}

	/**
	 * Inflates without a parent, so the caller must attach getRoot().
	 */
	@NonNull
	public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityHealthCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityHealthCheckBinding) ViewDataBinding.<ActivityHealthCheckBinding>inflateInternal(inflater,
				R.layout.activity_health_check, null, false, component);
	}

	/**
	 * The view must come from activity_health_check, because the lookup is keyed by that layout
	 * id.
	 */
	public static ActivityHealthCheckBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityHealthCheckBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityHealthCheckBinding) bind(component, view, R.layout.activity_health_check);
	}
}
