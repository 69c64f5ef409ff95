package cartviewmodel

import app.SingleVMViewModelFactory
import app.di.basket.BasketLoginViewModel
import o00.a_2

class CartViewModelProviders {

    fun provideCartViewModel(): BasketLoginViewModel {
        return BasketLoginViewModel()
    }

    /**
     * The factory only ever produces BasketLoginViewModel, supplied through vmProvider.
     */
    fun createViewModelFactory(vmProvider: a_2<BasketLoginViewModel>): SingleVMViewModelFactory<BasketLoginViewModel> {
        return SingleVMViewModelFactory(vmProvider)

    }
}
