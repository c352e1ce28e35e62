/*
 * Turns a push notification payload into navigation: it opens the matching screen, or broadcasts a
 * main-tab switch. A payload arrives as a Bundle, a NotificationDto or a
 * NotificationBoxesUserModel. The last two are copied into a Bundle with shared keys, so every
 * handler reads the same key names. messageCode() picks the routing code, rewriting "postComment"
 * into a post-specific code, and performPushData(Bundle) sends each code to a handler. Handlers
 * read ids from the Bundle and start activities directly, check subscription or manager permission
 * through Koin-injected use cases in the activity's lifecycleScope, or load data through view
 * models and act in their listeners. Codes with no branch fall through to performScheme, which
 * reads a serialized SchemeInfo.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.app.Activity
import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.NotificationDto
import com.evvotec.app.hiclass.android.net.model.UserDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.classUri
import com.evvotec.app.hiclass.android.net.model.goDetailActivityWithClassPostType
import com.evvotec.app.hiclass.android.net.model.performMenu
import com.evvotec.app.hiclass.android.net.model.startDetailActivity
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeViewsDto
import com.evvotec.app.hiclass.android.refactoring.hitlak.reserve.HitalkReservationListActivity
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetUserUseCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasManagerPermissionUserCase
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.HasSubscribeUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.attendance.detail.AttendanceContentDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyListActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.HomeLettersDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.SchoolNoticeDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.school.meal.WeekMonthMealActivity
import com.evvotec.app.hiclass.android.refactoring.util.scheme.SchemeInfo
import com.evvotec.app.hiclass.android.refactoring.util.scheme.SchemeUrl
import com.evvotec.app.hiclass.android.ui.performBrowser
import com.evvotec.app.hiclass.android.ui.chat.room.activity.ChatRoomMainActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailAbsenteeismActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailFieldStudyActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailWorksheetActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.SubmitResultsActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassMemberActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassSettingViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.onDataChangeLinstener
import com.evvotec.app.hiclass.android.ui.clazz.notreplies.NotRepliesActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.cp.CpDetailActivity
import com.evvotec.app.hiclass.android.ui.eduinfo.EduInfoDetailActivity
import com.evvotec.app.hiclass.android.ui.event.EventDetailActivity
import com.evvotec.app.hiclass.android.ui.healthcheck.HealthCheckActivity
import com.evvotec.app.hiclass.android.ui.homeletters.HomeLetterPlusDetailActivity
import com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitDetailActivity
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity
import com.evvotec.app.hiclass.android.ui.login.UserViewModel
import com.evvotec.app.hiclass.android.ui.schedule.ScheduleDetailActivity
import com.evvotec.app.hiclass.android.utils.Logr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The activity is the context for every Intent, dialog and inject call made here. pagerIntro is
 * optional and is only moved by the classDenial and classTeacherSecession paths, so those paths do
 * nothing visible when it is null.
 */
class PushMovetoAction( val activity: AppCompatActivity, private val pagerIntro: ViewPager2? = null) {
    /**
     * Log tag passed to Logr in messageCode(); it is computed lazily on first use.
     */
    private val TAG by lazy { ::PushMovetoAction.name }
    private var m_strSchoolInfoUrl: String? = null
    /**
     * Held in a field rather than a local, so the view model created by classJoinPush and its
     * listener stay referenced by this instance; each classJoin push replaces it.
     */
    private var mClassSettingViewModel: ClassSettingViewModel? = null
    /**
     * Parent Job of applicationScope, so every coroutine launched there shares this one job.
     */
    private var job = Job()
    /**
     * Runs on the main dispatcher and is not tied to the activity lifecycle, unlike
     * activity.lifecycleScope used by the permission checks; runChangedClass and both survey paths
     * launch here.
     */
    private val applicationScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Accepts any payload type and converts it to a Bundle first. A null payload does nothing. An
     * unsupported type leaves bundleData null, so the Bundle overload gets null: messageCode
     * returns "", the else branch calls performScheme(null), and that returns without acting.
     */
    fun performPushData( _data: Any?) {
        if(_data != null){
            var _pushData = _data
            var bundleData:Bundle? = null
            if(_pushData is Bundle){
                bundleData = _pushData
            }
            else if(_pushData is NotificationDto){
                bundleData = getBundleData(_pushData)
            }
            else if(_pushData is NotificationBoxesUserModel){
                bundleData = getBundleData(_pushData)
            }
            // bundleData is typed Bundle?, so this resolves to the Bundle overload rather than
            // calling this method again.
            performPushData(bundleData)
        }
    }

