/*
 * Creates the logout UseCaseController by passing a LogoutUseCase to
 * ProfileDataProvider.createLogoutDataSource. get pulls the use case from its provider and
 * delegates to provideInstance, which turns a null controller into a NullPointerException.
 */
package app.profile.di2;

import app.profile.logout.LogoutUseCase;

import com.v2.profile.logout.LogoutResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Wraps LogoutUseCase in a UseCaseController whose first type argument is Unit. The logout
 * LiveData, state and loading factories all take this controller type.
 */
public final class ProfileLogoutUseCaseFactory implements Factory<UseCaseController<Unit, LogoutResponse>> {
    /**
     * Held directly rather than behind a Provider, so every get calls createLogoutDataSource on
     * this same object.
     */
    private final ProfileDataProvider dataProvider;
    /**
     * Fetched again on every get, so the use case handed to createLogoutDataSource comes fresh
     * from this provider each time.
     */
    private final Provider<LogoutUseCase> logoutUseCase;

    public ProfileLogoutUseCaseFactory(ProfileDataProvider dataProvider2, Provider<LogoutUseCase> logoutUseCase2) {
        this.dataProvider = dataProvider2;
        this.logoutUseCase = logoutUseCase2;
    }

    public static ProfileLogoutUseCaseFactory create(ProfileDataProvider dataProvider2, Provider<LogoutUseCase> logoutUseCase2) {
        return new ProfileLogoutUseCaseFactory(dataProvider2, logoutUseCase2);
    }

    public static UseCaseController<Unit, LogoutResponse> provideInstance(ProfileDataProvider dataProvider2, LogoutUseCase logoutUseCase2) {
        return Preconditions.checkNotNullFromProvides(dataProvider2.createLogoutDataSource(logoutUseCase2));
    }

    @Override
    public UseCaseController<Unit, LogoutResponse> get() {
        return provideInstance(this.dataProvider, this.logoutUseCase.get());
    }
}
