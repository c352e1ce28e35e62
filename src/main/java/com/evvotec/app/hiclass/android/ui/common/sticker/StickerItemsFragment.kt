package com.evvotec.app.hiclass.android.ui.common.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.FragmentStickerItemsBinding
import com.evvotec.app.hiclass.android.databinding.ItemStickerBinding
import com.evvotec.app.hiclass.android.net.model.StickerItem
import com.evvotec.app.hiclass.android.ui.load

/**
 * With null items the grid has no cells. A no-argument instance, used for a pack without packSeq,
 * also has no click listener. One the fragment manager makes again (after a rotation or process
 * death) gets neither from its constructor: it takes its pack's stickers (by the PACK_SEQ of its
 * arguments) and the click listener from the StickerKeyboardView whose pager shows it.
 */
class StickerItemsFragment(
    val stickerItems: ArrayList<StickerItem>? = null,
    val itemClickListener: OnItemClickListener? = null
) : Fragment() {

    private lateinit var binding: FragmentStickerItemsBinding

    /** The sticker keyboard this page is shown in, once its view is on the keyboard's pager. */
    private val keyboard
        get() = generateSequence(view?.parent) { it.parent }.filterIsInstance<StickerKeyboardView>().firstOrNull()

    private val items
        get() = stickerItems ?: arguments?.let { keyboard?.stickerProvider?.getStickerItems(it.getLong(PACK_SEQ)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStickerItemsBinding.inflate(inflater)
        binding.rvStickers.apply {
            // Four stickers per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = StickerItemsAdapter().apply { listener = itemClickListener }
        }
        return binding.root
    }

    private inner class StickerItemsAdapter : RecyclerView.Adapter<StickerItemsAdapter.ViewHolder>() {
        var listener: OnItemClickListener? = null

        inner class ViewHolder(private val binding: ItemStickerBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun onBind(item: StickerItem) {
                // The image is loaded only when the item has a thumbnail URL.
                item.stickerThumbnail?.let { binding.ivStickerItem.load(it, false, true) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemStickerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            items?.let { stickerItems ->
                val item = stickerItems[position]
                holder.onBind(item)
                // The click listener is reset on every bind, so a recycled holder reports the item
                // it now shows, not an earlier one.
                holder.itemView.setOnClickListener {
                    (listener ?: keyboard?.stickerItemClickListener)?.onItemClicked(holder.itemView, item)
                }
            }
        }
    }

    companion object {
        /** The argument holding the pack's packSeq. */
        const val PACK_SEQ = "pack_seq"
    }
}
