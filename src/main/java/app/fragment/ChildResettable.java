/*
 * Implemented by a tab presenter that BaseTabFragment resets when no child screens are stacked.
 */
package app.fragment;

public interface ChildResettable {
    void reset();
}
