/*
 * Two factory functions, each returning a new BundleArgumentDelegate that keeps fragment
 * properties in the arguments bundle.
 */
package app

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

fun <T> fragmentArgumentDelegate(): ReadWriteProperty<Fragment, T> = BundleArgumentDelegate()

fun <T> bundleArgumentDelegate(): ReadWriteProperty<Fragment, T> = BundleArgumentDelegate()
