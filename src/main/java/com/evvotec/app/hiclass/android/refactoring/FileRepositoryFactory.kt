/*
 * Supplies a FileRepository to Koin by fetching the FileApiService bound to the "file.api"
 * qualifier from the scope and passing it in.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.api.service.FileApiService
import com.evvotec.app.hiclass.android.refactoring.repository.FileRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FileRepositoryFactory : Function2<Scope, DefinitionParameters, FileRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FileRepository {
        // This is the only repository here backed by the "file.api" binding; renaming that
        // qualifier at registration breaks this lookup.
        val fileApiService = scope.get<FileApiService>(named("file.api"))
        return FileRepository(fileApiService)
    }
}
