// Library classes under the names this code uses for them (README: library classes under other names).
package compat

typealias ColorResolver = androidx.core.content.res.ResourcesCompat
