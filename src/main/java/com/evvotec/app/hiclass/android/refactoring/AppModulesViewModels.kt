package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkListViewModel
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.ReservationHitalkViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceCalendarViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceSearchStudentsViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.AttendanceViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.history.AttendanceHistoryViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.consulation.ConsultationSettingViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.calllist.CallListSearchViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.HistoryRecordViewModelV2
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.RecordSearchViewModel
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.room.RoomSearchViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.AllergySettingsViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BannerViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.BundleMessageViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardFolderViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassBoardSettingViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailBoardViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ClassDetailSearchViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.CustomerServiceViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.FileSeeAllViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HiCallViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HicallListViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.HitalkRoomViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ImproveClassDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.LocalHitalkViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MyInfoViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MySurveyListViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewAccountViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewClassDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewMainMoreViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewUserViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationViewModelV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ReadConfirmationViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SchoolSearchV2ViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SectionMainMoreViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SeeAllViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SelectMemberViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SendBirdCallViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareBundleMessageViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectMemberViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.ShareSelectRoomViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyAppliedDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyListViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyParticipateViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyRespondentListViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.UnreadTargetSendPushViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.WeekMonthMealViewModel
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberViewModel
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberViewModel
import com.evvotec.app.hiclass.android.ui.chat.room.ChatRoomViewModel
import com.evvotec.app.hiclass.android.ui.chat.room.KeyboardViewModel
import com.evvotec.app.hiclass.android.ui.chat.roomlist.ChatRoomListViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyRejectViewModel
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailClazzApplyViewModel
import com.evvotec.app.hiclass.android.ui.clazz.applies.WorksheetInfoViewModel
import com.evvotec.app.hiclass.android.ui.clazz.notreplies.NotRepliesViewModel
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel
import com.evvotec.app.hiclass.android.ui.main.CalendarViewModel
import com.evvotec.app.hiclass.android.ui.main.MainViewModel
import com.evvotec.app.hiclass.android.ui.main.NotificationViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module is built once, when AppModules is first accessed, and has no effect until it is
 * loaded into Koin. The definitions only record how to construct each view model, so building the
 * module creates no view model and resolves no dependency.
 */
object AppModules {

