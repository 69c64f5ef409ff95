// Library classes under the names this code uses for them (README: library classes under other names).
package com.bumptech.glide.load.resource.bitmap

typealias x_2 = RoundedCorners
