/*
 * Contract for marking the image at a list position as selected.
 */
package productgallery

interface ImageSelector {
    fun selectImage(position: Int)
}
