/*
 * Supplies the HashMap<Long, String> built by PaymentContractDetailModule.createSaleContractMap,
 * asking the module on each get and throwing NullPointerException if it returns null. The map is
 * returned by reference, so every holder of it sees changes made through any other.
 */
package app.payment.contractdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.HashMap;

public final class ContractNamesFactory implements Factory<HashMap<Long, String>> {
    private final PaymentContractDetailModule repository;

    public ContractNamesFactory(PaymentContractDetailModule repository) {
        this.repository = repository;
    }

    public static ContractNamesFactory create(PaymentContractDetailModule repository) {
        return new ContractNamesFactory(repository);
    }

    public static HashMap<Long, String> newInstance(PaymentContractDetailModule repository) {
        return Preconditions.checkNotNullFromProvides(repository.createSaleContractMap());
    }

    @Override
    public HashMap<Long, String> get() {
        return newInstance(repository);
    }
}
