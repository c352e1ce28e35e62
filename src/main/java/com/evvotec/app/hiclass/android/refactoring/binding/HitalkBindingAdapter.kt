/*
 * Supplies two data-binding adapters: one gives a MaterialCardView one of three shape models
 * chosen from boolean layout attributes, the other sets an ImageView background from a drawable
 * resource. The three shape models are built once, when the file's top-level properties are first
 * initialised, and are shared by every card that uses them. Each uses a 16dp radius converted with
 * the system display metrics, and at most one corner is square.
 */
package com.evvotec.app.hiclass.android.refactoring.binding

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * All four corners rounded. The 16dp radius is converted to pixels and truncated to a whole
 * number: at a density of 1.33125 it becomes 21.3, stored as 21f.
 */
private val allCornerShapeAppearance =
    ShapeAppearanceModel.Builder()
        .setAllCorners(
            CornerFamily.ROUNDED,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
        ).build()
/**
 * Top-right corner square (radius 0), the other three rounded with the same truncated 16dp radius.
 */
private val allCornerWithoutTopLeftShapeAppearance =
    ShapeAppearanceModel.Builder()
        .setTopLeftCorner(
            CornerFamily.ROUNDED, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
        )
        .setBottomLeftCorner(
            CornerFamily.ROUNDED, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
        )
        .setBottomRightCorner(
            CornerFamily.ROUNDED,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
        )
        .setTopRightCorner(CornerFamily.ROUNDED, 0f)
        .build()
/**
 * Top-left corner square (radius 0), the other three rounded.
 */
private val allCornerWithoutTopRightShapeAppearance =
    ShapeAppearanceModel.Builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
        .setTopRightCorner(
            CornerFamily.ROUNDED,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
        )
        .setBottomLeftCorner(
            CornerFamily.ROUNDED,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
        )
        .setBottomRightCorner(
            CornerFamily.ROUNDED,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat()
        )
        .build()

/**
 * With requireAll = false the adapter runs when any of the three attributes is set, and data
 * binding passes false for each unset one.
 */
@BindingAdapter(
    requireAll = false,
    value = ["isAllRoundedCorner", "isRoundedTopLeft", "isRoundedTopRight"]
)
fun shapeStyle(
    cardView: MaterialCardView,
    isAllRoundedCorner: Boolean,
    isRoundedTopLeft: Boolean = false,
    isRoundedTopRight: Boolean = false,
) {
    // The first true flag wins: all-rounded beats the others, and isRoundedTopRight is checked
    // before isRoundedTopLeft, so both true gives the top-right-square model.
    when {
        isAllRoundedCorner -> {
            cardView.shapeAppearanceModel = allCornerShapeAppearance
        }

        isRoundedTopRight -> {
            cardView.shapeAppearanceModel = allCornerWithoutTopLeftShapeAppearance
        }

        isRoundedTopLeft -> {
            cardView.shapeAppearanceModel = allCornerWithoutTopRightShapeAppearance
        }

        else -> {
            // With no flag true, the card gets the same top-right-square model as the
            // isRoundedTopRight branch.
            cardView.shapeAppearanceModel = allCornerWithoutTopLeftShapeAppearance
        }
    }
}

@BindingAdapter("hitalkOptionBackground")
fun setImageViewBackground(imageView: ImageView, @DrawableRes resourceId: Int) {
    // Resolves the drawable through the view's own context, so it uses that context's theme.
    imageView.background = AppCompatResources.getDrawable(imageView.context, resourceId)
}
