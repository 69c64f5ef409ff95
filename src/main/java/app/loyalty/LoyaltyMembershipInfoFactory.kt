/*
 * Wraps a loyalty membership data source in a UseCaseController that takes no input and yields a
 * LoyaltyMembershipInfoResponse.
 */
package app.loyalty

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import loyalty.membership.LoyaltyMembershipDataSource

class LoyaltyMembershipInfoFactory {
    fun createMembershipInfoUseCase(useCase: LoyaltyMembershipDataSource): UseCaseController<Unit, LoyaltyMembershipInfoResponse> {
        return UseCaseControllerImpl.create(useCase)
    }
}
