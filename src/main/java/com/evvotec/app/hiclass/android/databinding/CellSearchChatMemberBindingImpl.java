/*
 * Concrete binding for the search member row: it includes a teacher sub-row and an other-member
 * sub-row and feeds both the same member data and handlers. Setting the handlers or the member
 * data records a dirty bit and requests a rebind. executeBindings reads the member role from
 * memberData.dto, lets two DataBindingAdapterKt adapters act on that role for the two containers,
 * then pushes the data and handlers into both included bindings and flushes them. The memberRole
 * variable is stored but takes no part in binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSearchChatMemberBindingImpl extends CellSearchChatMemberBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: index 0 is the root, 1 and 2 are the containers, and the included
    // teacher and other layouts are stored at 3 and 4, inside containers 1 and 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"cell_search_chat_member_teacher"},
        new int[] {3},
        new int[] {com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member_teacher});
    sIncludes.setIncludes(2, 
        new String[] {"cell_search_chat_member_other"},
        new int[] {4},
        new int[] {com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member_other});
    // There are no id-only views, so mapBindings gets no id table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberTeacherBinding mboundView1;

  @NonNull
  private final com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberOtherBinding mboundView2;

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CellSearchChatMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 5-entry array indexed as sIncludes declares.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CellSearchChatMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields are passed because nothing is observed, which is why onFieldChange returns
    // false. Index 2 is the other-member container and index 1 the teacher container, matching the
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.layoutChatMemberOther.setTag(null);
    this.layoutChatMemberTeacher.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberTeacherBinding) bindings[3];
    // Both includes are linked as contained bindings, so their rebind requests go through this
    // binding.
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberOtherBinding) bindings[4];
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, but both update blocks test masks containing it (0xa and 0x9), so all
        // views are refreshed.
        mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated too, so the next pass refreshes their own views.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts, even when this binding's flags are clear.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 24 and 81 match what setHandlers and setMemberData pass to notifyPropertyChanged, and 82
    // routes to setMemberRole; any other id returns false and changes nothing.
    if (24 == variableId) {
      setHandlers((com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter.ChatMemberHandlers) variable);
    }
    else if (81 == variableId) {
      setMemberData((com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal) variable);
    }
    else if (82 == variableId) {
      setMemberRole((com.evvotec.app.hiclass.android.net.model.MemberRole) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(
      @Nullable com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter.ChatMemberHandlers Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      // Bit 0x1 reaches the 0x9 block, which hands the handlers to both sub-rows.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setMemberData(
      @Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal MemberData) {
    this.mMemberData = MemberData;
    synchronized(this) {
      // Bit 0x2 reaches the 0xa block, which recomputes the role and resends the data.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void setMemberRole(@Nullable com.evvotec.app.hiclass.android.net.model.MemberRole MemberRole) {
    // Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
    // and executeBindings never reads mMemberRole.
    this.mMemberRole = MemberRole;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is no field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so setters running meanwhile set bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter.ChatMemberHandlers mHandlers = this.mHandlers;
    com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal mMemberData = this.mMemberData;
    com.evvotec.app.hiclass.android.net.model.clazz.ClazzSubscribesDTO mMemberDataDto = null;
    java.lang.String mMemberDataDtoMemberRole = null;

    // Mask 0xa means the member data changed (0x2) or a full invalidate happened (0x8).
    if ((dirtyFlags & 0xaL) != 0) {



        // Each step is null-checked: null memberData or a null dto leaves the role null, and that
        // null role is still passed to both adapters below.
        if (mMemberData != null) {
          // read memberData.dto
          mMemberDataDto = mMemberData.getDto();
        }


        if (mMemberDataDto != null) {
          // read memberData.dto.memberRole
          mMemberDataDtoMemberRole = mMemberDataDto.getMemberRole();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Both containers get the same role string; what each one does with it is decided inside
      // isMember and isOwnerOrManger.
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isMember(this.layoutChatMemberOther, mMemberDataDtoMemberRole);
      com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.isOwnerOrManger(this.layoutChatMemberTeacher, mMemberDataDtoMemberRole);
      // Both sub-rows receive the same data, whatever the role is.
      this.mboundView1.setChatMemberListDataItem(mMemberData);
      this.mboundView2.setChatMemberListDataItem(mMemberData);
    }
    // Mask 0x9 means the handlers changed (0x1) or a full invalidate happened (0x8); a handlers
    // change alone does not touch the role or the data.
    if ((dirtyFlags & 0x9L) != 0) {

      this.mboundView1.setHandlers(mHandlers);
      this.mboundView2.setHandlers(mHandlers);
    }
    // Flushes both included bindings after their variables were set above, so their views reflect
    // this pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
  }
}
