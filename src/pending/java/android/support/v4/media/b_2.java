// The library parts of b_2 (Material calendar styles, the ads fallback event, Firestore component accessors),
// left out of the build. The app part (the eight-slot memo row binding) is built from
// src/main/java/android/support/v4/media/b_2.java.
package android.support.v4.media;

import resources.ResourceColors;

import coroutines.AttributeResolver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;

import com.google.android.material.datepicker.l_2;
import com.garvotro.dayday.R;

import calendarstyle.DayItemStyle;

import checks.Asserts;

import adclient.Metadata;

import syncing.SyncCoordinator;

import storage.LocalStorage;

import review.ReviewSupport;

public class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /**
     * Resolves the theme's calendar style and turns its attribute entries into day styles. The
     * indices go to slots out of order: 4 to a, 2 to g, 3 to b, 5 to c, 9 to d, 8 to e, 10 to f. A
     * missing entry passes resource id 0 to DayItemStyle.create.
     */
    public b_2(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttributeResolver.resolveAttribute(context, l_2.class.getCanonicalName(), R.attr.materialCalendarStyle).data, styles.StyleableAttrs.CALENDAR);
        this.a = DayItemStyle.create(context, obtainStyledAttributes.getResourceId(4, 0));
        this.g = DayItemStyle.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.b = DayItemStyle.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.c = DayItemStyle.create(context, obtainStyledAttributes.getResourceId(5, 0));
        // Index 7 is a color list whose default color becomes the color of the Paint stored in h.
        ColorStateList v = ResourceColors.getColorStateList(context, obtainStyledAttributes, 7);
        this.d = DayItemStyle.create(context, obtainStyledAttributes.getResourceId(9, 0));
        this.e = DayItemStyle.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.f = DayItemStyle.create(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(v.getDefaultColor());
        // Recycled only after every read; no attribute may be read from this array afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * Sends one event bundle with action no_ads_fallback and the caller's flow name, passed with
     * the context and the version held by Metadata.instance to zzn.
     */
    public static void d(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", str);
        Metadata metadata = Metadata.instance;
        metadata.util.zzn(context, metadata.version.zza, "gmob-apps", bundle, true);
    }

    /**
     * These accessors read slots b, a and c as typed components and check each with a message
     * naming the missing one, so those slots must be filled before any accessor runs.
     */
    public final LocalStorage a() {
        LocalStorage localStore = (LocalStorage) this.b;
        Asserts.requireNonNull(localStore, "localStore not initialized yet");
        return localStore;
    }

    public final ReviewSupport b() {
        ReviewSupport persistence = (ReviewSupport) this.a;
        Asserts.requireNonNull(persistence, "persistence not initialized yet");
        return persistence;
    }

    public final SyncCoordinator c() {
        SyncCoordinator syncEngine = (SyncCoordinator) this.c;
        Asserts.requireNonNull(syncEngine, "syncEngine not initialized yet");
        return syncEngine;
    }


    /**
     * Leaves all eight slots null; a, b and c must be assigned before the accessors are used.
     */
    public b_2() {
    }
}
