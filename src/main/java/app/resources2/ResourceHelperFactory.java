/*
 * Creates GuestRegisterViewModel instances from Android Resources, a Context and a
 * GuestRegisterUseCase, then hands each one with a NavigationManager to Injector.inject before
 * returning it. newInstance performs only the constructor call. get() resolves the three
 * constructor inputs, constructs the view model and then runs the injection step, in that order,
 * the same two-step pattern SortSelectionFactory uses.
 */
package app.resources2;

import android.content.Context;
import android.content.res.Resources;
import app.NavigationManager;
import app.base.Injector;
import app.guest.GuestRegisterUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceHelperFactory implements Factory<GuestRegisterViewModel> {
  private final Provider<Resources> resources;
  private final Provider<Context> context;
  private final Provider<GuestRegisterUseCase> helper;
  /**
   * Read only in get(), after construction; newInstance does not take a NavigationManager.
   */
  private final Provider<NavigationManager> dispatcher;

  public ResourceHelperFactory(Provider<Resources> resources, Provider<Context> context,
                               Provider<GuestRegisterUseCase> helper,
                               Provider<NavigationManager> dispatcher) {
    this.resources = resources;
    this.context = context;
    this.helper = helper;
    this.dispatcher = dispatcher;
  }

  public static ResourceHelperFactory create(Provider<Resources> resources,
                                             Provider<Context> context,
                                             Provider<GuestRegisterUseCase> helper,
                                             Provider<NavigationManager> dispatcher) {
    return new ResourceHelperFactory(resources, context, helper, dispatcher);
  }

  public static GuestRegisterViewModel newInstance(Resources resources, Context context,
                                                   GuestRegisterUseCase helper) {
    return new GuestRegisterViewModel(resources, context, helper);
  }

  @Override
  public GuestRegisterViewModel get() {
    GuestRegisterViewModel instance = newInstance(resources.get(), context.get(), helper.get());
    // Needs the constructed instance, so it cannot run earlier; going through newInstance alone
    // leaves this step out.
    Injector.inject(instance, dispatcher.get());
    return instance;
  }
}
