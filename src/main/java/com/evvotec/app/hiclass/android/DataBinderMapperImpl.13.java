package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionChoiceBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionConsultationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionSignatureBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyQuestionSubjectiveBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyRespondentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSurveyRespondentListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemTeacherSearchListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemWeeklyMealMenuBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LayoutChatPossibleDayBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LayoutChatRoomMenuBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LayoutChatRoomReadcheckBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LayoutChatUseTimeTooltipBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LayoutToolbarShareBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LayoutVoipCallingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LayoutVoipRingingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LoadingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LoadingSecondBindingImpl;
import com.evvotec.app.hiclass.android.databinding.MenuPopup2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.MenuPopupItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.MenuPopupSmallItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.NewClassBoardBottomSheetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.PageApplyWorksheetEditorBindingImpl;
import com.evvotec.app.hiclass.android.databinding.PageApplyWorksheetInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.PageMyClassListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.PageMySchoolListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.PopupAttendanceStudentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.RollingBannerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.SelectDefaultFolderBottomSheetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.TestBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ToolbarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewConvenientServiceBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewDatetimepickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewEditorToolbarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewEditorToolbarDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewHomeworkStatusBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewImagePickerAlbumBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewLoadingStartAttendanceHistoryConfirmedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewLoadingStartAttendanceHistoryNotConfirmedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewLoadingStartClassPostListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewMealSectionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewMonthpickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewMoreMenuBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPdfviewerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailActionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailReplyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPostDetailReplyThumbBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPostListHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPostWriteFolderBindingImpl;

