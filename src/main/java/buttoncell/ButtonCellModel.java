package buttoncell;

import androidx.lifecycle.MutableLiveData;

import app.ClickAction;

/**
 * A cell with a single button: the text it shows and what a tap on it does.
 */
public class ButtonCellModel {

    private final MutableLiveData<String> text;
    private final ClickAction clickAction;

    public ButtonCellModel(String text, ClickAction clickAction) {
        this.text = new MutableLiveData<>(text);
        this.clickAction = clickAction;
    }

    public MutableLiveData<String> getText() {
        return text;
    }

    public void onClicked() {
        clickAction.onClick();
    }
}
