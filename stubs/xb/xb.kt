// Stand-in for the shrunk Kotlin two-argument function type.
package xb

fun interface p_2 {

    fun f(first: Any?, second: Any?): Any?
}
