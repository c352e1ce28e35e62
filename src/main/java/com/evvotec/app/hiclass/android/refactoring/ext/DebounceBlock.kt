/*
 * Waits timeMillis, then runs block on item; cancelling during the wait skips block.
 */
package com.evvotec.app.hiclass.android.refactoring.ext

import kotlinx.coroutines.delay

internal suspend fun <T : Any?> debounceBlock(
    timeMillis: Long,
    block: (T) -> Unit,
    item: T
) {
    delay(timeMillis)
    block(item)
}
