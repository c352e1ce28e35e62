package com.evvotec.app.hiclass.android;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Mapper between the string tags of bound layouts and their layout resource ids, and between
 * binding variable ids and their names. Both tables are fixed data: entries are only added in the
 * populating code and never removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the tag-to-layout-id table. The map is a static field of a nested class, so it lives for
   * the whole process, and every caller shares the same instance. HashMap is not synchronized, so
   * filling it has to finish before any concurrent reads begin.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap built with 620 rounds its table up to 1024 buckets. At the default 0.75 load
     * factor it first resizes after 768 entries, so the 120 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(620);

    /**
     * Each put ties one tag string to the resource id of the layout it names. The key is "layout/"
     * + layout file name + "_0". Keys must be unique: HashMap.put with a repeated key replaces the
     * earlier id without any error. A lookup with a tag that is not here returns null from
     * HashMap.get, not 0.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Entries here are in plain alphabetical order of the layout name. Nothing depends on that
      // order, since HashMap lookup ignores insertion order, but keeping it makes a missing or
      // doubled layout easy to spot.
      sKeys.put("layout/item_section_more_event_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_event);
      sKeys.put("layout/item_section_more_hinotice_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_hinotice);
      sKeys.put("layout/item_section_more_homework_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_homework);
      sKeys.put("layout/item_section_more_meal_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_meal);
      sKeys.put("layout/item_section_more_note_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_note);
      sKeys.put("layout/item_section_more_notice_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_notice);
      sKeys.put("layout/item_section_more_photo_0", com.evvotec.app.hiclass.android.R.layout.item_section_more_photo);
      sKeys.put("layout/item_section_not_support_0", com.evvotec.app.hiclass.android.R.layout.item_section_not_support);
      sKeys.put("layout/item_section_tab_0", com.evvotec.app.hiclass.android.R.layout.item_section_tab);
      sKeys.put("layout/item_section_text_bar_0", com.evvotec.app.hiclass.android.R.layout.item_section_text_bar);
      // The last "_0" is the only suffix added to the layout name, and it is not stripped again.
      // Here "item_section_thumbnail_2_0" maps to item_section_thumbnail_2, and "menu_popup2_0"
      // maps to menu_popup2. A key that drops or doubles the suffix finds nothing.
      sKeys.put("layout/item_section_thumbnail_2_0", com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_2);
      sKeys.put("layout/item_section_thumbnail_3_0", com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_3);
      sKeys.put("layout/item_section_thumbnail_4_0", com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_4);
      sKeys.put("layout/item_section_thumbnail_btn_0", com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_btn);
      sKeys.put("layout/item_section_user_bar_0", com.evvotec.app.hiclass.android.R.layout.item_section_user_bar);
      sKeys.put("layout/item_select_default_folder_0", com.evvotec.app.hiclass.android.R.layout.item_select_default_folder);
      sKeys.put("layout/item_select_image_0", com.evvotec.app.hiclass.android.R.layout.item_select_image);
      sKeys.put("layout/item_select_member_0", com.evvotec.app.hiclass.android.R.layout.item_select_member);
      sKeys.put("layout/item_select_read_confirmation_user_0", com.evvotec.app.hiclass.android.R.layout.item_select_read_confirmation_user);
      sKeys.put("layout/item_selected_image_picker_0", com.evvotec.app.hiclass.android.R.layout.item_selected_image_picker);
      sKeys.put("layout/item_selected_member_0", com.evvotec.app.hiclass.android.R.layout.item_selected_member);
      sKeys.put("layout/item_sender_file_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_sender_file_room_message);
      sKeys.put("layout/item_sender_media_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_sender_media_room_message);
      sKeys.put("layout/item_sender_photomulti_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_sender_photomulti_room_message);
      sKeys.put("layout/item_sender_room_message_0", com.evvotec.app.hiclass.android.R.layout.item_sender_room_message);
      sKeys.put("layout/item_sender_share_message_0", com.evvotec.app.hiclass.android.R.layout.item_sender_share_message);
      sKeys.put("layout/item_setting_teacher_0", com.evvotec.app.hiclass.android.R.layout.item_setting_teacher);
      sKeys.put("layout/item_share_class_divider_0", com.evvotec.app.hiclass.android.R.layout.item_share_class_divider);
      sKeys.put("layout/item_share_recently_chat_room_0", com.evvotec.app.hiclass.android.R.layout.item_share_recently_chat_room);
      sKeys.put("layout/item_share_search_box_0", com.evvotec.app.hiclass.android.R.layout.item_share_search_box);
      sKeys.put("layout/item_share_select_member_checkbox_0", com.evvotec.app.hiclass.android.R.layout.item_share_select_member_checkbox);
      sKeys.put("layout/item_shimmer_class_detail_search_result_0", com.evvotec.app.hiclass.android.R.layout.item_shimmer_class_detail_search_result);
      sKeys.put("layout/item_simple_folder_list_0", com.evvotec.app.hiclass.android.R.layout.item_simple_folder_list);
      sKeys.put("layout/item_space_multi_photo_detail_0", com.evvotec.app.hiclass.android.R.layout.item_space_multi_photo_detail);
      sKeys.put("layout/item_sticker_0", com.evvotec.app.hiclass.android.R.layout.item_sticker);
      sKeys.put("layout/item_submit_result_0", com.evvotec.app.hiclass.android.R.layout.item_submit_result);
      sKeys.put("layout/item_survey_after_school_item_0", com.evvotec.app.hiclass.android.R.layout.item_survey_after_school_item);
      sKeys.put("layout/item_survey_applied_after_school_detail_0", com.evvotec.app.hiclass.android.R.layout.item_survey_applied_after_school_detail);
      sKeys.put("layout/item_survey_applied_consultation_detail_0", com.evvotec.app.hiclass.android.R.layout.item_survey_applied_consultation_detail);
      sKeys.put("layout/item_survey_applied_empty_0", com.evvotec.app.hiclass.android.R.layout.item_survey_applied_empty);
      sKeys.put("layout/item_survey_applied_user_0", com.evvotec.app.hiclass.android.R.layout.item_survey_applied_user);
      sKeys.put("layout/item_survey_calendar_day_0", com.evvotec.app.hiclass.android.R.layout.item_survey_calendar_day);
      sKeys.put("layout/item_survey_choice_item_etc_0", com.evvotec.app.hiclass.android.R.layout.item_survey_choice_item_etc);
      sKeys.put("layout/item_survey_choice_item_normal_0", com.evvotec.app.hiclass.android.R.layout.item_survey_choice_item_normal);
      sKeys.put("layout/item_survey_consultation_time_0", com.evvotec.app.hiclass.android.R.layout.item_survey_consultation_time);
      sKeys.put("layout/item_survey_guide_0", com.evvotec.app.hiclass.android.R.layout.item_survey_guide);
      sKeys.put("layout/item_survey_list_0", com.evvotec.app.hiclass.android.R.layout.item_survey_list);
      sKeys.put("layout/item_survey_other_children_0", com.evvotec.app.hiclass.android.R.layout.item_survey_other_children);
      sKeys.put("layout/item_survey_page_0", com.evvotec.app.hiclass.android.R.layout.item_survey_page);
      sKeys.put("layout/item_survey_question_after_school_0", com.evvotec.app.hiclass.android.R.layout.item_survey_question_after_school);
      sKeys.put("layout/item_survey_question_choice_0", com.evvotec.app.hiclass.android.R.layout.item_survey_question_choice);
      sKeys.put("layout/item_survey_question_consultation_0", com.evvotec.app.hiclass.android.R.layout.item_survey_question_consultation);
      sKeys.put("layout/item_survey_question_signature_0", com.evvotec.app.hiclass.android.R.layout.item_survey_question_signature);
      sKeys.put("layout/item_survey_question_subjective_0", com.evvotec.app.hiclass.android.R.layout.item_survey_question_subjective);
      sKeys.put("layout/item_survey_respondent_0", com.evvotec.app.hiclass.android.R.layout.item_survey_respondent);
      sKeys.put("layout/item_survey_respondent_list_0", com.evvotec.app.hiclass.android.R.layout.item_survey_respondent_list);
      sKeys.put("layout/item_teacher_search_list_0", com.evvotec.app.hiclass.android.R.layout.item_teacher_search_list);
      sKeys.put("layout/item_weekly_meal_menu_0", com.evvotec.app.hiclass.android.R.layout.item_weekly_meal_menu);
      sKeys.put("layout/layout_chat_possible_day_0", com.evvotec.app.hiclass.android.R.layout.layout_chat_possible_day);
      sKeys.put("layout/layout_chat_room_menu_0", com.evvotec.app.hiclass.android.R.layout.layout_chat_room_menu);
      sKeys.put("layout/layout_chat_room_readcheck_0", com.evvotec.app.hiclass.android.R.layout.layout_chat_room_readcheck);
      sKeys.put("layout/layout_chat_use_time_tooltip_0", com.evvotec.app.hiclass.android.R.layout.layout_chat_use_time_tooltip);
      sKeys.put("layout/layout_toolbar_share_0", com.evvotec.app.hiclass.android.R.layout.layout_toolbar_share);
      sKeys.put("layout/layout_voip_calling_0", com.evvotec.app.hiclass.android.R.layout.layout_voip_calling);
      sKeys.put("layout/layout_voip_ringing_0", com.evvotec.app.hiclass.android.R.layout.layout_voip_ringing);
      sKeys.put("layout/loading_0", com.evvotec.app.hiclass.android.R.layout.loading);
      sKeys.put("layout/loading_full_screen_0", com.evvotec.app.hiclass.android.R.layout.loading_full_screen);
      sKeys.put("layout/loading_second_0", com.evvotec.app.hiclass.android.R.layout.loading_second);
      sKeys.put("layout/menu_popup2_0", com.evvotec.app.hiclass.android.R.layout.menu_popup2);
      sKeys.put("layout/menu_popup_item_0", com.evvotec.app.hiclass.android.R.layout.menu_popup_item);
      sKeys.put("layout/menu_popup_small_item_0", com.evvotec.app.hiclass.android.R.layout.menu_popup_small_item);
      sKeys.put("layout/new_class_board_bottom_sheet_0", com.evvotec.app.hiclass.android.R.layout.new_class_board_bottom_sheet);
      sKeys.put("layout/page_apply_worksheet_editor_0", com.evvotec.app.hiclass.android.R.layout.page_apply_worksheet_editor);
      sKeys.put("layout/page_apply_worksheet_info_0", com.evvotec.app.hiclass.android.R.layout.page_apply_worksheet_info);
      sKeys.put("layout/page_my_class_list_0", com.evvotec.app.hiclass.android.R.layout.page_my_class_list);
      sKeys.put("layout/page_my_school_list_0", com.evvotec.app.hiclass.android.R.layout.page_my_school_list);
      sKeys.put("layout/popup_attendance_student_0", com.evvotec.app.hiclass.android.R.layout.popup_attendance_student);
      sKeys.put("layout/rolling_banner_0", com.evvotec.app.hiclass.android.R.layout.rolling_banner);
      sKeys.put("layout/select_default_folder_bottom_sheet_0", com.evvotec.app.hiclass.android.R.layout.select_default_folder_bottom_sheet);
      // The key is built from the layout file name alone, so a layout named "test" gets the tag
      // "layout/test_0" like any other; no name is reserved.
      sKeys.put("layout/test_0", com.evvotec.app.hiclass.android.R.layout.test);
      sKeys.put("layout/toolbar_0", com.evvotec.app.hiclass.android.R.layout.toolbar);
      sKeys.put("layout/view_convenient_service_0", com.evvotec.app.hiclass.android.R.layout.view_convenient_service);
      sKeys.put("layout/view_datetimepicker_0", com.evvotec.app.hiclass.android.R.layout.view_datetimepicker);
      sKeys.put("layout/view_editor_toolbar_0", com.evvotec.app.hiclass.android.R.layout.view_editor_toolbar);
      sKeys.put("layout/view_editor_toolbar_detail_0", com.evvotec.app.hiclass.android.R.layout.view_editor_toolbar_detail);
      sKeys.put("layout/view_homework_status_0", com.evvotec.app.hiclass.android.R.layout.view_homework_status);
      sKeys.put("layout/view_image_picker_album_0", com.evvotec.app.hiclass.android.R.layout.view_image_picker_album);
      sKeys.put("layout/view_loading_start_attendance_history_confirmed_0", com.evvotec.app.hiclass.android.R.layout.view_loading_start_attendance_history_confirmed);
      sKeys.put("layout/view_loading_start_attendance_history_not_confirmed_0", com.evvotec.app.hiclass.android.R.layout.view_loading_start_attendance_history_not_confirmed);
      sKeys.put("layout/view_loading_start_class_post_list_0", com.evvotec.app.hiclass.android.R.layout.view_loading_start_class_post_list);
      sKeys.put("layout/view_meal_section_0", com.evvotec.app.hiclass.android.R.layout.view_meal_section);
      sKeys.put("layout/view_monthpicker_0", com.evvotec.app.hiclass.android.R.layout.view_monthpicker);
      sKeys.put("layout/view_more_menu_0", com.evvotec.app.hiclass.android.R.layout.view_more_menu);
      sKeys.put("layout/view_pdfviewer_0", com.evvotec.app.hiclass.android.R.layout.view_pdfviewer);
      sKeys.put("layout/view_post_detail_action_0", com.evvotec.app.hiclass.android.R.layout.view_post_detail_action);
      sKeys.put("layout/view_post_detail_header_0", com.evvotec.app.hiclass.android.R.layout.view_post_detail_header);
      sKeys.put("layout/view_post_detail_reply_0", com.evvotec.app.hiclass.android.R.layout.view_post_detail_reply);
      sKeys.put("layout/view_post_detail_reply_thumb_0", com.evvotec.app.hiclass.android.R.layout.view_post_detail_reply_thumb);
      sKeys.put("layout/view_post_list_header_0", com.evvotec.app.hiclass.android.R.layout.view_post_list_header);
      sKeys.put("layout/view_post_write_folder_0", com.evvotec.app.hiclass.android.R.layout.view_post_write_folder);
      sKeys.put("layout/view_post_write_reservation_0", com.evvotec.app.hiclass.android.R.layout.view_post_write_reservation);
      sKeys.put("layout/view_recommend_cp_item_0", com.evvotec.app.hiclass.android.R.layout.view_recommend_cp_item);
      sKeys.put("layout/view_reply_header_0", com.evvotec.app.hiclass.android.R.layout.view_reply_header);
      sKeys.put("layout/view_request_file_0", com.evvotec.app.hiclass.android.R.layout.view_request_file);
      sKeys.put("layout/view_rolling_banner_0", com.evvotec.app.hiclass.android.R.layout.view_rolling_banner);
      sKeys.put("layout/view_setting_days_0", com.evvotec.app.hiclass.android.R.layout.view_setting_days);
      sKeys.put("layout/view_setting_times_0", com.evvotec.app.hiclass.android.R.layout.view_setting_times);
      sKeys.put("layout/view_signature_wrapper_0", com.evvotec.app.hiclass.android.R.layout.view_signature_wrapper);
      sKeys.put("layout/view_sticker_keyboard_0", com.evvotec.app.hiclass.android.R.layout.view_sticker_keyboard);
      sKeys.put("layout/view_survey_consultation_calendar_0", com.evvotec.app.hiclass.android.R.layout.view_survey_consultation_calendar);
      sKeys.put("layout/view_survey_consultation_time_0", com.evvotec.app.hiclass.android.R.layout.view_survey_consultation_time);
      sKeys.put("layout/view_survey_consultation_type_0", com.evvotec.app.hiclass.android.R.layout.view_survey_consultation_type);
      sKeys.put("layout/view_tab_meal_widget_color_title_0", com.evvotec.app.hiclass.android.R.layout.view_tab_meal_widget_color_title);
      sKeys.put("layout/view_tab_meal_widget_title_0", com.evvotec.app.hiclass.android.R.layout.view_tab_meal_widget_title);
      sKeys.put("layout/view_tab_section_0", com.evvotec.app.hiclass.android.R.layout.view_tab_section);
      sKeys.put("layout/view_tab_section_title_0", com.evvotec.app.hiclass.android.R.layout.view_tab_section_title);
      sKeys.put("layout/view_tab_survey_title_0", com.evvotec.app.hiclass.android.R.layout.view_tab_survey_title);
      sKeys.put("layout/view_timepicker_0", com.evvotec.app.hiclass.android.R.layout.view_timepicker);
      sKeys.put("layout/view_translate_0", com.evvotec.app.hiclass.android.R.layout.view_translate);
      // After this method runs, the map holds these 120 entries plus anything put into it
      // elsewhere, because puts only add or replace and never clear.
      sKeys.put("layout/view_translate_v2_0", com.evvotec.app.hiclass.android.R.layout.view_translate_v2);
    }
  }

  /**
   * Reverse table from a binding variable's integer id to its name. SparseArray.get returns null
   * for an id that is not present, so an id above 132 or a negative id yields null rather than an
   * exception.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 133 is exactly the number of entries below, ids 0 through 132. The keys are put in
     * ascending order, so each SparseArray.put lands at the end of its sorted key array: nothing
     * has to be shifted and the arrays never grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(133);

    static {
      // Ids run from 0 to 132 with no gaps, and the names follow case-sensitive ordinal order.
      // That is why "_all" is first: '_' sorts before every lowercase letter that starts the other
      // names. Any new entry has to keep both rules, because an id names exactly one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "buildConfig");
      sKeys.put(2, "callListData");
      sKeys.put(3, "chatMemberListDataItem");
      sKeys.put(4, "chatRoomType");
      sKeys.put(5, "classAppliesViewModel");
      sKeys.put(6, "classDetailViewModel");
      sKeys.put(7, "classSettingViewModelV2");
      sKeys.put(8, "comment");
      sKeys.put(9, "cpDetailViewModel");
      sKeys.put(10, "currentPage");
      sKeys.put(11, "data");
      sKeys.put(12, "datalist");
      sKeys.put(13, "dateString");
      sKeys.put(14, "detailClazzApplyViewModel");
      sKeys.put(15, "displayCount");
      sKeys.put(16, "displayDescription");
      sKeys.put(17, "displayGradeOnly");
      sKeys.put(18, "displaySurveyButtonText");
      sKeys.put(19, "displayTitle");
      sKeys.put(20, "enabledDelete");
      sKeys.put(21, "expendSubTitle");
      sKeys.put(22, "fileCount");
      sKeys.put(23, "filesCount");
      sKeys.put(24, "handlers");
      sKeys.put(25, "hasClassApply");
      sKeys.put(26, "hasItems");
      sKeys.put(27, "icon");
      sKeys.put(28, "invalid_board_name");
      sKeys.put(29, "isActivateClass");
      sKeys.put(30, "isAnonymous");
      sKeys.put(31, "isBackground");
      sKeys.put(32, "isCheckMode");
      sKeys.put(33, "isClassNotice");
      sKeys.put(34, "isCollapsed");
      sKeys.put(35, "isCreateClass");
      sKeys.put(36, "isDirectPlayVideo");
      sKeys.put(37, "isDivider");
      sKeys.put(38, "isEditMode");
      sKeys.put(39, "isEditable");
      sKeys.put(40, "isEnableAttachFile");
      sKeys.put(41, "isEnableReReply");
      sKeys.put(42, "isEnableSecret");
      sKeys.put(43, "isItemDragging");
      sKeys.put(44, "isLike");
      sKeys.put(45, "isLoading");
      sKeys.put(46, "isMarketingUsed");
      sKeys.put(47, "isMyReply");
      sKeys.put(48, "isNew");
      sKeys.put(49, "isNewBadge");
      sKeys.put(50, "isNewHomeworkSubmit");
      sKeys.put(51, "isNewSchoolAnnounce");
      sKeys.put(52, "isNewSurveyVote");
      sKeys.put(53, "isNotiHealthCheck");
      sKeys.put(54, "isOwner");
      sKeys.put(55, "isOwnerOrManager");
      sKeys.put(56, "isPlaying");
      sKeys.put(57, "isPushUsed");
      sKeys.put(58, "isReadOnly");
      sKeys.put(59, "isReject");
      sKeys.put(60, "isScrap");
      sKeys.put(61, "isShowPostName");
      sKeys.put(62, "isShowSetting");
      sKeys.put(63, "isShowWriteUserName");
      sKeys.put(64, "isSimulationMode");
      sKeys.put(65, "isSubmitUsed");
      sKeys.put(66, "isTeacher");
      sKeys.put(67, "isTeacherAuth");
      sKeys.put(68, "isVisibleCompleted");
      sKeys.put(69, "isVisibleDescription");
      sKeys.put(70, "isVisibleMenu");
      sKeys.put(71, "isVisibleSchoolAnnounce");
      sKeys.put(72, "isVisibleToolbarBg");
      sKeys.put(73, "isWriter");
      sKeys.put(74, "item");
      sKeys.put(75, "items");
      sKeys.put(76, "joinType");
      sKeys.put(77, "keyword");
      sKeys.put(78, "language");
      sKeys.put(79, "likeCount");
      sKeys.put(80, "mainClassViewModel");
      sKeys.put(81, "memberData");
      sKeys.put(82, "memberRole");
      sKeys.put(83, "messageListData");
      sKeys.put(84, "myClassSchoolViewModel");
      sKeys.put(85, "onClick");
      sKeys.put(86, "onClickHomework");
      sKeys.put(87, "onClickMeal");
      sKeys.put(88, "onClickSchoolAnnounce");
      sKeys.put(89, "onClickSchoolCalendar");
      sKeys.put(90, "onClickSchoolForm");
      sKeys.put(91, "onClickSurveyVote");
      sKeys.put(92, "onClicked");
      sKeys.put(93, "onDownloadClicked");
      sKeys.put(94, "onPostActionListener");
      sKeys.put(95, "page");
      sKeys.put(96, "phone_number");
      sKeys.put(97, "playAudioItem");
      sKeys.put(98, "position");
      sKeys.put(99, "postActionListener");
      sKeys.put(100, "postData");
      sKeys.put(101, "postDetailViewModel");
      sKeys.put(102, "postReplyListener");
      sKeys.put(103, "postSettingViewModel");
      sKeys.put(104, "postViewModel");
      sKeys.put(105, "postWriteViewModel");
      sKeys.put(106, "progress");
      sKeys.put(107, "replyCount");
      sKeys.put(108, "respondent");
      sKeys.put(109, "resultClassApply");
      sKeys.put(110, "roomListData");
      sKeys.put(111, "safety_number");
      sKeys.put(112, "schoolViewModel");
      sKeys.put(113, "sectionViewModel");
      sKeys.put(114, "selectImageViewModel");
      sKeys.put(115, "showModifyButton");
      sKeys.put(116, "signatureUrl");
      sKeys.put(117, "submitTitle");
      sKeys.put(118, "surveyStatus");
      sKeys.put(119, "surveyType");
      // Case and underscores are significant. "textCounter" (120) comes before "text_counter"
      // (121) because 'C' sorts before '_', and the two are separate variables that a lookup never
      // merges.
      sKeys.put(120, "textCounter");
      sKeys.put(121, "text_counter");
      sKeys.put(122, "thumbnail");
      sKeys.put(123, "timeLineViewModel");
      sKeys.put(124, "title");
      sKeys.put(125, "totalPage");
      sKeys.put(126, "translateViewModel");
      sKeys.put(127, "translationViewModel");
      sKeys.put(128, "type");
      sKeys.put(129, "uuid");
      // "viewModel" (130), "viewmodel" (131) and "vm" (132) are three distinct ids. A layout bound
      // to one of them is not reached through the others. The same holds for
      // "translateViewModel"/"translationViewModel" and "fileCount"/"filesCount".
      sKeys.put(130, "viewModel");
      sKeys.put(131, "viewmodel");
      sKeys.put(132, "vm");
    }
  }
}
