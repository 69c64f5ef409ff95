/*
 * Adds the payment request values (installment, quantity, bank id, payment method and card token)
 * to an address state. It can also take over the address and basket values of another state.
 */
package app.elmemex;

public class PaymentRequestState extends PaymentAddressState {

    private int installment;
    private int quantity;
    private int bankId;

    private ProductFormState paymentMethod;
    private String cardToken;

    public PaymentRequestState() {
        super();
    }

    public PaymentRequestState(int installment, int basketId, int quantity, ProductFormState paymentMethod,
                               int bankId, String cardToken) {
        this.installment = installment;
        // basketId is private to PaymentState, so the constructor sets it through the setter.
        setBasketId( basketId );
        this.quantity = quantity;
        this.paymentMethod = paymentMethod;
        this.bankId = bankId;
        this.cardToken = cardToken;
    }

    public int getInstallment() {
        return installment;
    }

    public int getQuantity() {
        return quantity;
    }

    public ProductFormState getPaymentMethod() {
        return paymentMethod;
    }

    public int getBankId() {
        return bankId;
    }

    public String getCardToken() {
        return cardToken;
    }

    /**
     * Fills in the address and the six base values from the given state. Installment, quantity,
     * bank id, payment method and card token stay as they are.
     */
    public void copyFrom(PaymentAddressState address) {
        setAddress( address.getAddress());
        copyPaymentState( address );

    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }
}
