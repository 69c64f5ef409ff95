/*
 * Mutable pair of selection start and end offsets, both -1 until set. EditBuffer.deleteSelection
 * reads it, and only code in this package can construct it.
 */
package com.obvevex.customcomponents;

public class SelectionState {

    SelectionState() {}

    private int selectionStart = -1;
    private int selectionEnd = -1;

    public int getSelectionStart() {
        return selectionStart;
    }

    public int getSelectionEnd() {
        return selectionEnd;
    }

    public void setSelectionStart(int selectionStart) {
        this.selectionStart = selectionStart;
    }

    public void setSelectionEnd(int selectionEnd) {
        this.selectionEnd = selectionEnd;
    }
}
