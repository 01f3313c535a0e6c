// Stand-in for the Play services task library: a task is a CompletableFuture.
package x5

import java.util.concurrent.CompletableFuture

typealias i = CompletableFuture<Any?>

object l_2 {

    // Answers a task already completed with result.
    fun d(result: Any?): i {
        return CompletableFuture.completedFuture(result)
    }
}

interface h_2 {

    fun l0(result: Any?): i
}
