// Library classes under the names this code uses for them (README: library classes under other names).
package v8

typealias c_2 = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
