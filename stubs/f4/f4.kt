// Stand-in for the Play services releasable resource.
package f4

interface n_2 {

    // Releases the resource.
    fun Z1()
}