    /**
     * Copies server notification fields into the key names the handlers read. Ids are stored even
     * when null, and Bundle.getString returns null for a null value just as for a missing key.
     * postType, version and surveyId are only added when present.
     */
    private fun getBundleData(item: NotificationDto):Bundle{
        val bundle = Bundle()
        bundle.putString("messageCode", item.messageCode)
        bundle.putString("postId", item.post?.currentId)
        bundle.putString("classId", item.clazz?.currentId)
        bundle.putString("contentId", item.contentId)
        // The subscribing user's id; classApplyPush, classSelfSecessionPush and classCancelPush
        // read this key.
        bundle.putString("classSubscribeUserId", item.clazzSubscribe?.user?.currentId)
        item.post?.postType?.let {
            bundle.putString("postType", it)
        }
        item.post?.version?.let {
            bundle.putString("version", it)
        }
        item.survey?.currentId?.let {
            bundle.putString("surveyId", it)
        }

        return bundle
    }

    /**
     * Same key layout as the NotificationDto variant, plus writeUserId, which classCancelPush
     * prefers over classSubscribeUserId when looking up a user, and a hasClassPermission flag.
     */
    private fun getBundleData(item: NotificationBoxesUserModel):Bundle{
        val bundle = Bundle()
        bundle.putString("messageCode", item.messageCode)
        bundle.putString("postId", item.postId)
        bundle.putString("classId", item.clazzId)
        bundle.putString("writeUserId", item.writeUserId)
        bundle.putString("contentId", item.contentId)
        bundle.putString("classSubscribeUserId", item.userId)
        bundle.putBoolean("hasClassPermission", item.hasClassPermission)
        item.post?.postType?.let {
            bundle.putString("postType", it)
        }
        item.post?.version?.let {
            bundle.putString("version", it)
        }
        item.surveyId?.let {
            bundle.putString("surveyId", it)
        }

        return bundle
    }

    /**
     * Returns "" when the bundle or its messageCode is null, which routes to the else branch. A
     * "postComment" code is rewritten from postType so a comment push opens its post's screen. For
     * example, postComment with NOTE becomes "postNote", which calls notePush.
     */
    private fun messageCode(data: Bundle?):String {
        if (data != null) {
            data.getString("messageCode")?.let { messageCode ->
                Logr.d(TAG, "messageCode(): code=$messageCode, postType="+data.getString("postType"))
                if(messageCode == "postComment"){
                    when(data.getString("postType")){
                        "NOTICE" -> return "postNotice"
                        "EDUCATION" -> return "postEducation"
                        "CALENDAR_CLASS" -> return "postCalendarClass"
                        "ALARM_PLUS" -> return "postAlarmPlus"
                        "MEAL" -> return "postMeal"
                        "NOTE" -> return "postNote"
                        "ALARM" -> return "postAlarm"
                        "ALBUM" -> return "postAlbum"
                        "BOARD" -> return "postBoard"
                        "EVENT" -> return "postEvent"
                        "HOMEWORK" -> return "postHomework"
                        "CALENDAR_SCHOOL" -> return "postCalendarSchool"
                        else -> {}
                    }
                }
                // Reached both for codes other than postComment and for a postComment whose
                // postType is null or unlisted; in the latter case "postComment" matches no branch
                // and goes to performScheme.
                return messageCode
            }
        }
        return ""
    }

