package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.AfterSchoolType
import com.evvotec.app.hiclass.android.net.model.ClassGrade
import com.evvotec.app.hiclass.android.net.model.SchoolType
import com.evvotec.app.hiclass.android.refactoring.model.SurveyAnswerReadContentsModel
import com.evvotec.app.hiclass.android.ui.toEmojiString
import com.evvotec.app.hiclass.android.ui.toHtml
import java.text.DecimalFormat

class SurveyAnswer {
    /* 열람 */
    class GetReadContents: BaseResponse<SurveyAnswerReadContentsModel>() {
        val files: List<File>? = null

        class Item {
            var imageUrl: String? = null // mapper를 통해 값을 넣어줌
            var afterSchoolType: AfterSchoolType? = null // mapper를 통해 값을 넣어줌
            var displayTitle: String? = null // mapper를 통해 값을 넣어줌
            var displayDescription: String? = null // mapper를 통해 값을 넣어줌
            var displayTarget: String? = null // mapper를 통해 값을 넣어줌
            var displayCapacity: String? = null // mapper를 통해 값을 넣어줌
            var displayTuition: String? = null // mapper를 통해 값을 넣어줌
            var displayTimeTable: String? = null // mapper를 통해 값을 넣어줌
            var isSelected: Boolean = false
            var currentAnswerText: String? = null
            val itemTitle: String? = null
            val itemDescription: String? = null
            val sortNo: Long? = null
            val files: List<File>? = null
            val tuition: String? = null
            val timetables: List<SurveyRespondents.TimeTable>? = null
            val targets: List<Target>? = null
            var limit: Limit? = null
            val selectionType: String? = null

            fun mapper(): Item {
                this.displayTitle =
                    this.itemTitle?.toHtml()?.replace("\n", "<br>").toEmojiString()
                this.displayDescription =
                    this.itemDescription?.toHtml()?.replace("\n", "<br>").toEmojiString()

                // Only the file with sortNo 1 supplies the image. Its converted path is preferred,
                // then the thumbnail, then the original. If no such file exists, imageUrl stays
                // null.
                this.imageUrl = files
                    ?.find { it.sortNo == 1L }
                    ?.let { it.fileConvertPath ?: it.fileThumbnailPath ?: it.fileOriginalPath }

                afterSchoolType = try {
                    // A null selectionType becomes an empty string, which valueOf rejects. So a
                    // missing type and an unknown name both end up as NOTHING.
                    AfterSchoolType.valueOf(this.selectionType ?: "")
                } catch (e: IllegalArgumentException) {
                    AfterSchoolType.NOTHING
                } // 신청 형태 맵핑

                // 정원 정보
                val totalMax = limit?.totalMax
                // The capacity line appears only when totalMax is present. A limit of 20 gives "정원
                // 20명 (<type text>)".
                if (totalMax != null) {
                    val maxCount: Long = totalMax
                    displayCapacity = "정원 ${maxCount}명 (${afterSchoolType?.text})"
                }

                // 운영시간: 같은 시간대의 요일을 묶어 한 줄씩 추가
                if (timetables != null) {
                    // Entries are sorted by the raw time string before grouping, and groupBy keeps
                    // first-seen order, so the lines come out in string order. For example, A
                    // 09:00, C 09:00, B 13:00 gives "A, C 09:00" and then "B 13:00".
                    timetables
                        .sortedBy { it.timeString }
                        .groupBy { timeTable -> timeTable.timeString}
                        .forEach { timeTableMap ->
                            var daysString: String = ""
                            timeTableMap.value.forEachIndexed { index, timeTable ->
                                daysString += (if (index > 0) ", " else "") + timeTable.dayOfWeekString
                            }
                            // Only the first line has no leading newline. Later groups are
                            // appended after a "\n".
                            displayTimeTable = if (displayTimeTable == null) {
                                daysString + " ${timeTableMap.key}"
                            } else {
                                "${displayTimeTable}\n" + daysString + " ${timeTableMap.key}"
                            }
                        }
                }

                // 신청 대상(한 종류만 표시함)
                if (this.targets?.find { it.schoolType == "KINDERGARTEN" } != null) {
                    // Kindergarten is checked first, so it wins over every other school type and
                    // is shown without grades. The order of the later branches also sets priority.
                    displayTarget = SchoolType.KINDERGARTEN.text
                } else if (this.targets?.find { it.schoolType == "ELEMENTARY" } != null) {
                    // 초등학생 학년 정렬하여 표시
                    displayTarget = SchoolType.ELEMENTARY.text
                    // Grades are sorted by their raw string before the enum lookup, so the order
                    // is lexicographic, and a null grade sorts first.
                    val targetListElementary = this.targets
                        .filter { it.schoolType == "ELEMENTARY" }
                        .sortedBy { it.classGrade }
                    targetListElementary.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            // A null or unknown grade is shown with the NONE text rather than
                            // being dropped.
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        // The first grade follows the type after a space, and later ones are comma
                        // separated. Two grades g1 and g2 give "<type> g1, g2".
                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "SPECIAL" } != null) {
                    // 특수 학년 정렬하여 표시
                    displayTarget = SchoolType.SPECIAL.text
                    val targetListSpecial = this.targets
                        .filter { it.schoolType == "SPECIAL" }
                        .sortedBy { it.classGrade }
                    targetListSpecial.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "MIDDLE" } != null) {
                    // 중학학년 정렬하여 표시
                    displayTarget = SchoolType.MIDDLE.text
                    val targetListMiddle = this.targets
                        .filter { it.schoolType == "MIDDLE" }
                        .sortedBy { it.classGrade }
                    targetListMiddle.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "HIGH" } != null) {
                    // 고등 학년 정렬하여 표시
                    displayTarget = SchoolType.HIGH.text
                    val targetListHigh = this.targets
                        .filter { it.schoolType == "HIGH" }
                        .sortedBy { it.classGrade }
                    targetListHigh.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                } else if (this.targets?.find { it.schoolType == "UNIVERSITY" } != null) {
                    // 대학 학년 정렬하여 표시
                    displayTarget = SchoolType.UNIVERSITY.text
                    val targetListUniversity = this.targets
                        .filter { it.schoolType == "UNIVERSITY" }
                        .sortedBy { it.classGrade }
                    targetListUniversity.forEachIndexed { index, target ->
                        val classGrade: ClassGrade = try {
                            ClassGrade.valueOf(target.classGrade ?: "")
                        } catch (e: IllegalArgumentException) {
                            ClassGrade.NONE
                        }

                        displayTarget += (if (index == 0) " " else ", ") + classGrade.text
                    }
                }

                // 비용
                displayTuition = tuition?.let {
                    // toIntOrNull returns null for non-digit text or values beyond Int range. That
                    // text is shown unformatted with 원 appended.
                    val tuitionInt = it.toIntOrNull()

                    return@let if (tuitionInt != null) {
                        // The 원 is a literal suffix in the pattern, so 15000 becomes "15,000원".
                        DecimalFormat("#,###원").format(tuitionInt)
                    } else {
                        "${it}원"
                    }
                }

                // 추첨인 경우 대기상태를 Apply 고정
                if (afterSchoolType == AfterSchoolType.DRAW) {
                    // This changes the shared limit object in place. Nothing happens when limit is
                    // null.
                    this.limit?.waitStatus = "APPLY"
                }
                // The same instance is returned so the call can be chained.
                return this
            }

            /**
             * Only the answer state is reset. The display fields filled by mapper are kept.
             */
            fun clearAnswer() {
                isSelected = false
                currentAnswerText = null
            }
        }

    }


}
