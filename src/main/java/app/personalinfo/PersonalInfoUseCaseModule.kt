/*
 * Builds the update path. It creates the rule set from the two error handlers and a use case bound
 * to a token and user id. It then wraps that use case in the UseCaseController that the view model
 * calls in submitUpdate.
 */
package app.personalinfo

import app.network.provider.ProfileRepository
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.UseCaseController
import datasource.UseCaseControllerImpl

object PersonalInfoUseCaseModule {

    fun provideUpdatePersonalInfoRule(
        personalInfoLoginRuleController: PersonalInfoErrorHandler,
        verifyTokenRuleController: TokenErrorHandler
    ): UpdatePersonalInfoRule {
        return UpdatePersonalInfoRule(
            personalInfoLoginRuleController,
            verifyTokenRuleController
        )
    }


    /**
     * Either value may be null; both pass unchanged to every updateProfile call this use case
     * makes.
     */
    fun provideUpdateUseCase(
        accesToken: String?,
        userId: String?,
        repository: ProfileRepository
    ): UpdatePersonalInfoUseCase {
        return UpdatePersonalInfoUseCase(accesToken, userId, repository)
    }


    fun provideUpdateCall(updatePersonalInfoUseCase: UpdatePersonalInfoUseCase): UseCaseController<UpdateUserInfoData, ClsResponseBaseWithResult> {
        return UseCaseControllerImpl.factory.create(updatePersonalInfoUseCase)
    }


}
