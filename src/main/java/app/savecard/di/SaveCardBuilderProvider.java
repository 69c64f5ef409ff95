package app.savecard.di;

import app.ContextResources;
import app.DialogHelper;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel;
import gz.d_2;
import o00.a_2;

/**
 * Takes the same four dependencies, in the same order, as SaveCardViewProvider. A new dialog is
 * built on every get(), so it holds whatever fragment and view model the providers return at that
 * moment.
 */
public final class SaveCardBuilderProvider implements d_2<LinkRequiredDialog> {
  private final a_2<SaveCreditCardFragment> fragmentProvider;

  private final a_2<SaveCreditCardViewModel> viewProvider;

  private final a_2<ContextResources> managerProvider;

  private final a_2<DialogHelper> eventProvider;

  public SaveCardBuilderProvider(a_2<SaveCreditCardFragment> fragmentProvider,
      a_2<SaveCreditCardViewModel> viewProvider,
      a_2<ContextResources> managerProvider, a_2<DialogHelper> eventProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
    this.eventProvider = eventProvider;
  }

  public static SaveCardBuilderProvider create(a_2<SaveCreditCardFragment> fragmentProvider,
      a_2<SaveCreditCardViewModel> viewProvider,
      a_2<ContextResources> managerProvider, a_2<DialogHelper> eventProvider) {
    return new SaveCardBuilderProvider(fragmentProvider, viewProvider, managerProvider, eventProvider);
  }

  public static LinkRequiredDialog provideSaveCardBuilder(SaveCreditCardFragment fragment,
      SaveCreditCardViewModel view, ContextResources manager, DialogHelper event) {
    // Constructor order is fragment, view model, resources, dialog helper; keep it matching
    // LinkRequiredDialog.
    return new LinkRequiredDialog(fragment, view, manager, event);
  }

  @Override
  public LinkRequiredDialog get() {
    return provideSaveCardBuilder(fragmentProvider.get(), viewProvider.get(), managerProvider.get(), eventProvider.get());
  }
}
