/*
 * Registers every repository type as a Koin factory on the supplied module, so each lookup
 * constructs a new repository. Two repositories are built inline from a named dependency; the rest
 * delegate to factory objects of the same function shape as the use case factories. Registration
 * only stores definitions, so their order does not matter: dependencies are resolved at lookup
 * time.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.AccountRepository
import com.evvotec.app.hiclass.android.refactoring.repository.BannerRepository
import com.evvotec.app.hiclass.android.refactoring.repository.CustomerServiceRepository
import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository
import com.evvotec.app.hiclass.android.refactoring.repository.HicallRepository
import com.evvotec.app.hiclass.android.refactoring.repository.HitalkRepository
import com.evvotec.app.hiclass.android.refactoring.repository.LocalRecordRepository
import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository
import com.evvotec.app.hiclass.android.refactoring.repository.NewPostRepository
import com.evvotec.app.hiclass.android.refactoring.repository.NewUserRepository
import com.evvotec.app.hiclass.android.refactoring.repository.SchoolRepository
import com.evvotec.app.hiclass.android.refactoring.repository.WorksheetRepository

import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object RepositoriesModule : (Module) -> Unit {
    /**
     * Must run while the module is being built, before any scope tries to resolve these
     * repositories.
     */
    override fun invoke(module: Module) {
        // The qualifier selects the definition registered under "api.with.token" among several of
        // the same type; the resolved value is passed to the constructor.
        module.factory(override = false) { NewPostRepository(get(named("api.with.token"))) }
        // With override false, Koin rejects a second definition for the same repository type
        // instead of silently replacing this one.
        module.factory(override = false, definition = NewClassRepositoryFactory)
        module.factory(override = false, definition = NewUserRepositoryFactory)
        module.factory(override = false, definition = AccountRepositoryFactory)
        module.factory(override = false, definition = BannerRepositoryFactory)
        module.factory(override = false, definition = HicallRepositoryFactory)
        module.factory(override = false, definition = WorksheetRepositoryFactory)
        module.factory(override = false, definition = HitalkRepositoryFactory)
        module.factory(override = false, definition = FileRepositoryFactory)
        // Unlike NewPostRepository, this repository resolves the dependency registered under
        // "api.with.out.token".
        module.factory(override = false) { CustomerServiceRepository(get(named("api.with.out.token"))) }
        module.factory(override = false, definition = SchoolRepositoryFactory)
        module.factory(override = false, definition = LocalRecordRepositoryFactory)
    }
}
