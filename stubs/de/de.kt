// Stand-in for the shrunk Kotlin type-system context: it answers on kotlin-reflect's types.
package de

import fe.m_2
import fe.n_2
import fe.q_2
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.withNullability
import kotlin.reflect.typeOf

// The type checker's queries.
interface c_2 {

    fun O(receiver: fe.j_2): Boolean

    fun j0(subType: fe.j_2, superType: m_2)

    fun K(receiver: fe.j_2): fe.e

    fun L(receiver: fe.i): Boolean

    fun p(receiver: m_2): Boolean

    fun M(receiver: fe.i): fe.j_2

    fun a0(receiver: fe.k_2, index: Int): fe.l_2

    fun n0(receiver: fe.j_2): Boolean

    fun f0(receiver: fe.i, index: Int): fe.l_2

    fun T(receiver: m_2): Boolean

    fun w(receiver: fe.d_2): Boolean

    fun n(receiver: fe.i): fe.i

    fun o0(receiver: fe.j_2): Boolean

    fun e0(receiver: fe.l_2): fe.i

    fun Y(receiver: fe.g_2): fe.f_2

    fun q0(receiver: fe.i): fe.j_2

    fun D(receiver: m_2): Boolean

    fun H(receiver: fe.k_2): Int

    fun u(receiver: m_2, index: Int): n_2

    fun p0(receiver: fe.d_2): fe.b_2

    fun R(receiver: q_2): n_2

    fun P(receiver: fe.i): fe.g_2

    fun i(receiver: m_2): Boolean

    fun Z(first: m_2, second: m_2): Boolean

    fun h0(receiver: m_2): Collection<fe.i>

    fun G(receiver: fe.j_2): Collection<fe.i>

    fun x(receiver: fe.i): fe.i

    fun m0(receiver: m_2): Boolean

    fun s(receiver: fe.l_2): Boolean

    fun I(receiver: fe.i): Int

    fun q(receiver: fe.d_2): fe.i

    fun c(receiver: fe.j_2): fe.d_2

    fun Q(receiver: fe.j_2, index: Int): fe.l_2

    fun t(subType: fe.j_2, superType: fe.j_2): Boolean

    fun g0(receiver: fe.j_2): Boolean

    fun h(receiver: m_2): Boolean

    fun N(receiver: fe.c_2): fe.l_2

    fun d0(bounds: List<fe.i>): fe.i

    fun d(receiver: fe.g_2): fe.j_2

    fun e(receiver: fe.j_2, nullable: Boolean): fe.j_2

    fun j(receiver: fe.j_2): fe.k_2

    fun A(receiver: m_2): Int

    fun b0(receiver: fe.l_2): Int

    fun E(receiver: fe.e): fe.j_2

    fun a(receiver: fe.i): fe.j_2

    fun c0(receiver: m_2): Boolean

    fun o(receiver: fe.d_2): Boolean

    fun i0(first: fe.j_2, second: fe.j_2): fe.i

    fun W(receiver: fe.i): m_2

    fun U(receiver: fe.i): fe.l_2

    fun X(receiver: fe.j_2): Boolean

    fun g(receiver: fe.i): Boolean

    fun V(receiver: fe.i): Boolean

    fun v(argument: n_2, constructor: m_2): Boolean

    fun b(receiver: fe.j_2): m_2

    fun k0(receiver: fe.i): Boolean

    fun z(receiver: fe.i): Boolean

    fun y(receiver: fe.i): Boolean

    fun B(receiver: fe.i): Boolean

    fun F(receiver: n_2): Int

    fun S(receiver: fe.d_2): fe.c_2

    fun f(receiver: fe.g_2): fe.j_2

    fun r(receiver: fe.j_2): fe.j_2
    // The answers, one for each query. A flexible type is stood for by its upper, nullable bound.
    object a_2 {

        // The type made not null.
        fun e(context: c_2, receiver: KType): KType {
            return receiver.withNullability(false)
        }

        fun c0(context: c_2, receiver: KType): KType {
            return e(context, receiver)
        }

