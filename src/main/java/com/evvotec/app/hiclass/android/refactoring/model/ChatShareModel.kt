/*
 * Turns the JSON text of a shared chat message into a typed card model and defines what the card's
 * buttons open. make parses the payload and picks a subclass by its shareType string. It fills ids
 * and the decoded title and content, and on any parse failure or unknown type it falls back to
 * NotSupportedModel, logging the raw text to Crashlytics. A caller reads isOneButton and the two
 * button text resources to draw the card, then calls leftAction or rightAction with a Context to
 * start the matching screen. displayLastMessage builds a chat-list preview from the share type's
 * display label, and every model implements Serializable.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.exception.NotSupportedShareTypeException
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.SurveyType
import com.evvotec.app.hiclass.android.net.model.startDetailActivity
import com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyExplainActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.NewClassDetailActivity
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyAbsenteeismActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyFieldStudyActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.ApplyWorksheetActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailAbsenteeismActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailFieldStudyActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.DetailWorksheetActivity
import com.evvotec.app.hiclass.android.ui.clazz.applies.SubmitResultsActivity
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.saveLog

import java.io.Serializable

import org.json.JSONObject

/**
 * Every subclass is declared in this class, so a when over this type, as in copyWithHtmlDecimal,
 * is exhaustive without an else branch.
 */
sealed class ChatShareModel : Serializable {
    /**
     * Chooses which subclass make builds and, in the post models, which detail screen the actions
     * open; make uses NOT_SUPPORTED only for NotSupportedModel.
     */
    abstract val shareType: ShareType
    /**
     * Mutable, like content; make fills both from JSON after HTML and emoji decoding and defaults
     * each to an empty string.
     */
    abstract var title: String
    abstract var content: String
    /**
     * Null for the sheet, apply and survey models that make builds, because they take the
     * constructor default; post models get an empty string when the key is missing.
     */
    abstract val thumbnail: String?
    abstract val category: String
    /**
     * Starts the screen behind the card's left button, or its only button when isOneButton is
     * true.
     */
    abstract fun leftAction(context: Context)
    /**
     * ClassPostModel, CpBoardModel and NotSupportedModel leave this empty because their cards have
     * one button.
     */
    abstract fun rightAction(context: Context)
    abstract val leftButtonTextResource: Int

    abstract val rightButtonTextResource: Int

    /**
     * True in ClassPostModel, CpBoardModel and NotSupportedModel; those three also have an empty
     * rightAction, so only the left label and action take effect for them.
     */
    abstract val isOneButton: Boolean

    /**
     * Constant names match the shareType strings that make accepts; displayType is the label
     * passed into the last-message string resources, and CLASS_APPLY and SHEET share the same
     * label.
     */
    enum class ShareType(val displayType: String) {
        NOTE("알림장"),
        ALBUM("앨범"),
        HOMEWORK("과제게시판"),
        BOARD("자유게시글"),
        NOTICE("학교 공지"),
        ALARM("가정통신문"),
        ALARM_EDU_OFFICE("가정통신문(교육청)"),
        MEAL("급식"),
        CP_BOARD("게시글"),
        CLASS_APPLY("학교 신청서"),
        SHEET("학교 신청서"),
        SURVEY("설문"),
        NOT_SUPPORTED("지원안함");
    }

