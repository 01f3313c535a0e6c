// Stand-in for the Play services resource releaser.
package g4

interface d0_2 {

    fun m(resource: Any?)
}
