/*
 * Builds a SaveCardActionHandler from the same four inputs as the link dialog factory: fragment,
 * view model, context resources and dialog helper. Each get() resolves them again and constructs a
 * new handler, so the handler and the dialog share inputs only when those providers return the
 * same objects.
 */
package app.savecard.di;

import app.ContextResources;
import app.DialogHelper;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveCardViewProvider implements Factory<SaveCardActionHandler> {
  private final Provider<SaveCreditCardFragment> fragmentProvider;

  /**
   * Supplies the save credit card view model, the handler's second argument.
   */
  private final Provider<SaveCreditCardViewModel> viewProvider;

  private final Provider<ContextResources> managerProvider;

  private final Provider<DialogHelper> eventProvider;

  public SaveCardViewProvider(Provider<SaveCreditCardFragment> fragmentProvider,
      Provider<SaveCreditCardViewModel> viewProvider, Provider<ContextResources> managerProvider,
      Provider<DialogHelper> eventProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
    this.eventProvider = eventProvider;
  }

  public static SaveCardViewProvider create(Provider<SaveCreditCardFragment> fragmentProvider,
      Provider<SaveCreditCardViewModel> viewProvider, Provider<ContextResources> managerProvider,
      Provider<DialogHelper> eventProvider) {
    return new SaveCardViewProvider(fragmentProvider, viewProvider, managerProvider, eventProvider);
  }

  /**
   * Plain construction with no null checks; whatever the providers return is passed on unchanged.
   */
  public static SaveCardActionHandler provideSaveCardView(SaveCreditCardFragment fragment,
      SaveCreditCardViewModel view, ContextResources manager, DialogHelper event) {
    return new SaveCardActionHandler(fragment, view, manager, event);
  }

  @Override
  public SaveCardActionHandler get() {
    return provideSaveCardView(fragmentProvider.get(), viewProvider.get(), managerProvider.get(), eventProvider.get());
  }
}
