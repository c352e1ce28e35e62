/*
 * No-argument callback that deletes the file message bound to a list row and calls the adapter's
 * deleteItem for each value the deletion flow emits.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.databinding.ItemLocalHitalkFileMessageBinding
import kotlinx.coroutines.launch

class LocalFileDeleteAction(
    private val binding: ItemLocalHitalkFileMessageBinding,
    private val adapter: LocalHitalkMessageAdapter
) : () -> Unit {
    override fun invoke() {
        // Rows with no bound item are ignored; the work runs in the view model's scope.
        binding.item?.let { model ->
            adapter.localHitalkViewModel.viewModelScope.launch {
                adapter.localHitalkViewModel.deleteMessage(model).collect {
                    adapter.deleteItem(model)
                }
            }
        }
    }
}
