// Stand-in for the Play services messaging constants.
package r4

object c_2 {

    const val h = 1
}
