/*
 * Lays out one prediction section inside a LinearLayout as an icon container, a value text and a
 * description text, in an order chosen from the ViewOrder enum. The constructor reads the order
 * and a highlighted flag from XML attributes. It applies the order through the viewOrder setter,
 * which rebuilds the children, and uses the flag to pick the value's text appearance. Data binding
 * reaches the view through the companion's adapters, which resolve resource ids or take drawables,
 * colors and strings directly, then go through the icon and text properties or the binding's image
 * views.
 */
package com.selvivex.hagelapp.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.databinding.ItemSectionPredictionBinding

open class PredictionSectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemSectionPredictionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The indices in a constant must be distinct, because the setter maps each index back to its
     * view with a when that stops at the first match.
     */
    enum class ViewOrder(val iconIndex: Int, val valueIndex: Int, val descriptionIndex: Int) {
        ICON_VALUE_DESCRIPTION(0, 1, 2),
        ICON_DESCRIPTION_VALUE(0, 2, 1)
    }

    var viewOrder = ViewOrder.ICON_VALUE_DESCRIPTION
        set(value) {
            // Every child of the root is removed first, so afterwards only the three views placed
            // below remain and none is added twice.
            binding.root.removeAllViews()
            field = value
            // Sorting the three positions and mapping each back to its view gives the layout
            // order. For ICON_DESCRIPTION_VALUE (0, 2, 1), the list [2, 0, 1] sorts to [0, 1, 2],
            // which yields icon container, description, then value.
            val orderedIndices = arrayListOf(value.valueIndex, value.iconIndex, value.descriptionIndex)
            if (orderedIndices.size > 1) {
                orderedIndices.sort()
            }

            orderedIndices.forEach {
                val view = when (it) {
                    value.iconIndex -> binding.iconContainer
                    value.valueIndex -> binding.tvSectionValue
                    value.descriptionIndex -> binding.tvSectionDescription
                    else -> null
                }

                view?.let{
                    binding.root.addView(it)
                }
            }
        }

    /**
     * Setting the icon always makes the image visible, even when the drawable is null. Reading
     * returns the image view's current drawable.
     */
    var icon: Drawable?
        get() = binding.ivSectionIcon.drawable
        set(value) {
            binding.ivSectionIcon.setImageDrawable(value)
            binding.ivSectionIcon.visibility = VISIBLE
        }

    var iconLayerAbove: Drawable?
        get() = binding.ivSectionIconLayerAbove.drawable
        set(value) {
            binding.ivSectionIconLayerAbove.setImageDrawable(value)
            binding.ivSectionIconLayerAbove.visibility = VISIBLE
        }

    var valueText: CharSequence?
        get() = binding.tvSectionValue.text
        set(value) {
            binding.tvSectionValue.text = value
            // Only null hides the text; an empty string stays visible.
            binding.tvSectionValue.visibility = if (value != null) VISIBLE else GONE
        }

    var descriptionText: CharSequence?
        get() = binding.tvSectionDescription.text
        set(value) {
            binding.tvSectionDescription.text = value
            binding.tvSectionDescription.visibility = if (value != null) VISIBLE else GONE
        }

    companion object {
        @JvmStatic
        @BindingAdapter("section_icon")
        fun setSectionIcon(predictionSectionItemView: PredictionSectionItemView, resId: Int) {
            // When no drawable comes back for the id, the current icon is left unchanged.
            ContextCompat.getDrawable(predictionSectionItemView.context, resId)?.let {
                predictionSectionItemView.icon = it
            }
        }

        @JvmStatic
        @BindingAdapter("section_icon")
        fun setSectionIcon(predictionSectionItemView: PredictionSectionItemView, drawable: Drawable) {
            predictionSectionItemView.icon = drawable
        }

        @JvmStatic
        @BindingAdapter("section_icon_layer_two")
        fun setSectionIconLayerTwo(predictionSectionItemView: PredictionSectionItemView, resId: Int) {
            ContextCompat.getDrawable(predictionSectionItemView.context, resId)?.let {
                predictionSectionItemView.iconLayerAbove = it
            }
        }

        @JvmStatic
        @BindingAdapter("section_icon_layer_two")
        fun setSectionIconLayerTwo(predictionSectionItemView: PredictionSectionItemView, drawable: Drawable) {
            predictionSectionItemView.iconLayerAbove = drawable
        }

        /**
         * The Float overload of this attribute changes the icon's alpha. The Int overload below
         * treats the value as a color and sets an image tint.
         */
        @JvmStatic
        @BindingAdapter("section_icon_tint")
        fun setSectionIconTint(predictionSectionItemView: PredictionSectionItemView, alpha: Float) {
            predictionSectionItemView.binding.ivSectionIcon.alpha = alpha
        }

        @JvmStatic
        @BindingAdapter("section_icon_tint")
        fun setSectionIconTint(predictionSectionItemView: PredictionSectionItemView, @ColorInt color: Int) {
            predictionSectionItemView.binding.ivSectionIcon.imageTintList = ColorStateList.valueOf(color)
        }

        @JvmStatic
        @BindingAdapter("section_icon_layer_two_tint")
        fun setSectionLayerTwoIconTint(predictionSectionItemView: PredictionSectionItemView, @ColorInt color: Int) {
            predictionSectionItemView.binding.ivSectionIconLayerAbove.imageTintList = ColorStateList.valueOf(color)
        }

        @JvmStatic
        @BindingAdapter("section_icon_rotation")
        fun setSectionIconRotation(predictionSectionItemView: PredictionSectionItemView, rotation: Float) {
            predictionSectionItemView.binding.ivSectionIcon.rotation = rotation
        }

        @JvmStatic
        @BindingAdapter("section_description")
        fun setSectionDescription(predictionSectionItemView: PredictionSectionItemView, text: String?) {
            predictionSectionItemView.descriptionText = text
        }

        @JvmStatic
        @BindingAdapter("section_description")
        fun setSectionDescription(predictionSectionItemView: PredictionSectionItemView, @StringRes res: Int) {
            predictionSectionItemView.descriptionText = predictionSectionItemView.resources.getString(res)
        }

        @JvmStatic
        @BindingAdapter("section_value")
        fun setSectionvalue(predictionSectionItemView: PredictionSectionItemView, text: String?) {
            predictionSectionItemView.valueText = text
        }

        @JvmStatic
        @BindingAdapter("section_value")
        fun setSectionvalue(predictionSectionItemView: PredictionSectionItemView, @StringRes res: Int) {
            predictionSectionItemView.valueText = predictionSectionItemView.resources.getString(res)
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PredictionSectionItemView, defStyleAttr, 0).apply {
            // Styleable index 1 holds the view order, index 0 the highlighted flag
            val orderIndex = getInt(1, -1)
            // A missing attribute reads as -1 and falls back to the default order. Otherwise the
            // number is a position in ViewOrder, so 1 selects ICON_DESCRIPTION_VALUE. Assigning
            // here runs the setter, which the property's initial value did not.
            viewOrder = if (orderIndex >= 0) ViewOrder.values()[orderIndex] else ViewOrder.ICON_VALUE_DESCRIPTION

            // Without the attribute, the value text uses the highlighted style.
            val highlighted = getBoolean(0, true)
            TextViewCompat.setTextAppearance(binding.tvSectionValue,
                if (highlighted) R.style.Prediction_Detail_Text_Highlighted
                else R.style.Prediction_Detail_Text
            )
            // The TypedArray is returned after both reads, as obtainStyledAttributes requires once
            // its values are taken.
            recycle()
        }
    }
}
