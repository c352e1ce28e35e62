/*
 * Acts as a zero-argument function that builds a new HiClassRepository on every call.
 */
package com.evvotec.app.hiclass.android.net

object HiClassRepositoryFactory : () -> HiClassRepository {
    override fun invoke(): HiClassRepository = HiClassRepository()
}
