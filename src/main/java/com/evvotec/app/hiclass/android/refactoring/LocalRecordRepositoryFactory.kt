/*
 * Supplies a LocalRecordRepository to Koin, built only from the Android Context held by the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.repository.LocalRecordRepository

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocalRecordRepositoryFactory : Function2<Scope, DefinitionParameters, LocalRecordRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalRecordRepository {
        // androidContext() throws if Koin was started without registering an Android context.
        return LocalRecordRepository(scope.androidContext())
    }
}
