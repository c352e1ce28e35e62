/*
 * Click handler that hands the multi-photo row's bound message to the adapter's fetchSendMessage;
 * an unbound row ignores the click.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import com.evvotec.app.hiclass.android.databinding.ItemLocalMultiphotoHitalkMessageBinding

class MultiPhotoSendClick(
    private val binding: ItemLocalMultiphotoHitalkMessageBinding,
    private val adapter: LocalHitalkMessageAdapter
) : () -> Unit {
    override fun invoke() {
        binding.item?.let { adapter.fetchSendMessage(it) }
    }
}
