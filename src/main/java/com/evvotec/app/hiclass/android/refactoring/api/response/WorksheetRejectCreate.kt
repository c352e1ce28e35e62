/*
 * Carries the class apply id and optional text used to create a reject.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

data class WorksheetRejectCreate(val clazzApplyId: String,
                                 val content: String?) {

}
