// Stand-in for the shrunk Kotlin descriptor interfaces: the caller hands in their implementations.
package nc

// A declaration, with the declaration that holds it.
interface j_2 {

    fun b_5(): j_2
}

// A classifier, with its type constructor.
interface g_2 : j_2 {

    fun n(): fe.m_2
}

// A class.
interface e : g_2

// A type parameter, with its index.
interface t0_2 : j_2 {

    fun j(): Int
}

// A package fragment, with its fully qualified name.
interface a0_2 : j_2 {

    fun f(): String
}

// A member, which may be an expect declaration.
interface w_2 {

    fun n0(): Boolean
}

// A callable, with its name and its source element.
interface a_2 : j_2 {

    fun d(): String

    fun x(): o0_2
}

// A callable member, with its kind and the callables it overrides.
interface b_2 : nc.a_2 {

    fun V(): a_2

    fun g(): Collection<b_2>

    enum class a_2 { DECLARATION, FAKE_OVERRIDE }
}

// A source element.
interface o0_2
