// Library classes under the names this code uses for them (README: library classes under other names).
package s6

typealias a_2 = com.google.android.material.imageview.ShapeableImageView