    /**
     * Central dispatch: each group of codes shares one handler, and most handlers silently return
     * when an id they need is missing from the bundle.
     */
    fun performPushData(data: Bundle?) {
        when (messageCode(data)) {
            "attendanceSubmitTeacher",
            "attendanceSubmitParent",
            "attendanceCompleted",
            "attendanceFile" -> {
                attendanceDetailPush(data)
            }

            "postAlarmPlus",
            "postAlarmPlusAfterSchoolClosed",
            "postAlarmPlusConsult",
            "postAlarmPlusRead",
            "postAlarmPlusModified" -> {
                // All AlarmPlus post codes open the same detail screen, keyed only by postId.
                goPostDetailActivity(data?.getString("postId"), HomeLetterPlusDetailActivity::class.java)
            }
            "classApply" -> {
                classApplyPush(data)
            }
            "classApplyAbsent",
            "classApplyConfirmAbsent" ->{
                classApplyAbsentPush(data)
            }
            "classApplyFieldstudy",
            "classApplyConfirmFieldstudy" ->{
                classApplyFieldstudyPush(data)
            }
            "classApplyWorksheet",
            "classApplyConfirmWorksheet" -> {
                worksheetPush(data)
            }

            "surveyAfterSchoolCanceled",
            "surveyAfterSchoolToApplicant",
            "surveyModified",
            "surveyRemind",
            "survey" -> {
                surveyPush(data)
            }
            "surveyAfterSchoolCompleted",
            "surveyConsultationCompleted" -> {
                surveyAppliedPush(data)
            }
            "surveyNotReplies" -> {
                // Opens the survey list directly; no id from the bundle is needed.
                activity.startActivity(SurveyListActivity.create(activity))
            }
            "postRemindAlbum",
            "postAlbum",
            "postAlbumModified" ->{
                albumPush(data)
            }
            "postRemindBoard",
            "postBoard",
            "postBoardModified" -> {
                boardPush(data)
            }
            "postNote",
            "postNoteModified",
            "postRemindNote",
            "postNoteRead24",
            "postNoteRead" -> {
                notePush(data)
            }
            "postHomeworkUserComment"->{
                homeworkUserCommentPush(data)
            }
            "postRemindHomework",
            "postHomework",
            "postHomeworkModified" -> {
                homeworkPush(data)
            }
            "postMeal",
            "postMealPhoto" -> {
                mealPush(data)
            }
            "weeklyMeal"->{
                weeklyMealPush(data)
            }
            "targetPush" ->{
                // Only relaunches the intro screen when the app is in the background; in the
                // foreground this code has no effect.
                if(AppMain.isAppBackground) {
                    val intent = Intent(activity, IntroActivity::class.java)
                    // NEW_TASK lets the intro start as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
            "chat"->{
                chatPush(data)
            }
            "voice_call","vcallMissed","vcallRecord" -> {
                // The chat room is closed before the switch to tab index 2, the same index
                // performScheme uses for HiTalk; the bundle goes along with the broadcast.
                BroadcastManager.sendCloseChatRoom()
                BroadcastManager.sendMoveMainTab(2, data)
            }
            "postInformation" -> {
                postInformationPush(data)
            }
            "postCalendarClass",
            "postCalendarClassModified" -> {
                schedulePush(data)
            }
            "postEvent" ->{
                goPostDetailActivity(data?.getString("postId"), EventDetailActivity::class.java)
            }
            "postEducation"->{
                goPostDetailActivity(data?.getString("postId"), EduInfoDetailActivity::class.java)
            }
            "postAlarm"->{
                goPostDetailActivity(data?.getString("postId"), HomeLettersDetailActivityV2::class.java)
            }
            "postNotice"->{
                goPostDetailActivity(data?.getString("postId"), SchoolNoticeDetailActivityV2::class.java)
            }
            "classCancel" ->{
                classCancelPush(data)
            }
            "classClose","classDeactivate","classManager" -> {
                runChangedClassPush(data)
            }
            "classActivate"->{
                runChangedClassPush(data)
            }
            "classDenial" -> {
                // Moves the intro pager to page 1 without animation; nothing happens when no pager
                // was supplied.
                pagerIntro?.setCurrentItem(1,false)
            }
            "classAccept" -> {
                runChangedClassPush(data)
            }
            "classJoin" -> {
                classJoinPush(data)
            }

            "classSelfSecession" ->{
                classSelfSecessionPush(data)
            }
            "classSecession" ->{
                // Index 1 matches the Class tab in performScheme's mapping.
                BroadcastManager.sendMoveMainTab(1, data)
            }
            "classTeacherSecession" ->{
                classTeacherSecessionPush()
            }
            "notReplies"->{
                activity.startActivity(Intent(activity,NotRepliesActivity::class.java))
            }
            "selfHealthCheck" ->{
                activity.startActivity(Intent(activity,HealthCheckActivity::class.java))
            }
            "hiTalkReservationFailure"->{
                activity.startActivity(HitalkReservationListActivity.create(activity))
            }
            "hiTalkReservationComplete"->{
                BroadcastManager.sendMoveMainTab(2, data)
            }
            "hiTalkReservationCancel" ->{
                activity.startActivity(HitalkReservationListActivity.create(activity))
            }
            "alarmPlusAccept","alarmPlusDenial" ->{
                alarmPlusPush(data)
            }
            "inviteCard" -> {
                inviteCardPush(data)
            }
            "inviteCardLetter"->{

            }
            "uncheckedChat"->{
                // Handler() binds to the calling thread's Looper, and the tab switch to index 2
                // runs 1000 ms later.
                Handler().postDelayed({
                    BroadcastManager.sendMoveMainTab(2, data)
                }, 1000)
            }
            "postCalendarSchool"->{

            }
            else ->{
                // Codes with no branch land here, including "" from messageCode and an unrewritten
                // "postComment". inviteCardLetter and postCalendarSchool match their own empty
                // branches above, so they never reach this.
                performScheme(data)
            }
        }
    }

    /**
     * contentId is tried first, then attendanceId. Without either, or without classId, nothing
     * opens. The screen is opened with the ETC context.
     */
    private fun attendanceDetailPush(data: Bundle?) {
        val attendanceUUID = data?.getString("contentId") ?: data?.getString("attendanceId") ?: return
        val classUUID = data?.getString("classId") ?: return
        activity.startActivity(
            AttendanceContentDetailActivity.create(activity, attendanceUUID, classUUID,
                AttendanceContentDetailActivity.Companion.AttendanceContentDetailContext.ETC)
        )
    }

    /**
     * The user checked is always the logged-in user from MyInfo, not the id in the bundle.
     * classApplyId may be null, in which case launchClassApplyCheck opens the submit-results
     * screen instead.
     */
    private fun worksheetPush(data: Bundle?) {
        val strClassApplyUUID = data?.getString("classApplyId")
        val strClassSubscribeUserUUID = MyInfo.instance.uuid ?: return
          val strClassUUID = data?.getString("classId") ?: return

        launchClassApplyCheck(strClassUUID, strClassSubscribeUserUUID, strClassApplyUUID){
            DetailWorksheetActivity.createIntent(activity,it)
        }
    }

    /**
     * Same flow as worksheetPush, differing only in the detail screen built from the apply id.
     */
    private fun classApplyFieldstudyPush(data: Bundle?) {
        val strClassApplyUUID = data?.getString("classApplyId")
        val strClassSubscribeUserUUID = MyInfo.instance.uuid?:return
        val strClassUUID = data?.getString("classId") ?: return
        launchClassApplyCheck(strClassUUID, strClassSubscribeUserUUID, strClassApplyUUID){
            DetailFieldStudyActivity.createIntent(activity,it)
        }
    }

    /**
     * Same flow as worksheetPush, opening the absence detail screen when an apply id is present.
     */
    private fun classApplyAbsentPush(data: Bundle?) {
        val strClassApplyUUID = data?.getString("classApplyId")
        val strClassSubscribeUserUUID = MyInfo.instance.uuid ?:return
        val strClassUUID = data?.getString("classId") ?: return

        launchClassApplyCheck(strClassUUID, strClassSubscribeUserUUID, strClassApplyUUID){
            DetailAbsenteeismActivity.createIntent(activity,it)
        }
    }

    /**
     * Shared permission gate for the class-apply pushes. It runs in lifecycleScope, so the work
     * stops when the activity is destroyed. detailIntent builds the screen for a known apply id. A
     * subscribed user with no apply id gets SubmitResultsActivity for the class. A user without a
     * subscription gets a non-cancelable message popup.
     */
    private fun launchClassApplyCheck(strClassUUID:String,strClassSubscribeUserUUID:String,
                                      strClassApplyUUID:String?,
                                      detailIntent:(String) -> Intent
    ){
        activity.lifecycleScope.launch {
            // Resolved lazily through Koin from the activity's scope, on first access in the next
            // line.
            val hasSubscribe by activity.inject<HasSubscribeUseCase>()
            // A failed Result gives null, and null != true, so a failure is treated the same as no
            // subscription.
            val isCheckPermission = hasSubscribe(strClassUUID, strClassSubscribeUserUUID).getOrNull()==true


            if (isCheckPermission) {
                if(strClassApplyUUID != null){
                    activity.startActivity(detailIntent(strClassApplyUUID))
                }else{
                    activity.startActivity(SubmitResultsActivity.createIntent(activity,
                        strClassUUID))
                }
            } else {
                val strMsg = activity.getString(R.string.popup_message_invalid_class_permission)
                showMessagePopup(activity, strMsg, isCancelable = false)
            }
        }
    }

    /**
     * These four wrappers differ only in the class post type passed to goClassPostDetail.
     */
    private fun homeworkPush(data: Bundle?) =
        goClassPostDetail(data, "HOMEWORK")

    private fun notePush(data: Bundle?) =
        goClassPostDetail(data, "NOTE")

    private fun boardPush(data: Bundle?)=
        goClassPostDetail(data, "BOARD")

    private fun albumPush(data: Bundle?) =
        goClassPostDetail(data, "ALBUM")

    /**
     * Builds the post URI from the API domain: postId "abc" gives HICLASS_API_DOMAIN +
     * "/posts/abc". version may be null and is passed on unchanged. A missing postId aborts.
     */
    private fun goClassPostDetail(data: Bundle?, postType:String) {
        val id = data?.getString("postId") ?: return
        val strPostUri = HICLASS_API_DOMAIN + "/posts/" + id
        val strVersion = data.getString("version")
        activity.goDetailActivityWithClassPostType(strPostUri, strVersion, postType)
    }
    /**
     * Opens the meal detail screen for the post. The home-screen widget id is forwarded only when
     * the bundle holds a valid one; getInt defaults to INVALID_APPWIDGET_ID, so a missing key adds
     * no extra.
     */
    private fun mealPush(data: Bundle?) {
        if (data != null) {
            val postId = data.getString("postId")
            if (postId != null) {
                val linkPostUri = HICLASS_API_DOMAIN + "/posts/" + postId
                val intent = Intent(activity, MealsDetailActivityV2::class.java)
                intent.putExtra("extra_post_uri", linkPostUri)
                data.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID).let { widgetId ->
                    if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The elvis to Unit makes a missing surveyId a silent no-op; otherwise the survey task runs in
     * applicationScope.
     */
    private fun surveyPush(data: Bundle?) {
        return data?.getString("surveyId")?.let { surveyId ->
            goSurveyDetailOrCompleted(surveyId)
        } ?: Unit
    }
    /**
     * Same shape as surveyPush, but it runs the applied-survey task for completed after-school or
     * consultation surveys.
     */
    private fun surveyAppliedPush(data: Bundle?) {
        return data?.getString("surveyId")?.let { surveyId ->
            goSurveyAppliedDetail(surveyId)
        } ?: Unit
    }
    /**
     * Without a classId nothing happens; otherwise runChangedClass reloads class data for that id.
     */
    private fun runChangedClassPush(data: Bundle?) {
        return data?.getString("classId")?.let { classId ->
            runChangedClass(classId)
        } ?: Unit
    }
    /**
     * Opens the school detail screen in join mode, with the URL built as HICLASS_API_DOMAIN +
     * "/schools/" + schoolId; a missing schoolId aborts.
     */
    private fun alarmPlusPush(data: Bundle?) {
        if(data==null) return

        val schoolId = data.getString("schoolId")?:return

        val intent = Intent(activity, ClassDetailActivity::class.java)
        intent.putExtra(MainClassFragment.EXTRA_JOIN, true)
        intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, HICLASS_API_DOMAIN + "/schools/" + schoolId)
        activity.startActivity(intent)
    }

    private fun schedulePush(data: Bundle?) {
        // Unlike the other post detail calls, this one also passes "CALENDAR_CLASS" as the
        // postType extra.
        return goPostDetailActivity(data?.getString("postId"), ScheduleDetailActivity::class.java, "CALENDAR_CLASS")
    }

    /**
     * Without a classId nothing happens; otherwise class read data is requested for that id.
     */
    private fun inviteCardPush(data: Bundle?) {
        return data?.getString("classId")?.let { classId ->
            requestClassReadData(classId)
        } ?: Unit
    }

    /**
     * With no postId nothing happens. A blank or missing workId opens the homework post itself.
     * Otherwise the individual submission opens and is marked to read the post.
     */
    private fun homeworkUserCommentPush(data: Bundle?){
        if (data != null) {
            val postId = data.getString("postId")
            if (postId != null) {
                val workId = data.getString("workId")
                if(workId.isNullOrBlank()){
                    val linkPostUri = HICLASS_API_DOMAIN + "/posts/" + postId
                    val strVersion = data.getString("version")
                    activity.goDetailActivityWithClassPostType(linkPostUri, strVersion, "HOMEWORK")
                }else {
                    val intent = Intent(activity, HomeworkSubmitDetailActivity::class.java)
                    // This extra gets the bare postId, while the other branch builds the full
                    // /posts/ URI.
                    intent.putExtra("postUri", postId)
                    intent.putExtra("workId", workId)
                    intent.putExtra("shouldReadPost", true)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Needs extra.school.id. The monthly flag maps to view index 1 and weekly to 0. getInt returns
     * 0 when no widget id was put in the bundle.
     */
    private fun weeklyMealPush(data: Bundle?){
        if (data != null) {
            val schoolId = data.getString("extra.school.id")
            if (schoolId != null) {
                val schoolName = data.getString("extra.school.name")
                val isDefaultMonthly = data.getBoolean("extra.is_default.monthly", false)
                val intent =
                    WeekMonthMealActivity.create(activity, schoolId, schoolName, if(isDefaultMonthly) 1 else 0, data.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID))
                activity.startActivity(intent)
            }
        }
    }

    /**
     * A missing classId aborts. With no subscribe user id, the member screen opens directly with
     * no user type. Otherwise ClassSubscribeCheck is built with this instance and invoked inside
     * lifecycleScope.
     */
    private fun classApplyPush(data: Bundle?) {
        val strClassUUID = data?.getString("classId")
        val strClassSubscribeUserUUID = data?.getString("classSubscribeUserId")
        if(strClassUUID==null) return
        if(strClassSubscribeUserUUID.isNullOrEmpty()){
            setMainClassFragmentSubScribe(strClassUUID)
        }else{
            activity.lifecycleScope.launch {
                ClassSubscribeCheck(data,strClassSubscribeUserUUID,this@PushMovetoAction,strClassUUID)()
            }
        }
    }

    /**
     * Acts only when both classSubscribeUserId and classId are present, then invokes
     * ClassPermissionCheck inside lifecycleScope with this instance.
     */
    private fun classSelfSecessionPush(data: Bundle?) {
        if(data != null){
            val strClassSubscribeUserUUID = data.getString("classSubscribeUserId")
            if(strClassSubscribeUserUUID != null){
                val strClassUUID = data.getString("classId")
                if(strClassUUID != null){
                    activity.lifecycleScope.launch {
                        ClassPermissionCheck(data,strClassSubscribeUserUUID,this@PushMovetoAction,strClassUUID)()
                    }
                }
            }
        }
    }

    /**
     * The user looked up is writeUserId when present, else classSubscribeUserId, but
     * classSubscribeUserId is required either way. The manager check then uses the logged-in
     * user's uuid, held in a second local of the same name. A manager gets the member screen with
     * the looked-up user's type; anyone else gets the permission popup.
     */
    private fun classCancelPush(data: Bundle?) {
        if(data == null) return
        val strWriteUserUUID = data.getString("writeUserId")
        val strClassSubscribeUserUUID = data.getString("classSubscribeUserId")?:return
        val strClassUUID = data.getString("classId")?:return
        val strUserUUID = strWriteUserUUID?:strClassSubscribeUserUUID
        activity.lifecycleScope.launch {
            val getUserUseCase by activity.inject<GetUserUseCase>()

            // A failed or empty lookup ends the coroutine silently, as does a user without a type
            // on the next line.
            val userData = getUserUseCase(strUserUUID).getOrNull()?:return@launch

            val strUserType = userData.userType?:return@launch
            val strClassSubscribeUserUUID = MyInfo.instance.uuid?:return@launch

            val hasManagerPermissionUserCase by activity.inject<HasManagerPermissionUserCase>()
            // getOrDefault(false) treats a failed permission call as not a manager.
            val hasManager = hasManagerPermissionUserCase.invoke(strClassUUID,
                strClassSubscribeUserUUID).getOrDefault(false)

            if(hasManager) {
                if ("STUDENT" == strUserType) {
                    setMainClassFragmentSubScribe(strClassUUID, strUserType)
                } else {
					setMainClassFragmentSubScribe(strClassUUID, strUserType)
                }
            } else {
                val strMsg = activity.getString(R.string.popup_message_invalid_class_permission)
                showMessagePopup(activity, strMsg, isCancelable = false)
            }
        }

    }

    /**
     * linkType falls back to postType, and link falls back to postId, when missing or empty. The
     * when below then chooses by the resolved link type; an unlisted type does nothing.
     */
    private fun postInformationPush(data: Bundle?) {
        var strLinkType = data?.getString("linkType")
        if(strLinkType.isNullOrEmpty()) {
            strLinkType = data?.getString("postType")
        }
        var strLink = data?.getString("link")
        if(strLink.isNullOrEmpty()){
            strLink = data?.getString("postId")
        }


        // Only for marketing pushes: one ad id is logged, picked by the current user's type; other
        // types log nothing.
        if (data?.getString("marketingCheckUsed") == "true") {
            val userType = MyInfo.instance.userType;
            when(userType) {
                UserType.STUDENT -> patchPushLog(data?.getString("adIdAOSSTUDENT"))
                UserType.PARENTS -> patchPushLog(data?.getString("adIdAOSPARENTS"))
                UserType.TEACHER -> patchPushLog(data?.getString("adIdAOSTEACHER"))
                else -> {}
            }

        }


        when (strLinkType) {
            "WEB_EXTERNAL", "EXTERNAL" -> {
                if(strLink != null) {
                    performBrowser(activity,strLink)
                }
            }
            "RUN_APP" -> {
                // As with targetPush, the app is only relaunched through the intro when in the
                // background.
                if(AppMain.isAppBackground) {
                    val intent = Intent(activity, IntroActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
            "EDUCATION","HINOTICE", "EVENT", "CP_BOARD" -> {
                if(strLink != null) {
                    // The four link types are looked up by name in PostType, falling back to
                    // PostType.NONE if the enum has no constant with that name, so valueOf never
                    // escapes with an exception.
                    val postType = try {
                        com.evvotec.app.hiclass.android.net.model.PostType.valueOf(strLinkType)
                    }catch (ex:IllegalArgumentException){
                        com.evvotec.app.hiclass.android.net.model.PostType.NONE
                    }
                    postType.startDetailActivity(activity,strLink)
                }
            }
            "WEB" -> {
                val intent = Intent(activity, WebviewCommonActivity::class.java)
                // Unlike the other branches, this one is not guarded, so a null link is still put
                // on the intent.
                intent.putExtra("url", strLink)
                activity.startActivity(intent)
            }
            "MENU" -> {
                if(strLink != null) {
                    // The link itself names the section menu here; an unknown name becomes
                    // SectionMenu.NONE.
                    val sectionMenu = try {
                        com.evvotec.app.hiclass.android.net.model.SectionMenu.valueOf(strLink)
                    }catch (ex:IllegalArgumentException) {
                        com.evvotec.app.hiclass.android.net.model.SectionMenu.NONE
                    }
                    sectionMenu.performMenu(activity)
                }

            }
            "CP_HOME"->{
                if(strLink!=null){
                    activity.startActivity(CpDetailActivity.createIntent(activity,strLink))
                }
            }
        }
    }

    /**
     * A null id is skipped. A non-null id must parse as a decimal Long, because toLong throws
     * NumberFormatException otherwise.
     */
    private fun patchPushLog(adId: String?) {
        if(adId != null) {
            AdsCountManager().patchPushLog(adId.toLong())
        }
    }
    /**
     * sender, receiver and classId are all required; missing values become "" and stop the method.
     * receiver is a comma-separated list that must contain the logged-in uuid: "a,b" with uuid "b"
     * passes. split does not trim, so "a, b" yields " b", which does not match "b".
     */
    private fun chatPush(data: Bundle?) {
        val sender = data?.getString("sender", "") ?: ""
        val receiver = data?.getString("receiver", "") ?: ""
        val classId = data?.getString("classId", "") ?: ""
        val roomId = data?.getString("roomId", "") ?: ""
        val roomType = data?.getString("roomType", "") ?: ""
        if (sender.isNullOrEmpty() || receiver.isNullOrEmpty() || classId.isNullOrEmpty()) {
            return
        }

        var receiverList: MutableList<String> = receiver.split(",").toMutableList()
        val uuid = MyInfo.instance.uuid
        if (uuid != null && receiverList.contains(uuid)) {
            val instance = AppMain.instance
            val activityOfChatRoomMain = instance.instanceOfChatRoomMainActivity
            // Opens the room unless that same roomId is already open and shown.
            if (activityOfChatRoomMain == null || roomId != activityOfChatRoomMain.roomID || !activityOfChatRoomMain.isShown) {
                // Cleared before the chat room starts.
                AppMain.refreshConnect = false
                val intent = Intent(activity, ChatRoomMainActivity::class.java)
                intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.sender.uuid", sender)
                intent.putExtra(
                    "com.evvotec.app.hiclass.android.ui.chat.receiver.uuid",
                    receiver
                )
                intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.clazz.uuid", classId)
                intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.room.uuid", roomId)
                intent.putExtra("com.evvotec.app.hiclass.android.ui.chat.room.type", roomType)
                // CLEAR_TOP reuses an existing ChatRoomMainActivity in the stack by clearing the
                // activities above it; the result comes back under request code 1002.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivityForResult(intent, 1002)
            }
        }
    }
    private fun classJoinPush(data: Bundle?) {
        if(data != null) {
            val strClassUUID = data.getString("classId")
            if(strClassUUID != null) {
                // Class URL built as HICLASS_API_DOMAIN + "/clazzes/" + id. It is used both for
                // the subscription search and as the detail screen's URL.
                val strClassUrl = HICLASS_API_DOMAIN + "/clazzes/" + strClassUUID

                mClassSettingViewModel = ClassSettingViewModel()

                mClassSettingViewModel!!.loadSearchData(strClassUrl, MyInfo.instance.userHref)
                // 첫 번째 구독 정보의 역할이 MEMBER이면 반 상세로, 아니면 멤버 화면으로 이동한다.
                mClassSettingViewModel!!.setDataChangeListener(object :
                    onDataChangeLinstener {
                    override fun onDataChanged(data: Any?) {
                        if (data == null) return

                        // The listener expects ClazzSubscribeViewsDto. An empty or missing list
                        // ends here without navigating.
                        val response = data as ClazzSubscribeViewsDto
                        response._embedded?.let { embedded ->
                            embedded.clazzSubscribeViews?.let { views ->
                                if (views.isEmpty()) return
                                val view = views[0]
                                if ("MEMBER" == (view.memberRole ?: "")) {
                                    goToClassDetailActivity(strClassUrl)
                                } else {
                                    setMainClassFragmentSubScribe(strClassUUID)
                                }
                            }
                        }
                    }

                    override fun onDataChanged(data: Any?, mode: Int) {}
                })
            }
        }
    }

    /**
     * Loads school and class data, then reacts only to a mode-100 callback carrying true. It then
     * broadcasts that a class subscription exists and moves the intro pager to page 1. Other
     * modes, null and false are ignored.
     */
    private fun classTeacherSecessionPush() {
        val classViewModel = ClassViewModel()
        classViewModel.loadMySchoolData()
        classViewModel.loadMyClassData()
        classViewModel.setDataChangeListener(object : onDataChangeLinstener {
            override fun onDataChanged(data: Any?) {}

            override fun onDataChanged(data: Any?, mode: Int) {
                if (mode != 100) return
                if (data == null) return

                // The nullable cast lets a null Boolean end the callback as well.
                val bSuccess = data as Boolean? ?: return
                if (!bSuccess) return

                BroadcastManager.sendClassScribeExist()
                pagerIntro?.setCurrentItem(1, false)
            }
        })
    }
    /**
     * The property-changed callback on m_obsClassData receives this view model and this instance,
     * so it can act once the class read data loaded by loadReadData changes.
     */
    private fun requestClassReadData(strClassUUID: String) {
        val classSettingViewModel = ClassSettingViewModel()
        classSettingViewModel.loadReadData(strClassUUID)

        classSettingViewModel.m_obsClassData.addOnPropertyChangedCallback(ClassReadPropertyCallback(classSettingViewModel, this))
    }
    private fun runChangedClass(classId: String) {
        val classViewModel = ClassViewModel()
        // Launched in applicationScope, not lifecycleScope, so it is not cancelled with the
        // activity.
        applicationScope.launch {
            reloadChangedClass(classViewModel,this@PushMovetoAction,classId)
        }
    }
    /**
     * Fetches the subscribing user, then opens the member screen. A null result opens it without a
     * user type; otherwise it passes the user's type.
     */
    private fun requestUserRead(strClassUUID: String, strClassSubscribeUserUUID: String) {
        val userViewModel = UserViewModel()
        userViewModel.fetchUser(strClassSubscribeUserUUID, false)
        userViewModel.setDataChangeListener(object : com.evvotec.app.hiclass.android.ui.clazz.detail.onDataChangeLinstener{
            override fun onDataChanged(data: Any?) {
                if(data == null) {
                    setMainClassFragmentSubScribe(strClassUUID)
                    return
                }
                val user = data as UserDto
                setMainClassFragmentSubScribe(strClassUUID, user.userType)
            }

            override fun onDataChanged(data: Any?, mode: Int) {

            }
        })
    }

    /**
     * The class URL comes from the cached class list and is null when the class is not there; the
     * extras mark the screen as opened by a push, with the user type if known. The result returns
     * under REQUEST_SEARCH.
     */
    fun setMainClassFragmentSubScribe(strClassUUID: String, strUserType: String? = null) {
        var strClassUrl = getClassData(strClassUUID)

        val intent = Intent(activity, ClassMemberActivity::class.java)
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, strClassUrl)

        intent.putExtra("extra_push_auto_move", true)
        intent.putExtra("extra_push_user_type", strUserType)

        activity.startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
    }

    /**
     * A null uuid is a no-op. The same /posts/ URI is put under both "link" and "extra_post_uri".
     * postType is added only when given.
     */
    private fun goPostDetailActivity(uuid: String?, cls: Class<*>,postType: String? = null) {
        uuid?.let {
            val intent = Intent(activity, cls)
            val classUrl = HICLASS_API_DOMAIN + "/posts/" + it
            intent.putExtra("link", classUrl)
            intent.putExtra("extra_post_uri", classUrl)
            postType?.let { pt ->
                intent.putExtra("postType", pt)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the class detail screen in CLASS mode; its result also comes back under
     * REQUEST_SEARCH.
     */
    internal fun goToClassDetailActivity(strClassUrl: String, strUserType: String? = null) {

        val intent = Intent(activity, NewClassDetailActivity::class.java)
        intent.putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
        intent.putExtra(MainClassFragment.EXTRA_INFO_URL, strClassUrl)

        activity.startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
    }

    /**
     * Linear search of the static g_arrMyClass list; entries with a null or empty classId are
     * skipped. It returns the first match's class URI, or null if no entry matches.
     */
    fun getClassData(strClassUUID: String): String? {
        for (response in ClassViewModel.g_arrMyClass){
            val strUUID = response.classId
            if (!strUUID.isNullOrEmpty() && strClassUUID == strUUID) {
                return response.classUri()
            }
        }

        return null
    }
    private fun goSurveyDetailOrCompleted(surveyId: String){
        applicationScope.launch {
            goSurveyDetailOrCompletedTask(surveyId)
        }
    }
    private fun goSurveyAppliedDetail(surveyId: String){
        applicationScope.launch {
            goSurveyAppliedDetailTask(surveyId)
        }
    }

    /**
     * With no runAction, the button just dismisses. runDismiss, if given, runs on the UI thread
     * once the dialog is dismissed. The dialog is shown, and its cancelable flag set, only while
     * the activity is neither finishing nor destroyed, but it is returned in every case.
     */
    fun showMessagePopup(
        activity: Activity,
        msg: String,
        buttonText: String = activity.getString(R.string.confirm),
        runAction: Runnable? = null,
        runDismiss: Runnable? = null,
        isCancelable: Boolean = true
    ):Dialog {
        val dialog = OneButtonDialog(activity)

        dialog.setMessage(msg)
        dialog.setButtonText(buttonText)
        dialog.setAction(runAction ?: Runnable { dialog.dismiss() })

        if (runDismiss != null) {
            dialog.setOnDismissListener {
                activity.runOnUiThread { runDismiss.run() }
            }
        }

        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.setCancelable(isCancelable)
            dialog.show()
        }
        return dialog
    }
    /**
     * Needs a SchemeInfo serialized under "extra.scheme"; a missing value or a different type
     * returns at once. The RestartMainMoveTab variants broadcast tab indices 0 to 4 with the
     * bundle; every other scheme goes to SchemeUrl.goActivity.
     */
    private fun performScheme( data: Bundle?) {
        val scheme = (data?.getSerializable("extra.scheme") as? SchemeInfo)?: return
        when(scheme){
            is SchemeInfo.RestartMainMoveTab.Home -> BroadcastManager.sendMoveMainTab(0, data)
            is SchemeInfo.RestartMainMoveTab.Class  -> BroadcastManager.sendMoveMainTab(1, data)
            is SchemeInfo.RestartMainMoveTab.HiTalk  -> BroadcastManager.sendMoveMainTab(2, data)
            is SchemeInfo.RestartMainMoveTab.HiStore -> BroadcastManager.sendMoveMainTab(3, data)
            is SchemeInfo.RestartMainMoveTab.More  -> BroadcastManager.sendMoveMainTab(4, data)
            else -> SchemeUrl.goActivity(activity, scheme)
        }
    }
}
