/*
 * Checks InstallmentListMapper.applyInstallmentSelection, which takes a payment type, the chosen
 * installment count and the plans, and marks the chosen plan as selected. Each test starts from
 * three plans (1, 3 and 6 installments) with the single payment preselected.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.checkout.di2.Installment;
import app.checkout.di2.InstallmentInfo;
import java.util.Arrays;
import org.junit.Test;

/** Choosing an installment plan on the card payment form. */
public class InstallmentListMapperTest {

    /**
     * The mapper holds no state between calls, so one instance serves both tests.
     */
    private final InstallmentListMapper mapper = new InstallmentListMapper();

    /**
     * Built anew on each call, so no test sees another's changes.
     */
    private static InstallmentInfo plans() {
        return new InstallmentInfo(Arrays.asList(
                new Installment(1, "Tek çekim", "100,00 TL", true),
                new Installment(3, "3 taksit", "3 x 34,00 TL", false),
                new Installment(6, "6 taksit", "6 x 17,50 TL", false)));
    }

    @Test
    public void cardPaymentSelectsOnlyTheChosenPlan() {
        // Type 0 with a choice of 3 moves the selection from the single payment at index 0 to the
        // 3-installment plan at index 1.
        InstallmentInfo result = mapper.applyInstallmentSelection(0, 3, plans());

        assertFalse(result.getInstallmentItems().get(0).getSelected());
        assertTrue(result.getInstallmentItems().get(1).getSelected());
        assertFalse(result.getInstallmentItems().get(2).getSelected());
        // The plan count stays three; only the flags change.
        assertEquals(3, result.getInstallmentItems().size());
    }

    @Test
    public void otherPaymentTypesAndNoChoiceKeepThePlansAsSent() {
        InstallmentInfo info = plans();

        // With payment type 1, the very same InstallmentInfo comes back unchanged.
        assertSame(info, mapper.applyInstallmentSelection(1, 3, info));
        // With no choice, the plans are equal to the ones sent, still with the single payment
        // selected.
        assertEquals(info.getInstallmentItems(), mapper.applyInstallmentSelection(0, null, info).getInstallmentItems());
    }
}
