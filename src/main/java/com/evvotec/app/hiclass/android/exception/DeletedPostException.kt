/*
 * Exception for a post that has been deleted, carrying a log message.
 */
package com.evvotec.app.hiclass.android.exception

class DeletedPostException(logMessage: String) : RuntimeException(logMessage)
