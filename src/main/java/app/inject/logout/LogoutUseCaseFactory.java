/*
 * Builds a LogoutClickAction from a Context and a logout use-case controller. get() asks both
 * providers again on every call and constructs a new action each time.
 */
package app.inject.logout;

import android.content.Context;

import com.v2.profile.logout.LogoutResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class LogoutUseCaseFactory implements Factory<LogoutClickAction> {
	private final Provider<Context> contextProvider;
	private final Provider<UseCaseController<Unit, LogoutResponse>> logoutUseCaseProvider;

	public LogoutUseCaseFactory(Provider<Context> provider, Provider<UseCaseController<Unit, LogoutResponse>> provider2) {
		contextProvider = provider;
		logoutUseCaseProvider = provider2;
	}

	public static LogoutUseCaseFactory create(Provider<Context> provider, Provider<UseCaseController<Unit, LogoutResponse>> provider2) {
		return new LogoutUseCaseFactory(provider, provider2);
	}

	/**
	 * Lets callers build the action from values they already hold, without providers. get() routes
	 * through here, so both paths construct the action the same way.
	 */
	public static LogoutClickAction newInstance(Context context, UseCaseController<Unit, LogoutResponse> useCaseController) {
		return new LogoutClickAction(context, useCaseController);
	}

	@Override
	public LogoutClickAction get() {
		return newInstance(contextProvider.get(), logoutUseCaseProvider.get());
	}
}
