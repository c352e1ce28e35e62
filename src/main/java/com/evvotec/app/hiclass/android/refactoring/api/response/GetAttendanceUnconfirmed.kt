/*
 * Holds an unconfirmed-attendance check result as one non-null exists flag.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

class GetAttendanceUnconfirmed {
  data class Response(
    val exists: Boolean
  )
}
