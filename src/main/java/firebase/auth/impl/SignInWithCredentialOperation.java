/*
 * Signs in with a credential and yields a SignInResult. The constructor turns the credential into
 * a request, buildApiCall submits it through AuthClientImpl on the legacy or wrapped path, chosen
 * by the inherited useLegacyRequest flag, and onResponse builds the user from the response. Unlike
 * reauthentication, no uid check is made, so whatever account the response describes becomes the
 * result.
 */
package firebase.auth.impl;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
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

final class SignInWithCredentialOperation extends AuthOperation<SignInResult, UserCallback> {
    private final j2_2 credentialRequest;

    public SignInWithCredentialOperation(com.google.firebase.auth.a_2 credential, @Nullable String str) {
        super(2);
        // Rejects a null credential with this message before building anything.
        Preconditions.checkNotNull(credential, "credential cannot be null");
        // Used as returned, without the zza(false) step that the reauthentication operations
        // apply.
        g4_2 request = CredentialRequests.fromCredential(credential, str);
        this.credentialRequest = new j2_2(request);
    }

    @Override
    public final String getApiName() {
        return "signInWithCredential";
    }

    @Override
    public final TaskApiCall<AuthClient, SignInResult> buildApiCall() {
        TaskApiCall.Builder<AuthClient, SignInResult> builder = TaskApiCall.builder();
        builder.setAutoResolveMissingFeatures(false);
        // a3_2.zza is required only when neither useLegacyRequest nor skipFeatures is set;
        // otherwise null requires nothing.
        builder.setFeatures(!useLegacyRequest && !skipFeatures ? new Feature[]{a3_2.zza} : null);
        builder.run((authClient, taskSource) -> {
            // Created on each run before submitting, so the response is routed to this call's task
            // source.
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
        AuthUserImpl signedInUser = SignInHelper.createUser(app, response);
        // The callback receives the new user and the inherited token before setResult completes
        // the task.
        userCallback.onUserUpdated(token, signedInUser);
        setResult(new SignInResultImpl(signedInUser));
    }
}
