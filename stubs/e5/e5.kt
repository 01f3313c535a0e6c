// Plain stand-in for the ads library: it builds a plain web view and loads no ads.
package e5

import android.content.Context
import android.webkit.WebView
import e4.a_2
import e4.k_2
import java.security.Provider

// A supplier.
interface jl1 {

    fun zza_3(): Any
}

// A listener of a cache hit.
interface ps1 {

    fun k(result: Any?)

    fun J(error: Throwable)
}

// A signature factory.
interface nm0 {

    fun l(algorithm: String, provider: Provider?): Any
}

// A factory of media extractors.
interface nb_2 {

    fun zza(): Array<mb_2>
}

// A media extractor.
interface mb_2

class nc_2 : mb_2

class vb_2 : mb_2

class kc_2 : mb_2

// The ad web view.
class ua0(context: Context) : WebView(context)

// The builder of the ad web view: zza_3 builds it on the context given.
class bb0(
    private val context: Context,
    settings: wb0,
    label: String?,
    enabled: Boolean,
    allowed: Boolean,
    adURL: hb1,
    config: jr,
    versionInfo: c70,
    manager: k_2,
    adapter: a_2,
    adView: mi,
    firstEvent: s91,
    secondEvent: u91
) : jl1 {

    override fun zza_3(): Any {
        return ua0(context)
    }
}

object oq {

    // The ads library's start-up: there is nothing to load here.
    fun a(context: Context) {
    }
}

// A failure to build the ad web view.
class cb0(cause: Throwable) : Exception(cause)

class wb0

class hb1

class jr

class c70

class mi

class s91

class u91

class m81

class lw1

class mw1

class rf0(value: Int)
