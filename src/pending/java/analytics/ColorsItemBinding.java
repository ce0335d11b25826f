// The part of ColorsItemBinding (src/main/java/analytics/ColorsItemBinding.java) that is not app code: the
// Firebase installations, escaped-string, header-list and date-format roles R8 merged into the class. The
// fields and the (first, second, kind) constructor of the recent-colour row are built from the main file.
package analytics;

import androidx.viewbinding.ViewBindings;
import bindings.LegendBinding;


import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.datastore.preferences.protobuf.j0_2;

import buffers.Buffer;
import buffers.EscapedString;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.g_2;
import com.garvotro.dayday.R;

import listeners.Listener;
import listeners.ListenerRegistry;

import collections.PersistentSet;

import j$.util.DesugarTimeZone;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import fragments.FilterFragmentBinding;

import state.ListenerState;

import json.JsonEscapes;

import org.json.JSONException;
import org.json.JSONObject;

import errors.ErrorThrower;

import keys.InstallationKey;

import installations.InstallationTask;

import persistence.InstallationEntry;
import persistence.RegistrationStatus;

import analytics.AnalyticsListener;

import index.KindEntry;

import headers.HeaderList;

import strings.EscapedStrings;

import runnables.ResultRunnable;

/**
 * Each instance plays one role, chosen by its constructor and marked by kind, and that role
 * decides what first and second hold. Methods cast first and second to the types their role
 * stores, so calling a method meant for another role fails at the cast or on a null field.
 */
public final class ColorsItemBinding implements SuccessContinuation, ErrorThrower, ListenerRegistry {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The listener is always stored on the shared state in second. It is passed on to the registry
     * in first only while that state is not yet registered.
     */
    @Override
    public final void setListener(Listener listener) {
        Object obj1 = this.first;
        Object obj2 = this.second;

        ((ListenerState) obj2).listener = listener;
        if (!((ListenerState) obj2).registered) ((ListenerRegistry) obj1).setListener(listener);
    }


