/*
 * Obtains a LiveData of String from ProfileDataProvider.getLogoutErrorMessage for the logout
 * UseCaseController, whose input type is Unit. get fetches that controller from its provider on
 * each call.
 */
package app.profile.di2;

import androidx.lifecycle.LiveData;

import com.v2.profile.logout.LogoutResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class ProfileLogoutLiveDataFactory implements Factory<LiveData<String>> {
    private final ProfileDataProvider dataProvider;
    /**
     * Its type is the output of ProfileLogoutUseCaseFactory.
     */
    private final Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCase;

    public ProfileLogoutLiveDataFactory(ProfileDataProvider dataProvider2, Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCase2) {
        this.dataProvider = dataProvider2;
        this.logoutUseCase = logoutUseCase2;
    }

    public static ProfileLogoutLiveDataFactory create(ProfileDataProvider dataProvider2, Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCase2) {
        return new ProfileLogoutLiveDataFactory(dataProvider2, logoutUseCase2);
    }

    public static LiveData<String> provideInstance(ProfileDataProvider dataProvider2, UseCaseController<Unit, LogoutResponse> logoutUseCase2) {
        // checkNotNullFromProvides turns a null LiveData into a NullPointerException here, so this
        // method never returns null.
        return Preconditions.checkNotNullFromProvides(dataProvider2.getLogoutErrorMessage(logoutUseCase2));
    }

    @Override
    public LiveData<String> get() {
        return provideInstance(this.dataProvider, this.logoutUseCase.get());
    }
}
