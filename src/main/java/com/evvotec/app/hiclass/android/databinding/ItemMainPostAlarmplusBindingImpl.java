/*
 * Renders one PostView as the alarm-plus card. setItem and invalidateAll record changes as bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits in one locked step. It reads the post's flags, file count, texts and parent, derives
 * elevation, colors, icon and visibilities from them, and pushes the results onto the card views.
 * Clicks on the card root go through one callback, which looks up the current item at click time
 * and forwards the click to that item's onClicked listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMainPostAlarmplusBindingImpl extends ItemMainPostAlarmplusBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {


  /**
   * No included layouts and no id-only views, so every slot mapBindings fills belongs to a view
   * that carries a binding expression.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;




  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation. Higher bits exist only in the local
   * copy inside executeBindings, where they record which branch each conditional took. The initial
   * -1 is replaced by 0x2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull

  private final androidx.cardview.widget.CardView mboundView0;

  
  /**
   * One listener, built once with id 1 and reused on every bind.
   */
  private final android.view.View.OnClickListener mCallback166;






  public ItemMainPostAlarmplusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the CardView root at 0 and the six named views at 1 to 6, matching the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMainPostAlarmplusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Clears the tag each bound view carried in the layout, which mapBindings used to locate it.
    this.ivFile.setTag(null);
    this.ivMust.setTag(null);
        // apply root element
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContents.setTag(null);
    this.tvPostType.setTag(null);
    this.tvSubTitle.setTag(null);
    this.vHeader.setTag(null);
    // Stores this binding on the root, so a later bind or DataBindingUtil lookup returns it rather
    // than building a second one.
    setRootTag(root);
    // listeners
    mCallback166 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x2, so the first pass applies every value and installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone is enough because every mask tested in
        // executeBindings includes it or is set from a block that does.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until the next executeBindings has taken the bits.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "item"
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.net.model.PostView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostView Item) {
    // The field is stored before the flag is raised, so the rebind that follows reads the new
    // post.
    this.mItem = Item;
    synchronized(this) {
      // ORs 0x1, so a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered for property 74 that the item changed.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so a change made after this point waits for
    // a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
    java.lang.Boolean itemPostMustRead = null;
    java.lang.Boolean itemRead = null;
    java.lang.String itemSubTitle = null;
    int tvSubTitleAndroidColorTextDateNorTvSubTitleAndroidColorTextItemSubTitle = 0;
    int ivFileAndroidViewViewGONEIvFileAndroidViewViewVISIBLE = 0;
    float MboundView0AndroidDimenItemMainPostNoneElevationMboundView0AndroidDimenItemMainPostElevation = 0;
    java.lang.String itemPostType = null;
    java.lang.Long itemFileCounts = null;
    boolean itemFileCountsLongValue0 = false;
    java.lang.String itemPostContent = null;
    int ivMustAndroidViewViewGONEIvMustAndroidViewViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemPostMustRead = false;
    boolean itemPostContentLength0 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemRead = false;
    com.evvotec.app.hiclass.android.net.model.PostViewParent itemParent = null;
    long androidxDatabindingViewDataBindingSafeUnboxItemFileCounts = 0;
    int tvPostTypeAndroidColorWhiteTvPostTypeAndroidColorTextNor = 0;
    java.lang.String itemParentSchoolType = null;
    java.lang.String enumsKtGetDisplayPostName = null;
    boolean itemPostContentNull = false;
    int vHeaderAndroidColorBluePVHeaderAndroidColorWhite = 0;
    android.graphics.drawable.Drawable ivFileAndroidDrawableIconGrayFileSIvFileAndroidDrawableIconWhiteFileS = null;
    boolean itemPostContentNullItemPostContentLength0 = false;
    java.lang.String itemPostTitle = null;
    java.lang.String itemPostContentNullItemPostContentLength0ItemPostTitleItemPostContent = null;

    // Every value derived from the item is computed only when the item changed or everything was
    // invalidated, and both cases cover all views bound below.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item every read is skipped. safeUnbox then turns the null Boolean and
            // Long into false and 0, so the card gets the unread styling with both icons hidden.
            if (item != null) {
                // read item.postMustRead
                itemPostMustRead = item.getPostMustRead();
                // read item.parent
                itemParent = item.getParent();
                // read item.postType
                itemPostType = item.getPostType();
                // read item.read
                itemRead = item.isRead();
                // read item.fileCounts
                itemFileCounts = item.getFileCounts();
                // read item.postContent
                itemPostContent = item.getPostContent();
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }


            // read item.postMustRead
            androidxDatabindingViewDataBindingSafeUnboxItemPostMustRead = androidx.databinding.ViewDataBinding.safeUnbox(itemPostMustRead);
            // read item.read
            androidxDatabindingViewDataBindingSafeUnboxItemRead = androidx.databinding.ViewDataBinding.safeUnbox(itemRead);
            // read item.fileCounts.longValue()
            androidxDatabindingViewDataBindingSafeUnboxItemFileCounts = androidx.databinding.ViewDataBinding.safeUnbox(itemFileCounts);
            // read item.postContent == null
            itemPostContentNull = (itemPostContent) == (null);
        // The branch bits set here and below change only this local copy of the flags; they are
        // never written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxItemPostMustRead) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A read post gets the flat elevation, the gray file icon, a white header, and
            // text_nor and text_date_nor text colors. An unread post gets the raised elevation,
            // the white file icon, a blue_p header, and white and text_item_sub_title text colors.
            if(androidxDatabindingViewDataBindingSafeUnboxItemRead) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Bit 0x100 marks content that is not null, the only case in which its length is
            // measured below.
            if(itemPostContentNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            // read item.parent.schoolType
            if (itemParent != null) {
                // The school type stays null when the post has no parent and is passed to
                // getDisplayPostName as null.
                itemParentSchoolType = itemParent.getSchoolType();
            }
            // read item.postMustRead?View.VISIBLE:View.GONE
            ivMustAndroidViewViewGONEIvMustAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxItemPostMustRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read MboundView0.getResources().getDimension(item.read?R.dimen.item_main_post_none_elevation:R.dimen.item_main_post_elevation)
            MboundView0AndroidDimenItemMainPostNoneElevationMboundView0AndroidDimenItemMainPostElevation = mboundView0.getResources().getDimension(((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (R.dimen.item_main_post_none_elevation) : (R.dimen.item_main_post_elevation)));
            // read item.read?androidx.databinding.ViewDataBinding.getColorFromResource(tvPostType, R.color.text_nor):androidx.databinding.ViewDataBinding.getColorFromResource(tvPostType, android.R.color.white)
            tvPostTypeAndroidColorWhiteTvPostTypeAndroidColorTextNor = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (getColorFromResource(tvPostType, R.color.text_nor)) : (getColorFromResource(tvPostType, android.R.color.white)));
            // read item.read?androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFile.getContext(), R.drawable.icon_gray_file_s):androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFile.getContext(), R.drawable.icon_white_file_s)
            ivFileAndroidDrawableIconGrayFileSIvFileAndroidDrawableIconWhiteFileS = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFile.getContext(), R.drawable.icon_gray_file_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFile.getContext(), R.drawable.icon_white_file_s)));
            // read item.read?androidx.databinding.ViewDataBinding.getColorFromResource(vHeader, android.R.color.white):androidx.databinding.ViewDataBinding.getColorFromResource(vHeader, R.color.blue_p)
            vHeaderAndroidColorBluePVHeaderAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (getColorFromResource(vHeader, android.R.color.white)) : (getColorFromResource(vHeader, R.color.blue_p)));
            // read item.read?androidx.databinding.ViewDataBinding.getColorFromResource(tvSubTitle, R.color.text_date_nor):androidx.databinding.ViewDataBinding.getColorFromResource(tvSubTitle, R.color.text_item_sub_title)
            tvSubTitleAndroidColorTextDateNorTvSubTitleAndroidColorTextItemSubTitle = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (getColorFromResource(tvSubTitle, R.color.text_date_nor)) : (getColorFromResource(tvSubTitle, R.color.text_item_sub_title)));
            // read item.fileCounts.longValue() > 0
            itemFileCountsLongValue0 = (androidxDatabindingViewDataBindingSafeUnboxItemFileCounts) > (0);
        if((dirtyFlags & 0x3L) != 0) {
            // Only a count above zero shows the file icon: a count of 3 gives VISIBLE, while a
            // count of 0 or a null count (unboxed to 0) gives GONE.
            if(itemFileCountsLongValue0) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }


            // read EnumsKt.getDisplayPostName(item.postType, item.parent.schoolType)
            enumsKtGetDisplayPostName = com.evvotec.app.hiclass.android.net.model.EnumsKt.getDisplayPostName(itemPostType, itemParentSchoolType);
            // read item.fileCounts.longValue() > 0?View.VISIBLE:View.GONE
            ivFileAndroidViewViewGONEIvFileAndroidViewViewVISIBLE = ((itemFileCountsLongValue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs only when bit 0x100 marked the content as not null.
    if ((dirtyFlags & 0x100L) != 0) {

                // read item.postContent.length() == 0
                itemPostContentLength0 = ((itemPostContent != null) ? (itemPostContent.length()) : (0)) == (0);
    }


    // Content counts as empty when it is null or has length 0; a null content is true without the
    // length result being used.
    if ((dirtyFlags & 0x3L) != 0) {

            // read item.postContent == null?true:item.postContent.length() == 0
            itemPostContentNullItemPostContentLength0 = ((itemPostContentNull) ? (true) : (itemPostContentLength0));
        if((dirtyFlags & 0x3L) != 0) {
            // Bit 0x800 marks empty content, the only case in which the title is fetched below.
            if(itemPostContentNullItemPostContentLength0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // For a post with text the title is never read and stays null.
    if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.postTitle
                    itemPostTitle = item.getPostTitle();
                }
    }
    // Example: content "" gives null false, length 0 and empty true, so tvContents gets the title.
    // Content "Hi" gives empty false, so it shows "Hi" and the title is not read.
    if ((dirtyFlags & 0x3L) != 0) {

            // empty content falls back to the post title
            itemPostContentNullItemPostContentLength0ItemPostTitleItemPostContent = ((itemPostContentNullItemPostContentLength0) ? (itemPostTitle) : (itemPostContent));
    }
        // All derived values are applied together. tvContents goes through the
        // setHtmlStringOnlyWithMore adapter, and the header color is wrapped as a drawable for
        // setBackground.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFile.setVisibility(ivFileAndroidViewViewGONEIvFileAndroidViewViewVISIBLE);
            this.ivFile.setImageDrawable(ivFileAndroidDrawableIconGrayFileSIvFileAndroidDrawableIconWhiteFileS);
            this.ivMust.setVisibility(ivMustAndroidViewViewGONEIvMustAndroidViewViewVISIBLE);
            this.mboundView0.setCardElevation(MboundView0AndroidDimenItemMainPostNoneElevationMboundView0AndroidDimenItemMainPostElevation);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlStringOnlyWithMore(this.tvContents, itemPostContentNullItemPostContentLength0ItemPostTitleItemPostContent);
            this.tvPostType.setTextColor(tvPostTypeAndroidColorWhiteTvPostTypeAndroidColorTextNor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostType, enumsKtGetDisplayPostName);
            this.tvSubTitle.setTextColor(tvSubTitleAndroidColorTextDateNorTvSubTitleAndroidColorTextItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(vHeaderAndroidColorBluePVHeaderAndroidColorWhite));
        }
        // Only a full invalidation installs the listener. A plain setItem sets just 0x1 and skips
        // this step, which is enough because the callback reads the item at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback166);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
        // item.onClicked
        android.view.View.OnClickListener itemOnClicked = null;
        // item.onClicked != null
        boolean itemOnClickedJavaLangObjectNull = false;



        // mItem is read when the click happens, so a click between setItem and the rebind already
        // reaches the new item's listener.
        itemJavaLangObjectNull = (item) != (null);
        // A null item or a null onClicked makes the click a no-op; sourceId is not checked because
        // the card has one callback.
        if (itemJavaLangObjectNull) {




            itemOnClicked = item.getOnClicked();

            itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
            if (itemOnClickedJavaLangObjectNull) {




                // Passes the clicked card view on to the item's listener.
                itemOnClicked.onClick(callbackArg_0);
            }
        }
    }

}
