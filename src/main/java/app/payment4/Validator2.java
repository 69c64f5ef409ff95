package app.payment4;

/**
 * Base contract for validation builder/validator pairs.
 */
public interface Validator2 {
    /**
     * A failing result carries a message and a numeric error code.
     */
    ValidationResult validate();
}
