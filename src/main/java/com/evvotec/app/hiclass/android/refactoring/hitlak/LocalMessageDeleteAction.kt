/*
 * No-argument callback that deletes the message bound to a list row and calls the adapter's
 * deleteItem for each value the deletion flow emits.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.databinding.ItemLocalHitalkMessageBinding
import kotlinx.coroutines.launch

class LocalMessageDeleteAction(
    private val binding: ItemLocalHitalkMessageBinding,
    private val adapter: LocalHitalkMessageAdapter
) : () -> Unit {
    override fun invoke() {
        // Rows with no bound item are ignored.
        binding.item?.let { model ->
            adapter.localHitalkViewModel.viewModelScope.launch {
                adapter.localHitalkViewModel.deleteMessage(model).collect {
                    adapter.deleteItem(model)
                }
            }
        }
    }
}
