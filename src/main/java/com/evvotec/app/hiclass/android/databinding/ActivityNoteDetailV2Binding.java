/*
 * Declares the typed holder of views and variables for the activity_note_detail_v2 layout. The
 * constructor stores each view in a public final field, including the bindings of the included
 * loading and toolbar layouts. Five bindable variables carry the translation, post and post-detail
 * view models plus the reply and action listeners. Their setters are abstract, so the concrete
 * subclass decides how a variable change reaches the views, while the getters only return the
 * stored field. Static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.ReplyHeaderView;
import com.evvotec.app.hiclass.android.refactoring.ui.search.ShowPrevReplyButton;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailActionView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyThumbView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailViewModel;
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationV2View;
import com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

/**
 * Abstract, so callers obtain an instance from the inflate or bind methods below rather than
 * constructing one.
 */
public abstract class ActivityNoteDetailV2Binding extends ViewDataBinding {
    @NonNull
    public final PostDetailActionView actionView;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ShowPrevReplyButton btnShowPrevReply;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final View dividerReply;
    /**
     * layoutLoading and toolbar are bindings of included layouts, not views. Their views are
     * reached through each binding's own fields.
     */
    @NonNull
    public final LoadingBinding layoutLoading;
    @NonNull
    public final PostDetailReplyThumbView replyThumb;
    @NonNull
    public final PostDetailReplyView replyView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NestedScrollView rvContent;
    @NonNull
    public final RecyclerView rvReply;
    @NonNull
    public final StickerKeyboardView stickerContainer;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final AppCompatTextView tvFolder;
    @NonNull
    public final TextView tvPostPermission;
    @NonNull
    public final PostDetailHeaderView vHeader;
    @NonNull
    public final ReplyHeaderView vReplyHeader;
    @NonNull
    public final TranslationV2View vTranslate;
    @NonNull
    public final WebView webView;
    /**
     * Each of these holds the last value passed to its abstract setter and stays null until then.
     * The matching getter returns it unchanged.
     */
    @Bindable
    protected TranslationViewModel mTranslateViewModel;
    @Bindable
    protected PostViewModel mPostViewModel;
    @Bindable
    protected PostDetailReplyView.OnPostReplyListener mPostReplyListener;
    @Bindable
    protected PostDetailActionView.OnPostActionListener mPostActionListener;
    @Bindable
    protected PostDetailViewModel mPostDetailViewModel;

    /**
     * Parameters arrive in the same order as the fields. _localFieldCount tells ViewDataBinding
     * how many observed local fields the subclass tracks.
     */
    protected ActivityNoteDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            PostDetailActionView actionView, Space bottomSpace, ShowPrevReplyButton btnShowPrevReply,
            ConstraintLayout clContent, View dividerReply, LoadingBinding layoutLoading,
            PostDetailReplyThumbView replyThumb, PostDetailReplyView replyView, ConstraintLayout rootView,
            NestedScrollView rvContent, RecyclerView rvReply, StickerKeyboardView stickerContainer,
            ToolbarBinding toolbar, AppCompatTextView tvFolder, TextView tvPostPermission, PostDetailHeaderView vHeader,
            ReplyHeaderView vReplyHeader, TranslationV2View vTranslate, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.bottomSpace = bottomSpace;
        this.btnShowPrevReply = btnShowPrevReply;
        this.clContent = clContent;
        this.dividerReply = dividerReply;
        this.layoutLoading = layoutLoading;
        this.replyThumb = replyThumb;
        this.replyView = replyView;
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.rvReply = rvReply;
        this.stickerContainer = stickerContainer;
        this.toolbar = toolbar;
        this.tvFolder = tvFolder;
        this.tvPostPermission = tvPostPermission;
        this.vHeader = vHeader;
        this.vReplyHeader = vReplyHeader;
        this.vTranslate = vTranslate;
        this.webView = webView;
    }

    /**
     * Abstract, so the effect of a call on the views depends on the concrete subclass. The getter
     * below only reads the field.
     */
    public abstract void setTranslateViewModel(@Nullable TranslationViewModel translateViewModel);

    @Nullable
    public TranslationViewModel getTranslateViewModel() {
        return mTranslateViewModel;
    }

    public abstract void setPostViewModel(@Nullable PostViewModel postViewModel);

    @Nullable
    public PostViewModel getPostViewModel() {
        return mPostViewModel;
    }

    public abstract void setPostReplyListener(
            @Nullable PostDetailReplyView.OnPostReplyListener postReplyListener);

    @Nullable
    public PostDetailReplyView.OnPostReplyListener getPostReplyListener() {
        return mPostReplyListener;
    }

    public abstract void setPostActionListener(
            @Nullable PostDetailActionView.OnPostActionListener postActionListener);

    @Nullable
    public PostDetailActionView.OnPostActionListener getPostActionListener() {
        return mPostActionListener;
    }

    public abstract void setPostDetailViewModel(
            @Nullable PostDetailViewModel postDetailViewModel);

    @Nullable
    public PostDetailViewModel getPostDetailViewModel() {
        return mPostDetailViewModel;
    }

    /**
     * Delegates to the deprecated four-argument overload with DataBindingUtil's default component.
     * With attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityNoteDetailV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteDetailV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to activity_note_detail_v2, so this overload cannot inflate any
        // other layout into this binding type.
        return ViewDataBinding.<ActivityNoteDetailV2Binding>inflateInternal(inflater, R.layout.activity_note_detail_v2, root, attachToRoot, component);
    }

    /**
     * Same path without a parent; it forwards the default component to the two-argument overload.
     */
    @NonNull
    public static ActivityNoteDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoteDetailV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, the returned root view stays
        // detached and no parent layout params are applied to it.
        return ViewDataBinding.<ActivityNoteDetailV2Binding>inflateInternal(inflater, R.layout.activity_note_detail_v2, null, false, component);
    }

    /**
     * For a view that is already inflated, such as an activity's content view, this attaches the
     * binding instead of inflating again.
     */
    public static ActivityNoteDetailV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoteDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tree came from activity_note_detail_v2, since that layout id
        // is passed along with it.
        return (ActivityNoteDetailV2Binding)bind(component, view, R.layout.activity_note_detail_v2);
    }
}
