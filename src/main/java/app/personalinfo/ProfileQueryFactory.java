/*
 * Turns a MutableContent<String> into a TokenErrorHandler through
 * PersonalInfoModule2.provideVerifyTokenRuleController. PersonalInfoPresenterFactory takes this
 * handler type.
 */
package app.personalinfo;

import datasource.MutableContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileQueryFactory implements Factory<TokenErrorHandler> {
  private final Provider<MutableContent<String>> listProvider;

  public ProfileQueryFactory(Provider<MutableContent<String>> listProvider) {
    this.listProvider = listProvider;
  }

  public static ProfileQueryFactory create(Provider<MutableContent<String>> listProvider) {
    return new ProfileQueryFactory(listProvider);
  }

  public static TokenErrorHandler provideQuery(MutableContent<String> list) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideVerifyTokenRuleController(list));
  }

  @Override
  public TokenErrorHandler get() {
    // A null from the module fails with NullPointerException.
    return provideQuery(listProvider.get());
  }
}
