// Library classes under the names this code uses for them (README: library classes under other names).
package json

typealias SerializedName = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
