/*
 * Supplies a VelbeVoWarningPresenter built from a SellerReceivedCommentsDialogFragment, a Context
 * and a DialogHelper. Each get() resolves the three providers in that order and passes them to the
 * constructor. SellerReceivedCommentsMembersInjector.injectCommentsHelper stores a presenter of
 * this type in a fragment's emptyListMessageHandler field.
 */
package app.velbevo;

import android.content.Context;

import app.DialogHelper;

import com.v2.ui.profile.seller.comment.view.SellerReceivedCommentsDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerReceivedCommentsFactory implements Factory<VelbeVoWarningPresenter> {
  private final Provider<SellerReceivedCommentsDialogFragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provides the DialogHelper that newInstance passes on to the presenter as analyticHelper.
   */
  private final Provider<DialogHelper> analyticsProvider;

  public SellerReceivedCommentsFactory(
      Provider<SellerReceivedCommentsDialogFragment> fragmentProvider,
      Provider<Context> contextProvider, Provider<DialogHelper> analyticsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VelbeVoWarningPresenter get() {
    // Resolves fragment, context and helper left to right. Nothing is cached, so every call yields
    // a new presenter.
    return newInstance(fragmentProvider.get(), contextProvider.get(), analyticsProvider.get());
  }

  public static SellerReceivedCommentsFactory create(
      Provider<SellerReceivedCommentsDialogFragment> fragmentProvider,
      Provider<Context> contextProvider, Provider<DialogHelper> analyticsProvider) {
    return new SellerReceivedCommentsFactory(fragmentProvider, contextProvider, analyticsProvider);
  }

  public static VelbeVoWarningPresenter newInstance(
      SellerReceivedCommentsDialogFragment fragment, Context context,
      DialogHelper analyticHelper) {
    return new VelbeVoWarningPresenter(fragment, context, analyticHelper);
  }
}
