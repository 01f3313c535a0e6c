// Stand-in for the shrunk Kotlin type-system names: each one is a type of kotlin-reflect.
package fe

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

typealias i = KType
typealias j_2 = KType
typealias e = KType
typealias d_2 = KType
typealias g_2 = KType
typealias f_2 = KType
typealias k_2 = List<KTypeProjection>
typealias l_2 = KTypeProjection
typealias c_2 = KTypeProjection
typealias m_2 = KClassifier
typealias n_2 = KTypeParameter
typealias q_2 = KTypeParameter
typealias b_2 = KVariance
