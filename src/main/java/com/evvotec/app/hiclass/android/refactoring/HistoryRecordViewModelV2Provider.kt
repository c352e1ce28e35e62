/*
 * Builds a HistoryRecordViewModelV2 from two dependencies resolved in the Koin scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.HistoryRecordViewModelV2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryRecordViewModelV2Provider:(Scope, DefinitionParameters) -> HistoryRecordViewModelV2 {
    /**
     * The arguments are positional and unnamed, so each lookup takes its type from the matching
     * constructor parameter.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HistoryRecordViewModelV2 {
        return HistoryRecordViewModelV2(
            scope.get(),
            scope.get()
        )
    }
}
