/*
 * Concrete binding for the alarm list item: it copies fields of the current SectionMoreModel into
 * the header, content, files and scrap views whenever the item changes or the whole binding is
 * invalidated. setItem and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits in one synchronized step,
 * then reads the model outside the lock and writes every bound view. Bit 0x1 means the item
 * changed and 0x2 means a full refresh; either one triggers the same complete update.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostStatus;
import com.evvotec.app.hiclass.android.net.model.PostType;
import com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

public class ItemSectionMoreAlarmBindingImpl extends ItemSectionMoreAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no bound expression, so they are mapped by id to slots 5
        // to 7; slots 1 to 4 hold the expression-bound views and slot 0 holds the root.
        sViewsWithIds.put(R.id.thumb_view, 5);
        sViewsWithIds.put(R.id.rv_photos, 6);
        sViewsWithIds.put(R.id.v_footer, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public ItemSectionMoreAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSectionMoreAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (NewPostListThumbnailView) bindings[5]
            , (ReadMoreTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (PostListHeaderView) bindings[1]
            );
        // Minus one sets every bit until invalidateAll below replaces the value with 0x2, so the
        // first executeBindings call runs a full update.
        this.mDirtyFlags = -1L;
        // Tags on the bound views and the root are reset to null; setRootTag then records this
        // binding on the root.
        this.btnScrap.setTag( null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null);
        this.tvContent.setTag( null);
        this.tvFiles.setTag( null);
        this.vHeader.setTag( null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of adding to them; an earlier 0x1 is still
            // covered because 0x2 also passes the 0x3 check in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((SectionMoreModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SectionMoreModel item) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x1 reads the
        // new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 74, the same id setVariable routes to this method.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setItem arriving during
            // the view updates sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPostStatusName = null;
        int btnScrapAndroidDrawableBtnScrapAndroidDrawableScrapOnBtnScrapAndroidDrawableScrapOff = 0;
        boolean itemIsScrap = false;
        Drawable btnScrapAndroidDrawableBtnScrapAndroidDrawableScrapOn = null;
        String itemPostTitle = null;
        boolean itemIsShowShare = false;
        String itemPublisher = null;
        PostType itemPostType = null;
        boolean filesFileCountInt0 = false;
        Boolean itemIsReadJavaLangBoolean = null;
        String itemActionDateTime = null;
        PostFilesModel itemFiles = null;
        Boolean itemIsScrapJavaLangBoolean = null;
        PostStatus itemPostStatus = null;
        // The model is captured once, and every read below uses this local, so one pass never
        // mixes fields from two items.
        SectionMoreModel item = mItem;
        CharSequence itemDisplayContent = null;
        String itemSchoolImagePath = null;
        int itemFilesFileCount = 0;
        boolean itemIsMustRead = false;

        // After setItem the flags hold 0x1, after invalidateAll they hold 0x2; masking with 0x3 is
        // nonzero in both cases, and when neither bit is set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default: null strings and objects, false
                // booleans and a file count of 0.
                if (item != null) {
                    // read item.isScrap()
                    itemIsScrapJavaLangBoolean = item.isScrap();
                    // read item.schoolImagePath
                    itemSchoolImagePath = item.getSchoolImagePath();
                    // read item.publisher
                    itemPublisher = item.getPublisher();
                    // read item.showShare
                    itemIsShowShare = item.isShowShare();
                    // read item.postStatus
                    itemPostStatus = item.getPostStatus();
                    // read item.displayContent
                    itemDisplayContent = item.getDisplayContent();
                    // read item.read
                    itemIsReadJavaLangBoolean = item.isRead();
                    // read item.actionDateTime
                    itemActionDateTime = item.getActionDateTime();
                    // read item.postType
                    itemPostType = item.getPostType();
                    // read item.mustRead
                    itemIsMustRead = item.isMustRead();
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                    // read item.files
                    itemFiles = item.getFiles();
                }


            // read safeUnbox(item.isScrap())
            itemIsScrap = ViewDataBinding.safeUnbox(itemIsScrapJavaLangBoolean);
            // Records in the local flag copy which scrap drawable branch applies: 0x8 for on, 0x4
            // for off.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsScrap) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The header receives the enum constant's name as text, or null when the status is
            // absent.
            if (itemPostStatus != null) {
                // read item.postStatus.name()
                itemPostStatusName = itemPostStatus.name();
            }

                // A missing files model counts as zero files.
                if (itemFiles != null) {
                    // read item.files.fileCount
                    itemFilesFileCount = itemFiles.getFileCount();
                }


            // read safeUnbox(item.isScrap()) ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
            btnScrapAndroidDrawableBtnScrapAndroidDrawableScrapOnBtnScrapAndroidDrawableScrapOff = ((itemIsScrap) ? (R.drawable.common_ic_scrap_on) : (R.drawable.common_ic_scrap_off));
            // read (item.files.fileCount) > (0)
            filesFileCountInt0 = (itemFilesFileCount) > (0);

            // The chosen icon is resolved with the button's context; for example, isScrap()
            // returning null unboxes to false through safeUnbox and selects common_ic_scrap_off.
            btnScrapAndroidDrawableBtnScrapAndroidDrawableScrapOn = AppCompatResources.getDrawable(this.btnScrap.getContext(), btnScrapAndroidDrawableBtnScrapAndroidDrawableScrapOnBtnScrapAndroidDrawableScrapOff);
        }
        // Same mask as above, so views are written exactly when their values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setDrawableStart(this.btnScrap, btnScrapAndroidDrawableBtnScrapAndroidDrawableScrapOn);
                DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, itemDisplayContent);
                // Visibility follows fileCount > 0: with 3 files the text is shown and given the
                // count 3, and with 0 files or no files model it gets false and the count 0.
                DataBindingAdapterKt.setVisibility(this.tvFiles, filesFileCountInt0);
                DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFilesFileCount);
                this.vHeader.setPostType(itemPostType);
                this.vHeader.setShowShare(itemIsShowShare);
                this.vHeader.setPostTitle(itemPostTitle);
                this.vHeader.setProfile(itemSchoolImagePath);
                this.vHeader.setUserName(itemPublisher);
                this.vHeader.setPostDate(itemActionDateTime);
                // Passes the boxed Boolean unchanged, so a null read flag reaches the header as
                // null, unlike isScrap, which is unboxed to false.
                this.vHeader.setIsRead(itemIsReadJavaLangBoolean);
                this.vHeader.setMustRead(itemIsMustRead);
                // The header gets the status name, not the enum itself.
                this.vHeader.setPostStatus(itemPostStatusName);
        }
    }
}
