/*
 * Empty interface that declares no members for implementers to provide.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance.history

interface IAttendanceHistory {
}
