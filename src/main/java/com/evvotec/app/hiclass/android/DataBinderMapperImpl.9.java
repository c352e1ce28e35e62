package com.evvotec.app.hiclass.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ItemClassSearchResultReplyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemConvenientService2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemCpCategoryBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemCpMainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemCpPostBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemCpSpaceBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemCreateFolderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemDateDivistionRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemDetailInfosBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemEduInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFaqListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllDateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllFileHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllPictureBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllSelectDateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFileSeeAllVideoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFolderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFolderListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFolderOrderChangedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemFolderSpaceBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHeaderMySchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHealthCheckBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHicallBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHicallTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordDateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordEmptyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHistoryRecordSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHitalkRoomBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemHomeworkStatusBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemImageVideoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemImagepickerImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemLatestKeywordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemLikeUserBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemLocalHitalkFileMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemLocalHitalkMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemLocalMultiphotoHitalkMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemLocalPhotoHitalkMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainDefaultBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainNotiEmptyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostAlarmplusBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostAlbumBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostBannerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostEduInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostEduInfoContainerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemMainPostImageBindingImpl;

/**
 * The layout ids 351 to 400 are resolved here into their item binding classes. The switch in the
 * method below is the only place these ids are tied to a class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 351 to 400 to their item binding classes, checking each layout tag;
  // any other id gives null.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id passed in, and each of the 50 values from 351 to 400 (400 -
    // 351 + 1) maps to exactly one layout. Two cases must never share a value, or the second one
    // would not compile.
    switch(internalId) {
      // Every case follows the same rule. The string literal's equals is called, not the tag's, so
      // a null tag does not throw NullPointerException. A null tag fails the check and reaches the
      // IllegalArgumentException with "Received: null". A tag that is not a String never matches
      // either.
      case  351: {
        if ("layout/item_class_search_result_reply_0".equals(tag)) {
          return new ItemClassSearchResultReplyBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. The view then gets no
        // binding object whose fields belong to a different layout. The message names the layout
        // and the tag that was found, so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for item_class_search_result_reply is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_convenient_service2_0".equals(tag)) {
          return new ItemConvenientService2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_service2 is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_cp_category_0".equals(tag)) {
          return new ItemCpCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_category is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_cp_main_0".equals(tag)) {
          return new ItemCpMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_main is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_cp_post_0".equals(tag)) {
          return new ItemCpPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_post is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_cp_space_0".equals(tag)) {
          return new ItemCpSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_space is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_create_folder_0".equals(tag)) {
          return new ItemCreateFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_folder is invalid. Received: " + tag);
      }
      case  358: {
        // The tag, the exception text and the binding class keep the layout name exactly as
        // written. Changing the spelling in the tag string alone would make every view of this
        // layout fail the check and throw.
        if ("layout/item_date_divistion_room_message_0".equals(tag)) {
          return new ItemDateDivistionRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_divistion_room_message is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_detail_infos_0".equals(tag)) {
          return new ItemDetailInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_infos is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_edu_info_0".equals(tag)) {
          return new ItemEduInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edu_info is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_faq_list_0".equals(tag)) {
          return new ItemFaqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_list is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_file_see_all_date_0".equals(tag)) {
          return new ItemFileSeeAllDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_see_all_date is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_file_see_all_file_0".equals(tag)) {
          return new ItemFileSeeAllFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_see_all_file is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_file_see_all_file_header_0".equals(tag)) {
          return new ItemFileSeeAllFileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_see_all_file_header is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_file_see_all_header_0".equals(tag)) {
          return new ItemFileSeeAllHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_see_all_header is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_file_see_all_picture_0".equals(tag)) {
          return new ItemFileSeeAllPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_see_all_picture is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_file_see_all_select_date_0".equals(tag)) {
          return new ItemFileSeeAllSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_see_all_select_date is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_file_see_all_video_0".equals(tag)) {
          return new ItemFileSeeAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_see_all_video is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_folder_0".equals(tag)) {
          return new ItemFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_folder_list_0".equals(tag)) {
          return new ItemFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_list is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_folder_order_changed_0".equals(tag)) {
          return new ItemFolderOrderChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_order_changed is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_folder_space_0".equals(tag)) {
          return new ItemFolderSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_space is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_header_my_school_0".equals(tag)) {
          return new ItemHeaderMySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_my_school is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_health_check_0".equals(tag)) {
          return new ItemHealthCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_check is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_hicall_0".equals(tag)) {
          return new ItemHicallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hicall is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_hicall_title_0".equals(tag)) {
          return new ItemHicallTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hicall_title is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_history_record_0".equals(tag)) {
          return new ItemHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_record is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_history_record_date_0".equals(tag)) {
          return new ItemHistoryRecordDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_record_date is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_history_record_empty_0".equals(tag)) {
          return new ItemHistoryRecordEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_record_empty is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_history_record_header_0".equals(tag)) {
          return new ItemHistoryRecordHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_record_header is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_history_record_setting_0".equals(tag)) {
          return new ItemHistoryRecordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_record_setting is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_hitalk_room_0".equals(tag)) {
          return new ItemHitalkRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hitalk_room is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_homework_status_0".equals(tag)) {
          return new ItemHomeworkStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework_status is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_image_video_0".equals(tag)) {
          return new ItemImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_video is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_imagepicker_image_0".equals(tag)) {
          return new ItemImagepickerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imagepicker_image is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_latest_keyword_0".equals(tag)) {
          return new ItemLatestKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_latest_keyword is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/item_like_user_0".equals(tag)) {
          return new ItemLikeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_user is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_local_hitalk_file_message_0".equals(tag)) {
          return new ItemLocalHitalkFileMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_hitalk_file_message is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_local_hitalk_message_0".equals(tag)) {
          return new ItemLocalHitalkMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_hitalk_message is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_local_multiphoto_hitalk_message_0".equals(tag)) {
          return new ItemLocalMultiphotoHitalkMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_multiphoto_hitalk_message is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_local_photo_hitalk_message_0".equals(tag)) {
          return new ItemLocalPhotoHitalkMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_photo_hitalk_message is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/item_main_default_0".equals(tag)) {
          return new ItemMainDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_default is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_main_noti_empty_0".equals(tag)) {
          return new ItemMainNotiEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_noti_empty is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_main_post_alarmplus_0".equals(tag)) {
          return new ItemMainPostAlarmplusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_alarmplus is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_main_post_album_0".equals(tag)) {
          return new ItemMainPostAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_album is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_main_post_banner_0".equals(tag)) {
          return new ItemMainPostBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_banner is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_main_post_edu_info_0".equals(tag)) {
          return new ItemMainPostEduInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_edu_info is invalid. Received: " + tag);
      }
      // Each binding is built from the component and view that were passed in, unchanged. A new
      // binding object is created on every successful call; none is cached or reused here.
      case  399: {
        if ("layout/item_main_post_edu_info_container_0".equals(tag)) {
          return new ItemMainPostEduInfoContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_edu_info_container is invalid. Received: " + tag);
      }
      // "item_edu_info" and "item_main_post_edu_info" (398) share a suffix but have separate ids,
      // tags and binding classes. Each case accepts only its own full tag.
      case  400: {
        if ("layout/item_main_post_image_0".equals(tag)) {
          // "layout/item_file_0" is a complete tag. Tags such as "layout/item_file_see_all_file_0"
          // for 363 to 369 do not match it, although they begin with the same layout name.
          return new ItemMainPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_post_image is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id was not one of 351 to 400. A matching id always either
    // returns a binding or throws, and no case falls through to the next, because each block ends
    // in return or throw. Keep that split when adding cases, so an unknown id and a bad tag stay
    // distinguishable.
    return null;
  }

}