    /**
     * Required views are looked up one after another, and missingId moves forward just before each
     * lookup. When a lookup returns null, the exception names exactly that view: a missing
     * legendText4 reports its own resource name, and the later ids are never looked up.
     */
    public static ColorsItemBinding bind(View view) {
        View legendLayout = ViewBindings.findChildViewById(view, R.id.legendLayout);
        if (legendLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.legendLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) legendLayout;
        int missingId = R.id.legendText1;
        TextView legendText1 = (TextView) ViewBindings.findChildViewById(legendLayout, R.id.legendText1);
        if (legendText1 != null) {
            missingId = R.id.legendText2;
            TextView legendText2 = (TextView) ViewBindings.findChildViewById(legendLayout, R.id.legendText2);
            if (legendText2 != null) {
                missingId = R.id.legendText3;
                TextView legendText3 = (TextView) ViewBindings.findChildViewById(legendLayout, R.id.legendText3);
                if (legendText3 != null) {
                    missingId = R.id.legendText4;
                    TextView legendText4 = (TextView) ViewBindings.findChildViewById(legendLayout, R.id.legendText4);
                    if (legendText4 != null) {
                        missingId = R.id.legendText5;
                        TextView legendText5 = (TextView) ViewBindings.findChildViewById(legendLayout, R.id.legendText5);
                        if (legendText5 != null) {
                            missingId = R.id.legendText6;
                            TextView legendText6 = (TextView) ViewBindings.findChildViewById(legendLayout, R.id.legendText6);
                            if (legendText6 != null) {
                                missingId = R.id.legendText7;
                                TextView legendText7 = (TextView) ViewBindings.findChildViewById(legendLayout, R.id.legendText7);
                                if (legendText7 != null) {
                                    LegendBinding legendBinding = new LegendBinding(layout, layout, legendText1,
                                            legendText2, legendText3, legendText4, legendText5, legendText6,
                                            legendText7);
                                    // The result has kind 8. first is the root, which must be a
                                    // FrameLayout or the cast throws, and second holds the legend
                                    // binding.
                                    return new ColorsItemBinding((FrameLayout) view, legendBinding, 8);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = legendLayout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each input is wrapped in quotes and escaped into the one buffer. Characters below 128 are
     * looked up in the escape table, where a null entry means the character is copied unchanged.
     * U+2028 and U+2029 get a six-character escape, and all other characters are copied unchanged.
     * Runs of unchanged characters are flushed with one writeRange call rather than char by char.
     */
    public static ColorsItemBinding escapeJsonStrings(String... input) {
        try {
            EscapedString[] escapedStrings = new EscapedString[input.length];

            final Buffer buffer = new Buffer();
            for (int i = 0; i < input.length; i++) {
                String str = input[i];

                String[] escapes = JsonEscapes.escapes;
                buffer.writeByte((int) '"');

                int length = str.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char c = str.charAt(j);
                    String escape;

                    if (c < 128) {
                        escape = escapes[c];
                        if (escape == null) continue;
                    } else if (c == '\u2028') {
                        escape = "\\u2028";
                    } else if (c == '\u2029') {
                        escape = "\\u2029";
                    } else {
                        continue;
                    }
                    if (last < j) buffer.writeRange(last, j, str);

                    buffer.writeUtf8(escape);
                    last = j + 1;
                }

                if (last < length) buffer.writeRange(last, length, str);

                buffer.writeByte((int) '"');

                // Drop the opening quote before taking the escaped bytes.
                buffer.readByte();
                escapedStrings[i] = buffer.readEscaped(buffer.size);
            }

            // The result has kind 7. first holds a copy of the input array, so later writes to the
            // caller's array don't show, and second holds the joined escaped strings.
            return new ColorsItemBinding(input.clone(), EscapedStrings.join(escapedStrings), 7);
        } catch (IOException exception) {
            // A checked IOException is rethrown wrapped in an AssertionError, so callers never
            // have to handle one.
            throw new AssertionError(exception);
        }
    }

    /**
     * This is the continuation for a task that yields a Boolean. The result and this instance are
     * queued as a ResultRunnable of kind 8 on the task queue of the InstallationTask held in
     * second. The task returned is the one that queue gives back.
     */
    @Override
    public final Task then(Object object2) {
        Boolean object = (Boolean) object2;

        InstallationTask installationTask = (InstallationTask) this.second;

        return installationTask.taskQueue.enqueue(new ResultRunnable(this, object, 8));
    }

    @Override
    public final Object throwError() {
        throw new exceptions.AppException((String) this.first);
    }

    /**
     * Kind 2 formats timestamps as "yyyy-MM-dd'T'HH:mm:ss" in UTC, with no zone suffix.
     * Locale.ENGLISH keeps the output the same whatever the device locale is.
     */
    public ColorsItemBinding(FilterFragmentBinding filterFragmentBinding) {
        this.kind = 2;
        this.second = filterFragmentBinding;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        this.first = simpleDateFormat;
        GregorianCalendar gregorianCalendar = new GregorianCalendar(DesugarTimeZone.getTimeZone("UTC"));
        // Moving the Gregorian change to the earliest possible instant makes the calendar apply
        // Gregorian rules to every date, so old dates are never switched to Julian rules.
        gregorianCalendar.setGregorianChange(new Date(Long.MIN_VALUE));
        simpleDateFormat.setCalendar(gregorianCalendar);
    }

    /**
     * Kind 12 gets only a header list in second. Every other kind gets two empty KindEntry sets.
     * first is probed by installation key in containsInstallation, and second is scanned by kind
     * in getValuesFor and removeValuesFor.
     */
    public ColorsItemBinding(int n) {
        this.kind = n;
        if (n != 12) {
            this.first = new PersistentSet(Collections.emptyList(), KindEntry.BY_INSTALLATION_KEY_AND_KIND);
            this.second = new PersistentSet(Collections.emptyList(), KindEntry.BY_KIND_AND_INSTALLATION_KEY);
            return;
        }
        this.second = new HeaderList(6);
    }

    /**
     * Only kind is set; both fields stay null.
     */
    public ColorsItemBinding(int n, int ignored) {
        this.kind = n;
    }

    /**
     * Kind 5 keeps the app object in second for the installation file methods. first stays null
     * until getInstallationFile fills it.
     */
    public ColorsItemBinding(g_2 firebaseApp) {
        this.kind = 5;
        this.second = firebaseApp;
    }

    /**
     * Kind 16 records the thread that built the instance.
     */
    public ColorsItemBinding(Object obj) {
        this.kind = 16;
        this.first = obj;
        this.second = Thread.currentThread();
    }

    /**
     * The arguments are stored crosswise: obj1 goes to second and obj2 goes to first.
     */
    public ColorsItemBinding(int n, Object obj1, Object obj2) {
        this.kind = n;
        this.second = obj1;
        this.first = obj2;
    }

    /**
     * Only the first entry at or after the probe KindEntry(0, key) is checked, because the loop
     * returns on its first pass. It gives true when that entry has an equal key, and false when it
     * has another key or when no entry follows.
     */
    public final boolean containsInstallation(InstallationKey installationKey) {
        KindEntry kindEntry = new KindEntry(0, installationKey);

        final j0_2 iterator = ((PersistentSet) this.first).iteratorFrom(kindEntry);
        while (iterator.hasNext()) return ((KindEntry) iterator.next()).key.equals(installationKey);
        return false;
    }

    public final File getInstallationFile() {
        // The check outside the lock skips locking once the file exists. The check inside the lock
        // keeps two threads from both building it. The file sits in the app's files directory and
        // is named PersistedInstallation.<f() value>.json.
        if (this.first == null) {
            synchronized (this) {
                if (this.first == null) {
                    g_2 firebaseApp = (g_2) this.second;

                    firebaseApp.a();

                    File filesDir = firebaseApp.a.getFilesDir();

                    String append = "PersistedInstallation." + ((g_2) this.second).f() + ".json";
                    this.first = new File(filesDir, append);
                }
            }
        }

        return (File) this.first;
    }

    /**
     * The name must be non-empty and the value non-null. Both may hold only chars 0x20 to 0x7e,
     * and the first bad char is reported with its hex code and index. entries stores names and
     * values alternately, so pairs are removed and appended two at a time.
     */
    public final void addHeader(String name, String value) {
        HeaderList list = (HeaderList) this.second;

        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");

        for (int i = 0, length = name.length(); i < length; i++) {
            char nameChar = name.charAt(i);
            if (nameChar <= '\u001f' || nameChar >= '\u007f') {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US,
                                "Unexpected char %#04x at %d in header name: %s",
                                Integer.valueOf(nameChar),
                                Integer.valueOf(i),
                                name));

            }
        }

        if (value == null) throw new IllegalArgumentException("value == null");

        for (int i = 0, length = value.length(); i < length; i++) {
            char valueChar = value.charAt(i);
            if (valueChar <= '\u001f' || valueChar >= '\u007f') {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US, "Unexpected char %#04x at %d in header value: %s",
                                Integer.valueOf(valueChar),
                                Integer.valueOf(i),
                                value));
            }
        }

        // Every earlier pair whose name matches, ignoring case, is removed before the new pair
        // goes in. For example, given [a,1,b,2,A,3] and name "a": index 0 matches and its pair
        // goes. Stepping back 2 and forward 2 rechecks index 0, which now holds b. Index 2 then
        // holds A and is removed, leaving [b,2].
        int removeIndex = 0;
        while (removeIndex < list.entries.size()) {
            if (name.equalsIgnoreCase((String) list.entries.get(removeIndex))) {
                list.entries.remove(removeIndex);
                list.entries.remove(removeIndex);
                removeIndex -= 2;
            }

            removeIndex += 2;
        }

        list.entries.add(name);
        // Only the value is trimmed; the name is stored as given.
        list.entries.add(value.trim());
    }

    /**
     * The entry is written as JSON, with the status saved as its enum ordinal, which
     * readInstallation maps back to the enum.
     */
    public final void persistInstallation(InstallationEntry installationEntry) {
        try {
            final JSONObject jsonObject = new JSONObject();

            jsonObject.put("Fid", installationEntry.fid);
            jsonObject.put("Status", installationEntry.status.ordinal());
            jsonObject.put("AuthToken", installationEntry.authToken);
            jsonObject.put("RefreshToken", installationEntry.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", installationEntry.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", installationEntry.expiresInSecs);
            jsonObject.put("FisError", installationEntry.fisError);

            final g_2 firebaseApp = (g_2) this.second;
            firebaseApp.a();

            // The JSON is written to a temp file in the same directory and then renamed over the
            // installation file. This way the target is replaced only after a complete write.
            final File tempFile =
                    File.createTempFile(
                            "PersistedInstallation",
                            "tmp",
                            firebaseApp.a.getFilesDir());

            final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);

            fileOutputStream.write(jsonObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();

            if (!tempFile.renameTo(this.getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    public final void onAnalyticsEvent(int i, Bundle bundle) {
        final String formattedMessage = String.format(
                Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(i),
                bundle);

        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", formattedMessage, null);
        }

        // Events without a "name" are ignored after logging. A missing params bundle is replaced
        // by an empty one, which then routes to second.
        final String eventName = bundle.getString("name");
        if (eventName != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            // Events whose params carry "_o" equal to "clx" go to the listener in first, and all
            // others go to second. A null listener drops the event.
            final AnalyticsListener handler =
                    "clx".equals(params.getString("_o"))
                            ? (AnalyticsListener) this.first
                            : (AnalyticsListener) this.second;
            if (handler != null) {
                handler.onEvent(params, eventName);
            }
        }
    }

    public final InstallationEntry readInstallation() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The whole file is read into memory in 16384-byte chunks before parsing.
        final byte[] bytes = new byte[16384];

        JSONObject jsonObject;
        try {
            final FileInputStream fileInputStream = new FileInputStream(this.getInstallationFile());
            try {
                while (true) {
                    final int read = fileInputStream.read(bytes, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(bytes, 0, read);
                }

                jsonObject = new JSONObject(byteArrayOutputStream.toString());
                fileInputStream.close();
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException | JSONException ignored) {
            // A missing, unreadable or malformed file gives an empty object. The result then has a
            // null fid, null tokens and null error, status ordinal 0 and zero times.
            jsonObject = new JSONObject();
        }

        final String fid = jsonObject.optString("Fid", null);
        final int status = jsonObject.optInt("Status", 0);
        final String authToken = jsonObject.optString("AuthToken", null);
        final String refreshToken = jsonObject.optString("RefreshToken", null);
        final long tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L);
        final long expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L);
        final String fisError = jsonObject.optString("FisError", null);

        // The builder's defaults (times 0, ATTEMPT_MIGRATION) are set first and then overwritten
        // by the parsed values.
        final n4_2 builder = new n4_2(10);
        builder.g = 0L;
        builder.n(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.f = 0L;
        builder.b = fid;
        builder.n(RegistrationStatus.values()[status]);
        builder.d = authToken;
        builder.e = refreshToken;
        builder.g = tokenCreationEpochInSecs;
        builder.f = expiresInSecs;
        builder.h = fisError;

        return builder.h();
    }

    /**
     * The scan starts at the probe entry for kind and collects keys until the first entry of
     * another kind. It therefore needs second to keep entries of one kind together. If nothing
     * matches, EMPTY_SET is returned.
     */
    public final PersistentSet getValuesFor(int kind) {
        final InstallationKey guardKey = InstallationKey.create();
        final KindEntry entry = new KindEntry(kind, guardKey);
        PersistentSet results = InstallationKey.EMPTY_SET;

        final j0_2 iterator = ((PersistentSet) this.second).iteratorFrom(entry);
        while (iterator.hasNext()) {
            final KindEntry next = (KindEntry) iterator.next();
            if (next.kind != kind) break;
            results = results.add(next.key);
        }

        return results;
    }

    /**
     * This is the same scan as getValuesFor, but each matched entry is also removed from both
     * sets, so first and second keep holding the same entries.
     */
    public final PersistentSet removeValuesFor(int kind) {
        InstallationKey guardKey = InstallationKey.create();
        KindEntry entry = new KindEntry(kind, guardKey);
        PersistentSet removed = InstallationKey.EMPTY_SET;

        j0_2 iterator = ((PersistentSet) this.second).iteratorFrom(entry);
        while (iterator.hasNext()) {
            KindEntry value = (KindEntry) iterator.next();
            if (value.kind != kind) break;

            removed = removed.add(value.key);

            this.first = ((PersistentSet) this.first).remove(value);
            this.second = ((PersistentSet) this.second).remove(value);
        }

        return removed;
    }
}
