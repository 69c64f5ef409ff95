package app.callback;

/**
 * Implemented by the host activity of the payment screens that confirms a Mobil Express payment
 * with a one-time code.
 */
public interface OtpConfirmationListener {
}
