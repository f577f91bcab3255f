/*
 * Wraps a continuation so that its context always holds EmptyContext, and lets a caller stash a
 * thread-context pair to be undone before the next resume. M first restores and drops any stashed
 * pair. It then resumes the wrapped continuation under its own thread context and restores that
 * context afterwards.
 */
package coroutine.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.a0_2
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Coroutine whose context is marked with [EmptyContext]. A thread context saved through
 * [saveThreadContext] is restored before the continuation is resumed.
 */
class DispatchedContinuation<in T>(
        context: CoroutineContext,
        continuation: Continuation<T>) : a0_2<T>(
    if (context[EmptyContext] == null) context + EmptyContext else context, continuation
) {

    /**
     * savedContext and savedValue are set and cleared together; a non-null savedContext marks a
     * restore that is still pending.
     */
    private var savedContext : CoroutineContext? = null
    private var savedValue : Any? = null

    override fun M(o: Any?) {
        val savedContext = savedContext
        if (savedContext != null) {
            restoreThreadContext(savedContext, savedValue)
            this.savedContext = null
            this.savedValue = null
        }
        val recoveredResult = recoverResult(o, uCont)
        val context = uCont.context
        // When updateThreadContext returns NO_THREAD_ELEMENTS, coroutine stays null.
        val oldValue = updateThreadContext(context, null)
        val coroutine = if (oldValue !== NO_THREAD_ELEMENTS)
            updateUndispatchedCompletion<T>(uCont, context, oldValue) else null

        try {
            uCont.resumeWith(recoveredResult)
        } finally {
            // With no coroutine the restore always runs; otherwise it runs only if that coroutine
            // still held a saved pair, which clearThreadContext drops at the same time.
            if (coroutine == null || coroutine.clearThreadContext())
                restoreThreadContext(context, oldValue)
        }
    }

    /**
     * Returns true only when a pair was pending, and clears it so M will not restore it later.
     */
    fun clearThreadContext(): Boolean {
        if (savedContext == null) return false
        savedContext = null
        savedValue = null
        return true
    }

    fun saveThreadContext(context: CoroutineContext, value: Any?) {
        this.savedContext = context
        this.savedValue = value
    }
}
