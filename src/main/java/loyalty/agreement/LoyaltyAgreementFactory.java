package loyalty.agreement;

import com.v2.payment.loyalty.repository.agreement.LoyaltyAgreementContentResponse;

import datasource.ErrorMessageMapper;
import datasource.UseCaseController;

import gz.d_2;

import o00.a_2;

import s00.r_2;

/**
 * Builds a LoyaltyAgreementRepository from the agreement-content use case controller and an error
 * message mapper. A new repository is made on every get().
 */
public final class LoyaltyAgreementFactory implements d_2<LoyaltyAgreementRepository> {
    private final a_2<ErrorMessageMapper> mapperProvider;
    private final a_2<UseCaseController<r_2, LoyaltyAgreementContentResponse>> responseProvider;

    /**
     * The response controller comes first and the mapper second. newInstance and the constructor
     * call keep this order.
     */
    public LoyaltyAgreementFactory(a_2<UseCaseController<r_2, LoyaltyAgreementContentResponse>> responseProvider, a_2<ErrorMessageMapper> mapperProvider) {
        this.responseProvider = responseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static LoyaltyAgreementFactory create(a_2<UseCaseController<r_2, LoyaltyAgreementContentResponse>> responseProvider, a_2<ErrorMessageMapper> mapperProvider) {
        return new LoyaltyAgreementFactory(responseProvider, mapperProvider);
    }

    public static LoyaltyAgreementRepository newInstance(UseCaseController<r_2, LoyaltyAgreementContentResponse> response, ErrorMessageMapper mapper) {
        return new LoyaltyAgreementRepository(response, mapper);
    }

    @Override
    public LoyaltyAgreementRepository get() {
        return newInstance(responseProvider.get(), mapperProvider.get());
    }
}
