package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.DialogSurveyRespondentListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogTwoButtonBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogUserConnectBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogUserProfileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogVideoEncodingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DropDownSchoolPickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.EditFolderBottomSheetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentAttendanceHistoryConfirmedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentAttendanceHistoryNotConfirmBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatCallListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatImagepickerDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatMainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatMemberListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentClassListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentClosedSurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentFaqDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentFaqListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHicallConsultationSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHistoryRecordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHistoryRecordV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHitalkConsultationSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerPickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainHistoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainHomeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainMoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainMsgBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMealAppWidgetSchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMealAppWidgetStyleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMemberParentsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMemberStudentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMonthlyMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMonthlyMealPageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNewMainClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNewMainMoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNewPostListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNotRepliesBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentOpenSurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentPostListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSchoolListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionMainHomeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabText4BindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabThumbnailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllPictureBindingImpl;

/**
 * Maps a layout's internal id and its root view tag to the binding class for that layout. Each id
 * is tied to exactly one layout name, and the tag must name that same layout, or no binding is
 * made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers internal ids 251 through 300, one case per layout, in the same order as the imports.
   * Every id in that range either returns a new binding or throws. Any id outside the range skips
   * the switch and returns null. The method is private and final, so only this class can call it.
   * Each successful call builds a new binding object; none is cached or reused.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls into the next case. A
    // case added without its throw would fall through and could build the wrong binding for the
    // view.
    switch(internalId) {
      // The tag check comes before the constructor. Building a binding for a view inflated from
      // some other layout would attach that binding to the wrong view tree.
      case  251:  {
        // The literal is on the left of equals(). A null tag therefore gives false and goes to the
        // exception instead of throwing a NullPointerException. The match is exact and
        // case-sensitive, so the "layout/" prefix and the "_0" suffix are both required.
        if ("layout/dialog_survey_respondent_list_0".equals(tag)) {
          return new DialogSurveyRespondentListBindingImpl(component, view);
        }
        // A view whose tag names another layout, or has no tag at all, ends here. The message
        // shows the received tag, and a null tag is printed as "null".
        throw new IllegalArgumentException("The tag for dialog_survey_respondent_list is invalid. Received: " + tag);
      }
      case  252:  {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case  253:  {
        if ("layout/dialog_user_connect_0".equals(tag)) {
          return new DialogUserConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_connect is invalid. Received: " + tag);
      }
      case  254:  {
        if ("layout/dialog_user_profile_0".equals(tag)) {
          return new DialogUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_profile is invalid. Received: " + tag);
      }
      case  255:  {
        if ("layout/dialog_video_encoding_0".equals(tag)) {
          return new DialogVideoEncodingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_encoding is invalid. Received: " + tag);
      }
      case  256:  {
        if ("layout/drop_down_school_picker_0".equals(tag)) {
          return new DropDownSchoolPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_school_picker is invalid. Received: " + tag);
      }
      case  257:  {
        if ("layout/edit_folder_bottom_sheet_0".equals(tag)) {
          return new EditFolderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_folder_bottom_sheet is invalid. Received: " + tag);
      }
      // From here on the layouts come in pairs whose names share a prefix. Examples are
      // fragment_history_record with fragment_history_record_v2, and fragment_main_class with
      // fragment_new_main_class. The exact equals() check keeps each member of a pair bound only
      // to its own class.
      case  258:  {
        if ("layout/fragment_attendance_history_confirmed_0".equals(tag)) {
          return new FragmentAttendanceHistoryConfirmedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_history_confirmed is invalid. Received: " + tag);
      }
      case  259:  {
        if ("layout/fragment_attendance_history_not_confirm_0".equals(tag)) {
          return new FragmentAttendanceHistoryNotConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_history_not_confirm is invalid. Received: " + tag);
      }
      case  260:  {
        if ("layout/fragment_chat_call_list_0".equals(tag)) {
          return new FragmentChatCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_call_list is invalid. Received: " + tag);
      }
      case  261:  {
        // This tag and "layout/fragment_imagepicker_detail_0" (id 274) differ only by the "chat_"
        // part. A view carrying one of them is refused by the other's case.
        if ("layout/fragment_chat_imagepicker_detail_0".equals(tag)) {
          return new FragmentChatImagepickerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_imagepicker_detail is invalid. Received: " + tag);
      }
      case  262:  {
        if ("layout/fragment_chat_main_0".equals(tag)) {
          return new FragmentChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
      }
      case  263:  {
        if ("layout/fragment_chat_member_list_0".equals(tag)) {
          return new FragmentChatMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_member_list is invalid. Received: " + tag);
      }
      case  264:  {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case  265:  {
        if ("layout/fragment_chat_room_list_0".equals(tag)) {
          return new FragmentChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list is invalid. Received: " + tag);
      }
      case  266:  {
        if ("layout/fragment_class_list_0".equals(tag)) {
          return new FragmentClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_list is invalid. Received: " + tag);
      }
      case  267:  {
        if ("layout/fragment_closed_survey_list_0".equals(tag)) {
          return new FragmentClosedSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_closed_survey_list is invalid. Received: " + tag);
      }
      case  268:  {
        if ("layout/fragment_faq_detail_0".equals(tag)) {
          return new FragmentFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
      }
      case  269:  {
        if ("layout/fragment_faq_list_0".equals(tag)) {
          return new FragmentFaqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
      }
      case  270:  {
        if ("layout/fragment_hicall_consultation_setting_0".equals(tag)) {
          return new FragmentHicallConsultationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hicall_consultation_setting is invalid. Received: " + tag);
      }
      case  271:  {
        // The "_v2" layout has its own id (272) and its own binding class. A view tagged for the
        // "_v2" layout sent with id 271 fails this check and throws, rather than getting the older
        // binding.
        if ("layout/fragment_history_record_0".equals(tag)) {
          return new FragmentHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_record is invalid. Received: " + tag);
      }
      case  272:  {
        if ("layout/fragment_history_record_v2_0".equals(tag)) {
          return new FragmentHistoryRecordV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_record_v2 is invalid. Received: " + tag);
      }
      case  273:  {
        if ("layout/fragment_hitalk_consultation_setting_0".equals(tag)) {
          return new FragmentHitalkConsultationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hitalk_consultation_setting is invalid. Received: " + tag);
      }
      case  274:  {
        if ("layout/fragment_imagepicker_detail_0".equals(tag)) {
          return new FragmentImagepickerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imagepicker_detail is invalid. Received: " + tag);
      }
      case  275:  {
        if ("layout/fragment_imagepicker_picker_0".equals(tag)) {
          return new FragmentImagepickerPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imagepicker_picker is invalid. Received: " + tag);
      }
      case  276:  {
        if ("layout/fragment_main_calendar_0".equals(tag)) {
          return new FragmentMainCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_calendar is invalid. Received: " + tag);
      }
      case  277:  {
        if ("layout/fragment_main_class_0".equals(tag)) {
          return new FragmentMainClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_class is invalid. Received: " + tag);
      }
      case  278:  {
        // Uses the layout name exactly as spelled here. The tag, the error text and the class name
        // must all keep this same spelling, or the match fails.
        if ("layout/fragment_main_histore_0".equals(tag)) {
          return new FragmentMainHistoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_histore is invalid. Received: " + tag);
      }
      case  279:  {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  280:  {
        if ("layout/fragment_main_more_0".equals(tag)) {
          return new FragmentMainMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_more is invalid. Received: " + tag);
      }
      case  281:  {
        if ("layout/fragment_main_msg_0".equals(tag)) {
          return new FragmentMainMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_msg is invalid. Received: " + tag);
      }
      case  282:  {
        if ("layout/fragment_meal_app_widget_school_0".equals(tag)) {
          return new FragmentMealAppWidgetSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_app_widget_school is invalid. Received: " + tag);
      }
      case  283:  {
        if ("layout/fragment_meal_app_widget_style_0".equals(tag)) {
          return new FragmentMealAppWidgetStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_app_widget_style is invalid. Received: " + tag);
      }
      case  284:  {
        if ("layout/fragment_member_parents_0".equals(tag)) {
          return new FragmentMemberParentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_parents is invalid. Received: " + tag);
      }
      case  285:  {
        if ("layout/fragment_member_student_0".equals(tag)) {
          return new FragmentMemberStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_student is invalid. Received: " + tag);
      }
      case  286:  {
        if ("layout/fragment_monthly_meal_0".equals(tag)) {
          return new FragmentMonthlyMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_meal is invalid. Received: " + tag);
      }
      case  287:  {
        if ("layout/fragment_monthly_meal_page_0".equals(tag)) {
          return new FragmentMonthlyMealPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_meal_page is invalid. Received: " + tag);
      }
      case  288:  {
        // Paired with fragment_main_class (id 277). The two tags differ only by "new_", and each
        // id accepts only its own tag.
        if ("layout/fragment_new_main_class_0".equals(tag)) {
          return new FragmentNewMainClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_main_class is invalid. Received: " + tag);
      }
      case  289:  {
        // Paired with fragment_main_more (id 280). Each of the two ids accepts only the tag of its
        // own layout.
        if ("layout/fragment_new_main_more_0".equals(tag)) {
          return new FragmentNewMainMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_main_more is invalid. Received: " + tag);
      }
      case  290:  {
        // Paired with fragment_post_list (id 293). Each of the two ids accepts only the tag of its
        // own layout.
        if ("layout/fragment_new_post_list_0".equals(tag)) {
          return new FragmentNewPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_post_list is invalid. Received: " + tag);
      }
      case  291:  {
        if ("layout/fragment_not_replies_0".equals(tag)) {
          return new FragmentNotRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_replies is invalid. Received: " + tag);
      }
      case  292:  {
        if ("layout/fragment_open_survey_list_0".equals(tag)) {
          return new FragmentOpenSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_survey_list is invalid. Received: " + tag);
      }
      case  293:  {
        if ("layout/fragment_post_list_0".equals(tag)) {
          return new FragmentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
      }
      case  294:  {
        if ("layout/fragment_school_list_0".equals(tag)) {
          return new FragmentSchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_list is invalid. Received: " + tag);
      }
      case  295:  {
        if ("layout/fragment_section_main_home_0".equals(tag)) {
          return new FragmentSectionMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_main_home is invalid. Received: " + tag);
      }
      case  296:  {
        if ("layout/fragment_section_tab_image_0".equals(tag)) {
          return new FragmentSectionTabImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_tab_image is invalid. Received: " + tag);
      }
      case  297:  {
        // The "4" is part of the layout name. The tag must keep it exactly, before the "_0"
        // suffix.
        if ("layout/fragment_section_tab_text4_0".equals(tag)) {
          return new FragmentSectionTabText4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_tab_text4 is invalid. Received: " + tag);
      }
      case  298:  {
        if ("layout/fragment_section_tab_thumbnail_0".equals(tag)) {
          return new FragmentSectionTabThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_tab_thumbnail is invalid. Received: " + tag);
      }
      case  299:  {
        if ("layout/fragment_see_all_file_0".equals(tag)) {
          return new FragmentSeeAllFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all_file is invalid. Received: " + tag);
      }
      // This is the highest id handled here. A layout added after it needs its own case here, with
      // a matching tag check and throw, or its id falls through to the null return below.
      case  300:  {
        if ("layout/fragment_see_all_picture_0".equals(tag)) {
          return new FragmentSeeAllPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all_picture is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251 to 300. A null result means this method has no
    // binding for that id. It does not mean the tag was wrong, since a wrong tag for a known id
    // always throws above.
    return null;
  }
}
