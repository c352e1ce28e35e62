package com.evvotec.app.hiclass.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreEventBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreHinoticeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreHomeworkBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreNoteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreNoticeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMorePhotoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionNotSupportBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionTabBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionTextBarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail3BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnail4BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionThumbnailBtnBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionUserBarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSelectDefaultFolderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSelectImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSelectMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSelectReadConfirmationUserBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSelectedImagePickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSelectedMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSenderFileRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSenderMediaRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSenderPhotomultiRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSenderRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSenderShareMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSettingTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemShareClassDividerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemShareRecentlyChatRoomBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemShareSearchBoxBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemShareSelectMemberCheckboxBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemShimmerClassDetailSearchResultBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSimpleFolderListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSpaceMultiPhotoDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemStickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSubmitResultBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAfterSchoolItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedAfterSchoolDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedConsultationDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedEmptyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedUserBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyCalendarDayBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyChoiceItemEtcBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyChoiceItemNormalBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyConsultationTimeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyGuideBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyOtherChildrenBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyPageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionAfterSchoolBindingImpl;

/**
 * Holds the lookup that maps layout IDs 501 to 550 to their binding implementations,
 * checking each tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps one internal layout ID in the range 501 to 550 to a new binding for the given view. Each
   * matched case either returns a binding or throws, so no case falls through to the next. An ID
   * outside the range gets null rather than an exception, which lets a caller tell "not this
   * range" apart from "right layout, wrong view". Every call builds a fresh binding object, and
   * nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The IDs climb in the same order as the layout names sort alphabetically, from
    // item_section_more_event at 501 to item_survey_question_after_school at 550. A new case has
    // to keep its ID, its expected tag string and its binding class in agreement. A mismatch
    // between any two of them turns every inflation of that layout into an
    // IllegalArgumentException.
    switch(internalId) {
          case  501: {
            // The literal sits on the left of equals, so a null tag just yields false and reaches
            // the throw below instead of raising a NullPointerException. A tag that is not a
            // String never equals the literal either, so it is rejected the same way. The match is
            // exact and case-sensitive, with no trimming.
            if ("layout/item_section_more_event_0".equals(tag)) {
              // The binding is only built after the view's tag has proved it came from this exact
              // layout. The constructor receives the component and view as they were passed in,
              // with no checks of its own here.
              return new ItemSectionMoreEventBindingImpl(component, view);
            }
            // A tag that is missing or wrong means the view did not come from the layout this ID
            // names, so binding it would wire up the wrong fields. The message puts the received
            // value in through string concatenation, so a null tag shows up as the text "null" and
            // does not fail a second time.
            throw new IllegalArgumentException("The tag for item_section_more_event is invalid. Received: " + tag);
          }
          case  502: {
            if ("layout/item_section_more_hinotice_0".equals(tag)) {
              return new ItemSectionMoreHinoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_more_hinotice is invalid. Received: " + tag);
          }
          case  503: {
            if ("layout/item_section_more_homework_0".equals(tag)) {
              return new ItemSectionMoreHomeworkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_more_homework is invalid. Received: " + tag);
          }
          case  504: {
            if ("layout/item_section_more_meal_0".equals(tag)) {
              return new ItemSectionMoreMealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_more_meal is invalid. Received: " + tag);
          }
          case  505: {
            if ("layout/item_section_more_note_0".equals(tag)) {
              return new ItemSectionMoreNoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_more_note is invalid. Received: " + tag);
          }
          case  506: {
            if ("layout/item_section_more_notice_0".equals(tag)) {
              return new ItemSectionMoreNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_more_notice is invalid. Received: " + tag);
          }
          case  507: {
            if ("layout/item_section_more_photo_0".equals(tag)) {
              return new ItemSectionMorePhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_more_photo is invalid. Received: " + tag);
          }
          // Every accepted tag is "layout/" plus the layout name plus "_0", and only that "_0"
          // form passes. A view whose tag carries the same layout name with any other suffix is
          // rejected just like an unrelated tag.
          case  508: {
            if ("layout/item_section_not_support_0".equals(tag)) {
              return new ItemSectionNotSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_not_support is invalid. Received: " + tag);
          }
          case  509: {
            if ("layout/item_section_tab_0".equals(tag)) {
              return new ItemSectionTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_tab is invalid. Received: " + tag);
          }
          case  510: {
            if ("layout/item_section_text_bar_0".equals(tag)) {
              return new ItemSectionTextBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_text_bar is invalid. Received: " + tag);
          }
          // Here the layout name already ends in a digit, so the tag gets two numeric parts. For
          // item_section_thumbnail_2 the expected tag is "layout/item_section_thumbnail_2_0": the
          // "_2" belongs to the name and matches the 2 in ItemSectionThumbnail2BindingImpl, while
          // the trailing "_0" is the same suffix every case here requires.
          case  511: {
            if ("layout/item_section_thumbnail_2_0".equals(tag)) {
              return new ItemSectionThumbnail2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_thumbnail_2 is invalid. Received: " + tag);
          }
          case  512: {
            if ("layout/item_section_thumbnail_3_0".equals(tag)) {
              return new ItemSectionThumbnail3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_thumbnail_3 is invalid. Received: " + tag);
          }
          // This follows the same pattern as 511 and 512. The digit in the layout name, the digit
          // in the binding class and the case ID all have to change together, so 513 goes with
          // "_4" and Thumbnail4.
          case  513: {
            if ("layout/item_section_thumbnail_4_0".equals(tag)) {
              return new ItemSectionThumbnail4BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_thumbnail_4 is invalid. Received: " + tag);
          }
          // "btn" is part of the layout name as it stands and shows up in the same form in both
          // the tag and the class name.
          case  514: {
            if ("layout/item_section_thumbnail_btn_0".equals(tag)) {
              return new ItemSectionThumbnailBtnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_thumbnail_btn is invalid. Received: " + tag);
          }
          case  515: {
            if ("layout/item_section_user_bar_0".equals(tag)) {
              return new ItemSectionUserBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_section_user_bar is invalid. Received: " + tag);
          }
          case  516: {
            if ("layout/item_select_default_folder_0".equals(tag)) {
              return new ItemSelectDefaultFolderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_default_folder is invalid. Received: " + tag);
          }
          case  517: {
            if ("layout/item_select_image_0".equals(tag)) {
              return new ItemSelectImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
          }
          case  518: {
            if ("layout/item_select_member_0".equals(tag)) {
              return new ItemSelectMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_member is invalid. Received: " + tag);
          }
          case  519: {
            if ("layout/item_select_read_confirmation_user_0".equals(tag)) {
              return new ItemSelectReadConfirmationUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_read_confirmation_user is invalid. Received: " + tag);
          }
          case  520: {
            if ("layout/item_selected_image_picker_0".equals(tag)) {
              return new ItemSelectedImagePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_image_picker is invalid. Received: " + tag);
          }
          case  521: {
            if ("layout/item_selected_member_0".equals(tag)) {
              return new ItemSelectedMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_member is invalid. Received: " + tag);
          }
          case  522: {
            if ("layout/item_sender_file_room_message_0".equals(tag)) {
              return new ItemSenderFileRoomMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sender_file_room_message is invalid. Received: " + tag);
          }
          case  523: {
            if ("layout/item_sender_media_room_message_0".equals(tag)) {
              return new ItemSenderMediaRoomMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sender_media_room_message is invalid. Received: " + tag);
          }
          case  524: {
            if ("layout/item_sender_photomulti_room_message_0".equals(tag)) {
              return new ItemSenderPhotomultiRoomMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sender_photomulti_room_message is invalid. Received: " + tag);
          }
          case  525: {
            if ("layout/item_sender_room_message_0".equals(tag)) {
              return new ItemSenderRoomMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sender_room_message is invalid. Received: " + tag);
          }
          case  526: {
            if ("layout/item_sender_share_message_0".equals(tag)) {
              return new ItemSenderShareMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sender_share_message is invalid. Received: " + tag);
          }
          case  527: {
            if ("layout/item_setting_teacher_0".equals(tag)) {
              return new ItemSettingTeacherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_setting_teacher is invalid. Received: " + tag);
          }
          case  528: {
            if ("layout/item_share_class_divider_0".equals(tag)) {
              return new ItemShareClassDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_class_divider is invalid. Received: " + tag);
          }
          case  529: {
            if ("layout/item_share_recently_chat_room_0".equals(tag)) {
              return new ItemShareRecentlyChatRoomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_recently_chat_room is invalid. Received: " + tag);
          }
          case  530: {
            if ("layout/item_share_search_box_0".equals(tag)) {
              return new ItemShareSearchBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_search_box is invalid. Received: " + tag);
          }
          case  531: {
            if ("layout/item_share_select_member_checkbox_0".equals(tag)) {
              return new ItemShareSelectMemberCheckboxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_share_select_member_checkbox is invalid. Received: " + tag);
          }
          case  532: {
            if ("layout/item_shimmer_class_detail_search_result_0".equals(tag)) {
              return new ItemShimmerClassDetailSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shimmer_class_detail_search_result is invalid. Received: " + tag);
          }
          case  533: {
            if ("layout/item_simple_folder_list_0".equals(tag)) {
              return new ItemSimpleFolderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_simple_folder_list is invalid. Received: " + tag);
          }
          case  534: {
            if ("layout/item_space_multi_photo_detail_0".equals(tag)) {
              return new ItemSpaceMultiPhotoDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_space_multi_photo_detail is invalid. Received: " + tag);
          }
          case  535: {
            if ("layout/item_sticker_0".equals(tag)) {
              return new ItemStickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
          }
          case  536: {
            if ("layout/item_submit_result_0".equals(tag)) {
              return new ItemSubmitResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_submit_result is invalid. Received: " + tag);
          }
          case  537: {
            if ("layout/item_survey_after_school_item_0".equals(tag)) {
              return new ItemSurveyAfterSchoolItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_after_school_item is invalid. Received: " + tag);
          }
          case  538: {
            if ("layout/item_survey_applied_after_school_detail_0".equals(tag)) {
              return new ItemSurveyAppliedAfterSchoolDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_applied_after_school_detail is invalid. Received: " + tag);
          }
          case  539: {
            if ("layout/item_survey_applied_consultation_detail_0".equals(tag)) {
              return new ItemSurveyAppliedConsultationDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_applied_consultation_detail is invalid. Received: " + tag);
          }
          case  540: {
            if ("layout/item_survey_applied_empty_0".equals(tag)) {
              return new ItemSurveyAppliedEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_applied_empty is invalid. Received: " + tag);
          }
          case  541: {
            if ("layout/item_survey_applied_user_0".equals(tag)) {
              return new ItemSurveyAppliedUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_applied_user is invalid. Received: " + tag);
          }
          case  542: {
            if ("layout/item_survey_calendar_day_0".equals(tag)) {
              return new ItemSurveyCalendarDayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_calendar_day is invalid. Received: " + tag);
          }
          case  543: {
            if ("layout/item_survey_choice_item_etc_0".equals(tag)) {
              return new ItemSurveyChoiceItemEtcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_choice_item_etc is invalid. Received: " + tag);
          }
          case  544: {
            if ("layout/item_survey_choice_item_normal_0".equals(tag)) {
              return new ItemSurveyChoiceItemNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_choice_item_normal is invalid. Received: " + tag);
          }
          case  545: {
            if ("layout/item_survey_consultation_time_0".equals(tag)) {
              return new ItemSurveyConsultationTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_consultation_time is invalid. Received: " + tag);
          }
          case  546: {
            if ("layout/item_survey_guide_0".equals(tag)) {
              return new ItemSurveyGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_guide is invalid. Received: " + tag);
          }
          case  547: {
            if ("layout/item_survey_list_0".equals(tag)) {
              return new ItemSurveyListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_list is invalid. Received: " + tag);
          }
          case  548: {
            if ("layout/item_survey_other_children_0".equals(tag)) {
              return new ItemSurveyOtherChildrenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_other_children is invalid. Received: " + tag);
          }
          case  549: {
            if ("layout/item_survey_page_0".equals(tag)) {
              return new ItemSurveyPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_page is invalid. Received: " + tag);
          }
          // This is the highest ID the method handles. An ID above 550 goes straight past the
          // switch to the null return below.
          case  550: {
            if ("layout/item_survey_question_after_school_0".equals(tag)) {
              return new ItemSurveyQuestionAfterSchoolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_survey_question_after_school is invalid. Received: " + tag);
          }
    }
    // Only reached when no case matched, meaning the ID is below 501 or above 550. A matched case
    // never gets here, because it has already either returned a binding or thrown. Callers must
    // treat null as "not handled by this range", not as a failed bind.
    return null;
  }

}
