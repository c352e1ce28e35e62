/*
 * Base for response types that turn themselves into a model M through mapper().
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

abstract class BaseResponse<M> {
    abstract fun mapper(): M
}
