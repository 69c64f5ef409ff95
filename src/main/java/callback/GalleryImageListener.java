package callback;

/**
 * Told the path of the photo picked from the gallery that the main activity opened.
 */
public interface GalleryImageListener {
    void onImageSelected(String path);
}
