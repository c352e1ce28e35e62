/*
 * Defines response types for reading the contents of a survey answer. GetReadContents carries a
 * survey id and its attached files as a BaseResponse typed to SurveyAnswerReadContentsModel. Its
 * nested File and Item classes hold per-record server data. File can be turned into the viewer's
 * file model. Item pairs read-only server fields with mutable display and selection state that
 * callers fill in after parsing, through setters.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.AfterSchoolType
import com.evvotec.app.hiclass.android.net.model.WaitStatus
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.net.model.File as I3File

/**
 * SurveyAnswer holds no state or members of its own; it only groups the nested response classes
 * under one name.
 */
class SurveyAnswer {

    /**
     * Both constructor values are private and nullable, so a response may arrive with no survey id
     * or no file list.
     */
    class GetReadContents(
            private val surveyId: String?,
            private val files: List<File>?) : BaseResponse<SurveyAnswerReadContentsModel>() {

        /**
         * Every property is a nullable var. convertViewerFile copies only the name and the four
         * path fields, and passes fileContentType into fileExtension. Ids, sortNo, size, category,
         * link URL, alignment and isDel are left out. For example, a record with fileName "a" and
         * fileContentType "pdf" yields a viewer file whose name is "a" and whose extension is
         * "pdf".
         */
        data class File(
                var fileId: String?,
                var fileTargetType: String?,
                var surveyId: String?,
                var questionId: String?,
                var itemId: String?,
                var answerId: String?,
                var respondentId: String?,
                var sortNo: Long?,
                var fileCategory: String?,
                var fileLinkUrl: String?,
                var fileName: String?,
                var fileContentType: String?,
                var fileSize: String?,
                var fileOriginalPath: String?,
                var fileConvertPath: String?,
                var fileTranscodePath: String?,
                var fileThumbnailPath: String?,
                var fileAlign: String?,
                var isDel: Boolean?) {

            // Converts this record into the file model used by the viewer.
            fun convertViewerFile() = I3File(
                    fileName = fileName,
                    fileExtension = fileContentType,
                    fileOriginalPath = fileOriginalPath,
                    fileConvertPath = fileConvertPath,
                    fileTranscodePath = fileTranscodePath,
                    fileThumbnailPath = fileThumbnailPath)
        }

        /**
         * Inside this class, the File type of the files list resolves to GetReadContents.File, not
         * the imported viewer file. Constructor values are exposed through plain getters. Every
         * constructor value except limit is read-only.
         */
        class Item(
                private val itemId: String?,
                private val itemTitle: String?,
                private val itemDescription: String?,
                private val sortNo: Long?,
                private val isEtcAnswer: Boolean?,
                private val isAddedAnswer: Boolean?,
                private val isLimitedTotal: Boolean?,
                private val isLimitedWait: Boolean?,
                private val linkPageId: String?,
                private val files: List<File>?,
                private val itemDate: String?,
                private val itemTimeStart: String?,
                private val itemTimeEnd: String?,
                private val isApply: Boolean?,
                private val isWeekTime: Boolean?,
                private val isCanceled: Boolean?,
                private val tuition: String?,
                private val instructorName: String?,
                private val timetables: List<SurveyRespondents.TimeTable>?,
                private val targets: List<Target>?,
                private var limit: Limit?,
                private val selectionType: String?) {

            fun getItemId() = itemId

            fun getItemTitle() = itemTitle

            fun getItemDescription() = itemDescription

            fun getSortNo() = sortNo

            fun isEtcAnswer() = isEtcAnswer

            fun isAddedAnswer() = isAddedAnswer

            fun isLimitedTotal() = isLimitedTotal

            fun isLimitedWait() = isLimitedWait

            fun getLinkPageId() = linkPageId

            fun getFiles() = files

            fun getItemDate() = itemDate

            fun getItemTimeStart() = itemTimeStart

            fun getItemTimeEnd() = itemTimeEnd

            fun isApply() = isApply

            fun isWeekTime() = isWeekTime

            fun isCanceled() = isCanceled

            fun getTuition() = tuition

            fun getInstructorName() = instructorName

            fun getTimetables() = timetables

            fun getTargets() = targets

            /**
             * limit is the only server-supplied value with a setter, so it can be replaced after
             * parsing, and passing null clears it.
             */
            fun getLimit() = limit

            fun setLimit(limit: Limit?) {
                this.limit = limit
            }

            fun getSelectionType() = selectionType

            // Model Member Fields

            private var displayTitle: String? = null

            /**
             * The display fields below start as null and stay null until their setter runs. Their
             * getters never fall back to the server values, so getDisplayTitle does not return
             * itemTitle on its own.
             */
            fun getDisplayTitle() = displayTitle

            fun setDisplayTitle(displayTitle: String?) {
                this.displayTitle = displayTitle
            }

            private var displayDescription: String? = null

            fun getDisplayDescription() = displayDescription

            fun setDisplayDescription(displayDescription: String?) {
                this.displayDescription = displayDescription
            }

            private var imageUrl: String? = null

            fun getImageUrl() = imageUrl

            fun setImageUrl(imageUrl: String?) {
                this.imageUrl = imageUrl
            }

            /**
             * Selection is client-side state: a non-null flag that starts false, separate from the
             * nullable isApply value received from the server.
             */
            private var isSelected: Boolean = false

            fun isSelected() = isSelected

            fun setSelected(selected: Boolean) {
                this.isSelected = selected
            }

            /**
             * Holds the answer text currently entered for this item. It starts as null, and
             * nothing here links it to isEtcAnswer or isAddedAnswer.
             */
            private var currentAnswerText: String? = null

            fun getCurrentAnswerText() = currentAnswerText

            fun setCurrentAnswerText(currentAnswerText: String?) {
                this.currentAnswerText = currentAnswerText
            }

            private var displayCapacity: String? = null

            fun getDisplayCapacity() = displayCapacity

            fun setDisplayCapacity(displayCapacity: String?) {
                this.displayCapacity = displayCapacity
            }

            private var displayTarget: String? = null

            fun getDisplayTarget() = displayTarget

            fun setDisplayTarget(displayTarget: String?) {
                this.displayTarget = displayTarget
            }

            private var displayTimeTable: String? = null

            fun getDisplayTimeTable() = displayTimeTable

            fun setDisplayTimeTable(displayTimeTable: String?) {
                this.displayTimeTable = displayTimeTable
            }

            private var displayTuition: String? = null

            fun getDisplayTuition() = displayTuition

            fun setDisplayTuition(displayTuition: String?) {
                this.displayTuition = displayTuition
            }

            /**
             * This WaitStatus is stored separately from the isLimitedWait flag and is not derived
             * from it; it remains null unless a caller sets it.
             */
            private var appliedWaitStatus: WaitStatus? = null

            fun getAppliedWaitStatus() = appliedWaitStatus

            fun setAppliedWaitStatus(appliedWaitStatus: WaitStatus?) {
                this.appliedWaitStatus = appliedWaitStatus
            }

            /**
             * afterSchoolType is not read from the constructor values; it starts as null and holds
             * whatever a caller assigns.
             */
            private var afterSchoolType: AfterSchoolType? = null

            fun getAfterSchoolType() = afterSchoolType

            fun setAfterSchoolType(afterSchoolType: AfterSchoolType?) {
                this.afterSchoolType = afterSchoolType
            }
        }
    }
}
