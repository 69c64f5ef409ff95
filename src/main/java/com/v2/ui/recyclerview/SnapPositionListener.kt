/*
 * Receives the new snapped position from SnapScrollListener, only when it differs from the last
 * reported one.
 */
package com.v2.ui.recyclerview

interface SnapPositionListener {
    fun onSnapPositionChanged(position: Int)
}
