/*
 * Builds a ChangePasswordUseCase around a UseCaseController typed for ChangePasswordRequest inputs
 * and ClsResponseBaseWithResult responses. The factory stores that controller's provider. Each
 * get() takes one controller from it and passes it to newInstance, which constructs a new use
 * case.
 */
package app.state.provider;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseHandlerFactory implements Factory<ChangePasswordUseCase> {
    private final Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> provider;

    public ResponseHandlerFactory(Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> provider) {
        this.provider = provider;
    }

    public static ResponseHandlerFactory create(Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> provider) {
        return new ResponseHandlerFactory(provider);
    }

    public static ChangePasswordUseCase newInstance(UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> useCaseController) {
        return new ChangePasswordUseCase(useCaseController);
    }

    @Override
    public ChangePasswordUseCase get() {
        return newInstance(this.provider.get());
    }
}
