/*
 * Wraps the private "rocket_web" SharedPreferences behind instance accessors that commit every
 * write immediately, and adds several unrelated helpers. Most interface overrides forward to
 * helpers on de.c_2.a_2, passing this as the context. Other helpers set hidden View members
 * through reflection, compare descriptors for equivalence, check a byte range as UTF-8, and build
 * a WebView with disk access allowed by StrictMode. The preference storage and the reflection
 * caches live in the companion object, so every instance shares them. initPreferences must run
 * before any preference getter or putter, or the lateinit fields throw on first access.
 */
package rocket.library.preferences

import a7.v0_2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View

import e5.bb0
import e5.c70
import e5.cb0
import e5.hb1
import e5.jl1
import e5.jr
import e5.kc_2
import e5.lw1
import e5.m81
import e5.mb_2
import e5.mi
import e5.mw1
import e5.nb_2
import e5.nc_2
import e5.nm0
import e5.oq
import e5.ps1
import e5.rf0
import e5.s91
import e5.u91
import e5.ua0
import e5.vb_2
import e5.wb0

import fe.m_2
import fe.n_2
import fe.q_2

import g4.d0_2

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

import l5.b9_2
import l5.r9_2

import nc.a0_2
import nc.o0_2
import nc.t0_2
import nc.w_2

import s5.u1_2

/**
 * Implements several interfaces at once. Apart from the preference, reflection and UTF-8 helpers,
 * each override either delegates to a de.c_2.a_2 helper or does one small job of its own.
 */
class PreferenceUtils() : de.c_2, d0_2, jl1, ps1, nb_2, nm0, x5.h_2, u1_2
{

    constructor(source: m81) : this()

    override fun O(receiver: fe.j_2): Boolean {
        // Composes two overrides: b maps the receiver to an m_2, and T tests that result. o0 below
        // works the same way, using p in place of T.
        return T(b(receiver))
    }

    override fun j0(subType: fe.j_2, superType: m_2) {
    }

    // This and the other one-line forwards pass this as the first argument, so the helper calls
    // back into the other overrides of this object.
    override fun K(receiver: fe.j_2): fe.e {
        return de.c_2.a_2.e(this, receiver)
    }

    override fun L(receiver: fe.i): Boolean {
        return de.c_2.a_2.G(this, receiver)
    }

    override fun p(receiver: m_2): Boolean {
        return de.c_2.a_2.H(this, receiver)
    }

    override fun zza_3(): Any {
        return r9_2.q.zza().H()
    }

    // Success and failure callbacks only log a fixed message; the result and the error are
    // ignored.
    override fun k(result: Any?) {
        v0_2.R("Notification of cache hit successful.")
    }

    override fun zza(): Array<mb_2> {
        // Builds a new array of three fresh instances on every call, so callers never share one
        // array.
        return arrayOf(nc_2(), vb_2(), kc_2())
    }

    override fun M(receiver: fe.i): fe.j_2 {
        return de.c_2.a_2.c0(this, receiver)
    }

    override fun a0(receiver: fe.k_2, index: Int): fe.l_2 {
        return de.c_2.a_2.m(this, receiver, index)
    }

    override fun n0(receiver: fe.j_2): Boolean {
        return de.c_2.a_2.Z(this, receiver)
    }

    override fun f0(receiver: fe.i, index: Int): fe.l_2 {
        return de.c_2.a_2.n(this, receiver, index)
    }

    override fun T(receiver: m_2): Boolean {
        return de.c_2.a_2.O(this, receiver)
    }

