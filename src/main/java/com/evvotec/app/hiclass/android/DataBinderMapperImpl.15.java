package com.evvotec.app.hiclass.android;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this app's layouts. The only state shown is the table from layout tag strings
 * to layout resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Static nested holder for the tag table. Java initializes a class on its first active use, so
   * the map is built when InnerLayoutIdLookup is first touched, not when DataBinderMapperImpl is
   * loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity up to a power of two, so 620 becomes 1024 buckets.
     * With the default load factor of 0.75, the map resizes only after 768 entries. The 500
     * entries put below stay under that, so filling the map never rehashes. If entries are added
     * past 768, the map still works but grows once on the way. The field is final, but only the
     * reference is fixed: the map's contents can still be changed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(620);

    // Maps layout tags to their layout resource ids.
    private static void internalPopulateLayoutIdLookup0() {
      // Every key is built as "layout/" + the layout resource name + "_0", and the value is that
      // layout's R.layout id, boxed to Integer. A tag string spelled any other way has no entry,
      // and get returns null for it. put's return value is ignored here. If two lines ever shared
      // a key, the later id would replace the earlier one with no error, so each key must stay
      // unique.
      sKeys.put("layout/actionbar_imagepicker_0", com.evvotec.app.hiclass.android.R.layout.actionbar_imagepicker);
      sKeys.put("layout/activity_address_search_0", com.evvotec.app.hiclass.android.R.layout.activity_address_search);
      sKeys.put("layout/activity_album_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_album_detail);
      // A "_v2" layout is a separate resource with its own key. A lookup for the plain name never
      // falls back to the v2 id, and the reverse is also true.
      sKeys.put("layout/activity_album_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_album_detail_v2);
      sKeys.put("layout/activity_album_write_0", com.evvotec.app.hiclass.android.R.layout.activity_album_write);
      sKeys.put("layout/activity_album_write_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_album_write_v2);
      sKeys.put("layout/activity_allergy_settings_0", com.evvotec.app.hiclass.android.R.layout.activity_allergy_settings);
      sKeys.put("layout/activity_announce_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_announce_detail);
      sKeys.put("layout/activity_announce_write_0", com.evvotec.app.hiclass.android.R.layout.activity_announce_write);
      sKeys.put("layout/activity_apply_absenteeism_0", com.evvotec.app.hiclass.android.R.layout.activity_apply_absenteeism);
      sKeys.put("layout/activity_apply_documents_0", com.evvotec.app.hiclass.android.R.layout.activity_apply_documents);
      sKeys.put("layout/activity_apply_fieldstudy_0", com.evvotec.app.hiclass.android.R.layout.activity_apply_fieldstudy);
      sKeys.put("layout/activity_apply_new_school_0", com.evvotec.app.hiclass.android.R.layout.activity_apply_new_school);
      sKeys.put("layout/activity_apply_reject_list_0", com.evvotec.app.hiclass.android.R.layout.activity_apply_reject_list);
      sKeys.put("layout/activity_apply_reject_write_0", com.evvotec.app.hiclass.android.R.layout.activity_apply_reject_write);
      sKeys.put("layout/activity_apply_worksheet_0", com.evvotec.app.hiclass.android.R.layout.activity_apply_worksheet);
      sKeys.put("layout/activity_approval_signature_0", com.evvotec.app.hiclass.android.R.layout.activity_approval_signature);
      sKeys.put("layout/activity_attach_with_worksheet_0", com.evvotec.app.hiclass.android.R.layout.activity_attach_with_worksheet);
      sKeys.put("layout/activity_attendance_content_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_attendance_content_detail);
      sKeys.put("layout/activity_attendance_history_0", com.evvotec.app.hiclass.android.R.layout.activity_attendance_history);
      sKeys.put("layout/activity_attendance_modify_0", com.evvotec.app.hiclass.android.R.layout.activity_attendance_modify);
      sKeys.put("layout/activity_attendance_search_student_0", com.evvotec.app.hiclass.android.R.layout.activity_attendance_search_student);
      sKeys.put("layout/activity_attendance_write_0", com.evvotec.app.hiclass.android.R.layout.activity_attendance_write);
      sKeys.put("layout/activity_board_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_board_detail);
      sKeys.put("layout/activity_board_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_board_detail_v2);
      sKeys.put("layout/activity_board_write_0", com.evvotec.app.hiclass.android.R.layout.activity_board_write);
      sKeys.put("layout/activity_board_write_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_board_write_v2);
      sKeys.put("layout/activity_bundle_message_0", com.evvotec.app.hiclass.android.R.layout.activity_bundle_message);
      sKeys.put("layout/activity_call_list_search_0", com.evvotec.app.hiclass.android.R.layout.activity_call_list_search);
      sKeys.put("layout/activity_change_phone_number_0", com.evvotec.app.hiclass.android.R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_chat_room_main_0", com.evvotec.app.hiclass.android.R.layout.activity_chat_room_main);
      sKeys.put("layout/activity_chat_setting_0", com.evvotec.app.hiclass.android.R.layout.activity_chat_setting);
      sKeys.put("layout/activity_class_admin_setting_0", com.evvotec.app.hiclass.android.R.layout.activity_class_admin_setting);
      sKeys.put("layout/activity_class_board_change_order_0", com.evvotec.app.hiclass.android.R.layout.activity_class_board_change_order);
      sKeys.put("layout/activity_class_board_folder_list_0", com.evvotec.app.hiclass.android.R.layout.activity_class_board_folder_list);
      sKeys.put("layout/activity_class_board_setting_0", com.evvotec.app.hiclass.android.R.layout.activity_class_board_setting);
      sKeys.put("layout/activity_class_board_setting_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_class_board_setting_detail);
      sKeys.put("layout/activity_class_board_setting_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_class_board_setting_v2);
      sKeys.put("layout/activity_class_create_complete_0", com.evvotec.app.hiclass.android.R.layout.activity_class_create_complete);
      sKeys.put("layout/activity_class_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_class_detail);
      sKeys.put("layout/activity_class_detail_search_0", com.evvotec.app.hiclass.android.R.layout.activity_class_detail_search);
      sKeys.put("layout/activity_class_info_0", com.evvotec.app.hiclass.android.R.layout.activity_class_info);
      sKeys.put("layout/activity_class_management_setting_0", com.evvotec.app.hiclass.android.R.layout.activity_class_management_setting);
      sKeys.put("layout/activity_class_member_0", com.evvotec.app.hiclass.android.R.layout.activity_class_member);
      sKeys.put("layout/activity_class_search_0", com.evvotec.app.hiclass.android.R.layout.activity_class_search);
      sKeys.put("layout/activity_class_setting_0", com.evvotec.app.hiclass.android.R.layout.activity_class_setting);
      sKeys.put("layout/activity_class_setting_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_class_setting_v2);
      sKeys.put("layout/activity_clazz_noti_settings_0", com.evvotec.app.hiclass.android.R.layout.activity_clazz_noti_settings);
      sKeys.put("layout/activity_comment_complain_0", com.evvotec.app.hiclass.android.R.layout.activity_comment_complain);
      sKeys.put("layout/activity_comment_edit_0", com.evvotec.app.hiclass.android.R.layout.activity_comment_edit);
      // Digits inside a resource name are part of the key like any other characters. The key must
      // carry them exactly as the resource is named.
      sKeys.put("layout/activity_completed_050_0", com.evvotec.app.hiclass.android.R.layout.activity_completed_050);
      sKeys.put("layout/activity_confirm_050_0", com.evvotec.app.hiclass.android.R.layout.activity_confirm_050);
      sKeys.put("layout/activity_confirm_list_0", com.evvotec.app.hiclass.android.R.layout.activity_confirm_list);
      sKeys.put("layout/activity_consultation_setting_0", com.evvotec.app.hiclass.android.R.layout.activity_consultation_setting);
      sKeys.put("layout/activity_cp_content_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_cp_content_detail);
      sKeys.put("layout/activity_cp_content_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_cp_content_detail_v2);
      sKeys.put("layout/activity_cp_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_cp_detail);
      sKeys.put("layout/activity_cp_main_list_0", com.evvotec.app.hiclass.android.R.layout.activity_cp_main_list);
      sKeys.put("layout/activity_create_new_class_0", com.evvotec.app.hiclass.android.R.layout.activity_create_new_class);
      sKeys.put("layout/activity_customer_service_center_0", com.evvotec.app.hiclass.android.R.layout.activity_customer_service_center);
      sKeys.put("layout/activity_detail_absenteeism_0", com.evvotec.app.hiclass.android.R.layout.activity_detail_absenteeism);
      sKeys.put("layout/activity_detail_field_study_0", com.evvotec.app.hiclass.android.R.layout.activity_detail_field_study);
      sKeys.put("layout/activity_detail_worksheet_0", com.evvotec.app.hiclass.android.R.layout.activity_detail_worksheet);
      sKeys.put("layout/activity_edu_info_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_edu_info_detail);
      sKeys.put("layout/activity_edu_info_list_0", com.evvotec.app.hiclass.android.R.layout.activity_edu_info_list);
      sKeys.put("layout/activity_event_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_event_detail);
      sKeys.put("layout/activity_event_list_0", com.evvotec.app.hiclass.android.R.layout.activity_event_list);
      sKeys.put("layout/activity_file_see_all_0", com.evvotec.app.hiclass.android.R.layout.activity_file_see_all);
      sKeys.put("layout/activity_find_id_0", com.evvotec.app.hiclass.android.R.layout.activity_find_id);
      sKeys.put("layout/activity_find_id_result_0", com.evvotec.app.hiclass.android.R.layout.activity_find_id_result);
      sKeys.put("layout/activity_find_my_sns_account_0", com.evvotec.app.hiclass.android.R.layout.activity_find_my_sns_account);
      sKeys.put("layout/activity_find_my_sns_account_result_0", com.evvotec.app.hiclass.android.R.layout.activity_find_my_sns_account_result);
      sKeys.put("layout/activity_health_check_0", com.evvotec.app.hiclass.android.R.layout.activity_health_check);
      sKeys.put("layout/activity_hicall_connection_0", com.evvotec.app.hiclass.android.R.layout.activity_hicall_connection);
      sKeys.put("layout/activity_hinotice_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_hinotice_detail);
      sKeys.put("layout/activity_hinotice_list_0", com.evvotec.app.hiclass.android.R.layout.activity_hinotice_list);
      sKeys.put("layout/activity_hitalk_reservation_list_0", com.evvotec.app.hiclass.android.R.layout.activity_hitalk_reservation_list);
      sKeys.put("layout/activity_home_letter_plus_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_home_letter_plus_detail);
      sKeys.put("layout/activity_home_letter_plus_webview_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_home_letter_plus_webview_detail);
      sKeys.put("layout/activity_home_letters_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_home_letters_detail);
      sKeys.put("layout/activity_home_letters_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_home_letters_detail_v2);
      sKeys.put("layout/activity_homelearnfriends_0", com.evvotec.app.hiclass.android.R.layout.activity_homelearnfriends);
      sKeys.put("layout/activity_homeletter_subscription_0", com.evvotec.app.hiclass.android.R.layout.activity_homeletter_subscription);
      sKeys.put("layout/activity_homework_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_homework_detail);
      sKeys.put("layout/activity_homework_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_homework_detail_v2);
      sKeys.put("layout/activity_homework_status_0", com.evvotec.app.hiclass.android.R.layout.activity_homework_status);
      sKeys.put("layout/activity_homework_submit_0", com.evvotec.app.hiclass.android.R.layout.activity_homework_submit);
      sKeys.put("layout/activity_homework_submit_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_homework_submit_detail);
      sKeys.put("layout/activity_homework_write_0", com.evvotec.app.hiclass.android.R.layout.activity_homework_write);
      sKeys.put("layout/activity_homework_write_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_homework_write_v2);
      sKeys.put("layout/activity_image_video_viewer_0", com.evvotec.app.hiclass.android.R.layout.activity_image_video_viewer);
      sKeys.put("layout/activity_imagepicker_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_imagepicker_detail);
      sKeys.put("layout/activity_imagepicker_picker_0", com.evvotec.app.hiclass.android.R.layout.activity_imagepicker_picker);
      sKeys.put("layout/activity_interstitial_ad_0", com.evvotec.app.hiclass.android.R.layout.activity_interstitial_ad);
      sKeys.put("layout/activity_intro_0", com.evvotec.app.hiclass.android.R.layout.activity_intro);
      sKeys.put("layout/activity_intro_logo_0", com.evvotec.app.hiclass.android.R.layout.activity_intro_logo);
      sKeys.put("layout/activity_intro_messenger_0", com.evvotec.app.hiclass.android.R.layout.activity_intro_messenger);
      sKeys.put("layout/activity_intro_with_buttons_0", com.evvotec.app.hiclass.android.R.layout.activity_intro_with_buttons);
      sKeys.put("layout/activity_intro_with_education_0", com.evvotec.app.hiclass.android.R.layout.activity_intro_with_education);
      sKeys.put("layout/activity_intro_with_parent_0", com.evvotec.app.hiclass.android.R.layout.activity_intro_with_parent);
      sKeys.put("layout/activity_intro_with_student_0", com.evvotec.app.hiclass.android.R.layout.activity_intro_with_student);
      sKeys.put("layout/activity_invite_0", com.evvotec.app.hiclass.android.R.layout.activity_invite);
      sKeys.put("layout/activity_join_class_0", com.evvotec.app.hiclass.android.R.layout.activity_join_class);
      sKeys.put("layout/activity_join_class_code_0", com.evvotec.app.hiclass.android.R.layout.activity_join_class_code);
      sKeys.put("layout/activity_like_users_0", com.evvotec.app.hiclass.android.R.layout.activity_like_users);
      sKeys.put("layout/activity_login_education_0", com.evvotec.app.hiclass.android.R.layout.activity_login_education);
      sKeys.put("layout/activity_login_iscream_0", com.evvotec.app.hiclass.android.R.layout.activity_login_iscream);
      sKeys.put("layout/activity_main_0", com.evvotec.app.hiclass.android.R.layout.activity_main);
      sKeys.put("layout/activity_main_calendar_0", com.evvotec.app.hiclass.android.R.layout.activity_main_calendar);
      sKeys.put("layout/activity_main_noti_0", com.evvotec.app.hiclass.android.R.layout.activity_main_noti);
      sKeys.put("layout/activity_main_noti_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_main_noti_v2);
      sKeys.put("layout/activity_main_search_0", com.evvotec.app.hiclass.android.R.layout.activity_main_search);
      sKeys.put("layout/activity_manager_class_info_0", com.evvotec.app.hiclass.android.R.layout.activity_manager_class_info);
      sKeys.put("layout/activity_manager_select_image_0", com.evvotec.app.hiclass.android.R.layout.activity_manager_select_image);
      sKeys.put("layout/activity_meals_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_meals_detail);
      sKeys.put("layout/activity_meals_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_meals_detail_v2);
      sKeys.put("layout/activity_more_my_class_0", com.evvotec.app.hiclass.android.R.layout.activity_more_my_class);
      sKeys.put("layout/activity_more_my_school_0", com.evvotec.app.hiclass.android.R.layout.activity_more_my_school);
      sKeys.put("layout/activity_more_scrap_0", com.evvotec.app.hiclass.android.R.layout.activity_more_scrap);
      sKeys.put("layout/activity_multi_photo_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_multi_photo_detail);
      sKeys.put("layout/activity_my_active_class_0", com.evvotec.app.hiclass.android.R.layout.activity_my_active_class);
      sKeys.put("layout/activity_my_class_school_0", com.evvotec.app.hiclass.android.R.layout.activity_my_class_school);
      sKeys.put("layout/activity_my_info_0", com.evvotec.app.hiclass.android.R.layout.activity_my_info);
      sKeys.put("layout/activity_my_survey_list_0", com.evvotec.app.hiclass.android.R.layout.activity_my_survey_list);
      sKeys.put("layout/activity_new_class_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_new_class_detail);
      sKeys.put("layout/activity_not_replies_0", com.evvotec.app.hiclass.android.R.layout.activity_not_replies);
      sKeys.put("layout/activity_not_submitted_0", com.evvotec.app.hiclass.android.R.layout.activity_not_submitted);
      sKeys.put("layout/activity_note_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_note_detail_v2);
      sKeys.put("layout/activity_note_write_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_note_write_v2);
      sKeys.put("layout/activity_noti_settings_0", com.evvotec.app.hiclass.android.R.layout.activity_noti_settings);
      sKeys.put("layout/activity_noti_settings_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_noti_settings_v2);
      sKeys.put("layout/activity_parents_account_0", com.evvotec.app.hiclass.android.R.layout.activity_parents_account);
      sKeys.put("layout/activity_pdf_viewer_0", com.evvotec.app.hiclass.android.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_post_write_setting_0", com.evvotec.app.hiclass.android.R.layout.activity_post_write_setting);
      sKeys.put("layout/activity_present_0", com.evvotec.app.hiclass.android.R.layout.activity_present);
      sKeys.put("layout/activity_profile_photo_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_profile_photo_detail);
      sKeys.put("layout/activity_push_issue_0", com.evvotec.app.hiclass.android.R.layout.activity_push_issue);
      sKeys.put("layout/activity_read_confirmation_0", com.evvotec.app.hiclass.android.R.layout.activity_read_confirmation);
      sKeys.put("layout/activity_record_search_0", com.evvotec.app.hiclass.android.R.layout.activity_record_search);
      sKeys.put("layout/activity_request_customer_service_center_0", com.evvotec.app.hiclass.android.R.layout.activity_request_customer_service_center);
      sKeys.put("layout/activity_request_safety_number_0", com.evvotec.app.hiclass.android.R.layout.activity_request_safety_number);
      sKeys.put("layout/activity_reservation_message_0", com.evvotec.app.hiclass.android.R.layout.activity_reservation_message);
      sKeys.put("layout/activity_reservation_select_target_0", com.evvotec.app.hiclass.android.R.layout.activity_reservation_select_target);
      sKeys.put("layout/activity_reset_password_0", com.evvotec.app.hiclass.android.R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_password_completed_0", com.evvotec.app.hiclass.android.R.layout.activity_reset_password_completed);
      sKeys.put("layout/activity_respondent_list_0", com.evvotec.app.hiclass.android.R.layout.activity_respondent_list);
      sKeys.put("layout/activity_room_search_0", com.evvotec.app.hiclass.android.R.layout.activity_room_search);
      sKeys.put("layout/activity_schedule_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_schedule_detail);
      sKeys.put("layout/activity_schedule_write_0", com.evvotec.app.hiclass.android.R.layout.activity_schedule_write);
      sKeys.put("layout/activity_school_notice_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_school_notice_detail);
      sKeys.put("layout/activity_school_notice_detail_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_school_notice_detail_v2);
      sKeys.put("layout/activity_school_search_0", com.evvotec.app.hiclass.android.R.layout.activity_school_search);
      sKeys.put("layout/activity_school_search_v2_0", com.evvotec.app.hiclass.android.R.layout.activity_school_search_v2);
      sKeys.put("layout/activity_scrollable_webview_0", com.evvotec.app.hiclass.android.R.layout.activity_scrollable_webview);
      sKeys.put("layout/activity_search_chat_member_list_0", com.evvotec.app.hiclass.android.R.layout.activity_search_chat_member_list);
      sKeys.put("layout/activity_secession_0", com.evvotec.app.hiclass.android.R.layout.activity_secession);
      sKeys.put("layout/activity_section_main_more_0", com.evvotec.app.hiclass.android.R.layout.activity_section_main_more);
      sKeys.put("layout/activity_select_member_0", com.evvotec.app.hiclass.android.R.layout.activity_select_member);
      sKeys.put("layout/activity_send_invitation_0", com.evvotec.app.hiclass.android.R.layout.activity_send_invitation);
      sKeys.put("layout/activity_settings_0", com.evvotec.app.hiclass.android.R.layout.activity_settings);
      sKeys.put("layout/activity_share_bundle_message_0", com.evvotec.app.hiclass.android.R.layout.activity_share_bundle_message);
      sKeys.put("layout/activity_share_search_member_0", com.evvotec.app.hiclass.android.R.layout.activity_share_search_member);
      sKeys.put("layout/activity_share_select_member_0", com.evvotec.app.hiclass.android.R.layout.activity_share_select_member);
      sKeys.put("layout/activity_signature_0", com.evvotec.app.hiclass.android.R.layout.activity_signature);
      sKeys.put("layout/activity_signout_0", com.evvotec.app.hiclass.android.R.layout.activity_signout);
      // Here the resource name itself ends in "_2", so the key ends "_2_0". Only the last "_0" is
      // the common suffix. Code that strips or splits the suffix on underscores must cut just the
      // final "_0", not the first underscore followed by a digit.
      sKeys.put("layout/activity_signout_2_0", com.evvotec.app.hiclass.android.R.layout.activity_signout_2);
      sKeys.put("layout/activity_signup_0", com.evvotec.app.hiclass.android.R.layout.activity_signup);
      sKeys.put("layout/activity_signup_select_0", com.evvotec.app.hiclass.android.R.layout.activity_signup_select);
      sKeys.put("layout/activity_student_account_0", com.evvotec.app.hiclass.android.R.layout.activity_student_account);
      sKeys.put("layout/activity_submit_results_0", com.evvotec.app.hiclass.android.R.layout.activity_submit_results);
      sKeys.put("layout/activity_survey_applied_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_survey_applied_detail);
      sKeys.put("layout/activity_survey_completed_0", com.evvotec.app.hiclass.android.R.layout.activity_survey_completed);
      sKeys.put("layout/activity_survey_explain_0", com.evvotec.app.hiclass.android.R.layout.activity_survey_explain);
      sKeys.put("layout/activity_survey_list_0", com.evvotec.app.hiclass.android.R.layout.activity_survey_list);
      sKeys.put("layout/activity_survey_participate_0", com.evvotec.app.hiclass.android.R.layout.activity_survey_participate);
      sKeys.put("layout/activity_survey_statistics_0", com.evvotec.app.hiclass.android.R.layout.activity_survey_statistics);
      sKeys.put("layout/activity_teacher_search_0", com.evvotec.app.hiclass.android.R.layout.activity_teacher_search);
      sKeys.put("layout/activity_teacher_sns_login_0", com.evvotec.app.hiclass.android.R.layout.activity_teacher_sns_login);
      sKeys.put("layout/activity_unread_target_send_push_0", com.evvotec.app.hiclass.android.R.layout.activity_unread_target_send_push);
      sKeys.put("layout/activity_video_player_0", com.evvotec.app.hiclass.android.R.layout.activity_video_player);
      sKeys.put("layout/activity_webview_common_0", com.evvotec.app.hiclass.android.R.layout.activity_webview_common);
      sKeys.put("layout/activity_week_month_meal_0", com.evvotec.app.hiclass.android.R.layout.activity_week_month_meal);
      // Widget layouts use the same "layout/" prefix and "_0" suffix as screen layouts. They have
      // no separate namespace in this map.
      sKeys.put("layout/app_widget_meal_2x2_0", com.evvotec.app.hiclass.android.R.layout.app_widget_meal_2x2);
      sKeys.put("layout/app_widget_meal_5x2_0", com.evvotec.app.hiclass.android.R.layout.app_widget_meal_5x2);
      // The entries run alphabetically by resource name, grouped by prefix. This order only keeps
      // the list easy to scan; lookup does not rely on it.
      sKeys.put("layout/bottom_fragment_attendance_calendar_0", com.evvotec.app.hiclass.android.R.layout.bottom_fragment_attendance_calendar);
      sKeys.put("layout/bottom_fragment_attendance_name_0", com.evvotec.app.hiclass.android.R.layout.bottom_fragment_attendance_name);
      sKeys.put("layout/bottom_fragment_attendance_number_0", com.evvotec.app.hiclass.android.R.layout.bottom_fragment_attendance_number);
      sKeys.put("layout/bottom_fragment_search_calendar_0", com.evvotec.app.hiclass.android.R.layout.bottom_fragment_search_calendar);
      sKeys.put("layout/bottom_sheet_folder_list_0", com.evvotec.app.hiclass.android.R.layout.bottom_sheet_folder_list);
      sKeys.put("layout/bottom_sheet_item_board_0", com.evvotec.app.hiclass.android.R.layout.bottom_sheet_item_board);
      sKeys.put("layout/bottom_sheet_post_write_0", com.evvotec.app.hiclass.android.R.layout.bottom_sheet_post_write);
      sKeys.put("layout/bottom_sheet_post_write_reservation_0", com.evvotec.app.hiclass.android.R.layout.bottom_sheet_post_write_reservation);
      sKeys.put("layout/bottom_sheet_reservation_message_0", com.evvotec.app.hiclass.android.R.layout.bottom_sheet_reservation_message);
      sKeys.put("layout/bottom_sheet_subscribe_0", com.evvotec.app.hiclass.android.R.layout.bottom_sheet_subscribe);
      sKeys.put("layout/button_show_prev_reply_0", com.evvotec.app.hiclass.android.R.layout.button_show_prev_reply);
      sKeys.put("layout/calendar_day_title_item_0", com.evvotec.app.hiclass.android.R.layout.calendar_day_title_item);
      sKeys.put("layout/calendar_detail_contents_item_0", com.evvotec.app.hiclass.android.R.layout.calendar_detail_contents_item);
      sKeys.put("layout/calendar_item_0", com.evvotec.app.hiclass.android.R.layout.calendar_item);
      // The "cell_" and "item_" layouts are separate resources. A name present under one prefix
      // does not imply an entry under the other.
      sKeys.put("layout/cell_call_list_title_0", com.evvotec.app.hiclass.android.R.layout.cell_call_list_title);
      sKeys.put("layout/cell_chat_call_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_call);
      sKeys.put("layout/cell_chat_date_division_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_date_division);
      sKeys.put("layout/cell_chat_member_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_member);
      sKeys.put("layout/cell_chat_member_other_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_member_other);
      sKeys.put("layout/cell_chat_member_teacher_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_member_teacher);
      sKeys.put("layout/cell_chat_member_title_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_member_title);
      sKeys.put("layout/cell_chat_member_title_with_noti_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_member_title_with_noti);
      sKeys.put("layout/cell_chat_room_list_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_room_list);
      sKeys.put("layout/cell_chat_room_member_0", com.evvotec.app.hiclass.android.R.layout.cell_chat_room_member);
      sKeys.put("layout/cell_multi_line_post_header_0", com.evvotec.app.hiclass.android.R.layout.cell_multi_line_post_header);
      sKeys.put("layout/cell_new_thumbnail_container_0", com.evvotec.app.hiclass.android.R.layout.cell_new_thumbnail_container);
      sKeys.put("layout/cell_readcheck_member_0", com.evvotec.app.hiclass.android.R.layout.cell_readcheck_member);
      sKeys.put("layout/cell_room_message_0", com.evvotec.app.hiclass.android.R.layout.cell_room_message);
      sKeys.put("layout/cell_room_message_recv_0", com.evvotec.app.hiclass.android.R.layout.cell_room_message_recv);
      sKeys.put("layout/cell_room_message_send_0", com.evvotec.app.hiclass.android.R.layout.cell_room_message_send);
      sKeys.put("layout/cell_search_chat_member_0", com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member);
      sKeys.put("layout/cell_search_chat_member_other_0", com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member_other);
      sKeys.put("layout/cell_search_chat_member_teacher_0", com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member_teacher);
      sKeys.put("layout/cell_select_chat_member_0", com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member);
      sKeys.put("layout/cell_select_chat_member_other_0", com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member_other);
      sKeys.put("layout/cell_select_chat_member_teacher_0", com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member_teacher);
      sKeys.put("layout/cell_select_chat_member_title_0", com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member_title);
      sKeys.put("layout/cell_selected_chat_member_0", com.evvotec.app.hiclass.android.R.layout.cell_selected_chat_member);
      sKeys.put("layout/cell_single_line_post_header_0", com.evvotec.app.hiclass.android.R.layout.cell_single_line_post_header);
      sKeys.put("layout/cell_thumbnail_container_0", com.evvotec.app.hiclass.android.R.layout.cell_thumbnail_container);
      sKeys.put("layout/configure_meal_app_widget_0", com.evvotec.app.hiclass.android.R.layout.configure_meal_app_widget);
      // Dialog layouts follow the same key rule. The key comes from the resource file name, not
      // from the class that shows the dialog.
      sKeys.put("layout/dialog_apply_document_menu_0", com.evvotec.app.hiclass.android.R.layout.dialog_apply_document_menu);
      sKeys.put("layout/dialog_check_system_0", com.evvotec.app.hiclass.android.R.layout.dialog_check_system);
      sKeys.put("layout/dialog_confirm_used_hicall_0", com.evvotec.app.hiclass.android.R.layout.dialog_confirm_used_hicall);
      sKeys.put("layout/dialog_event_terms_agree_0", com.evvotec.app.hiclass.android.R.layout.dialog_event_terms_agree);
      sKeys.put("layout/dialog_fragment_attendance_add_files_0", com.evvotec.app.hiclass.android.R.layout.dialog_fragment_attendance_add_files);
      sKeys.put("layout/dialog_fragment_attendance_write_0", com.evvotec.app.hiclass.android.R.layout.dialog_fragment_attendance_write);
      sKeys.put("layout/dialog_hicall_impossible_0", com.evvotec.app.hiclass.android.R.layout.dialog_hicall_impossible);
      sKeys.put("layout/dialog_hitalk_read_info_0", com.evvotec.app.hiclass.android.R.layout.dialog_hitalk_read_info);
      sKeys.put("layout/dialog_homeletter_invite_0", com.evvotec.app.hiclass.android.R.layout.dialog_homeletter_invite);
      sKeys.put("layout/dialog_list_0", com.evvotec.app.hiclass.android.R.layout.dialog_list);
      sKeys.put("layout/dialog_list_class_0", com.evvotec.app.hiclass.android.R.layout.dialog_list_class);
      sKeys.put("layout/dialog_list_class_item_0", com.evvotec.app.hiclass.android.R.layout.dialog_list_class_item);
      sKeys.put("layout/dialog_list_item_0", com.evvotec.app.hiclass.android.R.layout.dialog_list_item);
      sKeys.put("layout/dialog_main_popup_0", com.evvotec.app.hiclass.android.R.layout.dialog_main_popup);
      sKeys.put("layout/dialog_multi_select_list_item_0", com.evvotec.app.hiclass.android.R.layout.dialog_multi_select_list_item);
      sKeys.put("layout/dialog_new_class_list_0", com.evvotec.app.hiclass.android.R.layout.dialog_new_class_list);
      sKeys.put("layout/dialog_new_list_class_item_0", com.evvotec.app.hiclass.android.R.layout.dialog_new_list_class_item);
      sKeys.put("layout/dialog_one_button_0", com.evvotec.app.hiclass.android.R.layout.dialog_one_button);
      sKeys.put("layout/dialog_permission_0", com.evvotec.app.hiclass.android.R.layout.dialog_permission);
      sKeys.put("layout/dialog_progress_0", com.evvotec.app.hiclass.android.R.layout.dialog_progress);
      sKeys.put("layout/dialog_quick_list_0", com.evvotec.app.hiclass.android.R.layout.dialog_quick_list);
      sKeys.put("layout/dialog_select_file_0", com.evvotec.app.hiclass.android.R.layout.dialog_select_file);
      sKeys.put("layout/dialog_select_list_0", com.evvotec.app.hiclass.android.R.layout.dialog_select_list);
      sKeys.put("layout/dialog_select_list_item_0", com.evvotec.app.hiclass.android.R.layout.dialog_select_list_item);
      sKeys.put("layout/dialog_share_send_type_0", com.evvotec.app.hiclass.android.R.layout.dialog_share_send_type);
      sKeys.put("layout/dialog_survey_respondent_list_0", com.evvotec.app.hiclass.android.R.layout.dialog_survey_respondent_list);
      sKeys.put("layout/dialog_two_button_0", com.evvotec.app.hiclass.android.R.layout.dialog_two_button);
      sKeys.put("layout/dialog_user_connect_0", com.evvotec.app.hiclass.android.R.layout.dialog_user_connect);
      sKeys.put("layout/dialog_user_profile_0", com.evvotec.app.hiclass.android.R.layout.dialog_user_profile);
      sKeys.put("layout/dialog_video_encoding_0", com.evvotec.app.hiclass.android.R.layout.dialog_video_encoding);
      sKeys.put("layout/drop_down_school_picker_0", com.evvotec.app.hiclass.android.R.layout.drop_down_school_picker);
      sKeys.put("layout/edit_folder_bottom_sheet_0", com.evvotec.app.hiclass.android.R.layout.edit_folder_bottom_sheet);
      // Fragment layouts begin here. Some names nearly match item layouts, but each key is matched
      // as a whole string only.
      sKeys.put("layout/fragment_attendance_history_confirmed_0", com.evvotec.app.hiclass.android.R.layout.fragment_attendance_history_confirmed);
      sKeys.put("layout/fragment_attendance_history_not_confirm_0", com.evvotec.app.hiclass.android.R.layout.fragment_attendance_history_not_confirm);
      sKeys.put("layout/fragment_chat_call_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_chat_call_list);
      sKeys.put("layout/fragment_chat_imagepicker_detail_0", com.evvotec.app.hiclass.android.R.layout.fragment_chat_imagepicker_detail);
      sKeys.put("layout/fragment_chat_main_0", com.evvotec.app.hiclass.android.R.layout.fragment_chat_main);
      sKeys.put("layout/fragment_chat_member_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_chat_member_list);
      sKeys.put("layout/fragment_chat_room_0", com.evvotec.app.hiclass.android.R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chat_room_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_chat_room_list);
      sKeys.put("layout/fragment_class_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_class_list);
      sKeys.put("layout/fragment_closed_survey_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_closed_survey_list);
      sKeys.put("layout/fragment_faq_detail_0", com.evvotec.app.hiclass.android.R.layout.fragment_faq_detail);
      sKeys.put("layout/fragment_faq_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_faq_list);
      sKeys.put("layout/fragment_hicall_consultation_setting_0", com.evvotec.app.hiclass.android.R.layout.fragment_hicall_consultation_setting);
      sKeys.put("layout/fragment_history_record_0", com.evvotec.app.hiclass.android.R.layout.fragment_history_record);
      sKeys.put("layout/fragment_history_record_v2_0", com.evvotec.app.hiclass.android.R.layout.fragment_history_record_v2);
      sKeys.put("layout/fragment_hitalk_consultation_setting_0", com.evvotec.app.hiclass.android.R.layout.fragment_hitalk_consultation_setting);
      sKeys.put("layout/fragment_imagepicker_detail_0", com.evvotec.app.hiclass.android.R.layout.fragment_imagepicker_detail);
      sKeys.put("layout/fragment_imagepicker_picker_0", com.evvotec.app.hiclass.android.R.layout.fragment_imagepicker_picker);
      sKeys.put("layout/fragment_main_calendar_0", com.evvotec.app.hiclass.android.R.layout.fragment_main_calendar);
      sKeys.put("layout/fragment_main_class_0", com.evvotec.app.hiclass.android.R.layout.fragment_main_class);
      // The key copies the resource name character for character, spelling included. Changing the
      // spelling on one side only would leave the resource without an entry.
      sKeys.put("layout/fragment_main_histore_0", com.evvotec.app.hiclass.android.R.layout.fragment_main_histore);
      sKeys.put("layout/fragment_main_home_0", com.evvotec.app.hiclass.android.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_more_0", com.evvotec.app.hiclass.android.R.layout.fragment_main_more);
      sKeys.put("layout/fragment_main_msg_0", com.evvotec.app.hiclass.android.R.layout.fragment_main_msg);
      sKeys.put("layout/fragment_meal_app_widget_school_0", com.evvotec.app.hiclass.android.R.layout.fragment_meal_app_widget_school);
      sKeys.put("layout/fragment_meal_app_widget_style_0", com.evvotec.app.hiclass.android.R.layout.fragment_meal_app_widget_style);
      sKeys.put("layout/fragment_member_parents_0", com.evvotec.app.hiclass.android.R.layout.fragment_member_parents);
      sKeys.put("layout/fragment_member_student_0", com.evvotec.app.hiclass.android.R.layout.fragment_member_student);
      sKeys.put("layout/fragment_monthly_meal_0", com.evvotec.app.hiclass.android.R.layout.fragment_monthly_meal);
      sKeys.put("layout/fragment_monthly_meal_page_0", com.evvotec.app.hiclass.android.R.layout.fragment_monthly_meal_page);
      sKeys.put("layout/fragment_new_main_class_0", com.evvotec.app.hiclass.android.R.layout.fragment_new_main_class);
      sKeys.put("layout/fragment_new_main_more_0", com.evvotec.app.hiclass.android.R.layout.fragment_new_main_more);
      sKeys.put("layout/fragment_new_post_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_new_post_list);
      sKeys.put("layout/fragment_not_replies_0", com.evvotec.app.hiclass.android.R.layout.fragment_not_replies);
      sKeys.put("layout/fragment_open_survey_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_open_survey_list);
      sKeys.put("layout/fragment_post_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_post_list);
      sKeys.put("layout/fragment_school_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_school_list);
      sKeys.put("layout/fragment_section_main_home_0", com.evvotec.app.hiclass.android.R.layout.fragment_section_main_home);
      sKeys.put("layout/fragment_section_tab_image_0", com.evvotec.app.hiclass.android.R.layout.fragment_section_tab_image);
      sKeys.put("layout/fragment_section_tab_text4_0", com.evvotec.app.hiclass.android.R.layout.fragment_section_tab_text4);
      sKeys.put("layout/fragment_section_tab_thumbnail_0", com.evvotec.app.hiclass.android.R.layout.fragment_section_tab_thumbnail);
      sKeys.put("layout/fragment_see_all_file_0", com.evvotec.app.hiclass.android.R.layout.fragment_see_all_file);
      sKeys.put("layout/fragment_see_all_picture_0", com.evvotec.app.hiclass.android.R.layout.fragment_see_all_picture);
      sKeys.put("layout/fragment_see_all_video_0", com.evvotec.app.hiclass.android.R.layout.fragment_see_all_video);
      sKeys.put("layout/fragment_send_push_bottom_sheet_0", com.evvotec.app.hiclass.android.R.layout.fragment_send_push_bottom_sheet);
      sKeys.put("layout/fragment_share_member_list_0", com.evvotec.app.hiclass.android.R.layout.fragment_share_member_list);
      sKeys.put("layout/fragment_share_recently_chat_room_0", com.evvotec.app.hiclass.android.R.layout.fragment_share_recently_chat_room);
      sKeys.put("layout/fragment_sticker_items_0", com.evvotec.app.hiclass.android.R.layout.fragment_sticker_items);
      sKeys.put("layout/fragment_survey_page_list_bottom_sheet_0", com.evvotec.app.hiclass.android.R.layout.fragment_survey_page_list_bottom_sheet);
      sKeys.put("layout/fragment_survey_participate_contents_0", com.evvotec.app.hiclass.android.R.layout.fragment_survey_participate_contents);
      sKeys.put("layout/fragment_survey_participate_info_0", com.evvotec.app.hiclass.android.R.layout.fragment_survey_participate_info);
      sKeys.put("layout/fragment_weekly_meal_0", com.evvotec.app.hiclass.android.R.layout.fragment_weekly_meal);
      sKeys.put("layout/fragment_weekly_meal_page_0", com.evvotec.app.hiclass.android.R.layout.fragment_weekly_meal_page);
      // From here to the end, the "item_" layouts fill the rest of this method.
      sKeys.put("layout/item_active_my_class_0", com.evvotec.app.hiclass.android.R.layout.item_active_my_class);
      // The key must keep the resource name's exact spelling. A differently spelled tag would get
      // null back.
      sKeys.put("layout/item_adress_search_0", com.evvotec.app.hiclass.android.R.layout.item_adress_search);
      sKeys.put("layout/item_allergy_0", com.evvotec.app.hiclass.android.R.layout.item_allergy);
      sKeys.put("layout/item_apply_0", com.evvotec.app.hiclass.android.R.layout.item_apply);
      sKeys.put("layout/item_apply_document_0", com.evvotec.app.hiclass.android.R.layout.item_apply_document);
      sKeys.put("layout/item_apply_document_file_0", com.evvotec.app.hiclass.android.R.layout.item_apply_document_file);
      sKeys.put("layout/item_apply_reject_0", com.evvotec.app.hiclass.android.R.layout.item_apply_reject);
      sKeys.put("layout/item_apply_worksheet_file_0", com.evvotec.app.hiclass.android.R.layout.item_apply_worksheet_file);
      sKeys.put("layout/item_attach_file_0", com.evvotec.app.hiclass.android.R.layout.item_attach_file);
      sKeys.put("layout/item_attach_image_0", com.evvotec.app.hiclass.android.R.layout.item_attach_image);
      sKeys.put("layout/item_attendance_filter_student_0", com.evvotec.app.hiclass.android.R.layout.item_attendance_filter_student);
      sKeys.put("layout/item_attendance_history_confirmed_0", com.evvotec.app.hiclass.android.R.layout.item_attendance_history_confirmed);
      sKeys.put("layout/item_attendance_history_date_0", com.evvotec.app.hiclass.android.R.layout.item_attendance_history_date);
      sKeys.put("layout/item_attendance_history_not_confirm_0", com.evvotec.app.hiclass.android.R.layout.item_attendance_history_not_confirm);
      sKeys.put("layout/item_attendance_select_file_0", com.evvotec.app.hiclass.android.R.layout.item_attendance_select_file);
      // The spelling matches the R.layout field on the right. Renaming the layout file means
      // updating both sides together.
      sKeys.put("layout/item_board_order_chaged_0", com.evvotec.app.hiclass.android.R.layout.item_board_order_chaged);
      sKeys.put("layout/item_board_setting_0", com.evvotec.app.hiclass.android.R.layout.item_board_setting);
      sKeys.put("layout/item_calendar_day_0", com.evvotec.app.hiclass.android.R.layout.item_calendar_day);
      sKeys.put("layout/item_chat_class_0", com.evvotec.app.hiclass.android.R.layout.item_chat_class);
      sKeys.put("layout/item_chat_member_0", com.evvotec.app.hiclass.android.R.layout.item_chat_member);
      sKeys.put("layout/item_chat_option_0", com.evvotec.app.hiclass.android.R.layout.item_chat_option);
      sKeys.put("layout/item_chat_setting_menu_0", com.evvotec.app.hiclass.android.R.layout.item_chat_setting_menu);
      sKeys.put("layout/item_chat_teacher_0", com.evvotec.app.hiclass.android.R.layout.item_chat_teacher);
      sKeys.put("layout/item_chat_title_0", com.evvotec.app.hiclass.android.R.layout.item_chat_title);
      sKeys.put("layout/item_class_board_setting_0", com.evvotec.app.hiclass.android.R.layout.item_class_board_setting);
      sKeys.put("layout/item_class_board_setting_footer_0", com.evvotec.app.hiclass.android.R.layout.item_class_board_setting_footer);
      sKeys.put("layout/item_class_board_setting_header_0", com.evvotec.app.hiclass.android.R.layout.item_class_board_setting_header);
      sKeys.put("layout/item_class_detail_menu_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu);
      sKeys.put("layout/item_class_detail_menu_category_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu_category);
      sKeys.put("layout/item_class_detail_menu_subcategory_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu_subcategory);
      sKeys.put("layout/item_class_detail_menu_title_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu_title);
      sKeys.put("layout/item_class_detail_search_keyword_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_keyword);
      sKeys.put("layout/item_class_detail_search_recently_history_empty_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_recently_history_empty);
      sKeys.put("layout/item_class_detail_search_recently_history_not_used_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_recently_history_not_used);
      sKeys.put("layout/item_class_detail_search_recently_history_section_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_recently_history_section);
      sKeys.put("layout/item_class_detail_search_subscribe_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_subscribe);
      sKeys.put("layout/item_class_detail_search_write_date_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_write_date);
      sKeys.put("layout/item_class_detail_search_write_user_0", com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_write_user);
      sKeys.put("layout/item_class_list_0", com.evvotec.app.hiclass.android.R.layout.item_class_list);
      sKeys.put("layout/item_class_search_result_post_0", com.evvotec.app.hiclass.android.R.layout.item_class_search_result_post);
      sKeys.put("layout/item_class_search_result_reply_0", com.evvotec.app.hiclass.android.R.layout.item_class_search_result_reply);
      sKeys.put("layout/item_convenient_service2_0", com.evvotec.app.hiclass.android.R.layout.item_convenient_service2);
      sKeys.put("layout/item_cp_category_0", com.evvotec.app.hiclass.android.R.layout.item_cp_category);
      sKeys.put("layout/item_cp_main_0", com.evvotec.app.hiclass.android.R.layout.item_cp_main);
      sKeys.put("layout/item_cp_post_0", com.evvotec.app.hiclass.android.R.layout.item_cp_post);
      sKeys.put("layout/item_cp_space_0", com.evvotec.app.hiclass.android.R.layout.item_cp_space);
      sKeys.put("layout/item_create_folder_0", com.evvotec.app.hiclass.android.R.layout.item_create_folder);
      // The key mirrors the resource name exactly. A tag spelled otherwise has no entry.
      sKeys.put("layout/item_date_divistion_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_date_divistion_room_message);
      sKeys.put("layout/item_detail_infos_0", com.evvotec.app.hiclass.android.R.layout.item_detail_infos);
      sKeys.put("layout/item_edu_info_0", com.evvotec.app.hiclass.android.R.layout.item_edu_info);
      sKeys.put("layout/item_faq_list_0", com.evvotec.app.hiclass.android.R.layout.item_faq_list);
      sKeys.put("layout/item_file_0", com.evvotec.app.hiclass.android.R.layout.item_file);
      sKeys.put("layout/item_file_see_all_date_0", com.evvotec.app.hiclass.android.R.layout.item_file_see_all_date);
      sKeys.put("layout/item_file_see_all_file_0", com.evvotec.app.hiclass.android.R.layout.item_file_see_all_file);
      sKeys.put("layout/item_file_see_all_file_header_0", com.evvotec.app.hiclass.android.R.layout.item_file_see_all_file_header);
      sKeys.put("layout/item_file_see_all_header_0", com.evvotec.app.hiclass.android.R.layout.item_file_see_all_header);
      sKeys.put("layout/item_file_see_all_picture_0", com.evvotec.app.hiclass.android.R.layout.item_file_see_all_picture);
      sKeys.put("layout/item_file_see_all_select_date_0", com.evvotec.app.hiclass.android.R.layout.item_file_see_all_select_date);
      sKeys.put("layout/item_file_see_all_video_0", com.evvotec.app.hiclass.android.R.layout.item_file_see_all_video);
      sKeys.put("layout/item_folder_0", com.evvotec.app.hiclass.android.R.layout.item_folder);
      sKeys.put("layout/item_folder_list_0", com.evvotec.app.hiclass.android.R.layout.item_folder_list);
      sKeys.put("layout/item_folder_order_changed_0", com.evvotec.app.hiclass.android.R.layout.item_folder_order_changed);
      sKeys.put("layout/item_folder_space_0", com.evvotec.app.hiclass.android.R.layout.item_folder_space);
      sKeys.put("layout/item_header_my_school_0", com.evvotec.app.hiclass.android.R.layout.item_header_my_school);
      sKeys.put("layout/item_health_check_0", com.evvotec.app.hiclass.android.R.layout.item_health_check);
      sKeys.put("layout/item_hicall_0", com.evvotec.app.hiclass.android.R.layout.item_hicall);
      sKeys.put("layout/item_hicall_title_0", com.evvotec.app.hiclass.android.R.layout.item_hicall_title);
      sKeys.put("layout/item_history_record_0", com.evvotec.app.hiclass.android.R.layout.item_history_record);
      sKeys.put("layout/item_history_record_date_0", com.evvotec.app.hiclass.android.R.layout.item_history_record_date);
      sKeys.put("layout/item_history_record_empty_0", com.evvotec.app.hiclass.android.R.layout.item_history_record_empty);
      sKeys.put("layout/item_history_record_header_0", com.evvotec.app.hiclass.android.R.layout.item_history_record_header);
      sKeys.put("layout/item_history_record_setting_0", com.evvotec.app.hiclass.android.R.layout.item_history_record_setting);
      sKeys.put("layout/item_hitalk_room_0", com.evvotec.app.hiclass.android.R.layout.item_hitalk_room);
      sKeys.put("layout/item_homework_status_0", com.evvotec.app.hiclass.android.R.layout.item_homework_status);
      sKeys.put("layout/item_image_video_0", com.evvotec.app.hiclass.android.R.layout.item_image_video);
      sKeys.put("layout/item_imagepicker_image_0", com.evvotec.app.hiclass.android.R.layout.item_imagepicker_image);
      sKeys.put("layout/item_latest_keyword_0", com.evvotec.app.hiclass.android.R.layout.item_latest_keyword);
      sKeys.put("layout/item_like_user_0", com.evvotec.app.hiclass.android.R.layout.item_like_user);
      sKeys.put("layout/item_local_hitalk_file_message_0", com.evvotec.app.hiclass.android.R.layout.item_local_hitalk_file_message);
      sKeys.put("layout/item_local_hitalk_message_0", com.evvotec.app.hiclass.android.R.layout.item_local_hitalk_message);
      sKeys.put("layout/item_local_multiphoto_hitalk_message_0", com.evvotec.app.hiclass.android.R.layout.item_local_multiphoto_hitalk_message);
      sKeys.put("layout/item_local_photo_hitalk_message_0", com.evvotec.app.hiclass.android.R.layout.item_local_photo_hitalk_message);
      sKeys.put("layout/item_main_default_0", com.evvotec.app.hiclass.android.R.layout.item_main_default);
      sKeys.put("layout/item_main_noti_empty_0", com.evvotec.app.hiclass.android.R.layout.item_main_noti_empty);
      sKeys.put("layout/item_main_post_alarmplus_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_alarmplus);
      sKeys.put("layout/item_main_post_album_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_album);
      sKeys.put("layout/item_main_post_banner_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_banner);
      sKeys.put("layout/item_main_post_edu_info_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_edu_info);
      sKeys.put("layout/item_main_post_edu_info_container_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_edu_info_container);
      sKeys.put("layout/item_main_post_image_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_image);
      sKeys.put("layout/item_main_post_meal_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_meal);
      sKeys.put("layout/item_main_post_text_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_text);
      sKeys.put("layout/item_main_post_title_0", com.evvotec.app.hiclass.android.R.layout.item_main_post_title);
      sKeys.put("layout/item_main_school_class_0", com.evvotec.app.hiclass.android.R.layout.item_main_school_class);
      sKeys.put("layout/item_meal_allergy_0", com.evvotec.app.hiclass.android.R.layout.item_meal_allergy);
      sKeys.put("layout/item_meal_app_widget_school_0", com.evvotec.app.hiclass.android.R.layout.item_meal_app_widget_school);
      sKeys.put("layout/item_meal_app_widget_school_search_0", com.evvotec.app.hiclass.android.R.layout.item_meal_app_widget_school_search);
      sKeys.put("layout/item_meal_day_0", com.evvotec.app.hiclass.android.R.layout.item_meal_day);
      sKeys.put("layout/item_meal_day_empty_0", com.evvotec.app.hiclass.android.R.layout.item_meal_day_empty);
      sKeys.put("layout/item_meal_empty_0", com.evvotec.app.hiclass.android.R.layout.item_meal_empty);
      sKeys.put("layout/item_meal_list_0", com.evvotec.app.hiclass.android.R.layout.item_meal_list);
      sKeys.put("layout/item_member_parents_0", com.evvotec.app.hiclass.android.R.layout.item_member_parents);
      sKeys.put("layout/item_member_student_0", com.evvotec.app.hiclass.android.R.layout.item_member_student);
      sKeys.put("layout/item_menu_popup2_0", com.evvotec.app.hiclass.android.R.layout.item_menu_popup2);
      sKeys.put("layout/item_more_my_class_0", com.evvotec.app.hiclass.android.R.layout.item_more_my_class);
      sKeys.put("layout/item_more_my_school_0", com.evvotec.app.hiclass.android.R.layout.item_more_my_school);
      sKeys.put("layout/item_multi_photo_detail_0", com.evvotec.app.hiclass.android.R.layout.item_multi_photo_detail);
      sKeys.put("layout/item_multi_photo_detail_center_0", com.evvotec.app.hiclass.android.R.layout.item_multi_photo_detail_center);
      sKeys.put("layout/item_multi_photo_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_multi_photo_room_message);
      // The key mirrors the resource name exactly. A tag spelled otherwise has no entry.
      sKeys.put("layout/item_multi_photo_suquire_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_multi_photo_suquire_room_message);
      sKeys.put("layout/item_my_class_0", com.evvotec.app.hiclass.android.R.layout.item_my_class);
      sKeys.put("layout/item_my_class2_0", com.evvotec.app.hiclass.android.R.layout.item_my_class2);
      sKeys.put("layout/item_my_class2_year_0", com.evvotec.app.hiclass.android.R.layout.item_my_class2_year);
      sKeys.put("layout/item_my_respondent_0", com.evvotec.app.hiclass.android.R.layout.item_my_respondent);
      sKeys.put("layout/item_my_school_0", com.evvotec.app.hiclass.android.R.layout.item_my_school);
      sKeys.put("layout/item_my_school2_0", com.evvotec.app.hiclass.android.R.layout.item_my_school2);
      sKeys.put("layout/item_new_post_album_0", com.evvotec.app.hiclass.android.R.layout.item_new_post_album);
      sKeys.put("layout/item_new_post_board_0", com.evvotec.app.hiclass.android.R.layout.item_new_post_board);
      sKeys.put("layout/item_new_post_homework_0", com.evvotec.app.hiclass.android.R.layout.item_new_post_homework);
      sKeys.put("layout/item_new_post_note_0", com.evvotec.app.hiclass.android.R.layout.item_new_post_note);
      sKeys.put("layout/item_new_post_top_0", com.evvotec.app.hiclass.android.R.layout.item_new_post_top);
      sKeys.put("layout/item_notice_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_notice_room_message);
      sKeys.put("layout/item_notification_0", com.evvotec.app.hiclass.android.R.layout.item_notification);
      sKeys.put("layout/item_notification_box_0", com.evvotec.app.hiclass.android.R.layout.item_notification_box);
      sKeys.put("layout/item_notification_class_0", com.evvotec.app.hiclass.android.R.layout.item_notification_class);
      sKeys.put("layout/item_pdf_viewer_0", com.evvotec.app.hiclass.android.R.layout.item_pdf_viewer);
      sKeys.put("layout/item_phonenumber_0", com.evvotec.app.hiclass.android.R.layout.item_phonenumber);
      sKeys.put("layout/item_picker_0", com.evvotec.app.hiclass.android.R.layout.item_picker);
      sKeys.put("layout/item_post_alarm_0", com.evvotec.app.hiclass.android.R.layout.item_post_alarm);
      sKeys.put("layout/item_post_alarm_plus_0", com.evvotec.app.hiclass.android.R.layout.item_post_alarm_plus);
      sKeys.put("layout/item_post_album_0", com.evvotec.app.hiclass.android.R.layout.item_post_album);
      sKeys.put("layout/item_post_board_0", com.evvotec.app.hiclass.android.R.layout.item_post_board);
      sKeys.put("layout/item_post_education_0", com.evvotec.app.hiclass.android.R.layout.item_post_education);
      sKeys.put("layout/item_post_empty_0", com.evvotec.app.hiclass.android.R.layout.item_post_empty);
      sKeys.put("layout/item_post_event_0", com.evvotec.app.hiclass.android.R.layout.item_post_event);
      sKeys.put("layout/item_post_file_document_0", com.evvotec.app.hiclass.android.R.layout.item_post_file_document);
      sKeys.put("layout/item_post_file_multi_image_0", com.evvotec.app.hiclass.android.R.layout.item_post_file_multi_image);
      sKeys.put("layout/item_post_filter_btn_0", com.evvotec.app.hiclass.android.R.layout.item_post_filter_btn);
      sKeys.put("layout/item_post_header_meal_0", com.evvotec.app.hiclass.android.R.layout.item_post_header_meal);
      sKeys.put("layout/item_post_hinotice_0", com.evvotec.app.hiclass.android.R.layout.item_post_hinotice);
      sKeys.put("layout/item_post_homeletter_subscription_0", com.evvotec.app.hiclass.android.R.layout.item_post_homeletter_subscription);
      sKeys.put("layout/item_post_homework_0", com.evvotec.app.hiclass.android.R.layout.item_post_homework);
      sKeys.put("layout/item_post_meal_0", com.evvotec.app.hiclass.android.R.layout.item_post_meal);
      sKeys.put("layout/item_post_note_0", com.evvotec.app.hiclass.android.R.layout.item_post_note);
      sKeys.put("layout/item_post_notice_0", com.evvotec.app.hiclass.android.R.layout.item_post_notice);
      sKeys.put("layout/item_post_re_reply_0", com.evvotec.app.hiclass.android.R.layout.item_post_re_reply);
      sKeys.put("layout/item_post_reply_0", com.evvotec.app.hiclass.android.R.layout.item_post_reply);
      sKeys.put("layout/item_post_see_more_btn_0", com.evvotec.app.hiclass.android.R.layout.item_post_see_more_btn);
      sKeys.put("layout/item_post_top_0", com.evvotec.app.hiclass.android.R.layout.item_post_top);
      sKeys.put("layout/item_read_confirmation_user_0", com.evvotec.app.hiclass.android.R.layout.item_read_confirmation_user);
      sKeys.put("layout/item_receive_confirm_0", com.evvotec.app.hiclass.android.R.layout.item_receive_confirm);
      sKeys.put("layout/item_receive_file_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_receive_file_room_message);
      sKeys.put("layout/item_receive_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_receive_room_message);
      sKeys.put("layout/item_receiver_media_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_receiver_media_room_message);
      sKeys.put("layout/item_receiver_photomulti_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_receiver_photomulti_room_message);
      sKeys.put("layout/item_receiver_share_message_0", com.evvotec.app.hiclass.android.R.layout.item_receiver_share_message);
      sKeys.put("layout/item_reply_progressbar_0", com.evvotec.app.hiclass.android.R.layout.item_reply_progressbar);
      sKeys.put("layout/item_reservation_hitalk_0", com.evvotec.app.hiclass.android.R.layout.item_reservation_hitalk);
      sKeys.put("layout/item_reservation_hitalk_header_0", com.evvotec.app.hiclass.android.R.layout.item_reservation_hitalk_header);
      sKeys.put("layout/item_reservation_section_0", com.evvotec.app.hiclass.android.R.layout.item_reservation_section);
      sKeys.put("layout/item_reservation_select_target_0", com.evvotec.app.hiclass.android.R.layout.item_reservation_select_target);
      sKeys.put("layout/item_reservation_subscribe_0", com.evvotec.app.hiclass.android.R.layout.item_reservation_subscribe);
      sKeys.put("layout/item_rolling_banner_0", com.evvotec.app.hiclass.android.R.layout.item_rolling_banner);
      sKeys.put("layout/item_rolling_banners_0", com.evvotec.app.hiclass.android.R.layout.item_rolling_banners);
      sKeys.put("layout/item_room_load_0", com.evvotec.app.hiclass.android.R.layout.item_room_load);
      sKeys.put("layout/item_school_drop_down_0", com.evvotec.app.hiclass.android.R.layout.item_school_drop_down);
      sKeys.put("layout/item_school_list_0", com.evvotec.app.hiclass.android.R.layout.item_school_list);
      sKeys.put("layout/item_school_search_drop_down_0", com.evvotec.app.hiclass.android.R.layout.item_school_search_drop_down);
      sKeys.put("layout/item_school_search_list_0", com.evvotec.app.hiclass.android.R.layout.item_school_search_list);
      sKeys.put("layout/item_school_search_list_v2_0", com.evvotec.app.hiclass.android.R.layout.item_school_search_list_v2);
      sKeys.put("layout/item_search_result_divider2_0", com.evvotec.app.hiclass.android.R.layout.item_search_result_divider2);
      sKeys.put("layout/item_search_result_divider4_0", com.evvotec.app.hiclass.android.R.layout.item_search_result_divider4);
      sKeys.put("layout/item_search_result_file_0", com.evvotec.app.hiclass.android.R.layout.item_search_result_file);
      sKeys.put("layout/item_section_banner_a_0", com.evvotec.app.hiclass.android.R.layout.item_section_banner_a);
      sKeys.put("layout/item_section_banner_b_0", com.evvotec.app.hiclass.android.R.layout.item_section_banner_b);
      sKeys.put("layout/item_section_banner_c_0", com.evvotec.app.hiclass.android.R.layout.item_section_banner_c);
      sKeys.put("layout/item_section_cp_recommend_0", com.evvotec.app.hiclass.android.R.layout.item_section_cp_recommend);
      // The double underscore is part of the resource name and must appear in the key too. A key
      // with a single underscore would not match this layout.
      sKeys.put("layout/item_section_group__list_product_0", com.evvotec.app.hiclass.android.R.layout.item_section_group__list_product);
      sKeys.put("layout/item_section_group_list_0", com.evvotec.app.hiclass.android.R.layout.item_section_group_list);
      sKeys.put("layout/item_section_group_main_0", com.evvotec.app.hiclass.android.R.layout.item_section_group_main);
      sKeys.put("layout/item_section_group_main_banner_0", com.evvotec.app.hiclass.android.R.layout.item_section_group_main_banner);
      sKeys.put("layout/item_section_keyword_0", com.evvotec.app.hiclass.android.R.layout.item_section_keyword);
      sKeys.put("layout/item_section_list_0", com.evvotec.app.hiclass.android.R.layout.item_section_list);
      sKeys.put("layout/item_section_meal_0", com.evvotec.app.hiclass.android.R.layout.item_section_meal);
      sKeys.put("layout/item_section_more_ad_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_ad);
      sKeys.put("layout/item_section_more_alarm_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_alarm);
      sKeys.put("layout/item_section_more_alarm_plus_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_alarm_plus);
      sKeys.put("layout/item_section_more_album_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_album);
      sKeys.put("layout/item_section_more_board_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_board);
      // This is the 500th put, which keeps the table under the 768-entry resize threshold that
      // follows from the 620 capacity.
      sKeys.put("layout/item_section_more_cp_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_cp);
    }
  }
}
