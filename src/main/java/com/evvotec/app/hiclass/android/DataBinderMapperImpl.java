package com.evvotec.app.hiclass.android;

import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import com.evvotec.app.hiclass.android.databinding.ActivityIntroWithStudentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityInviteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityJoinClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityJoinClassCodeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityLikeUsersBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityLoginEducationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityLoginIscreamBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainNotiBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainNotiV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMainSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityManagerClassInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityManagerSelectImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMealsDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMealsDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMoreMyClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMoreMySchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMoreScrapBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMultiPhotoDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMyActiveClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMyClassSchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMyInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityMySurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNewClassDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotRepliesBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotSubmittedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNoteDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNoteWriteV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotiSettingsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityNotiSettingsV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityParentsAccountBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPdfViewerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPostWriteSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPresentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityProfilePhotoDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityPushIssueBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityReadConfirmationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRecordSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRequestCustomerServiceCenterBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRequestSafetyNumberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityReservationMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityReservationSelectTargetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityResetPasswordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityResetPasswordCompletedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRespondentListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityRoomSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityScheduleDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityScheduleWriteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolNoticeDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolNoticeDetailV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySchoolSearchV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityScrollableWebviewBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySearchChatMemberListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySecessionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySectionMainMoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySelectMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySendInvitationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySettingsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityShareBundleMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityShareSearchMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityShareSelectMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignatureBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignout2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignoutBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignupBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySignupSelectBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityStudentAccountBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySubmitResultsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyAppliedDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyCompletedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyExplainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyParticipateBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivitySurveyStatisticsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityTeacherSearchBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityTeacherSnsLoginBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityUnreadTargetSendPushBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityVideoPlayerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityWebviewCommonBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ActivityWeekMonthMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.AppWidgetMeal2x2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.AppWidgetMeal5x2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceNameBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentAttendanceNumberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomFragmentSearchCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetFolderListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetItemBoardBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetPostWriteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetPostWriteReservationBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetReservationMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.BottomSheetSubscribeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ButtonShowPrevReplyBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CalendarDayTitleItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CalendarDetailContentsItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CalendarItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellCallListTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatCallBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatDateDivisionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberOtherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatMemberTitleWithNotiBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatRoomListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellChatRoomMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellMultiLinePostHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellNewThumbnailContainerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellReadcheckMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellRoomMessageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellRoomMessageRecvBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellRoomMessageSendBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberOtherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSearchChatMemberTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberOtherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTeacherBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectChatMemberTitleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSelectedChatMemberBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellSingleLinePostHeaderBindingImpl;
import com.evvotec.app.hiclass.android.databinding.CellThumbnailContainerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.ConfigureMealAppWidgetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogApplyDocumentMenuBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogCheckSystemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogConfirmUsedHicallBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogEventTermsAgreeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogFragmentAttendanceAddFilesBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogFragmentAttendanceWriteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogHicallImpossibleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogHitalkReadInfoBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogHomeletterInviteBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListClassItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogListItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogMainPopupBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogMultiSelectListItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogNewClassListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogNewListClassItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogOneButtonBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogPermissionBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogProgressBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogQuickListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogSelectFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogSelectListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogSelectListItemBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogShareSendTypeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogSurveyRespondentListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogTwoButtonBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogUserConnectBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogUserProfileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DialogVideoEncodingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.DropDownSchoolPickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.EditFolderBottomSheetBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentAttendanceHistoryConfirmedBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentAttendanceHistoryNotConfirmBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatCallListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatImagepickerDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatMainBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatMemberListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentChatRoomListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentClassListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentClosedSurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentFaqDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentFaqListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHicallConsultationSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHistoryRecordBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHistoryRecordV2BindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentHitalkConsultationSettingBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerDetailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentImagepickerPickerBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainCalendarBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainHistoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainHomeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainMoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMainMsgBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMealAppWidgetSchoolBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMealAppWidgetStyleBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMemberParentsBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMemberStudentBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMonthlyMealBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentMonthlyMealPageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNewMainClassBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNewMainMoreBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNewPostListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentNotRepliesBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentOpenSurveyListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentPostListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSchoolListBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionMainHomeBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabImageBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabText4BindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSectionTabThumbnailBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllFileBindingImpl;
import com.evvotec.app.hiclass.android.databinding.FragmentSeeAllPictureBindingImpl;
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
import android.util.SparseIntArray;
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
import java.util.HashMap;
import android.util.SparseArray;

