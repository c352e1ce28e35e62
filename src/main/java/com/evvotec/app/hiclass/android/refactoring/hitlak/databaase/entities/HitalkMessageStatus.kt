/*
 * Status values for a message's send progress; isEncoding is true for the three ENCODING-prefixed
 * states.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities

enum class HitalkMessageStatus {
	NONE,
	ENCODING,
	ENCODING_STOP,
	ENCODING_WAIT,
	PROGRESSING,
	COMPLETE_UPLOAD,
	SENDING;

	fun isEncoding(): Boolean = this == ENCODING || this == ENCODING_STOP || this == ENCODING_WAIT
}
