/*
 * Robolectric tests of the PreferenceUtils jobs that touch Android: a shared-preferences file, a
 * web view built under StrictMode, a View's frame and visibility, a Bundle filter and log output.
 * The companion's instance field is static state shared across tests. The singleton check
 * therefore sets it to utils again after clearing it.
 */
package rocket.library.preferences

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import e5.c70
import e5.cb0
import e5.hb1
import e5.jr
import e5.mi
import e5.s91
import e5.u91
import e5.ua0
import e5.wb0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

// The jobs that need Android.
@RunWith(RobolectricTestRunner::class)
class PreferenceUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every call builds fresh argument objects; only the context varies between cases.
     */
    private fun createWebView(context: Context): ua0 {
        return PreferenceUtils.createWebView(
            context, wb0(), "label", true, true, hb1(), jr(), c70(), e4.k_2(), e4.a_2(), mi(), s91(), u91()
        )
    }

    @Test
    fun preferencesAreWrittenReadAndTyped() {
        val utils = PreferenceUtils()
        utils.initPreferences(context)
        utils.putString2("name", "rocket")
        utils.putInt2("count", 3)
        utils.putBoolean2("enabled", true)
        // Values land in the private preferences file named rocket_web, read here straight from
        // SharedPreferences.
        assertEquals("rocket", context.getSharedPreferences("rocket_web", Context.MODE_PRIVATE).getString("name", null))
        assertEquals("rocket", utils.getString2("name", ""))
        assertEquals(3, utils.getInt2("count", 0))
        assertTrue(utils.getBoolean2("enabled", false))
        // A missing key returns the default given. A key holding an Int read as a String throws
        // ClassCastException, as SharedPreferences does.
        assertEquals(7, utils.getInt2("missing", 7))
        assertThrows(ClassCastException::class.java) { utils.getString2("count", "") }
        PreferenceUtils.instance = null
        // getInstance returns instance when it is set and fallback when it is null.
        assertSame(PreferenceUtils.fallback, utils.getInstance())
        PreferenceUtils.instance = utils
        assertSame(utils, utils.getInstance())
    }

    @Test
    fun webViewIsBuiltUnderARelaxedPolicyThatIsRestored() {
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build()
        StrictMode.setThreadPolicy(policy)
        val view = createWebView(context)
        assertSame(context, view.context)
        // getThreadPolicy builds a new object, so the policy in force is compared through its
        // text.
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString())
        // A ContextWrapper with no base context makes the build fail. The NullPointerException
        // comes back wrapped in cb0, and the earlier policy is still restored.
        val error = assertThrows(cb0::class.java) { createWebView(ContextWrapper(null)) }
        assertTrue(error.cause is NullPointerException)
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString())
    }

    @Test
    fun setFrameAndViewFlagsReachTheView() {
        val view = View(context)
        val utils = PreferenceUtils()
        // The four numbers are left, top, right and bottom edges, not a size.
        utils.invokeSetFrame(view, 1, 2, 30, 40)
        assertEquals(listOf(1, 2, 30, 40), listOf(view.left, view.top, view.right, view.bottom))
        utils.setViewFlags(view, View.GONE)
        assertEquals(View.GONE, view.visibility)
        // Each call replaces the earlier visibility, so GONE then INVISIBLE leaves INVISIBLE.
        utils.setViewFlags(view, View.INVISIBLE)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun bundleTaskDropsMessengerBundles() {
        val bundle = Bundle()
        // A bundle without the google.messenger key comes back as the task's result; with that key
        // the result is null.
        assertSame(bundle, PreferenceUtils().l0(bundle).get())
        bundle.putString("google.messenger", "x")
        assertNull(PreferenceUtils().l0(bundle).get())
    }

    @Test
    fun cacheHitNotificationIsLogged() {
        // k with a null result logs success and J logs failure. ShadowLog keeps android.util.Log
        // output so the test can read it.
        PreferenceUtils().k(null)
        PreferenceUtils().J(IllegalStateException())
        val messages = ShadowLog.getLogs().map { it.msg }
        assertTrue(messages.contains("Notification of cache hit successful."))
        assertTrue(messages.contains("Notification of cache hit failed."))
    }
}
