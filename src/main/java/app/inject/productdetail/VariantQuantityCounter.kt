/*
 * Keeps a selected quantity that starts at 1 and posts every change into countText as a string.
 * decrement stops at 1, while setCount and increment accept any value. validateCount compares the
 * quantity with a remaining figure and either steps it up or posts a message.
 */
package app.inject.productdetail

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.elrino.R

class VariantQuantityCounter(private val resources: Resources) {

    private var count = 1

    fun setCount(value: Int) {
        count = value
        updateCountText()
    }

    fun getCount() = count

    fun increment() = setCount(getCount() + 1)

    fun decrement() {
        if (getCount() > 1) {
            setCount(getCount() - 1)
        }
    }

    fun updateCountText() = getCountText().postValue(getCount().toString())

    /**
     * Starts as "1" to match count before any setCount call.
     */
    private val countText = MutableLiveData("1")

    fun getCountText() = countText

    private val progress = MutableLiveData(0)

    fun getProgress() = progress

    private val messageText =
        MutableLiveData<String>()

    fun getMessage() = messageText

    private val grayColor = MutableLiveData(R.color.gg_gray)
    private val blueColor = MutableLiveData(R.color.gg_blue)

    fun getGrayColor() = grayColor

    fun getBlueColor() = blueColor

    /**
     * With remaining 3, a count of 1 becomes 2, a count of 5 posts the select-variant text, and a
     * count of 3 posts the only-one-left text formatted with 3.
     */
    fun validateCount(remaining: Int) {
        when {
            getCount() < remaining -> increment()
            getCount() > remaining -> getMessage().postValue(resources.getString(R.string.product_detail_select_variant_text))
            getCount() == remaining -> getMessage().postValue(resources.getString(R.string.product_detail_item_only_one_left_text, getCount()))
        }
    }
}
