/*
 * Context element that serves as its own key, so context[EmptyContext] finds it.
 */
package coroutine.dispatch

import kotlin.coroutines.CoroutineContext

internal object EmptyContext : CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
