/*
 * Lets a decoration skip a given view holder; DividerItemDecoration draws no divider where
 * shouldSkip returns true.
 */
package com.v2.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView

interface DecorationFilter {

    fun shouldSkip(parent: RecyclerView, viewHolder: RecyclerView.ViewHolder): Boolean
}