    override fun w(receiver: fe.d_2): Boolean {
        // A pure type test; no other property of the receiver is read.
        return receiver is pd.a_2
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun l(algorithm: String, provider: Provider?): Any {
        return if (provider == null)
            Signature.getInstance(algorithm)
        else
            Signature.getInstance(algorithm, provider)
    }

    override fun n(receiver: fe.i): fe.i {
        return de.c_2.a_2.e0(this, receiver)
    }

    override fun o0(receiver: fe.j_2): Boolean {
        return p(b(receiver))
    }

    override fun J(error: Throwable) {
        v0_2.R("Notification of cache hit failed.")
    }

    override fun e0(receiver: fe.l_2): fe.i {
        return de.c_2.a_2.v(this, receiver)
    }

    override fun Y(receiver: fe.g_2): fe.f_2 {
        return de.c_2.a_2.f(this, receiver)
    }

    override fun q0(receiver: fe.i): fe.j_2 {
        return de.c_2.a_2.q0(this, receiver)
    }

    override fun D(receiver: m_2): Boolean {
        return de.c_2.a_2.T(this, receiver)
    }

    override fun H(receiver: fe.k_2): Int {
        return de.c_2.a_2.k0(this, receiver)
    }

    // Casts the argument without checking it, so a null or an object of another type fails the
    // cast with an exception before Z1 runs.
    override fun m(resource: Any?) {
        (resource as f4.n_2).Z1()
    }

    override fun u(receiver: m_2, index: Int): n_2 {
        return de.c_2.a_2.q(this, receiver, index)
    }

    override fun p0(receiver: fe.d_2): fe.b_2 {
        return de.c_2.a_2.k(this, receiver)
    }

    override fun R(receiver: q_2): n_2 {
        return de.c_2.a_2.w(this, receiver)
    }

    override fun P(receiver: fe.i): fe.g_2 {
        return de.c_2.a_2.g(this, receiver)
    }

    override fun i(receiver: m_2): Boolean {
        return de.c_2.a_2.P(this, receiver)
    }

    override fun Z(first: m_2, second: m_2): Boolean {
        return de.c_2.a_2.a(this, first, second)
    }

    override fun h0(receiver: m_2): Collection<fe.i> {
        return de.c_2.a_2.l0(this, receiver)
    }

    override fun G(receiver: fe.j_2): Collection<fe.i> {
        return de.c_2.a_2.i0(this, receiver)
    }

    override fun x(receiver: fe.i): fe.i {
        return de.c_2.a_2.r0(this, receiver)
    }

    override fun m0(receiver: m_2): Boolean {
        return de.c_2.a_2.F(this, receiver)
    }

    override fun s(receiver: fe.l_2): Boolean {
        return de.c_2.a_2.X(this, receiver)
    }

    override fun I(receiver: fe.i): Int {
        return de.c_2.a_2.b(this, receiver)
    }

    override fun q(receiver: fe.d_2): fe.i {
        return de.c_2.a_2.d0(this, receiver)
    }

    override fun c(receiver: fe.j_2): fe.d_2 {
        return de.c_2.a_2.d(this, receiver)
    }

    override fun Q(receiver: fe.j_2, index: Int): fe.l_2 {
        return de.c_2.a_2.o(this, receiver, index)
    }

    override fun t(subType: fe.j_2, superType: fe.j_2): Boolean {
        return de.c_2.a_2.D(this, subType, superType)
    }

    override fun g0(receiver: fe.j_2): Boolean {
        return de.c_2.a_2.R(this, receiver)
    }

    override fun h(receiver: m_2): Boolean {
        return de.c_2.a_2.I(this, receiver)
    }

    override fun N(receiver: fe.c_2): fe.l_2 {
        return de.c_2.a_2.j0(this, receiver)
    }

    override fun d0(bounds: List<fe.i>): fe.i {
        return de.c_2.a_2.E(this, bounds)
    }

    override fun d(receiver: fe.g_2): fe.j_2 {
        return de.c_2.a_2.p0(this, receiver)
    }

    override fun e(receiver: fe.j_2, nullable: Boolean): fe.j_2 {
        return de.c_2.a_2.s0(this, receiver, nullable)
    }

    override fun j(receiver: fe.j_2): fe.k_2 {
        return de.c_2.a_2.c(this, receiver)
    }

    override fun A(receiver: m_2): Int {
        return de.c_2.a_2.h0(this, receiver)
    }

    override fun b0(receiver: fe.l_2): Int {
        return de.c_2.a_2.y(this, receiver)
    }

    override fun E(receiver: fe.e): fe.j_2 {
        return de.c_2.a_2
            .g0(this, receiver)
    }

    override fun a(receiver: fe.i): fe.j_2 {
        return de.c_2.a_2.h(this, receiver)
    }

    override fun c0(receiver: m_2): Boolean {
        return de.c_2.a_2.K(this, receiver)
    }

    override fun o(receiver: fe.d_2): Boolean {
        return de.c_2.a_2.W(this, receiver)
    }

    override fun i0(first: fe.j_2, second: fe.j_2): fe.i {
        return de.c_2.a_2.l(this, first, second)
    }

    override fun W(receiver: fe.i): m_2 {
        return de.c_2.a_2.n0(this, receiver)
    }

    override fun U(receiver: fe.i): fe.l_2 {
        return de.c_2.a_2.i(this, receiver)
    }

    override fun X(receiver: fe.j_2): Boolean {
        return de.c_2.a_2.Y(this, receiver)
    }

    override fun g(receiver: fe.i): Boolean {
        return de.c_2.a_2.M(this, receiver)
    }

    override fun V(receiver: fe.i): Boolean {
        return de.c_2.a_2.J(this, receiver)
    }

    override fun v(argument: n_2, constructor: m_2): Boolean {
        return de.c_2.a_2.C(this, argument, constructor)
    }

    override fun b(receiver: fe.j_2): m_2 {
        return de.c_2.a_2.o0(this, receiver)
    }

    override fun k0(receiver: fe.i): Boolean {
        return de.c_2.a_2.B(this, receiver)
    }

    override fun z(receiver: fe.i): Boolean {
        return de.c_2.a_2.U(this, receiver)
    }

    override fun y(receiver: fe.i): Boolean {
        return de.c_2.a_2.S(this, receiver)
    }

    override fun B(receiver: fe.i): Boolean {
        return de.c_2.a_2.L(this, receiver)
    }

    override fun F(receiver: n_2): Int {
        return de.c_2.a_2.z(this, receiver)
    }

    override fun S(receiver: fe.d_2): fe.c_2 {
        return de.c_2.a_2.m0(this, receiver)
    }

    override fun f(receiver: fe.g_2): fe.j_2 {
        return de.c_2.a_2.b0(this, receiver)
    }

    override fun r(receiver: fe.j_2): fe.j_2 {
        return de.c_2.a_2.j(this, receiver)
    }

    fun initPreferences(context: Context?) {
        // The context is force-unwrapped, so a null context throws here and leaves the shared
        // fields unset.
        mPreferences = context!!.getSharedPreferences(
            "rocket_web",
            Context.MODE_PRIVATE
        )
        // One editor is created and cached for the whole process, and every put method below goes
        // through it.
        mEditor = preferences.edit()
    }

    // Reading this before initPreferences has run throws, because the backing lateinit field is
    // still unset.
    val preferences: SharedPreferences
        get() = mPreferences

    val editor: SharedPreferences.Editor
        get() = mEditor

    fun getInstance(): PreferenceUtils {
        // The first call stores the companion's fallback instance, so every later call returns
        // that same object.
        if (instance == null) {
            instance = fallback
        }
        return instance as PreferenceUtils
    }

    fun putBoolean2(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        // commit writes synchronously on the calling thread and blocks until the value is saved.
        editor.commit()
    }

    fun getBoolean2(key: String?, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    // The default is returned only when the key is absent. A stored value of another type makes
    // the platform throw ClassCastException.
    fun getString2(key: String?, defaultValue: String): String? {
        return preferences.getString(key, defaultValue)
    }

    fun putString2(key: String?, value: String?) {
        editor.putString(key, value)
        editor.commit()
    }

    fun putInt2(key: String?, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun getInt2(key: String?, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    companion object {

        /**
         * Holds the shared instance once getInstance has run; it stays null until then.
         */
        @JvmField
        var instance: PreferenceUtils? = null

        /**
         * Shared by every instance, so initPreferences on any instance affects all of them.
         */
        lateinit var mPreferences: SharedPreferences

        lateinit var mEditor: SharedPreferences.Editor

        /**
         * The reflection caches: the Method and Field hold the looked-up member or null, and each
         * Checked flag records that its lookup was already tried.
         */
        @JvmField
        var setFrameMethod: Method? = null

        @JvmField
        var setFrameChecked = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsChecked = false

        @JvmField
        val primary = PreferenceUtils()

        @JvmField
        val secondary = PreferenceUtils()

        @JvmField
        val tertiary = PreferenceUtils()

        @JvmField
        val adsDefault = rf0(2)

        @JvmField
        val adsPrimary = lw1()

        @JvmField
        val adsSecondary = mw1()

        @JvmField
        val fallback = PreferenceUtils()

        @JvmField
        val legacy = PreferenceUtils()

        @JvmField
        val compat = PreferenceUtils()

        @JvmField
        val unused = PreferenceUtils()

        @JvmStatic
        @Throws(cb0::class)
        fun createWebView(
            context: Context,
            settings: wb0,
            label: String?,
            enabled: Boolean,
            allowed: Boolean,
            adURL: hb1,
            config: jr,
            versionInfo: c70,
            manager: e4.k_2,
            adapter: e4.a_2,
            adView: mi,
            firstEvent: s91,
            secondEvent: u91
        ): ua0 {
            // Runs before the builder is created, and outside the StrictMode change.
            oq.a(context)
            try {
                val builder =
                    bb0(context, settings, label, enabled, allowed, adURL, config, versionInfo, manager, adapter, adView, firstEvent, secondEvent)
                // The caller's thread policy is saved here so it can be restored after the builder
                // runs.
                val threadPolicy = StrictMode.getThreadPolicy()
                return try {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build()
                    )
                    // Only this call runs with disk reads and writes allowed; the result is cast
                    // to ua0.
                    builder.zza_3() as ua0
                } finally {
                    // Runs on success and on failure, so the caller's original policy always comes
                    // back.
                    StrictMode.setThreadPolicy(threadPolicy)
                }
            } catch (error: Throwable) {
                // Every failure, including a failed bb0 construction or a failed cast to ua0,
                // reaches the caller wrapped in cb0.
                throw cb0(error)
            }
        }

    }

    fun applyTransform(
        rotationY: Float,
        rotationX: Float,
        rotation: Float,
        transform: k_2
    ) {
        transform.e(rotationY, 0f)
    }

    fun invokeSetFrame(
        view: View, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // The lookup runs at most once. The flag is set even when the method is missing, so a
        // failed lookup is not retried.
        if (!setFrameChecked) {
            try {
                val params = arrayOfNulls<Class<*>>(4)
                params[0] = Integer.TYPE
                params[1] = Integer.TYPE
                params[2] = Integer.TYPE
                params[3] = Integer.TYPE
                setFrameMethod = View::class.java.getDeclaredMethod("setFrame", *params)
                setFrameMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            setFrameChecked = true
        }
        if (setFrameMethod != null) {
            try {
                // Does nothing when the lookup failed. An IllegalAccessException is swallowed
                // without a trace.
                setFrameMethod!!.invoke(view, left, top, right, bottom)
            } catch (_: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside setFrame itself, not the reflection
                // wrapper.
                throw RuntimeException(e.cause)
            }
        }
    }

    fun setViewFlags(view: View, flags: Int) {
        // Uses the same run-once lookup as invokeSetFrame, with its own cached Field and flag.
        if (!viewFlagsChecked) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (_: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsChecked = true
        }


        if (viewFlagsField != null) {
            try {
                val oldFlags = viewFlagsField!!.getInt(view)
                // Clears only the bits in mask 0xC, then ORs in flags. For example, old 0x0F with
                // flags 0x4 gives (0x0F and not 0xC) = 0x03, then 0x03 or 0x4 = 0x07. Bits of
                // flags outside the mask are ORed in as well.
                val newFlags = oldFlags and 0x0000000C.inv() or flags
                viewFlagsField!!.setInt(view, newFlags)
            } catch (_: IllegalAccessException) {
            }
        }
    }

    fun areEquivalentCallables(
        first: t0_2,
        second: t0_2,
        allowedToReplace: Boolean,
        equivalentCallables: (Any?, Any?) -> Any?
    ): Boolean {
        // The checks run in order. Identical objects match at once, two distinct callables whose
        // b_5 is equal never match, the owners must then match, and the j() values must finally be
        // equal.
        return when {
            first == second -> true
            (first.b_5() == second.b_5()) -> false
            !matchesCallables(
                first,
                second,
                equivalentCallables,
                allowedToReplace
            ) -> false

            (first.j() != second.j()) -> false
            else -> true
        }
    }

    // Decides whether the owners (b_5) of two descriptors match, as one step of
    // areEquivalentCallables.
    fun matchesCallables(
        first: nc.j_2,
        second: nc.j_2,
        equivalentCallables: (Any?, Any?) -> Any?,
        allowedToReplace: Boolean
    ): Boolean {
        val firstOwner = first.b_5()
        val secondOwner = second.b_5()
        // When neither owner is an nc.b_2, the owners are compared recursively with
        // distinguishExpects on. Otherwise the decision goes to the caller's lambda.
        return if (firstOwner !is nc.b_2 && secondOwner !is nc.b_2) {
            areEquivalentDescriptors(firstOwner, secondOwner, allowedToReplace, true)
        } else {
            // The lambda must return a Boolean; any other value fails the cast here.
            equivalentCallables(firstOwner, secondOwner) as Boolean
        }
    }

    fun areEquivalentDescriptors(
        first: nc.j_2,
        second: nc.j_2,
        allowedToReplace: Boolean,
        distinguishExpects: Boolean
    ): Boolean {
        // The first matching branch wins, so a pair that is both nc.e and t0_2 is compared only by
        // n().
        return when {
            first is nc.e && second is nc.e -> {
                first.n() == second.n()
            }

            // Callables are compared with od.c_2.q as the owner comparator for whenever an owner
            // is an nc.b_2.
            first is t0_2 && second is t0_2 -> {
                areEquivalentCallables(
                    first,
                    second,
                    allowedToReplace,
                    od.c_2.q
                )
            }

            first is nc.a_2 && second is nc.a_2 -> {
                when {
                    first == second -> true

                    // Descriptors whose d() differs are never equivalent, whatever their owners
                    // are.
                    first.d() != second.d() -> false

                    (distinguishExpects &&
                            first is w_2 &&
                            second is w_2 &&
                            first.n0() != second.n0()) -> false

                    // the same owner is only accepted when copies may replace each other and share a base
                    (first.b_5() == second.b_5()) && !(allowedToReplace && getBaseDescriptor(
                        first
                    ) == getBaseDescriptor(
                        second
                    )) -> false

                    // Either side passing od.e.r rejects the pair before the owners are inspected.
                    od.e.r(first) || od.e.r(second) -> false

                    else -> {
                        val firstOwner = first.b_5()
                        val secondOwner = second.b_5()
                        when {

                            (firstOwner is nc.b_2 || secondOwner is nc.b_2) -> false

                            // Recursing on the owners climbs the containment chain until it
                            // reaches descriptors handled by another branch. Only when the owners
                            // match does the more costly override check run.
                            areEquivalentDescriptors(firstOwner, secondOwner, allowedToReplace, true) -> {
                                val matcher = od.b_2(allowedToReplace, first, second)
                                // The matcher is built from allowedToReplace and the two
                                // descriptors, and the checker combines it with de.f_2.a_2.a.
                                val checker = od.j_2(matcher, de.f_2.a_2.a)
                                // The check runs in both directions and both must yield OVERRIDABLE, so
                                // the result does not depend on argument order.
                                checker.m(first, second, null, true) == od.j_2.a_2.OVERRIDABLE &&
                                    checker.m(second, first, null, true) == od.j_2.a_2.OVERRIDABLE
                            }

                            else -> false
                        }
                    }
                }
            }

            else -> if (first is a0_2 && second is a0_2) first.f() == second.f() else first == second
        }
    }

    // Used only to test whether two descriptors with the same owner share a base, where null
    // stands for an unresolved lookup.
    fun getBaseDescriptor(original: nc.a_2): o0_2? {
        var descriptor = original
        // follow fake overrides down to the single declaration they come from
        while (descriptor is nc.b_2) {
            // A non-fake-override nc.b_2 is already a declaration, so the walk stops there. For
            // example, a fake override F that overrides only D moves to D, stops, and returns
            // D.x().
            if (descriptor.V() != nc.b_2.a_2.FAKE_OVERRIDE) {
                break
            }
            // Unless exactly one descriptor is overridden, null is returned for the whole lookup.
            descriptor = descriptor.g().singleOrNull() ?: return null
        }
        // Descriptors that are not nc.b_2 skip the loop entirely and return their own x().
        return descriptor.x()
    }

    override fun l0(result: Any?): x5.i {
        val bundle = result as Bundle?
        val extras = if (bundle != null && bundle.containsKey("google.messenger")) null else bundle
        // A bundle containing the "google.messenger" key is passed on as null, the same as a
        // missing bundle; any other bundle is passed unchanged.
        return x5.l_2.d(extras)
    }

    // Checks bytes from index up to, but not including, limit. An empty range (index >= limit) is
    // valid and returns true.
    fun isValidUtf8(bytes: ByteArray, index: Int, limit: Int): Boolean {
        var pos = index
        // Fast path: non-negative bytes are single-byte ASCII characters and are skipped without
        // any other checks.
        while (pos < limit && bytes[pos] >= 0) {
            pos++
        }
        while (pos < limit) {
            val byte1 = bytes[pos].toInt()
            var next = pos + 1
            if (byte1 < 0) {
                // A negative byte below -32 is a lead byte in 0x80–0xDF. Bytes at or below -65
                // (0x80–0xBF) are continuation bytes, which are never allowed to start a sequence.
                if (byte1 < -32) {
                    // two-byte sequence
                    if (next >= limit) {
                        return false
                    }
                    // Rejects lead bytes below -62 (0xC0 and 0xC1, which could only form overlong
                    // encodings) and also stray continuation bytes. A valid pair moves pos past
                    // both bytes.
                    if (byte1 >= -62) {
                        pos = next + 1
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                    return false
                } else if (byte1 < -16) {
                    // three-byte sequence
                    if (next >= limit - 1) {
                        // With fewer than two bytes left after the lead byte, the answer comes
                        // from b9_2.a, and the range counts as valid only when that returns 0.
                        return b9_2.a(bytes, next, limit) == 0
                    }
                    val byte2 = bytes[next].toInt()
                    // The second byte must be a continuation byte. After lead -32 (0xE0) it must
                    // be at least -96 (0xA0) to exclude overlong forms, and after lead -19 (0xED)
                    // it must be below -96 to exclude surrogates.
                    if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                        pos = next + 2
                        if (bytes[next + 1] <= -65) {
                            continue
                        }
                    }
                    return false
                } else {
                    // four-byte sequence
                    if (next >= limit - 2) {
                        // The same delegation as in the three-byte case, used when fewer than
                        // three bytes follow the lead byte.
                        return b9_2.a(bytes, next, limit) == 0
                    }
                    val byte2 = bytes[next].toInt()
                    // A combined range check on the lead byte and the second byte. With lead -16
                    // and second byte -112 the sum is 0 and 0 shr 30 is 0, so it passes. With
                    // second byte -113 the sum is -1 and -1 shr 30 is -1, so it fails. A lead of
                    // -11 adds 5 shl 28, which is 2^30 or more, so it always fails.
                    if (byte2 <= -65 && ((byte2 + 112) + (byte1 shl 28)) shr 30 == 0 &&
                        bytes[next + 1] <= -65 && bytes[next + 2] <= -65
                    ) {
                        // Skips the three bytes after the lead. The check above already confirmed
                        // that all three are continuation bytes.
                        next += 3
                    } else {
                        return false
                    }
                }
            }
            // Reached for single ASCII bytes and for four-byte sequences. The two- and three-byte
            // branches move pos themselves and use continue to skip this line.
            pos = next
        }
        // Every sequence in the range was complete and well formed.
        return true
    }

}
