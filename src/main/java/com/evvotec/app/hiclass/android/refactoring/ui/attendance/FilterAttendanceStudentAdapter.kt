/*
 * Shows a clickable list of students that can be narrowed by a name search. items holds the full
 * list from setItems, and filterItems holds what is on screen. Every change goes through
 * getFilter: performFiltering picks the matches, then publishResults swaps filterItems, tells
 * onFiltered whether nothing is left, and redraws all rows. Tapping a row hands its bound student
 * to onSelectedStudent.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.databinding.ItemAttendanceFilterStudentBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassStudentUserModel
import java.util.Locale

class FilterAttendanceStudentAdapter(
    private val onSelectedStudent: (ClassStudentUserModel) -> Unit,
    private val onFiltered: (Boolean) -> Unit,
) : RecyclerView.Adapter<FilterAttendanceStudentAdapter.StudentViewHolder>(), Filterable {
    private val items = mutableListOf<ClassStudentUserModel>()
    private var filterItems: List<ClassStudentUserModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        return StudentViewHolder(
            ItemAttendanceFilterStudentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = filterItems.size

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        holder.onBind(filterItems[position])
    }

    fun setItems(list: List<ClassStudentUserModel>) {
        items.clear()
        items.addAll(list)

        // An empty constraint shows every student. Android's Filter publishes its results
        // asynchronously, so the rows update after this call returns.
        filter.filter("")
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()

                // Case-insensitive substring match in the default locale. For example, "AN"
                // becomes "an" and matches "Hannah".
                val filteredResult = if (charString.isEmpty()) {
                    // Copied so that a later setItems, which clears items, leaves the published
                    // list unchanged.
                    items.toList()
                } else {
                    val filteredList = mutableListOf<ClassStudentUserModel>()
                    items.forEach {
                        if (it.studentName.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(it)
                        }
                    }

                    filteredList
                }

                return FilterResults().apply { values = filteredResult }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Missing or non-list results fall back to an empty list.
                filterItems = (results?.values as? MutableList<ClassStudentUserModel>) ?: mutableListOf()

                // Passes true when the filter leaves no rows to show.
                onFiltered.invoke(filterItems.isEmpty())

                notifyDataSetChanged()
            }
        }
    }

    inner class StudentViewHolder(
        private val binding: ItemAttendanceFilterStudentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Does nothing if the row has not been bound yet.
                binding.item?.also(onSelectedStudent)
            }
        }

        fun onBind(item: ClassStudentUserModel) {
            binding.item = item
        }
    }
}
