/*
 * A stateless singleton that relies entirely on CellDecoration's default members.
 */
package com.v2.ui.recyclerview

object EmptyCellDecoration : CellDecoration
