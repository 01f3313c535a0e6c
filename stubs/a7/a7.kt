// Stand-in for the ads library's logger: it logs with android.util.Log.
package a7

import android.util.Log

object v0_2 {

    fun R(message: String) {
        Log.i("Ads", message)
    }
}
