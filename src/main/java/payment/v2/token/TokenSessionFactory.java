/*
 * Each get() reads the ContextResources and FieldState<String> providers once. It passes the two
 * values, in that order, through newInstance to the SynoZaFormState constructor and returns a new
 * form state per call.
 */
package payment.v2.token;

import app.ContextResources;
import app.config.FieldState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SynoZaFormState from ContextResources and a string FieldState.
 */
public final class TokenSessionFactory implements Factory<SynoZaFormState> {
    /**
     * Named for a session, but it supplies ContextResources, which is the first constructor
     * argument of SynoZaFormState.
     */
    private final Provider<ContextResources> sessionProvider;
    /**
     * Supplies the FieldState<String> that is passed second to newInstance.
     */
    private final Provider<FieldState<String>> tokenProvider;

    public TokenSessionFactory(Provider<ContextResources> sessionProvider, Provider<FieldState<String>> tokenProvider) {
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
    }

    public static TokenSessionFactory create(Provider<ContextResources> sessionProvider, Provider<FieldState<String>> tokenProvider) {
        return new TokenSessionFactory(sessionProvider, tokenProvider);
    }

    public static SynoZaFormState newInstance(ContextResources contextResources, FieldState<String> fieldState) {
        return new SynoZaFormState(contextResources, fieldState);
    }

    @Override
    public SynoZaFormState get() {
        return newInstance(this.sessionProvider.get(), this.tokenProvider.get());
    }
}
