/*
 * Declares the client contract that the auth operations run against: it restates each Api.Client
 * method as an abstract override and adds getAuthClient. Operations receive an AuthClient inside a
 * TaskApiCall, call getAuthClient, and submit their requests through the returned AuthClientImpl
 * with submitRequest or submitWrappedRequest.
 */
package firebase.auth.impl;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public interface AuthClient extends Api.Client {
    @Override
    public abstract void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

    @Override
    public abstract void disconnect();

    @Override
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    @Override
    public abstract Feature[] getAvailableFeatures();

    @Override
    public abstract String getEndpointPackageName();

    @Override
    public abstract int getMinApkVersion();

    @Override
    public abstract void getRemoteService(IAccountAccessor iAccountAccessor, Set<Scope> scopes);

    @Override
    public abstract Feature[] getRequiredFeatures();

    @Override
    @NonNull
    public abstract Set<Scope> getScopesForConnectionlessNonSignIn();

    /**
     * Marked nullable, so callers must handle an implementation that has no broker binder to
     * return.
     */
    @Override
    @Nullable
    public abstract IBinder getServiceBrokerBinder();

    @Override
    public abstract Intent getSignInIntent();

    @Override
    public abstract boolean isConnected();

    @Override
    public abstract boolean isConnecting();

    @Override
    public abstract void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacksSignOut);

    @Override
    public abstract boolean providesSignIn();

    @Override
    public abstract boolean requiresAccount();

    @Override
    public abstract boolean requiresGooglePlayServices();

    @Override
    public abstract boolean requiresSignIn();

    /**
     * Each operation here calls this inside its run lambda and then calls a method on the result,
     * so an implementation must return a usable AuthClientImpl by the time the call runs.
     */
    AuthClientImpl getAuthClient();
}
