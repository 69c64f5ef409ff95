// Library classes under the names this code uses for them (README: library classes under other names).
package com.google.gson

typealias e_2 = GsonBuilder
