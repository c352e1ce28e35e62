/*
 * Request and response bodies that each carry one nullable record flag.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class UserSettingRecord {
    data class Request(
        val record: Boolean?
    )
    data class Response(
        val record: Boolean?
    )
}
