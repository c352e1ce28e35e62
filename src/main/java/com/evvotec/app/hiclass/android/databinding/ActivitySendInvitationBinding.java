/*
 * Exposes typed references to the views of the send-invitation layout and holds one bindable
 * reference to the screen object, and offers static entry points that inflate that layout or
 * attach to an existing view tree. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_send_invitation layout id, and the
 * base library then builds the binding class registered for that layout. The view fields are set
 * once by the constructor and never change afterwards. The screen reference lives in mDatalist and
 * is replaced only through the abstract setter, which the subclass implements to schedule a
 * rebind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.SendInvitationActivity;

public abstract class ActivitySendInvitationBinding extends ViewDataBinding {
	@NonNull
	public final Button btnAdd;
	@NonNull
	public final EditText etPhoneNumber;
	@NonNull
	public final LoadingSecondBinding loadingSecond;
	@NonNull
	public final RecyclerView rvList;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final TextView tvInviteMemberInputDesc;
	@NonNull
	public final TextView tvSend;
	@NonNull
	public final TextView tvToolbarCancel;
	@Bindable
	protected SendInvitationActivity mDatalist;

	protected ActivitySendInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                        Button btnAdd, EditText etPhoneNumber, LoadingSecondBinding loadingSecond,
	                                        RecyclerView rvList, Toolbar toolbar, TextView tvInviteMemberInputDesc,
	                                        TextView tvSend, TextView tvToolbarCancel) {
		// _localFieldCount tells the base class how many observable sources it can track, each by
		// a small integer index.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnAdd = btnAdd;
		this.etPhoneNumber = etPhoneNumber;
		this.loadingSecond = loadingSecond;
		this.rvList = rvList;
		this.toolbar = toolbar;
		this.tvInviteMemberInputDesc = tvInviteMemberInputDesc;
		this.tvSend = tvSend;
		this.tvToolbarCancel = tvToolbarCancel;
	}

	/**
	 * Implementations store the value, mark it dirty and request a rebind, so callers go through
	 * this setter instead of writing mDatalist directly.
	 */
	public abstract void setDatalist(@Nullable SendInvitationActivity Datalist);

	@Nullable
	public SendInvitationActivity getDatalist() {
		return mDatalist;
	}

	@NonNull
	public static ActivitySendInvitationBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent, so callers need not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivitySendInvitationBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return
			    ViewDataBinding.<ActivitySendInvitationBinding>inflateInternal(inflater, R.layout.activity_send_invitation, root, attachToRoot, component);
	}

	@NonNull
	public static ActivitySendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivitySendInvitationBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable Object component) {
		// With a null parent and no attaching, the caller must place the returned root view
		// itself.
		return
			    ViewDataBinding.<ActivitySendInvitationBinding>inflateInternal(inflater, R.layout.activity_send_invitation, null, false, component);
	}

	public static ActivitySendInvitationBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivitySendInvitationBinding bind(@NonNull android.view.View view,
	                                                 @Nullable Object component) {
		// The layout id tells the base bind which binding class to build for the given view.
		return (ActivitySendInvitationBinding)bind(component, view, R.layout.activity_send_invitation);
	}
}
