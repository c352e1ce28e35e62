/*
 * Binds one notice row in a post list: it copies fields of a PostDto into the header view, body
 * text, file count, and the like, reply and scrap controls, and sends clicks on those views back
 * to the item's click handler. Each setter stores its variable, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears those bits, works
 * out display values only for the groups whose bits are set, and writes them to the views. The
 * constructor calls invalidateAll last, which sets the bit that attaches the click listeners and
 * the one-time header text.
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
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostParent;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

import java.util.ArrayList;

public class ItemPostHinoticeBindingImpl extends ItemPostHinoticeBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: the thumbnail goes to slot 8 and the
        // footer to slot 9 of the bindings array. The other slots are filled from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.v_footer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener carries a source id from 1 to 5, set in the constructor, and
     * _internalCallbackOnClick switches on that id. The digits in the field names are not those
     * ids.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostHinoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, indexes 0 to 9, which the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPostHinoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, kept privately as mboundView0. Slots 1 to 9 go to
        // the base class's view fields in the order its constructor expects. The 0 is the count of
        // observed local fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // and setRootTag then ties the root view to this binding.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        // Source ids map to views as wired under bit 0x8 in executeBindings: 1 is the root row, 2
        // the like button, 3 the like count, 4 the reply button and 5 the scrap button.
        mCallback56 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        mCallback52 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 0x8 alone makes every 0x9 and 0xb group in
     * executeBindings run, and it is the only bit that attaches the click listeners and sets the
     * header user name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a setter whose rebind has not run
     * yet.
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
     * Variable ids are matched by value; 74 and 61 are the same ids that setItem and
     * setIsShowPostName pass to notifyPropertyChanged. An unknown id returns false and changes
     * nothing, and an object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (61 == variableId) {
            setIsShowPostName((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setIsWriter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which selects every value derived from the item. The bit is set before
     * requestRebind so the scheduled pass sees it.
     */
    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds only the 0xb group, that is postName. The views derived from the item are not
     * rewritten unless 0x1 is also set.
     */
    @Override
    public void setIsShowPostName(@Nullable java.lang.Boolean IsShowPostName) {
        this.mIsShowPostName = IsShowPostName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        this.mIsWriter = IsWriter;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every value derived in this pass comes from
        // the same item and name flag even if a setter runs meanwhile.
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isShowPostName = mIsShowPostName;
        java.lang.Boolean itemPostMustRead = null;
        java.lang.Long itemCommentCount = null;
        java.lang.String likeCountText = null;
        int btnReplyVisibility = 0;
        Drawable btnLikeDrawable = null;
        Drawable btnScrapDrawable = null;
        boolean itemCommentCountGreater0 = false;
        boolean itemLikeCountGreater0 = false;
        java.lang.String itemDisplayPosted = null;
        java.lang.String itemParentInfoImagePath = null;
        java.lang.CharSequence itemDisplayContent = null;
        boolean itemIsShowShare = false;
        java.lang.String itemPostStatus = null;
        java.lang.Boolean itemRead = null;
        java.lang.String itemPostTitle = null;
        ArrayList<File> itemFiles = null;
        boolean isShowPostNameUnboxed = false;
        java.lang.String itemSubTitle = null;
        java.lang.String replyCountText = null;
        java.lang.String postName = null;
        java.lang.String replyText = null;

        // Mask 0x9 means the item changed (0x1) or a full rebind was asked for (0x8). With a null
        // item every getter result stays null, so safeUnbox turns each boolean into false and each
        // count into 0.
        if ((dirtyFlags & 0x9L) != 0) {
            PostParent itemParent = null;
            java.lang.Boolean itemPostCommentUsed = null;
            java.lang.Boolean itemIsLike = null;
            java.lang.Boolean itemIsScrap = null;
            java.lang.Long itemLikeCount = null;

            if(item != null) {
                // read item.postMustRead
                itemPostMustRead = item.getPostMustRead();
                // read item.displayPosted
                itemDisplayPosted = item.getDisplayPosted();
                // read item.parent
                itemParent = item.getParent();
                // read item.postCommentUsed
                itemPostCommentUsed = item.getPostCommentUsed();
                // read item.displayContent
                itemDisplayContent = item.getDisplayContent();
                // read item.isLike
                itemIsLike = item.isLike();
                // read item.isScrap
                itemIsScrap = item.isScrap();
                // read item.isShowShare
                itemIsShowShare = item.isShowShare();
                // read item.commentCount
                itemCommentCount = item.getCommentCount();
                // read item.postStatus
                itemPostStatus = item.getPostStatus();
                // read item.isRead
                itemRead = item.isRead();
                // read item.postTitle
                itemPostTitle = item.getPostTitle();
                // read item.files
                itemFiles = item.getFiles();
                // read item.likeCount
                itemLikeCount = item.getLikeCount();
            }

            // read (item.parent != null) ? item.parent.infoImagePath : null
            itemParentInfoImagePath = itemParent != null ? itemParent.getInfoImagePath() : null;

            // read safeUnbox(item.postCommentUsed)
            boolean itemPostCommentUsedUnboxed = ViewDataBinding.safeUnbox(itemPostCommentUsed);
            // read safeUnbox(item.isLike)
            boolean itemIsLikeUnboxed = ViewDataBinding.safeUnbox(itemIsLike);
            // read safeUnbox(item.isScrap)
            boolean itemIsScrapUnboxed = ViewDataBinding.safeUnbox(itemIsScrap);
            // read safeUnbox(item.commentCount)
            long itemCommentCountUnboxed = ViewDataBinding.safeUnbox(itemCommentCount);
            // read String.format(tvLikeCount.resources.getString(R.string.like_decimal), item.likeCount)
            likeCountText = java.lang.String.format(tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
            // read safeUnbox(item.likeCount)
            long itemLikeCountUnboxed = ViewDataBinding.safeUnbox(itemLikeCount);

            // These branch bits record which side of each condition was taken. Of the bits set
            // here, only 0x800 (comment count above zero) is read again later, and bit 0x20 is set
            // further down.
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemPostCommentUsedUnboxed
                        ? 0x2000L
                        : 0x1000L;
            }
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemIsLikeUnboxed
                        ? 0x200L
                        : 0x100L;
            }
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemIsScrapUnboxed
                        ? 0x80L
                        : 0x40L;
            }

            // read (item.postCommentUsed) ? View.VISIBLE : View.GONE
            btnReplyVisibility = itemPostCommentUsedUnboxed ? View.VISIBLE : View.GONE;
            // read AppCompatResources.getDrawable(btnLike.context, (item.isLike) ? @drawable/common_ic_like_on : @drawable/common_ic_like_off)
            btnLikeDrawable = AppCompatResources.getDrawable(btnLike.getContext(),
                    itemIsLikeUnboxed ? R.drawable.common_ic_like_on : R.drawable.common_ic_like_off);
            // read (item.isScrap) ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
            btnScrapDrawable = itemIsScrapUnboxed
                    ? AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_on)
                    : AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_off);
            // read item.commentCount > 0
            itemCommentCountGreater0 = itemCommentCountUnboxed > 0;
            // read item.likeCount > 0
            itemLikeCountGreater0 = itemLikeCountUnboxed > 0;
            // Example: commentCount 3 sets 0x800, so the reply_count format is filled with 3. A
            // commentCount of 0 or null sets 0x400 instead, and the plain reply string is used.
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= itemCommentCountGreater0
                ? 0x800L
                : 0x400L;
            }
        }
        // Mask 0xb adds bit 0x2, so a change to isShowPostName alone is enough to recompute
        // postName. A null isShowPostName unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {
            // read safeUnbox(isShowPostName)
            isShowPostNameUnboxed = ViewDataBinding.safeUnbox(isShowPostName);
            if ((dirtyFlags & 0xbL) != 0) {
                if (isShowPostNameUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The subtitle is read only when the post name will be shown (bit 0x20); otherwise
        // itemSubTitle stays null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }
        }
        // The format call runs only on the branch that uses its result, and it is given the boxed
        // itemCommentCount read above.
        if ((dirtyFlags & 0x800L) != 0) {
            // read String.format(btnReply.resources.getString(R.string.reply_count), item.commentCount)
            replyCountText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), itemCommentCount);
        }
        // Example: isShowPostName true with a subtitle of the item gives that subtitle; false or
        // null gives null, and that null is still passed to setPostName.
        if ((dirtyFlags & 0xbL) != 0) {
            // read isShowPostName ? item.subTitle : null
            postName = isShowPostNameUnboxed
                    ? itemSubTitle
                    : null;
        }
        // replyCountText is filled only when 0x800 was set, which is exactly the case where it is
        // chosen here.
        if ((dirtyFlags & 0x9L) != 0) {
            // read (item.commentCount > 0) ? reply_count text : @string/reply
            replyText = itemCommentCountGreater0
                    ? replyCountText
                    : btnReply.getResources().getString(R.string.reply);
        }

        // All values derived from the item are written together. After setItem(null) the views get
        // the defaults: reply set to GONE, like and scrap showing their off icons, the like count
        // hidden, and the header given null or false values.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeDrawable);
            TextViewBindingAdapter.setText(this.btnReply, replyText);
            this.btnReply.setVisibility(btnReplyVisibility);
            TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
            DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents, itemDisplayContent);
            DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFiles);
            TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
            DataBindingAdapterKt.setVisibility(this.tvLikeCount, itemLikeCountGreater0);

            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(itemParentInfoImagePath);
            this.vHeader.setPostDate(itemDisplayPosted);
            this.vHeader.setIsRead(itemRead);
            this.vHeader.setShowShare(itemIsShowShare);
            this.vHeader.setMustRead(itemPostMustRead);
            this.vHeader.setPostStatus(itemPostStatus);
        }
        // Only a full rebind attaches the listeners and sets the header user name from a string
        // resource. A plain setItem leaves them in place, which works because the listeners read
        // mItem when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLike.setOnClickListener(mCallback53);
            this.btnReply.setOnClickListener(mCallback55);
            this.btnScrap.setOnClickListener(mCallback56);
            this.mboundView0.setOnClickListener(mCallback52);
            this.tvLikeCount.setOnClickListener(mCallback54);
            this.vHeader.setUserName(vHeader.getResources().getString(R.string.app_name_kr));
        }
        // Runs for an item change, a name-flag change or a full rebind, so setPostName is called
        // on every pass that recomputed postName.
        if ((dirtyFlags & 0xbL) != 0) {
            this.vHeader.setPostName(postName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull0 = false;



        // mItem is read when the click happens, not when the row was bound, so a click after
        // setItem uses the new item. Every source id leads to item.getOnClicked() and passes it
        // the tapped view. A null item or a null handler drops the click.
        switch(sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull0 = (item) != null;
                // item != null
                if (itemJavaLangObjectNull0) {



                    // item.onClicked != null
                    boolean itemOnClickedAndroidClickViewOnClickListenerNull0 = false;
                    // item.onClicked
                    android.view.View.OnClickListener itemOnClickedAndroidClickViewOnClickListener = null;


                    itemOnClickedAndroidClickViewOnClickListener = item.getOnClicked();

                    itemOnClickedAndroidClickViewOnClickListenerNull0 = (itemOnClickedAndroidClickViewOnClickListener) != null;
                    if (itemOnClickedAndroidClickViewOnClickListenerNull0) {




                        itemOnClickedAndroidClickViewOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull0 = (item) != null;
                // item != null
                if (itemJavaLangObjectNull0) {



                    // item.onClicked != null
                    boolean itemOnClickedAndroidClickViewOnClickListenerNull0 = false;
                    // item.onClicked
                    android.view.View.OnClickListener itemOnClickedAndroidClickViewOnClickListener = null;


                    itemOnClickedAndroidClickViewOnClickListener = item.getOnClicked();

                    itemOnClickedAndroidClickViewOnClickListenerNull0 = (itemOnClickedAndroidClickViewOnClickListener) != null;
                    if (itemOnClickedAndroidClickViewOnClickListenerNull0) {




                        itemOnClickedAndroidClickViewOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull0 = (item) != null;
                // item != null
                if (itemJavaLangObjectNull0) {



                    // item.onClicked != null
                    boolean itemOnClickedAndroidClickViewOnClickListenerNull0 = false;
                    // item.onClicked
                    android.view.View.OnClickListener itemOnClickedAndroidClickViewOnClickListener = null;


                    itemOnClickedAndroidClickViewOnClickListener = item.getOnClicked();

                    itemOnClickedAndroidClickViewOnClickListenerNull0 = (itemOnClickedAndroidClickViewOnClickListener) != null;
                    if (itemOnClickedAndroidClickViewOnClickListenerNull0) {




                        itemOnClickedAndroidClickViewOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // item != null
                itemJavaLangObjectNull0 = (item) != null;
                // item != null
                if (itemJavaLangObjectNull0) {



                    // item.onClicked != null
                    boolean itemOnClickedAndroidClickViewOnClickListenerNull0 = false;
                    // item.onClicked
                    android.view.View.OnClickListener itemOnClickedAndroidClickViewOnClickListener = null;


                    itemOnClickedAndroidClickViewOnClickListener = item.getOnClicked();

                    itemOnClickedAndroidClickViewOnClickListenerNull0 = (itemOnClickedAndroidClickViewOnClickListener) != null;
                    if (itemOnClickedAndroidClickViewOnClickListenerNull0) {




                        itemOnClickedAndroidClickViewOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // item != null
                itemJavaLangObjectNull0 = (item) != null;
                // item != null
                if (itemJavaLangObjectNull0) {



                    // item.onClicked != null
                    boolean itemOnClickedAndroidClickViewOnClickListenerNull0 = false;
                    // item.onClicked
                    android.view.View.OnClickListener itemOnClickedAndroidClickViewOnClickListener = null;


                    itemOnClickedAndroidClickViewOnClickListener = item.getOnClicked();

                    itemOnClickedAndroidClickViewOnClickListenerNull0 = (itemOnClickedAndroidClickViewOnClickListener) != null;
                    if (itemOnClickedAndroidClickViewOnClickListenerNull0) {




                        itemOnClickedAndroidClickViewOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
