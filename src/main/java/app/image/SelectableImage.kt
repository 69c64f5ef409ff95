package app.image

import androidx.lifecycle.y_2

/**
 * isSelected is part of equality and hashCode, so reassigning it changes equality.
 */
data class SelectableImage(val imageUrl: String, var isSelected: y_2<Boolean>)
