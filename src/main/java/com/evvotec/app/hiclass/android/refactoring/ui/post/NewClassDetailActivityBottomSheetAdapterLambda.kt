/*
 * Supplies a new, stateless BoardTypeBottomSheetAdapter each time it is invoked.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.BoardTypeBottomSheetAdapter

internal object NewClassDetailActivityBottomSheetAdapterLambda : () -> BoardTypeBottomSheetAdapter {
    override fun invoke(): BoardTypeBottomSheetAdapter = BoardTypeBottomSheetAdapter()
}
