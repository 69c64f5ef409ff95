package productgallery

import app.image.SelectableImage

class ProductImageSelector(
    private val productImages: List<SelectableImage>,
    private var selectedIndex: Int
) : ImageSelector {

    /**
     * selectedIndex must be a valid index into productImages, or construction throws.
     */
    init {
        // Initialize the selected index image to 'selected' state
        productImages[selectedIndex].isSelected.value = true
    }

    /**
     * Calls z(false) before z(true), so choosing the current index still ends with z(true).
     */
    override fun selectImage(position: Int) {
        // Deselect the currently selected image
        productImages[selectedIndex].isSelected.value = false

        // Select the new image
        productImages[position].isSelected.value = true
        selectedIndex = position
    }
}
