/*
 * Checked exception for a network failure. Its four constructors mirror those of Exception, so the
 * message and the cause are each optional.
 */
package com.evvotec.app.hiclass.android.exception

class NetworkFailureException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
