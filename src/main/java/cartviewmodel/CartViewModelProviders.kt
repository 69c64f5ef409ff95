/*
 * Supplies the basket login view model. One method builds a fresh instance per call, and the other
 * wraps an injected provider in a single-view-model factory.
 */
package cartviewmodel

import app.SingleVMViewModelFactory
import app.di.basket.BasketLoginViewModel
import javax.inject.Provider

class CartViewModelProviders {

    fun provideCartViewModel(): BasketLoginViewModel {
        return BasketLoginViewModel()
    }

    fun createViewModelFactory(vmProvider: Provider<BasketLoginViewModel>): SingleVMViewModelFactory<BasketLoginViewModel> {
        return SingleVMViewModelFactory(vmProvider)

    }
}
