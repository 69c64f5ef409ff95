/*
 * Holds one string that is changed by inserting text at a position under a length cap, and by
 * removing a range described by a SelectionState.
 */
package com.obvevex.customcomponents;

public class EditBuffer {
    private String text = "";

    /**
     * Returns how many characters were actually inserted. That is 0 for null or empty input, and
     * fewer than newText.length() when the cap cuts the text short.
     */
    public int insertText(String newText, int index, int maxChars) {
        if (newText == null || newText.equals("")) return 0;
        if (index < 0) {
            throw new IllegalArgumentException("Start position must be non-negative");
        }
        if (index > text.length()) {
            throw new IllegalArgumentException("Start position must be less than the actual text length");
        }
        int newTextLength = newText.length();
        String thisNew = "", otherNew = "";

        if (index > 0) {
            thisNew = text.substring(0, index);

        }

        if (index >= 0 && index < text.length()) {
            otherNew = text.substring(index, text.length());
        }
        // Example: text has 8 characters, newText is "abcd", maxChars is 10, so newTextLength
        // becomes 2 and only "ab" is inserted. If text is already longer than maxChars, the
        // negative length makes substring throw StringIndexOutOfBoundsException.
        if (text.length() + newText.length() > maxChars) {
            newTextLength =maxChars - text.length();
            newText = newText.substring(0,newTextLength);
        }
        text = thisNew.concat(newText).concat(otherNew);
        return newTextLength;
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public String getText() {
        return text;
    }


    public int length() {
        return text.length();
    }

    /**
     * Keeps the text before selectionStart and the text from selectionEnd onward. A start of 0 or
     * less keeps nothing before, and an end that is negative or at or past the length keeps
     * nothing after, so the unset state (-1, -1) clears all the text.
     */
    public void deleteSelection(SelectionState selectionState) {
        String thisNew = "", otherNew = "";
        if (selectionState.getSelectionStart() > 0 && selectionState.getSelectionStart() <= text.length()) {
            thisNew = text.substring(0, selectionState.getSelectionStart());
        }

        if (selectionState.getSelectionEnd() >= 0 && selectionState.getSelectionEnd() < text.length()) {
            otherNew = text.substring(selectionState.getSelectionEnd(), text.length());
        }

        text = thisNew.concat(otherNew);
    }

}
