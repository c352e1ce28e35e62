/*
 * Exception for invalid access, with a caller-supplied message for logging.
 */
package com.evvotec.app.hiclass.android.exception

class InvalidAccessException(logMessage: String) : RuntimeException(logMessage)
