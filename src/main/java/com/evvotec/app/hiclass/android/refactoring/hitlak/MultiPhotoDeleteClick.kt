/*
 * Click handler that deletes the message bound to a multi-photo row, collecting the view model's
 * delete flow with a MultiPhotoDeleteCollector.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.databinding.ItemLocalMultiphotoHitalkMessageBinding
import kotlinx.coroutines.launch

class MultiPhotoDeleteClick(
    private val binding: ItemLocalMultiphotoHitalkMessageBinding,
    private val adapter: LocalHitalkMessageAdapter
) : () -> Unit {
    override fun invoke() {
        // A row with no bound message ignores the click.
        val item = binding.item ?: return
        adapter.localHitalkViewModel.viewModelScope.launch {
            adapter.localHitalkViewModel.deleteMessage(item)
                .collect(MultiPhotoDeleteCollector(adapter, item))
        }
    }
}
