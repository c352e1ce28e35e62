/*
 * Gives typed access to the views of the activity_find_my_sns_account layout: the phone and
 * certification-number inputs, the buttons that request and confirm that number, the error, guide
 * and timer texts, a customer-center button and the included toolbar. Callers get an instance only
 * through the static inflate and bind factories. Each factory passes this class's layout id to the
 * data binding library, which returns the concrete subclass that fills the final fields once at
 * construction.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityFindMySnsAccountBinding extends ViewDataBinding {

	@NonNull
	public final Button btnCertNumberConfirm;

	@NonNull
	public final AppCompatButton btnCustomerCenter;

	@NonNull
	public final Button btnReqCertNumber;

	@NonNull
	public final ConstraintLayout clRepromptMessage;

	@NonNull
	public final EditText etCertNumber;

	@NonNull
	public final EditText etPhone;

	/**
	 * Holds the binding of an included layout rather than a View, so the toolbar's own views are
	 * reached through this object and its getRoot().
	 */
	@NonNull
	public final ToolbarBinding toolbar;

	@NonNull
	public final AppCompatTextView tvDescription1;

	@NonNull
	public final TextView tvErrMsg;

	@NonNull
	public final TextView tvErrMsg2;

	@NonNull
	public final TextView tvFindMySnsAccountGuide;

	@NonNull
	public final TextView tvInputAuthNumberGuide;

	@NonNull
	public final TextView tvTimer;

	/**
	 * _localFieldCount is the number of observable slots the base class tracks; the subclass in
	 * this package passes 1, the slot for the toolbar binding.
	 */
	protected ActivityFindMySnsAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button btnCertNumberConfirm, AppCompatButton btnCustomerCenter, Button btnReqCertNumber,
			ConstraintLayout clRepromptMessage, EditText etCertNumber, EditText etPhone, ToolbarBinding toolbar,
			AppCompatTextView tvDescription1, TextView tvErrMsg, TextView tvErrMsg2, TextView tvFindMySnsAccountGuide,
			TextView tvInputAuthNumberGuide, TextView tvTimer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCertNumberConfirm = btnCertNumberConfirm;
		this.btnCustomerCenter = btnCustomerCenter;
		this.btnReqCertNumber = btnReqCertNumber;
		this.clRepromptMessage = clRepromptMessage;
		this.etCertNumber = etCertNumber;
		this.etPhone = etPhone;
		this.toolbar = toolbar;
		this.tvDescription1 = tvDescription1;
		this.tvErrMsg = tvErrMsg;
		this.tvErrMsg2 = tvErrMsg2;
		this.tvFindMySnsAccountGuide = tvFindMySnsAccountGuide;
		this.tvInputAuthNumberGuide = tvInputAuthNumberGuide;
		this.tvTimer = tvTimer;
	}

	/**
	 * Uses the default binding component; if attachToRoot is true the inflated tree is added to
	 * root, otherwise root only supplies layout parameters.
	 */
	@NonNull
	public static ActivityFindMySnsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFindMySnsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return (ActivityFindMySnsAccountBinding) ViewDataBinding.<ActivityFindMySnsAccountBinding>inflateInternal(
				inflater, R.layout.activity_find_my_sns_account, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the caller must place getRoot() itself,
	 * for example with setContentView.
	 */
	@NonNull
	public static ActivityFindMySnsAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityFindMySnsAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (ActivityFindMySnsAccountBinding) ViewDataBinding.<ActivityFindMySnsAccountBinding>inflateInternal(
				inflater, R.layout.activity_find_my_sns_account, null, false, component);
	}

	/**
	 * The view must already have been inflated from activity_find_my_sns_account, because the
	 * lookup is keyed by that layout id.
	 */
	public static ActivityFindMySnsAccountBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityFindMySnsAccountBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityFindMySnsAccountBinding) bind(component, view, R.layout.activity_find_my_sns_account);
	}
}
