/*
 * Binds one post record to a list-item view: it shows the title, author, date, body text, file
 * count, permission label, read count and like, reply and scrap buttons, and sends every click
 * back to the post's own click listener. Setters store the post, set a dirty bit and ask for a
 * rebind. On the next frame executeBindings reads the bits, takes every value it needs from the
 * post once, and pushes them into the views. The dirty-bit word is shared by setters and the
 * binding pass and is only read or written under a lock on this object. Click listeners are
 * attached once, on the first pass or after invalidateAll, and look up the current post only when
 * a click happens.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.generated.callback.OnClickListener;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.UserType;
import com.evvotec.app.hiclass.android.net.model.WriteUser;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

import java.util.ArrayList;

public class ItemPostAlbumBindingImpl extends ItemPostAlbumBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag: the thumbnail
        // goes into slot 10 and the footer into slot 11. Slots 0 to 9 are views tagged in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 10);
        sViewsWithIds.put(R.id.v_footer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root layout and the read-count text view are kept only in this class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvReadCount;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each callback carries its source id 1 to 5, and _internalCallbackOnClick receives that id: 1
     * is the root, 2 like, 3 reply, 4 scrap and 5 the read-count area.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 12-slot array from the inflated tree, slots 0 to 11, which the private
     * constructor then unpacks by index.
     */
    public ItemPostAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPostAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Clearing the tags after the views are mapped stops the layout's binding tags from being
        // mistaken for app data; setRootTag then ties the root back to this binding.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.llReadCount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReadCount = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvReadCount.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.tvPostPermission.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // The callbacks must exist before invalidateAll, because the first binding pass attaches
        // them to the views.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This schedules the first full pass, which binds the views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the post changed and 0x4 means everything changed. Assigning 0x4 here
     * replaces the all-ones value the field starts with, so the next pass runs both the post
     * branch (mask 0x5) and the listener branch (mask 0x4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-refresh bit 0x4, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 74 and 73 are the binding ids for item and isWriter. Any other id returns false so
        // the caller knows this layout has no such variable.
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
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new post.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching this binding for id 74 are told of the change, and requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        // Only stores the value. It sets no dirty bit and asks for no rebind.
        this.mIsWriter = IsWriter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter called during this pass marks
        // a fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCommentCountBtnReplyAndroidStringReplyCount = null;
        int itemPostCommentUsedViewVISIBLEViewGONE = 0;
        String itemPostReadUserCountToString = null;
        String itemListPostContent = null;
        String itemPostTitle = null;
        int itemLikeBtnLikeAndroidColorPrimaryBlueBtnLikeAndroidColorTextTxt02 = 0;
        boolean itemAdminWriter = false;
        WriteUser itemWriteUser = null;
        Boolean itemPostMustRead = null;
        Long itemPostReadUserCount = null;
        Boolean itemPostCommentUsed = null;
        Boolean itemLike = null;
        Boolean itemScrap = null;
        boolean safeUnboxItemPostCommentUsed = false;
        boolean safeUnboxItemLike = false;
        boolean safeUnboxItemScrap = false;
        String itemVersion = null;
        String itemPostStatus = null;
        String itemDisplayPosted = null;
        Long itemCommentCount = null;
        Long itemLikeCount = null;
        String itemLikeCountBtnLikeAndroidStringLikeCount = null;
        Boolean itemIsRead = null;
        ArrayList<String> itemUserType = null;
        UserType itemClassUserType = null;
        ArrayList<File> itemFiles = null;
        Drawable itemLikeBtnLikeAndroidDrawableCommonIcLikeOnBtnLikeAndroidDrawableCommonIcLikeOff = null;
        Drawable itemScrapBtnScrapAndroidDrawableCommonIcScrapOnBtnScrapAndroidDrawableCommonIcScrapOff = null;

        // Mask 0x5 is true on a post change (0x1) or a full refresh (0x4). For example, after
        // setItem alone the bits are 0x1, so the view values are recomputed but the listeners are
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null post every local keeps its default: null strings and objects, false
                // flags. safeUnbox then turns the null Booleans into false, so the reply button is
                // hidden, the like colour and icon show the off state and the scrap icon shows
                // off. The null counts are still passed to String.format.
                if (mItem != null) {
                    // read mItem.postMustRead
                    itemPostMustRead = mItem.getPostMustRead();
                    // read mItem.displayPosted
                    itemDisplayPosted = mItem.getDisplayPosted();
                    // read mItem.postReadUserCount
                    itemPostReadUserCount = mItem.getPostReadUserCount();
                    // read mItem.postCommentUsed
                    itemPostCommentUsed = mItem.getPostCommentUsed();
                    // read mItem.writeUser
                    itemWriteUser = mItem.getWriteUser();
                    // read mItem.like
                    itemLike = mItem.isLike();
                    // read mItem.listPostContent
                    itemListPostContent = mItem.getListPostContent();
                    // read mItem.version
                    itemVersion = mItem.getVersion();
                    // read mItem.scrap
                    itemScrap = mItem.isScrap();
                    // read mItem.classUserType
                    itemClassUserType = mItem.getClassUserType();
                    // read mItem.adminWriter
                    itemAdminWriter = mItem.isAdminWriter();
                    // read mItem.commentCount
                    itemCommentCount = mItem.getCommentCount();
                    // read mItem.postStatus
                    itemPostStatus = mItem.getPostStatus();
                    // read mItem.isRead
                    itemIsRead = mItem.isRead();
                    // read mItem.userType
                    itemUserType = mItem.getUserType();
                    // read mItem.postTitle
                    itemPostTitle = mItem.getPostTitle();
                    // read mItem.files
                    itemFiles = mItem.getFiles();
                    // read mItem.likeCount
                    itemLikeCount = mItem.getLikeCount();
                }


                // read mItem.postReadUserCount.toString()
                itemPostReadUserCountToString = (itemPostReadUserCount) != null ? itemPostReadUserCount.toString() : null;


                // read safeUnbox(mItem.postCommentUsed)
                safeUnboxItemPostCommentUsed = ViewDataBinding.safeUnbox(itemPostCommentUsed);
                // read safeUnbox(mItem.like)
                safeUnboxItemLike = ViewDataBinding.safeUnbox(itemLike);
                // read safeUnbox(mItem.scrap)
                safeUnboxItemScrap = ViewDataBinding.safeUnbox(itemScrap);
                // read String.format(@string/reply_count, mItem.commentCount)
                itemCommentCountBtnReplyAndroidStringReplyCount = String.format(btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
                // read String.format(@string/like_count, mItem.likeCount)
                itemLikeCountBtnLikeAndroidStringLikeCount = String.format(btnLike.getResources().getString(R.string.like_count), itemLikeCount);
            // These extra bits record which side of each condition was taken for this pass. They
            // live only in the local copy and are not written back to the field.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemPostCommentUsed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemLike) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemScrap) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read mItem.postCommentUsed ? View.VISIBLE : View.GONE
                itemPostCommentUsedViewVISIBLEViewGONE = ((safeUnboxItemPostCommentUsed) ? (View.VISIBLE) : (View.GONE));
                // read mItem.like ? @color/primary_blue : @color/text_txt_02
                itemLikeBtnLikeAndroidColorPrimaryBlueBtnLikeAndroidColorTextTxt02 = ((safeUnboxItemLike) ? (getColorFromResource(btnLike, R.color.primary_blue)) : (getColorFromResource(btnLike, R.color.text_txt_02)));
                // read mItem.like ? @drawable/common_ic_like_on : @drawable/common_ic_like_off
                itemLikeBtnLikeAndroidDrawableCommonIcLikeOnBtnLikeAndroidDrawableCommonIcLikeOff = ((safeUnboxItemLike) ? (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_on)) : (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.common_ic_like_off)));
                // read mItem.scrap ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
                itemScrapBtnScrapAndroidDrawableCommonIcScrapOnBtnScrapAndroidDrawableCommonIcScrapOff = ((safeUnboxItemScrap) ? (AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_on)) : (AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_off)));
        }
            // All post-driven views are updated together whenever the post changed. For a post
            // with like = true the like button gets the on icon, primary_blue text and the
            // formatted like count.
            if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setDrawableStart(this.btnLike, itemLikeBtnLikeAndroidDrawableCommonIcLikeOnBtnLikeAndroidDrawableCommonIcLikeOff);
                TextViewBindingAdapter.setText(this.btnLike, itemLikeCountBtnLikeAndroidStringLikeCount);
                this.btnLike.setTextColor(itemLikeBtnLikeAndroidColorPrimaryBlueBtnLikeAndroidColorTextTxt02);
                TextViewBindingAdapter.setText(this.btnReply, itemCommentCountBtnReplyAndroidStringReplyCount);
                this.btnReply.setVisibility(itemPostCommentUsedViewVISIBLEViewGONE);
                TextViewBindingAdapter.setDrawableStart(this.btnScrap, itemScrapBtnScrapAndroidDrawableCommonIcScrapOnBtnScrapAndroidDrawableCommonIcScrapOff);
                // Whether the read-count area is shown depends on the class user type, post
                // status, version and the admin-writer flag, all passed to the shared adapter.
                DataBindingAdapterKt.readCountVisibility(this.llReadCount, itemClassUserType, itemPostStatus, itemVersion, Boolean.valueOf(itemAdminWriter));
                TextViewBindingAdapter.setText(this.tvReadCount, itemPostReadUserCountToString);
                // The body text goes through the shared adapter, not a plain setText, so the
                // adapter decides how line breaks and HTML are shown.
                DataBindingAdapterKt.setNewlineReplaceHtml(this.tvContents, itemListPostContent);
                DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFiles);
                DataBindingAdapterKt.setPostPermission(this.tvPostPermission, itemUserType, itemClassUserType);
                this.vHeader.setPostTitle(itemPostTitle);
                this.vHeader.setWriteUser(itemWriteUser);
                this.vHeader.setPostDate(itemDisplayPosted);
                this.vHeader.setIsRead(itemIsRead);
                this.vHeader.setMustRead(itemPostMustRead);
                this.vHeader.setPostStatus(itemPostStatus);
        }
        // Runs only on a full refresh. The callbacks are fixed objects that read mItem at click
        // time, so a new post does not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLike.setOnClickListener(mCallback2);
            this.btnReply.setOnClickListener(mCallback3);
            this.btnScrap.setOnClickListener(mCallback4);
            this.llReadCount.setOnClickListener(mCallback5);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five sources are handled the same way: the click on the root, like, reply, scrap or
        // read-count view goes to the single listener the post supplies, with the clicked view as
        // its argument. That listener must tell the buttons apart by the view it is given.
        switch(sourceId) {
            case 1: {
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getOnClicked()
                android.view.View.OnClickListener itemGetOnClicked = null;
                // item.getOnClicked() != null
                boolean itemGetOnClickedJavaLangObjectNull = false;



                // The post is read at click time. If there is no post, or the post has no
                // listener, the click is ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    itemGetOnClicked = item.getOnClicked();
                    itemGetOnClickedJavaLangObjectNull = (itemGetOnClicked) != (null);
                    if (itemGetOnClickedJavaLangObjectNull) {

                        itemGetOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getOnClicked()
                android.view.View.OnClickListener itemGetOnClicked = null;
                // item.getOnClicked() != null
                boolean itemGetOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    itemGetOnClicked = item.getOnClicked();
                    itemGetOnClickedJavaLangObjectNull = (itemGetOnClicked) != (null);
                    if (itemGetOnClickedJavaLangObjectNull) {

                        itemGetOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getOnClicked()
                android.view.View.OnClickListener itemGetOnClicked = null;
                // item.getOnClicked() != null
                boolean itemGetOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    itemGetOnClicked = item.getOnClicked();
                    itemGetOnClickedJavaLangObjectNull = (itemGetOnClicked) != (null);
                    if (itemGetOnClickedJavaLangObjectNull) {

                        itemGetOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getOnClicked()
                android.view.View.OnClickListener itemGetOnClicked = null;
                // item.getOnClicked() != null
                boolean itemGetOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    itemGetOnClicked = item.getOnClicked();
                    itemGetOnClickedJavaLangObjectNull = (itemGetOnClicked) != (null);
                    if (itemGetOnClickedJavaLangObjectNull) {

                        itemGetOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getOnClicked()
                android.view.View.OnClickListener itemGetOnClicked = null;
                // item.getOnClicked() != null
                boolean itemGetOnClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    itemGetOnClicked = item.getOnClicked();
                    itemGetOnClickedJavaLangObjectNull = (itemGetOnClicked) != (null);
                    if (itemGetOnClickedJavaLangObjectNull) {

                        itemGetOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
