/*
 * Callback passing the row's bound message to the adapter's fetchSendMessage, doing nothing when
 * no item is bound.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import com.evvotec.app.hiclass.android.databinding.ItemLocalHitalkMessageBinding

class LocalMessageFetchSendAction(
    private val binding: ItemLocalHitalkMessageBinding,
    private val adapter: LocalHitalkMessageAdapter
) : () -> Unit {
    override fun invoke() {
        binding.item?.let { adapter.fetchSendMessage(it) }
    }
}
