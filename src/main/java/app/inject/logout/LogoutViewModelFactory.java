/*
 * Produces ProfileMainCellFactory objects from three providers: context resources, a function that
 * maps a MenuItem2 to a ProfileMenuClickAction, and a LogoutClickAction. get() reads each provider
 * once per call and passes the values to newInstance, which builds a new cell factory each time.
 */
package app.inject.logout;

import app.ContextResources;
import app.profile.menu.MenuItem2;

import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModelFactory implements Factory<ProfileMainCellFactory> {
	private final Provider<Function1<MenuItem2, ProfileMenuClickAction>> clickListenerProvider;
	private final Provider<LogoutClickAction> logoutClickActionProvider;
	private final Provider<ContextResources> resourcesProvider;

	/**
	 * Parameters come in the order resources, click mapper, logout action, which differs from the
	 * field declaration order. create and newInstance use that same order.
	 */
	public LogoutViewModelFactory(Provider<ContextResources> provider, Provider<Function1<MenuItem2, ProfileMenuClickAction>> provider2, Provider<LogoutClickAction> provider3) {
		resourcesProvider = provider;
		clickListenerProvider = provider2;
		logoutClickActionProvider = provider3;
	}

	public static LogoutViewModelFactory create(Provider<ContextResources> provider, Provider<Function1<MenuItem2, ProfileMenuClickAction>> provider2, Provider<LogoutClickAction> provider3) {
		return new LogoutViewModelFactory(provider, provider2, provider3);
	}

	public static ProfileMainCellFactory newInstance(ContextResources contextResources, Function1<MenuItem2, ProfileMenuClickAction> function1, LogoutClickAction logoutClickAction) {
		return new ProfileMainCellFactory(contextResources, function1, logoutClickAction);
	}

	@Override
	public ProfileMainCellFactory get() {
		return newInstance(resourcesProvider.get(), clickListenerProvider.get(), logoutClickActionProvider.get());
	}
}
