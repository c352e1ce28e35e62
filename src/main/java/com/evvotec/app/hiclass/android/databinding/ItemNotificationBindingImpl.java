/*
 * Binds a NotificationDto row: a thumbnail, contents and date text with colours that follow the
 * read state, an accept/refuse pair shown by hasClassApply, and a result label shown when
 * resultClassApply is non-null. Each of the five setters stores its value, sets its own dirty bit
 * (0x1 item, 0x2 resultClassApply, 0x4 onClicked, 0x8 hasClassApply, 0x10 thumbnail), notifies its
 * variable id and requests a rebind. invalidateAll sets 0x20. executeBindings takes the bits once
 * and updates only the views whose inputs are dirty, and each of its masks includes 0x20, so a
 * full invalidate redraws everything. Clicks on three views go through OnClickListener stubs that
 * forward to the current onClicked listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * layout_apply_accept is the only view found by id, and it sits in slot 7.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_apply_accept, 7);
  }

  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  /**
   * Each stub carries its source id (1 for the root, 2 for refuse, 3 for accept), and
   * _internalCallbackOnClick switches on that id.
   */
  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback1;

  public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root, six bound views, and the id-only layout_apply_accept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.ivThumb.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAccept.setTag(null);
    this.tvContents.setTag(null);
    this.tvDate.setTag(null);
    this.tvHasBeenAccepted.setTag(null);
    this.tvRefuse.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
    // The listeners must exist before invalidateAll, because the first pass attaches them under
    // bit 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit; every view-update block in executeBindings includes it in
        // its mask.
        mDirtyFlags = 0x20L;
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
    // Dispatches the five ids to their setters. A value of the wrong type for a matching id throws
    // ClassCastException at the cast, and unknown ids return false.
    boolean variableSet = true;
    if (74 == variableId) {
      setItem((com.evvotec.app.hiclass.android.net.model.NotificationDto) variable);
    }
    else if (109 == variableId) {
      setResultClassApply((java.lang.String) variable);
    }
    else if (92 == variableId) {
      setOnClicked((android.view.View.OnClickListener) variable);
    }
    else if (25 == variableId) {
      setHasClassApply((java.lang.Boolean) variable);
    }
    else if (122 == variableId) {
      setThumbnail((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.NotificationDto Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setResultClassApply(@Nullable java.lang.String ResultClassApply) {
    this.mResultClassApply = ResultClassApply;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      // executeBindings never tests bit 0x4. The click stubs read mOnClicked at click time, so a
      // new listener needs no view update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setHasClassApply(@Nullable java.lang.Boolean HasClassApply) {
    this.mHasClassApply = HasClassApply;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setThumbnail(@Nullable java.lang.String Thumbnail) {
    this.mThumbnail = Thumbnail;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All five inputs are copied into locals so the whole pass works from one set of values even
    // if a setter runs meanwhile.
    com.evvotec.app.hiclass.android.net.model.NotificationDto item = mItem;
    java.lang.String resultClassApply = mResultClassApply;
    android.view.View.OnClickListener onClicked = mOnClicked;
    java.lang.Boolean hasClassApply = mHasClassApply;
    java.lang.String thumbnail = mThumbnail;
    boolean androidXDatabindingViewDataBindingSafeUnboxHasClassApply = false;
    java.lang.String displayContents = null;
    java.lang.String displayDate = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxIsRead = false;
    boolean androidXDatabindingViewDataBindingSafeUnboxResultClassApplyIsNull = false;
    int tvDateAndroidColorTextReadedTvDateAndroidColorTextDateNor = 0;
    java.lang.Boolean itemIsRead = null;
    int tvContentsAndroidColorTextNorTvContentsAndroidColorTextReaded = 0;
    int tvAcceptAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
    int tvHasBeenAcceptedAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

    // Runs when the item changed or on a full refresh. A null item leaves isRead null, which
    // safeUnbox turns into false, so the row is drawn as unread with null contents and date.
    if ((dirtyFlags & 0x21L) != 0) {



        if (item != null) {
          // read item.isRead
          itemIsRead = item.isRead();
          // read item.getDisplayDate()
          displayDate = item.getDisplayDate();
          // read item.getDisplayContents()
          displayContents = item.getDisplayContents();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(item.isRead)
        androidXDatabindingViewDataBindingSafeUnboxIsRead = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRead);
      // These bits only record which branch was taken (0x200/0x2000 for read, 0x100/0x1000 for
      // unread); no later check in this pass tests them.
      if((dirtyFlags & 0x21L) != 0) {
        // For example, with isRead true both tvDate and tvContents get text_readed. With false,
        // tvDate gets text_date_nor and tvContents gets text_nor.
        if(androidXDatabindingViewDataBindingSafeUnboxIsRead) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.isRead) ? @color/text_readed : @color/text_date_nor
        tvDateAndroidColorTextReadedTvDateAndroidColorTextDateNor = ((androidXDatabindingViewDataBindingSafeUnboxIsRead) ? (getColorFromResource(tvDate, R.color.text_readed)) : (getColorFromResource(tvDate, R.color.text_date_nor)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(item.isRead) ? @color/text_readed : @color/text_nor
        tvContentsAndroidColorTextNorTvContentsAndroidColorTextReaded = ((androidXDatabindingViewDataBindingSafeUnboxIsRead) ? (getColorFromResource(tvContents, R.color.text_readed)) : (getColorFromResource(tvContents, R.color.text_nor)));
    }
    // A null resultClassApply hides tvHasBeenAccepted with GONE. Any other string, even an empty
    // one, makes it VISIBLE.
    if ((dirtyFlags & 0x22L) != 0) {



        // read (resultClassApply) == (null)
        androidXDatabindingViewDataBindingSafeUnboxResultClassApplyIsNull = (resultClassApply) == (null);
      if((dirtyFlags & 0x22L) != 0) {
        if(androidXDatabindingViewDataBindingSafeUnboxResultClassApplyIsNull) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }


        // read (resultClassApply) == (null) ? View.GONE : View.VISIBLE
        tvHasBeenAcceptedAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((androidXDatabindingViewDataBindingSafeUnboxResultClassApplyIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // A hasClassApply that is null or false hides both action buttons; only true shows them.
    if ((dirtyFlags & 0x28L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(hasClassApply)
        androidXDatabindingViewDataBindingSafeUnboxHasClassApply = androidx.databinding.ViewDataBinding.safeUnbox(hasClassApply);
      if((dirtyFlags & 0x28L) != 0) {
        if(androidXDatabindingViewDataBindingSafeUnboxHasClassApply) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(hasClassApply) ? View.VISIBLE : View.GONE
        tvAcceptAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((androidXDatabindingViewDataBindingSafeUnboxHasClassApply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // With mask 0x30, the thumbnail is reloaded after setThumbnail or a full refresh, and a null
    // URL is passed on unchanged.
    if ((dirtyFlags & 0x30L) != 0) {
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, thumbnail);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The listeners are attached only on the full-refresh pass. They never need replacing,
      // because they delegate to mOnClicked.
      this.mboundView0.setOnClickListener(mCallback1);
      this.tvAccept.setOnClickListener(mCallback3);
      this.tvRefuse.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.tvAccept.setVisibility(tvAcceptAndroidVisibilityVISIBLEAndroidVisibilityGONE);
      // The refuse button reuses the accept button's visibility value, so the two always appear or
      // disappear together.
      this.tvRefuse.setVisibility(tvAcceptAndroidVisibilityVISIBLEAndroidVisibilityGONE);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      this.tvContents.setTextColor(tvContentsAndroidColorTextNorTvContentsAndroidColorTextReaded);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents, displayContents);
      this.tvDate.setTextColor(tvDateAndroidColorTextReadedTvDateAndroidColorTextDateNor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, displayDate);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // The label's text and its visibility come from the same value, so a visible label always
      // shows resultClassApply.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHasBeenAccepted, resultClassApply);
      this.tvHasBeenAccepted.setVisibility(tvHasBeenAcceptedAndroidVisibilityVISIBLEAndroidVisibilityGONE);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All three cases forward to the same onClicked listener. The sourceId only picks the stub,
    // and the clicked view is passed on so the listener can tell the three views apart.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // onClicked != null
        boolean onClickedJavaLangObjectNull = false;
        // onClicked
        android.view.View.OnClickListener onClicked = mOnClicked;


        // mOnClicked is read once into a local, so a concurrent setOnClicked cannot null it
        // between the check and the call. With no listener set, the click is ignored.
        onClickedJavaLangObjectNull = (onClicked) != (null);
        if (onClickedJavaLangObjectNull) {


            onClicked.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // onClicked != null
        boolean onClickedJavaLangObjectNull = false;
        // onClicked
        android.view.View.OnClickListener onClicked = mOnClicked;


        onClickedJavaLangObjectNull = (onClicked) != (null);
        if (onClickedJavaLangObjectNull) {


            onClicked.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // onClicked != null
        boolean onClickedJavaLangObjectNull = false;
        // onClicked
        android.view.View.OnClickListener onClicked = mOnClicked;


        onClickedJavaLangObjectNull = (onClicked) != (null);
        if (onClickedJavaLangObjectNull) {


            onClicked.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
