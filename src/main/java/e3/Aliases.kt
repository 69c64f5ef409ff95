// Library classes under the names this code uses for them (README: library classes under other names).
package e3

typealias a_2 = com.bumptech.glide.module.AppGlideModule
