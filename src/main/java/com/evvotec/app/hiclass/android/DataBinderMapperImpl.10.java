package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostTextBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainSchoolClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMealAllergyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMealAppWidgetSchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMealAppWidgetSchoolSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMealDayBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMealDayEmptyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMealEmptyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMealListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMemberParentsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMemberStudentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMenuPopup2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMoreMyClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMoreMySchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoDetailCenterBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMultiPhotoSuquireRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMyClass2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMyClass2YearBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMyClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMyRespondentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMySchool2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMySchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNewPostAlbumBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNewPostBoardBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNewPostHomeworkBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNewPostNoteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNewPostTopBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNoticeRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNotificationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNotificationBoxBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemNotificationClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPdfViewerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPhonenumberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostAlarmBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostAlarmPlusBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostAlbumBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostBoardBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostEducationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostEmptyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostEventBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostFileDocumentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostFileMultiImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostFilterBtnBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostHeaderMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostHinoticeBindingImpl;

/**
 * Resolves a binding class from a layout id plus the tag on the view's root. A binding is built
 * only when the id and the tag name the same layout. This part covers only the ids 401 to 450.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 401 to 450 to their binding implementations, checking each tag first.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case needs a break. A new case that
    // does neither would fall through into the next case's tag check and throw that case's error
    // with the wrong layout name.
    switch(internalId) {
      // The id alone picks the binding class. The tag check then confirms that the view really is
      // the root of that layout before the constructor sees it. A view from any other layout is
      // rejected here instead.
      case 401: {
        // Calling equals on the literal keeps a null tag from throwing a NullPointerException
        // here. A null tag goes to the IllegalArgumentException below like any other mismatch.
        if ("layout/item_main_post_meal_0".equals(tag)) {
          return new ItemMainPostMealBindingImpl(component, view);
        }
        // Reaching this line means the id is known but the tag is not the expected one. The
        // message names the expected layout and shows the tag that arrived. A null tag prints as
        // "Received: null", which separates an untagged view from a wrongly tagged one.
        throw new IllegalArgumentException("The tag for item_main_post_meal is invalid. Received: " + tag);
      }
      case 402: {
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. A tag that differs only in its directory part or its trailing number is
        // rejected, just like an unrelated tag.
        if ("layout/item_main_post_text_0".equals(tag)) {
          return new ItemMainPostTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_text is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_main_post_title_0".equals(tag)) {
          return new ItemMainPostTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_title is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_main_school_class_0".equals(tag)) {
          return new ItemMainSchoolClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_school_class is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_meal_allergy_0".equals(tag)) {
          return new ItemMealAllergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_allergy is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_meal_app_widget_school_0".equals(tag)) {
          return new ItemMealAppWidgetSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_app_widget_school is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_meal_app_widget_school_search_0".equals(tag)) {
          return new ItemMealAppWidgetSchoolSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_app_widget_school_search is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_meal_day_0".equals(tag)) {
          return new ItemMealDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_day is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_meal_day_empty_0".equals(tag)) {
          return new ItemMealDayEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_day_empty is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_meal_empty_0".equals(tag)) {
          return new ItemMealEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_empty is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_meal_list_0".equals(tag)) {
          return new ItemMealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_list is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_member_parents_0".equals(tag)) {
          return new ItemMemberParentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_parents is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_member_student_0".equals(tag)) {
          return new ItemMemberStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_student is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_menu_popup2_0".equals(tag)) {
          return new ItemMenuPopup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_popup2 is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_more_my_class_0".equals(tag)) {
          return new ItemMoreMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_my_class is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_more_my_school_0".equals(tag)) {
          return new ItemMoreMySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_my_school is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_multi_photo_detail_0".equals(tag)) {
          return new ItemMultiPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_photo_detail is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_multi_photo_detail_center_0".equals(tag)) {
          return new ItemMultiPhotoDetailCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_photo_detail_center is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_multi_photo_room_message_0".equals(tag)) {
          return new ItemMultiPhotoRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_photo_room_message is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_multi_photo_suquire_room_message_0".equals(tag)) {
          return new ItemMultiPhotoSuquireRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_photo_suquire_room_message is invalid. Received: " + tag);
      }
      // The ids follow the alphabetical order of the layout names. So item_my_class is 421 and
      // item_my_class2 is 422, even though the imports list the two classes the other way round.
      // Both the tag string and the class must match the id. Copying a neighbouring case and
      // changing only one of them gives a binding that fails on every view.
      case 421: {
        if ("layout/item_my_class_0".equals(tag)) {
          return new ItemMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_class is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_my_class2_0".equals(tag)) {
          return new ItemMyClass2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_class2 is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_my_class2_year_0".equals(tag)) {
          return new ItemMyClass2YearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_class2_year is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_my_respondent_0".equals(tag)) {
          return new ItemMyRespondentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_respondent is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_my_school_0".equals(tag)) {
          return new ItemMySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_school is invalid. Received: " + tag);
      }
      // item_my_school2 (426) comes right after item_my_school (425) and is a separate layout with
      // its own tag. Each tag string belongs to exactly one id here.
      case 426: {
        if ("layout/item_my_school2_0".equals(tag)) {
          return new ItemMySchool2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_school2 is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_new_post_album_0".equals(tag)) {
          return new ItemNewPostAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_post_album is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_new_post_board_0".equals(tag)) {
          return new ItemNewPostBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_post_board is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_new_post_homework_0".equals(tag)) {
          return new ItemNewPostHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_post_homework is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_new_post_note_0".equals(tag)) {
          return new ItemNewPostNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_post_note is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_new_post_top_0".equals(tag)) {
          return new ItemNewPostTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_post_top is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_notice_room_message_0".equals(tag)) {
          return new ItemNoticeRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_room_message is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_notification_box_0".equals(tag)) {
          return new ItemNotificationBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_box is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_notification_class_0".equals(tag)) {
          return new ItemNotificationClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_class is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_pdf_viewer_0".equals(tag)) {
          return new ItemPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_viewer is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_phonenumber_0".equals(tag)) {
          return new ItemPhonenumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phonenumber is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_picker_0".equals(tag)) {
          return new ItemPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picker is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_post_alarm_0".equals(tag)) {
          return new ItemPostAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_alarm is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_post_alarm_plus_0".equals(tag)) {
          return new ItemPostAlarmPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_alarm_plus is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/item_post_album_0".equals(tag)) {
          return new ItemPostAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_album is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_post_board_0".equals(tag)) {
          return new ItemPostBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_board is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_post_education_0".equals(tag)) {
          return new ItemPostEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_education is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_post_empty_0".equals(tag)) {
          return new ItemPostEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_empty is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_post_event_0".equals(tag)) {
          return new ItemPostEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_event is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_post_file_document_0".equals(tag)) {
          return new ItemPostFileDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_file_document is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_post_file_multi_image_0".equals(tag)) {
          return new ItemPostFileMultiImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_file_multi_image is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_post_filter_btn_0".equals(tag)) {
          return new ItemPostFilterBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_filter_btn is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_post_header_meal_0".equals(tag)) {
          return new ItemPostHeaderMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_header_meal is invalid. Received: " + tag);
      }
      // 450 is the highest id this method handles. An id of 451 falls past the switch to the null
      // return.
      case 450: {
        if ("layout/item_post_hinotice_0".equals(tag)) {
          return new ItemPostHinoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_hinotice is invalid. Received: " + tag);
      }
    }
    // Ids outside 401 to 450 reach this line and get null, not an exception. Callers must read
    // null as "not handled by this range", not as a failed tag check. Only a known id with a bad
    // tag throws.
    return null;
  }

}
