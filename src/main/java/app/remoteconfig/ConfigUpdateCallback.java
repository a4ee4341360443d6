/*
 * One class serves two unrelated callbacks, and the meaning of its three Object fields depends on
 * which one is called. As a consent failure listener, target is a ConsentManager, and first and
 * second are the Activity and form listener passed back to continueFlow. As a task continuation,
 * target is a ConfigRealtimeHttpClient, and first and second are the auth-token task and the
 * installation-ID task, whose results are set on a connection to the realtime endpoint.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import android.app.Activity;

import appcore.CoreApp;
import common.TokenResult;
import configerrors.ConfigClientException;
import consent.ConsentManager;
import consentform.ConsentFormListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

/** Continues the consent flow after a failed consent update and opens the realtime config connection. */
public final class ConfigUpdateCallback implements Continuation, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * The fields are untyped so they can carry either set of collaborators; each callback casts
     * them, so fields built for the other callback fail with ClassCastException when called.
     */
    public final Object target, first, second;

    public ConfigUpdateCallback(Object target, Object first, Object second) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The FormError is ignored, so a failed consent refresh still continues the flow with the
     * manager's current consentInformation.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((ConsentManager) target).continueFlow(((ConsentManager) target).consentInformation, (Activity) first, (ConsentFormListener) second);
    }

    /**
     * The incoming task is not read. Failures come back as failed tasks, not thrown exceptions,
     * and an auth-token failure is reported before an installation-ID failure, each one wrapping
     * its original exception.
     */
    @Override
    public Object then(Task task) { ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) target;
                Task authTokenTask = (Task) first;
                Task installationIdTask = (Task) second;
                if (!authTokenTask.isSuccessful()) {
                    Exception exception = authTokenTask.getException();
                    return Tasks.forException(
                            new ConfigClientException(
                                    "Firebase Installations failed to get installation auth token for config"
                                            + " update listener connection.",
                                    exception));
                }
                if (!installationIdTask.isSuccessful()) {
                    Exception exception = installationIdTask.getException();
                    return Tasks.forException(
                            new ConfigClientException(
                                    "Firebase Installations failed to get installation ID for config update"
                                            + " listener connection.",
                                    exception));
                }
                try {
                    URL url = null;
                    try {
                        String namespace = client.namespace;
                        CoreApp app = client.firebaseApp;
                        app.ensureNotDeleted();
                        // The project number is group 1 of GMP_APP_ID_PATTERN matched against the
                        // app's application ID, and it goes into the streamFetchInvalidations path
                        // together with the namespace.
                        Matcher matcher = ConfigRealtimeHttpClient.GMP_APP_ID_PATTERN.matcher(app.options.applicationId);
                        String projectNumber = matcher.matches() ? matcher.group(1) : null;
                        url = new URL(String.format(
                                "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                projectNumber, namespace));
                    } catch (MalformedURLException e) {
                        // The URL stays null.
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // The results are read only after both success checks above; the token comes
                    // from the TokenResult, and the installation ID is a String.
                    String authToken = ((TokenResult) authTokenTask.getResult()).getToken();
                    String installationId = (String) installationIdTask.getResult();
                    // The installation ID and token go to setRequestParams, and openConnection
                    // does not itself connect, so the caller gets back an unconnected connection.
                    client.setRequestParams(httpURLConnection, installationId, authToken);
                    return Tasks.forResult(httpURLConnection);
                } catch (IOException e) {
                    return Tasks.forException(new ConfigClientException("Failed to open HTTP stream connection", e));
                }
    }
}
