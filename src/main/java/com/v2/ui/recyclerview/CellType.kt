/*
 * Describes a kind of cell by its view type and its layout id.
 */
package com.v2.ui.recyclerview

interface CellType {
    val viewType: Int
    val layoutId: Int
}
