package com.obvevex.customcomponents.textinputcomponents.customvalidationrules;

import com.mobsandgeeks.saripaar.AnnotationRule;

/**
 * Telefon numarasının formatını kontrol eder.
 */
public class PhoneRule extends AnnotationRule<Phone, String>{

    //region Constructor(s)

    protected PhoneRule(Phone rule) {
        super(rule);
    }

    //endregion

    //region Overrides

    @Override
    public boolean isValid(String input) {
        // The whole input must match and must not be null. For example "+12 (534) 567 89 01"
        // matches: the area code starts with 5 and the spaces are optional.
        return input.matches("^\\+(\\d{2})(\\s)*\\(([5][\\d][\\d])\\)(\\s)*(\\d{3})(\\s)*(\\d{2})(\\s)*(\\d{2})");
    }

    //endregion
}
