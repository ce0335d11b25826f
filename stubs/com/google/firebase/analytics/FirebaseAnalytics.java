// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics). This is a stand-in
// written for this app: the served firebase-analytics artifact carries no classes (they live in the
// measurement libraries, which are not served). Nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance per process. logEvent keeps each event (name and a copy of its parameters) in memory,
 * readable through {@link #getLoggedEventsForTests()}; the app never reads them.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> names = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (names) {
            names.add(name + (params == null ? "" : " " + new Bundle(params)));
        }
    }

    /** TEST ONLY. The events logged so far, oldest first. */
    public List<String> getLoggedEventsForTests() {
        synchronized (names) {
            return new ArrayList<>(names);
        }
    }
}
