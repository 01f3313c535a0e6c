/*
 * Tests descriptor equivalence and base-descriptor lookup in PreferenceUtils against small
 * hand-built descriptors. Each descriptor class answers only the values it was built with, so each
 * case sets up its own owner chain, names, indexes, sources and overrides. The shared classes
 * first and second are separate objects with the same owner and classifier. This lets the checks
 * tell equivalence apart from identity.
 */
package rocket.library.preferences

import kotlin.reflect.KClassifier
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

// The descriptors are the caller's own: these small implementations hand them in.
class DescriptorEquivalenceTest {

    /**
     * A package is its own owner, so following b_5 upward never leaves it.
     */
    private class Package(private val name: String) : nc.a0_2 {

        override fun b_5(): nc.j_2 {
            return this
        }

        override fun f(): String {
            return name
        }
    }

    private class Class(private val owner: nc.j_2, private val constructor: KClassifier) : nc.e {

        override fun b_5(): nc.j_2 {
            return owner
        }

        override fun n(): KClassifier {
            return constructor
        }
    }

    private class TypeParameter(private val owner: nc.j_2, private val index: Int) : nc.t0_2 {

        override fun b_5(): nc.j_2 {
            return owner
        }

        override fun j(): Int {
            return index
        }
    }

    private class Function(
        private val owner: nc.j_2,
        private val name: String,
        private val source: nc.o0_2 = object : nc.o0_2 {},
        private val expect: Boolean = false,
        private val overridden: List<nc.b_2> = emptyList()
    ) : nc.b_2, nc.w_2 {

        override fun b_5(): nc.j_2 {
            return owner
        }

        override fun d(): String {
            return name
        }

        override fun x(): nc.o0_2 {
            return source
        }

        override fun n0(): Boolean {
            return expect
        }

        // Any overridden entry makes the function a fake override, and an empty list makes it a
        // declaration. The getBaseDescriptor test relies on this to know where the chain ends.
        override fun V(): nc.b_2.a_2 {
            return if (overridden.isEmpty()) nc.b_2.a_2.DECLARATION else nc.b_2.a_2.FAKE_OVERRIDE
        }

        override fun g(): Collection<nc.b_2> {
            return overridden
        }
    }

    private val utils = PreferenceUtils()
    private val root = Package("rocket")
    /**
     * Two separate objects with the same owner and classifier, so a true answer comes from
     * comparing fields, not identity.
     */
    private val first = Class(root, String::class)
    private val second = Class(root, String::class)

    /**
     * The fourth argument is fixed at true for every check in this class, and allowedToReplace
     * defaults to false.
     */
    private fun equivalent(first: nc.j_2, second: nc.j_2, allowedToReplace: Boolean = false): Boolean {
        return utils.areEquivalentDescriptors(first, second, allowedToReplace, true)
    }

    @Test
    fun classesAndPackagesCompareByConstructorAndName() {
        assertTrue(equivalent(first, second))
        assertFalse(equivalent(first, Class(root, Int::class)))
        assertTrue(equivalent(Package("a.b"), Package("a.b")))
        assertFalse(equivalent(Package("a.b"), Package("a.c")))
    }

    @Test
    fun typeParametersCompareByOwnerAndIndex() {
        assertTrue(equivalent(TypeParameter(first, 0), TypeParameter(second, 0)))
        assertFalse(equivalent(TypeParameter(first, 0), TypeParameter(second, 1)))
        // Two separate parameters with the very same owner object are not equivalent. The same
        // index under the equivalent but distinct owners first and second is.
        assertFalse(equivalent(TypeParameter(first, 0), TypeParameter(first, 0)))
        assertFalse(equivalent(TypeParameter(first, 0), TypeParameter(Class(root, Int::class), 0)))
        // Owners that are callables are left to the caller's check.
        val owned = TypeParameter(Function(first, "f"), 0)
        val other = TypeParameter(Function(second, "f"), 0)
        // owned and other differ only in their Function owners, so the answer is whatever the
        // predicate returns.
        assertTrue(utils.areEquivalentCallables(owned, other, false) { _, _ -> true })
        assertFalse(utils.areEquivalentCallables(owned, other, false) { _, _ -> false })
    }

    @Test
    fun callablesCompareByNameExpectOwnerSourceAndLocality() {
        assertTrue(equivalent(Function(first, "f"), Function(second, "f")))
        assertFalse(equivalent(Function(first, "f"), Function(second, "g")))
        assertFalse(equivalent(Function(first, "f", expect = true), Function(second, "f")))
        assertFalse(equivalent(Function(first, "f"), Function(Class(root, Int::class), "f")))
        val source = object : nc.o0_2 {}
        // Same owner object and same source object still give false unless allowedToReplace is
        // true, as the next line shows.
        assertFalse(equivalent(Function(first, "f", source), Function(first, "f", source)))
        assertTrue(equivalent(Function(first, "f", source), Function(first, "f", source), true))
        // Even with allowedToReplace, two functions under the same owner stay apart when each has
        // its own default source.
        assertFalse(equivalent(Function(first, "f"), Function(first, "f"), true))
        // Walking up from this class, od.e.r meets the Function named outer, so this f counts as
        // local. A local callable is not equivalent to one under another outer function, even when
        // the names and classifier match.
        val local = Function(Class(Function(first, "outer"), Int::class), "f")
        assertFalse(equivalent(local, Function(Class(Function(second, "outer"), Int::class), "f")))
    }

    @Test
    fun baseDescriptorFollowsFakeOverrides() {
        val declaration = Function(first, "f")
        val fakeOverride = Function(second, "f", overridden = listOf(declaration))
        // Trace: the outer function's single overridden entry is fakeOverride, and its single
        // entry is declaration, a DECLARATION. That declaration's source object is returned, the
        // very same instance.
        assertSame(declaration.x(), utils.getBaseDescriptor(Function(root, "f", overridden = listOf(fakeOverride))))
        // Two overridden entries give null, even when both are the same declaration.
        assertNull(utils.getBaseDescriptor(Function(second, "f", overridden = listOf(declaration, declaration))))
    }
}
