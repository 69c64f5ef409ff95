/*
 * Factory functions for the profile flow: the rule and the use case are built separately, then
 * combined into a controller whose default request is Unit with the rule's rule set.
 */
package app.personalinfo

import app.network.provider.ProfileRepository
import com.obvevex.connection.responseclasses.ClsUserInfoResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest

object PersonalInfoModule {
    fun createPersonalInfoRule(ruleController: PersonalInfoErrorHandler): GetPersonalInfoRule {
        return GetPersonalInfoRule(ruleController)
    }

    fun createGetProfileUseCase(repository: ProfileRepository): GetProfileUseCase {
        return GetProfileUseCase(repository)
    }

    fun createProfileDataSource(getProfileUseCase: GetProfileUseCase, getPersonalInfoRule: GetPersonalInfoRule): UseCaseController<Unit, ClsUserInfoResponse> {
        // Unit passes the use case's non-null request check.
        val axis = UseCaseControllerImpl.factory.create(getProfileUseCase, UseCaseRequest(Unit, getPersonalInfoRule.resultHolder))
        return axis
    }
}
