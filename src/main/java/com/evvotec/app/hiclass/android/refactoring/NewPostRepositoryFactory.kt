/*
 * Registers a Koin factory building NewPostRepository on the token-carrying ApiService bound in
 * etcModule.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val newPostModule = module {

    factory {
        NewPostRepository(get(named("api.with.token")))
    }
}
