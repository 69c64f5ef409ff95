/*
 * Supplies an InitializationRepository built directly from an AuthApi. get() resolves the AuthApi
 * provider on each call and passes it to the static provide, which calls the constructor with no
 * further setup.
 */
package app.bankinfo.screen;

import api.AuthApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactory implements Factory<InitializationRepository> {
    private final Provider<AuthApi> source;

    public AdapterFactory(Provider<AuthApi> source) {
        this.source = source;
    }

    public static AdapterFactory create(Provider<AuthApi> source) {
        return new AdapterFactory(source);
    }


    public static InitializationRepository provide(AuthApi source) {
        return new InitializationRepository(source);
    }

    @Override
    public InitializationRepository get() {
        return provide(source.get());
    }
}
