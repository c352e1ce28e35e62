/*
 * Click handler for a single-photo row that passes its bound message to the adapter's
 * fetchSendMessage; an unbound row ignores the click.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak

import com.evvotec.app.hiclass.android.databinding.ItemLocalPhotoHitalkMessageBinding

class PhotoSendClick(
    private val binding: ItemLocalPhotoHitalkMessageBinding,
    private val adapter: LocalHitalkMessageAdapter
) : () -> Unit {
    override fun invoke() {
        binding.item?.let { adapter.fetchSendMessage(it) }
    }
}
