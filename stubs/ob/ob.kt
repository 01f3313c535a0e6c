// Stand-in for the shrunk Kotlin collection helpers.
package ob

object n_2 {

    // Answers the only item, or null when there are none or several.
    fun v0(items: Iterable<Any?>): Any? {
        return items.singleOrNull()
    }
}
