/*
 * Exposes typed references to the views of the share-bundle-message layout and holds the post
 * model that the layout shows. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_share_bundle_message layout id, and
 * the base library builds the matching concrete binding. The view fields are set once in the
 * constructor. The post model lives in mPostData and is replaced only through the abstract
 * setPostData, which the subclass implements to mark the model dirty and schedule a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel;

public abstract class ActivityShareBundleMessageBinding extends ViewDataBinding {
	@NonNull
	public final MaterialButton btnConfirm;
	@NonNull
	public final MaterialCardView cdPost;
	@NonNull
	public final AppCompatEditText etMessage;
	@NonNull
	public final AppCompatImageView ivBack;
	@NonNull
	public final MaterialToolbar toolbar;
	@NonNull
	public final AppCompatTextView tvCategory;
	@NonNull
	public final AppCompatTextView tvContent;
	@NonNull
	public final AppCompatTextView tvTitle;
	/**
	 * Bindings read this when they run, and null is allowed.
	 */
	@Bindable
	protected ChatShareModel mPostData;

	protected ActivityShareBundleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                            MaterialButton btnConfirm, MaterialCardView cdPost,
	                                            AppCompatEditText etMessage, AppCompatImageView ivBack,
	                                            MaterialToolbar toolbar, AppCompatTextView tvCategory,
	                                            AppCompatTextView tvContent, AppCompatTextView tvTitle) {
		// _localFieldCount tells the base class how many observable sources it tracks by index.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnConfirm = btnConfirm;
		this.cdPost = cdPost;
		this.etMessage = etMessage;
		this.ivBack = ivBack;
		this.toolbar = toolbar;
		this.tvCategory = tvCategory;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	/**
	 * Implementations store the value, set a dirty bit and request a rebind, so callers use this
	 * setter instead of writing mPostData.
	 */
	public abstract void setPostData(@Nullable ChatShareModel PostData);

	@Nullable
	public ChatShareModel getPostData() {
		return mPostData;
	}

	@NonNull
	public static ActivityShareBundleMessageBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent, so callers need not supply one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityShareBundleMessageBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated tree is added to root, and root may be null.
		return
			    ViewDataBinding.<ActivityShareBundleMessageBinding>inflateInternal(inflater, R.layout.activity_share_bundle_message, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityShareBundleMessageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityShareBundleMessageBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable Object component) {
		// With no parent and no attaching, the caller must place the returned root view.
		return
			    ViewDataBinding.<ActivityShareBundleMessageBinding>inflateInternal(inflater, R.layout.activity_share_bundle_message, null, false, component);
	}

	public static ActivityShareBundleMessageBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityShareBundleMessageBinding bind(@NonNull android.view.View view,
	                                                     @Nullable Object component) {
		// The layout id lets the base bind choose the binding class for the given view.
		return (ActivityShareBundleMessageBinding)bind(component, view, R.layout.activity_share_bundle_message);
	}
}
