/*
 * Builds a Koin module's use case definitions so that other components can ask the container for a
 * use case instead of constructing it by hand. The single invoke method takes a Module and
 * declares one factory definition per use case class inside it. No instance is created while the
 * definitions are declared: each lambda runs only when a consumer requests that type. When a
 * lambda runs, its get() asks the container for the constructor's one argument by the type the
 * constructor expects, so that type must be defined in a module loaded into the same container.
 * Two of the definitions take no argument and pull nothing from the container.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.response.UpdateHitalkReservationUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.AddPinRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.AutoSaveRecentlyHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.CheckConflictAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailBoardUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchDeleteUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchRecentlyHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchTypeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ClassDetailSearchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteBoardFolderUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteClassBoardUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSchoolSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerPageUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerServedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyAnswerUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteSurveyRespondentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.DeleteUserLikeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ExistAttendanceUnconfirmedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ExistsPostsUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceCalendarUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceDetailUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendanceGuideUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetAttendancesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardFolderExistUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardFolderUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetBoardNameCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCDNAppVersionCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetCallListUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatRoomsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChatUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChattingRoomListUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetChattingRoomUserListUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassDetailPostTopUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassFolderUncheckedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassStudentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassUncheckedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetFileSeeAllUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHitalkReservationUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetHolidaysUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetImproveClassDetailPostUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetLocalRecordUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetLogoutUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetMealAllergyUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetMealAppWidgetUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetNotificationBadgesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetNotificationUserSettingsClassUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetNotificationUserSettingsSchoolUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetPostReadUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetPostsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationHitalkCountUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationHitalkListUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationSubscribeUsersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetReservationsStatusUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSchoolSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadContentsUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadInfoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadRespondentUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyAnswerReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveyRespondentsReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetSurveySearchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetTeacherLoginUrlUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetTodayMealUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserCallTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserChatTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetWorkingDayWithNowUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.NotificationBoxesUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostAttendancesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostBoardFolderAddUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostBoardsAddUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostCreateGroupChatRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostLogoutAllUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostMealAppWidgetUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostRemindUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostReservationHitalkUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSchoolSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSearchChatRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSearchHistoryUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRemindUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRespondentsReadAfterSchoolAnswersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostSurveyRespondentsReadConsultationAnswersUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PostUserLikeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PushCheckUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PutAttendanceFilesUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.PutSurveyReadUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ReadAllRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.RemovePinRoomUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.ResendReservationHitalkUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.SchoolSearchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.SearchMealMonthlyUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.SearchMealWeeklyUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.SearchUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateBoardFolderColorUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateBoardFolderNameUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateBoardFolderSortNoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateBoardSortNoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateMealAllergyUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationBadgeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationBoxesReadUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationUserSettingsClassUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateNotificationUserSettingsSchoolUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateReservationBatchUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateReservationTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSubscribeUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerInfoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerPageUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateSurveyAnswerServedUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserCallTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserChatTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsOnlyWorkTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsOverChatUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsUseCallUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserIsUseChatUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserPhotoUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserSettingRecord
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UpdateUserWorkTimeUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UploadFileUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UseAttendanceUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.UsedAttendanceFileUploadUseCase

import org.koin.core.module.Module

// Registers every use case as a factory in the root scope of the given module.
internal object UseCaseModuleDefinitions : (Module) -> kotlin.Unit {
	/**
	 * Because it overrides the function type's invoke, the object can be called like a plain
	 * function, as UseCaseModuleDefinitions(module), wherever a (Module) -> Unit is expected. It
	 * returns nothing and only adds definitions to the module passed in. Calling it twice on the
	 * same module declares every type a second time, and Koin's handling of that repeat depends on
	 * how the container is configured to treat overrides.
	 */
	override fun invoke(module: Module) {
		// with makes the given module the receiver, so each bare factory call below is
		// Module.factory on that module and not on any enclosing one.
		with(module) {
			// factory, unlike single, builds a new instance every time the type is resolved, so
			// two consumers never share a use case object. For example, injecting this use case
			// into two screens runs the lambda twice and yields two distinct objects. Each get()
			// infers the type of the constructor's argument and resolves it from the container at
			// that moment, not when the module is loaded.
			factory { GetPostReadUsersUseCase(get()) }
			factory { GetClassSubscribeUseCase(get()) }
			factory { PostRemindUseCase(get()) }
			factory { UpdateUserPhotoUseCase(get()) }
			factory { UploadFileUseCase(get()) }
			factory { GetChatUsersUseCase(get()) }
			factory { PostSearchChatRoomUseCase(get()) }
			factory { GetChattingRoomListUseCase(get()) }
			factory { GetTeacherLoginUrlUseCase(get()) }
			factory { PostCreateGroupChatRoomUseCase(get()) }
			factory { GetNotificationBadgesUseCase(get()) }
			factory { UpdateNotificationBadgeUseCase(get()) }
			// Registration order carries no meaning here, because each definition is looked up
			// later by its type. Moving a line up or down changes nothing, so related use cases
			// can be grouped freely.
			factory { ClassDetailSearchTypeUseCase(get()) }
			factory { ClassDetailSearchRecentlyHistoryUseCase(get()) }
			factory { AutoSaveRecentlyHistoryUseCase(get()) }
			factory { PostSearchHistoryUseCase(get()) }
			factory { ClassDetailSearchDeleteUseCase(get()) }
			factory { GetFileSeeAllUseCase(get()) }
			factory { ClassDetailSearchUseCase(get()) }
			// Koin keys each definition by the class constructed in its lambda, here
			// ExistsPostsUserCase, so a consumer must request exactly that type to receive it. A
			// consumer asking for a supertype or a differently named class finds no match from
			// this line.
			factory { ExistsPostsUserCase(get()) }
			factory { GetPostsUseCase(get()) }
			// Each survey use case gets its own definition. If several of them take the same
			// dependency type, get() hands each one whatever the container's definition for that
			// type produces. Whether that object is shared or fresh follows from how that type is
			// declared, not from the factory used here.
			factory { GetSurveySearchUseCase(get()) }
			factory { GetSurveyReadUseCase(get()) }
			factory { GetSurveyAnswerReadInfoUseCase(get()) }
			factory { GetSurveyAnswerReadContentsUseCase(get()) }
			factory { GetSurveyAnswerReadUseCase(get()) }
			factory { UpdateSurveyAnswerInfoUseCase(get()) }
			factory { UpdateSurveyAnswerPageUseCase(get()) }
			factory { UpdateSurveyAnswerServedUseCase(get()) }
			factory { GetSurveyAnswerReadRespondentUseCase(get()) }
			factory { GetSurveyRespondentsReadUseCase(get()) }
			factory { PostSurveyRemindUseCase(get()) }
			factory { DeleteSurveyAnswerUseCase(get()) }
			factory { DeleteSurveyAnswerPageUseCase(get()) }
			factory { DeleteSurveyAnswerServedUseCase(get()) }
			factory { PutSurveyReadUserUseCase(get()) }
			// A long class name needs no extra setup: the lambda's constructor call alone decides
			// both the registered type and the single dependency that get() must resolve.
			factory { PostSurveyRespondentsReadAfterSchoolAnswersUseCase(get()) }
			factory { PostSurveyRespondentsReadConsultationAnswersUseCase(get()) }
			factory { DeleteSurveyRespondentsUseCase(get()) }
			factory { ClassDetailBoardUseCase(get()) }
			factory { GetImproveClassDetailPostUseCase(get()) }
			factory { GetClassDetailPostTopUseCase(get()) }
			factory { GetNotificationUserSettingsSchoolUseCase(get()) }
			factory { UpdateNotificationUserSettingsSchoolUseCase(get()) }
			factory { GetNotificationUserSettingsClassUseCase(get()) }
			factory { UpdateNotificationUserSettingsClassUseCase(get()) }
			factory { UpdateUserWorkTimeUseCase(get()) }
			factory { UpdateUserIsOnlyWorkTimeUseCase(get()) }
			factory { GetClassUncheckedUseCase(get()) }
			factory { GetClassFolderUncheckedUseCase(get()) }
			factory { GetBoardNameCheckUseCase(get()) }
			factory { PostBoardsAddUseCase(get()) }
			// GetUserSettingRecord and the matching update class are registered under their own
			// class names. They are resolved the same way as the use cases around them, with one
			// argument taken from the container.
			factory { GetUserSettingRecord(get()) }
			factory { UpdateUserSettingRecord(get()) }
			factory { DeleteClassBoardUseCase(get()) }
			factory { PostBoardFolderAddUseCase(get()) }
			factory { UpdateBoardSortNoUseCase(get()) }
			factory { UpdateBoardFolderNameUseCase(get()) }
			factory { UpdateBoardFolderColorUseCase(get()) }
			factory { DeleteBoardFolderUseCase(get()) }
			factory { GetBoardFolderUseCase(get()) }
			factory { UpdateBoardFolderSortNoUseCase(get()) }
			factory { GetBoardFolderExistUserCase(get()) }
			factory { PushCheckUseCase(get()) }
			factory { PostReservationHitalkUseCase(get()) }
			factory { GetReservationHitalkCountUseCase(get()) }
			factory { GetReservationHitalkListUseCase(get()) }
			factory { UpdateReservationBatchUseCase(get()) }
			factory { GetChattingRoomUserListUseCase(get()) }
			factory { GetHitalkReservationUseCase(get()) }
			factory { GetReservationSubscribeUsersUseCase(get()) }
			// UpdateHitalkReservationUseCase is imported from the api.response package, while
			// every other class here comes from the usecase package. Koin keys on the fully
			// qualified class, so this line covers only the api.response class. A class with the
			// same simple name in another package would need its own definition.
			factory { UpdateHitalkReservationUseCase(get()) }
			factory { UpdateReservationTimeUseCase(get()) }
			factory { ResendReservationHitalkUseCase(get()) }
			factory { GetReservationsStatusUseCase(get()) }
			factory { GetUserCallTimeUseCase(get()) }
			factory { GetUserChatTimeUseCase(get()) }
			factory { UpdateUserChatTimeUseCase(get()) }
			factory { UpdateUserCallTimeUseCase(get()) }
			factory { GetUserTimeUseCase(get()) }
			factory { UpdateSubscribeUserUseCase(get()) }
			// If the argument that get() resolves itself needs other definitions, Koin resolves
			// them in a chain at the same moment. A missing definition anywhere in that chain
			// therefore surfaces when this use case is requested, not when the module is declared.
			factory { SearchUserUseCase(get()) }
			factory { GetSchoolSearchHistoryUseCase(get()) }
			factory { SchoolSearchUseCase(get()) }
			factory { SearchMealWeeklyUseCase(get()) }
			factory { SearchMealMonthlyUseCase(get()) }
			factory { GetMealAllergyUseCase(get()) }
			factory { UpdateMealAllergyUseCase(get()) }
			factory { PostUserLikeUseCase(get()) }
			factory { DeleteUserLikeUseCase(get()) }
			factory { PostSchoolSearchHistoryUseCase(get()) }
			factory { DeleteSchoolSearchHistoryUseCase(get()) }
			factory { GetTodayMealUseCase(get()) }
			// Koin keeps no reference to the instances a factory creates. Each copy lives only as
			// long as the component that injected it holds it, so a widget and a screen that both
			// ask for this use case each get their own copy.
			factory { GetMealAppWidgetUseCase(get()) }
			factory { PostMealAppWidgetUseCase(get()) }
			factory { GetCDNAppVersionCheckUseCase(get()) }
			factory { UpdateUserIsUseChatUseCase(get()) }
			factory { UpdateUserIsUseCallUseCase(get()) }
			factory { UpdateUserIsOverChatUseCase(get()) }
			factory { NotificationBoxesUserUseCase(get()) }
			factory { UpdateNotificationBoxesReadUseCase(get()) }
			factory { GetClassStudentUsersUseCase(get()) }
			factory { GetClassStudentsUseCase(get()) }
			factory { GetAttendanceGuideUseCase(get()) }
			factory { ExistAttendanceUnconfirmedUseCase(get()) }
			factory { PostAttendancesUseCase(get()) }
			// GetAttendanceCalendarUseCase is constructed with no arguments. Resolving it needs
			// nothing else from the container, so it cannot fail for a missing dependency,
			// although each request still creates a fresh object.
			factory { GetAttendanceCalendarUseCase() }
			factory { GetHolidaysUseCase(get()) }
			factory { GetAttendancesUseCase(get()) }
			factory { GetAttendanceDetailUseCase(get()) }
			factory { DeleteAttendanceUseCase(get()) }
			factory { UpdateAttendanceUseCase(get()) }
			factory { UseAttendanceUseCase(get()) }
			factory { CheckConflictAttendanceUseCase(get()) }
			// Like the calendar use case above, this one takes no constructor argument. If a
			// parameter is ever added to its constructor, this call must gain a matching get(), or
			// the file stops compiling.
			factory { GetWorkingDayWithNowUseCase() }
			factory { GetUserUseCase(get()) }
			factory { HasManagerPermissionUserCase(get()) }
			factory { HasSubscribeUseCase(get()) }
			factory { GetLocalRecordUseCase(get()) }
			factory { GetCallListUseCase(get()) }
			factory { ReadAllRoomUseCase(get()) }
			factory { AddPinRoomUseCase(get()) }
			factory { RemovePinRoomUseCase(get()) }
			factory { GetChatRoomsUseCase(get()) }
			factory { PutAttendanceFilesUseCase(get()) }
			factory { UsedAttendanceFileUploadUseCase(get()) }
			factory { PostLogoutAllUseCase(get()) }
			// Each lambda's get() count must match its constructor's parameter count. If a use
			// case gains a second parameter, its line here fails to compile until a second get()
			// is added. The type behind a new get() must also have a definition somewhere, or
			// resolution fails at runtime the first time that use case is requested.
			factory { GetLogoutUseCase(get()) }
		}
	}
}
