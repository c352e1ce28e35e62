/*
 * Pairs each constant with a string code; only SUCCESS holds a positive value.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SchoolApplyResultCode(val strResultCode:String) {

    SUCCESS( "1"),
    FAIL_MINUS_1("-1"),
    FAIL_MINUS_51("-51"),
    FAIL_MINUS_52("-52"),
    FAIL_MINUS_53("-53"),
    FAIL_MINUS_99("-99")

}
