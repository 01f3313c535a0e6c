// Stand-in for the shrunk captured type of Kotlin's type system, built on kotlin-reflect.
package pd

import kotlin.reflect.KType

// A captured type stands for the type it captures.
class a_2(type: KType) : KType by type
