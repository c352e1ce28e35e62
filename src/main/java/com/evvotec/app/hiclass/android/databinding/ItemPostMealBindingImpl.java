/*
 * Binds a PostDto and an optional show-post-name flag onto the views of one meal post list row,
 * and routes clicks on the row, the like button, the like count and the scrap button to the post's
 * own click listener. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits under the object lock, clears them, and
 * pushes only the affected values to the views. Bit 0x4 is set by invalidateAll. Every view-update
 * test includes it, so a full invalidation redraws everything and also attaches the click
 * listeners, which are set nowhere else.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

/**
 * Implementing the callback Listener lets each of the four click listener objects created in the
 * constructor call back into _internalCallbackOnClick with its own source id, 1 to 4.
 */
public class ItemPostMealBindingImpl extends ItemPostMealBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the thumbnail and footer view ids to slots 6 and 7 of the bindings array filled by
     * mapBindings, so the constructor can read those views from bindings[6] and bindings[7].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 6);
        sViewsWithIds.put(R.id.v_footer, 7);
    }
    /**
     * Root ConstraintLayout of the row, taken from bindings[0]; it receives the whole-row click
     * listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four listeners below carry source ids 4, 1, 2 and 3 in declaration order. They are
     * attached to btnScrap, the row root, btnLike and tvLikeCount respectively when a pass
     * processes bit 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ItemPostMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into an 8-slot array (indices 0 to 7) and hands it to the
        // private constructor, which casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "RestrictedApi"})
    private ItemPostMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // The tags on the bound views are reset to null once the views have been looked up;
        // setRootTag then associates this binding with the root view.
        this.btnLike.setTag(null);
        this.btnScrap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContents.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and requests a rebind, so the first executeBindings fills all
        // views and attaches the listeners. It must run after the listener fields are assigned,
        // because the 0x4 pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 rather than every bit. Every update test in executeBindings
                // (the 0x5, 0x7 and 0x4 masks) includes 0x4, so this one bit triggers a full
                // rebind. It replaces any pending item or flag bits, which costs nothing because
                // both values are re-read anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 74 goes to setItem and 61 to setIsShowPostName, each casting
        // the value, so a value of the wrong type throws ClassCastException. Any other id returns
        // false without changing state.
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

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged(74) then informs observers
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsShowPostName(@Nullable java.lang.Boolean IsShowPostName) {
        this.mIsShowPostName = IsShowPostName;
        synchronized(this) {
            // Bit 0x2 marks the flag as changed; it only affects the header's post name, through
            // the 0x7 blocks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. A setter that runs while views are being
        // updated therefore sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works on one pair of values.
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isShowPostName = mIsShowPostName;

        // Each derived value defaults to null or false, so a null item leaves the derived values
        // empty or false rather than failing.
        java.lang.String postTypeMealName = null;
        java.lang.String itemSchoolName = null;
        java.lang.Object itemSchoolImagePath = null;
        boolean itemSchoolImagePathJavaLangObjectNull = false;
        java.lang.String itemDisplayPosted = null;
        java.lang.Boolean itemIsLike = null;
        boolean isLike = false;
        java.lang.String itemPostType = null;
        boolean isPostTypeMeal = false;
        java.lang.Boolean itemIsScrap = null;
        boolean isScrap = false;
        boolean itemIsShowShare = false;
        java.lang.Boolean itemIsRead = null;
        java.lang.Boolean itemUseLike = null;
        java.lang.String itemPostTitle = null;
        java.lang.Long itemLikeCount = null;
        java.lang.String likeCountText = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.graphics.drawable.Drawable scrapDrawable = null;
        boolean isShowPostName1 = false;
        java.lang.CharSequence itemDisplayContent = null;
        java.lang.String itemListPostContent = null;
        java.lang.String itemSubTitle = null;
        java.lang.Object profile = null;
        java.lang.String postName = null;
        java.lang.CharSequence contentDisplay = null;


        // Runs when the item changed or on full invalidation. Besides reading the item, it records
        // each condition as a bit pair in the local dirtyFlags: 0x20/0x40 image path present or
        // null, 0x80/0x100 like off or on, 0x200/0x400 scrap off or on, 0x800/0x1000 not meal or
        // meal. Later blocks use these bits to read only the content field actually needed.
        if ((dirtyFlags & 0x5L) != 0) {
            // read PostType.MEAL.name()
            postTypeMealName = com.evvotec.app.hiclass.android.net.model.PostType.MEAL.name();
            // With a null item every getter is skipped; the unbox calls below then yield false,
            // and the image path counts as null.
            if (item != null) {
                itemSchoolName = item.getSchoolName();
                itemSchoolImagePath = item.getSchoolImagePath();
                itemDisplayPosted = item.getDisplayPosted();
                itemIsLike = item.isLike();
                itemPostType = item.getPostType();
                itemIsScrap = item.isScrap();
                itemIsShowShare = item.isShowShare();
                itemIsRead = item.isRead();
                itemUseLike = item.getUseLike();
                itemPostTitle = item.getPostTitle();
                itemLikeCount = item.getLikeCount();
            }


            // read item.schoolImagePath == null
            itemSchoolImagePathJavaLangObjectNull = (itemSchoolImagePath) == (null);
            // A null image path sets bit 0x40, and the header profile later falls back to the
            // group_29 drawable instead of the path.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSchoolImagePathJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read safeUnbox(item.isLike)
            isLike = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLike);
            if((dirtyFlags & 0x5L) != 0) {
                if(isLike) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read item.postType == PostType.MEAL.name()
            isPostTypeMeal = java.util.Objects.equals(itemPostType, postTypeMealName);
            // Objects.equals tolerates a null post type. For example, postType "MEAL" sets 0x1000
            // so listPostContent is read, while any other value or null sets 0x800 and
            // displayContent is used.
            if((dirtyFlags & 0x5L) != 0) {
                if(isPostTypeMeal) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read safeUnbox(item.isScrap)
            isScrap = androidx.databinding.ViewDataBinding.safeUnbox(itemIsScrap);
            if((dirtyFlags & 0x5L) != 0) {
                if(isScrap) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read String.format(tvLikeCount.getResources().getString(R.string.like_decimal),item.likeCount)
            likeCountText = java.lang.String.format(tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
            // Chooses the on or off icon from the unboxed flag; a null isLike or isScrap unboxes
            // to false and so shows the off icon.
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), (isLike) ? (R.drawable.ic_delicious_on) : (R.drawable.ic_delicious));
            scrapDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), (isScrap) ? (R.drawable.common_ic_scrap_on) : (R.drawable.common_ic_scrap_off));
        }
        // Runs when either variable changed or on full invalidation. A true flag sets 0x10, which
        // makes the next block read the item's subtitle; false or null sets 0x8.
        if ((dirtyFlags & 0x7L) != 0) {


            // read safeUnbox(isShowPostName)
            isShowPostName1 = androidx.databinding.ViewDataBinding.safeUnbox(isShowPostName);

            if ((dirtyFlags & 0x7L) != 0) {
                if (isShowPostName1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Reads only the content fields whose condition bits were set above: 0x800 for
        // displayContent, 0x1000 for listPostContent, 0x10 for subTitle. Each read still checks
        // the item for null.
        if ((dirtyFlags & 0x1810L) != 0) {

            if ((dirtyFlags & 0x800L) != 0) {
                if (item != null) {
                    // read item.displayContent
                    itemDisplayContent = item.getDisplayContent();
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (item != null) {
                    // read item.listPostContent
                    itemListPostContent = item.getListPostContent();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (item != null) {
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // read item.schoolImagePath == null ? @drawable/group_29 : item.schoolImagePath
            profile = ((itemSchoolImagePathJavaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vHeader.getContext(), R.drawable.group_29)) : (itemSchoolImagePath));
        }
        // The header post name is the item's subtitle only when the flag is true, otherwise null.
        // If only the flag changed (bit 0x2), the 0x5 block does not run, but the subtitle is
        // still fetched through bit 0x10 in the block above.
        if ((dirtyFlags & 0x7L) != 0) {

            // read safeUnbox(isShowPostName) ? item.subTitle : null
            postName = ((isShowPostName1) ? (itemSubTitle) : (null));
        }
        // Picks the content text by type: meal posts show listPostContent and all others show
        // displayContent. The result is cast to String for the HTML text setter.
        if ((dirtyFlags & 0x5L) != 0) {

            // read item.postType == PostType.MEAL.name() ? item.listPostContent : item.displayContent
            contentDisplay = ((isPostTypeMeal) ? (itemListPostContent) : (itemDisplayContent));
        }

        // Pushes all item-derived values to the views. The like button and the like count share
        // the item's useLike value for visibility, and the header receives title, profile, school
        // name, date, share and read state.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, likeDrawable);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnLike, itemUseLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, scrapDrawable);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents, (java.lang.String) contentDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvLikeCount, itemUseLike);

            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(profile);
            this.vHeader.setUserName(itemSchoolName);
            this.vHeader.setPostDate(itemDisplayPosted);
            this.vHeader.setShowShare(itemIsShowShare);
            this.vHeader.setIsRead(itemIsRead);
        }
        // Listeners are attached only on a pass that carries bit 0x4, which invalidateAll sets;
        // the setters never do.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLike.setOnClickListener(mCallback106);
            this.btnScrap.setOnClickListener(mCallback108);
            this.mboundView0.setOnClickListener(mCallback105);
            this.tvLikeCount.setOnClickListener(mCallback107);
        }
        // The post name is refreshed whenever either variable changed, since it depends on both.
        if ((dirtyFlags & 0x7L) != 0) {

            this.vHeader.setPostName(postName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = null;
        // item.onClicked
        android.view.View.OnClickListener itemOnClicked = null;
        // item.onClicked != null
        boolean itemOnClickedJavaLangObjectNull = false;

        // Every source id runs the same steps: read the current item, and if both it and its
        // onClicked listener are non-null, forward the clicked view to that listener. Clicks on
        // the row (1), the like button (2), the like count (3) and the scrap button (4) all reach
        // that one listener, which can tell them apart only by the view passed in. A null item or
        // listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                item = mItem;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    itemOnClicked = item.getOnClicked();
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                item = mItem;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    itemOnClicked = item.getOnClicked();
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                item = mItem;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    itemOnClicked = item.getOnClicked();
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {
                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                item = mItem;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    itemOnClicked = item.getOnClicked();
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {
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
        flag 1 (0x2L): isShowPostName
        flag 2 (0x4L): listeners
    flag mapping end*/
}