    companion object {
        /**
         * Returns the value for key, or an empty string when the key is absent or holds JSON null,
         * so a missing field never throws; every field except shareType is read through this.
         */
        private fun JSONObject.stringOrEmpty(key: String): String {
            var result: String = ""
            if (has(key) && !isNull(key)) result = getString(key)
            return result
        }

        /**
         * Never throws. Example: {"shareType":"ALBUM","postId":"5"} yields a ClassPostModel with
         * ALBUM, postId "5", and an empty classId, title, content and thumbnail.
         * {"shareType":"QUIZ","title":"Hi"} yields a NotSupportedModel titled "Hi".
         */
        fun make(content: String): ChatShareModel {
            return try {
                // Throws JSONException when the text is not a JSON object; the outer catch turns
                // that into the invalid-data fallback.
                val json = JSONObject(content)
                // Read with getString rather than stringOrEmpty, so a missing shareType throws and
                // ends in the same fallback.
                val shareType = json.getString("shareType")
                when (shareType) {
                    "NOTE", "ALBUM", "BOARD", "HOMEWORK" -> {
                        // The matched names are all ShareType constants, so valueOf resolves them
                        // directly; make always leaves category empty.
                        ClassPostModel(
                            shareType = try {
                                ShareType.valueOf(shareType)
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                ShareType.NOTE
                            },
                            postId = json.stringOrEmpty("postId"),
                            classId = json.stringOrEmpty("classId"),
                            title = json.stringOrEmpty("title").toHtml().toEmojiString() ?: "",
                            content = json.stringOrEmpty("content").toHtml().toEmojiString() ?: "",
                            thumbnail = json.stringOrEmpty("thumbnail"),
                            category = ""
                        )
                    }
                    "CP_BOARD" -> {
                        // Reads cpId instead of classId, and the share type is fixed.
                        CpBoardModel(
                            shareType = ShareType.CP_BOARD,
                            cpId = json.stringOrEmpty("cpId"),
                            postId = json.stringOrEmpty("postId"),
                            title = json.stringOrEmpty("title").toHtml().toEmojiString() ?: "",
                            content = json.stringOrEmpty("content").toHtml().toEmojiString() ?: "",
                            thumbnail = json.stringOrEmpty("thumbnail"),
                            category = ""
                        )
                    }
                    "NOTICE", "MEAL", "ALARM", "ALARM_EDU_OFFICE" -> {
                        // Reads schoolId, which leftAction later uses to build the school page
                        // URL.
                        SchoolPostModel(
                            shareType = try {
                                ShareType.valueOf(shareType)
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                ShareType.NOTICE
                            },
                            schoolId = json.stringOrEmpty("schoolId"),
                            postId = json.stringOrEmpty("postId"),
                            title = json.stringOrEmpty("title").toHtml().toEmojiString() ?: "",
                            content = json.stringOrEmpty("content").toHtml().toEmojiString() ?: "",
                            thumbnail = json.stringOrEmpty("thumbnail"),
                            category = ""
                        )
                    }
                    "SHEET" -> {
                        // Reads no thumbnail. Any sheetType other than the HICLASS value becomes
                        // the WORKSHEET value, including a missing one. A missing or unknown
                        // applyType becomes ETC, because valueOf("") throws
                        // IllegalArgumentException.
                        SheetModel(
                            shareType = ShareType.SHEET,
                            sheetId = json.stringOrEmpty("sheetId"),
                            classId = json.stringOrEmpty("classId"),
                            title = json.stringOrEmpty("title").toHtml().toEmojiString() ?: "",
                            content = json.stringOrEmpty("content").toHtml().toEmojiString() ?: "",

                            sheetType = if(json.stringOrEmpty("sheetType") == ClassSheetType.HICLASS.value){
                                ClassSheetType.HICLASS.value
                            }else {
                                ClassSheetType.WORKSHEET.value
                            },

                            applyType = try{
                                ClassApplyType.valueOf(json.stringOrEmpty("applyType"))
                            }catch(e: java.lang.IllegalArgumentException){
                                ClassApplyType.ETC
                            },

                            category = ""
                        )
                    }
                    "CLASS_APPLY" -> {
                        // Normalizes sheetType and applyType the same way as SHEET, but is keyed
                        // by classApplyId instead of sheetId.
                        ClassApplyModel(
                            shareType = ShareType.CLASS_APPLY,
                            classApplyId = json.stringOrEmpty("classApplyId"),
                            classId = json.stringOrEmpty("classId"),
                            title = json.stringOrEmpty("title").toHtml().toEmojiString() ?: "",
                            content = json.stringOrEmpty("content").toHtml().toEmojiString() ?: "",

                            sheetType = if(json.stringOrEmpty("sheetType") == ClassSheetType.HICLASS.value){
                                ClassSheetType.HICLASS.value
                            }else {
                                ClassSheetType.WORKSHEET.value
                            },

                            applyType = try{
                                ClassApplyType.valueOf(json.stringOrEmpty("applyType"))
                            }catch(e: java.lang.IllegalArgumentException){
                                ClassApplyType.ETC
                            },

                            category = ""
                        )
                    }
                    "SURVEY" -> {
                        // surveyType defaults to SURVEY when it is missing or not a SurveyType
                        // name; no thumbnail is read.
                        SurveyModel(
                            shareType = ShareType.SURVEY,
                            surveyType = try {
                                SurveyType.valueOf(json.stringOrEmpty("surveyType"))
                            } catch (illegalArgumentException: IllegalArgumentException) {
                                SurveyType.SURVEY
                            },
                            surveyId = json.stringOrEmpty("surveyId"),
                            classId = json.stringOrEmpty("classId"),
                            title = json.stringOrEmpty("title").toHtml().toEmojiString() ?: "",
                            content = json.stringOrEmpty("content").toHtml().toEmojiString() ?: "",
                            category = ""
                        )
                    }
                    else -> throw NotSupportedShareTypeException(json.stringOrEmpty("title").toHtml().toEmojiString() ?: "")
                }
            } catch (exception: Exception) {
                // Reached for malformed JSON, a missing shareType, or an unknown one, which the
                // else branch raises as NotSupportedShareTypeException carrying the decoded title.
                // The raw payload is logged before the exception is recorded.
                exception.printStackTrace()
                FirebaseCrashlytics.getInstance().saveLog(content)
                FirebaseCrashlytics.getInstance().recordException(exception)

                // An unknown type keeps the sender's title, so the card still names what was
                // shared; any other failure shows a fixed invalid-data title. Both variants use
                // the same content text asking the user to install the latest app.
                if (exception is NotSupportedShareTypeException) {
                    NotSupportedModel(
                        shareType = ShareType.NOT_SUPPORTED,
                        title = exception.title,
                        content = "메시지를 공유하였습니다.\n최신버전 앱 설치 후 확인해주세요!",
                        thumbnail = "",
                        category = ""
                    )
                } else {
                    NotSupportedModel(
                        shareType = ShareType.NOT_SUPPORTED,
                        title = "데이터가 잘못되었습니다.",
                        content = "메시지를 공유하였습니다.\n최신버전 앱 설치 후 확인해주세요!",
                        thumbnail = "",
                        category = ""
                    )
                }
            }
        }
    }