        fun r0(context: c_2, receiver: KType): KType {
            return e(context, receiver)
        }

        fun b0(context: c_2, receiver: KType): KType {
            return e(context, receiver)
        }

        fun j(context: c_2, receiver: KType): KType {
            return e(context, receiver)
        }

        // The type made nullable.
        fun e0(context: c_2, receiver: KType): KType {
            return receiver.withNullability(true)
        }

        fun q0(context: c_2, receiver: KType): KType {
            return e0(context, receiver)
        }

        fun p0(context: c_2, receiver: KType): KType {
            return e0(context, receiver)
        }

        fun s0(context: c_2, receiver: KType, nullable: Boolean): KType {
            return receiver.withNullability(nullable)
        }

        // The flexible type from lower to upper is stood for by upper.
        fun l(context: c_2, first: KType, second: KType): KType {
            // The lower bound in first is dropped, so no later query on the result can give it
            // back.
            return second
        }

        // The type itself.
        fun f(context: c_2, receiver: KType): KType {
            return receiver
        }

        fun g(context: c_2, receiver: KType): KType {
            return receiver
        }

        fun h(context: c_2, receiver: KType): KType {
            return receiver
        }

        fun d0(context: c_2, receiver: KType): KType {
            return receiver
        }

        fun g0(context: c_2, receiver: KType): KType {
            return receiver
        }

        fun w(context: c_2, receiver: KTypeParameter): KTypeParameter {
            return receiver
        }

        fun j0(context: c_2, receiver: KTypeProjection): KTypeProjection {
            return receiver
        }

        // The type captured.
        fun d(context: c_2, receiver: KType): KType {
            // No argument of receiver is captured: the wrapper hands every KType member on to
            // receiver, so its classifier, arguments and nullability are receiver's, and only the
            // is-checks in B and k tell it apart. Interface delegation does not pass on equals, so
            // the wrapper is not equal to receiver.
            return pd.a_2(receiver)
        }

        fun m0(context: c_2, receiver: KType): KTypeProjection {
            return KTypeProjection.covariant(receiver)
        }

        fun i(context: c_2, receiver: KType): KTypeProjection {
            return KTypeProjection.invariant(receiver)
        }

        // Questions on the type.
        fun G(context: c_2, receiver: KType): Boolean {
            return receiver.isMarkedNullable
        }

        fun R(context: c_2, receiver: KType): Boolean {
            return G(context, receiver)
        }

        fun W(context: c_2, receiver: KType): Boolean {
            return G(context, receiver)
        }

        fun B(context: c_2, receiver: KType): Boolean {
            return receiver is pd.a_2
        }

        fun Z(context: c_2, receiver: KType): Boolean {
            return receiver.classifier is KClass<*>
        }

        fun L(context: c_2, receiver: KType): Boolean {
            return Z(context, receiver)
        }

        fun M(context: c_2, receiver: KType): Boolean {
            return receiver.classifier is KTypeParameter
        }

        fun U(context: c_2, receiver: KType): Boolean {
            return receiver.classifier == Nothing::class
        }

        fun S(context: c_2, receiver: KType): Boolean {
            return receiver.classifier == Any::class
        }

        fun Y(context: c_2, receiver: KType): Boolean {
            return receiver.arguments.isEmpty()
        }

        fun J(context: c_2, receiver: KType): Boolean {
            return receiver.arguments.any { it.variance == null }
        }

        fun X(context: c_2, receiver: KTypeProjection): Boolean {
            return receiver.variance == null
        }

        fun D(context: c_2, first: KType, second: KType): Boolean {
            return first.arguments == second.arguments
        }

        // The arguments.
        fun b(context: c_2, receiver: KType): Int {
            return receiver.arguments.size
        }

        fun n(context: c_2, receiver: KType, index: Int): KTypeProjection {
            return receiver.arguments[index]
        }

        fun o(context: c_2, receiver: KType, index: Int): KTypeProjection {
            return n(context, receiver, index)
        }

