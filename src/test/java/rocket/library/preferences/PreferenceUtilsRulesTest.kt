/*
 * Runs on the plain JVM, without Robolectric. Each test feeds PreferenceUtils fixed inputs, from
 * raw bytes to kotlin-reflect types, and pins the exact answer, so a change to any of these jobs
 * shows up here.
 */
package rocket.library.preferences

import e5.kc_2
import e5.nc_2
import e5.vb_2
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.security.Signature
import kotlin.reflect.KClass
import kotlin.reflect.KVariance
import kotlin.reflect.full.createType
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// The jobs that need no Android, with the rules they rest on.
class PreferenceUtilsRulesTest {

    private val utils = PreferenceUtils()

    /**
     * Takes unsigned values such as 0xE2 so the tests read naturally, and toByte wraps them to
     * signed bytes. limit defaults to the whole array and ends the range that starts at 0.
     */
    private fun valid(vararg bytes: Int, limit: Int = bytes.size): Boolean {
        return utils.isValidUtf8(ByteArray(bytes.size) { bytes[it].toByte() }, 0, limit)
    }

    @Test
    fun utf8AcceptsWellFormedSequences() {
        // One sequence of each length: a takes 1 byte, the accented e 2, the euro sign 3, and the
        // emoji (a surrogate pair in the String) 4, so 10 bytes in all.
        val text = "a\u00e9\u20ac\ud83d\ude00".toByteArray()
        assertTrue(utils.isValidUtf8(text, 0, text.size))
        // An empty range, limit 0, is valid whatever the bytes hold.
        assertTrue(valid(0xE2, 0x82, 0xAC, limit = 0))
    }

    @Test
    fun utf8RejectsMalformedSequences() {
        // A stray continuation byte, overlong forms, a surrogate and code points above U+10FFFF.
        assertFalse(valid(0x80))
        assertFalse(valid(0xC0, 0x80))
        assertFalse(valid(0xE0, 0x80, 0x80))
        assertFalse(valid(0xED, 0xA0, 0x80))
        assertFalse(valid(0xF4, 0x90, 0x80, 0x80))
        assertFalse(valid(0xF5, 0x80, 0x80, 0x80))
        // The lead byte 0xC3 is followed by 0x41, an ASCII byte rather than a continuation byte.
        assertFalse(valid(0xC3, 0x41))
    }

    @Test
    fun utf8RejectsSequencesCutShortByTheLimit() {
        // Each limit stops one byte before its sequence ends, for the 2-, 3- and 4-byte forms.
        assertFalse(valid(0xC3, 0xA9, limit = 1))
        assertFalse(valid(0xE2, 0x82, 0xAC, limit = 2))
        assertFalse(valid(0xF0, 0x9F, 0x98, 0x80, limit = 3))
    }

    @Test
    fun signatureComesFromTheProviderGiven() {
        // With a null provider the algorithm name alone selects the implementation. A given
        // provider is used as is, and an unknown name throws NoSuchAlgorithmException.
        assertEquals("SHA256withRSA", (utils.l("SHA256withRSA", null) as Signature).algorithm)
        val provider = Security.getProvider("SunRsaSign")
        assertSame(provider, (utils.l("SHA256withRSA", provider) as Signature).provider)
        assertThrows(NoSuchAlgorithmException::class.java) { utils.l("NoSuchAlgorithm", null) }
    }

    @Test
    fun mediaExtractorsAreThree() {
        // This compares lists, so both the order nc_2, vb_2, kc_2 and there being exactly three
        // matter.
        assertEquals(listOf(nc_2::class, vb_2::class, kc_2::class), utils.zza().map { it::class })
    }

    @Test
    fun measurementFlagIsRead() {
        // zza_3 must give the same value as s5.w1_2.b.a().
        assertEquals(s5.w1_2.b.a(), utils.zza_3())
    }

    @Test
    fun transformGetsRotationY() {
        val handed = mutableListOf<Float>()
        // Only the first argument and 0 reach the callback; 2f and 3f never appear in what it
        // receives.
        utils.applyTransform(1f, 2f, 3f) { x, y -> handed += listOf(x, y) }
        assertEquals(listOf(1f, 0f), handed)
    }

    @Test
    fun onlyReleasableResourcesAreReleased() {
        var released = 0
        utils.m(object : f4.n_2 {
            override fun Z1() {
                released++
            }
        })
        assertEquals(1, released)
        // m casts its argument, so anything that is not an f4.n_2 throws ClassCastException
        // instead of being skipped.
        assertThrows(ClassCastException::class.java) { utils.m("resource") }
    }

    // A type parameter with an upper bound, for the bound queries.
    class Box<T : CharSequence>

    @Test
    fun typeSystemAnswersOnReflectedTypes() {
        val string = typeOf<String>()
        /**
         * K drops the question mark, and n and e with true add it back.
         */
        assertEquals(string, utils.K(typeOf<String?>()))
        assertEquals(typeOf<String?>(), utils.n(string))
        assertEquals(typeOf<String?>(), utils.e(string, true))
        assertTrue(utils.L(typeOf<String?>()) && !utils.g0(string))
        assertTrue(utils.O(string) && utils.n0(string) && !utils.o0(string))
        val parameter = Box::class.typeParameters[0]
        /**
         * A type built on a type parameter answers true to o0 and g, where String answered false
         * to o0.
         */
        assertTrue(utils.o0(parameter.createType()) && utils.g(parameter.createType()))
        /**
         * v looks for the class among the parameter's upper bounds. CharSequence is the declared
         * bound of Box's T and String is not. F counts those bounds, here one.
         */
        assertTrue(utils.v(parameter, CharSequence::class) && !utils.v(parameter, String::class))
        assertEquals(1, utils.F(parameter))
        assertTrue(utils.h0(String::class).contains(typeOf<CharSequence>()))
        val map = typeOf<Map<String, Int>>()
        assertEquals(2, utils.I(map))
        /**
         * Q takes an argument by index, so index 1 of Map<String, Int> is Int, and e0 gives its
         * type.
         */
        assertEquals(typeOf<Int>(), utils.e0(utils.Q(map, 1)))
        val star = typeOf<List<*>>()
        assertTrue(utils.V(star) && !utils.V(map))
        /**
         * The argument of List<*> is a star projection with no variance, so b0 answers -1 and its
         * type stands as Any?.
         */
        assertEquals(-1, utils.b0(utils.f0(star, 0)))
        assertEquals(typeOf<Any?>(), utils.e0(utils.f0(star, 0)))
        /**
         * c captures the type: the result answers true to w and has OUT variance, while plain
         * String is INVARIANT.
         */
        assertTrue(utils.w(utils.c(string)) && !utils.w(string))
        assertEquals(KVariance.OUT, utils.p0(utils.c(string)))
        assertEquals(KVariance.INVARIANT, utils.p0(string))
        /**
         * d0 picks the bound that is a subtype of all the others. Any and CharSequence are not
         * subtypes of String, but String is a subtype of all three, so String wins.
         */
        assertEquals(string, utils.d0(listOf(typeOf<Any>(), string, typeOf<CharSequence>())))
        assertTrue(utils.y(typeOf<Any>()) && utils.z(Nothing::class.createType()) && !utils.z(string))
        /**
         * m0 is true for the final String and false for the open Any; h is true for the interface
         * CharSequence.
         */
        assertTrue(utils.m0(String::class) && !utils.m0(Any::class) && utils.h(CharSequence::class))
        /**
         * A counts type parameters, and List has one.
         */
        assertEquals(1, utils.A(List::class as KClass<*>))
    }
}
