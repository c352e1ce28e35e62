/*
 * Fills the parent's view fields from the inflated layout and pushes a SectionMoreModel into those
 * views. State is kept in mDirtyFlags: setItem sets 0x1, invalidateAll sets 0x2, and requestRebind
 * schedules executeBindings. executeBindings copies and clears the flags under the lock, then
 * updates the views for the bits that were set. Either 0x1 or 0x2 refreshes all item-derived
 * content, and only 0x2 applies the header's fixed post type.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemSectionMoreNoticeBindingImpl extends ItemSectionMoreNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have no binding expression are found by id and stored at slots 5 to 7 of the
    // bindings array; the root fills slot 0 and the views with expressions fill slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumb_view, 5);
    sViewsWithIds.put(R.id.rv_photos, 6);
    sViewsWithIds.put(R.id.v_footer, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSectionMoreNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array: the root plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSectionMoreNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent constructor's parameter order. A local field count of 0
    // means no observable fields are watched, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView) bindings[5]
        , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the views with expressions; rvPhotos,
    // thumbView and vFooter were found by id and keep their tags.
    this.btnScrap.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvFiles.setTag(null);
    this.vHeader.setTag(null);
    // Links this binding to the root view so a later bind on that view can return it.
    setRootTag(root);
    // Queues a first full pass so the header's post type is applied even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is plain assignment, so a pending 0x1 bit is dropped; that loses nothing because
        // the 0x3 mask in executeBindings treats 0x2 the same way for item content.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the 0x1 that setItem sets.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 74 is the id that setItem also passes to notifyPropertyChanged; any other id leaves the
    // binding unchanged and returns false.
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel Item) {
    // The field is written before the dirty bit is set, so the pass that bit triggers reads the
    // new model.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setItem that arrives during the pass
    // sets a new bit and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what a null item produces. For example, fileCount stays 0, so
    // setVisibility on tvFiles gets false, and isScrap stays null, which unboxes to false and
    // selects the scrap-off drawable.
    java.lang.Boolean itemIsScrap = null;
    java.lang.String itemSchoolImagePath = null;
    java.lang.String itemPublisher = null;
    com.evvotec.app.hiclass.android.net.model.PostStatus itemPostStatus = null;
    java.lang.CharSequence itemDisplayContent = null;
    java.lang.Boolean itemIsRead = null;
    java.lang.String itemActionDateTime = null;
    boolean safeUnboxItemIsScrap = false;
    boolean boolItemIsMustRead = false;
    java.lang.String itemPostStatusName = null;
    com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel item = mItem;
    java.lang.String itemPostTitle = null;
    boolean boolItemFilesFileCountGreaterThanEqual1 = false;
    com.evvotec.app.hiclass.android.refactoring.model.PostFilesModel itemFiles = null;
    int itemFilesFileCount = 0;
    android.graphics.drawable.Drawable androidxAppcompatWidgetAppCompatTextViewBtnScrapAndroidXAppcompatAppcompatResourcesGetDrawableBtnScrapGetContextItemIsScrapBooleanTrueR2131230955R2131230956 = null;

    // The 0x3 mask matches either a new item (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item skips every read, so all the views receive the null, false or 0 defaults
        // above.
        if (item != null) {
          // read item.isScrap
          itemIsScrap = item.isScrap();
          // read item.schoolImagePath
          itemSchoolImagePath = item.getSchoolImagePath();
          // read item.publisher
          itemPublisher = item.getPublisher();
          // read item.postStatus
          itemPostStatus = item.getPostStatus();
          // read item.displayContent
          itemDisplayContent = item.getDisplayContent();
          // read item.isRead
          itemIsRead = item.isRead();
          // read item.actionDateTime
          itemActionDateTime = item.getActionDateTime();
          // read item.isMustRead
          boolItemIsMustRead = item.isMustRead();
          // read item.postTitle
          itemPostTitle = item.getPostTitle();
          // read item.files
          itemFiles = item.getFiles();
        }


        // read safeUnbox(item.isScrap), false when null
        safeUnboxItemIsScrap = ViewDataBinding.safeUnbox(itemIsScrap);
        // Marks in the local copy of the flags which scrap branch applies: 0x8 when scrapped, 0x4
        // otherwise.
        if((dirtyFlags & 0x3L) != 0) {
          if(safeUnboxItemIsScrap) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
        // name() gives the enum constant's name as a string for the header; a null status leaves
        // it null.
        if (itemPostStatus != null) {
          // read item.postStatus.name
          itemPostStatusName = itemPostStatus.name();
        }
        // A null files model leaves the count at 0.
        if (itemFiles != null) {
          // read item.files.fileCount
          itemFilesFileCount = itemFiles.getFileCount();
        }
        // read item.isScrap ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off
        androidxAppcompatWidgetAppCompatTextViewBtnScrapAndroidXAppcompatAppcompatResourcesGetDrawableBtnScrapGetContextItemIsScrapBooleanTrueR2131230955R2131230956 = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnScrap.getContext(), safeUnboxItemIsScrap ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off);

        // read item.files.fileCount >= 1
        boolItemFilesFileCountGreaterThanEqual1 = (itemFilesFileCount) >= (1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The drawable was picked from safeUnbox(isScrap), so both a null value and false show the
      // scrap-off icon.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnScrap, androidxAppcompatWidgetAppCompatTextViewBtnScrapAndroidXAppcompatAppcompatResourcesGetDrawableBtnScrapGetContextItemIsScrapBooleanTrueR2131230955R2131230956);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContent, itemDisplayContent);
      // The count drives two adapters. For example, a count of 0 gives false for visibility, and a
      // count of 3 gives true and passes 3 to setFilesCount.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvFiles, boolItemFilesFileCountGreaterThanEqual1);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, itemFilesFileCount);
      this.vHeader.setPostTitle(itemPostTitle);
      this.vHeader.setProfile(itemSchoolImagePath);
      this.vHeader.setUserName(itemPublisher);
      this.vHeader.setPostDate(itemActionDateTime);
      // isRead is passed boxed and may be null, while isMustRead was read as a primitive and
      // defaults to false.
      this.vHeader.setIsRead(itemIsRead);
      this.vHeader.setMustRead(boolItemIsMustRead);
      this.vHeader.setPostStatus(itemPostStatusName);
    }
    // The post type does not depend on the item, so it is set only on a full invalidation and not
    // after a plain setItem.
    if ((dirtyFlags & 0x2L) != 0) {

      this.vHeader.setPostType(com.evvotec.app.hiclass.android.net.model.PostType.NOTICE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.isScrap ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off
      flag 3 (0x8L): item.isScrap ? R.drawable.common_ic_scrap_on : R.drawable.common_ic_scrap_off
    flag mapping end*/
}
