package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllVideoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSendPushBottomSheetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentShareMemberListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentShareRecentlyChatRoomBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentStickerItemsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSurveyPageListBottomSheetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSurveyParticipateContentsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSurveyParticipateInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentWeeklyMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentWeeklyMealPageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemActiveMyClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAdressSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAllergyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemApplyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemApplyDocumentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemApplyDocumentFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemApplyRejectBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemApplyWorksheetFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAttachFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAttachImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceFilterStudentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceHistoryConfirmedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceHistoryDateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceHistoryNotConfirmBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceSelectFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemBoardOrderChagedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemBoardSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemCalendarDayBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemChatClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemChatOptionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemChatSettingMenuBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemChatTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemChatTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassBoardSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassBoardSettingFooterBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassBoardSettingHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailMenuBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailMenuCategoryBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailMenuSubcategoryBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailMenuTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchKeywordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchRecentlyHistoryEmptyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchRecentlyHistoryNotUsedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchRecentlyHistorySectionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchSubscribeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchWriteDateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassDetailSearchWriteUserBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemClassSearchResultPostBindingImpl;

/**
 * Mapper that turns an internal layout id and the view's tag into a binding instance. Each id is
 * tied to exactly one tag string and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids 301 to 350 to their generated binding classes,
   * checking the layout tag before creating each binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default branch, so ids it does not handle fall through to the null return
    // below. The ids are consecutive but used only as keys. Moving a case changes nothing, but
    // renumbering one pairs that id with a different binding class.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals(), so a null tag yields false instead of a
        // NullPointerException and goes on to the throw. Only the exact string passes, including
        // the "layout/" prefix and the "_0" suffix. A tag that belongs to another layout, or that
        // carries a different prefix, is rejected even though the id matched.
        if ("layout/fragment_see_all_video_0".equals(tag)) {
          // Every call builds a new binding for the given view, passing the component along as
          // received. Nothing in this method caches or reuses an earlier binding.
          return new FragmentSeeAllVideoBindingImpl(component, view);
        }
        // A matching id with a foreign tag means the view was not inflated from the layout this id
        // stands for. Throwing here stops a binding from being attached to the wrong view tree.
        // The received tag is appended to the message, and a null tag shows up as "null" through
        // string concatenation.
        throw new IllegalArgumentException("The tag for fragment_see_all_video is invalid. Received: " + tag);
      }
      // Each case body is its own braced block that ends in a return or a throw. Cases therefore
      // never fall through into the next one, even though no case has a break.
      case  302: {
        if ("layout/fragment_send_push_bottom_sheet_0".equals(tag)) {
          return new FragmentSendPushBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_push_bottom_sheet is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_share_member_list_0".equals(tag)) {
          return new FragmentShareMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_member_list is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/fragment_share_recently_chat_room_0".equals(tag)) {
          return new FragmentShareRecentlyChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_recently_chat_room is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_sticker_items_0".equals(tag)) {
          return new FragmentStickerItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_items is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_survey_page_list_bottom_sheet_0".equals(tag)) {
          return new FragmentSurveyPageListBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_page_list_bottom_sheet is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_survey_participate_contents_0".equals(tag)) {
          return new FragmentSurveyParticipateContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_participate_contents is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_survey_participate_info_0".equals(tag)) {
          return new FragmentSurveyParticipateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_participate_info is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/fragment_weekly_meal_0".equals(tag)) {
          return new FragmentWeeklyMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_meal is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_weekly_meal_page_0".equals(tag)) {
          return new FragmentWeeklyMealPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_meal_page is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_active_my_class_0".equals(tag)) {
          return new ItemActiveMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_my_class is invalid. Received: " + tag);
      }
      case  312: {
        // The tag literal, the layout name in the message and the binding class must be kept in
        // step. The check compares characters exactly, so a renamed layout needs all three updated
        // together, spelled exactly as the layout is named.
        if ("layout/item_adress_search_0".equals(tag)) {
          return new ItemAdressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adress_search is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_allergy_0".equals(tag)) {
          return new ItemAllergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allergy is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_apply_0".equals(tag)) {
          return new ItemApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_apply_document_0".equals(tag)) {
          return new ItemApplyDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_document is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_apply_document_file_0".equals(tag)) {
          return new ItemApplyDocumentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_document_file is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_apply_reject_0".equals(tag)) {
          return new ItemApplyRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_reject is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_apply_worksheet_file_0".equals(tag)) {
          return new ItemApplyWorksheetFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_worksheet_file is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_attach_file_0".equals(tag)) {
          return new ItemAttachFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_file is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_attach_image_0".equals(tag)) {
          return new ItemAttachImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_image is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_attendance_filter_student_0".equals(tag)) {
          return new ItemAttendanceFilterStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_filter_student is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_attendance_history_confirmed_0".equals(tag)) {
          return new ItemAttendanceHistoryConfirmedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_history_confirmed is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_attendance_history_date_0".equals(tag)) {
          return new ItemAttendanceHistoryDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_history_date is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_attendance_history_not_confirm_0".equals(tag)) {
          return new ItemAttendanceHistoryNotConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_history_not_confirm is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_attendance_select_file_0".equals(tag)) {
          return new ItemAttendanceSelectFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_select_file is invalid. Received: " + tag);
      }
      case  326: {
        // Same exact-match rule as every other case. The literal has to match the tag character
        // for character as it stands, whatever the spelling of the layout name.
        if ("layout/item_board_order_chaged_0".equals(tag)) {
          return new ItemBoardOrderChagedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_order_chaged is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_board_setting_0".equals(tag)) {
          return new ItemBoardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_setting is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new ItemCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_chat_class_0".equals(tag)) {
          return new ItemChatClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_class is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_chat_member_0".equals(tag)) {
          return new ItemChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_member is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_chat_option_0".equals(tag)) {
          return new ItemChatOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_option is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_chat_setting_menu_0".equals(tag)) {
          return new ItemChatSettingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_setting_menu is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_chat_teacher_0".equals(tag)) {
          return new ItemChatTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_teacher is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_chat_title_0".equals(tag)) {
          return new ItemChatTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_title is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_class_board_setting_0".equals(tag)) {
          return new ItemClassBoardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_board_setting is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_class_board_setting_footer_0".equals(tag)) {
          return new ItemClassBoardSettingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_board_setting_footer is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_class_board_setting_header_0".equals(tag)) {
          return new ItemClassBoardSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_board_setting_header is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_class_detail_menu_0".equals(tag)) {
          return new ItemClassDetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_menu is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_class_detail_menu_category_0".equals(tag)) {
          return new ItemClassDetailMenuCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_menu_category is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_class_detail_menu_subcategory_0".equals(tag)) {
          return new ItemClassDetailMenuSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_menu_subcategory is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_class_detail_menu_title_0".equals(tag)) {
          return new ItemClassDetailMenuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_menu_title is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_class_detail_search_keyword_0".equals(tag)) {
          return new ItemClassDetailSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_search_keyword is invalid. Received: " + tag);
      }
      case  343: {
        // Long layout names get no special treatment. The whole tag, prefix and "_0" suffix
        // included, must still be equal for the binding to be created.
        if ("layout/item_class_detail_search_recently_history_empty_0".equals(tag)) {
          return new ItemClassDetailSearchRecentlyHistoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_search_recently_history_empty is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_class_detail_search_recently_history_not_used_0".equals(tag)) {
          return new ItemClassDetailSearchRecentlyHistoryNotUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_search_recently_history_not_used is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_class_detail_search_recently_history_section_0".equals(tag)) {
          return new ItemClassDetailSearchRecentlyHistorySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_search_recently_history_section is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_class_detail_search_subscribe_0".equals(tag)) {
          return new ItemClassDetailSearchSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_search_subscribe is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_class_detail_search_write_date_0".equals(tag)) {
          return new ItemClassDetailSearchWriteDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_search_write_date is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_class_detail_search_write_user_0".equals(tag)) {
          return new ItemClassDetailSearchWriteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_detail_search_write_user is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_class_list_0".equals(tag)) {
          return new ItemClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_list is invalid. Received: " + tag);
      }
      // The last id handled here, which is the upper end of the range named in the method comment.
      // Adding or removing a case at either end should move that range in the comment too.
      case  350: {
        if ("layout/item_class_search_result_post_0".equals(tag)) {
          return new ItemClassSearchResultPostBindingImpl(component, view);
        }
        // Same failure path as the other cases: the right id with the wrong tag ends in
        // IllegalArgumentException, never in the null return.
        throw new IllegalArgumentException("The tag for item_class_search_result_post is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, since every case either returns or throws. Any
    // id outside 301 to 350 gives null rather than an exception.
    return null;
  }
}