// Layout ID constants used by the data binding mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values here start at 210 and rise by exactly one per constant through 427, giving 218 distinct
   * codes with no gaps or repeats. A new layout placed mid-list needs every later value shifted up
   * by one, or it must reuse none of the existing numbers. Two equal values would make two layouts
   * indistinguishable wherever these codes are compared.
   */
  private static final int LAYOUT_CELLNEWTHUMBNAILCONTAINER = 210;

  private static final int LAYOUT_CELLREADCHECKMEMBER = 211;

  /**
   * Worked example of the step rule: CELLREADCHECKMEMBER is 211, so this is 212 and
   * CELLROOMMESSAGERECV must be 213. Any edit that breaks this one-step pattern should be checked
   * against every place these codes are read.
   */
  private static final int LAYOUT_CELLROOMMESSAGE = 212;

  private static final int LAYOUT_CELLROOMMESSAGERECV = 213;

  private static final int LAYOUT_CELLROOMMESSAGESEND = 214;

  private static final int LAYOUT_CELLSEARCHCHATMEMBER = 215;

  private static final int LAYOUT_CELLSEARCHCHATMEMBEROTHER = 216;

  private static final int LAYOUT_CELLSEARCHCHATMEMBERTEACHER = 217;

  private static final int LAYOUT_CELLSELECTCHATMEMBER = 218;

  private static final int LAYOUT_CELLSELECTCHATMEMBEROTHER = 219;

  private static final int LAYOUT_CELLSELECTCHATMEMBERTEACHER = 220;

  private static final int LAYOUT_CELLSELECTCHATMEMBERTITLE = 221;

  private static final int LAYOUT_CELLSELECTEDCHATMEMBER = 222;

  private static final int LAYOUT_CELLSINGLELINEPOSTHEADER = 223;

  private static final int LAYOUT_CELLTHUMBNAILCONTAINER = 224;

  /**
   * The prefix families (cell, configure, dialog, dropdown, edit, fragment, item) sit in
   * contiguous runs. Each family is therefore a numeric range here, for example dialogs 226 to
   * 255, though nothing in this class enforces or relies on those ranges.
   */
  private static final int LAYOUT_CONFIGUREMEALAPPWIDGET = 225;

  private static final int LAYOUT_DIALOGAPPLYDOCUMENTMENU = 226;

  private static final int LAYOUT_DIALOGCHECKSYSTEM = 227;

  private static final int LAYOUT_DIALOGCONFIRMUSEDHICALL = 228;

  private static final int LAYOUT_DIALOGEVENTTERMSAGREE = 229;

  private static final int LAYOUT_DIALOGFRAGMENTATTENDANCEADDFILES = 230;

  private static final int LAYOUT_DIALOGFRAGMENTATTENDANCEWRITE = 231;

  private static final int LAYOUT_DIALOGHICALLIMPOSSIBLE = 232;

  private static final int LAYOUT_DIALOGHITALKREADINFO = 233;

  private static final int LAYOUT_DIALOGHOMELETTERINVITE = 234;

  private static final int LAYOUT_DIALOGLIST = 235;

  private static final int LAYOUT_DIALOGLISTCLASS = 236;

  private static final int LAYOUT_DIALOGLISTCLASSITEM = 237;

  private static final int LAYOUT_DIALOGLISTITEM = 238;

  private static final int LAYOUT_DIALOGMAINPOPUP = 239;

  private static final int LAYOUT_DIALOGMULTISELECTLISTITEM = 240;

  private static final int LAYOUT_DIALOGNEWCLASSLIST = 241;

  private static final int LAYOUT_DIALOGNEWLISTCLASSITEM = 242;

  private static final int LAYOUT_DIALOGONEBUTTON = 243;

  private static final int LAYOUT_DIALOGPERMISSION = 244;

  private static final int LAYOUT_DIALOGPROGRESS = 245;

  private static final int LAYOUT_DIALOGQUICKLIST = 246;

  private static final int LAYOUT_DIALOGSELECTFILE = 247;

  private static final int LAYOUT_DIALOGSELECTLIST = 248;

  private static final int LAYOUT_DIALOGSELECTLISTITEM = 249;

  private static final int LAYOUT_DIALOGSHARESENDTYPE = 250;

  private static final int LAYOUT_DIALOGSURVEYRESPONDENTLIST = 251;

  private static final int LAYOUT_DIALOGTWOBUTTON = 252;

  private static final int LAYOUT_DIALOGUSERCONNECT = 253;

  private static final int LAYOUT_DIALOGUSERPROFILE = 254;

  /**
   * Values pass 255 here and continue upward, so these codes need the full int type. Narrowing
   * them to a byte would wrap 256 and above onto smaller codes already in use.
   */
  private static final int LAYOUT_DIALOGVIDEOENCODING = 255;

  private static final int LAYOUT_DROPDOWNSCHOOLPICKER = 256;

  private static final int LAYOUT_EDITFOLDERBOTTOMSHEET = 257;

  private static final int LAYOUT_FRAGMENTATTENDANCEHISTORYCONFIRMED = 258;

  private static final int LAYOUT_FRAGMENTATTENDANCEHISTORYNOTCONFIRM = 259;

  private static final int LAYOUT_FRAGMENTCHATCALLLIST = 260;

  private static final int LAYOUT_FRAGMENTCHATIMAGEPICKERDETAIL = 261;

  private static final int LAYOUT_FRAGMENTCHATMAIN = 262;

  private static final int LAYOUT_FRAGMENTCHATMEMBERLIST = 263;

  private static final int LAYOUT_FRAGMENTCHATROOM = 264;

  private static final int LAYOUT_FRAGMENTCHATROOMLIST = 265;

  private static final int LAYOUT_FRAGMENTCLASSLIST = 266;

  private static final int LAYOUT_FRAGMENTCLOSEDSURVEYLIST = 267;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 268;

  private static final int LAYOUT_FRAGMENTFAQLIST = 269;

  private static final int LAYOUT_FRAGMENTHICALLCONSULTATIONSETTING = 270;

  private static final int LAYOUT_FRAGMENTHISTORYRECORD = 271;

  private static final int LAYOUT_FRAGMENTHISTORYRECORDV2 = 272;

  private static final int LAYOUT_FRAGMENTHITALKCONSULTATIONSETTING = 273;

  private static final int LAYOUT_FRAGMENTIMAGEPICKERDETAIL = 274;

  private static final int LAYOUT_FRAGMENTIMAGEPICKERPICKER = 275;

  private static final int LAYOUT_FRAGMENTMAINCALENDAR = 276;

  private static final int LAYOUT_FRAGMENTMAINCLASS = 277;

  private static final int LAYOUT_FRAGMENTMAINHISTORE = 278;

  private static final int LAYOUT_FRAGMENTMAINHOME = 279;

  private static final int LAYOUT_FRAGMENTMAINMORE = 280;

  private static final int LAYOUT_FRAGMENTMAINMSG = 281;

  private static final int LAYOUT_FRAGMENTMEALAPPWIDGETSCHOOL = 282;

  private static final int LAYOUT_FRAGMENTMEALAPPWIDGETSTYLE = 283;

  private static final int LAYOUT_FRAGMENTMEMBERPARENTS = 284;

  private static final int LAYOUT_FRAGMENTMEMBERSTUDENT = 285;

  private static final int LAYOUT_FRAGMENTMONTHLYMEAL = 286;

  private static final int LAYOUT_FRAGMENTMONTHLYMEALPAGE = 287;

  private static final int LAYOUT_FRAGMENTNEWMAINCLASS = 288;

  private static final int LAYOUT_FRAGMENTNEWMAINMORE = 289;

  private static final int LAYOUT_FRAGMENTNEWPOSTLIST = 290;

  private static final int LAYOUT_FRAGMENTNOTREPLIES = 291;

  private static final int LAYOUT_FRAGMENTOPENSURVEYLIST = 292;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 293;

  private static final int LAYOUT_FRAGMENTSCHOOLLIST = 294;

  private static final int LAYOUT_FRAGMENTSECTIONMAINHOME = 295;

  private static final int LAYOUT_FRAGMENTSECTIONTABIMAGE = 296;

  private static final int LAYOUT_FRAGMENTSECTIONTABTEXT4 = 297;

  /**
   * 300 falls inside the fragment run only because of its position in the sequence. The number has
   * no meaning of its own beyond being the next free code.
   */
  private static final int LAYOUT_FRAGMENTSECTIONTABTHUMBNAIL = 298;

  private static final int LAYOUT_FRAGMENTSEEALLFILE = 299;

  private static final int LAYOUT_FRAGMENTSEEALLPICTURE = 300;

  private static final int LAYOUT_FRAGMENTSEEALLVIDEO = 301;

  private static final int LAYOUT_FRAGMENTSENDPUSHBOTTOMSHEET = 302;

  private static final int LAYOUT_FRAGMENTSHAREMEMBERLIST = 303;

  private static final int LAYOUT_FRAGMENTSHARERECENTLYCHATROOM = 304;

  private static final int LAYOUT_FRAGMENTSTICKERITEMS = 305;

  private static final int LAYOUT_FRAGMENTSURVEYPAGELISTBOTTOMSHEET = 306;

  private static final int LAYOUT_FRAGMENTSURVEYPARTICIPATECONTENTS = 307;

  private static final int LAYOUT_FRAGMENTSURVEYPARTICIPATEINFO = 308;

  private static final int LAYOUT_FRAGMENTWEEKLYMEAL = 309;

  private static final int LAYOUT_FRAGMENTWEEKLYMEALPAGE = 310;

  private static final int LAYOUT_ITEMACTIVEMYCLASS = 311;

  private static final int LAYOUT_ITEMADRESSSEARCH = 312;

  private static final int LAYOUT_ITEMALLERGY = 313;

  private static final int LAYOUT_ITEMAPPLY = 314;

  private static final int LAYOUT_ITEMAPPLYDOCUMENT = 315;

  private static final int LAYOUT_ITEMAPPLYDOCUMENTFILE = 316;

  private static final int LAYOUT_ITEMAPPLYREJECT = 317;

  private static final int LAYOUT_ITEMAPPLYWORKSHEETFILE = 318;

  private static final int LAYOUT_ITEMATTACHFILE = 319;

  private static final int LAYOUT_ITEMATTACHIMAGE = 320;

  private static final int LAYOUT_ITEMATTENDANCEFILTERSTUDENT = 321;

  private static final int LAYOUT_ITEMATTENDANCEHISTORYCONFIRMED = 322;

  private static final int LAYOUT_ITEMATTENDANCEHISTORYDATE = 323;

  private static final int LAYOUT_ITEMATTENDANCEHISTORYNOTCONFIRM = 324;

  private static final int LAYOUT_ITEMATTENDANCESELECTFILE = 325;

  private static final int LAYOUT_ITEMBOARDORDERCHAGED = 326;

  private static final int LAYOUT_ITEMBOARDSETTING = 327;

  private static final int LAYOUT_ITEMCALENDARDAY = 328;

  private static final int LAYOUT_ITEMCHATCLASS = 329;

  private static final int LAYOUT_ITEMCHATMEMBER = 330;

  private static final int LAYOUT_ITEMCHATOPTION = 331;

  private static final int LAYOUT_ITEMCHATSETTINGMENU = 332;

  private static final int LAYOUT_ITEMCHATTEACHER = 333;

  private static final int LAYOUT_ITEMCHATTITLE = 334;

  private static final int LAYOUT_ITEMCLASSBOARDSETTING = 335;

  private static final int LAYOUT_ITEMCLASSBOARDSETTINGFOOTER = 336;

  private static final int LAYOUT_ITEMCLASSBOARDSETTINGHEADER = 337;

  private static final int LAYOUT_ITEMCLASSDETAILMENU = 338;

  private static final int LAYOUT_ITEMCLASSDETAILMENUCATEGORY = 339;

  private static final int LAYOUT_ITEMCLASSDETAILMENUSUBCATEGORY = 340;

  private static final int LAYOUT_ITEMCLASSDETAILMENUTITLE = 341;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHKEYWORD = 342;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHRECENTLYHISTORYEMPTY = 343;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHRECENTLYHISTORYNOTUSED = 344;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHRECENTLYHISTORYSECTION = 345;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHSUBSCRIBE = 346;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHWRITEDATE = 347;

  private static final int LAYOUT_ITEMCLASSDETAILSEARCHWRITEUSER = 348;

  private static final int LAYOUT_ITEMCLASSLIST = 349;

  private static final int LAYOUT_ITEMCLASSSEARCHRESULTPOST = 350;

  private static final int LAYOUT_ITEMCLASSSEARCHRESULTREPLY = 351;

  private static final int LAYOUT_ITEMCONVENIENTSERVICE2 = 352;

  private static final int LAYOUT_ITEMCPCATEGORY = 353;

  private static final int LAYOUT_ITEMCPMAIN = 354;

  private static final int LAYOUT_ITEMCPPOST = 355;

  private static final int LAYOUT_ITEMCPSPACE = 356;

  private static final int LAYOUT_ITEMCREATEFOLDER = 357;

  private static final int LAYOUT_ITEMDATEDIVISTIONROOMMESSAGE = 358;

  private static final int LAYOUT_ITEMDETAILINFOS = 359;

  private static final int LAYOUT_ITEMEDUINFO = 360;

  private static final int LAYOUT_ITEMFAQLIST = 361;

  private static final int LAYOUT_ITEMFILE = 362;

  private static final int LAYOUT_ITEMFILESEEALLDATE = 363;

  private static final int LAYOUT_ITEMFILESEEALLFILE = 364;

  private static final int LAYOUT_ITEMFILESEEALLFILEHEADER = 365;

  private static final int LAYOUT_ITEMFILESEEALLHEADER = 366;

  private static final int LAYOUT_ITEMFILESEEALLPICTURE = 367;

  private static final int LAYOUT_ITEMFILESEEALLSELECTDATE = 368;

  private static final int LAYOUT_ITEMFILESEEALLVIDEO = 369;

  private static final int LAYOUT_ITEMFOLDER = 370;

  private static final int LAYOUT_ITEMFOLDERLIST = 371;

  private static final int LAYOUT_ITEMFOLDERORDERCHANGED = 372;

  private static final int LAYOUT_ITEMFOLDERSPACE = 373;

  private static final int LAYOUT_ITEMHEADERMYSCHOOL = 374;

  private static final int LAYOUT_ITEMHEALTHCHECK = 375;

  private static final int LAYOUT_ITEMHICALL = 376;

  private static final int LAYOUT_ITEMHICALLTITLE = 377;

  private static final int LAYOUT_ITEMHISTORYRECORD = 378;

  private static final int LAYOUT_ITEMHISTORYRECORDDATE = 379;

  private static final int LAYOUT_ITEMHISTORYRECORDEMPTY = 380;

  private static final int LAYOUT_ITEMHISTORYRECORDHEADER = 381;

  private static final int LAYOUT_ITEMHISTORYRECORDSETTING = 382;

  private static final int LAYOUT_ITEMHITALKROOM = 383;

  private static final int LAYOUT_ITEMHOMEWORKSTATUS = 384;

  private static final int LAYOUT_ITEMIMAGEVIDEO = 385;

  /**
   * The order is not strict by constant name: IMAGEVIDEO (385) comes before IMAGEPICKERIMAGE
   * (386). Re-sorting by constant name would change these two values, so the list should not be
   * reordered mechanically.
   */
  private static final int LAYOUT_ITEMIMAGEPICKERIMAGE = 386;

  private static final int LAYOUT_ITEMLATESTKEYWORD = 387;

  private static final int LAYOUT_ITEMLIKEUSER = 388;

  private static final int LAYOUT_ITEMLOCALHITALKFILEMESSAGE = 389;

  private static final int LAYOUT_ITEMLOCALHITALKMESSAGE = 390;

  private static final int LAYOUT_ITEMLOCALMULTIPHOTOHITALKMESSAGE = 391;

  private static final int LAYOUT_ITEMLOCALPHOTOHITALKMESSAGE = 392;

  private static final int LAYOUT_ITEMMAINDEFAULT = 393;

  private static final int LAYOUT_ITEMMAINNOTIEMPTY = 394;

  private static final int LAYOUT_ITEMMAINPOSTALARMPLUS = 395;

  private static final int LAYOUT_ITEMMAINPOSTALBUM = 396;

  private static final int LAYOUT_ITEMMAINPOSTBANNER = 397;

  private static final int LAYOUT_ITEMMAINPOSTEDUINFO = 398;

  private static final int LAYOUT_ITEMMAINPOSTEDUINFOCONTAINER = 399;

  private static final int LAYOUT_ITEMMAINPOSTIMAGE = 400;

  private static final int LAYOUT_ITEMMAINPOSTMEAL = 401;

  private static final int LAYOUT_ITEMMAINPOSTTEXT = 402;

  private static final int LAYOUT_ITEMMAINPOSTTITLE = 403;

  private static final int LAYOUT_ITEMMAINSCHOOLCLASS = 404;

  private static final int LAYOUT_ITEMMEALALLERGY = 405;

  private static final int LAYOUT_ITEMMEALAPPWIDGETSCHOOL = 406;

  private static final int LAYOUT_ITEMMEALAPPWIDGETSCHOOLSEARCH = 407;

  private static final int LAYOUT_ITEMMEALDAY = 408;

  private static final int LAYOUT_ITEMMEALDAYEMPTY = 409;

  private static final int LAYOUT_ITEMMEALEMPTY = 410;

  private static final int LAYOUT_ITEMMEALLIST = 411;

  private static final int LAYOUT_ITEMMEMBERPARENTS = 412;

  private static final int LAYOUT_ITEMMEMBERSTUDENT = 413;

  private static final int LAYOUT_ITEMMENUPOPUP2 = 414;

  private static final int LAYOUT_ITEMMOREMYCLASS = 415;

  private static final int LAYOUT_ITEMMOREMYSCHOOL = 416;

  private static final int LAYOUT_ITEMMULTIPHOTODETAIL = 417;

  private static final int LAYOUT_ITEMMULTIPHOTODETAILCENTER = 418;

  private static final int LAYOUT_ITEMMULTIPHOTOROOMMESSAGE = 419;

  private static final int LAYOUT_ITEMMULTIPHOTOSUQUIREROOMMESSAGE = 420;

  private static final int LAYOUT_ITEMMYCLASS = 421;

  /**
   * MYCLASS2 (422) and MYCLASS2YEAR (423) are separate codes despite the shared prefix. Each
   * layout gets its own constant even when names nest.
   */
  private static final int LAYOUT_ITEMMYCLASS2 = 422;

  private static final int LAYOUT_ITEMMYCLASS2YEAR = 423;

  private static final int LAYOUT_ITEMMYRESPONDENT = 424;

  private static final int LAYOUT_ITEMMYSCHOOL = 425;

  private static final int LAYOUT_ITEMMYSCHOOL2 = 426;

  /**
   * 427 is the highest code in use, so the next unused value after this list is 428. All of these
   * are private static final int compile-time constants, so the compiler inlines them and they can
   * serve as switch case labels, where a duplicate value would fail to compile.
   */
  private static final int LAYOUT_ITEMNEWPOSTALBUM = 427;


  /**
   * Maps integer layout IDs 1 through 50 to binding classes. Each ID accepts exactly one tag string.
   * A mismatched tag is an error, while an unrecognised ID simply yields null.
   */
  /**
   * Maps a layout ID and tag pair to the matching view data binding
   * implementation, validating the tag and returning null for unknown IDs.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. Adding an ID means adding a case that keeps this return-or-throw shape. Renumbering an
    // existing case would pair the wrong tag with the wrong class.
    switch(internalId) {
      case  1: {
        // Calling equals on the literal keeps a null tag from raising a NullPointerException here.
        // A null tag fails the comparison and goes to the throw below. The match is exact and
        // case-sensitive, so the tag must end in "_0" as written.
        if ("layout/actionbar_imagepicker_0".equals(tag)) {
          // A new binding instance is built on every successful call, and nothing is cached here.
          // The component and view are handed to the constructor unchanged.
          return new com.evvotec.app.hiclass.android.databinding.ActionbarImagepickerBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a null tag prints as "null". The
        // tag was matched against a known ID, so it cannot be treated as unknown and return null.
        // Signalling the mismatch keeps a wrongly tagged view from binding to this class.
        throw new IllegalArgumentException("The tag for actionbar_imagepicker is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_address_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_album_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
      }
      case  4: {
        // The v2 layout has its own ID and binding class, separate from activity_album_detail
        // under ID 3. A tag without "_v2" passed with ID 4 throws and does not fall back to the ID
        // 3 binding. The same split applies to the other _v2 cases.
        if ("layout/activity_album_detail_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_detail_v2 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_album_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_write is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_album_write_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAlbumWriteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_write_v2 is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_allergy_settings_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAllergySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allergy_settings is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_announce_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAnnounceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announce_detail is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_announce_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAnnounceWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announce_write is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_apply_absenteeism_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyAbsenteeismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_absenteeism is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_apply_documents_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_documents is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_apply_fieldstudy_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyFieldstudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_fieldstudy is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_apply_new_school_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyNewSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_new_school is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_apply_reject_list_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyRejectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_reject_list is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_apply_reject_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyRejectWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_reject_write is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_apply_worksheet_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApplyWorksheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_worksheet is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_approval_signature_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityApprovalSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_signature is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_attach_with_worksheet_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttachWithWorksheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attach_with_worksheet is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_attendance_content_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_content_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_attendance_history_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_history is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_attendance_modify_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_modify is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_attendance_search_student_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceSearchStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_search_student is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_attendance_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityAttendanceWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_write is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_board_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_board_detail_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_detail_v2 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_board_write_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_write is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_board_write_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBoardWriteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board_write_v2 is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_bundle_message_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityBundleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bundle_message is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_call_list_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityCallListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_list_search is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_change_phone_number_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_chat_room_main_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityChatRoomMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_main is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_class_admin_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassAdminSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_admin_setting is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_class_board_change_order_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardChangeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_change_order is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_class_board_folder_list_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_folder_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_class_board_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_setting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_class_board_setting_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_setting_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_class_board_setting_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassBoardSettingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_board_setting_v2 is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_class_create_complete_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassCreateCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_create_complete is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_class_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_class_detail_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassDetailSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_detail_search is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_class_info_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_info is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_class_management_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassManagementSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_management_setting is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_class_member_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_member is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_class_search_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_search is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_class_setting_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_setting is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_class_setting_v2_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClassSettingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_setting_v2 is invalid. Received: " + tag);
      }
      // Throughout the table, each tag is "layout/" followed by the name shown in its error
      // message, then "_0". For example, ID 48 expects "layout/activity_clazz_noti_settings_0",
      // and its message names activity_clazz_noti_settings.
      case  48: {
        // The tag uses "clazz" where neighbouring layouts use "class", and the class name follows
        // the same spelling. The comparison is literal, so changing either spelling without the
        // other makes every lookup for ID 48 throw.
        if ("layout/activity_clazz_noti_settings_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityClazzNotiSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clazz_noti_settings is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_comment_complain_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityCommentComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_complain is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_comment_edit_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityCommentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_edit is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId falls outside 1 to 50, including zero and negative values.
    // Returning null instead of throwing tells the caller that this mapper has no entry for the
    // ID. A known ID with a wrong tag never reaches this line.
    return null;
  }


  /**
   * Resolves a layout id and view tag to the concrete binding class for that layout. In each case
   * the id, tag string and binding class must stay consistent with one another. A tag that does not
   * match its id throws, and a class that does not match would bind the view with the wrong layout's
   * code.
   */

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


  /**
   * Turns an inflated root view into the generated binding class for its layout. Every branch shown
   * builds a binding only after the tag names the exact layout the id stands for, so a view inflated
   * from one layout is never bound with another layout's class.
   */

  /**
   * Maps an internal layout id in the range 101..150 to its generated binding,
   * checking the root view's tag first. Returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The id chooses which layout is expected and the tag confirms it, and both must agree. This
    // method never reads the view's tag itself, so the caller must pass the tag of the same view
    // it passes in. Each case either returns or throws, so none falls through to the next case or
    // to the default.
    switch (internalId) {
      // The ids run from 101 to 150 with no gaps. Within that span they follow the alphabetical
      // order of the layout names, so activity_main is 108 and activity_main_calendar is 109.
      case 101: {
        // The constant is on the left, so a null tag fails the comparison instead of raising a
        // NullPointerException. It then reaches the throw below, and the message reads "Received:
        // null". The match is exact, so "layout/activity_intro_with_student_1", or the right name
        // with extra whitespace, is rejected.
        if ("layout/activity_intro_with_student_0".equals(tag)) {
          // A new binding is built on every call, and nothing here caches one per view. The
          // component and view are handed to the constructor unchanged, and this method neither
          // reads nor checks the component.
          return new ActivityIntroWithStudentBindingImpl(component, view);
        }
        // This is reached when the id is known but the tag is missing or names a different layout.
        // For example, id 108 with tag "layout/activity_main_calendar_0" throws here, even though
        // that tag is correct for id 109.
        throw new IllegalArgumentException("The tag for activity_intro_with_student is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_join_class_0".equals(tag)) {
          return new ActivityJoinClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_class is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_join_class_code_0".equals(tag)) {
          return new ActivityJoinClassCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_class_code is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_like_users_0".equals(tag)) {
          return new ActivityLikeUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_users is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_login_education_0".equals(tag)) {
          return new ActivityLoginEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_education is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_login_iscream_0".equals(tag)) {
          return new ActivityLoginIscreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_iscream is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_main_calendar_0".equals(tag)) {
          return new ActivityMainCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_calendar is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_main_noti_0".equals(tag)) {
          return new ActivityMainNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_noti is invalid. Received: " + tag);
      }
      case 111: {
        // Versioned layouts get their own id and their own tag. Because equals compares whole
        // strings, "layout/activity_main_noti_0" does not satisfy this case, and
        // "layout/activity_main_noti_v2_0" does not satisfy case 110.
        if ("layout/activity_main_noti_v2_0".equals(tag)) {
          return new ActivityMainNotiV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_noti_v2 is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_main_search_0".equals(tag)) {
          return new ActivityMainSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_manager_class_info_0".equals(tag)) {
          return new ActivityManagerClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_class_info is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_manager_select_image_0".equals(tag)) {
          return new ActivityManagerSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_select_image is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_meals_detail_0".equals(tag)) {
          return new ActivityMealsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meals_detail is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_meals_detail_v2_0".equals(tag)) {
          return new ActivityMealsDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meals_detail_v2 is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_more_my_class_0".equals(tag)) {
          return new ActivityMoreMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_my_class is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_more_my_school_0".equals(tag)) {
          return new ActivityMoreMySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_my_school is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_more_scrap_0".equals(tag)) {
          return new ActivityMoreScrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_scrap is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_multi_photo_detail_0".equals(tag)) {
          return new ActivityMultiPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_photo_detail is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_my_active_class_0".equals(tag)) {
          return new ActivityMyActiveClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_active_class is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_my_class_school_0".equals(tag)) {
          return new ActivityMyClassSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_class_school is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_my_survey_list_0".equals(tag)) {
          return new ActivityMySurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_survey_list is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_new_class_detail_0".equals(tag)) {
          return new ActivityNewClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_class_detail is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_not_replies_0".equals(tag)) {
          return new ActivityNotRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_replies is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_not_submitted_0".equals(tag)) {
          return new ActivityNotSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_submitted is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_note_detail_v2_0".equals(tag)) {
          return new ActivityNoteDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail_v2 is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_note_write_v2_0".equals(tag)) {
          return new ActivityNoteWriteV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_write_v2 is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_noti_settings_0".equals(tag)) {
          return new ActivityNotiSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noti_settings is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_noti_settings_v2_0".equals(tag)) {
          return new ActivityNotiSettingsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noti_settings_v2 is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_parents_account_0".equals(tag)) {
          return new ActivityParentsAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parents_account is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_post_write_setting_0".equals(tag)) {
          return new ActivityPostWriteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_write_setting is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_present_0".equals(tag)) {
          return new ActivityPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_present is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_profile_photo_detail_0".equals(tag)) {
          return new ActivityProfilePhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_photo_detail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_push_issue_0".equals(tag)) {
          return new ActivityPushIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_issue is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_read_confirmation_0".equals(tag)) {
          return new ActivityReadConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_confirmation is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_record_search_0".equals(tag)) {
          return new ActivityRecordSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_search is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_request_customer_service_center_0".equals(tag)) {
          return new ActivityRequestCustomerServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_customer_service_center is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_request_safety_number_0".equals(tag)) {
          return new ActivityRequestSafetyNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_safety_number is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_reservation_message_0".equals(tag)) {
          return new ActivityReservationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_message is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_reservation_select_target_0".equals(tag)) {
          return new ActivityReservationSelectTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_select_target is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_reset_password_completed_0".equals(tag)) {
          return new ActivityResetPasswordCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_completed is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_respondent_list_0".equals(tag)) {
          return new ActivityRespondentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_respondent_list is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_room_search_0".equals(tag)) {
          return new ActivityRoomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_schedule_detail_0".equals(tag)) {
          return new ActivityScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_schedule_write_0".equals(tag)) {
          return new ActivityScheduleWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_write is invalid. Received: " + tag);
      }
      // 150 is the highest id this switch handles, so 151 and above reach the default.
      case 150: {
        if ("layout/activity_school_notice_detail_0".equals(tag)) {
          return new ActivitySchoolNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_notice_detail is invalid. Received: " + tag);
      }
      // Returning null for an unknown id is a different outcome from the exception thrown for a
      // known id with a bad tag. Null means this method does not handle the id, while the
      // exception means the id and the view disagree, so callers must not treat the two the same
      // way.
      default:
        return null;
    }
  }

  /**
   * Supplies ViewDataBinding instances for layouts by internal id. internalGetViewDataBinding3
   * covers one block of fifty ids. Each id has exactly one layout name and one binding class, and
   * the tag a view carries has to agree with both.
   */

  // Maps layout ids 151 to 200 to their bindings, rejecting views whose tag does not match.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. Control
    // leaves the switch without a result only when internalId is outside 151 to 200.
    switch(internalId) {
      // Ids in this block follow the alphabetical order of layout names, from
      // activity_school_notice_detail_v2 at 151 to cell_chat_call at 200. A case's number, its tag
      // literal and its binding class must stay in step. A mismatch makes a correctly tagged view
      // throw instead of binding.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException rather than a NullPointerException. Only the exact string, with
        // its "layout/" prefix and "_0" suffix, passes. A tag for the same layout with any other
        // suffix or different letter case is rejected.
        if ("layout/activity_school_notice_detail_v2_0".equals(tag)) {
          // A new binding is built on every matching call, with component and view passed through
          // as received. Nothing here caches or reuses an earlier instance for the same view.
          return new ActivitySchoolNoticeDetailV2BindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, so a null tag prints as "null". For example, id 151 with a null tag gives
        // "The tag for activity_school_notice_detail_v2 is invalid. Received: null".
        throw new IllegalArgumentException("The tag for activity_school_notice_detail_v2 is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_school_search_0".equals(tag)) {
          return new ActivitySchoolSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_search is invalid. Received: " + tag);
      }
      // activity_school_search_v2 sorts directly after activity_school_search, so the two get
      // neighbouring ids 152 and 153. Each id accepts only its own tag, so a view from one layout
      // is never bound with the other's class.
      case 153: {
        if ("layout/activity_school_search_v2_0".equals(tag)) {
          return new ActivitySchoolSearchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_search_v2 is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_scrollable_webview_0".equals(tag)) {
          return new ActivityScrollableWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scrollable_webview is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_search_chat_member_list_0".equals(tag)) {
          return new ActivitySearchChatMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chat_member_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_secession_0".equals(tag)) {
          return new ActivitySecessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secession is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_section_main_more_0".equals(tag)) {
          return new ActivitySectionMainMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_section_main_more is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_select_member_0".equals(tag)) {
          return new ActivitySelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_member is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_send_invitation_0".equals(tag)) {
          return new ActivitySendInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_invitation is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_share_bundle_message_0".equals(tag)) {
          return new ActivityShareBundleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_bundle_message is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/activity_share_search_member_0".equals(tag)) {
          return new ActivityShareSearchMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_search_member is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_share_select_member_0".equals(tag)) {
          return new ActivityShareSelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_select_member is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      // The imports list ActivitySignout2BindingImpl before ActivitySignoutBindingImpl, but the
      // switch follows layout names. activity_signout is 165 and activity_signout_2 is 166, and
      // the two ids are not interchangeable.
      case 165: {
        if ("layout/activity_signout_0".equals(tag)) {
          return new ActivitySignoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signout is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/activity_signout_2_0".equals(tag)) {
          return new ActivitySignout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signout_2 is invalid. Received: " + tag);
      }
      // activity_signup and activity_signup_select share a prefix but have separate ids and tags.
      // The full-string comparison keeps a signup_select view from matching at 167.
      case 167: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/activity_signup_select_0".equals(tag)) {
          return new ActivitySignupSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_select is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_student_account_0".equals(tag)) {
          return new ActivityStudentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_account is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/activity_submit_results_0".equals(tag)) {
          return new ActivitySubmitResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_results is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/activity_survey_applied_detail_0".equals(tag)) {
          return new ActivitySurveyAppliedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_applied_detail is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/activity_survey_completed_0".equals(tag)) {
          return new ActivitySurveyCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_completed is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/activity_survey_explain_0".equals(tag)) {
          return new ActivitySurveyExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_explain is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/activity_survey_list_0".equals(tag)) {
          return new ActivitySurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_list is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/activity_survey_participate_0".equals(tag)) {
          return new ActivitySurveyParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_participate is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/activity_survey_statistics_0".equals(tag)) {
          return new ActivitySurveyStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_statistics is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/activity_teacher_search_0".equals(tag)) {
          return new ActivityTeacherSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_search is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/activity_teacher_sns_login_0".equals(tag)) {
          return new ActivityTeacherSnsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_sns_login is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/activity_unread_target_send_push_0".equals(tag)) {
          return new ActivityUnreadTargetSendPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unread_target_send_push is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/activity_webview_common_0".equals(tag)) {
          return new ActivityWebviewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_common is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/activity_week_month_meal_0".equals(tag)) {
          return new ActivityWeekMonthMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_month_meal is invalid. Received: " + tag);
      }
      // The two widget layouts differ only in their size suffix. Because the whole tag is
      // compared, a view inflated from app_widget_meal_2x2 is rejected at 184 and a 5x2 view is
      // rejected at 183.
      case 183: {
        if ("layout/app_widget_meal_2x2_0".equals(tag)) {
          return new AppWidgetMeal2x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_widget_meal_2x2 is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/app_widget_meal_5x2_0".equals(tag)) {
          return new AppWidgetMeal5x2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_widget_meal_5x2 is invalid. Received: " + tag);
      }
      // The four bottom_fragment layouts and the six bottom_sheet layouts that follow each need
      // their own tag. Sharing a name prefix gives no match across ids.
      case 185: {
        if ("layout/bottom_fragment_attendance_calendar_0".equals(tag)) {
          return new BottomFragmentAttendanceCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_attendance_calendar is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/bottom_fragment_attendance_name_0".equals(tag)) {
          return new BottomFragmentAttendanceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_attendance_name is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/bottom_fragment_attendance_number_0".equals(tag)) {
          return new BottomFragmentAttendanceNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_attendance_number is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/bottom_fragment_search_calendar_0".equals(tag)) {
          return new BottomFragmentSearchCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_fragment_search_calendar is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/bottom_sheet_folder_list_0".equals(tag)) {
          return new BottomSheetFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_folder_list is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/bottom_sheet_item_board_0".equals(tag)) {
          return new BottomSheetItemBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_item_board is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/bottom_sheet_post_write_0".equals(tag)) {
          return new BottomSheetPostWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_post_write is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/bottom_sheet_post_write_reservation_0".equals(tag)) {
          return new BottomSheetPostWriteReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_post_write_reservation is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/bottom_sheet_reservation_message_0".equals(tag)) {
          return new BottomSheetReservationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_reservation_message is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/bottom_sheet_subscribe_0".equals(tag)) {
          return new BottomSheetSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_subscribe is invalid. Received: " + tag);
      }
      // button_show_prev_reply stands alone between the bottom_sheet and calendar layouts only
      // because of alphabetical order. Its id 195 carries no grouping meaning.
      case 195: {
        if ("layout/button_show_prev_reply_0".equals(tag)) {
          return new ButtonShowPrevReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_show_prev_reply is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/calendar_day_title_item_0".equals(tag)) {
          return new CalendarDayTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_title_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/calendar_detail_contents_item_0".equals(tag)) {
          return new CalendarDetailContentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_detail_contents_item is invalid. Received: " + tag);
      }
      // calendar_item sorts after calendar_day_title_item and calendar_detail_contents_item, so it
      // takes 198 rather than the lowest calendar id.
      case 198: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/cell_call_list_title_0".equals(tag)) {
          return new CellCallListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_call_list_title is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/cell_chat_call_0".equals(tag)) {
          return new CellChatCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_call is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 151 to 200, and no tag check is done in that case. The
    // null tells the caller that this method has no binding for the id. It does not mean the tag
    // was wrong, which always throws instead.
    return null;
  }


  /**
   * Maps internal layout ids to generated binding classes. Each binding is built from the given
   * component and the already inflated view. This block covers ids 201 to 250 only; the case numbers
   * follow the alphabetical order of the layout names.
   */

  /**
   * Maps layout ids 201 to 250 to their binding implementations, checking each tag and
   * returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Two outcomes must stay distinct. An id outside 201 to 250 returns null, while a known id
    // whose tag does not match throws. Callers can tell "not handled here" from "handled but
    // inconsistent" only by that difference.
    switch(internalId) {
      // Each case has its own braces, so nothing declared in one case can leak into the next.
      case  201: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and ends in
        // the throw below rather than a NullPointerException.
        if ("layout/cell_chat_date_division_0".equals(tag)) {
          return new CellChatDateDivisionBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "Received: null", so the message still shows
        // what arrived. The exception is unchecked and goes straight to whoever asked for the
        // binding.
        throw new IllegalArgumentException("The tag for cell_chat_date_division is invalid. Received: " + tag);
      }
      // The id and the tag must name the same layout. A view tagged
      // "layout/cell_chat_member_other_0" but passed with id 202 throws here; it is not redirected
      // to case 203.
      case  202: {
        // The match is exact, including the "_0" suffix. Any other suffix for the same layout name
        // is rejected by this case.
        if ("layout/cell_chat_member_0".equals(tag)) {
          return new CellChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member is invalid. Received: " + tag);
      }
      // The three member variants are separate binding classes. Each accepts only its own tag, so
      // a view inflated from one variant can never come back typed as another.
      case  203: {
        if ("layout/cell_chat_member_other_0".equals(tag)) {
          return new CellChatMemberOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_other is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/cell_chat_member_teacher_0".equals(tag)) {
          return new CellChatMemberTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_teacher is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/cell_chat_member_title_0".equals(tag)) {
          return new CellChatMemberTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_title is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/cell_chat_member_title_with_noti_0".equals(tag)) {
          return new CellChatMemberTitleWithNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_member_title_with_noti is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/cell_chat_room_list_0".equals(tag)) {
          return new CellChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_room_list is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/cell_chat_room_member_0".equals(tag)) {
          return new CellChatRoomMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_room_member is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/cell_multi_line_post_header_0".equals(tag)) {
          return new CellMultiLinePostHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_multi_line_post_header is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/cell_new_thumbnail_container_0".equals(tag)) {
          return new CellNewThumbnailContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_new_thumbnail_container is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/cell_readcheck_member_0".equals(tag)) {
          return new CellReadcheckMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_readcheck_member is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/cell_room_message_0".equals(tag)) {
          return new CellRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_room_message is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/cell_room_message_recv_0".equals(tag)) {
          return new CellRoomMessageRecvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_room_message_recv is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/cell_room_message_send_0".equals(tag)) {
          return new CellRoomMessageSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_room_message_send is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/cell_search_chat_member_0".equals(tag)) {
          return new CellSearchChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_chat_member is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/cell_search_chat_member_other_0".equals(tag)) {
          return new CellSearchChatMemberOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_chat_member_other is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/cell_search_chat_member_teacher_0".equals(tag)) {
          return new CellSearchChatMemberTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_search_chat_member_teacher is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/cell_select_chat_member_0".equals(tag)) {
          return new CellSelectChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/cell_select_chat_member_other_0".equals(tag)) {
          return new CellSelectChatMemberOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member_other is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/cell_select_chat_member_teacher_0".equals(tag)) {
          return new CellSelectChatMemberTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member_teacher is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/cell_select_chat_member_title_0".equals(tag)) {
          return new CellSelectChatMemberTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_select_chat_member_title is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/cell_selected_chat_member_0".equals(tag)) {
          return new CellSelectedChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_selected_chat_member is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/cell_single_line_post_header_0".equals(tag)) {
          return new CellSingleLinePostHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_single_line_post_header is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/cell_thumbnail_container_0".equals(tag)) {
          return new CellThumbnailContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_thumbnail_container is invalid. Received: " + tag);
      }
      // This is the only layout in the block that is neither a cell nor a dialog. It follows the
      // same id-and-tag rule.
      case  225: {
        if ("layout/configure_meal_app_widget_0".equals(tag)) {
          return new ConfigureMealAppWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configure_meal_app_widget is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/dialog_apply_document_menu_0".equals(tag)) {
          return new DialogApplyDocumentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_document_menu is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/dialog_check_system_0".equals(tag)) {
          return new DialogCheckSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_system is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/dialog_confirm_used_hicall_0".equals(tag)) {
          return new DialogConfirmUsedHicallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_used_hicall is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/dialog_event_terms_agree_0".equals(tag)) {
          return new DialogEventTermsAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_terms_agree is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/dialog_fragment_attendance_add_files_0".equals(tag)) {
          return new DialogFragmentAttendanceAddFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_attendance_add_files is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/dialog_fragment_attendance_write_0".equals(tag)) {
          return new DialogFragmentAttendanceWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_attendance_write is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/dialog_hicall_impossible_0".equals(tag)) {
          return new DialogHicallImpossibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hicall_impossible is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/dialog_hitalk_read_info_0".equals(tag)) {
          return new DialogHitalkReadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hitalk_read_info is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/dialog_homeletter_invite_0".equals(tag)) {
          return new DialogHomeletterInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_homeletter_invite is invalid. Received: " + tag);
      }
      case  235: {
        // The comparison is whole-string equality, not a prefix test. "layout/dialog_list_0"
        // therefore does not accept "layout/dialog_list_class_0" or "layout/dialog_list_item_0";
        // those have their own cases.
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/dialog_list_class_0".equals(tag)) {
          return new DialogListClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_class is invalid. Received: " + tag);
      }
      case  237: {
        // These names share the "dialog_list" start but are distinct layouts with distinct ids, so
        // each needs its own case.
        if ("layout/dialog_list_class_item_0".equals(tag)) {
          return new DialogListClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_class_item is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/dialog_list_item_0".equals(tag)) {
          return new DialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/dialog_main_popup_0".equals(tag)) {
          return new DialogMainPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_popup is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/dialog_multi_select_list_item_0".equals(tag)) {
          return new DialogMultiSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_select_list_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/dialog_new_class_list_0".equals(tag)) {
          return new DialogNewClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_class_list is invalid. Received: " + tag);
      }
      case  242: {
        // "dialog_new_list_class_item" and "dialog_list_class_item" are different layouts with
        // different binding classes. Swapping their tags between these cases would make both
        // throw.
        if ("layout/dialog_new_list_class_item_0".equals(tag)) {
          return new DialogNewListClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_list_class_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/dialog_one_button_0".equals(tag)) {
          return new DialogOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  245: {
        // The behaviour here is identical to every other case: a new binding on a tag match, an
        // IllegalArgumentException naming the layout on any other tag.
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/dialog_quick_list_0".equals(tag)) {
          return new DialogQuickListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_list is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/dialog_select_file_0".equals(tag)) {
          return new DialogSelectFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_file is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/dialog_select_list_0".equals(tag)) {
          return new DialogSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/dialog_select_list_item_0".equals(tag)) {
          return new DialogSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_list_item is invalid. Received: " + tag);
      }
      case  250: {
        // This is the highest id handled here. An id of 251 or more falls out of the switch.
        if ("layout/dialog_share_send_type_0".equals(tag)) {
          return new DialogShareSendTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_send_type is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case. No tag check runs, so an unmatched id returns
    // null even if the tag is null or malformed.
    return null;
  }


  /**
   * Maps a layout's internal id and its root view tag to the binding class for that layout. Each id
   * is tied to exactly one layout name, and the tag must name that same layout, or no binding is
   * made.
   */

  /**
   * Covers internal ids 251 through 300, one case per layout, in the same order as the imports.
   * Every id in that range either returns a new binding or throws. Any id outside the range skips
   * the switch and returns null. The method is private and final, so only this class can call it.
   * Each successful call builds a new binding object; none is cached or reused.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls into the next case. A
    // case added without its throw would fall through and could build the wrong binding for the
    // view.
    switch(internalId) {
      // The tag check comes before the constructor. Building a binding for a view inflated from
      // some other layout would attach that binding to the wrong view tree.
      case  251:  {
        // The literal is on the left of equals(). A null tag therefore gives false and goes to the
        // exception instead of throwing a NullPointerException. The match is exact and
        // case-sensitive, so the "layout/" prefix and the "_0" suffix are both required.
        if ("layout/dialog_survey_respondent_list_0".equals(tag)) {
          return new DialogSurveyRespondentListBindingImpl(component, view);
        }
        // A view whose tag names another layout, or has no tag at all, ends here. The message
        // shows the received tag, and a null tag is printed as "null".
        throw new IllegalArgumentException("The tag for dialog_survey_respondent_list is invalid. Received: " + tag);
      }
      case  252:  {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case  253:  {
        if ("layout/dialog_user_connect_0".equals(tag)) {
          return new DialogUserConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_connect is invalid. Received: " + tag);
      }
      case  254:  {
        if ("layout/dialog_user_profile_0".equals(tag)) {
          return new DialogUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_profile is invalid. Received: " + tag);
      }
      case  255:  {
        if ("layout/dialog_video_encoding_0".equals(tag)) {
          return new DialogVideoEncodingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_encoding is invalid. Received: " + tag);
      }
      case  256:  {
        if ("layout/drop_down_school_picker_0".equals(tag)) {
          return new DropDownSchoolPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_school_picker is invalid. Received: " + tag);
      }
      case  257:  {
        if ("layout/edit_folder_bottom_sheet_0".equals(tag)) {
          return new EditFolderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_folder_bottom_sheet is invalid. Received: " + tag);
      }
      // From here on the layouts come in pairs whose names share a prefix. Examples are
      // fragment_history_record with fragment_history_record_v2, and fragment_main_class with
      // fragment_new_main_class. The exact equals() check keeps each member of a pair bound only
      // to its own class.
      case  258:  {
        if ("layout/fragment_attendance_history_confirmed_0".equals(tag)) {
          return new FragmentAttendanceHistoryConfirmedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_history_confirmed is invalid. Received: " + tag);
      }
      case  259:  {
        if ("layout/fragment_attendance_history_not_confirm_0".equals(tag)) {
          return new FragmentAttendanceHistoryNotConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_history_not_confirm is invalid. Received: " + tag);
      }
      case  260:  {
        if ("layout/fragment_chat_call_list_0".equals(tag)) {
          return new FragmentChatCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_call_list is invalid. Received: " + tag);
      }
      case  261:  {
        // This tag and "layout/fragment_imagepicker_detail_0" (id 274) differ only by the "chat_"
        // part. A view carrying one of them is refused by the other's case.
        if ("layout/fragment_chat_imagepicker_detail_0".equals(tag)) {
          return new FragmentChatImagepickerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_imagepicker_detail is invalid. Received: " + tag);
      }
      case  262:  {
        if ("layout/fragment_chat_main_0".equals(tag)) {
          return new FragmentChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
      }
      case  263:  {
        if ("layout/fragment_chat_member_list_0".equals(tag)) {
          return new FragmentChatMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_member_list is invalid. Received: " + tag);
      }
      case  264:  {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case  265:  {
        if ("layout/fragment_chat_room_list_0".equals(tag)) {
          return new FragmentChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list is invalid. Received: " + tag);
      }
      case  266:  {
        if ("layout/fragment_class_list_0".equals(tag)) {
          return new FragmentClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_list is invalid. Received: " + tag);
      }
      case  267:  {
        if ("layout/fragment_closed_survey_list_0".equals(tag)) {
          return new FragmentClosedSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_closed_survey_list is invalid. Received: " + tag);
      }
      case  268:  {
        if ("layout/fragment_faq_detail_0".equals(tag)) {
          return new FragmentFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
      }
      case  269:  {
        if ("layout/fragment_faq_list_0".equals(tag)) {
          return new FragmentFaqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
      }
      case  270:  {
        if ("layout/fragment_hicall_consultation_setting_0".equals(tag)) {
          return new FragmentHicallConsultationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hicall_consultation_setting is invalid. Received: " + tag);
      }
      case  271:  {
        // The "_v2" layout has its own id (272) and its own binding class. A view tagged for the
        // "_v2" layout sent with id 271 fails this check and throws, rather than getting the older
        // binding.
        if ("layout/fragment_history_record_0".equals(tag)) {
          return new FragmentHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_record is invalid. Received: " + tag);
      }
      case  272:  {
        if ("layout/fragment_history_record_v2_0".equals(tag)) {
          return new FragmentHistoryRecordV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_record_v2 is invalid. Received: " + tag);
      }
      case  273:  {
        if ("layout/fragment_hitalk_consultation_setting_0".equals(tag)) {
          return new FragmentHitalkConsultationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hitalk_consultation_setting is invalid. Received: " + tag);
      }
      case  274:  {
        if ("layout/fragment_imagepicker_detail_0".equals(tag)) {
          return new FragmentImagepickerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imagepicker_detail is invalid. Received: " + tag);
      }
      case  275:  {
        if ("layout/fragment_imagepicker_picker_0".equals(tag)) {
          return new FragmentImagepickerPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imagepicker_picker is invalid. Received: " + tag);
      }
      case  276:  {
        if ("layout/fragment_main_calendar_0".equals(tag)) {
          return new FragmentMainCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_calendar is invalid. Received: " + tag);
      }
      case  277:  {
        if ("layout/fragment_main_class_0".equals(tag)) {
          return new FragmentMainClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_class is invalid. Received: " + tag);
      }
      case  278:  {
        // Uses the layout name exactly as spelled here. The tag, the error text and the class name
        // must all keep this same spelling, or the match fails.
        if ("layout/fragment_main_histore_0".equals(tag)) {
          return new FragmentMainHistoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_histore is invalid. Received: " + tag);
      }
      case  279:  {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  280:  {
        if ("layout/fragment_main_more_0".equals(tag)) {
          return new FragmentMainMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_more is invalid. Received: " + tag);
      }
      case  281:  {
        if ("layout/fragment_main_msg_0".equals(tag)) {
          return new FragmentMainMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_msg is invalid. Received: " + tag);
      }
      case  282:  {
        if ("layout/fragment_meal_app_widget_school_0".equals(tag)) {
          return new FragmentMealAppWidgetSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_app_widget_school is invalid. Received: " + tag);
      }
      case  283:  {
        if ("layout/fragment_meal_app_widget_style_0".equals(tag)) {
          return new FragmentMealAppWidgetStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_app_widget_style is invalid. Received: " + tag);
      }
      case  284:  {
        if ("layout/fragment_member_parents_0".equals(tag)) {
          return new FragmentMemberParentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_parents is invalid. Received: " + tag);
      }
      case  285:  {
        if ("layout/fragment_member_student_0".equals(tag)) {
          return new FragmentMemberStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_student is invalid. Received: " + tag);
      }
      case  286:  {
        if ("layout/fragment_monthly_meal_0".equals(tag)) {
          return new FragmentMonthlyMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_meal is invalid. Received: " + tag);
      }
      case  287:  {
        if ("layout/fragment_monthly_meal_page_0".equals(tag)) {
          return new FragmentMonthlyMealPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_meal_page is invalid. Received: " + tag);
      }
      case  288:  {
        // Paired with fragment_main_class (id 277). The two tags differ only by "new_", and each
        // id accepts only its own tag.
        if ("layout/fragment_new_main_class_0".equals(tag)) {
          return new FragmentNewMainClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_main_class is invalid. Received: " + tag);
      }
      case  289:  {
        // Paired with fragment_main_more (id 280). Each of the two ids accepts only the tag of its
        // own layout.
        if ("layout/fragment_new_main_more_0".equals(tag)) {
          return new FragmentNewMainMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_main_more is invalid. Received: " + tag);
      }
      case  290:  {
        // Paired with fragment_post_list (id 293). Each of the two ids accepts only the tag of its
        // own layout.
        if ("layout/fragment_new_post_list_0".equals(tag)) {
          return new FragmentNewPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_post_list is invalid. Received: " + tag);
      }
      case  291:  {
        if ("layout/fragment_not_replies_0".equals(tag)) {
          return new FragmentNotRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_replies is invalid. Received: " + tag);
      }
      case  292:  {
        if ("layout/fragment_open_survey_list_0".equals(tag)) {
          return new FragmentOpenSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_survey_list is invalid. Received: " + tag);
      }
      case  293:  {
        if ("layout/fragment_post_list_0".equals(tag)) {
          return new FragmentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
      }
      case  294:  {
        if ("layout/fragment_school_list_0".equals(tag)) {
          return new FragmentSchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_list is invalid. Received: " + tag);
      }
      case  295:  {
        if ("layout/fragment_section_main_home_0".equals(tag)) {
          return new FragmentSectionMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_main_home is invalid. Received: " + tag);
      }
      case  296:  {
        if ("layout/fragment_section_tab_image_0".equals(tag)) {
          return new FragmentSectionTabImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_tab_image is invalid. Received: " + tag);
      }
      case  297:  {
        // The "4" is part of the layout name. The tag must keep it exactly, before the "_0"
        // suffix.
        if ("layout/fragment_section_tab_text4_0".equals(tag)) {
          return new FragmentSectionTabText4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_tab_text4 is invalid. Received: " + tag);
      }
      case  298:  {
        if ("layout/fragment_section_tab_thumbnail_0".equals(tag)) {
          return new FragmentSectionTabThumbnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_tab_thumbnail is invalid. Received: " + tag);
      }
      case  299:  {
        if ("layout/fragment_see_all_file_0".equals(tag)) {
          return new FragmentSeeAllFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all_file is invalid. Received: " + tag);
      }
      // This is the highest id handled here. A layout added after it needs its own case here, with
      // a matching tag check and throw, or its id falls through to the null return below.
      case  300:  {
        if ("layout/fragment_see_all_picture_0".equals(tag)) {
          return new FragmentSeeAllPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all_picture is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251 to 300. A null result means this method has no
    // binding for that id. It does not mean the tag was wrong, since a wrong tag for a known id
    // always throws above.
    return null;
  }

  /**
   * Mapper that turns an internal layout id and the view's tag into a binding instance. Each id is
   * tied to exactly one tag string and one binding class.
   */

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

  /**
   * The layout ids 351 to 400 are resolved here into their item binding classes. The switch in the
   * method below is the only place these ids are tied to a class.
   */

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


  /**
   * Resolves a binding class from a layout id plus the tag on the view's root. A binding is built
   * only when the id and the tag name the same layout. This part covers only the ids 401 to 450.
   */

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


  /**
   * Resolves a layout id and the tag on its root view to the binding class for that layout. This
   * part covers ids 451 to 500. Each id is tied to exactly one layout name and one binding class.
   */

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


  /**
   * Holds the lookup that maps layout IDs 501 to 550 to their binding implementations,
   * checking each tag.
   */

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


  /**
   * Binding mapper that turns a layout id and its root view's tag into the matching binding object.
   * This method covers ids 551 to 600, one case per layout.
   */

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
      case 621: {
        if ("layout/activity_chat_imagepicker_detail_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivityChatImagepickerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_imagepicker_detail is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/activity_select_multi_chat_member_0".equals(tag)) {
          return new com.evvotec.app.hiclass.android.databinding.ActivitySelectMultiChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_multi_chat_member is invalid. Received: " + tag);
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

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.actionbar_imagepicker, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_address_search, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_album_detail, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_album_detail_v2, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_album_write, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_album_write_v2, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_allergy_settings, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_announce_detail, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_announce_write, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_apply_absenteeism, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_apply_documents, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_apply_fieldstudy, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_apply_new_school, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_apply_reject_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_apply_reject_write, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_apply_worksheet, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_approval_signature, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_attach_with_worksheet, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_attendance_content_detail, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_attendance_history, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_attendance_modify, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_attendance_search_student, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_attendance_write, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_board_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_board_detail_v2, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_board_write, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_board_write_v2, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_bundle_message, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_call_list_search, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_change_phone_number, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_chat_room_main, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_chat_setting, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_admin_setting, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_board_change_order, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_board_folder_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_board_setting, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_board_setting_detail, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_board_setting_v2, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_create_complete, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_detail, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_detail_search, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_info, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_management_setting, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_member, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_search, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_setting, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_class_setting_v2, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_clazz_noti_settings, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_comment_complain, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_comment_edit, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_completed_050, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_confirm_050, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_confirm_list, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_consultation_setting, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_cp_content_detail, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_cp_content_detail_v2, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_cp_detail, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_cp_main_list, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_create_new_class, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_customer_service_center, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_detail_absenteeism, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_detail_field_study, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_detail_worksheet, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_edu_info_detail, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_edu_info_list, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_event_detail, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_event_list, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_file_see_all, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_find_id, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_find_id_result, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_find_my_sns_account, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_find_my_sns_account_result, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_health_check, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_hicall_connection, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_hinotice_detail, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_hinotice_list, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_hitalk_reservation_list, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_home_letter_plus_detail, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_home_letter_plus_webview_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_home_letters_detail, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_home_letters_detail_v2, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homelearnfriends, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homeletter_subscription, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homework_detail, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homework_detail_v2, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homework_status, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homework_submit, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homework_submit_detail, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homework_write, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_homework_write_v2, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_image_video_viewer, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_imagepicker_detail, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_imagepicker_picker, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_interstitial_ad, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_intro, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_intro_logo, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_intro_messenger, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_intro_with_buttons, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_intro_with_education, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_intro_with_parent, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_intro_with_student, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_invite, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_join_class, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_join_class_code, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_like_users, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_login_education, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_login_iscream, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_main, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_main_calendar, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_main_noti, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_main_noti_v2, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_main_search, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_manager_class_info, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_manager_select_image, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_meals_detail, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_meals_detail_v2, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_more_my_class, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_more_my_school, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_more_scrap, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_multi_photo_detail, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_my_active_class, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_my_class_school, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_my_info, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_my_survey_list, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_new_class_detail, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_not_replies, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_not_submitted, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_note_detail_v2, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_note_write_v2, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_noti_settings, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_noti_settings_v2, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_parents_account, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_pdf_viewer, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_post_write_setting, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_present, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_profile_photo_detail, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_push_issue, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_read_confirmation, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_record_search, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_request_customer_service_center, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_request_safety_number, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_reservation_message, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_reservation_select_target, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_reset_password, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_reset_password_completed, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_respondent_list, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_room_search, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_schedule_detail, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_schedule_write, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_school_notice_detail, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_school_notice_detail_v2, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_school_search, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_school_search_v2, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_scrollable_webview, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_search_chat_member_list, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_secession, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_section_main_more, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_select_member, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_send_invitation, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_settings, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_share_bundle_message, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_share_search_member, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_share_select_member, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_signature, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_signout, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_signout_2, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_signup, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_signup_select, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_student_account, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_submit_results, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_survey_applied_detail, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_survey_completed, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_survey_explain, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_survey_list, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_survey_participate, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_survey_statistics, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_teacher_search, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_teacher_sns_login, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_unread_target_send_push, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_video_player, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_webview_common, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_week_month_meal, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.app_widget_meal_2x2, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.app_widget_meal_5x2, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_fragment_attendance_calendar, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_fragment_attendance_name, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_fragment_attendance_number, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_fragment_search_calendar, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_sheet_folder_list, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_sheet_item_board, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_sheet_post_write, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_sheet_post_write_reservation, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_sheet_reservation_message, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.bottom_sheet_subscribe, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.button_show_prev_reply, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.calendar_day_title_item, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.calendar_detail_contents_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.calendar_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_call_list_title, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_call, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_date_division, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_member, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_member_other, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_member_teacher, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_member_title, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_member_title_with_noti, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_room_list, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_chat_room_member, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_multi_line_post_header, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_new_thumbnail_container, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_readcheck_member, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_room_message, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_room_message_recv, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_room_message_send, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member_other, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_search_chat_member_teacher, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member_other, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member_teacher, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_select_chat_member_title, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_selected_chat_member, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_single_line_post_header, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.cell_thumbnail_container, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.configure_meal_app_widget, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_apply_document_menu, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_check_system, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_confirm_used_hicall, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_event_terms_agree, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_fragment_attendance_add_files, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_fragment_attendance_write, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_hicall_impossible, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_hitalk_read_info, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_homeletter_invite, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_list, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_list_class, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_list_class_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_list_item, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_main_popup, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_multi_select_list_item, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_new_class_list, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_new_list_class_item, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_one_button, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_permission, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_progress, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_quick_list, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_select_file, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_select_list, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_select_list_item, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_share_send_type, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_survey_respondent_list, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_two_button, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_user_connect, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_user_profile, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.dialog_video_encoding, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.drop_down_school_picker, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.edit_folder_bottom_sheet, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_attendance_history_confirmed, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_attendance_history_not_confirm, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_chat_call_list, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_chat_imagepicker_detail, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_chat_main, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_chat_member_list, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_chat_room, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_chat_room_list, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_class_list, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_closed_survey_list, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_faq_detail, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_faq_list, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_hicall_consultation_setting, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_history_record, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_history_record_v2, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_hitalk_consultation_setting, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_imagepicker_detail, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_imagepicker_picker, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_main_calendar, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_main_class, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_main_histore, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_main_home, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_main_more, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_main_msg, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_meal_app_widget_school, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_meal_app_widget_style, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_member_parents, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_member_student, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_monthly_meal, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_monthly_meal_page, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_new_main_class, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_new_main_more, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_new_post_list, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_not_replies, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_open_survey_list, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_post_list, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_school_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_section_main_home, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_section_tab_image, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_section_tab_text4, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_section_tab_thumbnail, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_see_all_file, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_see_all_picture, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_see_all_video, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_send_push_bottom_sheet, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_share_member_list, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_share_recently_chat_room, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_sticker_items, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_survey_page_list_bottom_sheet, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_survey_participate_contents, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_survey_participate_info, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_weekly_meal, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.fragment_weekly_meal_page, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_active_my_class, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_adress_search, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_allergy, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_apply, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_apply_document, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_apply_document_file, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_apply_reject, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_apply_worksheet_file, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_attach_file, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_attach_image, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_attendance_filter_student, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_attendance_history_confirmed, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_attendance_history_date, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_attendance_history_not_confirm, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_attendance_select_file, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_board_order_chaged, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_board_setting, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_calendar_day, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_chat_class, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_chat_member, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_chat_option, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_chat_setting_menu, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_chat_teacher, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_chat_title, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_board_setting, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_board_setting_footer, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_board_setting_header, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu_category, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu_subcategory, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_menu_title, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_keyword, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_recently_history_empty, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_recently_history_not_used, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_recently_history_section, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_subscribe, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_write_date, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_detail_search_write_user, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_list, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_search_result_post, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_class_search_result_reply, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_convenient_service2, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_cp_category, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_cp_main, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_cp_post, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_cp_space, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_create_folder, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_date_divistion_room_message, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_detail_infos, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_edu_info, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_faq_list, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file_see_all_date, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file_see_all_file, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file_see_all_file_header, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file_see_all_header, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file_see_all_picture, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file_see_all_select_date, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_file_see_all_video, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_folder, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_folder_list, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_folder_order_changed, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_folder_space, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_header_my_school, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_health_check, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_hicall, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_hicall_title, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_history_record, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_history_record_date, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_history_record_empty, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_history_record_header, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_history_record_setting, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_hitalk_room, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_homework_status, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_image_video, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_imagepicker_image, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_latest_keyword, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_like_user, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_local_hitalk_file_message, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_local_hitalk_message, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_local_multiphoto_hitalk_message, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_local_photo_hitalk_message, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_default, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_noti_empty, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_alarmplus, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_album, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_banner, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_edu_info, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_edu_info_container, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_image, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_meal, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_text, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_post_title, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_main_school_class, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_meal_allergy, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_meal_app_widget_school, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_meal_app_widget_school_search, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_meal_day, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_meal_day_empty, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_meal_empty, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_meal_list, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_member_parents, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_member_student, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_menu_popup2, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_more_my_class, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_more_my_school, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_multi_photo_detail, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_multi_photo_detail_center, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_multi_photo_room_message, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_multi_photo_suquire_room_message, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_my_class, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_my_class2, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_my_class2_year, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_my_respondent, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_my_school, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_my_school2, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_new_post_album, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_new_post_board, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_new_post_homework, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_new_post_note, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_new_post_top, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_notice_room_message, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_notification, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_notification_box, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_notification_class, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_pdf_viewer, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_phonenumber, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_picker, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_alarm, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_alarm_plus, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_album, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_board, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_education, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_empty, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_event, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_file_document, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_file_multi_image, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_filter_btn, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_header_meal, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_hinotice, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_homeletter_subscription, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_homework, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_meal, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_note, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_notice, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_re_reply, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_reply, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_see_more_btn, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_post_top, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_read_confirmation_user, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_receive_confirm, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_receive_file_room_message, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_receive_room_message, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_receiver_media_room_message, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_receiver_photomulti_room_message, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_receiver_share_message, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_reply_progressbar, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_reservation_hitalk, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_reservation_hitalk_header, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_reservation_section, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_reservation_select_target, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_reservation_subscribe, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_rolling_banner, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_rolling_banners, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_room_load, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_school_drop_down, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_school_list, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_school_search_drop_down, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_school_search_list, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_school_search_list_v2, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_search_result_divider2, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_search_result_divider4, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_search_result_file, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_banner_a, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_banner_b, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_banner_c, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_cp_recommend, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_group__list_product, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_group_list, 489);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_group_main, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_group_main_banner, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_keyword, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_list, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_meal, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_ad, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_alarm, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_alarm_plus, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_album, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_board, 499);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_cp, 500);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_event, 501);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_hinotice, 502);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_homework, 503);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_meal, 504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_note, 505);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_notice, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_more_photo, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_not_support, 508);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_tab, 509);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_text_bar, 510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_2, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_3, 512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_4, 513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_thumbnail_btn, 514);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_section_user_bar, 515);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_select_default_folder, 516);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_select_image, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_select_member, 518);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_select_read_confirmation_user, 519);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_selected_image_picker, 520);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_selected_member, 521);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_sender_file_room_message, 522);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_sender_media_room_message, 523);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_sender_photomulti_room_message, 524);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_sender_room_message, 525);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_sender_share_message, 526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_setting_teacher, 527);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_share_class_divider, 528);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_share_recently_chat_room, 529);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_share_search_box, 530);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_share_select_member_checkbox, 531);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_shimmer_class_detail_search_result, 532);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_simple_folder_list, 533);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_space_multi_photo_detail, 534);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_sticker, 535);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_submit_result, 536);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_after_school_item, 537);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_applied_after_school_detail, 538);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_applied_consultation_detail, 539);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_applied_empty, 540);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_applied_user, 541);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_calendar_day, 542);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_choice_item_etc, 543);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_choice_item_normal, 544);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_consultation_time, 545);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_guide, 546);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_list, 547);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_other_children, 548);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_page, 549);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_question_after_school, 550);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_question_choice, 551);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_question_consultation, 552);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_question_signature, 553);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_question_subjective, 554);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_respondent, 555);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_survey_respondent_list, 556);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_teacher_search_list, 557);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.item_weekly_meal_menu, 558);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.layout_chat_possible_day, 559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.layout_chat_room_menu, 560);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.layout_chat_room_readcheck, 561);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.layout_chat_use_time_tooltip, 562);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.layout_toolbar_share, 563);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.layout_voip_calling, 564);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.layout_voip_ringing, 565);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.loading, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.loading_full_screen, 567);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.loading_second, 568);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.menu_popup2, 569);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.menu_popup_item, 570);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.menu_popup_small_item, 571);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.new_class_board_bottom_sheet, 572);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.page_apply_worksheet_editor, 573);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.page_apply_worksheet_info, 574);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.page_my_class_list, 575);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.page_my_school_list, 576);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.popup_attendance_student, 577);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.rolling_banner, 578);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.select_default_folder_bottom_sheet, 579);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.test, 580);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.toolbar, 581);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_convenient_service, 582);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_datetimepicker, 583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_editor_toolbar, 584);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_editor_toolbar_detail, 585);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_homework_status, 586);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_image_picker_album, 587);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_loading_start_attendance_history_confirmed, 588);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_loading_start_attendance_history_not_confirmed, 589);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_loading_start_class_post_list, 590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_meal_section, 591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_monthpicker, 592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_more_menu, 593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_pdfviewer, 594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_post_detail_action, 595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_post_detail_header, 596);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_post_detail_reply, 597);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_post_detail_reply_thumb, 598);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_post_list_header, 599);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_post_write_folder, 600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_post_write_reservation, 601);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_recommend_cp_item, 602);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_reply_header, 603);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_request_file, 604);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_rolling_banner, 605);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_setting_days, 606);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_setting_times, 607);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_signature_wrapper, 608);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_sticker_keyboard, 609);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_survey_consultation_calendar, 610);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_survey_consultation_time, 611);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_survey_consultation_type, 612);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_tab_meal_widget_color_title, 613);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_tab_meal_widget_title, 614);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_tab_section, 615);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_tab_section_title, 616);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_tab_survey_title, 617);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_timepicker, 618);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_translate, 619);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.view_translate_v2, 620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_chat_imagepicker_detail, 621);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvotec.app.hiclass.android.R.layout.activity_select_multi_chat_member, 622);
  }

  /**
   * Binding mapper for this app's layouts. The only state shown is the table from layout tag strings
   * to layout resource ids.
   */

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
      sKeys.put("layout/activity_chat_imagepicker_detail_0", com.evvotec.app.hiclass.android.R.layout.activity_chat_imagepicker_detail);
      sKeys.put("layout/activity_select_multi_chat_member_0", com.evvotec.app.hiclass.android.R.layout.activity_select_multi_chat_member);
    }

    static {
      internalPopulateLayoutIdLookup0();
      internalPopulateLayoutIdLookup1();
    }
  }

  /**
   * Mapper between the string tags of bound layouts and their layout resource ids, and between
   * binding variable ids and their names. Both tables are fixed data: entries are only added in the
   * populating code and never removed.
   */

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
