/*
 * Adapts one stored target object to many callback, provider and sizing interfaces: a method casts
 * target to the type it needs and forwards to it, so an instance only works through the methods
 * that match what it was built with. The constructors choose the target and a kind tag, and kind
 * is read only by onApplyWindowInsets, where 16 selects the toolbar branch and any other value the
 * scrim branch. The class also reads and writes a manifest of string pairs, holds a latch released
 * by success or failure callbacks, and drives retries of a web view initialization.
 */
package app.image;

import adslogging.AdsEventLogger;

import sharedlibs.NetworkChecker;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;

import fonts.FontLoadListener;

import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;

import measurement.ServiceClient;
import measurement.ResponseCallback;
import measurement.MeasurementService;
import measurement.MeasurementComponent;
import measurement.EventLogger;
import measurement.EventRecorder;

import insets.RelativePadding;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import menu.EntryListener;

import listeners.ByteArrayBundle;

import adsinternal.FontAdapter;

import adsconfig.MessageKey;

import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.Attribute;
import viewcompat.Extra;
import viewcompat.InsetsState;
import viewcompat.PanelController;

import decoders.FirebaseUserWrapper;

import pipeline.StateListener;
import pipeline.ProgressObserver;
import pipeline.EventObserver;

import signals.ClickUrlHandler;

import requests.CompositeRequest;

import preconditions.DayRangeFactory;

public final class WrappedTargetHandler implements FirebaseUserWrapper, EventObserver, ProgressObserver, factories.ValueFactory, zzane, zzgax, d_2, com.google.android.gms.common.api.internal.t_2, com.google.android.gms.common.internal.c_2, EventLogger, ResponseCallback, InsetsListener, FontLoadListener, sizing.SizeSpec, CompositeRequest, measuring.SizeFunction, EntryListener, callbacks.SuccessListener, callbacks.FailureListener {
    /**
     * Stays 29 for constructors that don't set it; since only onApplyWindowInsets reads it, only
     * 16 changes behavior.
     */
    public int kind = 29;
    /**
     * Typed as Object, so pairing an instance with a method whose cast doesn't match the stored
     * value throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores a one-count latch that the first onSuccess or onFailure call releases; kind keeps its
     * default of 29.
     */
    public WrappedTargetHandler(int mode) {
        this.target = new CountDownLatch(1);
    }

    // Manifest layout: version byte (1), entry count, then two UTF strings per entry.
    public static final WrappedTargetHandler readManifest(RandomAccessFile file) throws IOException {
        // Any version byte other than 1 skips the read and throws the wrong-version exception.
        if(((int)file.readByte()) == 1) {
            int count = file.readInt();
            // A negative count is rejected before the array is allocated; a count of zero yields
            // an empty array.
            if(count < 0) {
                throw new RuntimeException("illegal number of shared libraries");
            }

            NetworkChecker[] libraries = new NetworkChecker[count];
            int index;
            for(index = 0; index < count; ++index) {
                // Two strings are read in sequence for each entry, matching the order
                // writeManifest writes them.
                libraries[index] = new NetworkChecker(0, file.readUTF(), file.readUTF());
            }

            // Kind 3 is not tested anywhere, so it behaves like any non-16 kind.
            return new WrappedTargetHandler(libraries, 3);
        }

        throw new RuntimeException("wrong dso manifest version");
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // TextUtils.isEmpty counts null as empty, so only a non-empty origin reaches the
        // exception, and the client is dereferenced first, so a null client throws
        // NullPointerException instead.
        if(!TextUtils.isEmpty(((CharSequence)origin))) {
            ((ServiceClient)((EventRecorder)this.target).client).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }

        EventRecorder recorder = (EventRecorder)this.target;
        ((time.Clock)recorder.getClock()).getClass();
        // The timestamp is wall-clock milliseconds, and the event is stored under origin "auto"
        // whether the passed origin was empty or null.
        long timestamp = System.currentTimeMillis();
        recorder.recordEvent("auto", name, params, true, true, timestamp);
    }

    @Override
    public final void accept(Object client, Object completion) {
        f_2 gmsClient = (f_2)client;
        zaa service = (gmsservice.ServiceInterface)((gmsservice.ServiceGmsClient)gmsClient).getService();
        // The target is written into a parcel taken from the service and sent with code 1; the
        // task then completes with null once that call returns, so it carries no reply data.
        Parcel data = service.zaa();
        zac.zac(data, ((v_2)this.target));
        service.zad(1, data);
        ((TaskCompletionSource)completion).setResult(null);
    }

    /**
     * Only forces a null and type check on the target without calling into it; the updated and
     * finished callbacks do the same.
     */
    @Override
    public final void onEventStarted(events.StateEvent event) {
        ((StateListener)this.target).getClass();
    }

