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

/**
 * Every repository is registered as a factory, so each lookup builds a new instance and no
 * repository object is shared between callers.
 */
internal object RepositoriesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // With override = false, a second definition for the same repository type fails when
        // modules load instead of replacing this one. Line order is irrelevant because each entry
        // is keyed by its own type.
        module.factory(override = false) { NewPostRepository() }
        module.factory(override = false) { NewClassRepository() }
        module.factory(override = false) { NewUserRepository() }
        module.factory(override = false) { AccountRepository() }
        module.factory(override = false) { BannerRepository() }
        module.factory(override = false) { HicallRepository() }
        module.factory(override = false) { WorksheetRepository() }
        module.factory(override = false) { HitalkRepository() }
        module.factory(override = false) { FileRepository() }
        module.factory(override = false) { CustomerServiceRepository() }
        module.factory(override = false) { SchoolRepository() }
        module.factory(override = false) { LocalRecordRepository() }
    }
}
