/*
 * Builds a LoyaltyAgreementRepository for Dagger from a use-case controller and an
 * ErrorMessageMapper, creating a new repository each time get() runs. The controller's request
 * type is kotlin.Unit, which has a single value, so a request carries no information and only the
 * LoyaltyAgreementContentResponse side has content.
 */
package loyalty.agreement;

import com.v2.payment.loyalty.repository.agreement.LoyaltyAgreementContentResponse;

import datasource.ErrorMessageMapper;
import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class LoyaltyAgreementFactory implements Factory<LoyaltyAgreementRepository> {
    private final Provider<ErrorMessageMapper> mapperProvider;
    private final Provider<UseCaseController<Unit, LoyaltyAgreementContentResponse>> responseProvider;

    /**
     * The controller comes first and the mapper second in the constructor, create, newInstance and
     * the repository constructor alike, while the fields are declared the other way round.
     */
    public LoyaltyAgreementFactory(Provider<UseCaseController<Unit, LoyaltyAgreementContentResponse>> responseProvider, Provider<ErrorMessageMapper> mapperProvider) {
        this.responseProvider = responseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static LoyaltyAgreementFactory create(Provider<UseCaseController<Unit, LoyaltyAgreementContentResponse>> responseProvider, Provider<ErrorMessageMapper> mapperProvider) {
        return new LoyaltyAgreementFactory(responseProvider, mapperProvider);
    }

    public static LoyaltyAgreementRepository newInstance(UseCaseController<Unit, LoyaltyAgreementContentResponse> response, ErrorMessageMapper mapper) {
        return new LoyaltyAgreementRepository(response, mapper);
    }

    @Override
    public LoyaltyAgreementRepository get() {
        return newInstance(responseProvider.get(), mapperProvider.get());
    }
}
