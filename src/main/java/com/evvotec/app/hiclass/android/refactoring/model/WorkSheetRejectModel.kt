/*
 * Carries one reject record: its sequence, the class apply and user ids, title, content and a
 * modified flag, each nullable but required.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class WorkSheetRejectModel(val rejectSeq: String?,
                                val clazzApplyId: String?,
                                val userId: String?,
                                val content: String?,
                                val isModified: Boolean?,
                                val title: String?)
