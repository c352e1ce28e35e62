/*
 * Exception for an unsupported share type. It holds a title property and passes no message.
 */
package com.evvotec.app.hiclass.android.exception

class NotSupportedShareTypeException(val title: String) : RuntimeException()