    // Every screen view model, registered as a factory definition
    val viewModels = module {
        // viewModel registers a definition that runs again for every new ViewModelStoreOwner. The
        // same owner gets its existing instance back across configuration changes until the owner
        // is cleared, so a view model never spans two screens unless they share an owner.
        viewModel {
            // Each get() is resolved at runtime by the type the constructor expects at that
            // position. The number of get() calls must match the constructor, but reordering
            // parameters of different types needs no change here. A type with no definition in any
            // loaded module fails only when this view model is first requested, not when the
            // module is built.
            NotRepliesViewModel(
                get()
            )
        }

        viewModel {
            NewPostViewModel(
                get()
            )
        }

        viewModel {
            NewClassDetailViewModel(
                get()
            )

        }

        viewModel {
            SectionMainMoreViewModel(
                get()
            )
        }

        viewModel {
            NewMainMoreViewModel(
                get()
            )
        }

        viewModel {
            NewAccountViewModel(
                get()
            )
        }

        viewModel {
            BannerViewModel(
                get()
            )
        }

        viewModel {
            ChatRoomViewModel(
                get()
            )
        }

        viewModel {
            NewUserViewModel(
                get()
            )
        }

        viewModel {
            ChatRoomListViewModel(
                get()
            )

        }

        viewModel {
            LocalHitalkViewModel(
                get()
            )
        }

        viewModel {
            HitalkRoomViewModel(
                get()
            )
        }

        viewModel {
            ChatMemberViewModel(
                get()
            )
        }

        // params holds whatever the caller passes with parametersOf; the constructor receives only
        // the single resolved dependency.
        viewModel { params ->
            HicallListViewModel(
                get()
            )
        }

        viewModel {
            WorksheetInfoViewModel(
                get(),
                get()
            )
        }

        viewModel {
            // The lambda runs inside the definition, so a dependency declared as a factory
            // elsewhere gives every new instance its own copy, while a single is shared with all
            // other users.
            DetailClazzApplyViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            ApplyRejectViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            // CalendarViewModel and AttendanceCalendarViewModel are different types, so
            // registering both causes no clash.
            CalendarViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ClassViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ClassDetailBoardViewModel(
                get(), get(), get(), get()
            )
        }

        viewModel {
            CustomerServiceViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            ReadConfirmationViewModelFactory(this, it)
        }

        viewModel {
            UnreadTargetSendPushViewModel(
                get()
            )
        }

        viewModel {
            MyInfoViewModel(
                get(),
                get()
            )
        }

        viewModel {
            SelectMemberViewModel(
                get(),
                get()
            )
        }

        viewModel {
            BundleMessageViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ShareSelectMemberViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            ShareSelectRoomViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ShareBundleMessageViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            MainViewModel(
                get(),
                get()
            )
        }

        viewModel {
            NotificationViewModelV2(
                get()
            )
        }

        // NotificationViewModel and NotificationViewModelV2 are separate classes and so separate
        // definitions; each screen receives whichever type it asks for.
        viewModel {
            NotificationViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ClassDetailSearchViewModel(
                get()
            )
        }

        viewModel {
            SeeAllViewModel(
                get()
            )
        }

        viewModel {
            SurveyListViewModel(
                get(),
                get()
            )
        }

        viewModel {
            SurveyExplainViewModel(
                get(),
                get()
            )
        }

        viewModel {
            SurveyParticipateViewModel(
                get(),
                get()
            )
        }

        viewModel {
            SurveyRespondentListViewModel(
                get(),
                get()
            )
        }

        viewModel {
            SurveyAppliedDetailViewModel(
                get(),
                get()
            )
        }

        viewModel {
            MySurveyListViewModel(
                get(),
                get()
            )
        }

        viewModel {
            // No dependencies are looked up here, so this view model can be created even when
            // nothing else is defined in the graph.
            HiCallViewModel()
        }

        viewModel {
            ImproveClassDetailViewModel(
                get()
            )
        }

        viewModel {
            NotificationSettingsViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            ClassBoardSettingViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ClassBoardSettingDetailViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ClassBoardFolderViewModel(
                get(),
                get()
            )
        }

        viewModel {
            FileSeeAllViewModel(get(), get())
        }

        viewModel {
            HistoryRecordViewModelV2(get())
        }

        viewModel {
            SendBirdCallViewModel(get())
        }

        viewModel {
            // Four lookups happen each time a new instance is created. These get() calls carry no
            // qualifier, so two parameters of the same type both receive the one definition
            // registered for that type.
            ClassSettingViewModelV2(get(), get(), get(), get())
        }

        viewModel {
            KeyboardViewModel(get())
        }

        viewModel {
            PostWriteViewModel(get(), get(), get())
        }

        viewModel {
            ReservationHitalkListViewModel(get(), get())
        }

        viewModel {
            ReservationHitalkViewModel(get(), get())
        }

        viewModel {
            ConsultationSettingViewModel(get(), get())
        }

        viewModel {
            SchoolSearchV2ViewModel(get())
        }

        viewModel {
            WeekMonthMealViewModel(get(), get(), get())
        }

        viewModel {
            AllergySettingsViewModel(get(), get())
        }

        viewModel {
            MealAppWidgetViewModel(get())
        }

        viewModel {
            AttendanceViewModel(get(), get(), get())
        }

        viewModel {
            AttendanceDetailViewModel(get())
        }

        viewModel {
            // Like the other no-argument entries, this only defers construction to Koin so the
            // screen obtains it through the owner-scoped lookup rather than calling the
            // constructor itself.
            AttendanceCalendarViewModel()
        }

        viewModel {
            AttendanceHistoryViewModel(get(), get(), get())
        }

        viewModel {
            AttendanceSearchStudentsViewModel(get(), get())
        }

        viewModel {
            AttendanceContentDetailViewModel()
        }

        viewModel {
            RecordSearchViewModel()
        }

        viewModel {
            RoomSearchViewModel()
        }

        viewModel {
            CallListSearchViewModel(get(), get())
        }

        viewModel {
            SearchChatMemberViewModel(get(), get())
        }
    }
}