    @Override
    public final int getPaddingStart() {
        // Start and end padding both use the collapsed padding, so the collapsed button gets equal
        // padding on both sides.
        return ((ExtendedFloatingActionButton)this.target).getCollapsedPadding();
    }

    @Override
    public final void d(connection.DateRange result) {
        // Status 0 asks for the remote service with the client's own scopes; any other status goes
        // to onConnectionFailed of whatever f_2.zzc returns, and is dropped when that is null.
        if(result.statusCode == 0) {
            f_2 client = (f_2)this.target;
            client.getRemoteService(null, client.getScopes());
            return;
        }

        if(f_2.zzc(((f_2)this.target)) != null) {
            f_2.zzc(((f_2)this.target)).onConnectionFailed(result);
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        // When applyTypeface returns false nothing is refreshed.
        if(((fonts.FontHolder)this.target).applyTypeface(typeface)) {
            ((fonts.FontHolder)this.target).refresh(false);
        }
    }

    @Override
    public final void onEventUpdated(events.StateEvent event) {
        ((StateListener)this.target).getClass();
    }

    @Override
    public final int sizeOf(Object item) {
        // Items that are not ImageItem throw ClassCastException.
        return ((images.ImageItem)item).getSizeInBytes();
    }

    @Override
    public final Object get() {
        String packageName = ((Context)((inject.Provider)this.target).get()).getPackageName();
        // A null package name becomes an immediate NullPointerException rather than a returned
        // null, since the provided value is declared non-null.
        if(packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return packageName;
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton)this.target).getCollapsedSize();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Width and height both equal the collapsed size, so a collapsed size of 56 gives 56 by 56
        // layout params.
        return new ViewGroup.LayoutParams(this.getWidth(), this.getHeight());
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton)this.target).getCollapsedSize();
    }

    @Override
    public final PanelController onApplyInsets(View view, PanelController insets, RelativePadding padding) {
        int endInset;
        boolean isRtl;
        // Insets are added to the passed padding in place, so repeated calls with the same
        // RelativePadding object keep growing it.
        padding.bottom += insets.getBottomInset();
        WeakHashMap animators = ViewHelper.animators;
        // Layout direction 1 is right-to-left, where start takes the right inset and end the left.
        // Example: left 8 and right 24 give start +8 and end +24 in left-to-right, but start +24
        // and end +8 in right-to-left.
        if(Extra.getLayoutDirection(view) == 1) {
            isRtl = true;
        }
        else {
            isRtl = false;
        }

        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        padding.start += isRtl ? right : left;
        if(isRtl) {
            endInset = left;
        }
        else {
            endInset = right;
        }

        padding.end += endInset;
        // Top is passed through unchanged; only bottom, start and end were grown above.
        Extra.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        ((NavigationView)this.target).getClass();
        // Returns false for every item, so the selection is reported as not handled here.
        return false;
    }

    @Override
    public final PanelController onApplyWindowInsets(View view, PanelController insets) {
        InsetsState state = insets.state;
        // Kind 16 treats target as a CollapsingToolbarLayout and every other kind treats it as a
        // ScrimInsetsFrameLayout, so a target of another type fails the cast.
        switch(this.kind) {
            case 16: {
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)this.target;
                toolbarLayout.getClass();
                WeakHashMap animators = ViewHelper.animators;
                PanelController newInsets = null;
                // Insets are kept only when the layout fits system windows; otherwise null is
                // stored as the last insets.
                if(Attribute.getFitsSystemWindows(toolbarLayout)) {
                    newInsets = insets;
                }

                // requestLayout runs only when the stored insets actually change, so applying
                // equal insets again causes no relayout.
                if(!util.ObjectUtils.equal(toolbarLayout.lastInsets, newInsets)) {
                    toolbarLayout.lastInsets = newInsets;
                    toolbarLayout.requestLayout();
                }

                // Both branches return the insets with system window insets consumed, so they are
                // not handed further down.
                return state.consumeSystemWindowInsets();
            }
            default: {
                // The Rect is created on the first insets and reused after that. Drawing is then
                // turned off when the system insets are empty or no inset foreground is set, and a
                // redraw is posted for the next animation frame.
                if(((ScrimInsetsFrameLayout)this.target).insets == null) {
                    ((ScrimInsetsFrameLayout)this.target).insets = new Rect();
                }

                ((ScrimInsetsFrameLayout)this.target).insets.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                ((ScrimInsetsFrameLayout)this.target).onInsetsChanged(insets);
                ((ScrimInsetsFrameLayout)this.target).setWillNotDraw(state.getSystemWindowInsets().equals(graphics.InsetValues.EMPTY) || ((ScrimInsetsFrameLayout)this.target).insetForeground == null);
                WeakHashMap animators = ViewHelper.animators;
                ((ScrimInsetsFrameLayout)this.target).postInvalidateOnAnimation();
                return state.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public final void onResponse(String name, int code, Throwable error, byte[] data, Map headers) {
        ((MeasurementService)this.target).handleResponse(name, code, error, data, headers);
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton)this.target).getCollapsedPadding();
    }

    @Override
    public final void onEventFinished(events.StateEvent event) {
        ((StateListener)this.target).getClass();
    }

    public final void hide(View view) {
        // Only a view that has a parent is set to GONE (8); the target's state is reset to 0 in
        // both cases.
        if(view.getParent() != null) {
            view.setVisibility(8);
        }

        ((ByteArrayBundle)this.target).setState(0);
    }

    @Override
    public final void onConnectionFailed(connection.DateRange result) {
        ((com.google.android.gms.common.api.internal.q_2)this.target).onConnectionFailed(result);
    }

    /**
     * Failure and success both count the latch down, so a waiting thread resumes on either outcome
     * without learning which one occurred.
     */
    @Override
    public final void onFailure(Exception error) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public final references.SharedReference getReference(int index) {
        // Returns null for every index.
        return null;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder builder) {
    }

    @Override
    public final void reset() {
    }

    /**
     * Writes the layout readManifest accepts, with target used as a NetworkChecker array: version
     * byte 1, the entry count, then name and value per entry. Two entries give one byte, one int
     * and four UTF strings.
     */
    public final void writeManifest(RandomAccessFile file) throws IOException {
        file.writeByte(1);
        file.writeInt(((NetworkChecker[])this.target).length);
        int index;
        for(index = 0; index < ((NetworkChecker[])this.target).length; ++index) {
            file.writeUTF(((NetworkChecker[])this.target)[index].name);
            file.writeUTF(((NetworkChecker[])this.target)[index].value);
        }
    }

    @Override
    public final void zza(zzanj response) {
        ((zzccf)this.target).zzd(response);
    }

    @Override
    public final void zza(Throwable error) {
        FontAdapter.instance.errorReporter.zzw(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        // Logs an "sgf" event with the error message and the attempt count, read before any
        // increment below.
        AdsEventLogger.log(((ClickUrlHandler)this.target).logTarget, ((ClickUrlHandler)this.target).logSource, "sgf", new Pair[]{new Pair("sgf_reason", error.getMessage()), new Pair("sgi_rn", Integer.toString(((ClickUrlHandler)this.target).initAttempts.get()))});
        zzcbn.zzh("Failed to initialize webview for loading SDKCore. ", error);
        // A retry happens only while the zzjs setting is true and the web view is not yet
        // initialized. getAndIncrement is evaluated last, so the counter advances only when both
        // hold. With a zzjt limit of 3, counter values 0, 1 and 2 retry, and the failure that sees
        // 3 stops.
        if(((Boolean)MessageKey.instance.settings.zza(zzbdc.zzjs)).booleanValue() && !((ClickUrlHandler)this.target).webViewInitialized.get() && ((ClickUrlHandler)this.target).initAttempts.getAndIncrement() < ((Integer)MessageKey.instance.settings.zza(zzbdc.zzjt)).intValue()) {
            ((ClickUrlHandler)this.target).initializeWebView();
        }
    }

    @Override
    public final void zzb(Object result) {
        zzcbn.zze("Initialized webview successfully for SDKCore.");
        // Success is logged and recorded only when the zzjs setting is on; with it off,
        // webViewInitialized stays false, and the retry check in zza(Throwable) reads that flag.
        if(((Boolean)MessageKey.instance.settings.zza(zzbdc.zzjs)).booleanValue()) {
            AdsEventLogger.log(((ClickUrlHandler)this.target).logTarget, ((ClickUrlHandler)this.target).logSource, "sgs", new Pair[]{new Pair("sgi_rn", Integer.toString(((ClickUrlHandler)this.target).initAttempts.get()))});
            ((ClickUrlHandler)this.target).webViewInitialized.set(true);
        }
    }

    public WrappedTargetHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public WrappedTargetHandler(MaterialButtonToggleGroup group) {
        // Toggle groups get kind 19, which onApplyWindowInsets handles like any non-16 kind.
        this(group, 19);
    }

    public WrappedTargetHandler(ViewGroup group) {
        this.kind = 25;
        // Stores the group's overlay, not the group itself.
        this.target = group.getOverlay();
    }

    public WrappedTargetHandler(MeasurementComponent component) {
        this.kind = 13;
        // The component goes through checkNotNull before it is stored as target.
        DayRangeFactory.checkNotNull(component);
        this.target = component;
    }
}
