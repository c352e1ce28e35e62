/*
 * Collects the app's screen view models into one Koin module that the dependency container
 * consults whenever a screen asks for one of these types. Each viewModel block is a factory
 * definition: Koin runs its lambda when an owner such as an Activity or Fragment requests that
 * type and its ViewModelStore holds no instance yet, so the result lives as long as that store.
 * Some blocks build the view model directly, filling every constructor argument with get(); the
 * rest hand the resolving scope and the injection-time parameters to a helper named after the view
 * model. Nothing is resolved when the module is declared, so the order of definitions carries no
 * meaning.
 */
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
 * Holding the module in a single value lets application setup pass it to Koin next to other
 * modules; building it only records the definitions and creates none of the view models.
 */
object AppModulesViewModels {

    // Every screen view model, registered as a factory definition
    val viewModels = module {
        // Here this is the Koin scope doing the resolution and it is the ParametersHolder built by
        // parametersOf at the injection site, so the helper can both resolve dependencies and read
        // caller-supplied values. With no parameters given, it is an empty holder.
        viewModel {
            NotRepliesViewModelFactory(this, it)
        }

        // The single get() is resolved by the type of the constructor's parameter; if no
        // definition for that type is loaded, Koin throws when this view model is first requested,
        // not when the module is declared.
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

        // Helpers ending in Definition, Factory or Provider are all called the same way, with the
        // scope and the parameters, and Koin treats each block the same regardless of that suffix.
        viewModel {
            SectionMainMoreViewModelDefinition(this, it)
        }

        viewModel {
            NewMainMoreViewModel(
                get()
            )
        }

        viewModel {
            NewAccountViewModelDefinition(this, it)
        }

        viewModel {
            BannerViewModel(
                get()
            )
        }

        // The room and the room list have separate definitions, so a screen asking for one never
        // receives an instance of the other, and two owners asking for the same type each get
        // their own.
        viewModel {
            ChatRoomViewModelFactory(this, it)
        }

        viewModel {
            NewUserViewModelFactory(this, it)
        }

        viewModel {
            ChatRoomListViewModelFactory(this, it)

        }

        viewModel {
            LocalHitalkViewModel(
                get()
            )
        }

        viewModel {
            HitalkRoomViewModelFactory(this, it)
        }

        viewModel {
            ChatMemberViewModel(
                get()
            )
        }

        viewModel { params ->
            HicallListViewModel(
                get()
            )
        }

        viewModel {
            WorksheetInfoViewModelFactory(this, it)
        }

        viewModel {
            DetailClazzApplyViewModelFactory(this, it)
        }

        viewModel {
            ApplyRejectViewModelFactory(this, it)
        }

        // Each get() takes its type from its constructor slot; if two slots share a type, both
        // receive whatever that type's own definition yields, one shared singleton or two fresh
        // factory objects.
        viewModel {
            CalendarViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ClassViewModelFactory(this, it)
        }

        viewModel {
            // Four arguments are resolved in constructor order by type alone; reordering the
            // constructor's parameters needs no change here as long as every parameter type has a
            // definition.
            ClassDetailBoardViewModel(
                get(), get(), get(), get()
            )
        }

        viewModel {
            CustomerServiceViewModelFactory(this, it)
        }

        viewModel {
            ReadConfirmationViewModelFactory(this, it)
        }

        viewModel {
            UnreadTargetSendPushViewModel(
                get()
            )
        }

        // Built without runtime parameters, so every owner gets an instance shaped only by the two
        // container dependencies.
        viewModel {
            MyInfoViewModel(
                get(),
                get()
            )
        }

        viewModel {
            SelectMemberViewModelFactory(this, it)
        }

        viewModel {
            BundleMessageViewModelFactory(this, it)
        }

        viewModel {
            ShareSelectMemberViewModelFactory(this, it)
        }

        viewModel {
            ShareSelectRoomViewModelFactory(this, it)
        }

        viewModel {
            ShareBundleMessageViewModelFactory(this, it)
        }

        // The main screen and the older notification screen take two container dependencies each
        // and no caller-supplied values.
        viewModel {
            MainViewModel(
                get(),
                get()
            )
        }

        viewModel {
            NotificationViewModelV2Factory(this, it)
        }

        viewModel {
            NotificationViewModel(
                get(),
                get()
            )
        }

        viewModel {
            ClassDetailSearchViewModelDefinition(this, it)
        }

        viewModel {
            SeeAllViewModel(
                get()
            )
        }

        viewModel {
            SurveyListViewModelDefinition(this, it)
        }

        viewModel {
            SurveyExplainViewModelDefinition(this, it)
        }

        viewModel {
            SurveyParticipateViewModelDefinition(this, it)
        }

        viewModel {
            SurveyRespondentListViewModelDefinition(this, it)
        }

        viewModel {
            SurveyAppliedDetailViewModelDefinition(this, it)
        }

        viewModel {
            MySurveyListViewModelDefinition(this, it)
        }

        // Nothing is resolved from the container for this one, so its construction cannot fail on
        // a missing definition.
        viewModel {
            HiCallViewModel()
        }

        viewModel {
            ImproveClassDetailViewModelProvider(this, it)
        }

        viewModel {
            NotificationSettingsViewModelProvider(this, it)
        }

        viewModel {
            ClassBoardSettingViewModelProvider(this, it)
        }

        viewModel {
            ClassBoardSettingDetailViewModelProvider(this, it)
        }

        // Built directly from two resolved dependencies, so a folder screen cannot pass per-screen
        // values through parametersOf to this constructor.
        viewModel {
            ClassBoardFolderViewModel(
                get(),
                get()
            )
        }

        viewModel {
            FileSeeAllViewModelProvider(this, it)
        }

        viewModel {
            HistoryRecordViewModelV2Provider(this, it)
        }

        // Written on one line but registered like the other single-dependency definitions.
        viewModel {
            SendBirdCallViewModel(get())
        }

        viewModel {
            ClassSettingViewModelV2Provider(this, it)
        }

        viewModel {
            KeyboardViewModelProvider(this, it)
        }

        viewModel {
            PostWriteViewModelProvider(this, it)
        }

        // The two reservation screens keep separate definitions, so each gets its own instance
        // rather than sharing state through one view model.
        viewModel {
            ReservationHitalkListViewModelDefinition(this, it)
        }

        viewModel {
            ReservationHitalkViewModelDefinition(this, it)
        }

        viewModel {
            ConsultationSettingViewModelDefinition(this, it)
        }

        viewModel {
            SchoolSearchV2ViewModelDefinition(this, it)
        }

        viewModel {
            WeekMonthMealViewModelDefinition(this, it)
        }

        // Both arguments come from the container; like every direct construction here, any
        // parameters passed at the injection site are not forwarded.
        viewModel {
            AllergySettingsViewModel(get(), get())
        }

        viewModel {
            MealAppWidgetViewModelDefinition(this, it)
        }

        // Six attendance view models follow, each a distinct type, so two attendance screens never
        // receive the same instance from these definitions.
        viewModel {
            AttendanceViewModelDefinition(this, it)
        }

        viewModel {
            AttendanceDetailViewModelFactory(this, it)
        }

        viewModel {
            AttendanceCalendarViewModelFactory(this, it)
        }

        viewModel {
            AttendanceHistoryViewModelFactory(this, it)
        }

        viewModel {
            AttendanceSearchStudentsViewModelFactory(this, it)
        }

        viewModel {
            AttendanceContentDetailViewModelFactory(this, it)
        }

        viewModel {
            RecordSearchViewModelFactory(this, it)
        }

        viewModel {
            RoomSearchViewModelFactory(this, it)
        }

        viewModel {
            CallListSearchViewModelFactory(this, it)
        }

        // A second definition of any type listed here, in this or another loaded module, would
        // clash with or replace this one depending on Koin's override setting, so a new screen
        // needs a type that is not already defined.
        viewModel {
            SearchChatMemberViewModelFactory(this, it)
        }
    }
}