        fun m(context: c_2, receiver: List<KTypeProjection>, index: Int): KTypeProjection {
            return receiver[index]
        }

        fun k0(context: c_2, receiver: List<KTypeProjection>): Int {
            return receiver.size
        }

        fun c(context: c_2, receiver: KType): List<KTypeProjection> {
            return receiver.arguments
        }

        // The type of a star projection is Any?.
        fun v(context: c_2, receiver: KTypeProjection): KType {
            return receiver.type ?: typeOf<Any?>()
        }

        // A star projection has no variance and answers -1.
        fun y(context: c_2, receiver: KTypeProjection): Int {
            return receiver.variance?.ordinal ?: -1
        }

        // The classifier and questions on it.
        fun n0(context: c_2, receiver: KType): KClassifier {
            // The !! throws NullPointerException when kotlin-reflect gives the type no classifier,
            // as it does for a type Kotlin cannot denote, such as an intersection type.
            return receiver.classifier!!
        }

        fun o0(context: c_2, receiver: KType): KClassifier {
            return n0(context, receiver)
        }

        fun O(context: c_2, receiver: KClassifier): Boolean {
            return receiver is KClass<*>
        }

        fun H(context: c_2, receiver: KClassifier): Boolean {
            return receiver is KTypeParameter
        }

        fun T(context: c_2, receiver: KClassifier): Boolean {
            return receiver == Any::class
        }

        fun P(context: c_2, receiver: KClassifier): Boolean {
            return receiver == Nothing::class
        }

        fun F(context: c_2, receiver: KClassifier): Boolean {
            return receiver is KClass<*> && receiver.isFinal
        }

        fun I(context: c_2, receiver: KClassifier): Boolean {
            return receiver is KClass<*> && receiver.java.isInterface
        }

        fun K(context: c_2, receiver: KClassifier): Boolean {
            return receiver is KClass<*> && receiver.isSealed
        }

        fun a(context: c_2, first: KClassifier, second: KClassifier): Boolean {
            return first == second
        }

        fun h0(context: c_2, receiver: KClassifier): Int {
            return if (receiver is KClass<*>) receiver.typeParameters.size else 0
        }

        fun q(context: c_2, receiver: KClassifier, index: Int): KTypeParameter {
            // The cast throws ClassCastException when receiver is a type parameter. h0 answers 0
            // for one, so a caller that keeps index below h0 never reaches the cast with it.
            return (receiver as KClass<*>).typeParameters[index]
        }

        // A class's supertypes, or a type parameter's upper bounds.
        fun l0(context: c_2, receiver: KClassifier): Collection<KType> {
            return when (receiver) {
                is KClass<*> -> receiver.supertypes
                is KTypeParameter -> receiver.upperBounds
                else -> emptyList()
            }
        }

        // The upper bounds of a type parameter.
        fun z(context: c_2, receiver: KTypeParameter): Int {
            return receiver.upperBounds.size
        }

        fun C(context: c_2, argument: KTypeParameter, constructor: KClassifier): Boolean {
            return argument.upperBounds.any { it.classifier == constructor }
        }

        fun i0(context: c_2, receiver: KType): Collection<KType> {
            return listOf(receiver)
        }

        // The bound that is a subtype of every other bound, else the first.
        fun E(context: c_2, bounds: List<KType>): KType {
            // No intersection type is built. For example, bounds [Int, Number] give Int, since Int
            // is a subtype of both. Bounds [String, Number] have no such bound and give String. An
            // empty list makes first() throw NoSuchElementException.
            return bounds.firstOrNull { bound -> bounds.all { bound.isSubtypeOf(it) } } ?: bounds.first()
        }

        // A captured type is covariant.
        fun k(context: c_2, receiver: KType): KVariance {
            return if (receiver is pd.a_2) KVariance.OUT else KVariance.INVARIANT
        }
    }
}

// The type refiner.
class f_2 {

    object a_2 {

        // The default refiner.
        @JvmField
        val a = f_2()
    }
}
