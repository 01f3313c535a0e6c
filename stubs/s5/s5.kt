// Stand-in for the measurement library's flags: there is no flag server here, so a flag answers its default.
package s5

interface u1_2 {

    fun zza_3(): Any
}

// A flag holding its default value.
class v1_2<T>(private val defaultValue: T) {

    fun a(): T {
        return defaultValue
    }
}

object w1_2 {

    @JvmField
    val b: v1_2<Long> = v1_2(10000L)
}
