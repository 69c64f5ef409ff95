/*
 * Gson-mapped basket payload that holds the cell DTOs under "items", a sticky price and a product
 * count, exposed through read-only getters.
 */
package com.v2.payment.basket.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import app.basket.price.StickyPrice

class BasketResponse : BaseResponse() {

    @SerializedName("items")
    private var cells: List<BaseCellDto>? = null

    @SerializedName("stickyPrice")
    private var stickyPrice: StickyPrice? = null

    /**
     * Starts at 0 and keeps that value unless the JSON supplies productCount.
     */
    @SerializedName("productCount")
    private var productCount = 0

    fun getProductCount(): Int {
        return productCount
    }

    fun getStickyPrice(): StickyPrice? {
        return stickyPrice
    }

    fun getCells(): List<BaseCellDto>? {
        return cells
    }
}
