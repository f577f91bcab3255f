/*
 * Reauthenticates the current user with a credential: the constructor turns the credential into a
 * request, buildApiCall sends it through the AuthClient's AuthClientImpl, and onResponse checks
 * the result. The useLegacyRequest and skipFeatures flags, the service callback, response, user
 * and token are inherited from AuthOperation. The task succeeds with no value only when the
 * returned account has the same uid as the current user.
 */
package firebase.auth.impl;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.a3_2;
import com.google.android.gms.internal.firebase_auth.g4_2;
import com.google.android.gms.internal.firebase_auth.j2_2;

import authimpl.CredentialRequests;
import authimpl.UserCallback;

import authtypes.AuthUser;

final class ReauthenticateWithCredentialOperation extends AuthOperation<Void, UserCallback> {
    private final j2_2 credentialRequest;

    public ReauthenticateWithCredentialOperation(com.google.firebase.auth.a_2 credential, @Nullable String str) {
        super(2);
        // Fails fast with this message on a null credential, before any request is built.
        Preconditions.checkNotNull(credential, "credential cannot be null");
        // Unlike sign-in, the request goes through zza(false) before being wrapped in j2_2.
        g4_2 request = CredentialRequests.fromCredential(credential, str).zza(false);
        this.credentialRequest = new j2_2(request);
    }

    @Override
    public final String getApiName() {
        return "reauthenticateWithCredential";
    }

    @Override
    public final TaskApiCall<AuthClient, Void> buildApiCall() {
        TaskApiCall.Builder<AuthClient, Void> builder = TaskApiCall.builder();
        builder.setAutoResolveMissingFeatures(false);
        // Requires a3_2.zza only on the wrapped path; with legacy requests or skipFeatures set,
        // null leaves no required features, and auto-resolution is off, so a missing feature is
        // not resolved automatically.
        builder.setFeatures(!useLegacyRequest && !skipFeatures ? new Feature[]{a3_2.zza} : null);
        builder.run((authClient, taskSource) -> {
            // Created on each run, before submission, so the service response is routed to this
            // call's task source.
            this.operationCallback = new OperationCallback<>(this, taskSource);
            if (useLegacyRequest) {
                authClient.getAuthClient().submitRequest(this.credentialRequest.zza(), serviceCallback);
            } else {
                authClient.getAuthClient().submitWrappedRequest(this.credentialRequest, this.serviceCallback);
            }
        });
        return builder.build();
    }

    @Override
    public final void onResponse() {
        AuthUser currentUser = SignInHelper.createUser(app, response);
        // Reauthentication must resolve to the same account
        if (user.getUid().equals(currentUser.getUid())) {
            userCallback.onUserUpdated(token, currentUser);
            setResult(null);
            return;
        }
        // Any uid mismatch fails the task with this status and skips onUserUpdated.
        setFailure(new Status(17024));
    }
}
