/*
 * Reads the current email from the ChangeEmailFragment through ChangeEmailModule.getCurrentEmail,
 * resolving the fragment again on each get().
 */
package app.profile.email;

import com.v2.ui.profile.email.view.ChangeEmailFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailStringFactory implements Factory<String> {
  private final ChangeEmailModule module;

  private final Provider<ChangeEmailFragment> fragmentProvider;

  public EmailStringFactory(ChangeEmailModule module,
      Provider<ChangeEmailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static EmailStringFactory create(ChangeEmailModule module,
      Provider<ChangeEmailFragment> fragmentProvider) {
    return new EmailStringFactory(module, fragmentProvider);
  }

  public static String proxyEmail(ChangeEmailModule instance, ChangeEmailFragment emailFragment) {
    // Unlike the factories here that use checkNotNullFromProvides, this returns the module's
    // String as it is, so a null result raises no NullPointerException at this point.
    return instance.getCurrentEmail(emailFragment);
  }

  @Override
  public String get() {
    return proxyEmail(module, fragmentProvider.get());
  }
}
