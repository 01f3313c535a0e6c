// Stand-in for the shrunk Kotlin descriptor utilities and overriding rules.
package od

import de.f_2

object c_2 {

    // Answers whether its two arguments are equal.
    @JvmField
    val q: (Any?, Any?) -> Any? = { first, second -> first == second }
}

object e {

    // A declaration is local when a callable holds it on the way up to its package fragment.
    fun r(descriptor: nc.j_2): Boolean {
        var owner = descriptor.b_5()
        while (owner !is nc.a0_2) {
            if (owner is nc.a_2) {
                return true
            }
            owner = owner.b_5()
        }
        return false
    }
}

// The matcher of two callables that may replace each other.
class b_2(val allowedToReplace: Boolean, val first: nc.a_2, val second: nc.a_2)

// A plain stand-in of the overriding rules: two callables are overridable when their names agree.
class j_2(val matcher: b_2, val typeRefiner: f_2) {

    enum class a_2 {
        INCOMPATIBLE,
        OVERRIDABLE
    }

    /**
     * Reads only the names, whereas Kotlin's own overriding check also compares value parameters
     * and their types.
     */
    fun m(superDescriptor: nc.a_2, subDescriptor: nc.a_2, subClass: nc.e?, checkReturnType: Boolean): a_2 {
        return if (superDescriptor.d() == subDescriptor.d()) a_2.OVERRIDABLE else a_2.INCOMPATIBLE
    }
}
