/*
 * Unchecked exception without a message, visible only within its module.
 */
package com.v2.ui.recyclerview

internal class NoSuchRecyclerItemTypeException : RuntimeException()
