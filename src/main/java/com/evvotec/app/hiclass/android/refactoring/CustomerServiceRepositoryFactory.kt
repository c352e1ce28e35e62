/*
 * Registers a Koin factory that builds CustomerServiceRepository around the ApiService bound
 * without a token.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.CustomerServiceRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val customerServiceModule = module {

    factory {
        CustomerServiceRepository(get(named("api.with.out.token")))
    }
}
