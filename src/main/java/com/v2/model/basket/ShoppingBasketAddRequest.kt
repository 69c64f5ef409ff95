/*
 * Wraps the basket lines in one request body for Gson.
 */
package com.v2.model.basket

import com.google.gson.annotations.SerializedName

data class ShoppingBasketAddRequest(
        @SerializedName("shoppingBasketAddItems") var shoppingBasketAddItems: List<AddToBasketItem>
)
