/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the input
 * field for card numbers, security codes and one-time codes; the SDK reads its text itself, so
 * the app never holds the card data.
 */
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MasterPassEditText extends EditText {

    public interface TextChangeListener {
        void onTextChanged();
    }

    public MasterPassEditText(Context context) {
        super(context);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextChangeListener(final TextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged();
            }
        });
    }

    /** The digits typed, spaces left out. */
    public String digits() {
        return getText() == null ? "" : getText().toString().replaceAll("\\s", "");
    }

    public boolean isEmpty() {
        return digits().isEmpty();
    }

    public void clear() {
        setText("");
    }

    /** 15 or 16 digits that pass the Luhn check. */
    public boolean isValidCreditCardNumber() {
        String number = digits();
        if (!number.matches("\\d{15,16}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A security or one-time code: 3 to 8 digits; a card number: see isValidCreditCardNumber. */
    public boolean validate() {
        String value = digits();
        return value.length() > 8 ? isValidCreditCardNumber() : value.matches("\\d{3,8}");
    }
}
