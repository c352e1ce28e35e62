/*
 * Exposes the paged call list from the repository along with a public shared flow for refresh
 * signals.
 */
package com.evvotec.app.hiclass.android.refactoring.viewmodel

import androidx.paging.PagingData
import com.evvotec.app.hiclass.android.refactoring.model.IHicallList
import com.evvotec.app.hiclass.android.refactoring.repository.HicallRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class HicallListViewModel constructor(
    private val hicallRepository: HicallRepository,
) : NewBaseViewModel() {

    /**
     * Up to five signals wait for slow collectors; after that, new ones are dropped instead of
     * suspending the sender. With no collectors at all, signals are lost.
     */
    val refreshFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * The getter calls getHicallList on every read, so each access returns a new flow rather than
     * a cached one.
     */
    val hicallList: Flow<PagingData<IHicallList>>
        get() = hicallRepository
            .getHicallList()

}
