// Delay is kotlinx.coroutines' internal API, and its delay() is deprecated as an error outside the library
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("DEPRECATION_ERROR")

package re

import kotlinx.coroutines.DisposableHandle as e1_2
import kotlinx.coroutines.MainCoroutineDispatcher as h2_2
import kotlinx.coroutines.CancellableContinuation as o_2
import kotlinx.coroutines.Delay as y0_2
import kotlin.coroutines.CoroutineContext

/**
 * Main coroutine dispatcher that can also schedule delayed work.
 */
abstract class b_2
/**
 * A private constructor lets only classes nested in this body extend it.
 */
private constructor(): h2_2(), y0_2 {

    abstract override val immediate: b_2

    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: o_2<Unit>)

    // Uses y0_2's delay explicitly instead of any inherited from h2_2.
    override suspend fun delay(timeMillis: Long) = super<y0_2>.delay(
            timeMillis)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): e1_2 = super<y0_2>.invokeOnTimeout(timeMillis, block, context)
}
