/*
 * Holds one flag per weekday for when chat replies are allowed; by default Monday through Friday
 * are on and the weekend is off.
 */
package com.evvotec.app.hiclass.android.ui.chat.data

//채팅 응답 가능 요일 데이터 클래스
data class ChatPossibleDayDTO(
    var sunday: Boolean = false,
    var monday: Boolean = true,
    var tuesday: Boolean = true,
    var wednesday: Boolean = true,
    var thursday: Boolean = true,
    var friday: Boolean = true,
    var saturday: Boolean = false
){

    /**
     * True only when all seven flags are false, so the defaults give false.
     */
    fun isEmpty(): Boolean = !(sunday||monday||tuesday||wednesday||thursday||friday||saturday)

}
