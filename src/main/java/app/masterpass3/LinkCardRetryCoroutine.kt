/*
 * Exposes manager.linkCard() as an invocable object that suspends until linking yields an
 * ApiResult.
 */
package app.masterpass3

import cardtek.masterpass.response.ServiceResult

internal class LinkCardRetryCoroutine(private val manager: MasterPassManager) {
    suspend operator fun invoke(): MasterPassManager.ApiResult<ServiceResult> = manager.linkCard()
}
