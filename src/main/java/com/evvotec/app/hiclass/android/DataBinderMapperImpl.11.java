package com.evvotec.app.hiclass.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.ItemPostHomeletterSubscriptionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostHomeworkBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostNoteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostNoticeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostReReplyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostReplyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostSeeMoreBtnBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemPostTopBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReadConfirmationUserBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReceiveConfirmBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReceiveFileRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReceiveRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReceiverMediaRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReceiverPhotomultiRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReceiverShareMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReplyProgressbarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReservationHitalkBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReservationHitalkHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReservationSectionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReservationSelectTargetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemReservationSubscribeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemRollingBannerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemRollingBannersBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemRoomLoadBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSchoolDropDownBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSchoolListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSchoolSearchDropDownBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSchoolSearchListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSchoolSearchListV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSearchResultDivider2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSearchResultDivider4BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSearchResultFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerABindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerBBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionBannerCBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionCpRecommendBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupListProductBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupMainBannerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionGroupMainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionKeywordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAdBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlarmBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlarmPlusBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreAlbumBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreBoardBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ItemSectionMoreCpBindingImpl;

/**
 * Resolves a layout id and the tag on its root view to the binding class for that layout. This
 * part covers ids 451 to 500. Each id is tied to exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for ids 451 through 500 inclusive. Any other id returns null, so a null
   * result means only "not in this range", not that the tag failed its check. A recognised id
   * always yields a binding or an exception, never null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. A new case
    // must keep that shape.
    switch(internalId) {
        // The id and the tag are checked together. If an id is paired with another layout's tag,
        // the call throws instead of building the wrong binding class for that view.
        case  451: {
          // The equals call is made on the literal, so a null tag does not cause a
          // NullPointerException. It fails the check and reaches the throw, whose message then
          // reads "Received: null". The match is exact, so the "_0" suffix and letter case must
          // agree too.
          if ("layout/item_post_homeletter_subscription_0".equals(tag)) {
            return new ItemPostHomeletterSubscriptionBindingImpl(component, view);
          }
          // Thrown when the id is known but the view's tag names another layout or is missing.
          // Without this the method would fall out of the switch and return null, which reads the
          // same as an unknown id.
          throw new IllegalArgumentException("The tag for item_post_homeletter_subscription is invalid. Received: " + tag);
        }
        case  452: {
          if ("layout/item_post_homework_0".equals(tag)) {
            return new ItemPostHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_homework is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/item_post_meal_0".equals(tag)) {
            return new ItemPostMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_meal is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/item_post_note_0".equals(tag)) {
            return new ItemPostNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_note is invalid. Received: " + tag);
        }
        case  455: {
          if ("layout/item_post_notice_0".equals(tag)) {
            return new ItemPostNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_notice is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/item_post_re_reply_0".equals(tag)) {
            return new ItemPostReReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_re_reply is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/item_post_reply_0".equals(tag)) {
            return new ItemPostReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_reply is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/item_post_see_more_btn_0".equals(tag)) {
            return new ItemPostSeeMoreBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_see_more_btn is invalid. Received: " + tag);
        }
        case  459: {
          if ("layout/item_post_top_0".equals(tag)) {
            return new ItemPostTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_top is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/item_read_confirmation_user_0".equals(tag)) {
            return new ItemReadConfirmationUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_confirmation_user is invalid. Received: " + tag);
        }
        case  461: {
          if ("layout/item_receive_confirm_0".equals(tag)) {
            return new ItemReceiveConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_confirm is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/item_receive_file_room_message_0".equals(tag)) {
            return new ItemReceiveFileRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_file_room_message is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/item_receive_room_message_0".equals(tag)) {
            return new ItemReceiveRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_room_message is invalid. Received: " + tag);
        }
        case  464: {
          if ("layout/item_receiver_media_room_message_0".equals(tag)) {
            return new ItemReceiverMediaRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_media_room_message is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/item_receiver_photomulti_room_message_0".equals(tag)) {
            return new ItemReceiverPhotomultiRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_photomulti_room_message is invalid. Received: " + tag);
        }
        case  466: {
          if ("layout/item_receiver_share_message_0".equals(tag)) {
            return new ItemReceiverShareMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiver_share_message is invalid. Received: " + tag);
        }
        case  467: {
          if ("layout/item_reply_progressbar_0".equals(tag)) {
            return new ItemReplyProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_progressbar is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/item_reservation_hitalk_0".equals(tag)) {
            return new ItemReservationHitalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_hitalk is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/item_reservation_hitalk_header_0".equals(tag)) {
            return new ItemReservationHitalkHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_hitalk_header is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/item_reservation_section_0".equals(tag)) {
            return new ItemReservationSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_section is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/item_reservation_select_target_0".equals(tag)) {
            return new ItemReservationSelectTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_select_target is invalid. Received: " + tag);
        }
        case  472: {
          if ("layout/item_reservation_subscribe_0".equals(tag)) {
            return new ItemReservationSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_subscribe is invalid. Received: " + tag);
        }
        // Ids 473 and 474 differ only by a trailing "s" in the layout name. Because equals is
        // exact, a tag for one never matches the other's check.
        case  473: {
          if ("layout/item_rolling_banner_0".equals(tag)) {
            return new ItemRollingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rolling_banner is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/item_rolling_banners_0".equals(tag)) {
            return new ItemRollingBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rolling_banners is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/item_room_load_0".equals(tag)) {
            return new ItemRoomLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_load is invalid. Received: " + tag);
        }
        case  476: {
          if ("layout/item_school_drop_down_0".equals(tag)) {
            return new ItemSchoolDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_drop_down is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/item_school_list_0".equals(tag)) {
            return new ItemSchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_list is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/item_school_search_drop_down_0".equals(tag)) {
            return new ItemSchoolSearchDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_search_drop_down is invalid. Received: " + tag);
        }
        case  479: {
          if ("layout/item_school_search_list_0".equals(tag)) {
            return new ItemSchoolSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_search_list is invalid. Received: " + tag);
        }
        case  480: {
          if ("layout/item_school_search_list_v2_0".equals(tag)) {
            return new ItemSchoolSearchListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_search_list_v2 is invalid. Received: " + tag);
        }
        // The two divider layouts are separate entries with their own ids and classes. A tag
        // ending in "divider2_0" passes only at 481, and one ending in "divider4_0" passes only at
        // 482.
        case  481: {
          if ("layout/item_search_result_divider2_0".equals(tag)) {
            return new ItemSearchResultDivider2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_divider2 is invalid. Received: " + tag);
        }
        case  482: {
          if ("layout/item_search_result_divider4_0".equals(tag)) {
            return new ItemSearchResultDivider4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_divider4 is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/item_search_result_file_0".equals(tag)) {
            return new ItemSearchResultFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_file is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/item_section_banner_a_0".equals(tag)) {
            return new ItemSectionBannerABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_banner_a is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/item_section_banner_b_0".equals(tag)) {
            return new ItemSectionBannerBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_banner_b is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/item_section_banner_c_0".equals(tag)) {
            return new ItemSectionBannerCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_banner_c is invalid. Received: " + tag);
        }
        case  487: {
          if ("layout/item_section_cp_recommend_0".equals(tag)) {
            return new ItemSectionCpRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_cp_recommend is invalid. Received: " + tag);
        }
        // Here the tag and the message keep the double underscore in "group__list_product", but
        // the class name has no underscores. A tag written with a single underscore fails this
        // check and throws. The ids follow layout-name order, and this is why this id comes before
        // 489. Underscore is character 0x5F and "l" is 0x6C, so "group__" sorts ahead of
        // "group_l". Renaming the layout would change where it sorts.
        case  488: {
          if ("layout/item_section_group__list_product_0".equals(tag)) {
            return new ItemSectionGroupListProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_group__list_product is invalid. Received: " + tag);
        }
        // Comes after 488 because "group_list" sorts after "group__list" once the second character
        // after "group" is compared.
        case  489: {
          if ("layout/item_section_group_list_0".equals(tag)) {
            return new ItemSectionGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_group_list is invalid. Received: " + tag);
        }
        case  490: {
          if ("layout/item_section_group_main_0".equals(tag)) {
            return new ItemSectionGroupMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_group_main is invalid. Received: " + tag);
        }
        // "group_main_banner" extends "group_main", so it sorts directly after it and takes the
        // next id, 491. The two tags are distinct strings, and each matches only its own case.
        case  491: {
          if ("layout/item_section_group_main_banner_0".equals(tag)) {
            return new ItemSectionGroupMainBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_group_main_banner is invalid. Received: " + tag);
        }
        case  492: {
          if ("layout/item_section_keyword_0".equals(tag)) {
            return new ItemSectionKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_keyword is invalid. Received: " + tag);
        }
        case  493: {
          if ("layout/item_section_list_0".equals(tag)) {
            return new ItemSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_list is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/item_section_meal_0".equals(tag)) {
            return new ItemSectionMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_meal is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/item_section_more_ad_0".equals(tag)) {
            return new ItemSectionMoreAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_more_ad is invalid. Received: " + tag);
        }
        case  496: {
          if ("layout/item_section_more_alarm_0".equals(tag)) {
            return new ItemSectionMoreAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_more_alarm is invalid. Received: " + tag);
        }
        // "more_alarm_plus" sorts right after "more_alarm" because it extends that name. The two
        // keep separate ids, 496 and 497, and separate binding classes.
        case  497: {
          if ("layout/item_section_more_alarm_plus_0".equals(tag)) {
            return new ItemSectionMoreAlarmPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_more_alarm_plus is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/item_section_more_album_0".equals(tag)) {
            return new ItemSectionMoreAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_more_album is invalid. Received: " + tag);
        }
        case  499: {
          if ("layout/item_section_more_board_0".equals(tag)) {
            return new ItemSectionMoreBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_more_board is invalid. Received: " + tag);
        }
        // 500 is the last id in this range. An id one higher is not handled here and returns null
        // from the final statement.
        case  500: {
          if ("layout/item_section_more_cp_0".equals(tag)) {
            return new ItemSectionMoreCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_more_cp is invalid. Received: " + tag);
        }
    }
    // Reached only for an id outside 451 to 500. Every handled id has already returned or thrown
    // by this point.
    return null;
  }

}
