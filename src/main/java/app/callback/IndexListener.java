package app.callback;

/**
 * The host that selects one of its pages by index (the feedback form selects 1 when its popup is
 * dismissed).
 */
public interface IndexListener {
    void selectIndex(int index);
}