    /**
     * Card for a class post, whose single button opens the post detail.
     */
    data class ClassPostModel(
        override val shareType: ShareType,
        val postId: String,
        val classId: String,
        override var title: String,
        override var content: String,
        override val thumbnail: String?,
        override val category: String
    ) : ChatShareModel() {
        @Transient
        override val leftButtonTextResource: Int = R.string.share_button_detail

        @Transient
        override val rightButtonTextResource: Int = R.string.share_button_detail

        @Transient
        override val isOneButton: Boolean = true

        /**
         * Maps the share type to the matching PostType. make builds this model only with NOTE,
         * ALBUM, BOARD or HOMEWORK, so the RuntimeException branch is reached only by an instance
         * constructed elsewhere with another type.
         */
        override fun leftAction(context: Context) {
            val postType = when (shareType) {
                ShareType.ALBUM -> PostType.ALBUM
                ShareType.NOTE -> PostType.NOTE
                ShareType.BOARD -> PostType.BOARD
                ShareType.HOMEWORK -> PostType.HOMEWORK
                else -> throw RuntimeException("not supported type $shareType")
            }
            // This bundle, with version V2, goes to startDetailActivity together with postId;
            // SchoolPostModel and CpBoardModel make the same call without extras.
            val extraData = Bundle().apply {
                putString("version", "V2")
            }
            postType.startDetailActivity(context, postId, extraData)
        }

        override fun rightAction(context: Context) {}
    }

    /**
     * Card for a school-level post, with two buttons: the left one opens the school page and the
     * right one opens the post.
     */
    data class SchoolPostModel(
        override val shareType: ShareType,
        val postId: String,
        val schoolId: String,
        override var title: String,
        override var content: String,
        override val thumbnail: String?,
        override val category: String
    ) : ChatShareModel() {
        @Transient
        override val leftButtonTextResource: Int = R.string.share_button_go_school

        @Transient
        override val rightButtonTextResource: Int = R.string.share_button_detail

        @Transient
        override val isOneButton: Boolean = false

        /**
         * Opens the school in ClassDetailActivity with the join flag set and a detail type of
         * SCHOOL; schoolId "12" gives the URL HICLASS_API_DOMAIN followed by /schools/12.
         */
        override fun leftAction(context: Context) {
            val intent = Intent(context, ClassDetailActivity::class.java)
                .putExtra(MainClassFragment.EXTRA_JOIN, true)
                .putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                .putExtra(MainClassFragment.EXTRA_INFO_URL, "$HICLASS_API_DOMAIN/schools/$schoolId")
            context.startActivity(intent)
        }

        /**
         * Uses the same mapping pattern as ClassPostModel, restricted to the four school types
         * that make assigns here.
         */
        override fun rightAction(context: Context) {
            val postType = when (shareType) {
                ShareType.NOTICE -> PostType.NOTICE
                ShareType.MEAL -> PostType.MEAL
                ShareType.ALARM -> PostType.ALARM
                ShareType.ALARM_EDU_OFFICE -> PostType.ALARM_EDU_OFFICE
                else -> throw RuntimeException("not supported type $shareType")
            }
            postType.startDetailActivity(context, postId)
        }
    }

