/*
 * Modulus 11 check where each weight is the position from the right: for 0306406152 the sum is
 * 0*10+3*9+0*8+6*7+4*6+0*5+6*4+1*3+5*2+2*1 = 132, and 132 % 11 = 0, so the code is valid.
 */
package commons.validator.routines.checkdigit;

import validation.CheckDigit;

public final class ModulusElevenCheckDigit extends ModulusCheckDigit {
    /**
     * Shared instance; it holds only the fixed modulus.
     */
    public static final CheckDigit CHECK_DIGIT = new ModulusElevenCheckDigit();

    public ModulusElevenCheckDigit() {
        super(11);
    }

    @Override
    protected int toInt(char character, int leftPos, int rightPos)
            throws CheckDigitException {
        // An 'X' in the check digit position stands for 10.
        if(rightPos == 1 && character == 'X'){
            return 10;
        }
        return super.toInt(character, leftPos, rightPos);
    }

    @Override
    protected int weight(int charValue, int leftPos, int rightPos) {
        return charValue * rightPos;
    }
}
