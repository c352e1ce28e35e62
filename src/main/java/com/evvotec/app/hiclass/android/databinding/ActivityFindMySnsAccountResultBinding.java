/*
 * Gives typed access to the activity_find_my_sns_account_result layout: eight buttons, a result
 * text, a phone text and the included toolbar binding. Instances come from the static inflate and
 * bind factories. Each factory hands this class's layout id to the data binding library, which
 * builds the concrete subclass that sets the final fields once.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityFindMySnsAccountResultBinding extends ViewDataBinding {

	@NonNull
	public final Button btnApple;

	@NonNull
	public final Button btnFindAgain;

	@NonNull
	public final Button btnGoogle;

	@NonNull
	public final Button btnGyeongsangnamdoForEducation;

	@NonNull
	public final Button btnIscream;

	@NonNull
	public final Button btnKakao;

	@NonNull
	public final Button btnNaver;

	@NonNull
	public final Button btnStart;

	/**
	 * A binding for the included toolbar layout, not a View; its views are reached through it.
	 */
	@NonNull
	public final ToolbarBinding toolbar;

	@NonNull
	public final TextView tvFindMySnsAccountResult;

	@NonNull
	public final TextView tvPhone;

	/**
	 * _localFieldCount is 1 when the subclass in this package constructs it, for the observed
	 * toolbar slot.
	 */
	protected ActivityFindMySnsAccountResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button btnApple, Button btnFindAgain, Button btnGoogle, Button btnGyeongsangnamdoForEducation,
			Button btnIscream, Button btnKakao, Button btnNaver, Button btnStart, ToolbarBinding toolbar,
			TextView tvFindMySnsAccountResult, TextView tvPhone) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnApple = btnApple;
		this.btnFindAgain = btnFindAgain;
		this.btnGoogle = btnGoogle;
		this.btnGyeongsangnamdoForEducation = btnGyeongsangnamdoForEducation;
		this.btnIscream = btnIscream;
		this.btnKakao = btnKakao;
		this.btnNaver = btnNaver;
		this.btnStart = btnStart;
		this.toolbar = toolbar;
		this.tvFindMySnsAccountResult = tvFindMySnsAccountResult;
		this.tvPhone = tvPhone;
	}

	/**
	 * Uses the default component; with attachToRoot false, root only provides layout parameters.
	 */
	@NonNull
	public static ActivityFindMySnsAccountResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFindMySnsAccountResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityFindMySnsAccountResultBinding) ViewDataBinding
				.<ActivityFindMySnsAccountResultBinding>inflateInternal(inflater,
						R.layout.activity_find_my_sns_account_result, root, attachToRoot, component);
	}

	/**
	 * Inflates detached with a null parent; the caller is responsible for adding getRoot() to the
	 * screen.
	 */
	@NonNull
	public static ActivityFindMySnsAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFindMySnsAccountResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ActivityFindMySnsAccountResultBinding) ViewDataBinding
				.<ActivityFindMySnsAccountResultBinding>inflateInternal(inflater,
						R.layout.activity_find_my_sns_account_result, null, false, component);
	}

	/**
	 * Valid only for a view inflated from activity_find_my_sns_account_result, since the lookup
	 * uses that layout id.
	 */
	public static ActivityFindMySnsAccountResultBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityFindMySnsAccountResultBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityFindMySnsAccountResultBinding) bind(component, view,
				R.layout.activity_find_my_sns_account_result);
	}
}
