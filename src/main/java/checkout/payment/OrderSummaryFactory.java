/*
 * Builds a PromotionViewModel from four providers: an order-info UseCaseController, a
 * GGMainActivity, a DialogHelper and a PromotionViewData.PromotionViewDataCreator. create and the
 * constructor only store the providers. get resolves them in that order and passes them
 * positionally to newInstance, which calls the constructor, so every call yields a new view model
 * with no injection step afterwards.
 */
package checkout.payment;

import app.DialogHelper;
import app.payment.dto.OrderInfoRequest;
import com.elrino.view.GGMainActivity;
import com.v2.payment.submit.model.OrderInfoResponse;
import com.v2.ui.productdetail.discount.PromotionViewData;
import datasource.UseCaseController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<PromotionViewModel> {
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource;
    /**
     * The activity is resolved each time get runs, so its provider must be able to supply one at
     * that moment.
     */
    private final Provider<GGMainActivity> activitySource;
    /**
     * Despite the name, this supplies a DialogHelper, passed as the third constructor argument.
     */
    private final Provider<DialogHelper> sessionSource;
    private final Provider<PromotionViewData.PromotionViewDataCreator> promotionSource;

    public OrderSummaryFactory(
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource,
            Provider<GGMainActivity> activitySource,
            Provider<DialogHelper> sessionSource,
            Provider<PromotionViewData.PromotionViewDataCreator> promotionSource) {
        this.orderInfoSource = orderInfoSource;
        this.activitySource = activitySource;
        this.sessionSource = sessionSource;
        this.promotionSource = promotionSource;
    }

    public static OrderSummaryFactory create(
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource,
            Provider<GGMainActivity> activitySource,
            Provider<DialogHelper> sessionSource,
            Provider<PromotionViewData.PromotionViewDataCreator> promotionSource) {
        return new OrderSummaryFactory(orderInfoSource, activitySource, sessionSource, promotionSource);
    }

    public static PromotionViewModel newInstance(
            UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfo,
            GGMainActivity activity,
            DialogHelper dialogHelper,
            PromotionViewData.PromotionViewDataCreator promotionViewDataCreator) {
        // No null checks happen here, so whatever the providers return, including null, reaches
        // the constructor.
        return new PromotionViewModel(orderInfo, activity, dialogHelper, promotionViewDataCreator);
    }

    @Override
    public PromotionViewModel get() {
        return newInstance(orderInfoSource.get(), activitySource.get(),sessionSource.get(),promotionSource.get());
    }
}
