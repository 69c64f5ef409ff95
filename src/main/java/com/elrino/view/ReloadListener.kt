/*
 * Single-method callback for a component that can be asked to reload.
 */
package com.elrino.view

interface ReloadListener {
    fun reload()
}
