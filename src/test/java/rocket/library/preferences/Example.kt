/*
 * Robolectric simulates the application context and its shared preferences, so this runs on the
 * JVM. It stores three typed values and reads them back with defaults. It then builds the web view
 * from fresh argument objects and checks a UTF-8 buffer whole and cut short. Nothing is asserted;
 * results are only printed.
 */
package rocket.library.preferences

import android.content.Context
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Uses the library as an app would and prints what each call gave back.
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        val context: Context = RuntimeEnvironment.getApplication()
        val utils = PreferenceUtils()
        utils.initPreferences(context)
        utils.putString2("greeting", "hello")
        utils.putInt2("launches", 3)
        utils.putBoolean2("dark", true)
        println("getString2(greeting) = " + utils.getString2("greeting", ""))
        println("getInt2(launches) = " + utils.getInt2("launches", 0))
        println("getBoolean2(dark) = " + utils.getBoolean2("dark", false))
        val webView = PreferenceUtils.createWebView(
            context, e5.wb0(), "banner", true, true, e5.hb1(), e5.jr(), e5.c70(),
            e4.k_2(), e4.a_2(), e5.mi(), e5.s91(), e5.u91()
        )
        println("createWebView = " + webView)
        // The string encodes to five bytes, the last two forming the accented letter. Stopping at
        // size - 1 leaves that letter's lead byte without its continuation, so the second check
        // gives false.
        val bytes = "caf\u00e9".toByteArray()
        println("isValidUtf8(caf\u00e9) = " + utils.isValidUtf8(bytes, 0, bytes.size))
        println("isValidUtf8(cut short) = " + utils.isValidUtf8(bytes, 0, bytes.size - 1))
    }
}
