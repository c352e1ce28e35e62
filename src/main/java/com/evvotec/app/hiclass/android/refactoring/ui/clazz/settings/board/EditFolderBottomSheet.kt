/*
 * Bottom sheet for creating or editing a folder: it collects a name of at most 10 characters and
 * one color from a fixed palette, then passes both to onResult when Save is tapped. onCreateDialog
 * makes the sheet open expanded and undraggable, onCreateView inflates the binding, and
 * onViewCreated wires the header, the name field and one circular view per palette entry. The
 * selection lives in selectedColorIndex, which indexes both colorPalette and the children of
 * llColorPalette, so the two must stay in the same order. When a folder is given, its name and
 * color are applied after the palette views exist.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.EditFolderBottomSheetBinding
import com.evvotec.app.hiclass.android.refactoring.model.ClassBoardModel.FolderModel
import com.evvotec.app.hiclass.android.refactoring.util.EmojiFilter
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.showKeyboard

/*
    Context
    Folder properties bottom sheet.
    1. Name
    2. Color palette
*/
class EditFolderBottomSheet(
    private val folder: FolderModel? = null,
    private val onResult: ((name: String, color: String) -> Unit)? = null
) : BottomSheetDialogFragment() {
    companion object {
        fun create(folder: FolderModel? = null, onResult: ((name: String, color: String) -> Unit)? = null): EditFolderBottomSheet =
            EditFolderBottomSheet(folder, onResult)
    }

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: EditFolderBottomSheetBinding

    /**
     * Position of the checked child in llColorPalette; starting at 0 makes the first palette color
     * the default.
     */
    private var selectedColorIndex = 0
    /**
     * Entry i becomes child i of llColorPalette and is stored as that view's tag, so reordering
     * this list reorders the views and the indexes together.
     */
    private val colorPalette = listOf(
        "#555555",
        "#F85C8E",
        "#FE7143",
        "#FFBF09",
        "#00B1A0",
        "#8CC24A",
        "#43CCB4",
        "#33E1EA",
        "#4A8ADB",
        "#8367EB"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.edit_folder_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Expanded and undraggable, so the sheet cannot be swiped down or collapsed.
            this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            this.behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // header
        binding.tvTitle.setText(
            if (folder != null) {
                R.string.folder_setting
            } else {
                R.string.new_folder
            }
        )

        binding.ivClose.setOnClickListener {
            binding.etName.hideKeyboard()
            dismissAllowingStateLoss()
        }

        // content
        binding.btnSave.setOnClickListener {
            // Falls back to the first palette color when no child exists at selectedColorIndex;
            // the name is passed untrimmed.
            onResult?.invoke(binding.etName.text.toString(), getSelectedColor() ?: colorPalette[0])
            binding.etName.hideKeyboard()
            dismissAllowingStateLoss()
        }

        // edit name
        val folderNameLimit = 10
        // Holds the current text only for the Save-enabled check below.
        var oldName = ""
        binding.textCounter = "0/$folderNameLimit"
        binding.etName.apply {
            // The emoji filter runs first, then the length filter caps the text at 10 characters.
            filters = arrayOf(EmojiFilter.getFilter(), InputFilter.LengthFilter(folderNameLimit))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Example: typing "Math" sets the counter to "4/10"; text of only spaces trims to
                // empty and disables Save.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    oldName = binding.etName.text?.toString()?: ""

                    // text counter
                    binding.textCounter = "${binding.etName.text?.length ?: 0}/$folderNameLimit"

                    // save button
                    binding.btnSave.isEnabled = !TextUtils.isEmpty(oldName.trim())
                }
            })
        }
        // Shows the keyboard once the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted {
            binding.etName.showKeyboard()
        }

        //color palette
        colorPalette.forEachIndexed { index, code ->
            binding.llColorPalette.addView(
                createColorView(code).apply {
                    // The first view starts with the check mark and no margin; each later view
                    // gets a 16dp start margin.
                    if (index == 0) {
                        this.setImageResource(R.drawable.class_ic_folder_color_check)
                        selectedColorIndex = 0
                    } else {
                        val params = (this.layoutParams as LinearLayout.LayoutParams)
                        params.marginStart =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                    }

                    // The tag holds the hex code, so indexOf maps the click back to its position;
                    // a duplicated code would always resolve to its first position.
                    this.setOnClickListener {
                        (it.tag as? String)?.let {
                             selectColorView(colorPalette.indexOf(it))
                        }
                    }
                }
            )
        }

        // for setting mode initialization
        folder?.let {
            // setText fires the TextWatcher, so the counter and the Save button reflect the loaded
            // name.
            binding.etName.setText(folder.folderName)
            setSelectedColor(it.color)
        }
    }

    /**
     * 42dp square with roundPercent 1 becomes a circle; Color.parseColor throws on a code it
     * cannot parse.
     */
    private fun createColorView(code: String): ImageFilterView {
        return ImageFilterView(requireContext()).apply {
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                42f,
                Resources.getSystem().displayMetrics
            ).toInt()
            this.layoutParams = LinearLayout.LayoutParams(size, size)
            this.roundPercent = 1f
            this.setBackgroundColor(Color.parseColor(code))
            this.scaleType = ImageView.ScaleType.CENTER
            this.tag = code
        }
    }

    /**
     * getChildAt returns null for an out-of-range index such as -1, so an unknown index leaves the
     * current selection unchanged.
     */
    private fun selectColorView(index: Int) {
        val target = binding.llColorPalette.getChildAt(index)
        if (target != null) {
            binding.llColorPalette.getChildAt(selectedColorIndex)?.let {
                (it as ImageFilterView).setImageDrawable(null)
            }
            (target as ImageFilterView).setImageResource(R.drawable.class_ic_folder_color_check)
            selectedColorIndex = index
        }
    }

    /**
     * Returns the selected child's tag, or null when no child exists at selectedColorIndex.
     */
    private fun getSelectedColor(): String? {
        val selectedView = binding.llColorPalette.getChildAt(selectedColorIndex)
        return selectedView?.let {
            selectedView.tag as String
        }
    }

    private fun setSelectedColor(color: String?) {
        val index = colorPalette.indexOf(color)
        // Only indexes above 0 move the check: null or an unknown color (-1) keeps the default,
        // and 0 is already selected. Example: "#FFBF09" gives 3, so the check moves from child 0
        // to child 3.
        if (index > 0) {
            selectColorView(index)
        }
    }

}
