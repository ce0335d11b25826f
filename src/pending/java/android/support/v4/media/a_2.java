/*
 * Builds parcelable objects from a Parcel for one of 29 types, chosen by the int given to the
 * constructor. newArray and createFromParcel switch on that same code with the same numbering, so
 * one instance makes objects and arrays of a single type. Codes 0 to 27 each select a listed type,
 * and every other value, negatives included, falls to the IntPairParcel branch. Most branches read
 * fields in a fixed order that has to match the order the matching writer used. Codes 22 and above
 * instead read a length-bounded layout of tagged fields through h0_2, where fields can arrive in
 * any order.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.s0_2;
import androidx.versionedparcelable.ParcelImpl;

import parcelstate.StateRecord;

import launchers.IntentSenderParams;

import layouts.ViewFinder;
import layouts.IntArrayRecord;
import layouts.ArraysRecord;

import adclient.IntPairParcel;
import adclient.ServiceConfig;
import adclient.StatusParcel;
import adclient.NamedValueParser;
import adclient.PanelController;

import rh.h0_2;

import adapters.FontAdapter;

import review.ReviewSupport;

public final class a_2 implements Parcelable.Creator {
    /**
     * Fixed at construction; a creator made with code 7, for example, produces
     * ParcelableVolumeInfo objects and ParcelableVolumeInfo[] arrays.
     */
    public final int a;

    public a_2(int i2) {
        this.a = i2;
    }

    @Override
    public final Object[] newArray(int i2) {
        // The length is passed through unchanged; a negative length throws
        // NegativeArraySizeException from the array creation.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i2];
            case 1:
                return new MediaDescriptionCompat[i2];
            case 2:
                return new MediaMetadataCompat[i2];
            case 3:
                return new RatingCompat[i2];
            case 4:
                return new MediaSessionCompat$QueueItem[i2];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[i2];
            case 6:
                return new MediaSessionCompat$Token[i2];
            case 7:
                return new ParcelableVolumeInfo[i2];
            case 8:
                return new PlaybackStateCompat[i2];
            case 9:
                return new StateRecord[i2];
            case 10:
                return new d.a_2[i2];
            case 11:
                return new IntentSenderParams[i2];
            case 12:
                return new n_2[i2];
            case 13:
                return new s0_2[i2];
            case 14:
                return new FontAdapter[i2];
            case 15:
                return new app.callbacks.CallbackState[i2];
            case 16:
                return new ViewFinder[i2];
            case 17:
                return new IntArrayRecord[i2];
            case 18:
                return new ArraysRecord[i2];
            case 19:
                return new ParcelImpl[i2];
            case 20:
                return new savedstates.KotlinChecks[i2];
            case 21:
                return new toggles.ToggleState[i2];
            case 22:
                return new binders.BinderParcel[i2];
            case 23:
                return new binders.DualBinderParcel[i2];
            case 24:
                return new NamedValueParser[i2];
            case 25:
                return new ServiceConfig[i2];
            case 26:
                return new PanelController[i2];
            case 27:
                return new StatusParcel[i2];
            default:
                return new IntPairParcel[i2];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared defaults: i2 becomes PanelController's first int in case 26 and z the flag in
        // case 13; the other branches use their own locals.
        int i2 = 0;
        boolean z = false;
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The platform MediaDescription is read first and converted; a null from the
                // platform creator gives null instead of a compat object.
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription != null) {
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri uri = null;
                    if (extras != null) {
                        // The class loader is set before getParcelable so parcelable values in the
                        // extras are resolved with it.
                        extras.setClassLoader(results.ResultStates.class.getClassLoader());
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (uri != null) {
                        // When the extras hold exactly the URI and the null-bundle marker (size 2)
                        // they become null; otherwise both keys are removed and the rest kept.
                        // Example: {MEDIA_URI, NULL_BUNDLE_FLAG} becomes null, while {MEDIA_URI,
                        // "k"} becomes {"k"}.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    // Without a URI in the extras, the platform description's own media URI is
                    // used, which may also be null.
                    if (uri == null) {
                        uri = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                    // Keeps the platform object this compat object was built from.
                    mediaDescriptionCompat.t = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The int is read before the float; the writer must use the same order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                mediaSessionCompat$ResultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 6:
                // A null class loader makes readParcelable fall back to the default loader.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 7:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints go into a, c, d, e, b in that sequence, not in field order; the writer
                // must emit them the same way.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new StateRecord(parcel);
            case 10:
                return new d.a_2(parcel);
            case 11:
                ReviewSupport.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, as the next check requires, while the Intent
                // may be null; two ints follow in that order.
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                ReviewSupport.checkNotNull(intentSender);
                return new IntentSenderParams(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                n_2 entryListener = new n_2();
                entryListener.a = parcel.readInt();
                return entryListener;
            case 13:
                s0_2 extras2 = new s0_2(parcel);
                // One byte holds the flag: any nonzero value is true and 0 is false.
                if (parcel.readByte() != 0) {
                    z = true;
                }
                extras2.a = z;
                return extras2;
            case 14:
                FontAdapter fontAdapter = new FontAdapter(parcel);
                fontAdapter.value = parcel.readInt();
                return fontAdapter;
            case 15:
                ReviewSupport.checkNotNullParameter(parcel, "inParcel");
                return new app.callbacks.CallbackState(parcel);
            case 16:
                ViewFinder viewFinder = new ViewFinder();
                viewFinder.first = parcel.readInt();
                viewFinder.second = parcel.readInt();
                // Only the value 1 means true; 0, 2 or -1 all read as false.
                viewFinder.flag = parcel.readInt() == 1;
                return viewFinder;
            case 17:
                IntArrayRecord intArrayRecord = new IntArrayRecord();
                intArrayRecord.first = parcel.readInt();
                intArrayRecord.second = parcel.readInt();
                intArrayRecord.flag = parcel.readInt() == 1;
                // A count of 0 or less reads no array and leaves values unset; the count itself is
                // not stored.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    int[] iArr = new int[readInt];
                    intArrayRecord.values = iArr;
                    parcel.readIntArray(iArr);
                }
                return intArrayRecord;
            case 18:
                ArraysRecord arraysRecord = new ArraysRecord();
                arraysRecord.first = parcel.readInt();
                arraysRecord.second = parcel.readInt();
                int readInt2 = parcel.readInt();
                // Unlike case 17, each count is stored even when 0 or negative, while its array is
                // allocated and read only for a positive count. Layout: two ints, count and array,
                // count and array, three flags, then a list.
                arraysRecord.firstCount = readInt2;
                if (readInt2 > 0) {
                    int[] iArr2 = new int[readInt2];
                    arraysRecord.firstValues = iArr2;
                    parcel.readIntArray(iArr2);
                }
                int readInt3 = parcel.readInt();
                arraysRecord.secondCount = readInt3;
                if (readInt3 > 0) {
                    int[] iArr3 = new int[readInt3];
                    arraysRecord.secondValues = iArr3;
                    parcel.readIntArray(iArr3);
                }
                arraysRecord.firstFlag = parcel.readInt() == 1;
                arraysRecord.secondFlag = parcel.readInt() == 1;
                arraysRecord.thirdFlag = parcel.readInt() == 1;
                // List elements are read with IntArrayRecord's class loader so the nested records
                // resolve.
                arraysRecord.items = parcel.readArrayList(IntArrayRecord.class.getClassLoader());
                return arraysRecord;
            case 19:
                return new ParcelImpl(parcel);
            case 20:
                savedstates.KotlinChecks kotlinChecks = new savedstates.KotlinChecks(parcel);
                // One more int is read after the constructor has been given the parcel, so it must
                // follow that part in the stream.
                kotlinChecks.value = parcel.readInt();
                return kotlinChecks;
            case 21:
                ReviewSupport.checkArgumentNotNull(parcel, "parcel");
                toggles.ToggleState kotlinChecks2 = new toggles.ToggleState(parcel);
                boolean z2 = true;
                // Only 1 enables; any other int disables.
                if (parcel.readInt() != 1) {
                    z2 = false;
                }
                kotlinChecks2.enabled = z2;
                return kotlinChecks2;
            case 22:
                // The result of a0 bounds the loop, which reads header ints until the data
                // position reaches it. The low 16 bits of each header, taken by the char cast,
                // pick the field: id 1 fills the flag, id 2 the binder, and any other id takes the
                // Z branch. Absent fields keep false and null, and a repeated id overwrites the
                // earlier value.
                int a0 = h0_2.a0(parcel);
                boolean z3 = false;
                IBinder iBinder = null;
                while (parcel.dataPosition() < a0) {
                    int readInt4 = parcel.readInt();
                    char c = (char) readInt4;
                    if (c != 1) {
                        if (c != 2) {
                            h0_2.Z(readInt4, parcel);
                        } else {
                            iBinder = h0_2.N(readInt4, parcel);
                        }
                    } else {
                        z3 = h0_2.J(readInt4, parcel);
                    }
                }
                // r gets the same end position once the loop stops, before the object is built.
                h0_2.r(a0, parcel);
                return new binders.BinderParcel(z3, iBinder);
            case 23:
                // Same layout as case 22 with a third id: 1 is the flag, 2 the first binder, 3 the
                // second.
                int a02 = h0_2.a0(parcel);
                boolean z4 = false;
                IBinder iBinder2 = null;
                IBinder iBinder3 = null;
                while (parcel.dataPosition() < a02) {
                    int readInt5 = parcel.readInt();
                    char c2 = (char) readInt5;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                h0_2.Z(readInt5, parcel);
                            } else {
                                iBinder3 = h0_2.N(readInt5, parcel);
                            }
                        } else {
                            iBinder2 = h0_2.N(readInt5, parcel);
                        }
                    } else {
                        z4 = h0_2.J(readInt5, parcel);
                    }
                }
                h0_2.r(a02, parcel);
                return new binders.DualBinderParcel(z4, iBinder2, iBinder3);
            case 24:
                // Ids 1 and 2 fill the first and second string; either stays null when absent.
                int a03 = h0_2.a0(parcel);
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < a03) {
                    int readInt6 = parcel.readInt();
                    char c3 = (char) readInt6;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            h0_2.Z(readInt6, parcel);
                        } else {
                            str2 = h0_2.l(readInt6, parcel);
                        }
                    } else {
                        str = h0_2.l(readInt6, parcel);
                    }
                }
                h0_2.r(a03, parcel);
                return new NamedValueParser(str, str2);
            case 25:
                int a04 = h0_2.a0(parcel);
                int i3 = 0;
                while (parcel.dataPosition() < a04) {
                    int readInt7 = parcel.readInt();
                    // Only id 2 is read; an id 1 field, if present, takes the Z branch like any
                    // unknown id, and a missing id 2 leaves 0.
                    if (((char) readInt7) != 2) {
                        h0_2.Z(readInt7, parcel);
                    } else {
                        i3 = h0_2.O(readInt7, parcel);
                    }
                }
                h0_2.r(a04, parcel);
                return new ServiceConfig(i3);
            case 26:
                int a05 = h0_2.a0(parcel);
                int i4 = 0;
                String str3 = null;
                while (parcel.dataPosition() < a05) {
                    int readInt8 = parcel.readInt();
                    char c4 = (char) readInt8;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                h0_2.Z(readInt8, parcel);
                            } else {
                                str3 = h0_2.l(readInt8, parcel);
                            }
                        } else {
                            i4 = h0_2.O(readInt8, parcel);
                        }
                    } else {
                        // Id 1 reuses i2, which starts at 0; ids 2 and 3 fill the second int and
                        // the string.
                        i2 = h0_2.O(readInt8, parcel);
                    }
                }
                h0_2.r(a05, parcel);
                return new PanelController(i2, i4, str3);
            case 27:
                int a06 = h0_2.a0(parcel);
                int i5 = 0;
                String str4 = null;
                String str5 = null;
                StatusParcel cause = null;
                IBinder iBinder4 = null;
                while (parcel.dataPosition() < a06) {
                    int readInt9 = parcel.readInt();
                    char c5 = (char) readInt9;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            if (c5 != 3) {
                                if (c5 != 4) {
                                    if (c5 != 5) {
                                        h0_2.Z(readInt9, parcel);
                                    } else {
                                        iBinder4 = h0_2.N(readInt9, parcel);
                                    }
                                } else {
                                    // Id 4 is a nested StatusParcel read through the same CREATOR,
                                    // so causes chain to whatever depth the parcel holds.
                                    cause = (StatusParcel) h0_2.j(parcel, readInt9, StatusParcel.CREATOR);
                                }
                            } else {
                                str5 = h0_2.l(readInt9, parcel);
                            }
                        } else {
                            str4 = h0_2.l(readInt9, parcel);
                        }
                    } else {
                        // Ids: 1 the int, 2 and 3 the strings, 4 the cause, 5 the binder; absent
                        // fields keep 0 or null.
                        i5 = h0_2.O(readInt9, parcel);
                    }
                }
                h0_2.r(a06, parcel);
                return new StatusParcel(i5, str4, str5, cause, iBinder4);
            default:
                // Fallback for every code not matched above: ids 1 and 2 fill the two ints, which
                // are 0 when absent.
                int a07 = h0_2.a0(parcel);
                int i6 = 0;
                int i7 = 0;
                while (parcel.dataPosition() < a07) {
                    int readInt10 = parcel.readInt();
                    char c6 = (char) readInt10;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            h0_2.Z(readInt10, parcel);
                        } else {
                            i7 = h0_2.O(readInt10, parcel);
                        }
                    } else {
                        i6 = h0_2.O(readInt10, parcel);
                    }
                }
                h0_2.r(a07, parcel);
                return new IntPairParcel(i6, i7);
        }
    }
}
