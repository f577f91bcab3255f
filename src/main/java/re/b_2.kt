// Delay is kotlinx.coroutines' internal API, and its delay() is deprecated as an error outside the library
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("DEPRECATION_ERROR")

package re

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlin.coroutines.CoroutineContext

/**
 * Main coroutine dispatcher that can also schedule delayed work.
 */
abstract class b_2
/**
 * A private constructor lets only classes nested in this body extend it.
 */
private constructor(): MainCoroutineDispatcher(), Delay {

    abstract override val immediate: b_2

    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    // Uses Delay's delay explicitly instead of any inherited from MainCoroutineDispatcher.
    override suspend fun delay(timeMillis: Long) = super<Delay>.delay(
            timeMillis)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle = super<Delay>.invokeOnTimeout(timeMillis, block, context)
}
