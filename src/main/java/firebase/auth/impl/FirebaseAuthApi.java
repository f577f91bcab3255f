/*
 * Thin GoogleApi subclass that passes the context, API, options and status-to-exception mapper
 * straight to the superclass and adds no behavior.
 */
package firebase.auth.impl;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class FirebaseAuthApi<O extends Api.ApiOptions> extends GoogleApi<O> {
    public FirebaseAuthApi(Context context, Api<O> api, O options, StatusExceptionMapper mapper) {
        super(context, api, options, mapper);
    }
}
