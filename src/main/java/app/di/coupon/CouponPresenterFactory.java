/*
 * Builds CouponViewModel from an AddCouponUseCase and a string FieldState; it has no Provider
 * fields and no get() method.
 */
package app.di.coupon;

import app.coupon3.AddCouponUseCase;

import app.config.FieldState;

public final class CouponPresenterFactory {
  public static CouponViewModel create(AddCouponUseCase interactor, FieldState<String> controller) {
    return new CouponViewModel(interactor, controller);
  }
}
