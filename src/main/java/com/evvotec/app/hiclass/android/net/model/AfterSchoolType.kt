/*
 * Three options, each paired with a fixed Korean label in text.
 */
package com.evvotec.app.hiclass.android.net.model

enum class AfterSchoolType(val text: String) {
    FCFS("선착순"), DRAW("추첨"), NOTHING("")
}
