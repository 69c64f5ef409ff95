/*
 * A bindable item model with optional no-op hooks that the holder calls when it binds and unbinds.
 */
package com.v2.ui.recyclerview

interface CellModel: Diffable {

    fun onBind() {}
    fun onUnbind() {}

}
