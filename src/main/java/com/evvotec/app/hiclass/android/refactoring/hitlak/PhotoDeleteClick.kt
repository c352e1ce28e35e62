/*
 * Click handler that deletes a single-photo row's bound message through the view model, then
 * removes it from the adapter.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.databinding.ItemLocalPhotoHitalkMessageBinding
import kotlinx.coroutines.launch

class PhotoDeleteClick(
    private val binding: ItemLocalPhotoHitalkMessageBinding,
    private val adapter: LocalHitalkMessageAdapter
) : () -> Unit {
    override fun invoke() {
        val item = binding.item ?: return
        adapter.localHitalkViewModel.viewModelScope.launch {
            // The row is removed once per emitted value; if the flow emits nothing, the row stays.
            adapter.localHitalkViewModel.deleteMessage(item).collect {
                adapter.deleteItem(item)
            }
        }
    }
}
