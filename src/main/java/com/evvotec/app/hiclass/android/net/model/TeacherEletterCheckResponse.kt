/*
 * Wraps one non-null Boolean named content, with data class equality and copy.
 */
package com.evvotec.app.hiclass.android.net.model

data class TeacherEletterCheckResponse(val content: Boolean)