    /**
     * Card for a CP board post; one button.
     */
    data class CpBoardModel(
        override val shareType: ShareType,
        val postId: String,
        val cpId: String,
        override var title: String,
        override var content: String,
        override val thumbnail: String?,
        override val category: String
    ) : ChatShareModel() {
        @Transient
        override val leftButtonTextResource: Int = R.string.share_button_detail

        @Transient
        override val rightButtonTextResource: Int = R.string.share_button_detail

        @Transient
        override val isOneButton: Boolean = true

        /**
         * Always opens the CP_BOARD detail by postId; cpId and shareType are not consulted.
         */
        override fun leftAction(context: Context) {
            PostType.CP_BOARD.startDetailActivity(context, postId)
        }

        override fun rightAction(context: Context) {}
    }

    /**
     * Card for a submitted class application, with a submission list button and a detail button.
     */
    data class ClassApplyModel(
        override val shareType: ShareType,
        val classApplyId: String,
        val classId: String,
        override var title: String,
        override var content: String,

        val sheetType: String,
        val applyType: ClassApplyType,
        override val category: String,
        override val thumbnail: String? = null
    ) : ChatShareModel() {
        @Transient
        override val isOneButton = false
        @Transient
        override val leftButtonTextResource: Int = R.string.share_button_submit_list
        @Transient
        override val rightButtonTextResource: Int = R.string.share_button_detail

        /**
         * Passes only classId, so this opens the class's submission results rather than this apply
         * entry; SheetModel does the same.
         */
        override fun leftAction(context: Context) {
            context.startActivity(
                SubmitResultsActivity.createIntent(context, classId)
            )
        }

        /**
         * HICLASS sheets open a type-specific detail screen for ABSENT or FIELD_STUDY and do
         * nothing for other apply types, such as the ETC fallback. WORKSHEET sheets open the
         * worksheet detail for any apply type.
         */
        override fun rightAction(context: Context) {
            if(sheetType == ClassSheetType.HICLASS.value) {
                when(applyType){
                    ClassApplyType.ABSENT ->
                        context.startActivity(
                            DetailAbsenteeismActivity.createIntent(context, classApplyId)
                        )
                    ClassApplyType.FIELD_STUDY ->
                        context.startActivity(
                            DetailFieldStudyActivity.createIntent(context, classApplyId)
                        )
                    else -> Unit
                }
            }else if(sheetType == ClassSheetType.WORKSHEET.value) {
                context.startActivity(
                    DetailWorksheetActivity.createIntent(context, classApplyId)
                )
            }
        }
    }

    /**
     * Card for an application sheet to fill in; the right button opens an apply form keyed by
     * sheetId instead of a submitted entry.
     */
    data class SheetModel(
        override val shareType: ShareType,
        val sheetId: String,
        val classId: String,
        override var title: String,
        override var content: String,

        val sheetType: String,
        val applyType: ClassApplyType,
        override val category: String,
        override val thumbnail: String? = null
    ) : ChatShareModel() {
        @Transient
        override val isOneButton = false
        @Transient
        override val leftButtonTextResource: Int = R.string.share_button_submit_list
        @Transient
        override val rightButtonTextResource: Int = R.string.share_button_apply

        override fun leftAction(context: Context) {
            context.startActivity(
                SubmitResultsActivity.createIntent(context, classId)
            )
        }

        /**
         * Branches on sheetType and applyType the same way as ClassApplyModel.rightAction,
         * including doing nothing for HICLASS sheets with other apply types. WORKSHEET sheets hand
         * classId, sheetId, applyType and title to ApplyWorksheetActivity.createIntent.
         */
        override fun rightAction(context: Context) {
            if(sheetType == ClassSheetType.HICLASS.value) {
                when(applyType){
                    ClassApplyType.ABSENT ->
                        Intent(context, ApplyAbsenteeismActivity::class.java).apply {
                            // The extra keys are literal strings here, so renaming a key means
                            // changing the receiving activity as well; the FIELD_STUDY branch uses
                            // the same three keys.
                            putExtra("extra.class.id", classId)
                            putExtra("extra.class.apply.sheet.id", sheetId)
                            putExtra("extra_key_start_hitalk", true)
                        }.run {
                            context.startActivity(this)
                        }
                    ClassApplyType.FIELD_STUDY ->
                        Intent(context, ApplyFieldStudyActivity::class.java).apply {
                            putExtra("extra.class.id", classId)
                            putExtra("extra.class.apply.sheet.id", sheetId)
                            putExtra("extra_key_start_hitalk", true)
                        }.run {
                            context.startActivity(this)
                        }
                    else -> Unit
                }
            }else if(sheetType == ClassSheetType.WORKSHEET.value) {
                context.startActivity(
                    ApplyWorksheetActivity.createIntent(
                        context,
                        classId,
                        sheetId,
                        applyType,
                        title,
                        true
                    )
                )
            }
        }
    }

