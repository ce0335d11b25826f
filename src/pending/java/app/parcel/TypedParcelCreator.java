/*
 * Rebuilds one of many parcelable value types from a Parcel, choosing the type by the kind fixed
 * at construction. For kinds 0 through 26, each branch reads a safe-parcel object: it gets the
 * payload end from the object header, then loops over field headers and dispatches on the field
 * id. Unknown ids are skipped, and each local keeps its default when its field is absent. After
 * the loop it checks that the position stopped exactly at the end, then passes the collected
 * values to the target type. Kinds 27, 28 and every other value instead read plain values in a
 * fixed order, so they depend on the writer using the same sequence. newArray uses the same
 * numbering, so a creator built for one kind produces both instances and arrays of that one type.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import account.IntentRequest;
import account.ItemList;
import account.SessionState;
import account.ViewState;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.e0_2;
import com.google.android.gms.common.internal.f0_2;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.datepicker.o_2;

import common.DateRange;

import indicator.IndicatorState;

import location.ActivityConfig;
import location.ClientIdentity;
import location.FeatureFlags;
import location.GeofenceBatch;
import location.GeofencingRequest;
import location.Interval;
import location.LocationSettings;
import location.LocationSettingsRequest;
import location.PendingRequest;
import location.SessionPolicy;
import location.StatusResult;
import location.TransitionEvent;

import records.AppInfo;
import records.BundleHolder;
import records.ExtrasBundle;
import records.ReportRecord;
import records.ReportSettings;
import records.ScheduleInfo;
import records.TimedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.SafeParcelReader;

import widget.ScaleYConstraintImpl;

/**
 * Parcelable creator shared by several parcelable types; {@link #kind} selects the type.
 * Locals in the safe-parcel readers are named after the field id they hold.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
   /**
    * Read on every call by both methods, which switch on it with the same numbering; for example,
    * 3 gives LocationRequest objects from createFromParcel and LocationRequest arrays from
    * newArray, and any value outside 0 to 28 reaches the default branch in both.
    */
   public final int kind;

   /**
    * No range check happens here, so an unexpected kind is only noticed later, when the default
    * branch tries its fixed-order read of the parcel.
    */
   public TypedParcelCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Consumes one object starting at the parcel's current position and leaves the position after
    * it, so a caller can read several objects back to back. For the safe-parcel kinds, the closing
    * end check ties the final position to the length recorded in the object's header.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0: {
            // validateObjectHeader reads the object header at the current position and returns the
            // absolute position where this object's payload ends; the field loop below runs only
            // while the position is before it, so it stops at this object's boundary.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Boxed types let every field not present in the parcel stay null; ids start at 2
            // here, so a header with id 1 goes to the skip branch.
            Integer field2 = null;
            Double field3 = null;
            Uri field4 = null;
            byte[] field5 = null;
            ArrayList field6 = null;
            StatusInfo field7 = null;
            String field8 = null;

            // Fields may come in any order and any may be missing; if an id repeats, the later
            // read overwrites the earlier one, because each case simply assigns its local.
            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Casting the header to char keeps its low 16 bits, which is the field id the cases
               // compare against. The full header is still handed to each reader, as readSize in
               // kind 21 shows, so the reader can work out the field's length from it.
               switch ((char)header) {
                  case 2:
                     field2 = SafeParcelReader.readIntegerObject(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readDoubleObject(header, parcel);
                     break;
                  case 4:
                     field4 = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                     break;
                  case 5:
                     field5 = SafeParcelReader.createByteArray(header, parcel);
                     break;
                  case 6:
                     // Each element of this list is rebuilt through BooleanOption.CREATOR, so the
                     // element layout is owned by that type, not by this branch.
                     field6 = SafeParcelReader.createTypedList(parcel, header, BooleanOption.CREATOR);
                     break;
                  case 7:
                     field7 = (StatusInfo)SafeParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                     break;
                  case 8:
                     field8 = SafeParcelReader.createString(header, parcel);
                     break;
                  // An unrecognised id is skipped by its recorded length instead of failing the
                  // read, so a writer that adds fields with new ids still parses; the skipped
                  // bytes affect no local.
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            // Runs once the loop exits to confirm the position landed exactly on end; a field
            // reader that consumed more or fewer bytes than the header allowed is caught here and
            // not carried into whatever the caller reads next.
            SafeParcelReader.ensureAtEnd(end, parcel);
            // Arguments follow the ids 2 to 8 in order, so adding a field means extending both the
            // switch and this call in step.
            return new SignRequestParams(field2, field3, field4, field5, field6, field7, field8);
         }
         case 1: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // An absent field 3 becomes an empty string while an absent field 4 stays null, so the
            // two string fields arrive at the constructor with different values when missing: ""
            // versus null.
            ArrayList field1 = null;
            int field2 = 0;
            String field3 = "";
            String field4 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     // Field 1 is a typed list whose elements are each rebuilt through the element
                     // type's own CREATOR.
                     field1 = SafeParcelReader.createTypedList(parcel, header, zzbe.CREATOR);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.createString(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new GeofencingRequest(field1, field2, field3, field4);
         }
         case 2: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Defaults used when an id is missing: 1, 1, 0 and 1000 for fields 1 to 4, and null
            // for the array in field 5; a parcel holding only field 3 = 42 yields a=1, b=1, c=42,
            // d=1000, e=null.
            int field1 = 1;
            int field2 = 1;
            long field3 = 0L;
            int field4 = 1000;
            Interval[] field5 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 5:
                     // The typed array is built element by element through Interval.CREATOR, which
                     // kind 9 of this switch also produces.
                     field5 = (Interval[])SafeParcelReader.createTypedArray(parcel, header, Interval.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            // The result is built with the no-argument constructor and then filled by direct
            // member assignment, so nothing from a constructor stands between the parcel and the
            // members. The order of the assignments has no effect, but the pairing of ids to
            // members (4 to d, 1 to a, 2 to b, 3 to c, 5 to e) must match what the writer emits.
            LocationAvailability availability = new LocationAvailability();
            availability.d = field4;
            availability.a = field1;
            availability.b = field2;
            availability.c = field3;
            availability.e = field5;
            return availability;
         }
         case 3: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // All nine fields have non-null defaults, so a sparse parcel still yields a fully set
            // request. For example, a parcel carrying only field 1 = 100 gives a=100, b=3600000,
            // c=600000, d=false, e=Long.MAX_VALUE, f=Integer.MAX_VALUE, r=0.0, s=0 and t=false.
            int field1 = 102;
            long field2 = 3600000L;
            long field3 = 600000L;
            boolean field4 = false;
            long field5 = Long.MAX_VALUE;
            int field6 = Integer.MAX_VALUE;
            float field7 = 0.0F;
            long field8 = 0L;
            boolean field9 = false;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 5:
                     field5 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 6:
                     field6 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 7:
                     field7 = SafeParcelReader.readFloat(header, parcel);
                     break;
                  case 8:
                     field8 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 9:
                     field9 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            // Like kind 2, this fills members directly after a no-argument construction, and the
            // id to member pairing is the contract with the writer: ids 7, 8 and 9 go to r, s and
            // t.
            LocationRequest request = new LocationRequest();
            request.a = field1;
            request.b = field2;
            request.c = field3;
            request.d = field4;
            request.e = field5;
            request.f = field6;
            request.r = field7;
            request.s = field8;
            request.t = field9;
            return request;
         }
         case 4: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // If field 1 never appears, the static list held by LocationResult is handed to the
            // constructor unchanged, instead of a new empty list.
            List locations = LocationResult.b;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // This type has a single field, so an if replaces the switch: id 1 is read as a
               // Location list and every other id is skipped.
               if ((char)header != 1) {
                  SafeParcelReader.skipUnknownField(header, parcel);
               } else {
                  locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new LocationResult(locations);
         }
         case 5: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Ids 3 and 4 are not read and fall to the skip branch, and each of the three strings
            // defaults to "" instead of null.
            String field1 = "";
            String field2 = "";
            String field5 = "";

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 5:
                     field5 = SafeParcelReader.createString(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            // Field 5 is passed first, ahead of fields 1 and 2, so the constructor's parameter
            // order does not follow the id order; keep this mapping when reordering either side.
            return new ClientIdentity(field5, field1, field2);
         }
         case 6: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Id 4 is not read here; the ClientIdentity at id 5 is rebuilt through its own
            // CREATOR, the same type kind 5 of this switch produces.
            ArrayList field1 = null;
            boolean field2 = false;
            boolean field3 = false;
            ClientIdentity field5 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     // Each element of the request list is rebuilt through
                     // LocationRequest.CREATOR, so its defaults and layout come from that creator,
                     // not from this branch.
                     field1 = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 5:
                     field5 = (ClientIdentity)SafeParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new LocationSettingsRequest(field1, field2, field3, field5);
         }
         case 7: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Both parts are nested objects and both stay null when their id is missing, so the
            // result can carry a status with no flags, flags with no status, or neither.
            Status status = null;
            FeatureFlags flags = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     status = (Status)SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                     break;
                  case 2:
                     flags = (FeatureFlags)SafeParcelReader.createParcelable(parcel, header, FeatureFlags.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new StatusResult(status, flags);
         }
         case 8: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Six booleans with ids 1 to 6, all defaulting to false; a parcel with only id 4 =
            // true yields false, false, false, true, false, false.
            boolean field1 = false;
            boolean field2 = false;
            boolean field3 = false;
            boolean field4 = false;
            boolean field5 = false;
            boolean field6 = false;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 5:
                     field5 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 6:
                     field6 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new FeatureFlags(field1, field2, field3, field4, field5, field6);
         }
         case 9: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Absent fields default to 1, 1, -1 and -1, not zero, so a missing long at id 3 or 4
            // is told apart from a written 0.
            int field1 = 1;
            int field2 = 1;
            long field3 = -1L;
            long field4 = -1L;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.readLong(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new Interval(field1, field2, field3, field4);
         }
         case 10: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList field1 = null;
            PendingIntent field2 = null;
            // The string list at id 1 stays null when absent, while the string at id 3 defaults to
            // "".
            String field3 = "";

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.createStringList(header, parcel);
                     break;
                  case 2:
                     field2 = (PendingIntent)SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                     break;
                  case 3:
                     field3 = SafeParcelReader.createString(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new PendingRequest(field1, field2, field3);
         }
         case 11: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList field1 = null;
            int field2 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.createTypedList(parcel, header, TransitionEvent.CREATOR);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readInt(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            // The int from id 2 is passed before the list from id 1, so the argument order is the
            // reverse of the id order.
            return new SessionPolicy(field2, field1);
         }
         case 12: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Four ints with ids 1 to 4, all defaulting to 0, passed to the constructor in id
            // order.
            int field1 = 0;
            int field2 = 0;
            int field3 = 0;
            int field4 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.readInt(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new TransitionEvent(field1, field2, field3, field4);
         }
         case 13: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Two ints with ids 1 and 2, both defaulting to 0; lists of this type are read by kind
            // 14 through ActivityConfig.CREATOR.
            int field1 = 0;
            int field2 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readInt(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new ActivityConfig(field1, field2);
         }
         case 14: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList field1 = null;
            String field2 = null;
            ArrayList field3 = null;
            String field4 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.createTypedList(parcel, header, ActivityConfig.CREATOR);
                     break;
                  case 2:
                     field2 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 3:
                     // Field 3 is a second typed list, rebuilt through the CREATOR of the type
                     // named in this call, independently of the list at id 1.
                     field3 = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.internal.g_2.CREATOR);
                     break;
                  case 4:
                     field4 = SafeParcelReader.createString(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new GeofenceBatch(field1, field2, field3, field4);
         }
         case 15: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Defaults are true, 50, 0.0, Long.MAX_VALUE and Integer.MAX_VALUE for ids 1 to 5, so
            // an empty payload still yields a fully set LocationSettings.
            boolean field1 = true;
            long field2 = 50L;
            float field3 = 0.0F;
            long field4 = Long.MAX_VALUE;
            int field5 = Integer.MAX_VALUE;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readFloat(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 5:
                     field5 = SafeParcelReader.readInt(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new LocationSettings(field1, field2, field3, field4, field5);
         }
         case 16: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Ids start at 2; the three TimedValue fields at ids 8, 10 and 12 are each rebuilt
            // through TimedValue.CREATOR, and any of them stays null when its id is missing.
            String field2 = null;
            String field3 = null;
            ScheduleInfo field4 = null;
            long field5 = 0L;
            boolean field6 = false;
            String field7 = null;
            TimedValue field8 = null;
            long field9 = 0L;
            TimedValue field10 = null;
            long field11 = 0L;
            TimedValue field12 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 2:
                     field2 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 4:
                     field4 = (ScheduleInfo)SafeParcelReader.createParcelable(parcel, header, ScheduleInfo.CREATOR);
                     break;
                  case 5:
                     field5 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 6:
                     field6 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 7:
                     field7 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 8:
                     field8 = (TimedValue)SafeParcelReader.createParcelable(parcel, header, TimedValue.CREATOR);
                     break;
                  case 9:
                     field9 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 10:
                     field10 = (TimedValue)SafeParcelReader.createParcelable(parcel, header, TimedValue.CREATOR);
                     break;
                  case 11:
                     field11 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 12:
                     field12 = (TimedValue)SafeParcelReader.createParcelable(parcel, header, TimedValue.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new ReportRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
         }
         case 17: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Only id 1 is read, as a Bundle; every other id is skipped, and a missing id leaves
            // the bundle null.
            Bundle bundle = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char)header != 1) {
                  SafeParcelReader.skipUnknownField(header, parcel);
               } else {
                  bundle = SafeParcelReader.createBundle(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new ExtrasBundle(bundle);
         }
         case 18: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Unlike kind 17, the bundle here sits at id 2, so a header with id 1 is skipped; the
            // two holder types are not interchangeable on the wire.
            Bundle bundle = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char)header != 2) {
                  SafeParcelReader.skipUnknownField(header, parcel);
               } else {
                  bundle = SafeParcelReader.createBundle(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new BundleHolder(bundle);
         }
         case 19: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Ids start at 2; the nested BundleHolder at id 3 is read through
            // BundleHolder.CREATOR, the same type kind 18 produces.
            String field2 = null;
            BundleHolder field3 = null;
            String field4 = null;
            long field5 = 0L;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 2:
                     field2 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 3:
                     field3 = (BundleHolder)SafeParcelReader.createParcelable(parcel, header, BundleHolder.CREATOR);
                     break;
                  case 4:
                     field4 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 5:
                     field5 = SafeParcelReader.readLong(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new TimedValue(field2, field3, field4, field5);
         }
         case 20: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // One string, one long and one int at ids 1 to 3, with defaults of null, 0 and 0.
            String field1 = null;
            long field2 = 0L;
            int field3 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readInt(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new ReportSettings(field1, field2, field3);
         }
         case 21: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Optional numbers use boxed types, so id 4, id 5 and id 8 each stay null when absent,
            // while the int at id 1 and the long at id 3 fall back to 0.
            int field1 = 0;
            String field2 = null;
            long field3 = 0L;
            Long field4 = null;
            Float field5 = null;
            String field6 = null;
            String field7 = null;
            Double field8 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.readLongObject(header, parcel);
                     break;
                  // The float field is read by hand instead of through a boxed-float helper: the
                  // size taken from the header decides between null and a value.
                  case 5: {
                     // A size of zero means the float was written as null.
                     int size = SafeParcelReader.readSize(header, parcel);
                     if (size == 0) {
                        field5 = null;
                     } else {
                        // A nonzero size must cover a 4-byte float before readFloat is called. For
                        // example, a header for id 5 with size 4 reads one float, and a size of 0
                        // reads nothing and leaves null.
                        SafeParcelReader.ensureSize(parcel, size, 4);
                        field5 = parcel.readFloat();
                     }
                     break;
                  }
                  case 6:
                     field6 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 7:
                     field7 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 8:
                     field8 = SafeParcelReader.readDoubleObject(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new ScheduleInfo(field1, field2, field3, field4, field5, field6, field7, field8);
         }
         case 22: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Ids run from 2 to 34 with 17, 20 and 33 absent, so headers with those ids reach the
            // skip branch. Defaults differ by field: ids 9 and 16 default to true, id 11 to
            // -2147483648 (Integer.MIN_VALUE widened to long), id 30 to 100, ids 25, 26 and 31 to
            // "", and the remaining strings to null.
            String field2 = null;
            String field3 = null;
            String field4 = null;
            String field5 = null;
            long field6 = 0L;
            long field7 = 0L;
            String field8 = null;
            boolean field9 = true;
            boolean field10 = false;
            long field11 = -2147483648L;
            String field12 = null;
            long field13 = 0L;
            long field14 = 0L;
            int field15 = 0;
            boolean field16 = true;
            boolean field18 = false;
            String field19 = null;
            // Boxed so that an absent id 21 stays null, giving three states (null, false, true)
            // where the other booleans have two.
            Boolean field21 = null;
            long field22 = 0L;
            ArrayList field23 = null;
            String field24 = null;
            String field25 = "";
            String field26 = "";
            String field27 = null;
            boolean field28 = false;
            long field29 = 0L;
            int field30 = 100;
            String field31 = "";
            int field32 = 0;
            long field34 = 0L;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 2:
                     field2 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 3:
                     field3 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 4:
                     field4 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 5:
                     field5 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 6:
                     field6 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 7:
                     field7 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 8:
                     field8 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 9:
                     field9 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 10:
                     field10 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 11:
                     field11 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 12:
                     field12 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 13:
                     field13 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 14:
                     field14 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 15:
                     field15 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 16:
                     field16 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 18:
                     field18 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 19:
                     field19 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 21:
                     field21 = SafeParcelReader.readBooleanObject(header, parcel);
                     break;
                  case 22:
                     field22 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 23:
                     // Id 23 is the only list in this type: a list of strings that stays null when
                     // absent.
                     field23 = SafeParcelReader.createStringList(header, parcel);
                     break;
                  case 24:
                     field24 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 25:
                     field25 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 26:
                     field26 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 27:
                     field27 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 28:
                     field28 = SafeParcelReader.readBoolean(header, parcel);
                     break;
                  case 29:
                     field29 = SafeParcelReader.readLong(header, parcel);
                     break;
                  case 30:
                     field30 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 31:
                     field31 = SafeParcelReader.createString(header, parcel);
                     break;
                  case 32:
                     field32 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 34:
                     field34 = SafeParcelReader.readLong(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            // The 30 values are passed in ascending id order with the unused ids left out, so
            // inserting a field means finding its place in this argument list by id.
            return new AppInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                  field12, field13, field14, field15, field16, field18, field19, field21, field22, field23,
                  field24, field25, field26, field27, field28, field29, field30, field31, field32, field34);
         }
         case 23: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int field1 = 0;
            int field2 = 0;
            // The Intent at id 3 is rebuilt through Intent.CREATOR and stays null when absent; ids
            // 1 and 2 default to 0.
            Intent field3 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = (Intent)SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new IntentRequest(field1, field2, field3);
         }
         case 24: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A string list at id 1 and a string at id 2, both defaulting to null.
            ArrayList field1 = null;
            String field2 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.createStringList(header, parcel);
                     break;
                  case 2:
                     field2 = SafeParcelReader.createString(header, parcel);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new ItemList(field1, field2);
         }
         case 25: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int field1 = 0;
            e0_2 field2 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     // Field 2 is rebuilt through the CREATOR of the type it is cast to, and it
                     // stays null when id 2 is missing.
                     field2 = (e0_2)SafeParcelReader.createParcelable(parcel, header, e0_2.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new SessionState(field1, field2);
         }
         case 26: {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int field1 = 0;
            // Two nested objects at ids 2 and 3, each read through its own type's CREATOR,
            // alongside an int at id 1 that defaults to 0.
            DateRange field2 = null;
            f0_2 field3 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     field1 = SafeParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = (DateRange)SafeParcelReader.createParcelable(parcel, header, DateRange.CREATOR);
                     break;
                  case 3:
                     field3 = (f0_2)SafeParcelReader.createParcelable(parcel, header, f0_2.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(header, parcel);
               }
            }

            SafeParcelReader.ensureAtEnd(end, parcel);
            return new ViewState(field1, field2, field3);
         }
         case 27: {
            // This kind has no safe-parcel header or field ids: values follow back to back. The
            // read order below must therefore match the writer's write order exactly, and moving,
            // adding or dropping one read shifts every value after it.
            IndicatorState state = new IndicatorState(0);
            state.alpha = 255;
            state.number = -2;
            state.maxCharacterCount = -2;
            state.maxNumber = -2;
            state.visible = Boolean.TRUE;
            // The resource id travels as a plain int, while the nullable settings that follow
            // travel as serialized objects.
            state.resourceId = parcel.readInt();
            // readSerializable lets null come back as null instead of 0, so colors and resource
            // ids that were never set stay unset. Each cast throws ClassCastException if the
            // stream holds a different type at that slot.
            state.backgroundColor = (Integer)parcel.readSerializable();
            state.textColor = (Integer)parcel.readSerializable();
            state.textAppearanceResId = (Integer)parcel.readSerializable();
            state.shapeAppearanceResId = (Integer)parcel.readSerializable();
            state.shapeAppearanceOverlayResId = (Integer)parcel.readSerializable();
            state.textShapeAppearanceResId = (Integer)parcel.readSerializable();
            state.textShapeAppearanceOverlayResId = (Integer)parcel.readSerializable();
            state.alpha = parcel.readInt();
            // The label text is read with readString, which can return null, so text may be absent
            // here.
            state.text = parcel.readString();
            // The three counts are read as plain ints, so they replace the -2 values set above
            // with whatever the writer stored.
            state.number = parcel.readInt();
            state.maxCharacterCount = parcel.readInt();
            state.maxNumber = parcel.readInt();
            state.contentDescription = parcel.readString();
            state.numberlessContentDescription = parcel.readString();
            state.quantityStringsResId = parcel.readInt();
            // From here to the end, every value is a serialized object, so each of these offsets
            // and ids may come back null.
            state.exceedsMaxContentDescriptionResId = (Integer)parcel.readSerializable();
            state.gravity = (Integer)parcel.readSerializable();
            state.horizontalOffset = (Integer)parcel.readSerializable();
            state.verticalOffset = (Integer)parcel.readSerializable();
            state.horizontalOffsetWithText = (Integer)parcel.readSerializable();
            state.verticalOffsetWithText = (Integer)parcel.readSerializable();
            state.additionalHorizontalOffset = (Integer)parcel.readSerializable();
            state.fontVerticalOffset = (Integer)parcel.readSerializable();
            state.additionalVerticalOffset = (Integer)parcel.readSerializable();
            state.horizontalPadding = (Integer)parcel.readSerializable();
            // This read replaces the Boolean.TRUE set earlier with the stored object, which can be
            // null.
            state.visible = (Boolean)parcel.readSerializable();
            // The locale is read as a serialized object as well, so it depends on the same fixed
            // position in the stream as the fields around it.
            state.locale = (Locale)parcel.readSerializable();
            state.autoAdjustToBounds = (Boolean)parcel.readSerializable();
            return state;
         }
         case 28: {
            // The parcel is handed to the constructor before value is read, so anything that
            // constructor reads comes first in the stream; swapping these two steps would change
            // which bytes value receives.
            ScaleYConstraintImpl savedState = new ScaleYConstraintImpl(parcel);
            // readValue uses this class's class loader to resolve the stored object, and the cast
            // accepts null, so value can be unset after a round trip.
            savedState.value = (Integer)parcel.readValue(ScaleYConstraintImpl.class.getClassLoader());
            return savedState;
         }
         default: {
            // Any kind other than 0 to 28 lands here and reads four parcelables and then an int in
            // fixed order. Like kind 27, it has no field ids, so the writer must use the same
            // sequence.
            o_2 first = (o_2)parcel.readParcelable(o_2.class.getClassLoader());
            o_2 second = (o_2)parcel.readParcelable(o_2.class.getClassLoader());
            o_2 third = (o_2)parcel.readParcelable(o_2.class.getClassLoader());
            com.google.android.material.datepicker.b_2 rule = (com.google.android.material.datepicker.b_2)parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
            int value = parcel.readInt();
            // The rule is passed before the third parcelable, so the constructor's argument order
            // differs from the read order; when editing, keep the reads in stream order and the
            // arguments in constructor order.
            return new com.google.android.material.datepicker.c_2(first, second, rule, third, value);
         }
      }
   }

   /**
    * Returns an empty typed array of the requested length with every slot null; Parcel fills it by
    * calling createFromParcel, so both methods must map each kind to the same type.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new SignRequestParams[size];
         case 1:
            return new GeofencingRequest[size];
         case 2:
            return new LocationAvailability[size];
         case 3:
            return new LocationRequest[size];
         case 4:
            return new LocationResult[size];
         case 5:
            return new ClientIdentity[size];
         case 6:
            return new LocationSettingsRequest[size];
         case 7:
            return new StatusResult[size];
         case 8:
            return new FeatureFlags[size];
         case 9:
            return new Interval[size];
         case 10:
            return new PendingRequest[size];
         case 11:
            return new SessionPolicy[size];
         case 12:
            return new TransitionEvent[size];
         case 13:
            return new ActivityConfig[size];
         case 14:
            return new GeofenceBatch[size];
         case 15:
            return new LocationSettings[size];
         case 16:
            return new ReportRecord[size];
         case 17:
            return new ExtrasBundle[size];
         case 18:
            return new BundleHolder[size];
         case 19:
            return new TimedValue[size];
         case 20:
            return new ReportSettings[size];
         case 21:
            return new ScheduleInfo[size];
         case 22:
            return new AppInfo[size];
         case 23:
            return new IntentRequest[size];
         case 24:
            return new ItemList[size];
         case 25:
            return new SessionState[size];
         case 26:
            return new ViewState[size];
         case 27:
            return new IndicatorState[size];
         case 28:
            return new ScaleYConstraintImpl[size];
         // Mirrors the default branch of createFromParcel, so any unlisted kind still yields
         // arrays of the type that branch builds.
         default:
            return new com.google.android.material.datepicker.c_2[size];
      }
   }
}
