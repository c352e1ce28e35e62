/*
 * Filter values for homework lists by submission state, including ALL.
 */
package com.evvotec.app.hiclass.android.net.model

enum class HomeworkType {
    NOT_SUBMIT,  //미제출
    ALL,
    SUBMIT //제출완료
}
