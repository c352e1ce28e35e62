/*
 * Shows a survey's applied-detail list in a RecyclerView, with one row layout per view type: user
 * info, after-school detail, consultation detail, and an empty fallback. Each item's viewType
 * ordinal picks the holder in onCreateViewHolder, and onBindViewHolder casts the item to the model
 * that holder expects. Tapping the more text or the arrow in an after-school row calls
 * notifyItemChanged with a Bundle payload. The payload overload of onBindViewHolder then animates
 * the description open or closed instead of rebinding the whole row. DiffUtil matches rows by id
 * and compares their contents with equals.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedAfterSchoolDetailBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedConsultationDetailBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedEmptyBinding
import com.evvotec.app.hiclass.android.databinding.ItemSurveyAppliedUserBinding
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailModel
import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyRespondents.AppliedDetailViewType
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ExpandableAnimation

class SurveyAppliedDetailAdapter : ListAdapter<SurveyRespondents.AppliedDetailModel, RecyclerView.ViewHolder>(
	object : DiffUtil.ItemCallback<SurveyRespondents.AppliedDetailModel>() {
		/**
		 * Identity is the id alone, so an item whose fields change but whose id stays the same is
		 * updated in place rather than removed and inserted.
		 */
		override fun areItemsTheSame(
			oldItem: SurveyRespondents.AppliedDetailModel,
			newItem: SurveyRespondents.AppliedDetailModel
		): Boolean {
			return oldItem.id == newItem.id
		}
		
		/**
		 * Uses equals; when it reports a difference for the same id, that row is rebound.
		 */
		override fun areContentsTheSame(
			oldItem: SurveyRespondents.AppliedDetailModel,
			newItem: SurveyRespondents.AppliedDetailModel
		): Boolean {
			return oldItem == newItem
		}
	}
) {
	fun hasApplied(): Boolean {
		// True if at least one row is an AppliedDetail; an empty list, or one holding only user or
		// empty rows, gives false.
		return currentList.any { it is AppliedDetailModel.AppliedDetail }
	}
	
	inner class UserInfoViewHolder(private val binding: ItemSurveyAppliedUserBinding) : RecyclerView.ViewHolder(binding.root) {
		
		fun onBind(item: AppliedDetailModel.User) {
			binding.item = item
		}
	}
	
	inner class AfterSchoolViewHolder(private val binding: ItemSurveyAppliedAfterSchoolDetailBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			binding.tvMore.setOnClickListener {
				val adapterPosition = absoluteAdapterPosition
				// The new state is the opposite of what clMore shows now, so a tap on a visible
				// description collapses it and a tap on a hidden one expands it.
				val isVisibleDescription = binding.clMore.isVisible
				setVisibleDescriptionView(adapterPosition, !isVisibleDescription)
			}
			// Arrow taps toggle the description the same way as taps on tvMore.
			binding.ivArrow.setOnClickListener {
				val adapterPosition = absoluteAdapterPosition
				val isVisibleDescription = binding.clMore.isVisible
				setVisibleDescriptionView(adapterPosition, !isVisibleDescription)
			}
		}
		
		fun onBind(item: AppliedDetailModel.AppliedDetail) {
			binding.item = item
		}
		
		fun onBind(payload: Bundle?) {
			// Only the isVisibleDescription key is read; a null Bundle or one without that key
			// leaves the row unchanged.
			if (payload != null && payload.containsKey("isVisibleDescription")) {
				val isVisibleDescription = payload.getBoolean("isVisibleDescription")
				if (isVisibleDescription) {
					ExpandableAnimation.expand(binding.clMore, binding.ivArrow)
				} else {
					ExpandableAnimation.collapse(binding.clMore, binding.ivArrow)
				}
			}
		}
	}
	
	inner class ConsultationViewHolder(private val binding: ItemSurveyAppliedConsultationDetailBinding) : RecyclerView.ViewHolder(binding.root) {
		
		fun onBind(item: AppliedDetailModel.AppliedDetail) {
			binding.item = item
		}
	}
	
	inner class EmptyViewHolder(private val binding: ItemSurveyAppliedEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
	}
	
	// Sends the new state as a partial-change payload so the row is not fully rebound; this key
	// must match the one read in AfterSchoolViewHolder.onBind(payload).
	private fun setVisibleDescriptionView(position: Int, isVisible: Boolean) {
		notifyItemChanged(position, bundleOf("isVisibleDescription" to isVisible))
	}
	
	override fun getItemViewType(position: Int): Int {
		val item = getItem(position)
		// The enum ordinal serves as the view type, so onCreateViewHolder must compare against
		// ordinals of the same enum, and reordering the enum changes the numbers on both sides
		// together.
		return item.viewType.ordinal
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val holder = if (viewType == AppliedDetailViewType.USER_INFO.ordinal) {
			val inflate = ItemSurveyAppliedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			UserInfoViewHolder(inflate)
		} else if (viewType == AppliedDetailViewType.AFTER_SCHOOL.ordinal) {
			val inflate = ItemSurveyAppliedAfterSchoolDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			AfterSchoolViewHolder(inflate)
		} else if (viewType == AppliedDetailViewType.CONSULTATION.ordinal) {
			val inflate = ItemSurveyAppliedConsultationDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			ConsultationViewHolder(inflate)
		} else {
			val inflate = ItemSurveyAppliedEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			EmptyViewHolder(inflate)
		}
		return holder
	}
	
	// Each cast relies on getItemViewType having chosen this holder from the item's own view type;
	// EmptyViewHolder has nothing to bind.
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is UserInfoViewHolder) {
			val item = getItem(position)
			holder.onBind(item as AppliedDetailModel.User)
		} else if (holder is AfterSchoolViewHolder) {
			val item = getItem(position)
			holder.onBind(item as AppliedDetailModel.AppliedDetail)
		} else if (holder is ConsultationViewHolder) {
			val item = getItem(position)
			holder.onBind(item as AppliedDetailModel.AppliedDetail)
		}
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
		// With no payload, super forwards to the two-argument onBindViewHolder for a full bind.
		if (payloads.isEmpty()) {
			super.onBindViewHolder(holder, position, payloads)
		} else {
			for (payload in payloads) {
				// Payloads for other holder types are ignored, and several queued toggles are
				// applied in the order they arrived.
				if (payload is Bundle && holder is AfterSchoolViewHolder) {
					holder.onBind(payload)
				}
			}
		}
	}
}
