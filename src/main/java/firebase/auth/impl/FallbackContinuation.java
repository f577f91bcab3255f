/*
 * Task continuation that passes a task through unchanged unless it failed with
 * UnsupportedApiCallException, in which case it reruns the request's fallback call through
 * SignInHelper.
 */
package firebase.auth.impl;

import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class FallbackContinuation implements Continuation {
    private final SignInHelper client;
    private final UserStore request;

    FallbackContinuation(SignInHelper client, UserStore request) {
        this.client = client;
        this.request = request;
    }

    // Retries with the fallback call when the API is not supported
    @Override
    public final Object then(Task task) {
        // A successful task has a null exception, which is never an instance of any type, so it is
        // returned as is.
        return !(task.getException() instanceof UnsupportedApiCallException) ? task : client.execute(request.getFallback());
    }
}
