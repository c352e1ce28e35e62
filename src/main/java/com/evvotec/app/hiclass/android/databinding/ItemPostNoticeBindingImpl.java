/*
 * Binds one post list row to a PostDto and an optional show-post-name flag. It fills a header
 * view, a content text view, a file-count text view and a scrap button whose icon follows the
 * post's scrap state. Setters store a value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the item, 0x2 the name flag and 0x4 a full rebind, while higher bits
 * record which branch each condition took during one pass. Row and scrap-button clicks both come
 * back through _internalCallbackOnClick to the item's own click listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.File;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

import java.util.ArrayList;

public class ItemPostNoticeBindingImpl extends ItemPostNoticeBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions: thumbnail and footer take slots 5 and 6 of the
     * seven-slot array built by mapBindings, so the constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.v_footer, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row click forwarder with source id 1; mCallback41 uses source id 2 for the scrap button.
     * Both are built once in the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;


    /**
     * Holds -1 only until the constructor calls invalidateAll, which replaces it with the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPostNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the view type the base constructor expects, in that constructor's
     * order; slot 0 is the root layout, kept here as mboundView0.
     */
    private ItemPostNoticeBindingImpl(final DataBindingComponent bindingComponent, final View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnScrap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback40 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with only the full-rebind bit, so executeBindings recomputes
        // every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the take-and-clear of the flags in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 74 routes to setItem and 61 to setIsShowPostName; any other id changes nothing
            // and returns false, so the caller knows it was not accepted.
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
        // Marks bit 0x1 and announces property 74 before asking for a rebind; the views change
        // only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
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
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for another pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<File> itemFiles = null;
        boolean itemIsScrap = false;
        java.lang.String itemPostTitle = null;
        boolean isShowPostNameBoolean = false;
        boolean isVisible = false;
        java.lang.String itemSubTitle = null;
        java.lang.String itemDisplayPosted = null;
        int btnScrapAndroidDrawableIcCommonScrapOnVAndroidDrawableIcCommonScrapOffVIsScrapComEvvotecAppHiclassAndroidNetModelPostDtoBooleanTrueBoolean = 0;
        PostDto item = mItem;
        java.lang.CharSequence itemDisplayContent = null;
        java.lang.Object itemSchoolImagePath = null;
        Drawable btnScrapAndroidDrawableIcCommonScrapOn = null;
        java.lang.Boolean isShowPostName = mIsShowPostName;
        java.lang.String itemSchoolName = null;
        java.lang.Boolean itemIsRead = null;
        java.lang.Boolean itemIsScrap1 = null;
        java.lang.Object vHeaderProfile = null;

        // Runs when the item changed or on a full rebind (0x5 = 0x1 | 0x4). With a null item every
        // read is skipped, so scrap unboxes to false, the image path stays null and the header
        // falls back to the group_29 drawable.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.isScrap
                        itemIsScrap1 = item.isScrap();
                        // read item.displayPosted
                        itemDisplayPosted = item.getDisplayPosted();
                        // read item.files
                        itemFiles = item.getFiles();
                        // read item.isRead
                        itemIsRead = item.isRead();
                        // read item.isShowShare
                        isVisible = item.isShowShare();
                        // read item.postTitle
                        itemPostTitle = item.getPostTitle();
                        // read item.displayContent
                        itemDisplayContent = item.getDisplayContent();
                        // read item.schoolImagePath
                        itemSchoolImagePath = item.getSchoolImagePath();
                        // read item.schoolName
                        itemSchoolName = item.getSchoolName();
                    }


                    // safeUnbox turns a null Boolean into false, so a post with no scrap state
                    // shows the off icon.
                    itemIsScrap = androidx.databinding.ViewDataBinding.safeUnbox(itemIsScrap1);
                    // read item.schoolImagePath == null
                    boolean itemSchoolImagePathNull = (itemSchoolImagePath) == (null);
                // Records in the local copy which icon branch was taken: 0x100 when scrapped, 0x80
                // when not.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsScrap) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // scrap icon depends on item.isScrap
                    btnScrapAndroidDrawableIcCommonScrapOnVAndroidDrawableIcCommonScrapOffVIsScrapComEvvotecAppHiclassAndroidNetModelPostDtoBooleanTrueBoolean = ((itemIsScrap) ? (R.drawable.common_ic_scrap_on) : (R.drawable.common_ic_scrap_off));

                    btnScrapAndroidDrawableIcCommonScrapOn = AppCompatResources.getDrawable(btnScrap.getContext(), btnScrapAndroidDrawableIcCommonScrapOnVAndroidDrawableIcCommonScrapOffVIsScrapComEvvotecAppHiclassAndroidNetModelPostDtoBooleanTrueBoolean);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSchoolImagePathNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read item.schoolImagePath == null ? AppCompatResources.getDrawable(vHeader.getContext(), @drawable/group_29) : item.schoolImagePath
                    vHeaderProfile = ((itemSchoolImagePathNull) ? (AppCompatResources.getDrawable(vHeader.getContext(), R.drawable.group_29)) : (itemSchoolImagePath));
        }
        // Runs whenever anything is dirty (0x7), because the post name depends on both the flag
        // and the item.
        if ((dirtyFlags & 0x7L) != 0) {

                    isShowPostNameBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowPostName);
                if((dirtyFlags & 0x7L) != 0) {
                    // Bit 0x10 means the name is shown, and it is the only condition under which
                    // the subtitle is read below; 0x8 means hidden.
                    if(isShowPostNameBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: after setIsShowPostName(true) alone the bits are 0x2, so the item block above
        // is skipped, but 0x10 is set and the subtitle is still read from the current item.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read item.subTitle
                    itemSubTitle = item != null ? item.getSubTitle() : null;
        }
            // Pushes the item-derived values; when only the name flag changed, these views keep
            // what an earlier pass set.
            if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapAndroidDrawableIcCommonScrapOn);
                DataBindingAdapterKt.setHtmlWithEllipsizeText(tvContents, itemDisplayContent);
                DataBindingAdapterKt.setFilesCount(tvFiles, itemFiles);

                this.vHeader.setShowShare(isVisible);

                this.vHeader.setPostTitle(itemPostTitle);

                this.vHeader.setProfile(vHeaderProfile);

                this.vHeader.setUserName(itemSchoolName);

                this.vHeader.setPostDate(itemDisplayPosted);

                this.vHeader.setIsRead(itemIsRead);
            }
        // Listeners read mItem at click time, so they are attached only on a full rebind and need
        // no change when the item does.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnScrap.setOnClickListener(mCallback41);
            this.mboundView0.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A false or null flag passes null, clearing the name even when the item has a
            // subtitle.
            this.vHeader.setPostName(isShowPostNameBoolean ? itemSubTitle : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getOnClicked()
        android.view.View.OnClickListener itemOnClicked = null;
        // item.getOnClicked() != null
        boolean itemOnClickedJavaLangObjectNull = false;



        // Source id 1 is the row and 2 is the scrap button. Both call the item's listener only
        // when the item and that listener are non-null, so a click with no item bound does
        // nothing.
        switch(sourceId) {
            case 1: {

                itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {

                    itemOnClicked = item.getOnClicked();
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {

                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {

                itemJavaLangObjectNull = (item) != (null);
                if(itemJavaLangObjectNull) {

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

    /**
     * The base constructor was given a field count of 0, so no observable field is tracked and
     * field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
