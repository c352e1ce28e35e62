/*
 * Declares the binding for a homework post row. It has public fields for the views of the
 * item_post_homework layout, two bindable variables (the writer flag and the post item), and
 * static factories that inflate or bind that layout. The view fields are fixed at construction
 * from views the subclass resolves, and setting the variables is left to the subclass's setters.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView;

public abstract class ItemPostHomeworkBinding extends ViewDataBinding {
	@NonNull
	public final Barrier barrierTop;

	@NonNull
	public final TextView btnLike;

	@NonNull
	public final ImageButton btnMore;

	@NonNull
	public final TextView btnReply;

	@NonNull
	public final TextView btnScrap;

	@NonNull
	public final LinearLayout llReadCount;

	@NonNull
	public final PostListThumbnailView thumbnail;

	@NonNull
	public final TextView tvContents;

	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvDeadline;

	@NonNull
	public final TextView tvFiles;

	@NonNull
	public final TextView tvMustRead;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvPostPermission;

	@NonNull
	public final TextView tvPostType;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final ConstraintLayout vFooter;

	@NonNull
	public final ConstraintLayout vHeader;

	/**
	 * Both variables may be null, and the getters return them as stored with no default.
	 */
	@Bindable
	protected Boolean mIsWriter;

	@Bindable
	protected PostDto mItem;

	protected ItemPostHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Barrier barrierTop, TextView btnLike, ImageButton btnMore, TextView btnReply, TextView btnScrap,
			LinearLayout llReadCount, PostListThumbnailView thumbnail, TextView tvContents, TextView tvDate,
			TextView tvDeadline, TextView tvFiles, TextView tvMustRead, TextView tvName, TextView tvPostPermission,
			TextView tvPostType, TextView tvTitle, ConstraintLayout vFooter, ConstraintLayout vHeader) {
		// _localFieldCount is the number of observable fields the subclass tracks. The view
		// arguments are stored by position, so a subclass must pass them in exactly this parameter
		// order.
		super(_bindingComponent, _root, _localFieldCount);
		this.barrierTop = barrierTop;
		this.btnLike = btnLike;
		this.btnMore = btnMore;
		this.btnReply = btnReply;
		this.btnScrap = btnScrap;
		this.llReadCount = llReadCount;
		this.thumbnail = thumbnail;
		this.tvContents = tvContents;
		this.tvDate = tvDate;
		this.tvDeadline = tvDeadline;
		this.tvFiles = tvFiles;
		this.tvMustRead = tvMustRead;
		this.tvName = tvName;
		this.tvPostPermission = tvPostPermission;
		this.tvPostType = tvPostType;
		this.tvTitle = tvTitle;
		this.vFooter = vFooter;
		this.vHeader = vHeader;
	}

	@Nullable
	public PostDto getItem() {
		return mItem;
	}

	/**
	 * Subclasses store the item and decide which views to refresh.
	 */
	public abstract void setItem(@Nullable PostDto Item);

	@Nullable
	public Boolean getIsWriter() {
		return mIsWriter;
	}

	/**
	 * Same contract as setItem, for the writer flag.
	 */
	public abstract void setIsWriter(@Nullable Boolean IsWriter);

	@NonNull
	public static ItemPostHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Delegates to the four-argument form using the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemPostHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated root is added to the given parent; the result is
		// cast to this type.
		return (ItemPostHomeworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_homework, root, attachToRoot, component);
	}

	@NonNull
	public static ItemPostHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemPostHomeworkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the parent's layout params are not applied and the caller must
		// attach the view.
		return (ItemPostHomeworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_homework, null, false, component);
	}

	public static ItemPostHomeworkBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemPostHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
		// Attaches a binding to a view already inflated from this layout rather than inflating a
		// new tree.
		return (ItemPostHomeworkBinding)bind(component, view, R.layout.item_post_homework);
	}
}
