package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ActivityCompleted050BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityConfirm050BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityConfirmListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityConsultationSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityCpContentDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityCpContentDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityCpDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityCpMainListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityCreateNewClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityCustomerServiceCenterBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityDetailAbsenteeismBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityDetailFieldStudyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityDetailWorksheetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityEduInfoDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityEduInfoListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityEventDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityEventListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityFileSeeAllBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityFindIdBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityFindIdResultBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityFindMySnsAccountBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityFindMySnsAccountResultBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHealthCheckBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHicallConnectionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHinoticeDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHinoticeListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHitalkReservationListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLetterPlusDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLetterPlusWebviewDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLettersDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeLettersDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomelearnfriendsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeletterSubscriptionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkStatusBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkSubmitBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkSubmitDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkWriteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityHomeworkWriteV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityImageVideoViewerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityImagepickerDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityImagepickerPickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityInterstitialAdBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityIntroBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityIntroLogoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityIntroMessengerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityIntroWithButtonsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityIntroWithEducationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityIntroWithParentBindingImpl;

/**
 * Resolves a layout id and view tag to the concrete binding class for that layout. In each case
 * the id, tag string and binding class must stay consistent with one another. A tag that does not
 * match its id throws, and a class that does not match would bind the view with the wrong layout's
 * code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns the binding for one layout, chosen by internalId, after confirming that the view's tag
   * names that same layout. It covers ids 51 through 100 only. Each call builds a new binding
   * object for the given component and view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run consecutively from 51 to 100, in alphabetical order of layout name. Each case is
    // self-contained: it either returns a new binding or throws. No case falls through to the next
    // one.
    switch (internalId) {
      // Every case follows the same two-step shape: check the tag, then construct the binding.
      // Removing the check would let a view inflated from a different layout be wrapped by this
      // binding class.
      case  51:
        {
          // The tag must equal this string exactly, with the "layout/" prefix and the "_0" suffix,
          // compared case-sensitively. Because the literal is the receiver of equals, a null tag
          // gives false and reaches the throw below, so a missing tag raises
          // IllegalArgumentException rather than NullPointerException.
          if ("layout/activity_completed_050_0".equals(tag)) {
            return new ActivityCompleted050BindingImpl(component, view);
          }
          // This throws for any covered id whose view tag is wrong, including null or a tag that
          // belongs to a different case. The message echoes the received tag, which shows what the
          // view actually carried. The layout name in the text drops the prefix and suffix used in
          // the tag check above.
          throw new IllegalArgumentException("The tag for activity_completed_050 is invalid. Received: " + tag);
        }
      case  52:
        {
          if ("layout/activity_confirm_050_0".equals(tag)) {
            return new ActivityConfirm050BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_050 is invalid. Received: " + tag);
        }
      case  53:
        {
          if ("layout/activity_confirm_list_0".equals(tag)) {
            return new ActivityConfirmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_list is invalid. Received: " + tag);
        }
      case  54:
        {
          if ("layout/activity_consultation_setting_0".equals(tag)) {
            return new ActivityConsultationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_setting is invalid. Received: " + tag);
        }
      case  55:
        {
          if ("layout/activity_cp_content_detail_0".equals(tag)) {
            return new ActivityCpContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_content_detail is invalid. Received: " + tag);
        }
      // The "_v2" layouts have their own id, tag and binding class, separate from the plain layout
      // before them. Because the tag match is exact, a "_v2" tag sent with the plain layout's id
      // throws. It does not resolve to either binding.
      case  56:
        {
          if ("layout/activity_cp_content_detail_v2_0".equals(tag)) {
            return new ActivityCpContentDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_content_detail_v2 is invalid. Received: " + tag);
        }
      case  57:
        {
          if ("layout/activity_cp_detail_0".equals(tag)) {
            return new ActivityCpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_detail is invalid. Received: " + tag);
        }
      case  58:
        {
          if ("layout/activity_cp_main_list_0".equals(tag)) {
            return new ActivityCpMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cp_main_list is invalid. Received: " + tag);
        }
      case  59:
        {
          if ("layout/activity_create_new_class_0".equals(tag)) {
            return new ActivityCreateNewClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_class is invalid. Received: " + tag);
        }
      case  60:
        {
          if ("layout/activity_customer_service_center_0".equals(tag)) {
            return new ActivityCustomerServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service_center is invalid. Received: " + tag);
        }
      case  61:
        {
          if ("layout/activity_detail_absenteeism_0".equals(tag)) {
            return new ActivityDetailAbsenteeismBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_absenteeism is invalid. Received: " + tag);
        }
      case  62:
        {
          if ("layout/activity_detail_field_study_0".equals(tag)) {
            return new ActivityDetailFieldStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_field_study is invalid. Received: " + tag);
        }
      case  63:
        {
          if ("layout/activity_detail_worksheet_0".equals(tag)) {
            return new ActivityDetailWorksheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_worksheet is invalid. Received: " + tag);
        }
      case  64:
        {
          if ("layout/activity_edu_info_detail_0".equals(tag)) {
            return new ActivityEduInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_info_detail is invalid. Received: " + tag);
        }
      case  65:
        {
          if ("layout/activity_edu_info_list_0".equals(tag)) {
            return new ActivityEduInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edu_info_list is invalid. Received: " + tag);
        }
      case  66:
        {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
      case  67:
        {
          if ("layout/activity_event_list_0".equals(tag)) {
            return new ActivityEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
        }
      case  68:
        {
          if ("layout/activity_file_see_all_0".equals(tag)) {
            return new ActivityFileSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_see_all is invalid. Received: " + tag);
        }
      case  69:
        {
          if ("layout/activity_find_id_0".equals(tag)) {
            return new ActivityFindIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_id is invalid. Received: " + tag);
        }
      case  70:
        {
          if ("layout/activity_find_id_result_0".equals(tag)) {
            return new ActivityFindIdResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_id_result is invalid. Received: " + tag);
        }
      case  71:
        {
          if ("layout/activity_find_my_sns_account_0".equals(tag)) {
            return new ActivityFindMySnsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_my_sns_account is invalid. Received: " + tag);
        }
      case  72:
        {
          if ("layout/activity_find_my_sns_account_result_0".equals(tag)) {
            return new ActivityFindMySnsAccountResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_my_sns_account_result is invalid. Received: " + tag);
        }
      case  73:
        {
          if ("layout/activity_health_check_0".equals(tag)) {
            return new ActivityHealthCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_check is invalid. Received: " + tag);
        }
      case  74:
        {
          if ("layout/activity_hicall_connection_0".equals(tag)) {
            return new ActivityHicallConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hicall_connection is invalid. Received: " + tag);
        }
      case  75:
        {
          if ("layout/activity_hinotice_detail_0".equals(tag)) {
            return new ActivityHinoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hinotice_detail is invalid. Received: " + tag);
        }
      case  76:
        {
          if ("layout/activity_hinotice_list_0".equals(tag)) {
            return new ActivityHinoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hinotice_list is invalid. Received: " + tag);
        }
      case  77:
        {
          if ("layout/activity_hitalk_reservation_list_0".equals(tag)) {
            return new ActivityHitalkReservationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hitalk_reservation_list is invalid. Received: " + tag);
        }
      case  78:
        {
          if ("layout/activity_home_letter_plus_detail_0".equals(tag)) {
            return new ActivityHomeLetterPlusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_letter_plus_detail is invalid. Received: " + tag);
        }
      case  79:
        {
          if ("layout/activity_home_letter_plus_webview_detail_0".equals(tag)) {
            return new ActivityHomeLetterPlusWebviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_letter_plus_webview_detail is invalid. Received: " + tag);
        }
      case  80:
        {
          if ("layout/activity_home_letters_detail_0".equals(tag)) {
            return new ActivityHomeLettersDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_letters_detail is invalid. Received: " + tag);
        }
      case  81:
        {
          if ("layout/activity_home_letters_detail_v2_0".equals(tag)) {
            return new ActivityHomeLettersDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_letters_detail_v2 is invalid. Received: " + tag);
        }
      case  82:
        {
          if ("layout/activity_homelearnfriends_0".equals(tag)) {
            return new ActivityHomelearnfriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homelearnfriends is invalid. Received: " + tag);
        }
      case  83:
        {
          if ("layout/activity_homeletter_subscription_0".equals(tag)) {
            return new ActivityHomeletterSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homeletter_subscription is invalid. Received: " + tag);
        }
      case  84:
        {
          if ("layout/activity_homework_detail_0".equals(tag)) {
            return new ActivityHomeworkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_detail is invalid. Received: " + tag);
        }
      case  85:
        {
          if ("layout/activity_homework_detail_v2_0".equals(tag)) {
            return new ActivityHomeworkDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_detail_v2 is invalid. Received: " + tag);
        }
      case  86:
        {
          if ("layout/activity_homework_status_0".equals(tag)) {
            return new ActivityHomeworkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_status is invalid. Received: " + tag);
        }
      case  87:
        {
          if ("layout/activity_homework_submit_0".equals(tag)) {
            return new ActivityHomeworkSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_submit is invalid. Received: " + tag);
        }
      case  88:
        {
          if ("layout/activity_homework_submit_detail_0".equals(tag)) {
            return new ActivityHomeworkSubmitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_submit_detail is invalid. Received: " + tag);
        }
      case  89:
        {
          if ("layout/activity_homework_write_0".equals(tag)) {
            return new ActivityHomeworkWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_write is invalid. Received: " + tag);
        }
      case  90:
        {
          if ("layout/activity_homework_write_v2_0".equals(tag)) {
            return new ActivityHomeworkWriteV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_write_v2 is invalid. Received: " + tag);
        }
      case  91:
        {
          if ("layout/activity_image_video_viewer_0".equals(tag)) {
            return new ActivityImageVideoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_video_viewer is invalid. Received: " + tag);
        }
      case  92:
        {
          if ("layout/activity_imagepicker_detail_0".equals(tag)) {
            return new ActivityImagepickerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imagepicker_detail is invalid. Received: " + tag);
        }
      case  93:
        {
          if ("layout/activity_imagepicker_picker_0".equals(tag)) {
            return new ActivityImagepickerPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imagepicker_picker is invalid. Received: " + tag);
        }
      case  94:
        {
          if ("layout/activity_interstitial_ad_0".equals(tag)) {
            return new ActivityInterstitialAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interstitial_ad is invalid. Received: " + tag);
        }
      // Worked example: id 95 with tag "layout/activity_intro_0" yields ActivityIntroBindingImpl.
      // Id 95 with "layout/activity_intro_logo_0" throws, even though that tag is correct for id
      // 96. The tag only validates the id it arrives with; it never redirects to another case.
      case  95:
        {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
      case  96:
        {
          if ("layout/activity_intro_logo_0".equals(tag)) {
            return new ActivityIntroLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_logo is invalid. Received: " + tag);
        }
      case  97:
        {
          if ("layout/activity_intro_messenger_0".equals(tag)) {
            return new ActivityIntroMessengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_messenger is invalid. Received: " + tag);
        }
      case  98:
        {
          if ("layout/activity_intro_with_buttons_0".equals(tag)) {
            return new ActivityIntroWithButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_with_buttons is invalid. Received: " + tag);
        }
      case  99:
        {
          if ("layout/activity_intro_with_education_0".equals(tag)) {
            return new ActivityIntroWithEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_with_education is invalid. Received: " + tag);
        }
      // This is the highest id this method handles; id 101 and above return null here. Adding a
      // layout to this range means adding a case with a matching id, tag and class.
      case  100:
        {
          if ("layout/activity_intro_with_parent_0".equals(tag)) {
            return new ActivityIntroWithParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_with_parent is invalid. Received: " + tag);
        }
    }
    // Ids outside 51..100 skip every case and land here, so the result is null only for an id this
    // method does not cover. A covered id with the wrong tag never returns null; it throws
    // instead.
    return null;
  }

}
