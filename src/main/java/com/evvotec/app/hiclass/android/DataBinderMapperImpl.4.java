package com.evvotec.app.hiclass.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ActivityIntroWithStudentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityInviteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityJoinClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityJoinClassCodeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityLikeUsersBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityLoginEducationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityLoginIscreamBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainNotiBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainNotiV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityManagerClassInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityManagerSelectImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMealsDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMealsDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMoreMyClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMoreMySchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMoreScrapBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMultiPhotoDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMyActiveClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMyClassSchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMyInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMySurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNewClassDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotRepliesBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotSubmittedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNoteDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNoteWriteV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotiSettingsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotiSettingsV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityParentsAccountBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPdfViewerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPostWriteSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPresentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityProfilePhotoDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPushIssueBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityReadConfirmationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRecordSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRequestCustomerServiceCenterBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRequestSafetyNumberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityReservationMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityReservationSelectTargetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityResetPasswordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityResetPasswordCompletedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRespondentListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRoomSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityScheduleDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityScheduleWriteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolNoticeDetailBindingImpl;

/**
 * Turns an inflated root view into the generated binding class for its layout. Every branch shown
 * builds a binding only after the tag names the exact layout the id stands for, so a view inflated
 * from one layout is never bound with another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id in the range 101..150 to its generated binding,
   * checking the root view's tag first. Returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The id chooses which layout is expected and the tag confirms it, and both must agree. This
    // method never reads the view's tag itself, so the caller must pass the tag of the same view
    // it passes in. Each case either returns or throws, so none falls through to the next case or
    // to the default.
    switch (internalId) {
      // The ids run from 101 to 150 with no gaps. Within that span they follow the alphabetical
      // order of the layout names, so activity_main is 108 and activity_main_calendar is 109.
      case 101: {
        // The constant is on the left, so a null tag fails the comparison instead of raising a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". The match is exact, so "layout/activity_intro_with_student_1", or the right name
        // with extra whitespace, is rejected.
        if ("layout/activity_intro_with_student_0".equals(tag)) {
          // A new binding is built on every call, and nothing here caches one per view. The
          // component and view are handed to the constructor unchanged, and this method neither
          // reads nor checks the component.
          return new ActivityIntroWithStudentBindingImpl(component, view);
        }
        // This is reached when the id is known but the tag is missing or names a different layout.
        // For example, id 108 with tag "layout/activity_main_calendar_0" throws here, even though
        // that tag is correct for id 109.
        throw new IllegalArgumentException("The tag for activity_intro_with_student is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_join_class_0".equals(tag)) {
          return new ActivityJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_class is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_join_class_code_0".equals(tag)) {
          return new ActivityJoinClassCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_class_code is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_like_users_0".equals(tag)) {
          return new ActivityLikeUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_users is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_login_education_0".equals(tag)) {
          return new ActivityLoginEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_education is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_login_iscream_0".equals(tag)) {
          return new ActivityLoginIscreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_iscream is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_main_calendar_0".equals(tag)) {
          return new ActivityMainCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_calendar is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_main_noti_0".equals(tag)) {
          return new ActivityMainNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_noti is invalid. Received: " + tag);
      }
      case 111: {
        // Versioned layouts get their own id and their own tag. Because equals compares whole
        // strings, "layout/activity_main_noti_0" does not satisfy this case, and
        // "layout/activity_main_noti_v2_0" does not satisfy case 110.
        if ("layout/activity_main_noti_v2_0".equals(tag)) {
          return new ActivityMainNotiV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_noti_v2 is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_main_search_0".equals(tag)) {
          return new ActivityMainSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_manager_class_info_0".equals(tag)) {
          return new ActivityManagerClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_class_info is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_manager_select_image_0".equals(tag)) {
          return new ActivityManagerSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_select_image is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_meals_detail_0".equals(tag)) {
          return new ActivityMealsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meals_detail is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_meals_detail_v2_0".equals(tag)) {
          return new ActivityMealsDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meals_detail_v2 is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_more_my_class_0".equals(tag)) {
          return new ActivityMoreMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_my_class is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_more_my_school_0".equals(tag)) {
          return new ActivityMoreMySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_my_school is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_more_scrap_0".equals(tag)) {
          return new ActivityMoreScrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_scrap is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_multi_photo_detail_0".equals(tag)) {
          return new ActivityMultiPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_photo_detail is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_my_active_class_0".equals(tag)) {
          return new ActivityMyActiveClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_active_class is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_my_class_school_0".equals(tag)) {
          return new ActivityMyClassSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_class_school is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_my_survey_list_0".equals(tag)) {
          return new ActivityMySurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_survey_list is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_new_class_detail_0".equals(tag)) {
          return new ActivityNewClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_class_detail is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_not_replies_0".equals(tag)) {
          return new ActivityNotRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_replies is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_not_submitted_0".equals(tag)) {
          return new ActivityNotSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_submitted is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_note_detail_v2_0".equals(tag)) {
          return new ActivityNoteDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail_v2 is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_note_write_v2_0".equals(tag)) {
          return new ActivityNoteWriteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_write_v2 is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_noti_settings_0".equals(tag)) {
          return new ActivityNotiSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noti_settings is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_noti_settings_v2_0".equals(tag)) {
          return new ActivityNotiSettingsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noti_settings_v2 is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_parents_account_0".equals(tag)) {
          return new ActivityParentsAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parents_account is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_post_write_setting_0".equals(tag)) {
          return new ActivityPostWriteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_write_setting is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_present_0".equals(tag)) {
          return new ActivityPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_present is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_profile_photo_detail_0".equals(tag)) {
          return new ActivityProfilePhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_photo_detail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_push_issue_0".equals(tag)) {
          return new ActivityPushIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_issue is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_read_confirmation_0".equals(tag)) {
          return new ActivityReadConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_confirmation is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_record_search_0".equals(tag)) {
          return new ActivityRecordSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_search is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_request_customer_service_center_0".equals(tag)) {
          return new ActivityRequestCustomerServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_customer_service_center is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_request_safety_number_0".equals(tag)) {
          return new ActivityRequestSafetyNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_safety_number is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_reservation_message_0".equals(tag)) {
          return new ActivityReservationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_message is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_reservation_select_target_0".equals(tag)) {
          return new ActivityReservationSelectTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_select_target is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_reset_password_completed_0".equals(tag)) {
          return new ActivityResetPasswordCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_completed is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_respondent_list_0".equals(tag)) {
          return new ActivityRespondentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_respondent_list is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_room_search_0".equals(tag)) {
          return new ActivityRoomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_schedule_detail_0".equals(tag)) {
          return new ActivityScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_schedule_write_0".equals(tag)) {
          return new ActivityScheduleWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_write is invalid. Received: " + tag);
      }
      // 150 is the highest id this switch handles, so 151 and above reach the default.
      case 150: {
        if ("layout/activity_school_notice_detail_0".equals(tag)) {
          return new ActivitySchoolNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_notice_detail is invalid. Received: " + tag);
      }
      // Returning null for an unknown id is a different outcome from the exception thrown for a
      // known id with a bad tag. Null means this method does not handle the id, while the
      // exception means the id and the view disagree, so callers must not treat the two the same
      // way.
      default:
        return null;
    }
  }
}
