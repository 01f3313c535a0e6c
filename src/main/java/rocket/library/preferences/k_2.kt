/*
 * Two-float callback; as a fun interface, a lambda can implement it.
 */
package rocket.library.preferences

// The transform that the caller of applyTransform hands in.
fun interface k_2 {

    fun e(x: Float, y: Float)
}
