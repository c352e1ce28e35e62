/*
 * Exception for a private test, with a caller-supplied log message.
 */
package com.evvotec.app.hiclass.android.exception

class PrivateTestException(logMessage: String) : RuntimeException(logMessage)
