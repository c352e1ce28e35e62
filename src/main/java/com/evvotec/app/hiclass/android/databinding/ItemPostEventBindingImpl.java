/*
 * Fills one event-post list row from a PostDto and routes every tap on the row back to that post.
 * The row shows title, date, like count, reply label, open or closed status, and like and scrap
 * icons. A bit mask records what has changed: setItem sets 0x1 and invalidateAll sets 0x4, and
 * executeBindings later reads and clears the mask, writing item values when either bit is set and
 * attaching the six click listeners only on 0x4. Each listener calls _internalCallbackOnClick,
 * which reads mItem at click time. setIsShowPostName only stores its value.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evvotec.app.hiclass.android.R;

public class ItemPostEventBindingImpl extends ItemPostEventBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bound values; they take slots 11 and 12 of the bindings
        // array, which the constructor passes on as thumbnail and footer.
        sViewsWithIds.put(R.id.thumbnail, 11);
        sViewsWithIds.put(R.id.v_footer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Bit 0x1 means the item changed and 0x4 means everything must be rebound. Bits 0x8 and up are
     * only ever set on the local copy inside executeBindings. The all-ones start value is replaced
     * by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, indices 0 to 12, with the
        // views the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPostEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the marker tags mapBindings used to find each view, leaving the views' tags free
        // once mapping is done.
        this.btnLike.setTag(null);
        this.btnReply.setTag(null);
        this.btnScrap.setTag(null);
        this.btnShare.setTag(null);
        this.ivNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback74 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 5);
        mCallback75 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first binding pass (bit 0x4) can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. The 0x4 value alone
                // satisfies both the 0x5 item block and the 0x4 listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItem or invalidateAll until executeBindings copies the flags
            // and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 74: item, 61: isShowPostName
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (61 == variableId) {
            setIsShowPostName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here. The method marks 0x1 under the lock, notifies property 74 and
     * schedules a rebind, and executeBindings applies the new item later.
     */
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, so calling this alone triggers no view update.
     */
    public void setIsShowPostName(@Nullable java.lang.Boolean IsShowPostName) {
        this.mIsShowPostName = IsShowPostName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setItem that arrives during the pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ItemNew = null;
        java.lang.String itemDisplayPosted = null;
        java.lang.Boolean ItemPostCommentUsed = null;
        java.lang.Boolean ItemIsLike = null;
        java.lang.Boolean ItemIsScrap = null;
        java.lang.Boolean ItemIsClosed = null;
        java.lang.Long ItemCommentCount = null;
        java.lang.String itemPostTitle = null;
        java.lang.Long ItemLikeCount = null;
        java.lang.String tvLikeCountJavaLangStringFormatTvLikeCountGetResourcesGetStringR_string_like_decimal = null;
        int ivNewAndroidVIEWVISIBLEIVNEWANDROIDVIEWGONE = 0;
        int btnReplyAndroidVIEWVISIBLEBTNREPLYANDROIDVIEWGONE = 0;
        android.graphics.drawable.Drawable btnLikeAndroidAppCompatResourcesGetDrawableBtnLikeGetContextLikeOnIsLikeLikeDrawableLikeOff = null;
        android.graphics.drawable.Drawable btnScrapDrawable = null;
        int tvSubTitleAndroidColorTvSubTitleGetResourcesGetColorR_colorText_txt_03tvSubTitleGetResourcesGetColorR_colorSemantic_green = 0;
        java.lang.String tvSubTitleEventStatusText = null;
        int mboundView1AndroidVIEWVISIBLEMBOUNDVIEW1ANDROIDVIEWGONE = 0;
        boolean itemCommentCountLong0L = false;
        boolean itemLikeCountLong0L = false;
        java.lang.String btnReplyReplyCountText = null;
        java.lang.String btnReplyText = null;
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;

        // 0x5 covers item changed (0x1) or full rebind (0x4). With a null item every boxed value
        // stays null and safeUnbox gives false or 0. The row then shows no new badge, a hidden
        // reply button, like and scrap off, the green in-progress status, a hidden closed label
        // and the plain reply text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.new
                    ItemNew = item.isNew();
                    // read item.displayPosted
                    itemDisplayPosted = item.getDisplayPosted();
                    // read item.postCommentUsed
                    ItemPostCommentUsed = item.getPostCommentUsed();
                    // read item.isLike
                    ItemIsLike = item.isLike();
                    // read item.isScrap
                    ItemIsScrap = item.isScrap();
                    // read item.isClosed
                    ItemIsClosed = item.isClosed();
                    // read item.commentCount
                    ItemCommentCount = item.getCommentCount();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.likeCount
                    ItemLikeCount = item.getLikeCount();
                }

                boolean safeUnboxItemNew = androidx.databinding.ViewDataBinding.safeUnbox(ItemNew);
                boolean safeUnboxItemPostCommentUsed = androidx.databinding.ViewDataBinding.safeUnbox(ItemPostCommentUsed);
                boolean safeUnboxItemIsLike = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsLike);
                boolean safeUnboxItemIsScrap = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsScrap);
                boolean safeUnboxItemIsClosed = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsClosed);
                long safeUnboxItemCommentCount = androidx.databinding.ViewDataBinding.safeUnbox(ItemCommentCount);
                // read String.format(tvLikeCount.getResources().getString(R.string.like_decimal), item.likeCount)
                tvLikeCountJavaLangStringFormatTvLikeCountGetResourcesGetStringR_string_like_decimal = java.lang.String.format(tvLikeCount.getResources().getString(R.string.like_decimal), ItemLikeCount);
                long safeUnboxItemLikeCount = androidx.databinding.ViewDataBinding.safeUnbox(ItemLikeCount);
            // These bits record, on the local copy only, which side of each condition holds; for
            // example a new post adds 0x10 and an old one adds 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemNew) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemPostCommentUsed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemIsLike) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemIsScrap) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // isClosed drives three values at once (status color, status text and closed-label
            // visibility), so each branch records three bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxItemIsClosed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read item.new ? View.VISIBLE : View.GONE
                ivNewAndroidVIEWVISIBLEIVNEWANDROIDVIEWGONE = ((safeUnboxItemNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.postCommentUsed ? View.VISIBLE : View.GONE
                btnReplyAndroidVIEWVISIBLEBTNREPLYANDROIDVIEWGONE = ((safeUnboxItemPostCommentUsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isLike ? @drawable/common_ic_like_on : @drawable/common_ic_like_off
                btnLikeAndroidAppCompatResourcesGetDrawableBtnLikeGetContextLikeOnIsLikeLikeDrawableLikeOff = AppCompatResources.getDrawable(btnLike.getContext(), ((safeUnboxItemIsLike) ? (R.drawable.common_ic_like_on) : (R.drawable.common_ic_like_off)));
                // read item.isScrap ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
                btnScrapDrawable = ((safeUnboxItemIsScrap) ? (AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_on)) : (AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_off)));
                // read item.isClosed ? @color/text_txt_03 : @color/semantic_green
                tvSubTitleAndroidColorTvSubTitleGetResourcesGetColorR_colorText_txt_03tvSubTitleGetResourcesGetColorR_colorSemantic_green = ((safeUnboxItemIsClosed) ? (getColorFromResource(tvSubTitle, R.color.text_txt_03)) : (getColorFromResource(tvSubTitle, R.color.semantic_green)));
                // read item.isClosed ? @string/event_status_close : @string/event_status_progress
                tvSubTitleEventStatusText = ((safeUnboxItemIsClosed) ? (tvSubTitle.getResources().getString(R.string.event_status_close)) : (tvSubTitle.getResources().getString(R.string.event_status_progress)));
                // read item.isClosed ? View.VISIBLE : View.GONE
                mboundView1AndroidVIEWVISIBLEMBOUNDVIEW1ANDROIDVIEWGONE = ((safeUnboxItemIsClosed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.commentCount > 0
                itemCommentCountLong0L = (safeUnboxItemCommentCount) > (0L);
                // read item.likeCount > 0
                itemLikeCountLong0L = (safeUnboxItemLikeCount) > (0L);
            // Example: commentCount 3 adds 0x1000, which lets the block below format the reply
            // count with 3. A count of 0 or null adds 0x800 instead, and the plain reply string is
            // used.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommentCountLong0L) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Formats the count only when it is above zero, so a zero or missing count never reaches
        // String.format.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read String.format(btnReply.getResources().getString(R.string.reply_count), item.commentCount)
                btnReplyReplyCountText = java.lang.String.format(btnReply.getResources().getString(R.string.reply_count), ItemCommentCount);
        }

        // Both candidate strings are ready by this point: the formatted count when 0x1000 is set,
        // otherwise the reply resource.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.commentCount > 0 ? String.format(@string/reply_count, item.commentCount) : @string/reply
                btnReplyText = ((itemCommentCountLong0L) ? (btnReplyReplyCountText) : (btnReply.getResources().getString(R.string.reply)));
        }

        // Views are written only when the item changed or everything was invalidated; the values
        // were all computed from the same item snapshot above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeAndroidAppCompatResourcesGetDrawableBtnLikeGetContextLikeOnIsLikeLikeDrawableLikeOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReply, btnReplyText);
            this.btnReply.setVisibility(btnReplyAndroidVIEWVISIBLEBTNREPLYANDROIDVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapDrawable);
            this.ivNew.setVisibility(ivNewAndroidVIEWVISIBLEIVNEWANDROIDVIEWGONE);
            this.mboundView1.setVisibility(mboundView1AndroidVIEWVISIBLEMBOUNDVIEW1ANDROIDVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDisplayPosted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, tvLikeCountJavaLangStringFormatTvLikeCountGetResourcesGetStringR_string_like_decimal);
            // Passes the likeCount > 0 result to the app's own visibility adapter rather than a
            // View constant.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvLikeCount, itemLikeCountLong0L);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleEventStatusText);
            this.tvSubTitle.setTextColor(tvSubTitleAndroidColorTvSubTitleGetResourcesGetColorR_colorText_txt_03tvSubTitleGetResourcesGetColorR_colorSemantic_green);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemPostTitle);
        }
        // Only a full rebind attaches listeners; setItem alone (0x1) skips this. The listeners
        // never capture the item because they read mItem when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLike.setOnClickListener(mCallback74);
            this.btnReply.setOnClickListener(mCallback76);
            this.btnScrap.setOnClickListener(mCallback77);
            this.btnShare.setOnClickListener(mCallback73);
            this.mboundView0.setOnClickListener(mCallback72);
            this.tvLikeCount.setOnClickListener(mCallback75);
        }
    }

    /**
     * Each of the six source ids runs the same steps: it reads the current mItem and hands the
     * tapped view to item.getOnClicked(). The receiver can tell the buttons apart only by that
     * view. If the item or its listener is null, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item.onClicked
        android.view.View.OnClickListener itemOnClicked = null;

        // An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                if (item != null) {
                    itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        // item.onClicked.onClick(callbackArg_0)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                if (item != null) {
                    itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        // item.onClicked.onClick(callbackArg_0)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                if (item != null) {
                    itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        // item.onClicked.onClick(callbackArg_0)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                if (item != null) {
                    itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        // item.onClicked.onClick(callbackArg_0)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                if (item != null) {
                    itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        // item.onClicked.onClick(callbackArg_0)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                if (item != null) {
                    itemOnClicked = item.getOnClicked();
                    if (itemOnClicked != null) {
                        // item.onClicked.onClick(callbackArg_0)
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
