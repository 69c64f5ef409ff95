package com.v2.model.basket

import v8.c_2

/**
 * The list is a var, so it can be replaced after construction; nothing rejects an empty list.
 */
data class ShoppingBasketAddRequest(
        @c_2("shoppingBasketAddItems") var shoppingBasketAddItems: List<AddToBasketItem>
)