    /**
     * Card for a survey; surveyType is stored but neither action reads it.
     */
    data class SurveyModel(
        override val shareType: ShareType,
        val surveyType: SurveyType,
        val surveyId: String,
        val classId: String,
        override var title: String,
        override var content: String,
        override val thumbnail: String? = null,
        override val category: String
    ) : ChatShareModel() {
        @Transient
        override val isOneButton = false
        @Transient
        override val leftButtonTextResource: Int = R.string.share_button_go_class
        @Transient
        override val rightButtonTextResource: Int = R.string.share_button_detail

        /**
         * Opens the class page with a detail type of CLASS and the URL HICLASS_API_DOMAIN followed
         * by /clazzes/ and classId; unlike the school card it sets no join flag.
         */
        override fun leftAction(context: Context) {
            val intent = Intent(context, NewClassDetailActivity::class.java)
                .putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "CLASS")
                .putExtra(MainClassFragment.EXTRA_INFO_URL, "$HICLASS_API_DOMAIN/clazzes/$classId")
            context.startActivity(intent)
        }

        override fun rightAction(context: Context) {
            // Opens the survey explanation screen by surveyId alone.
            context.startActivity(SurveyExplainActivity.create(context, surveyId))
        }
    }

    /**
     * Fallback card produced by make; its single button sends the user to the app's store listing.
     */
    data class NotSupportedModel(
        override val shareType: ShareType,
        override var title: String,
        override var content: String,
        override val thumbnail: String?,
        override val category: String
    ) : ChatShareModel() {
        @Transient
        override val leftButtonTextResource: Int = R.string.share_button_app_update

        @Transient
        override val rightButtonTextResource: Int = R.string.share_button_app_update

        @Transient
        override val isOneButton: Boolean = true

        /**
         * Shows a one-button dialog with the update guide only when neither store intent could be
         * started; confirming the dialog runs an empty action.
         */
        override fun leftAction(context: Context) {
            if (!goPlaystore(context)) {
                val dialog = OneButtonDialog(context)
                dialog.setMessage(context.getString(R.string.force_app_update_user_guide))
                dialog.setButtonText(context.getString(R.string.confirm))
                dialog.setAction { }
                dialog.show()
            }
        }

        /**
         * Targets the store app with an https details URL for this package.
         * ActivityNotFoundException falls through to goMarketstore, so the result is true if
         * either attempt started an activity.
         */
        private fun goPlaystore(context: Context): Boolean =
            Intent(Intent.ACTION_VIEW).also { intent ->
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                intent.setPackage("com.android.vending")
            }.run {
                try {
                    context.startActivity(this)
                    true
                } catch (e: ActivityNotFoundException) {
                    goMarketstore(context)
                }
            }

        private fun goMarketstore(context: Context): Boolean =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).also { intent ->
                intent.setPackage("com.android.vending")
            }.run {
                try {
                    context.startActivity(this)
                    true
                } catch (e: ActivityNotFoundException) {
                    false
                }
            }

        override fun rightAction(context: Context) {}
    }

    /**
     * NOTICE, CLASS_APPLY and SHEET use the type2 format string and every other type uses type1,
     * each filled with the type's displayType. For example, MEAL uses type1 with its label and
     * SHEET uses type2 with the shared application label.
     */
    fun displayLastMessage(context: Context): String {
        return when (shareType) {
            ShareType.NOTICE,
            ShareType.CLASS_APPLY, ShareType.SHEET -> "${context.getString(R.string.share_last_message_type2, shareType.displayType)}"
            else -> "${context.getString(R.string.share_last_message_type1, shareType.displayType)}"
        }
    }

    /**
     * Returns a new instance of the same subclass with identical values through that data class's
     * generated copy(). The when needs one branch per subclass because copy is generated on each
     * data class, not on the sealed parent. Because title and content are var, changing them on
     * the copy leaves the original unchanged.
     */
    fun copyWithHtmlDecimal(): ChatShareModel {
        return when (this) {
            is SheetModel -> {
                copy()
            }
            is CpBoardModel -> {
                copy()
            }
            is ClassPostModel -> {
                copy()
            }
            is SchoolPostModel -> {
                copy()
            }
            is ClassApplyModel -> {
                copy()
            }
            is SurveyModel -> {
                copy()
            }
            is NotSupportedModel -> {
                copy()
            }
        }
    }
}
