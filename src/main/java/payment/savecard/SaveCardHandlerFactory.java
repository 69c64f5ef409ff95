/*
 * Dagger factory for OpenContractUrlClickListener. get resolves the dialog content fragment and
 * the KeyboardHelper from their providers and passes both to
 * SaveCardFactory.createSaveCardPresenter, whose result becomes the listener.
 */
package payment.savecard;

import com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment;

import app.KeyboardHelper;
import app.savecard.OpenContractUrlClickListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveCardHandlerFactory implements Factory<OpenContractUrlClickListener> {
  private final SaveCardFactory module;

  private final Provider<SaveCardDialogContentFragment> fragmentProvider;

  /**
   * Supplies a KeyboardHelper, not a view model, whatever the field name says.
   */
  private final Provider<KeyboardHelper> viewModelProvider;

  public SaveCardHandlerFactory(SaveCardFactory module,
      Provider<SaveCardDialogContentFragment> fragmentProvider,
      Provider<KeyboardHelper> viewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static SaveCardHandlerFactory create(SaveCardFactory module,
      Provider<SaveCardDialogContentFragment> fragmentProvider,
      Provider<KeyboardHelper> viewModelProvider) {
    return new SaveCardHandlerFactory(module, fragmentProvider, viewModelProvider);
  }

  /**
   * The module's result is null-checked, and a null return ends in NullPointerException rather
   * than being injected.
   */
  public static OpenContractUrlClickListener provideSaveCardHandler(
      SaveCardFactory module, SaveCardDialogContentFragment fragment,
      KeyboardHelper viewModel) {
    return Preconditions.checkNotNullFromProvides(module.createSaveCardPresenter(fragment, viewModel));
  }

  /**
   * Both providers are resolved on every call, fragment first, and the module is asked again each
   * time, so each get may yield a new listener.
   */
  @Override
  public OpenContractUrlClickListener get() {
    return provideSaveCardHandler(module, fragmentProvider.get(), viewModelProvider.get());
  }
}
