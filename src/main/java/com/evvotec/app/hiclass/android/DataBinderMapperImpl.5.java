package com.evvotec.app.hiclass.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolNoticeDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolSearchV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityScrollableWebviewBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySearchChatMemberListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySecessionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySectionMainMoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySelectMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySendInvitationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySettingsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityShareBundleMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityShareSearchMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityShareSelectMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignatureBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignout2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignoutBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignupBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignupSelectBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityStudentAccountBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySubmitResultsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyAppliedDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyCompletedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyExplainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyParticipateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyStatisticsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityTeacherSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityTeacherSnsLoginBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityUnreadTargetSendPushBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityVideoPlayerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityWebviewCommonBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityWeekMonthMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.AppWidgetMeal2x2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.AppWidgetMeal5x2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceNameBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceNumberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentSearchCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetFolderListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetItemBoardBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetPostWriteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetPostWriteReservationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetReservationMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetSubscribeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ButtonShowPrevReplyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CalendarDayTitleItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CalendarDetailContentsItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CalendarItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellCallListTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatCallBindingImpl;

/**
 * Supplies ViewDataBinding instances for layouts by internal id. internalGetViewDataBinding3
 * covers one block of fifty ids. Each id has exactly one layout name and one binding class, and
 * the tag a view carries has to agree with both.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151 to 200 to their bindings, rejecting views whose tag does not match.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. Control
    // leaves the switch without a result only when internalId is outside 151 to 200.
    switch(internalId) {
      // Ids in this block follow the alphabetical order of layout names, from
      // activity_school_notice_detail_v2 at 151 to cell_chat_call at 200. A case's number, its tag
      // literal and its binding class must stay in step. A mismatch makes a correctly tagged view
      // throw instead of binding.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException rather than a NullPointerException. Only the exact string, with
        // its "layout/" prefix and "_0" suffix, passes. A tag for the same layout with any other
        // suffix or different letter case is rejected.
        if ("layout/activity_school_notice_detail_v2_0".equals(tag)) {
          // A new binding is built on every matching call, with component and view passed through
          // as received. Nothing here caches or reuses an earlier instance for the same view.
          return new ActivitySchoolNoticeDetailV2BindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, so a null tag prints as "null". For example, id 151 with a null tag gives
        // "The tag for activity_school_notice_detail_v2 is invalid. Received: null".
        throw new IllegalArgumentException("The tag for activity_school_notice_detail_v2 is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_school_search_0".equals(tag)) {
          return new ActivitySchoolSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_search is invalid. Received: " + tag);
      }
      // activity_school_search_v2 sorts directly after activity_school_search, so the two get
      // neighbouring ids 152 and 153. Each id accepts only its own tag, so a view from one layout
      // is never bound with the other's class.
      case 153: {
        if ("layout/activity_school_search_v2_0".equals(tag)) {
          return new ActivitySchoolSearchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_search_v2 is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_scrollable_webview_0".equals(tag)) {
          return new ActivityScrollableWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scrollable_webview is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_search_chat_member_list_0".equals(tag)) {
          return new ActivitySearchChatMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chat_member_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_secession_0".equals(tag)) {
          return new ActivitySecessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secession is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_section_main_more_0".equals(tag)) {
          return new ActivitySectionMainMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_section_main_more is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_select_member_0".equals(tag)) {
          return new ActivitySelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_member is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_send_invitation_0".equals(tag)) {
          return new ActivitySendInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_invitation is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_share_bundle_message_0".equals(tag)) {
          return new ActivityShareBundleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_bundle_message is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/activity_share_search_member_0".equals(tag)) {
          return new ActivityShareSearchMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_search_member is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_share_select_member_0".equals(tag)) {
          return new ActivityShareSelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_select_member is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      // The imports list ActivitySignout2BindingImpl before ActivitySignoutBindingImpl, but the
      // switch follows layout names. activity_signout is 165 and activity_signout_2 is 166, and
      // the two ids are not interchangeable.
      case 165: {
        if ("layout/activity_signout_0".equals(tag)) {
          return new ActivitySignoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signout is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/activity_signout_2_0".equals(tag)) {
          return new ActivitySignout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signout_2 is invalid. Received: " + tag);
      }
      // activity_signup and activity_signup_select share a prefix but have separate ids and tags.
      // The full-string comparison keeps a signup_select view from matching at 167.
      case 167: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/activity_signup_select_0".equals(tag)) {
          return new ActivitySignupSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_select is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_student_account_0".equals(tag)) {
          return new ActivityStudentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_account is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/activity_submit_results_0".equals(tag)) {
          return new ActivitySubmitResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_results is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_survey_applied_detail_0".equals(tag)) {
          return new ActivitySurveyAppliedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_applied_detail is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/activity_survey_completed_0".equals(tag)) {
          return new ActivitySurveyCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_completed is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/activity_survey_explain_0".equals(tag)) {
          return new ActivitySurveyExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_explain is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/activity_survey_list_0".equals(tag)) {
          return new ActivitySurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_list is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/activity_survey_participate_0".equals(tag)) {
          return new ActivitySurveyParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_participate is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_survey_statistics_0".equals(tag)) {
          return new ActivitySurveyStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_statistics is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_teacher_search_0".equals(tag)) {
          return new ActivityTeacherSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_search is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/activity_teacher_sns_login_0".equals(tag)) {
          return new ActivityTeacherSnsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_sns_login is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/activity_unread_target_send_push_0".equals(tag)) {
          return new ActivityUnreadTargetSendPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unread_target_send_push is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/activity_webview_common_0".equals(tag)) {
          return new ActivityWebviewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_common is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/activity_week_month_meal_0".equals(tag)) {
          return new ActivityWeekMonthMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_month_meal is invalid. Received: " + tag);
      }
      // The two widget layouts differ only in their size suffix. Because the whole tag is
      // compared, a view inflated from app_widget_meal_2x2 is rejected at 184 and a 5x2 view is
      // rejected at 183.
      case 183: {
        if ("layout/app_widget_meal_2x2_0".equals(tag)) {
          return new AppWidgetMeal2x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_widget_meal_2x2 is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/app_widget_meal_5x2_0".equals(tag)) {
          return new AppWidgetMeal5x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_widget_meal_5x2 is invalid. Received: " + tag);
      }
      // The four bottom_fragment layouts and the six bottom_sheet layouts that follow each need
      // their own tag. Sharing a name prefix gives no match across ids.
      case 185: {
        if ("layout/bottom_fragment_attendance_calendar_0".equals(tag)) {
          return new BottomFragmentAttendanceCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_attendance_calendar is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/bottom_fragment_attendance_name_0".equals(tag)) {
          return new BottomFragmentAttendanceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_attendance_name is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/bottom_fragment_attendance_number_0".equals(tag)) {
          return new BottomFragmentAttendanceNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_attendance_number is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/bottom_fragment_search_calendar_0".equals(tag)) {
          return new BottomFragmentSearchCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_search_calendar is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/bottom_sheet_folder_list_0".equals(tag)) {
          return new BottomSheetFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_folder_list is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/bottom_sheet_item_board_0".equals(tag)) {
          return new BottomSheetItemBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_item_board is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/bottom_sheet_post_write_0".equals(tag)) {
          return new BottomSheetPostWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_post_write is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/bottom_sheet_post_write_reservation_0".equals(tag)) {
          return new BottomSheetPostWriteReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_post_write_reservation is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/bottom_sheet_reservation_message_0".equals(tag)) {
          return new BottomSheetReservationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_reservation_message is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/bottom_sheet_subscribe_0".equals(tag)) {
          return new BottomSheetSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_subscribe is invalid. Received: " + tag);
      }
      // button_show_prev_reply stands alone between the bottom_sheet and calendar layouts only
      // because of alphabetical order. Its id 195 carries no grouping meaning.
      case 195: {
        if ("layout/button_show_prev_reply_0".equals(tag)) {
          return new ButtonShowPrevReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_show_prev_reply is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/calendar_day_title_item_0".equals(tag)) {
          return new CalendarDayTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_title_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/calendar_detail_contents_item_0".equals(tag)) {
          return new CalendarDetailContentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_detail_contents_item is invalid. Received: " + tag);
      }
      // calendar_item sorts after calendar_day_title_item and calendar_detail_contents_item, so it
      // takes 198 rather than the lowest calendar id.
      case 198: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/cell_call_list_title_0".equals(tag)) {
          return new CellCallListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_call_list_title is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/cell_chat_call_0".equals(tag)) {
          return new CellChatCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_call is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 151 to 200, and no tag check is done in that case. The
    // null tells the caller that this method has no binding for the id. It does not mean the tag
    // was wrong, which always throws instead.
    return null;
  }

}
