/*
 * Constructs a LoyaltyMembershipViewModel from three providers: a use-case controller that takes
 * Unit and yields a LoyaltyMembershipInfoResponse, a UserLoginManager and an ErrorMessageMapper.
 * get resolves them left to right and passes them to the static provide, which builds a new view
 * model on every call.
 */
package loyalty.membership;

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse;
import com.v2.util.UserLoginManager;

import kotlin.Unit;

import dagger.internal.Factory;

import datasource.ErrorMessageMapper;
import datasource.UseCaseController;

import javax.inject.Provider;

public final class LoyaltyMembershipViewModelFactory implements Factory<LoyaltyMembershipViewModel> {
  /**
   * The Unit input type means the controller's request carries no data, while the response type is
   * the membership info.
   */
  private final Provider<UseCaseController<Unit, LoyaltyMembershipInfoResponse>> responseProvider;

  private final Provider<UserLoginManager> userLoginProvider;

  /**
   * Resolved last in get, after the controller and the login manager; all three are fetched fresh
   * on each call.
   */
  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  public LoyaltyMembershipViewModelFactory(
      Provider<UseCaseController<Unit, LoyaltyMembershipInfoResponse>> responseProvider,
      Provider<UserLoginManager> userLoginProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.responseProvider = responseProvider;
    this.userLoginProvider = userLoginProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  public static LoyaltyMembershipViewModelFactory create(
      Provider<UseCaseController<Unit, LoyaltyMembershipInfoResponse>> responseProvider,
      Provider<UserLoginManager> userLoginProvider, Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new LoyaltyMembershipViewModelFactory(responseProvider, userLoginProvider, errorMessageMapperProvider);
  }

  public static LoyaltyMembershipViewModel provide(
      UseCaseController<Unit, LoyaltyMembershipInfoResponse> useCaseController,
      UserLoginManager userLoginManager, ErrorMessageMapper errorMessageMapper) {
    return new LoyaltyMembershipViewModel(useCaseController, userLoginManager, errorMessageMapper);
  }

  @Override
  public LoyaltyMembershipViewModel get() {
    return provide(responseProvider.get(), userLoginProvider.get(), errorMessageMapperProvider.get());
  }
}
