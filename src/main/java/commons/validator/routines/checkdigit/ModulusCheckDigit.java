/*
 * Validates a numeric code by weighting each digit by its position, summing the weights and
 * testing the sum against a modulus. a runs calculateModulus with the check digit included and
 * accepts only a remainder of 0. Subclasses choose the weight and may widen toInt to accept extra
 * characters.
 */
package commons.validator.routines.checkdigit;

import java.io.Serializable;

import validation.CheckDigit;

public abstract class ModulusCheckDigit implements CheckDigit, Serializable {
    private final int modulus;

    public ModulusCheckDigit(int modulus) {
        this.modulus = modulus;
    }

    @Override
    public boolean a(String code) {
        // Null input, empty input and any input that raises CheckDigitException all give false, so
        // a never throws that exception.
        if (code == null || code.length() == 0) {
            return false;
        } else {
            try {
                return calculateModulus(code, true) == 0;
            } catch (CheckDigitException e) {
                return false;
            }
        }
    }

    protected int calculateModulus(String code, boolean includeCheckDigit)
            throws CheckDigitException {
        int total = 0;

        for (int i = 0; i < code.length(); i++) {
            int leftPos = i + 1;

            // Position counted from the right; without a check digit one extra place is reserved for it.
            int rightPos = code.length() + (includeCheckDigit ? 0 : 1) - i;
            int charValue = toInt(code.charAt(i), leftPos, rightPos);

            total += weight(charValue, leftPos, rightPos);
        }

        // An all-zero code would otherwise leave remainder 0 and pass.
        if (total == 0) {
            throw new CheckDigitException("Invalid code, sum is zero");
        }

        return total % modulus;
    }

    protected int toInt(char character, int leftPos, int rightPos)
            throws CheckDigitException {
        if (Character.isDigit(character)) {
            // isDigit also accepts non-ASCII digits, which getNumericValue maps to 0 to 9.
            return Character.getNumericValue(character);
        }

        throw new CheckDigitException("Invalid Character[" +
                leftPos + "] = '" + character + "'");
    }

    protected abstract int weight(int charValue, int leftPos, int rightPos)
            throws CheckDigitException;
}
