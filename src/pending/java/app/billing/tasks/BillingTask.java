/*
 * Runs one of several unrelated background jobs, chosen by the kind given at construction, each of
 * which casts the shared target to the type that job expects. Kind 0 probes which billing API
 * levels the service accepts. It records capability flags and connection state on the client, logs
 * a success or failure event, and delivers OK or SETUP_FAILED through the connection holder. Kind
 * 1 trims and may rebuild a cache store. Kinds 2 to 5 produce advertising or analytics values.
 * Every other kind opens a download stream, so a target of the wrong type fails with
 * ClassCastException.
 */
package app.billing.tasks;

import advertising.AdClientInfo;
import advertising.AdServices;

import adutil.AdUtils;

import analytics.AnalyticsHost;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cache.CacheStore;

import com.google.android.gms.internal.ads.zzash;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.internal.play_billing.zzb;

import events.BillingEvents;

import network.DownloadRequest;
import network.HttpRequest;

import signals.SignalsProvider;

import storage.StorageLocation;
import storage.StreamDownload;

import support.BillingLogger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

public final class BillingTask implements Callable {
    public final int kind;
    public final Object target;

    public BillingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Probes subscription levels and then in-app levels against the billing service; only the
     * outcome of the in-app probe decides success or failure.
     */
    private final void checkSupport() {
        int reason;
        int highestLevelSupported;
        ConnectionHolder used = (ConnectionHolder) this.target;
        synchronized (used.lock) {
            // If the holder was already cancelled, checked under its lock, nothing is probed or
            // delivered.
            if (used.cancelled) {
                return;
            }
        }
        Bundle bundle = null;
        if (!TextUtils.isEmpty(null)) {
            bundle = new Bundle();
            bundle.putString("accountName", null);
        }
        int result = 3;
        try {
            String packageName = used.client.context.getPackageName();
            highestLevelSupported = 0;
            // Probe API levels from the newest down until the service accepts one.
            for (int level = 21; level >= 3; level--) {
                result = bundle == null ? used.client.service.zzv(level, packageName, "subs") : used.client.service.zzc(level, packageName, "subs", bundle);
                if (result == 0) {
                    zzb.zzj("BillingClient", "highestLevelSupportedForSubs: " + level);
                    highestLevelSupported = level;
                    break;
                }
            }
            // Example: if level 5 is the first level accepted, both flags become true; if no level
            // from 21 down to 3 returns 0, the level stays 0, both flags are false and the reason
            // becomes 9.
            used.client.supportsSubsLevel5 = highestLevelSupported >= 5;
            used.client.supportsSubscriptions = highestLevelSupported >= 3;
            if (highestLevelSupported < 3) {
                zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
                reason = 9;
            } else {
                // Reason 1 is reported only if the in-app probe below fails even though
                // subscriptions are supported.
                reason = 1;
            }
            int level;
            // When no level is accepted, highestInAppLevel is left unchanged, and result holds the
            // response from the level 3 probe.
            for (level = 21; level >= 3; level--) {
                result = bundle == null ? used.client.service.zzv(level, packageName, "inapp") : used.client.service.zzc(level, packageName, "inapp", bundle);
                if (result == 0) {
                    used.client.highestInAppLevel = level;
                    zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: " + level);
                    break;
                }
            }
            level = used.client.highestInAppLevel;
            BillingClientImpl client = used.client;
            // Example: level 17 sets the flags for 17 down to 6 to true and those for 18 to 21 to
            // false; levels 7, 11 and 13 have no flag.
            client.supportsInAppLevel21 = level >= 21;
            client.supportsInAppLevel20 = level >= 20;
            client.supportsInAppLevel19 = level >= 19;
            client.supportsInAppLevel18 = level >= 18;
            client.supportsInAppLevel17 = level >= 17;
            client.supportsInAppLevel16 = level >= 16;
            client.supportsInAppLevel15 = level >= 15;
            client.supportsInAppLevel14 = level >= 14;
            client.supportsInAppLevel12 = level >= 12;
            client.supportsInAppLevel10 = level >= 10;
            client.supportsInAppLevel9 = level >= 9;
            client.supportsInAppLevel8 = level >= 8;
            client.supportsInAppLevel6 = level >= 6;
            // Reason 36 overrides 9 or 1 when the recorded in-app level is below 3.
            if (level < 3) {
                zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
                reason = 36;
            }
            // Success marks the client as connected (state 2) and notifies the logger if one is
            // set; failure sets state 0 and clears the service reference.
            if (result == 0) {
                client = used.client;
                client.connectionState = 2;
                if (client.logger != null) {
                    BillingLogger billingLogger = used.client.logger;
                    used.client.context.getPackageName();
                    billingLogger.logConnected();
                }
            } else {
                client = used.client;
                client.connectionState = 0;
                client.service = null;
            }
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
            used.client.connectionState = 0;
            used.client.service = null;
            result = 3;
            reason = 42;
        }
        BillingClientImpl used2 = used.client;
        // Both events use code 6; the failure event also carries the chosen reason and
        // SETUP_FAILED.
        if (result == 0) {
            used2.eventLogger.logSuccess(BillingEvents.success(6));
            used.deliverResult(BillingResponse.OK);
            return;
        }
        used2.eventLogger.logFailure(BillingEvents.failure(reason, 6, BillingResponse.SETUP_FAILED));
        used.deliverResult(BillingResponse.SETUP_FAILED);
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            default:
                // Opens a fresh download from the stored offset: the cancel flag is cleared and
                // any previous connection is disconnected before the new request is sent.
                StreamDownload used = (StreamDownload) this.target;
                used.sender.canceled = false;
                HttpRequest request = used.request;
                if (request != null) {
                    HttpURLConnection httpURLConnection = request.connection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                StorageLocation location = used.location;
                used.request = new DownloadRequest(location.uri, location.storage.app, used.offset);
                used.sender.send(used.request, false);
                used.responseCode = used.request.responseCode;
                // The new request's own exception takes precedence; without one, a previously
                // stored error is kept, so an earlier error still fails this attempt.
                Exception requestError = used.request.exception;
                if (requestError == null) {
                    requestError = used.error;
                }
                used.error = requestError;
                // Accepts 2xx or 308, and also requires no error and a state of 4. Example: 206
                // and 308 pass, while 404 throws.
                if ((used.responseCode != 308 && (used.responseCode < 200 || used.responseCode >= 300)) || used.error != null || used.state != 4) {
                    throw new IOException("Could not open resulting stream.");
                }
                String etag = used.request.header("ETag");
                // A mismatch counts only when both the new and the stored tags are present and
                // they differ; the code is set to 409 before the exception is thrown.
                if (!TextUtils.isEmpty(etag) && used.etag != null && !used.etag.equals(etag)) {
                    used.responseCode = 409;
                    throw new IOException("The ETag on the server changed.");
                }
                // A missing tag in the response overwrites the stored one, so the next comparison
                // is skipped.
                used.etag = etag;
                // A value of -1 marks the size as unknown; it is filled once from the first
                // response's content length and is not replaced on later resumed requests.
                if (used.totalBytes == -1) {
                    used.totalBytes = used.request.contentLength;
                }
                return used.request.stream;
            case 1:
                CacheStore used2 = (CacheStore) this.target;
                // The store is locked while it is trimmed; the pending-operation count is reset
                // only after a rebuild.
                synchronized (used2) {
                    if (((CacheStore) this.target).output != null) {
                        ((CacheStore) this.target).trim();
                        if (((CacheStore) this.target).needsRebuild()) {
                            ((CacheStore) this.target).rebuild();
                            ((CacheStore) this.target).pendingOps = 0;
                        }
                    }
                }
                return null;
            case 2:
                // Loads the URI through the utils of the shared AdServices instance.
                AdServices services = AdServices.instance;
                AdUtils utils = services.utils;
                return utils.loadUri((Uri) this.target);
            case 3:
                AdClientInfo clientInfo = (AdClientInfo) this.target;
                // Builds a zzasi from the result of zzash.zzt, called with the client's version
                // info and context.
                return new zzasi(zzash.zzt(clientInfo.versionInfo.zza, clientInfo.context, false));
            case 4:
                return ((SignalsProvider) this.target).getViewSignals();
            case 5:
                return new zzr(((AnalyticsHost) this.target).payload);
            // The support check delivers its outcome through the connection holder, so the call
            // itself returns null.
            case 0:
                checkSupport();
                return null;
        }
    }
}
