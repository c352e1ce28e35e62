package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberOtherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatRoomListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatRoomMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellMultiLinePostHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellNewThumbnailContainerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellReadcheckMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellRoomMessageRecvBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellRoomMessageSendBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberOtherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberOtherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectedChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSingleLinePostHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellThumbnailContainerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ConfigureMealAppWidgetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogApplyDocumentMenuBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogCheckSystemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogConfirmUsedHicallBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogEventTermsAgreeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogFragmentAttendanceAddFilesBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogFragmentAttendanceWriteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogHicallImpossibleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogHitalkReadInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogHomeletterInviteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListClassItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogMainPopupBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogMultiSelectListItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogNewClassListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogNewListClassItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogOneButtonBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogPermissionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogProgressBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogQuickListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogSelectFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogSelectListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogSelectListItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogShareSendTypeBindingImpl;

/**
 * Maps internal layout ids to generated binding classes. Each binding is built from the given
 * component and the already inflated view. This block covers ids 201 to 250 only; the case numbers
 * follow the alphabetical order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 201 to 250 to their binding implementations, checking each tag and
   * returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Two outcomes must stay distinct. An id outside 201 to 250 returns null, while a known id
    // whose tag does not match throws. Callers can tell "not handled here" from "handled but
    // inconsistent" only by that difference.
    switch(internalId) {
      // Each case has its own braces, so nothing declared in one case can leak into the next.
      case  201: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and ends in
        // the throw below rather than a NullPointerException.
        if ("layout/cell_chat_date_division_0".equals(tag)) {
          return new CellChatDateDivisionBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "Received: null", so the message still shows
        // what arrived. The exception is unchecked and goes straight to whoever asked for the
        // binding.
        throw new IllegalArgumentException("The tag for cell_chat_date_division is invalid. Received: " + tag);
      }
      // The id and the tag must name the same layout. A view tagged
      // "layout/cell_chat_member_other_0" but passed with id 202 throws here; it is not redirected
      // to case 203.
      case  202: {
        // The match is exact, including the "_0" suffix. Any other suffix for the same layout name
        // is rejected by this case.
        if ("layout/cell_chat_member_0".equals(tag)) {
          return new CellChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member is invalid. Received: " + tag);
      }
      // The three member variants are separate binding classes. Each accepts only its own tag, so
      // a view inflated from one variant can never come back typed as another.
      case  203: {
        if ("layout/cell_chat_member_other_0".equals(tag)) {
          return new CellChatMemberOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_other is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/cell_chat_member_teacher_0".equals(tag)) {
          return new CellChatMemberTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_teacher is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/cell_chat_member_title_0".equals(tag)) {
          return new CellChatMemberTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_title is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/cell_chat_member_title_with_noti_0".equals(tag)) {
          return new CellChatMemberTitleWithNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_title_with_noti is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/cell_chat_room_list_0".equals(tag)) {
          return new CellChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_room_list is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/cell_chat_room_member_0".equals(tag)) {
          return new CellChatRoomMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_room_member is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/cell_multi_line_post_header_0".equals(tag)) {
          return new CellMultiLinePostHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_multi_line_post_header is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/cell_new_thumbnail_container_0".equals(tag)) {
          return new CellNewThumbnailContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_new_thumbnail_container is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/cell_readcheck_member_0".equals(tag)) {
          return new CellReadcheckMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_readcheck_member is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/cell_room_message_0".equals(tag)) {
          return new CellRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_room_message is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/cell_room_message_recv_0".equals(tag)) {
          return new CellRoomMessageRecvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_room_message_recv is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/cell_room_message_send_0".equals(tag)) {
          return new CellRoomMessageSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_room_message_send is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/cell_search_chat_member_0".equals(tag)) {
          return new CellSearchChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_chat_member is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/cell_search_chat_member_other_0".equals(tag)) {
          return new CellSearchChatMemberOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_chat_member_other is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/cell_search_chat_member_teacher_0".equals(tag)) {
          return new CellSearchChatMemberTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_chat_member_teacher is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/cell_select_chat_member_0".equals(tag)) {
          return new CellSelectChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/cell_select_chat_member_other_0".equals(tag)) {
          return new CellSelectChatMemberOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member_other is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/cell_select_chat_member_teacher_0".equals(tag)) {
          return new CellSelectChatMemberTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member_teacher is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/cell_select_chat_member_title_0".equals(tag)) {
          return new CellSelectChatMemberTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member_title is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/cell_selected_chat_member_0".equals(tag)) {
          return new CellSelectedChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_selected_chat_member is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/cell_single_line_post_header_0".equals(tag)) {
          return new CellSingleLinePostHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_single_line_post_header is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/cell_thumbnail_container_0".equals(tag)) {
          return new CellThumbnailContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_thumbnail_container is invalid. Received: " + tag);
      }
      // This is the only layout in the block that is neither a cell nor a dialog. It follows the
      // same id-and-tag rule.
      case  225: {
        if ("layout/configure_meal_app_widget_0".equals(tag)) {
          return new ConfigureMealAppWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configure_meal_app_widget is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/dialog_apply_document_menu_0".equals(tag)) {
          return new DialogApplyDocumentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_document_menu is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/dialog_check_system_0".equals(tag)) {
          return new DialogCheckSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_system is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/dialog_confirm_used_hicall_0".equals(tag)) {
          return new DialogConfirmUsedHicallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_used_hicall is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/dialog_event_terms_agree_0".equals(tag)) {
          return new DialogEventTermsAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_terms_agree is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/dialog_fragment_attendance_add_files_0".equals(tag)) {
          return new DialogFragmentAttendanceAddFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_attendance_add_files is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/dialog_fragment_attendance_write_0".equals(tag)) {
          return new DialogFragmentAttendanceWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_attendance_write is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/dialog_hicall_impossible_0".equals(tag)) {
          return new DialogHicallImpossibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hicall_impossible is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/dialog_hitalk_read_info_0".equals(tag)) {
          return new DialogHitalkReadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hitalk_read_info is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/dialog_homeletter_invite_0".equals(tag)) {
          return new DialogHomeletterInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_homeletter_invite is invalid. Received: " + tag);
      }
      case  235: {
        // The comparison is whole-string equality, not a prefix test. "layout/dialog_list_0"
        // therefore does not accept "layout/dialog_list_class_0" or "layout/dialog_list_item_0";
        // those have their own cases.
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/dialog_list_class_0".equals(tag)) {
          return new DialogListClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_class is invalid. Received: " + tag);
      }
      case  237: {
        // These names share the "dialog_list" start but are distinct layouts with distinct ids, so
        // each needs its own case.
        if ("layout/dialog_list_class_item_0".equals(tag)) {
          return new DialogListClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_class_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/dialog_list_item_0".equals(tag)) {
          return new DialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/dialog_main_popup_0".equals(tag)) {
          return new DialogMainPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_popup is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/dialog_multi_select_list_item_0".equals(tag)) {
          return new DialogMultiSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_select_list_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/dialog_new_class_list_0".equals(tag)) {
          return new DialogNewClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_class_list is invalid. Received: " + tag);
      }
      case  242: {
        // "dialog_new_list_class_item" and "dialog_list_class_item" are different layouts with
        // different binding classes. Swapping their tags between these cases would make both
        // throw.
        if ("layout/dialog_new_list_class_item_0".equals(tag)) {
          return new DialogNewListClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_list_class_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/dialog_one_button_0".equals(tag)) {
          return new DialogOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  245: {
        // The behaviour here is identical to every other case: a new binding on a tag match, an
        // IllegalArgumentException naming the layout on any other tag.
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/dialog_quick_list_0".equals(tag)) {
          return new DialogQuickListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_list is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/dialog_select_file_0".equals(tag)) {
          return new DialogSelectFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_file is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/dialog_select_list_0".equals(tag)) {
          return new DialogSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/dialog_select_list_item_0".equals(tag)) {
          return new DialogSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list_item is invalid. Received: " + tag);
      }
      case  250: {
        // This is the highest id handled here. An id of 251 or more falls out of the switch.
        if ("layout/dialog_share_send_type_0".equals(tag)) {
          return new DialogShareSendTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_send_type is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case. No tag check runs, so an unmatched id returns
    // null even if the tag is null or malformed.
    return null;
  }

}
