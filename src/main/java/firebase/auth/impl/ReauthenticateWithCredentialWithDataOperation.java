/*
 * Runs the same reauthentication flow as the plain variant, but the task yields a SignInResult.
 * The constructor turns the credential into a request, buildApiCall submits it on the legacy or
 * wrapped path through AuthClientImpl, and onResponse verifies the account before completing.
 * Flags, callbacks, response, user and token are inherited from AuthOperation.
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

import authimpl.AuthUserImpl;
import authimpl.CredentialRequests;
import authimpl.SignInResultImpl;
import authimpl.UserCallback;

import authtypes.SignInResult;

final class ReauthenticateWithCredentialWithDataOperation extends AuthOperation<SignInResult, UserCallback> {
    private final j2_2 credentialRequest;

    public ReauthenticateWithCredentialWithDataOperation(com.google.firebase.auth.a_2 credential, @Nullable String str) {
        super(2);
        Preconditions.checkNotNull(credential, "credential cannot be null");
        // The zza(false) step matches the plain reauthentication and is left out of sign-in.
        g4_2 request = CredentialRequests.fromCredential(credential, str).zza(false);
        this.credentialRequest = new j2_2(request);
    }

    @Override
    public final String getApiName() {
        return "reauthenticateWithCredentialWithData";
    }

    @Override
    public final TaskApiCall<AuthClient, SignInResult> buildApiCall() {
        TaskApiCall.Builder<AuthClient, SignInResult> builder = TaskApiCall.builder();
        builder.setAutoResolveMissingFeatures(false);
        // With useLegacyRequest and skipFeatures both false, the call requires a3_2.zza; if either
        // is true, null is set and no feature is required.
        builder.setFeatures(!useLegacyRequest && !skipFeatures ? new Feature[]{a3_2.zza} : null);
        builder.run((authClient, taskSource) -> {
            // Must be assigned before submission so the response completes this run's task source.
            this.operationCallback = new OperationCallback<>(this, taskSource);
            if (useLegacyRequest) {
                // The legacy path submits the unwrapped request from zza() rather than the j2_2
                // wrapper itself.
                authClient.getAuthClient().submitRequest(this.credentialRequest.zza(), serviceCallback);
            } else {
                authClient.getAuthClient().submitWrappedRequest(this.credentialRequest, this.serviceCallback);
            }
        });
        return builder.build();
    }

    @Override
    public final void onResponse() {
        AuthUserImpl signedInUser = SignInHelper.createUser(app, response);
        // Reauthentication must resolve to the same account
        if (user.getUid().equals(signedInUser.getUid())) {
            userCallback.onUserUpdated(token, signedInUser);
            setResult(new SignInResultImpl(signedInUser));
            return;
        }
        setFailure(new Status(17024));
    }
}
