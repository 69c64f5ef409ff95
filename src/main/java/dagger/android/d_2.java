/*
 * Dagger factory type for DispatchingAndroidInjector, whose static helper builds an injector from
 * class-keyed and string-keyed maps of injector factory providers.
 */
package dagger.android;

import java.util.Map;

public final class d_2<T> implements dagger.internal.Factory<DispatchingAndroidInjector<T>> {

    public DispatchingAndroidInjector<T> get() {
        return null;
    }

    public static <T> DispatchingAndroidInjector<T> a(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories, Map<String, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        return new DispatchingAndroidInjector<>(injectorFactories, injectorFactoriesWithStringKeys);
    }
}
