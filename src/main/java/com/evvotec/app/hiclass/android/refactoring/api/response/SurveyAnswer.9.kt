package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.toEmojiString

class SurveyAnswer {

    data class GetReadRespondent(
        val _embedded: Embedded?,
    ) {
        data class Embedded(
            val respondents: List<Respondent>?,
        )

        data class Respondent(
            val respondentId: String?,
            val userId: String?,
            val respondentName: String?,
            val subjectName: String?,
            val userType: String?,
            val answeredTimestamp: Long?,
            val className: String?,
            var userPhoto: String?,
            val answerStatus: String?,
        ) {
            /**
             * Declared in the body, so equals, hashCode and copy ignore it; a copy starts with
             * null until mapper runs again.
             */
            var displayUserName: String? = null

            // Builds the display name from the user type; respondents without a name stay anonymous and lose their photo.
            fun mapper(): Respondent {
                var name = "익명"
                val isAnnonymous = respondentName.isNullOrEmpty()
                if (!isAnnonymous) {
                    // Unknown user types fall back to NONMEMBER.
                    val type = try {
                        // A null userType becomes an empty string, which valueOf rejects, so it
                        // also lands on NONMEMBER.
                        UserType.valueOf(userType ?: "")
                    } catch (e: IllegalArgumentException) {
                        UserType.NONMEMBER
                    }
                    when (type) {
                        UserType.PARENTS -> {
                            // This branch runs only for a non-empty name, so the suffix always
                            // appears, e.g. subject "Minji", name "Kim" gives "Minji 학부모 (Kim)".
                            name = "${subjectName.toEmojiString()} 학부모" + (if (respondentName.isNullOrEmpty()) "" else " (${respondentName.toEmojiString()})")
                        }

                        UserType.TEACHER -> {
                            name = "${respondentName.toEmojiString()} 선생님" + (if (subjectName.isNullOrEmpty()) "" else " (${subjectName.toEmojiString()})")
                        }

                        UserType.STUDENT -> {
                            name = "${subjectName.toEmojiString()} 학생" + (if (respondentName.isNullOrEmpty()) "" else " (${respondentName.toEmojiString()})")
                        }

                        else -> {
                            // Keeps the anonymous label if the converted name comes back null.
                            name = respondentName.toEmojiString() ?: name
                        }
                    }
                }
                displayUserName = name


                if (isAnnonymous) {
                    userPhoto = null
                }

                // Mutates and returns the same instance, so mapping a list updates the original
                // respondents.
                return this
            }
        }
    }


    class PatchUpdateInfo {
        data class Request(
            val userId: String?,
            val respondentId: String?,
            val answerStatus: String?,
            val respondentName: String?,
            val userType: String?,
            val subjectName: String?,
            val responseType: String?,
            val classGrade: String?,
            val classBan: String?,
        )

        data class Response(
            val respondentId: String?,
        )
    }

    data class PatchUpdatePage(
        val surveyId: String?,
        val pageId: String?,
        val respondentId: String?,
        val answerStatus: String?,
        val editedTimestamp: Long?,
        val answers: List<GetRead.Answer>?,
    )
}
