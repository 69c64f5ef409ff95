/*
 * Pairs a cell type with its model; equality compares both.
 */
package com.v2.ui.recyclerview

data class CellDescription(
    val cell: CellType,
    val cellModel: CellModel
)
