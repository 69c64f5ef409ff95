package com.obvevex.customcomponents;

/**
 * Told each time an ObservableScrollView scrolls, with the new and the old position.
 */
public interface OnScrollChangedListener {
    void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy);
}
