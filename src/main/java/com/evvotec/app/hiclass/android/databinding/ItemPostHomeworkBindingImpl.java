/*
 * Binds one homework post row in a list to its views: setItem and setIsWriter store the values and
 * mark dirty bits, and requestRebind later runs executeBindings, which reads the PostDto once and
 * pushes text, colors, drawables and visibility into the views. The dirty bits are item (0x1),
 * isWriter (0x2) and a full-refresh bit (0x4). Higher bits are set only on a local copy during a
 * pass, to record which branch of each condition was taken. Six click listeners, made once in the
 * constructor, all funnel into _internalCallbackOnClick, which forwards the click to the item's
 * own onClicked listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Implements the callback Listener so the six OnClickListener objects can call back into this
 * binding with their numeric source id.
 */
public class ItemPostHomeworkBindingImpl extends ItemPostHomeworkBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, keyed by resource id to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 19 follow the expression-bound views in slots 0 to 16, so mapBindings is
        // sized to 20.
        sViewsWithIds.put(R.id.barrier_top, 17);
        sViewsWithIds.put(R.id.thumbnail, 18);
        sViewsWithIds.put(R.id.v_footer, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The read-count text view, bound by slot 16 only, with no field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * The callback fields are numbered independently of their source ids; for example, mCallback27
     * carries id 1 and is attached to the root view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Finds every view in the inflated row by walking the tree once with mapBindings, then hands
     * the resulting array to the private constructor.
     */
    public ItemPostHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings indexed exactly as sIncludes and sViewsWithIds describe; a wrong slot would
     * cause a ClassCastException on the casts below.
     */
    private ItemPostHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the view tags that mapBindings used to locate the views, so the tags are free
        // again.
        this.btnLike.setTag(null);
        this.btnMore.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.llReadCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvContents.setTag(null);
        this.tvDate.setTag(null);
        this.tvDeadline.setTag(null);
        this.tvFiles.setTag(null);
        this.tvMustRead.setTag(null);
        this.tvName.setTag(null);
        this.tvPostPermission.setTag(null);
        this.tvPostType.setTag(null);
        this.tvTitle.setTag(null);
        this.vHeader.setTag(null);
        // Registers this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // Each listener's second argument is the source id that selects a case in
        // _internalCallbackOnClick.
        mCallback30 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        // Forces the first pass to bind everything, including the click listeners, which are
        // attached only under the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x4 alone satisfies the 0x5, 0x6 and 0x4
                // masks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, until executeBindings has taken its snapshot
     * and cleared the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 74 means item and 73 means isWriter. Any other id returns false
     * so the caller knows the layout has no such variable; a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (73 == variableId) {
            setIsWriter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        // The field is written before the lock is taken; executeBindings reads mItem only after it
        // has cleared the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own properties, then schedules a rebind instead of
        // binding synchronously.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        // Only the tvPostPermission visibility depends on this value, under the 0x6 mask.
        this.mIsWriter = IsWriter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and, per mask, computes values for the views and applies
     * them: 0x5 covers item content, 0x4 covers the listeners and 0x6 covers the isWriter
     * visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during this pass marks a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves every read below at null or false, so the views are cleared instead
        // of the pass throwing.
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isWriter = mIsWriter;
        java.lang.String itemListPostContent = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> itemFiles = null;
        java.lang.String itemGetParentUri = null;
        java.lang.String itemDisplayPosted = null;
        com.evvotec.app.hiclass.android.net.model.WriteUser itemWriteUser = null;
        java.lang.String itemVersion = null;
        java.lang.Long itemCommentCount = null;
        java.lang.Long itemLikeCount = null;
        java.lang.Long itemPostReadUserCount = null;
        java.lang.String itemPostTitle = null;
        java.lang.String itemPostStatus = null;
        java.lang.Boolean itemIsRead = null;
        java.lang.Boolean itemPostMustRead = null;
        java.lang.String itemPostType = null;
        boolean itemIsAdminWriter = false;
        java.lang.String itemDisplayDeadline = null;
        java.util.ArrayList<java.lang.String> itemUserType = null;
        boolean itemIsShowShare = false;
        java.lang.Boolean itemPostCommentUsed = null;
        java.lang.Boolean itemScrap = null;
        java.lang.Boolean itemLike = null;
        boolean itemLikeGetValue = false;
        boolean itemIsReadGetValue = false;
        boolean itemPostCommentUsedGetValue = false;
        boolean itemScrapGetValue = false;
        boolean itemIsReservedGetValue = false;
        boolean itemIsTemporaryGetValue = false;
        boolean itemDisplayDeadlineJavaLangObjectNull = false;
        boolean itemPostTitleJavaLangObjectNull = false;
        boolean itemPostTitleLengthInt0 = false;
        boolean itemPostTitleEmpty = false;
        boolean itemIsReservedOrTemporary = false;
        java.lang.String likeCountText = null;
        java.lang.String replyCountText = null;
        java.lang.String itemPostReadUserCountToString = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.graphics.drawable.Drawable scrapDrawable = null;
        int headerColor = 0;
        int nameColor = 0;
        int postPermissionColor = 0;
        int deadlineColor = 0;
        int replyVisibility = 0;
        int titleVisibility = 0;
        int reservedDateColor = 0;
        int dateColor = 0;

        // Runs when the item changed or a full refresh was requested, and reads every PostDto
        // property once.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.postMustRead
                    itemPostMustRead = item.getPostMustRead();
                    // read item.displayPosted
                    itemDisplayPosted = item.getDisplayPosted();
                    // read item.like
                    itemLike = item.isLike();
                    // read item.isAdminWriter
                    itemIsAdminWriter = item.isAdminWriter();
                    // read item.isShowShare
                    itemIsShowShare = item.isShowShare();
                    // read item.displayDeadline
                    itemDisplayDeadline = item.getDisplayDeadline();
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.postReadUserCount
                    itemPostReadUserCount = item.getPostReadUserCount();
                    // read item.postCommentUsed
                    itemPostCommentUsed = item.getPostCommentUsed();
                    // read item.writeUser
                    itemWriteUser = item.getWriteUser();
                    // read item.postType
                    itemPostType = item.getPostType();
                    // read item.listPostContent
                    itemListPostContent = item.getListPostContent();
                    // read item.version
                    itemVersion = item.getVersion();
                    // read item.parentUri
                    itemGetParentUri = item.getParentUri();
                    // read item.isScrap
                    itemScrap = item.isScrap();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.postStatus
                    itemPostStatus = item.getPostStatus();
                    // read item.userType
                    itemUserType = item.getUserType();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.files
                    itemFiles = item.getFiles();
                }


                // read ViewDataBinding.safeUnbox(item.like)
                itemLikeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLike);
                // read item.displayDeadline != null
                itemDisplayDeadlineJavaLangObjectNull = (itemDisplayDeadline) != (null);
                // read ViewDataBinding.safeUnbox(item.isRead)
                itemIsReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRead);
                // read String.format(btnLike.getResources().getString(R.string.like_count), item.likeCount)
                likeCountText = java.lang.String.format(this.btnLike.getResources().getString(R.string.like_count), itemLikeCount);
                // read ViewDataBinding.safeUnbox(item.postCommentUsed)
                itemPostCommentUsedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPostCommentUsed);
                // read ViewDataBinding.safeUnbox(item.isScrap)
                itemScrapGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemScrap);
                // read String.format(btnReply.getResources().getString(R.string.reply_count), item.commentCount)
                replyCountText = java.lang.String.format(this.btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
                // read item.postTitle == null
                itemPostTitleJavaLangObjectNull = (itemPostTitle) == (null);

            // These branch bits exist only in the local copy. They gate the later blocks that read
            // only what the chosen branch needs.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLikeGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x100 for a read post enables the isReserved read below; an unread post skips
                // it, because its date color is always text_sel.
                if(itemIsReadGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPostCommentUsedGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemScrapGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The two bits are mutually exclusive: 0x800000 (title not null) allows the length
                // check, and 0x1000000 (title null) skips it.
                if(itemPostTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // A null count leaves the read-count text null.
                if (itemPostReadUserCount != null) {
                    // read item.postReadUserCount.toString()
                    itemPostReadUserCountToString = itemPostReadUserCount.toString();
                }
                // read ViewDataBinding.safeUnbox(item.like) ? @drawable/btn_like_on_selector : @drawable/btn_like_off_selector
                likeDrawable = (itemLikeGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLike.getContext(), R.drawable.btn_like_on_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLike.getContext(), R.drawable.btn_like_off_selector));
                // read ViewDataBinding.safeUnbox(item.isRead) ? @android:color/white : @color/blue_p
                headerColor = (itemIsReadGetValue) ? (getColorFromResource(this.vHeader, android.R.color.white)) : (getColorFromResource(this.vHeader, R.color.blue_p));
                // read ViewDataBinding.safeUnbox(item.isRead) ? @color/text_date : @color/text_sel
                nameColor = (itemIsReadGetValue) ? (getColorFromResource(this.tvName, R.color.text_date)) : (getColorFromResource(this.tvName, R.color.text_sel));
                // read ViewDataBinding.safeUnbox(item.isRead) ? @color/text_date : @color/text_sel
                postPermissionColor = (itemIsReadGetValue) ? (getColorFromResource(this.tvPostPermission, R.color.text_date)) : (getColorFromResource(this.tvPostPermission, R.color.text_sel));
                // read ViewDataBinding.safeUnbox(item.isRead) ? @color/blue_p : @color/text_sel
                deadlineColor = (itemIsReadGetValue) ? (getColorFromResource(this.tvDeadline, R.color.blue_p)) : (getColorFromResource(this.tvDeadline, R.color.text_sel));
                // read ViewDataBinding.safeUnbox(item.postCommentUsed) ? View.VISIBLE : View.GONE
                replyVisibility = ((itemPostCommentUsedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(item.isScrap) ? @drawable/btn_scrap_on_selector : @drawable/btn_scrap_off_selector
                scrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnScrap.getContext(), (itemScrapGetValue) ? (R.drawable.btn_scrap_on_selector) : (R.drawable.btn_scrap_off_selector));
        }

        // Reached only when the post is read, because only then does the date color depend on
        // reserved or temporary state.
        if ((dirtyFlags & 0x100L) != 0) {

                // read ViewDataBinding.safeUnbox(item.isReserved)
                itemIsReservedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((item != null) ? (item.isReserved()) : (null));

            if((dirtyFlags & 0x100L) != 0) {
                // 0x20 (not reserved) is the only path that reads isTemporary, so isReserved
                // short-circuits the OR computed below.
                if(itemIsReservedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Example: a title of "" sets this bit and gives length 0, which makes it empty; "Math"
        // gives 4, which is not empty.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read item.postTitle.length() == 0
                itemPostTitleLengthInt0 = ((itemPostTitle != null) ? (itemPostTitle.length()) : (0)) == (0);
        }
        // Example: a null title means empty, so tvTitle is GONE; a title of "" also gives GONE;
        // "Math" gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.postTitle == null ? true : item.postTitle.length() == 0
                itemPostTitleEmpty = ((itemPostTitleJavaLangObjectNull) ? (true) : (itemPostTitleLengthInt0));

            if((dirtyFlags & 0x5L) != 0) {
                if(itemPostTitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemPostTitleEmpty ? View.GONE : View.VISIBLE
                titleVisibility = ((itemPostTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isTemporary is read only for a read post that is not reserved.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ViewDataBinding.safeUnbox(item.isTemporary)
                itemIsTemporaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox((item != null) ? (item.isTemporary()) : (null));
        }
        // Example: with isRead true, isReserved null (unboxed to false) and isTemporary true, the
        // date is coral; with both flags false it is text_date.
        if ((dirtyFlags & 0x100L) != 0) {

                // read ViewDataBinding.safeUnbox(item.isReserved) ? true : ViewDataBinding.safeUnbox(item.isTemporary)
                itemIsReservedOrTemporary = ((itemIsReservedGetValue) ? (true) : (itemIsTemporaryGetValue));

            if((dirtyFlags & 0x100L) != 0) {
                if(itemIsReservedOrTemporary) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read itemIsReservedOrTemporary ? @color/coral : @color/text_date
                reservedDateColor = (itemIsReservedOrTemporary) ? (getColorFromResource(this.tvDate, R.color.coral)) : (getColorFromResource(this.tvDate, R.color.text_date));
        }
        // An unread post always shows a text_sel date; a read post uses reservedDateColor, which
        // stays 0 unless the 0x100 block ran.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(item.isRead) ? reservedDateColor : @color/text_sel
                dateColor = (itemIsReadGetValue) ? (reservedDateColor) : (getColorFromResource(this.tvDate, R.color.text_sel));
        }
        // Views are written only after all values are computed, so each property is set once per
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, likeCountText);
            // btnMore visibility follows isShowShare, and tvDeadline, tvMustRead and
            // tvPostPermission use the same adapter with their own flags.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnMore, itemIsShowShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, replyCountText);
            this.btnReply.setVisibility(replyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, scrapDrawable);
            // Read-count visibility is decided from four values together: the parent URI, the post
            // status, the version and the admin-writer flag.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.readCountVisibility(this.llReadCount, itemGetParentUri, itemPostStatus, itemVersion, itemIsAdminWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemPostReadUserCountToString);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setNewlineReplaceHtml(this.tvContents, itemListPostContent);
            this.tvDate.setTextColor(dateColor);
            // The date is written with the board-name divider string as its prefix, after its
            // color has been set.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDatePreText(this.tvDate, this.tvDate.getResources().getString(R.string.board_name_divider), itemDisplayPosted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, itemDisplayDeadline);
            this.tvDeadline.setTextColor(deadlineColor);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvDeadline, itemDisplayDeadlineJavaLangObjectNull);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFiles);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvMustRead, itemPostMustRead);
            this.tvName.setTextColor(nameColor);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setUserName(this.tvName, itemWriteUser);
            this.tvPostPermission.setTextColor(postPermissionColor);
            // The null arguments fill adapter parameters that this layout leaves unbound.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostPermission(this.tvPostPermission, itemUserType, null);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostTitle(this.tvPostType, itemPostType, itemIsReadGetValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemPostTitle);
            this.tvTitle.setVisibility(titleVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(headerColor));
        }
        // Set only under the full-refresh bit, because the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLike.setOnClickListener(mCallback29);
            this.btnMore.setOnClickListener(mCallback28);
            this.btnReply.setOnClickListener(mCallback30);
            this.btnScrap.setOnClickListener(mCallback31);
            this.llReadCount.setOnClickListener(mCallback32);
            this.mboundView0.setOnClickListener(mCallback27);
        }
        // Either an isWriter change or a full refresh shows or hides the permission label.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvPostPermission, isWriter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.onClicked != null
        boolean itemOnClickedJavaLangObjectNull = false;
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClicked
        android.view.View.OnClickListener itemOnClicked = null;

        // Every case does the same thing: it passes the clicked view to the item's onClicked
        // listener, and nothing happens when the item or its listener is null. Ids 1 to 6 come
        // from the root, btnMore, btnLike, btnReply, btnScrap and llReadCount, so the view
        // argument is the only thing that tells the targets apart.
        switch(sourceId) {
            case 1: {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();
                    // read item.onClicked != null
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if(itemOnClickedJavaLangObjectNull) {
                        // invoke item.onClicked.onClick(v)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();
                    // read item.onClicked != null
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if(itemOnClickedJavaLangObjectNull) {
                        // invoke item.onClicked.onClick(v)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();
                    // read item.onClicked != null
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if(itemOnClickedJavaLangObjectNull) {
                        // invoke item.onClicked.onClick(v)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();
                    // read item.onClicked != null
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if(itemOnClickedJavaLangObjectNull) {
                        // invoke item.onClicked.onClick(v)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();
                    // read item.onClicked != null
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if(itemOnClickedJavaLangObjectNull) {
                        // invoke item.onClicked.onClick(v)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {
                    // read item.onClicked
                    itemOnClicked = item.getOnClicked();
                    // read item.onClicked != null
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if(itemOnClickedJavaLangObjectNull) {
                        // invoke item.onClicked.onClick(v)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isWriter
        flag 2 (0x4L): null
    flag mapping end*/
}
