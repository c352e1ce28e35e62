package com.evvotec.app.hiclass.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvotec.app.hiclass.android.databinding.LayoutToolbarShareBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LoadingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LoadingFullScreenBindingImpl;
import com.evvotec.app.hiclass.android.databinding.LoadingSecondBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ToolbarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewPostWriteReservationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewRecommendCpItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewReplyHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewRequestFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewRollingBannerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewSettingDaysBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewSettingTimesBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewSignatureWrapperBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewStickerKeyboardBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewSurveyConsultationCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewSurveyConsultationTimeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewSurveyConsultationTypeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTabMealWidgetColorTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTabMealWidgetTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTabSectionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTabSectionTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTabSurveyTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTimepickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTranslateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ViewTranslateV2BindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Maps layout resource ids to internal ids 1 to 620. A key that is not present reads back as 0,
   * which both getDataBinder overloads treat as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(620);
  
  /**
   * Builds the binding for internal ids 601 to 620. A known id whose view tag is not the expected
   * "layout/<name>_0" string throws rather than returning null. Any other id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 601: {
        if ("layout/view_post_write_reservation_0".equals(tag)) {
          return new ViewPostWriteReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_write_reservation is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/view_recommend_cp_item_0".equals(tag)) {
          return new ViewRecommendCpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recommend_cp_item is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/view_reply_header_0".equals(tag)) {
          return new ViewReplyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reply_header is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/view_request_file_0".equals(tag)) {
          return new ViewRequestFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_file is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/view_rolling_banner_0".equals(tag)) {
          return new ViewRollingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rolling_banner is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/view_setting_days_0".equals(tag)) {
          return new ViewSettingDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_days is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/view_setting_times_0".equals(tag)) {
          return new ViewSettingTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_times is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/view_signature_wrapper_0".equals(tag)) {
          return new ViewSignatureWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signature_wrapper is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/view_sticker_keyboard_0".equals(tag)) {
          return new ViewStickerKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticker_keyboard is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/view_survey_consultation_calendar_0".equals(tag)) {
          return new ViewSurveyConsultationCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_survey_consultation_calendar is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/view_survey_consultation_time_0".equals(tag)) {
          return new ViewSurveyConsultationTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_survey_consultation_time is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/view_survey_consultation_type_0".equals(tag)) {
          return new ViewSurveyConsultationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_survey_consultation_type is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/view_tab_meal_widget_color_title_0".equals(tag)) {
          return new ViewTabMealWidgetColorTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_meal_widget_color_title is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/view_tab_meal_widget_title_0".equals(tag)) {
          return new ViewTabMealWidgetTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_meal_widget_title is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/view_tab_section_0".equals(tag)) {
          return new ViewTabSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_section is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/view_tab_section_title_0".equals(tag)) {
          return new ViewTabSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_section_title is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/view_tab_survey_title_0".equals(tag)) {
          return new ViewTabSurveyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_survey_title is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/view_timepicker_0".equals(tag)) {
          return new ViewTimepickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_timepicker is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/view_translate_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single view is wrapped. The same
          // id is also handled by the View[] overload below.
          return new ViewTranslateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_translate is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/view_translate_v2_0".equals(tag)) {
          return new ViewTranslateV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_translate_v2 is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is unknown here, so the method falls through and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Inflated views are expected to carry their layout tag. A missing tag is an error, not a
      // reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 601 gives (601 - 1) / 50 = 12, so it goes to
        // internalGetViewDataBinding12; id 600 gives 599 / 50 = 11 and goes to group 11.
        // Subtracting 1 first keeps id 50 in group 0 and id 51 in group 1.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        case 11:
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        case 12:
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        // An internal id above 620 would land in group 13 or higher and return null.
        default:
          break;
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these internal ids have bindings built from several root views. Any other known id
      // returns null from this overload, even if the single-view overload handles it.
      switch(localizedLayoutId) {
        case 563: {
          if ("layout/layout_toolbar_share_0".equals(tag)) {
            return new LayoutToolbarShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_share is invalid. Received: " + tag);
        }
        case 566: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case 567: {
          if ("layout/loading_full_screen_0".equals(tag)) {
            return new LoadingFullScreenBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for loading_full_screen is invalid. Received: " + tag);
        }
        case 568: {
          if ("layout/loading_second_0".equals(tag)) {
            return new LoadingSecondBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for loading_second is invalid. Received: " + tag);
        }
        case 581: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case 619: {
          if ("layout/view_translate_0".equals(tag)) {
            return new ViewTranslateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_translate is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts from these two libraries are resolved by their own mappers, which are returned here
    // alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.warting.signatureview.DataBinderMapperImpl());
    return result;
  }
}
