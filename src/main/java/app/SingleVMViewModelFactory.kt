/*
 * ViewModel factory that serves whatever one injected Provider yields, for any requested class
 * that instance fits.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class SingleVMViewModelFactory<VM>(
    private val vmProvider: Provider<VM>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val vm = vmProvider.get()
        // This check backs the unchecked cast below; a mismatch throws IllegalArgumentException
        // naming the class.
        if (!modelClass.isInstance(vm)) {
            val className = modelClass.simpleName
            throw IllegalArgumentException("unknown model class $className")
        }
        return vm as T
    }
}
