/*
 * Produces the ChangeEmailObserver by passing the ChangeEmailFragment to
 * ChangeEmailModule.provideChangeEmailPresenter. The module is fixed at construction, while the
 * fragment is resolved anew on each get().
 */
package app.profile.email;

import changeemail.ChangeEmailObserver;
import com.v2.ui.profile.email.view.ChangeEmailFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmailPresenterFactory implements Factory<ChangeEmailObserver> {
  private final ChangeEmailModule module;

  private final Provider<ChangeEmailFragment> fragmentProvider;

  public EmailPresenterFactory(ChangeEmailModule module,
      Provider<ChangeEmailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static EmailPresenterFactory create(ChangeEmailModule module,
      Provider<ChangeEmailFragment> fragmentProvider) {
    return new EmailPresenterFactory(module, fragmentProvider);
  }

  public static ChangeEmailObserver proxyPresenter(ChangeEmailModule instance,
      ChangeEmailFragment fragment) {
    // checkNotNullFromProvides turns a null observer from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailPresenter(fragment));
  }

  @Override
  public ChangeEmailObserver get() {
    // Each call looks up the fragment first and only then calls the module.
    return proxyPresenter(module, fragmentProvider.get());
  }
}