/**
 * Binding mapper that turns a layout id and its root view's tag into the matching binding object.
 * This method covers ids 551 to 600, one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps the layout tags for layout ids 551 to 600 to their binding implementations.
    private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component, View view, int internalId, Object tag) {
        // Only ids 551 to 600 are matched here. Any other id skips every case and reaches the null
        // return at the end without the tag being looked at.
        switch(internalId) {
        // Each case number, tag string and binding class must stay in step. The id selects the
        // case, the tag must name the same layout, and the constructor must be that layout's
        // binding. A case whose tag names another layout would throw for every view passed to it.
        case  551: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException and falls through to the throw below. Each case accepts exactly
          // one tag: "layout/" plus the layout name plus "_0". Any other suffix or prefix is
          // rejected.
          if ("layout/item_survey_question_choice_0".equals(tag)) {
            return new ItemSurveyQuestionChoiceBindingImpl(component, view);
          }
          // A known id with the wrong tag is an error, not a miss. This is how it differs from an
          // unknown id, which returns null. The message gives the bare layout name and the raw
          // tag. For example, id 566 with tag "layout/loading_1" throws "The tag for loading is
          // invalid. Received: layout/loading_1". A null tag reads "Received: null" through string
          // concatenation.
          throw new IllegalArgumentException("The tag for item_survey_question_choice is invalid. Received: " + tag);
        }
        case  552: {
          if ("layout/item_survey_question_consultation_0".equals(tag)) {
            return new ItemSurveyQuestionConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_question_consultation is invalid. Received: " + tag);
        }
        case  553: {
          if ("layout/item_survey_question_signature_0".equals(tag)) {
            return new ItemSurveyQuestionSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_question_signature is invalid. Received: " + tag);
        }
        case  554: {
          if ("layout/item_survey_question_subjective_0".equals(tag)) {
            return new ItemSurveyQuestionSubjectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_question_subjective is invalid. Received: " + tag);
        }
        case  555: {
          if ("layout/item_survey_respondent_0".equals(tag)) {
            return new ItemSurveyRespondentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_respondent is invalid. Received: " + tag);
        }
        case  556: {
          // item_survey_respondent_list is matched by its own full tag. The shorter
          // item_survey_respondent tag in case 555 is not a prefix match for it.
          if ("layout/item_survey_respondent_list_0".equals(tag)) {
            return new ItemSurveyRespondentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_respondent_list is invalid. Received: " + tag);
        }
        case  557: {
          if ("layout/item_teacher_search_list_0".equals(tag)) {
            return new ItemTeacherSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_search_list is invalid. Received: " + tag);
        }
        case  558: {
          if ("layout/item_weekly_meal_menu_0".equals(tag)) {
            return new ItemWeeklyMealMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_meal_menu is invalid. Received: " + tag);
        }
        case  559: {
          if ("layout/layout_chat_possible_day_0".equals(tag)) {
            return new LayoutChatPossibleDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_possible_day is invalid. Received: " + tag);
        }
        case  560: {
          if ("layout/layout_chat_room_menu_0".equals(tag)) {
            return new LayoutChatRoomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_room_menu is invalid. Received: " + tag);
        }
        case  561: {
          if ("layout/layout_chat_room_readcheck_0".equals(tag)) {
            return new LayoutChatRoomReadcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_room_readcheck is invalid. Received: " + tag);
        }
        case  562: {
          if ("layout/layout_chat_use_time_tooltip_0".equals(tag)) {
            return new LayoutChatUseTimeTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_use_time_tooltip is invalid. Received: " + tag);
        }
        case  563: {
          if ("layout/layout_toolbar_share_0".equals(tag)) {
            // This constructor takes an array of root views rather than a single view. The one
            // view is wrapped in a one-element array. The same form is used only for loading,
            // loading_full_screen, loading_second and toolbar. Calling the single-view form for
            // these five would not match their constructors.
            return new LayoutToolbarShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_share is invalid. Received: " + tag);
        }
        case  564: {
          if ("layout/layout_voip_calling_0".equals(tag)) {
            return new LayoutVoipCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voip_calling is invalid. Received: " + tag);
        }
        case  565: {
          if ("layout/layout_voip_ringing_0".equals(tag)) {
            return new LayoutVoipRingingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voip_ringing is invalid. Received: " + tag);
        }
        case  566: {
          if ("layout/loading_0".equals(tag)) {
            // Array form, as for layout_toolbar_share: the single root view goes in a one-element
            // array.
            return new LoadingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case  567: {
          if ("layout/loading_full_screen_0".equals(tag)) {
            // Array form, as for loading: one-element array of the root view.
            return new LoadingFullScreenBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for loading_full_screen is invalid. Received: " + tag);
        }
        case  568: {
          if ("layout/loading_second_0".equals(tag)) {
            // Array form, as for loading: one-element array of the root view.
            return new LoadingSecondBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for loading_second is invalid. Received: " + tag);
        }
        case  569: {
          // In this range the ids rise in the byte order of the layout names. The digit '2' (0x32)
          // sorts before '_' (0x5F), so menu_popup2 takes 569 ahead of menu_popup_item at 570.
          if ("layout/menu_popup2_0".equals(tag)) {
            return new MenuPopup2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_popup2 is invalid. Received: " + tag);
        }
        case  570: {
          if ("layout/menu_popup_item_0".equals(tag)) {
            return new MenuPopupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_popup_item is invalid. Received: " + tag);
        }
        case  571: {
          if ("layout/menu_popup_small_item_0".equals(tag)) {
            return new MenuPopupSmallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_popup_small_item is invalid. Received: " + tag);
        }
        case  572: {
          if ("layout/new_class_board_bottom_sheet_0".equals(tag)) {
            return new NewClassBoardBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_class_board_bottom_sheet is invalid. Received: " + tag);
        }
        case  573: {
          if ("layout/page_apply_worksheet_editor_0".equals(tag)) {
            return new PageApplyWorksheetEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_apply_worksheet_editor is invalid. Received: " + tag);
        }
        case  574: {
          // page_apply_worksheet_info follows page_apply_worksheet_editor because "e" sorts before
          // "i" in the names.
          if ("layout/page_apply_worksheet_info_0".equals(tag)) {
            return new PageApplyWorksheetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_apply_worksheet_info is invalid. Received: " + tag);
        }
        case  575: {
          if ("layout/page_my_class_list_0".equals(tag)) {
            return new PageMyClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_my_class_list is invalid. Received: " + tag);
        }
        case  576: {
          if ("layout/page_my_school_list_0".equals(tag)) {
            return new PageMySchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_my_school_list is invalid. Received: " + tag);
        }
        case  577: {
          if ("layout/popup_attendance_student_0".equals(tag)) {
            return new PopupAttendanceStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_attendance_student is invalid. Received: " + tag);
        }
        case  578: {
          if ("layout/rolling_banner_0".equals(tag)) {
            return new RollingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rolling_banner is invalid. Received: " + tag);
        }
        case  579: {
          if ("layout/select_default_folder_bottom_sheet_0".equals(tag)) {
            return new SelectDefaultFolderBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_default_folder_bottom_sheet is invalid. Received: " + tag);
        }
        case  580: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        case  581: {
          if ("layout/toolbar_0".equals(tag)) {
            // Array form, as for loading: one-element array of the root view.
            return new ToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  582: {
          if ("layout/view_convenient_service_0".equals(tag)) {
            return new ViewConvenientServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_convenient_service is invalid. Received: " + tag);
        }
        case  583: {
          if ("layout/view_datetimepicker_0".equals(tag)) {
            return new ViewDatetimepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_datetimepicker is invalid. Received: " + tag);
        }
        case  584: {
          if ("layout/view_editor_toolbar_0".equals(tag)) {
            return new ViewEditorToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editor_toolbar is invalid. Received: " + tag);
        }
        case  585: {
          if ("layout/view_editor_toolbar_detail_0".equals(tag)) {
            return new ViewEditorToolbarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editor_toolbar_detail is invalid. Received: " + tag);
        }
        case  586: {
          if ("layout/view_homework_status_0".equals(tag)) {
            return new ViewHomeworkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework_status is invalid. Received: " + tag);
        }
        case  587: {
          if ("layout/view_image_picker_album_0".equals(tag)) {
            return new ViewImagePickerAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_picker_album is invalid. Received: " + tag);
        }
        case  588: {
          // This tag and the one in the next case share the prefix up to "attendance_history_".
          // equals compares the whole string, so "confirmed" and "not_confirmed" cannot be
          // confused.
          if ("layout/view_loading_start_attendance_history_confirmed_0".equals(tag)) {
            return new ViewLoadingStartAttendanceHistoryConfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_start_attendance_history_confirmed is invalid. Received: " + tag);
        }
        case  589: {
          if ("layout/view_loading_start_attendance_history_not_confirmed_0".equals(tag)) {
            return new ViewLoadingStartAttendanceHistoryNotConfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_start_attendance_history_not_confirmed is invalid. Received: " + tag);
        }
        case  590: {
          if ("layout/view_loading_start_class_post_list_0".equals(tag)) {
            return new ViewLoadingStartClassPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_start_class_post_list is invalid. Received: " + tag);
        }
        case  591: {
          if ("layout/view_meal_section_0".equals(tag)) {
            return new ViewMealSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_section is invalid. Received: " + tag);
        }
        case  592: {
          if ("layout/view_monthpicker_0".equals(tag)) {
            return new ViewMonthpickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_monthpicker is invalid. Received: " + tag);
        }
        case  593: {
          if ("layout/view_more_menu_0".equals(tag)) {
            return new ViewMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_menu is invalid. Received: " + tag);
        }
        case  594: {
          if ("layout/view_pdfviewer_0".equals(tag)) {
            return new ViewPdfviewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pdfviewer is invalid. Received: " + tag);
        }
        case  595: {
          if ("layout/view_post_detail_action_0".equals(tag)) {
            return new ViewPostDetailActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_detail_action is invalid. Received: " + tag);
        }
        case  596: {
          if ("layout/view_post_detail_header_0".equals(tag)) {
            return new ViewPostDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_detail_header is invalid. Received: " + tag);
        }
        case  597: {
          // view_post_detail_reply and view_post_detail_reply_thumb are separate layouts. A tag
          // for one never matches the other, because the whole string must be equal.
          if ("layout/view_post_detail_reply_0".equals(tag)) {
            return new ViewPostDetailReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_detail_reply is invalid. Received: " + tag);
        }
        case  598: {
          if ("layout/view_post_detail_reply_thumb_0".equals(tag)) {
            return new ViewPostDetailReplyThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_detail_reply_thumb is invalid. Received: " + tag);
        }
        case  599: {
          if ("layout/view_post_list_header_0".equals(tag)) {
            return new ViewPostListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_list_header is invalid. Received: " + tag);
        }
        case  600: {
          if ("layout/view_post_write_folder_0".equals(tag)) {
            return new ViewPostWriteFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_write_folder is invalid. Received: " + tag);
        }
      }
      // Reached only for an id outside 551 to 600. Callers must treat null as "no binding here",
      // not as a failed tag check, which always throws above.
      return null;
    }
}
