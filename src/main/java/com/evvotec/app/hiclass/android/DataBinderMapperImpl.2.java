package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps integer layout IDs 1 through 50 to binding classes. Each ID accepts exactly one tag string.
 * A mismatched tag is an error, while an unrecognised ID simply yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout ID and tag pair to the matching view data binding
   * implementation, validating the tag and returning null for unknown IDs.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. Adding an ID means adding a case that keeps this return-or-throw shape. Renumbering an
    // existing case would pair the wrong tag with the wrong class.
    switch(internalId) {
      case  1: {
        // Calling equals on the literal keeps a null tag from raising a NullPointerException here.
        // A null tag fails the comparison and goes to the throw below. The match is exact and
        // case-sensitive, so the tag must end in "_0" as written.
        if ("layout/actionbar_imagepicker_0".equals(tag)) {
          // A new binding instance is built on every successful call, and nothing is cached here.
          // The component and view are handed to the constructor unchanged.
          return new com.evvotec.app.hiclass.android.databinding.ActionbarImagepickerBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag prints as "null". The
        // tag was matched against a known ID, so it cannot be treated as unknown and return null.
        // Signalling the mismatch keeps a wrongly tagged view from binding to this class.
        throw new IllegalArgumentException("The tag for actionbar_imagepicker is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_address_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_album_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
      }
      case  4: {
        // The v2 layout has its own ID and binding class, separate from activity_album_detail
        // under ID 3. A tag without "_v2" passed with ID 4 throws and does not fall back to the ID
        // 3 binding. The same split applies to the other _v2 cases.
        if ("layout/activity_album_detail_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_detail_v2 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_album_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_write is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_album_write_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumWriteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_write_v2 is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_allergy_settings_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAllergySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allergy_settings is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_announce_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAnnounceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announce_detail is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_announce_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAnnounceWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announce_write is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_apply_absenteeism_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyAbsenteeismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_absenteeism is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_apply_documents_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_documents is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_apply_fieldstudy_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_fieldstudy is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_apply_new_school_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyNewSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_new_school is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_apply_reject_list_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyRejectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_reject_list is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_apply_reject_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyRejectWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_reject_write is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_apply_worksheet_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyWorksheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_worksheet is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_approval_signature_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApprovalSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_signature is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_attach_with_worksheet_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttachWithWorksheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attach_with_worksheet is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_attendance_content_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_content_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_attendance_history_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_history is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_attendance_modify_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_modify is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_attendance_search_student_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceSearchStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_search_student is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_attendance_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_write is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_board_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_board_detail_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_detail_v2 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_board_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_write is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_board_write_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardWriteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_write_v2 is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_bundle_message_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBundleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bundle_message is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_call_list_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityCallListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_list_search is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_change_phone_number_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_chat_room_main_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityChatRoomMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_main is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_class_admin_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassAdminSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_admin_setting is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_class_board_change_order_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardChangeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_change_order is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_class_board_folder_list_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_folder_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_class_board_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_setting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_class_board_setting_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_setting_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_class_board_setting_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_setting_v2 is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_class_create_complete_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassCreateCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_create_complete is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_class_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_class_detail_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassDetailSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detail_search is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_class_info_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_info is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_class_management_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassManagementSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_management_setting is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_class_member_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_member is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_class_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_search is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_class_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_setting is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_class_setting_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassSettingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_setting_v2 is invalid. Received: " + tag);
      }
      // Throughout the table, each tag is "layout/" followed by the name shown in its error
      // message, then "_0". For example, ID 48 expects "layout/activity_clazz_noti_settings_0",
      // and its message names activity_clazz_noti_settings.
      case  48: {
        // The tag uses "clazz" where neighbouring layouts use "class", and the class name follows
        // the same spelling. The comparison is literal, so changing either spelling without the
        // other makes every lookup for ID 48 throw.
        if ("layout/activity_clazz_noti_settings_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClazzNotiSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clazz_noti_settings is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_comment_complain_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityCommentComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_complain is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_comment_edit_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityCommentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_edit is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId falls outside 1 to 50, including zero and negative values.
    // Returning null instead of throwing tells the caller that this mapper has no entry for the
    // ID. A known ID with a wrong tag never reaches this line.
    return null;
  }

}
