/*
 * Obtains a DeleteCardHandler from a SavedCardsFactory held at construction. It passes the factory
 * a Context, a dialog helper, ContextResources and a use case controller for delete-credit-card
 * requests. Those four inputs come from providers read anew on each get, while the module stays
 * the same across calls. The returned handler is checked for null before it leaves
 * provideInstance.
 */
package app.savedcards.di;

import android.content.Context;

import app.DialogHelper;
import app.ContextResources;
import app.factory.order2.DeleteCreditCardRequest;

import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteCreditCardUseCaseFactory implements Factory<DeleteCardHandler> {
    private final SavedCardsFactory module;
    /**
     * Each provider field maps by position to a createDeleteCardHandler argument. Their names
     * differ from their types, so follow the constructor order: Context, DialogHelper,
     * ContextResources, then the use case controller.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DialogHelper> presenterProvider;
    private final Provider<ContextResources> repositoryProvider;
    private final Provider<UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>> resultProvider;

    public DeleteCreditCardUseCaseFactory(SavedCardsFactory savedCardsFactory, Provider<Context> provider, Provider<DialogHelper> provider2, Provider<ContextResources> provider3, Provider<UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>> provider4) {
        this.module = savedCardsFactory;
        this.contextProvider = provider;
        this.presenterProvider = provider2;
        this.repositoryProvider = provider3;
        this.resultProvider = provider4;
    }

    public static DeleteCreditCardUseCaseFactory create(SavedCardsFactory savedCardsFactory, Provider<Context> provider, Provider<DialogHelper> provider2, Provider<ContextResources> provider3, Provider<UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>> provider4) {
        return new DeleteCreditCardUseCaseFactory(savedCardsFactory, provider, provider2, provider3, provider4);
    }

    public static DeleteCardHandler provideInstance(SavedCardsFactory savedCardsFactory, Context context, DialogHelper dialogHelper, ContextResources contextResources, UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse> clsDeleteCreditCardUseCase) {
        return Preconditions.checkNotNullFromProvides(savedCardsFactory.createDeleteCardHandler(context, dialogHelper, contextResources, clsDeleteCreditCardUseCase));
    }

    @Override
    public DeleteCardHandler get() {
        // The module is passed as the first argument, then the providers are queried in that same
        // order, left to right.
        return provideInstance(this.module, this.contextProvider.get(), this.presenterProvider.get(), this.repositoryProvider.get(), this.resultProvider.get());
    }
}
