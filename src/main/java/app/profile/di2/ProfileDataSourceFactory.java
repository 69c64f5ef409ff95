/*
 * Wraps a LiveData of error-message strings into a ContentStream of String through
 * ProfileDataProvider.createErrorMessageSource. get resolves the LiveData from its provider each
 * time.
 */
package app.profile.di2;

import androidx.lifecycle.LiveData;

import datasource.ContentStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDataSourceFactory implements Factory<ContentStream<String>> {
    private final ProfileDataProvider dataProvider;
    /**
     * Its LiveData of String type matches what ProfileLogoutLiveDataFactory produces.
     */
    private final Provider<LiveData<String>> errorMessage;

    public ProfileDataSourceFactory(ProfileDataProvider dataProvider2, Provider<LiveData<String>> errorMessage2) {
        this.dataProvider = dataProvider2;
        this.errorMessage = errorMessage2;
    }

    public static ProfileDataSourceFactory create(ProfileDataProvider dataProvider2, Provider<LiveData<String>> errorMessage2) {
        return new ProfileDataSourceFactory(dataProvider2, errorMessage2);
    }

    public static ContentStream<String> provideInstance(ProfileDataProvider dataProvider2, LiveData<String> errorMessage2) {
        // A null ContentStream from createErrorMessageSource results in a NullPointerException
        // from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(dataProvider2.createErrorMessageSource(errorMessage2));
    }

    @Override
    public ContentStream<String> get() {
        return provideInstance(this.dataProvider, this.errorMessage.get());
    }
}
