/*
 * Binds one SectionMoreModel item to a post-list row: the constructor finds the row's views, and
 * executeBindings copies the item's fields onto the like and scrap buttons, content text, file
 * count, like count and a PostListHeaderView. setItem and invalidateAll only record dirty bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits and writes the views. Bit 0x1 means the item changed, and bit 0x2 means a full
 * refresh, which also sets the header's post type to MEAL.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionMoreMealBindingImpl extends ItemSectionMoreMealBinding {

    /**
     * There are no included layouts, so mapBindings has no nested include bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids are placed at fixed indices of the array that mapBindings fills, and
     * indices 0 to 6 come from the layout's other bound views. These three are handed to the base
     * class, but executeBindings never writes them, so their tags are left alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_view, 7);
        sViewsWithIds.put(R.id.rv_photos, 8);
        sViewsWithIds.put(R.id.v_footer, 9);
    }
    /**
     * The root ConstraintLayout at slot 0 has no field in the base class; it is kept here only so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree into a 10-element array, which covers indices 0 to 9 with 9 being the
     * highest index used above, and passes it to the private constructor.
     */
    public ItemSectionMoreMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts array entries onto the base class view fields in declaration order. The 0 is the
     * number of observable fields watched, which is why onFieldChange returns false. If an index
     * did not match the layout, the cast here would throw ClassCastException.
     */
    private ItemSectionMoreMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView) bindings[7]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Clears the tag of each view that executeBindings writes; setRootTag then associates this
        // binding with root.
        this.btnLike.setTag(null);
        this.btnScrap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvFiles.setTag(null);
        this.tvLikeCount.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // Ends by scheduling a first full bind, so a fresh row gets its default values and its
        // post type before any item is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which also overwrites the field's all-ones initial
     * value. Because 0x2 falls under the 0x3 mask in executeBindings, every item-driven view is
     * rewritten, together with the MEAL post type.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a bind is still outstanding; the read takes the same lock the setters
     * use.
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
     * Only variable id 74, the same id setItem notifies with, is accepted. Any other id leaves the
     * state unchanged and returns false, so callers can tell the variable was not set. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and then sets only bit 0x1, so the next bind refreshes the item-driven views
     * but does not rewrite the post type. A null item is accepted, and executeBindings then writes
     * default values.
     */
    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. If setItem runs during this pass, it sets a
     * fresh bit and schedules another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views receive when item is null: false booleans, null
        // strings and drawables, and a file count of 0.
        java.lang.Boolean itemScrap = null;
        java.lang.String itemSchoolImagePath = null;
        com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel item = mItem;
        java.lang.String itemPublisher = null;
        boolean itemShowShare = false;
        java.lang.String itemLikeDecimalTvLikeCountResourcesGetStringRLikeDecimalItemLikeCount = null;
        boolean safeUnboxItemScrap = false;
        com.evvotec.app.hiclass.android.net.model.PostStatus itemPostStatus = null;
        java.lang.CharSequence itemDisplayContent = null;
        boolean safeUnboxItemLike = false;
        java.lang.Boolean itemRead = null;
        java.lang.String itemPostStatusName = null;
        java.lang.String textViewContents = null;
        java.lang.String itemActionDateTime = null;
        java.lang.Boolean itemLike = null;
        boolean itemMustRead = false;
        android.graphics.drawable.Drawable btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDeliciousOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDelicious = null;
        java.lang.String itemPostTitle = null;
        android.graphics.drawable.Drawable btnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOnBtnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOff = null;
        com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel itemFiles = null;
        int tvFilesFilesCount = 0;
        boolean realItemFiles = false;
        java.lang.Integer itemLikeCount = null;


        // Bit 0x1 or bit 0x2 causes every item field to be read and every dependent value to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all these reads are skipped and the defaults above remain.
                if (item != null) {
                    // read item.scrap
                    itemScrap = item.isScrap();
                    // read item.schoolImagePath
                    itemSchoolImagePath = item.getSchoolImagePath();
                    // read item.publisher
                    itemPublisher = item.getPublisher();
                    // read item.showShare
                    itemShowShare = item.isShowShare();
                    // read item.postStatus
                    itemPostStatus = item.getPostStatus();
                    // read item.displayContent
                    itemDisplayContent = item.getDisplayContent();
                    // read item.like
                    itemLike = item.isLike();
                    // read item.isRead
                    itemRead = item.isRead();
                    // read item.actionDateTime
                    itemActionDateTime = item.getActionDateTime();
                    // read item.mustRead
                    itemMustRead = item.isMustRead();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.files
                    itemFiles = item.getFiles();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                }


                // read ViewDataBinding.safeUnbox(item.scrap)
                safeUnboxItemScrap = ViewDataBinding.safeUnbox(itemScrap);
                // read ViewDataBinding.safeUnbox(item.like)
                safeUnboxItemLike = ViewDataBinding.safeUnbox(itemLike);
            // read String.format(@string/like_decimal, item.likeCount)
            itemLikeDecimalTvLikeCountResourcesGetStringRLikeDecimalItemLikeCount = String.format(tvLikeCount.getResources().getString(R.string.like_decimal), itemLikeCount);
        // Records the scrap branch in the local copy of the flags: 0x20 when scrapped, 0x10
        // otherwise. A null scrap unboxes to false and takes 0x10.
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxItemScrap) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Records the like branch the same way: 0x8 when liked, 0x4 when not liked or when like is
        // null.
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxItemLike) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read item.postStatus.name()
                itemPostStatusName = (itemPostStatus) != null ? itemPostStatus.name() : null;
                // read item.displayContent.toString()
                textViewContents = (itemDisplayContent) != null ? itemDisplayContent.toString() : null;

            // A null files model leaves the count at 0 and tvFiles hidden. For example, fileCount
            // 3 gives realItemFiles true and passes 3 to setFilesCount.
            if(itemFiles != null) {
                // read item.files.fileCount
                tvFilesFilesCount = itemFiles.getFileCount();
                // read item.files.fileCount > 0
                realItemFiles = (tvFilesFilesCount) > (0);
            }


                // Picks common_ic_scrap_on when scrapped and common_ic_scrap_off otherwise,
                // resolving the drawable from the button's own context.
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxItemScrap) {
                        // read AppCompatResources.getDrawable(btnScrap.getContext(), @drawable/common_ic_scrap_on)
                        btnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOnBtnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOff = AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_on);
                    }
                    else {
                        // read AppCompatResources.getDrawable(btnScrap.getContext(), @drawable/common_ic_scrap_off)
                        btnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOnBtnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOff = AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_off);
                    }
                }
                // The like icon is ic_delicious_on when liked and ic_delicious otherwise,
                // including when like is null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxItemLike) {
                        // read AppCompatResources.getDrawable(btnLike.getContext(), @drawable/ic_delicious_on)
                        btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDeliciousOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDelicious = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.ic_delicious_on);
                    }
                    else {
                        // read AppCompatResources.getDrawable(btnLike.getContext(), @drawable/ic_delicious)
                        btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDeliciousOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDelicious = AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.ic_delicious);
                    }
                }
        }

        // Writes all item-driven views together. tvContent receives the plain String form of
        // displayContent, so any spans on that CharSequence are not passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnLike, btnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDeliciousOnBtnLikeCompatResourcesGetDrawableBtnLikeContextRDrawableIcDelicious);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOnBtnScrapCompatResourcesGetDrawableBtnScrapContextRDrawableCommonIcScrapOff);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, textViewContents);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvFiles, realItemFiles);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, tvFilesFilesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, itemLikeDecimalTvLikeCountResourcesGetStringRLikeDecimalItemLikeCount);
            // The header is filled field by field, with the school image path used as the profile
            // picture.
            this.vHeader.setPostTitle(itemPostTitle);
            this.vHeader.setProfile(itemSchoolImagePath);
            this.vHeader.setShowShare(itemShowShare);
            this.vHeader.setUserName(itemPublisher);
            this.vHeader.setPostDate(itemActionDateTime);
            this.vHeader.setIsRead(itemRead);
            this.vHeader.setMustRead(itemMustRead);
            this.vHeader.setPostStatus(itemPostStatusName);
        }
        // Only invalidateAll sets 0x2, so this constant post type is written on the first bind and
        // on full refreshes, not on every setItem.
        if ((dirtyFlags & 0x2L) != 0) {

                this.vHeader.setPostType(com.evvotec.app.hiclass.android.net.model.PostType.MEAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
