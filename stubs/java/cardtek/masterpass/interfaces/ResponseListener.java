/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the answer of
 * one SDK call. Each kind of call has its own listener type below; a caller overrides the answers
 * it handles.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

public interface ResponseListener<T> {
    default void onSuccess(T result) {
    }

    default void onServiceError(ServiceError serviceError) {
    }

    default void onInternalError(InternalError internalError) {
    }

    default void onVerifyUser(ServiceResult serviceResult) {
    }
}
