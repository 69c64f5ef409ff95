/*
 * Builds a MutableContent of LogoutResponse from the logout UseCaseController through
 * ProfileDataProvider.createLogoutResponseSource. It takes the same controller type as the logout
 * LiveData and loading factories.
 */
package app.profile.di2;

import com.v2.profile.logout.LogoutResponse;

import datasource.UseCaseController;
import datasource.MutableContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class ProfileLogoutStateFactory implements Factory<MutableContent<LogoutResponse>> {
    private final ProfileDataProvider dataProvider;
    /**
     * Resolved from its provider on each get; no controller is stored in this factory.
     */
    private final Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCaseController;

    public ProfileLogoutStateFactory(ProfileDataProvider dataProvider2, Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCaseController2) {
        this.dataProvider = dataProvider2;
        this.logoutUseCaseController = logoutUseCaseController2;
    }

    public static ProfileLogoutStateFactory create(ProfileDataProvider dataProvider2, Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCaseController2) {
        return new ProfileLogoutStateFactory(dataProvider2, logoutUseCaseController2);
    }

    public static MutableContent<LogoutResponse> provideInstance(ProfileDataProvider dataProvider2, UseCaseController<Unit, LogoutResponse> logoutUseCaseController2) {
        // If createLogoutResponseSource returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(dataProvider2.createLogoutResponseSource(logoutUseCaseController2));
    }

    @Override
    public MutableContent<LogoutResponse> get() {
        // Calls provideInstance with the stored data provider, which is the same object for every
        // get.
        return provideInstance(this.dataProvider, this.logoutUseCaseController.get());
    }
}
