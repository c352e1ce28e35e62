/*
 * Sends in-app event notifications as broadcasts. Almost every method builds an Intent with a
 * fixed action string, attaches its values, and hands it to the LocalBroadcastManager obtained
 * from AppMain.instance, so only receivers registered in this process for that action get it.
 * Values go in one of two places, and a receiver must read from the same one: directly on the
 * Intent (post, survey, reservation and attendance actions), or inside a Bundle stored under the
 * "data" extra. The two sendRefreshMealAppWidget overloads are the exception: they send explicit
 * system broadcasts to the meal widget providers. Every method requires AppMain.instance to be
 * available when it is called.
 */
package com.evvotec.app.hiclass.android.ui.common

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.appwidget.MealLargeAppWidgetProvider
import com.evvotec.app.hiclass.android.appwidget.MealSmallAppWidgetProvider
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.net.model.UpdateType
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassMemberActivity
import java.util.ArrayList

/** 같은 어플리케이션 내에서 공통으로 쓰이는 브로드캐스트 매니저 */
class BroadcastManager {

    /**
     * Every sender lives in the companion object, so callers invoke them on the class without
     * creating an instance, and no state is kept between calls.
     */
    companion object {

        /**
         * Evaluated once, on first access, through lazy; it resolves to the class's simple name.
         */
        private val TAG: String by lazy { BroadcastManager::class.java.simpleName }

        /**
         * 내 정보 업데이트
         */
        fun updateMyInfo() {
            // Carries no extras, so the action string alone tells receivers to reload the user's
            // own info.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO")
            // LocalBroadcastManager delivers asynchronously on the main looper, so receivers run
            // after this method has already returned.
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 게시물 맨위로 연결 액션
         * @param type [PostType]
         * @param boardId 알림장 게시물 URI
         * @param folderId 폴더ID
         */
        fun sendUpdateTopPost(
            type: PostType,
            boardId: String? = null,
            folderId: String? = null
        ) {
            // Every extra is put even when it is null, so a receiver sees the key present with a
            // null value. For example, sendUpdateTopPost(PostType.BOARD) yields postType "BOARD"
            // with boardId and folderId both null.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_TOP_POST").apply {
                // The enum is sent as its constant name string, so a receiver has to map the
                // string back to a PostType itself.
                putExtra("postType", type.name)
                putExtra("boardId", boardId)
                putExtra("folderId", folderId)
            }
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 새 게시물 연결 액션
         * @param type [PostType]
         * @param postUri 게시물 URI
         * @param postDate 새 게시물 작성시각
         * @param boardId 알림장 게시물 URI
         * @param folderId 폴더ID
         */
        fun sendNewPost(
            type: PostType,
            postUri: String? = null,
            postDate: Long? = null,
            boardId: String? = null,
            folderId: String? = null
        ) {
            // Unlike the top-post action, each optional value is added only when it is non-null,
            // so missing values leave no key at all. For example, sendNewPost(PostType.ALBUM,
            // postUri = "a") carries only postType and postUri, and a getLongExtra("postDate", d)
            // call on the receiver returns its own default d.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_POST").apply {
                putExtra("postType", type.name)
                postUri?.let { putExtra("postUri", postUri) }
                postDate?.let { putExtra("postDate", postDate) }
                boardId?.let { putExtra("boardId", boardId) }
                folderId?.let { putExtra("folderId", folderId) }
            }
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 게시물 업데이트 연결 액션
         * @param type [PostType]
         * @param postUri 거시물 URI
         * @param postDate 온라인 알림장 날짜 업데이트시 연결
         * @param boardId 알림장 게시물 URI
         * @param folderId 폴더ID
         */
        fun sendUpdatePost(
            type: PostType,
            postUri: String? = null,
            postDate: Long? = null,
            boardId: String? = null,
            folderId: String? = null,
            submitType: String? = null
        ) {
            // Uses the same omit-when-null pattern as sendNewPost. It also carries submitType,
            // which no other post action sends.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_POST").apply {
                putExtra("postType", type.name)
                postUri?.let { putExtra("postUri", postUri) }
                submitType?.let { putExtra("submitType", submitType) }
                postDate?.let { putExtra("postDate", postDate) }
                boardId?.let { putExtra("boardId", boardId) }
                folderId?.let { putExtra("folderId", folderId) }
            }
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 게시물 삭제 연결 액션
         * @param type [PostType]
         * @param postUri 거시물 URI
         * @param boardId 알림장 게시물 URI
         * @param folderId 폴더ID
         */
        fun sendDelPost(
            type: PostType?,
            postUri: String,
            boardId: String? = null,
            folderId: String? = null
        ) {
            // Here type itself may be null; type?.name then stores a null postType entry. postUri
            // is non-null by signature, so every delete broadcast names a post.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_DEL_POST").apply {
                putExtra("postType", type?.name)
                putExtra("postUri", postUri)
                putExtra("boardId", boardId)
                putExtra("folderId", folderId)
            }
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 알림장 읽음 표시 연결 액션
         * @param postUri 알림장 게시물 URI
         * @param isRead 알림장 읽음 상태
         */
        fun sendRead(
            postUri: String?,
            isRead: Boolean
        ) {
            // From this method on, most actions wrap their values in a Bundle under "data", so
            // receivers must call getBundleExtra("data") rather than reading top-level extras.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
            val bundle = Bundle().apply {
                putString("postUri", postUri)
                putBoolean("isRead", isRead)
            }

            // The whole Bundle travels as one extra; postUri may be null inside it, while isRead
            // is always present.
            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 알림장 스크랩 표시 연결 액션
         * @param postUri 알림장 게시물 URI
         * @param isScrap 알림장 스크랩 상태
         */
        fun sendScrap(
            postUri: String?,
            isScrap: Boolean
        ) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
            val bundle = Bundle().apply {
                putString("postUri", postUri)
                putBoolean("isScrap", isScrap)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 알림장 좋아요 표시 연결 액션
         * @param postUri 알림장 게시물 URI
         * @param isLike 좋아요 상태
         * @param likeCount 좋아요 수
         */
        fun sendLike(
            postUri: String?,
            isLike: Boolean,
            likeCount: Int
        ) {
            // The like count travels in the same bundle as the flag, so one message carries both
            // the new state and the number to show.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            val bundle = Bundle().apply {
                putString("postUri", postUri)
                putBoolean("isLike", isLike)
                putInt("likeCount", likeCount)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 알림장 답장 연결 액션
         * @param postUri 알림장 게시물 URI
         * @param replyCount 답장 수
         */
        fun sendReply(
            postUri: String?,
            replyCount: Int
        ) {
            // The reply count is sent as an Int alongside the post URI in the "data" bundle.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
            val bundle = Bundle().apply {
                putString("postUri", postUri)
                putInt("replyCount", replyCount)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * Shares its action and "fileInfo" key with sendFileInfo, but stores a Parcelable list of
         * Uri. A receiver must read it with the getter that matches whichever sender was used.
         */
        fun sendFileInfoUri( uploadLinkList: ArrayList<Uri>) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_FILE_INFO")
            val bundle = Bundle().apply {
                putParcelableArrayList("fileInfo", uploadLinkList)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * Stores the same "fileInfo" key as a String list, so getStringArrayList is the matching
         * read for this overload.
         */
        fun sendFileInfo( uploadLinkList: ArrayList<String> ) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_FILE_INFO")
            val bundle = Bundle().apply {
                putStringArrayList("fileInfo", uploadLinkList)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }


        /**
         * 학급 + 알림
         * @param strUrl 반 리스트 유알엘
         * @param bExist: 등록이면 false 아니면 true
         */
        fun sendClassExist(strUrl: String? = null, bExist: Boolean = false, strClassStatus: String = "") {
            // Status is stored under the capitalised key "Status", while the URI goes under
            // "classUri". isExist defaults to false, which the doc above gives as the registration
            // case.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
            val bundle = Bundle().apply {
                putString("classUri", strUrl)
                putBoolean("isExist", bExist)
                putString("Status", strClassStatus)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 학급 구독 해제
         */
        fun sendClassUnsubscribe() {
            // Sends the same action as sendClassExist but attaches no "data" bundle, so a receiver
            // finds getBundleExtra("data") null for this call.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 학교 기본 설정
         * @param strUrl 반 리스트 유알엘
         * @param bExist: 등록이면 false 아니면 true
         */
        fun sendSchoolScrebiExist(strUrl: String? = null, bExist: Boolean = false) {
            // Uses the key "schoolScribeUri", in contrast with the "classUri" key of the two class
            // variants.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_SCHOOL_SCRIBE_CREATE")
            val bundle = Bundle().apply {
                putString("schoolScribeUri", strUrl)
                putBoolean("isExist", bExist)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 학급 기본 설정
         * @param strUrl 반 리스트 유알엘
         * @param bExist: 등록이면 false 아니면 true
         */
        fun sendClassScribeExist(strUrl: String? = null, bExist: Boolean = false) {
            // Uses the same keys as sendClassExist, "classUri" and "isExist", but under a
            // different action string, so receivers filter on the action and not on the keys.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SCRIBE_CREATE")
            val bundle = Bundle().apply {
                putString("classUri", strUrl)
                putBoolean("isExist", bExist)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 채팅방 리스트 업데이트
         */
        fun sendReloadChatRoomList() {
            // The chat room list reload reuses the receive-message action and attaches no extras.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CHAT_RECEIVE_MESSAGE")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendReloadRecordHistory() {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_RELOAD_RECORD_LIST")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 푸쉬 업데이트 전달
         */
        fun sendNotification(data: Bundle) {
            // The caller's Bundle is placed under "data" unchanged, so its keys are whatever the
            // push handler built.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_PUSH_RECEIVED")
            intent.putExtra("data", data)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 새로운 알림 업데이트
         */
        fun sendNewNotiUpdate() {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_NOTI_UPDATE")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 알림장설정에서 코멘트가 추가된 경우
         */
        fun sendCommentUsedForPostType(postType: PostType) {
            // Only ALBUM, BOARD, HOMEWORK and NONE produce a broadcast; any other PostType
            // constant falls into the empty else branch and sends nothing. For example,
            // PostType.BOARD puts "BOARD" under "postType" in the data bundle.
            when (postType) {
                PostType.ALBUM,
                PostType.BOARD,
                PostType.HOMEWORK,
                PostType.NONE -> {
                    val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_POST_TYPE_COMMENT_USED")
                    val bundle = Bundle().apply {
                        putString("postType", postType.name)
                    }
                    intent.putExtra("data", bundle)
                    LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
                }
                else -> {}
            }
        }

        /**
         * 알림장 설정에서 코멘트가 추가될 때
         */
        @Deprecated("2021-01-29")
        fun sendNoteCommentUsed(
            bNoteComment: Boolean,
            isStudentUsed: Boolean,
            isParentUsed: Boolean
        ) {
            // Sends three independent flags in one bundle: comment use in general, and for
            // students and parents separately.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_NOTE_COMMENT_USED")
            val bundle = Bundle().apply {
                putBoolean("isNoteCommentUsed", bNoteComment)
                putBoolean("isStudentUsed", isStudentUsed)
                putBoolean("isParentUsed", isParentUsed)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 앨범 설정에서 코멘트가 추가될 때
         */
        @Deprecated("2021-01-29")
        fun sendAlbumCommentUsed(bAlbumComment: Boolean) {
            // Carries a single flag under "isAlbumCommentUsed" on its own action.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_ALBUM_COMMENT_USED")
            val bundle = Bundle().apply {
                putBoolean("isAlbumCommentUsed", bAlbumComment)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 소식,공지 설정에서 코멘트가 추가될 때
         */
        @Deprecated("2021-01-29")
        fun sendBoardCommentUsed(bBoardComment: Boolean) {
            // Carries a single flag under "isBoardCommentUsed" on its own action.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_BOARD_COMMENT_USED")
            val bundle = Bundle().apply {
                putBoolean("isBoardCommentUsed", bBoardComment)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 알림장설정에서 기본설정 데이터 전달
         */
        fun sendBoardClassSettingBase(strClassStatus: String? = null, strClassName: String? = null, strClassBan: String? = null, albumUsed: Int = 0, boardUsed: Int = 0, homeworkdUsed: Int = 0, noteUsed: Int = 0, attendance: Int = 0, absenceAndExperiential: Int = 0) {
            // The status key comes from ClassMemberActivity.EXTRA_CLASS_STATUS, so sender and that
            // activity share one constant. The homeworkdUsed parameter is stored under
            // "homeworkUsed". Any Int left unset arrives as 0, and any unset String is stored as a
            // null entry.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE")
            val bundle = Bundle().apply {
                putString(ClassMemberActivity.EXTRA_CLASS_STATUS, strClassStatus)
                putString("className", strClassName)
                putString("classBan", strClassBan)
                putInt("albumUsed", albumUsed)
                putInt("boardUsed", boardUsed)
                putInt("homeworkUsed", homeworkdUsed)
                putInt("noteUsed", noteUsed)
                putInt("attendance", attendance)
                putInt("absenceAndExperiential", absenceAndExperiential)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendNewChatMessage( isVisible: Boolean ) {
            // The flag alone is sent; receivers decide what to show or hide from isVisible.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_CHAT_UPDATE")
            val bundle = Bundle().apply {
                putBoolean("isVisible", isVisible)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }


        /**
         * For example, sendMoveMainTab(2) sends a data bundle holding only position = 2, with no
         * "bundleData" key.
         */
        fun sendMoveMainTab( position: Int ) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_MAIN_TAB")
            val bundle = Bundle().apply {
                putInt("position", position)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * Same action as the one-argument overload. A null bundleData is still stored as a null
         * "bundleData" entry, so containsKey is true here but false for the other overload.
         */
        fun sendMoveMainTab(position: Int, bundleData: Bundle? ) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_MAIN_TAB")
            val bundle = Bundle().apply {
                putInt("position", position)
                putBundle("bundleData",bundleData)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendCloseChatRoom() {
            // Carries no extras; the action alone asks the open chat room to close.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CLOSE_CHAT_ROOM")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendClassImageUrl( strUrl: String ) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_IMG_URL")
            val bundle = Bundle().apply {
                // The key uses snake case, "class_img_url", unlike the camel-case keys elsewhere.
                putString("class_img_url", strUrl)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun showErrorMessage( message: String ) {
            // The message text goes under "message" inside the data bundle.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_ERROR_MESSAGE")
            val bundle = Bundle().apply {
                putString("message", message)
                putString("message", message)
            }
            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun startHiCall(callMVPJsonString: String) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_START_MVP")
            val bundle = Bundle().apply {
                // The JSON string is stored under a key that is itself a full action-style string,
                // so receivers must use that exact key.
                putString("com.evvotec.app.hiclass.android.INTENT_ACTION_START_MV_DATA", callMVPJsonString)
            }
            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendHomeLetterSubscription(schoolId: String) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_HOME_LETTER_SUBSCRIPTION")
            val bundle = Bundle().apply {
                // The school id travels alone in the data bundle under "schoolId".
                putString("schoolId", schoolId)
            }
            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }


        fun sendReplyYn(postUri: String, ynText: String) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY_YN")
            val bundle = Bundle().apply {
                putString("postUri", postUri)
                // ynText is stored under "replyYn", next to the post URI.
                putString("replyYn", ynText)
            }

            intent.putExtra("data", bundle)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 전체 설문조사 답변 수정 및 사용자 설문조사 답변 수정 완료
         *
         */
        fun sendSurveyReload() {
            // Shares its action with sendSurveyUpdated; receivers tell them apart by the extras.
            // This call sets "extra.is.reload" to true and sends no survey id. A sendSurveyUpdated
            // call sets no reload flag, so getBooleanExtra("extra.is.reload", false) returns false
            // for it.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE")
            intent.putExtra("extra.is.reload", true)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 학급설문조사 답변 직접 '완료' or '미응답'으로 변경시 업데이트 및 사용자 설문조사 답변 수정 완료
         *
         * @param surveyId 업데이트한 설문조사 ID.
         * 전체 설문조사 답변 수정 및 사용자 설문조사 답변 수정 완료 액션에서는 사용하지 않음
         */
        fun sendSurveyUpdated(surveyId: String?) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_ANSWER_UPDATE")
            // The survey id is a top-level extra and may be null, which a receiver sees as the key
            // present with a null value.
            intent.putExtra("extra_key_survey_id", surveyId)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 학급설문조사 사용자 읽음처리
         *
         * @param surveyId 읽음처리한 설문조사 ID
         */
        fun sendSurveyReadUser(surveyId: String?) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_SURVEY_READ_USER")
            intent.putExtra("extra_key_survey_id", surveyId)
            // The payload bundle always holds isRead = true; this action only reports reads, never
            // unreads.
            intent.putExtra("extra.payload", bundleOf("isRead" to true))
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * BoardItem 업데이트 정보 브로드캐스팅
         *
         * @param classId BoardItem 이 포함하고 있는 알림장이 속해있는 학급의 id
         * @param boardId 업데이트한 BoardItem 의 id
         * @param updateType 업데이트한 BoardItem 의 [UpdateType]
         */
        fun sendUpdatedBoard(classId: String?, boardId: String?, updateType: UpdateType?) {
            // Shares its action with sendBoardClassSettingBase; receivers can tell the two apart
            // by the keys inside "data" ("extra.class.id" and the like here, "className" and the
            // like there).
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_SETTING_BASE")
            // bundleOf stores an enum through putSerializable and a null value as a null entry, so
            // the receiver reads updateType with getSerializable.
            val data = bundleOf(
                Pair("extra.class.id", classId),
                Pair("extra.board.id", boardId),
                Pair("extra.update.type", updateType)
            )
            intent.putExtra("data", data)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 메뉴 업데이트
         */
        fun sendUpdateMenu() {
            // Carries no extras; receivers rebuild the menu when this action arrives.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_MENU")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }


        fun sendNoSubscribeClass() {
            // Carries no extras; the action alone signals that there is no subscribed class.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_NO_SUBSCRIBE_CLASS")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendReloadReservationList(scheduleId: String, messageCode: String, errorCode: String?, failCount: Int) {
            // All four values are top-level extras. errorCode is put even when it is null, and
            // failCount is an Int read with getIntExtra.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_HITALK_RESERVATION")
            intent.putExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_SCHEDULE_ID", scheduleId)
            intent.putExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_MESSAGE_CODE", messageCode)
            intent.putExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_FAIL_COUNT", failCount)
            intent.putExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_ERROR_CDE", errorCode)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendUserAllergyUpdated() {
            // Carries no extras; the action alone reports that the user's allergy data changed.
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendRefreshMealAppWidget() {
            // Unlike every other method, this goes through the system broadcast mechanism with
            // explicit component intents, because the targets are widget providers rather than
            // local receivers.
            val appWidgetManager = AppWidgetManager.getInstance(AppMain.instance)

            // Returns the ids of every placed large meal widget; with none placed the array is
            // empty and the loop sends nothing.
            val large = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    AppMain.instance,
                    MealLargeAppWidgetProvider::class.java
                )
            )
            // Sends one ACTION_APPWIDGET_UPDATE intent per widget, with its id under the singular
            // EXTRA_APPWIDGET_ID. For example, two large widgets and one small widget give three
            // broadcasts.
            large.forEach {
                val intent = Intent(AppMain.instance, MealLargeAppWidgetProvider::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it)
                AppMain.instance.sendBroadcast(intent)
            }

            val small = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    AppMain.instance,
                    MealSmallAppWidgetProvider::class.java
                )
            )
            small.forEach {
                val intent = Intent(AppMain.instance, MealSmallAppWidgetProvider::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it)
                AppMain.instance.sendBroadcast(intent)
            }
        }

        /**
         * Refreshes one widget by finding which provider owns the id, so the update goes only to
         * that provider's class.
         */
        fun sendRefreshMealAppWidget(appWidgetId: Int) {
            val appWidgetManager = AppWidgetManager.getInstance(AppMain.instance)

            // firstOrNull returns the id itself when it belongs to a large widget, or null when it
            // does not.
            val largeId = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    AppMain.instance,
                    MealLargeAppWidgetProvider::class.java
                )
            ).firstOrNull {
                it == appWidgetId
            }

            // The small provider is checked only when the large one does not own the id. For
            // example, id 17 listed only among small widgets yields one broadcast to
            // MealSmallAppWidgetProvider.
            if (largeId == null) {
                val smallId = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        AppMain.instance,
                        MealSmallAppWidgetProvider::class.java
                    )
                ).firstOrNull {
                    it == appWidgetId
                }
                // When neither provider lists the id, as with a widget already removed, no
                // broadcast is sent.
                if (smallId != null) {
                    val intent = Intent(AppMain.instance, MealSmallAppWidgetProvider::class.java)
                    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    AppMain.instance.sendBroadcast(intent)
                }
            } else {
                val intent = Intent(AppMain.instance, MealLargeAppWidgetProvider::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                AppMain.instance.sendBroadcast(intent)
            }
        }

        /**
         * 앱 포어그라운드 처리가 끝났음을 알린다
         */
        fun sendAppForeground() {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_APP_FOREGROUND")
            // Carries no extras; the action alone marks the end of foreground handling.
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 출결 > 결석취소 연결 ( 결석삭제 브라우징 )
         *
         * @param attendanceId: 결석취소 할 출결의 아이디
         */
        fun sendDeleteAttendance(attendanceId: String) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_DELETE_ATTENDANCE")
            // The attendance id is a top-level extra under the same key used by
            // sendUpdateAttendance, so one reader can serve both actions.
            intent.putExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_ATTENDANCE_ID", attendanceId)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        fun sendUpdateAttendance(attendanceId: String) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_UPDATE_ATTENDANCE")
            intent.putExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_ATTENDANCE_ID", attendanceId)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }

        /**
         * 출결 목록 새로고침 요청
         *
         * @param moveTabToConfirmed: true 이면 '결석확인' 탭으로 이동
         */
        fun sendRefreshAttendances(moveTabToConfirmed: Boolean = false) {
            val intent = Intent("com.evvotec.app.hiclass.android.INTENT_ACTION_REFRESH_ATTENDANCES")
            // Always put, so a receiver gets an explicit false when the default is used rather
            // than a missing key.
            intent.putExtra("com.evvotec.app.hiclass.android.INTENT_EXTRA_MOVE_TAB_CONFIRMED", moveTabToConfirmed)
            LocalBroadcastManager.getInstance(AppMain.instance).sendBroadcast(intent)
        }
    }
}
