/*
 * Renders one PostView as the album card. setItem and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings takes and clears those bits, then reads
 * the post's type, parent school type, subtitle and read flag. From them it applies texts, colors,
 * header background and card elevation. The thumbnail and play icon are located in the layout but
 * never bound here. One click callback on the card root looks up the current item when clicked and
 * calls its onClicked listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMainPostAlbumBindingImpl extends ItemMainPostAlbumBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no binding expression get fixed slots, so the abstract class can still
   * expose them.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 and 5 match the ivThumb and ivPlay casts in the private constructor.
    sViewsWithIds.put(R.id.iv_thumb, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
  }



  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation; the constructor replaces the initial -1
   * with 0x2.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull

  private final androidx.cardview.widget.CardView mboundView0;

  
  /**
   * One listener, built in the constructor with id 1 and reused on every bind.
   */
  private final android.view.View.OnClickListener mCallback26;






  public ItemMainPostAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root 0, header 1, post type 2, subtitle 3, thumbnail 4, play icon 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMainPostAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // apply root element
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Only the views with binding expressions get their tag cleared; the thumbnail and play icon
    // are looked up by id.
    this.mboundView0.setTag(null);
    this.tvPostType.setTag(null);
    this.tvSubTitle.setTag(null);
    this.vHeader.setTag(null);
    setRootTag(root);
    // listeners
    mCallback26 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
    // Sets 0x2, so the first pass binds every value and installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since 0x2 alone satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps a pending 0x2, so a full invalidation is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step; changes made later wait for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.net.model.PostView item = mItem;
    com.evvotec.app.hiclass.android.net.model.PostViewParent itemParent = null;
    java.lang.Boolean itemRead = null;
    java.lang.String itemSubTitle = null;
    int tvSubTitleAndroidColorTextDateNorTvSubTitleAndroidColorTextItemSubTitle = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemRead = false;
    float MboundView0AndroidDimenItemMainPostNoneElevationMboundView0AndroidDimenItemMainPostElevation = 0;
    int tvPostTypeAndroidColorWhiteTvPostTypeAndroidColorTextNor = 0;
    java.lang.String itemPostType = null;
    int vHeaderAndroidColorBluePVHeaderAndroidColorWhite = 0;
    java.lang.String itemParentSchoolType = null;
    java.lang.String dataBindingString = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves every read null. The read flag unboxes to false, so the card gets
            // the unread styling and the subtitle is set to null.
            if (item != null) {
                // read item.parent
                itemParent = item.getParent();
                // read item.read
                itemRead = item.isRead();
                // read item.postType
                itemPostType = item.getPostType();
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }


            // read item.parent.schoolType
            if (itemParent != null) {
                // A post with no parent passes a null school type to getDisplayPostName.
                itemParentSchoolType = itemParent.getSchoolType();
            }
            // read item.read
            androidxDatabindingViewDataBindingSafeUnboxItemRead = androidx.databinding.ViewDataBinding.safeUnbox(itemRead);
        if((dirtyFlags & 0x3L) != 0) {
            // A read post gets the flat elevation, text_nor post-type text, a white header and a
            // text_date_nor subtitle. An unread post gets the raised elevation, white post-type
            // text, a blue_p header and a text_item_sub_title subtitle. These bits only change the
            // local copy.
            if(androidxDatabindingViewDataBindingSafeUnboxItemRead) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


            // read EnumsKt.getDisplayPostName(item.postType, item.parent.schoolType)
            dataBindingString = com.evvotec.app.hiclass.android.net.model.EnumsKt.getDisplayPostName(itemPostType, itemParentSchoolType);
            // read MboundView0.getResources().getDimension(item.read?R.dimen.item_main_post_none_elevation:R.dimen.item_main_post_elevation)
            MboundView0AndroidDimenItemMainPostNoneElevationMboundView0AndroidDimenItemMainPostElevation = mboundView0.getResources().getDimension(((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (R.dimen.item_main_post_none_elevation) : (R.dimen.item_main_post_elevation)));
            // read item.read?androidx.databinding.ViewDataBinding.getColorFromResource(tvPostType, R.color.text_nor):androidx.databinding.ViewDataBinding.getColorFromResource(tvPostType, android.R.color.white)
            tvPostTypeAndroidColorWhiteTvPostTypeAndroidColorTextNor = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (getColorFromResource(tvPostType, R.color.text_nor)) : (getColorFromResource(tvPostType, android.R.color.white)));
            // read item.read?androidx.databinding.ViewDataBinding.getColorFromResource(vHeader, android.R.color.white):androidx.databinding.ViewDataBinding.getColorFromResource(vHeader, R.color.blue_p)
            vHeaderAndroidColorBluePVHeaderAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (getColorFromResource(vHeader, android.R.color.white)) : (getColorFromResource(vHeader, R.color.blue_p)));
            // read item.read?androidx.databinding.ViewDataBinding.getColorFromResource(tvSubTitle, R.color.text_date_nor):androidx.databinding.ViewDataBinding.getColorFromResource(tvSubTitle, R.color.text_item_sub_title)
            tvSubTitleAndroidColorTextDateNorTvSubTitleAndroidColorTextItemSubTitle = ((androidxDatabindingViewDataBindingSafeUnboxItemRead) ? (getColorFromResource(tvSubTitle, R.color.text_date_nor)) : (getColorFromResource(tvSubTitle, R.color.text_item_sub_title)));
    }
        // Texts, colors, header background and elevation are applied together whenever the item
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostType, dataBindingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            this.mboundView0.setCardElevation(MboundView0AndroidDimenItemMainPostNoneElevationMboundView0AndroidDimenItemMainPostElevation);
            this.tvPostType.setTextColor(tvPostTypeAndroidColorWhiteTvPostTypeAndroidColorTextNor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(vHeaderAndroidColorBluePVHeaderAndroidColorWhite));
            this.tvSubTitle.setTextColor(tvSubTitleAndroidColorTextDateNorTvSubTitleAndroidColorTextItemSubTitle);
        }
        // Only a full invalidation installs the listener; a plain setItem does not need it because
        // the callback reads mItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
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



        // Reads mItem when clicked, so an item set before the rebind already receives the click.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            itemOnClicked = item.getOnClicked();

            itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
            // With no item, or an item without onClicked, the click does nothing; otherwise the
            // card view is passed on.
            if (itemOnClickedJavaLangObjectNull) {




                itemOnClicked.onClick(callbackArg_0);
            }
        }
    }
}
