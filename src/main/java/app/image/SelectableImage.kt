/*
 * Image URL paired with an observable, replaceable selection flag.
 */
package app.image

import androidx.lifecycle.MutableLiveData

data class SelectableImage(val imageUrl: String, var isSelected: MutableLiveData<Boolean>)
