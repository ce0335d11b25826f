/*
 * Reads and writes thirty Parcelable types through one Parcelable.Creator. The int given to the
 * constructor picks which type newArray allocates and which branch createFromParcel runs. The
 * indices in the two switches line up, and any value outside 0 to 28 falls through to k_2 in both.
 * Each read branch finds the object's end position, then reads a header int per field and keeps
 * the low 16 bits as the field id. It routes each id to a typed reader, skips ids it does not
 * handle, checks the end position, and passes the collected values to a constructor. The static
 * writeToParcel produces the tagged layout that the default (k_2) read branch consumes.
 */
package signin.parcel;

import coroutines.ViewFinder;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.f0_2;
import com.google.android.gms.common.internal.g0_2;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.j_2;
import com.google.android.gms.common.internal.k_2;
import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.common.internal.u0_2;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.common.internal.v_2;

import java.util.ArrayList;

import parcelio.ParcelReader;

import app.parcel2.NetworkChecker;

import connection.DateRange;
import connection.FeatureSpec;

import metrics.Batch;
import metrics.MetricsEntry;
import metrics.Session;

import options.OptionItem;

import transfer.TransferRequest;
import transfer.TransferResponse;

// Creator代理，完成序列化和反序列化功能
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both newArray and createFromParcel. Index 12, for example,
     * allocates GoogleSignInAccount[] and also parses GoogleSignInAccount fields. Any index not
     * handled in 0 to 28 selects k_2 in both methods.
     */
    public final int type;

    /**
     * Accepts any int without checking it. A negative or out-of-range type still gives a working
     * creator, one that handles k_2.
     */
    public ParcelCreatorDispatcher(int type) {
        this.type = type;
    }

    /**
     * Writes a k_2 as tagged fields with ids 1 to 8 and 10 to 15, in the order the default read
     * branch expects. Id 9 is never written, and that branch skips id 9 explicitly. beginObject
     * must run before any field and finishObject after the last one, because the start position it
     * returns is what finishObject closes.
     */
    public static void writeToParcel(k_2 moshi, Parcel dest, int flags) {
        // The returned position is kept in headerStart and handed back to finishObject at the end.
        // Every field written in between belongs to this object.
        int headerStart = ViewFinder.beginObject(20293, dest);
        // A plain writeInt carries no field id, so each one is preceded by writeHeader with the id
        // and a size of 4. For example, field 1 holds moshi.a and is read back into serviceInt1 in
        // the default branch of createFromParcel.
        ViewFinder.writeHeader(dest, 1, 4);
        dest.writeInt(moshi.a);
        ViewFinder.writeHeader(dest, 2, 4);
        dest.writeInt(moshi.b);
        ViewFinder.writeHeader(dest, 3, 4);
        dest.writeInt(moshi.c);
        // Strings, binders, arrays, bundles and parcelables go through helpers that take the field
        // id themselves, so no separate writeHeader call comes before them.
        ViewFinder.writeString(dest, 4, moshi.d, false);
        ViewFinder.writeBinder(dest, 5, moshi.e);
        // Field 6 is written as a typed array. The default read branch rebuilds it as a Scope[]
        // through Scope.CREATOR.
        ViewFinder.writeTypedArray(dest, 6, moshi.f, flags);
        ViewFinder.writeBundle(dest, 7, moshi.r, false);
        // Field 8 is read back as an Account through Account.CREATOR in the default branch.
        ViewFinder.writeParcelable(dest, 8, moshi.s, flags, false);
        // Fields 10 and 11 become serviceFeatures10 and serviceFeatures11, both read as
        // FeatureSpec arrays. Id 9 is left out between field 8 and these.
        ViewFinder.writeTypedArray(dest, 10, moshi.t, flags);
        ViewFinder.writeTypedArray(dest, 11, moshi.u, flags);
        ViewFinder.writeHeader(dest, 12, 4);
        // Booleans are written as the int 1 or 0 under a 4-byte header. Fields 12 and 14 are read
        // back with readBoolean into serviceFlag12 and serviceFlag14.
        dest.writeInt(moshi.v ? 1 : 0);
        ViewFinder.writeHeader(dest, 13, 4);
        dest.writeInt(moshi.w);
        ViewFinder.writeHeader(dest, 14, 4);
        dest.writeInt(moshi.x ? 1 : 0);
        ViewFinder.writeString(dest, 15, moshi.y, false);
        // Closes the object opened at headerStart. It has to come after the last field write, or
        // that field falls outside the object.
        ViewFinder.finishObject(headerStart, dest);
    }


    @Override
    public final Object[] newArray(int i) {
        // Returns an empty array of length i for the selected type, using the same index order as
        // createFromParcel. For example, type 17 gives Batch[i], and type 40 falls to default and
        // gives k_2[i]. A negative i throws NegativeArraySizeException.
        switch (type) {
            case 0:
                return new SwipeLayoutHelper[i];
            case 1:
                return new FirebaseUserWrapper[i];
            case 2:
                return new SaveAccountLinkingTokenRequest[i];
            case 3:
                return new IntentHolder[i];
            case 4:
                return new CallbackRequest[i];
            case 5:
                return new FontAdapter[i];
            case 6:
                return new EntryListener[i];
            case 7:
                return new UriBlobPayload[i];
            case 8:
                return new TransferRequest[i];
            case 9:
                return new TransferResponse[i];
            case 10:
                return new OptionItem[i];
            case 11:
                return new SignInConfiguration[i];
            case 12:
                return new GoogleSignInAccount[i];
            case 13:
                return new GoogleSignInOptions[i];
            case 14:
                return new SignInAccount[i];
            case 15:
                return new MetricsEntry[i];
            case 16:
                return new Session[i];
            case 17:
                return new Batch[i];
            case 18:
                return new Scope[i];
            case 19:
                return new Status[i];
            case 20:
                return new g_2[i];
            case 21:
                return new v_2[i];
            case 22:
                return new r_2[i];
            case 23:
                return new ResolveAccountRequest[i];
            case 24:
                return new f0_2[i];
            case 25:
                return new g0_2[i];
            case 26:
                return new u_2[i];
            case 27:
                return new u0_2[i];
            case 28:
                return new j_2[i];
            default:
                return new k_2[i];
        }
    }

    //根据类型调用相应反序列化方法
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Copies the field into a local for the switch. Each call runs exactly one branch and
        // returns that branch's object.
        int type = this.type;
        // These locals sit outside the switch, and several branches reuse them. intValue holds a
        // boolean as 1 or 0 in cases 0 and 1, and a plain int in cases 10, 12, 13, 23 and 25.
        // Whichever branch uses one sees it start at 0 or null, because only one branch runs per
        // call.
        int intValue = 0;
        byte[] bytes = null;
        String text = null;
        UriBlobPayload uriBlobPayload = null;
        PendingIntent pendingIntent = null;
        ArrayList list = null;
        String linkingString5 = null;
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        Bundle bundle = null;
        Scope[] scopes;
        int end;
        // Every branch follows the same steps. readObjectEnd gives the end position, and the loop
        // reads headers until dataPosition reaches it. Each id goes to a reader, any other id goes
        // to skipField, then checkAtEnd runs with the same end before the constructor call. Fields
        // missing from the parcel keep their starting values.
        switch (type) {
            case 0:
                // Case 0 builds a SwipeLayoutHelper from a boolean (field 1), a byte array (field
                // 2) and a string (field 3).
                end = ParcelReader.readObjectEnd(parcel);
                text = null;
                bytes = null;
                // The loop runs only while the read position is before end. A parcel holding no
                // fields for this object skips the loop, and the constructor gets null arrays and
                // a false flag.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id. A header
                    // of 65539 (0x10003), for example, gives id 3 and reaches readString.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Any id not handled here goes to skipField with the full header,
                                // so the loop moves past that field's data instead of reading it
                                // as the next header.
                                ParcelReader.skipField(header, parcel);
                            } else {
                                text = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            bytes = ParcelReader.readByteArray(header, parcel);
                        }
                    } else {
                        // The boolean is stored in the shared intValue as 1 or 0 and turned back
                        // into a boolean with != 0 in the constructor call.
                        intValue = ParcelReader.readBoolean(header, parcel) ? 1 : 0;
                    }
                }
                // Runs once the loop has stopped at or past end. It gets the same end value that
                // readObjectEnd returned at the start of this branch.
                ParcelReader.checkAtEnd(end, parcel);
                // The constructor order differs from the id order: bytes from field 2, text from
                // field 3, then the flag from field 1.
                return new SwipeLayoutHelper(bytes, text, intValue != 0);
            case 1:
                // Case 1 reads only field 1, a boolean kept in intValue. Every other id is
                // skipped, and an absent field 1 gives false.
                end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intValue = ParcelReader.readBoolean(header, parcel) ? 1 : 0;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new FirebaseUserWrapper(intValue != 0);
            case 2:
                // Case 2 reads six fields for SaveAccountLinkingTokenRequest: a PendingIntent,
                // three strings, a list and an int. They go to the constructor in id order 1 to 6.
                // linkingString5 is one of the shared locals declared before the switch.
                end = ParcelReader.readObjectEnd(parcel);
                String linkingString3 = null;
                int linkingInt6 = 0;
                ArrayList linkingList = null;
                PendingIntent linkingIntent = null;
                String linkingString2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Nested parcelables are rebuilt by passing that type's own CREATOR,
                            // here PendingIntent.CREATOR, to readParcelable.
                            linkingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            linkingString2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            linkingString3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            // Field 4 is read with readList rather than readTypedList, so no
                            // CREATOR is passed for its elements.
                            linkingList = ParcelReader.readList(header, parcel);
                            break;
                        case 5:
                            linkingString5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            linkingInt6 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new SaveAccountLinkingTokenRequest(linkingIntent, linkingString2, linkingString3, linkingList, linkingString5, linkingInt6);
            case 3:
                // Case 3 reads one PendingIntent from field 1 into the shared pendingIntent. Case
                // 5 does the same and differs only in wrapping the result in FontAdapter instead
                // of IntentHolder.
                end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new IntentHolder(pendingIntent);
            case 4:
                // Case 4 reads a nested UriBlobPayload from field 1, a string from field 2 and an
                // int from field 3. They reach CallbackRequest in that id order.
                end = ParcelReader.readObjectEnd(parcel);
                int callbackInt = 0;
                String callbackText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // UriBlobPayload.CREATOR parses the nested object. Case 7 of this switch
                        // shows the two string fields that make up a UriBlobPayload.
                        uriBlobPayload = (UriBlobPayload) ParcelReader.readParcelable(parcel, header, UriBlobPayload.CREATOR);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            callbackInt = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        callbackText = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new CallbackRequest(uriBlobPayload, callbackText, callbackInt);
            case 5:
                // Case 5 has the same shape as case 3: only field 1 is read as a PendingIntent,
                // and every other id is skipped.
                end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new FontAdapter(pendingIntent);
            case 6:
                // Case 6 reads nine fields for EntryListener. Fields 1 to 4 and 6 to 8 are
                // strings, field 5 is a Uri and field 9 is a NetworkChecker. The constructor takes
                // them in id order 1 to 9.
                end = ParcelReader.readObjectEnd(parcel);
                String entryString1 = null;
                String entryString2 = null;
                String entryString3 = null;
                String entryString4 = null;
                Uri entryUri = null;
                String entryString6 = null;
                String entryString7 = null;
                String entryString8 = null;
                NetworkChecker networkChecker = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            entryString1 = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            entryString2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            entryString3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            entryString4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            entryUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            entryString6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            entryString7 = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            entryString8 = ParcelReader.readString(header, parcel);
                            break;
                        case 9:
                            // Field 9 is rebuilt through NetworkChecker.CREATOR. An absent field 9
                            // leaves networkChecker null in the constructor call.
                            networkChecker = (NetworkChecker) ParcelReader.readParcelable(parcel, header, NetworkChecker.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new EntryListener(entryString1, entryString2, entryString3, entryString4, entryUri, entryString6, entryString7, entryString8, networkChecker);
            case 7:
                // Case 7 reads two strings. Field 1 goes into the shared text and field 2 into
                // payloadText, and they reach UriBlobPayload in that order.
                end = ParcelReader.readObjectEnd(parcel);
                String payloadText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            payloadText = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new UriBlobPayload(text, payloadText);
            case 8:
                // Case 8 reads fields 1 to 5 and field 1000. TransferRequest takes field 1000
                // first, then fields 1 to 5 in order. A parcel with only field 1000 set to 2, for
                // example, gives TransferRequest(2, null, 0, 0, null, null).
                end = ParcelReader.readObjectEnd(parcel);
                long requestLong = 0;
                int requestInt2 = 0;
                int requestInt1000 = 0;
                String requestText = null;
                byte[] requestBytes = null;
                Bundle requestBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        // Id 1000 fits in 16 bits, so the char cast keeps it whole
                                        // and the comparison matches it. It is checked only after
                                        // ids 1 to 5 have been ruled out.
                                        if (fieldId != 1000) {
                                            ParcelReader.skipField(header, parcel);
                                        } else {
                                            requestInt1000 = ParcelReader.readInt(header, parcel);
                                        }
                                    } else {
                                        requestBundle = ParcelReader.readBundle(header, parcel);
                                    }
                                } else {
                                    requestBytes = ParcelReader.readByteArray(header, parcel);
                                }
                            } else {
                                requestLong = ParcelReader.readLong(header, parcel);
                            }
                        } else {
                            requestInt2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        requestText = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new TransferRequest(requestInt1000, requestText, requestInt2, requestLong, requestBytes, requestBundle);
            case 9:
                // Case 9 reads the same set of ids as case 8, but with different types. Field 1 is
                // an int, 2 a PendingIntent, 3 an int, 4 a Bundle and 5 a byte array.
                // TransferResponse again takes field 1000 first, then fields 1 to 5 in order.
                end = ParcelReader.readObjectEnd(parcel);
                int responseInt1 = 0;
                int responseInt3 = 0;
                int responseInt1000 = 0;
                PendingIntent responseIntent = null;
                Bundle responseBundle = null;
                byte[] responseBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 1000) {
                                            ParcelReader.skipField(header, parcel);
                                        } else {
                                            responseInt1000 = ParcelReader.readInt(header, parcel);
                                        }
                                    } else {
                                        responseBytes = ParcelReader.readByteArray(header, parcel);
                                    }
                                } else {
                                    responseBundle = ParcelReader.readBundle(header, parcel);
                                }
                            } else {
                                responseInt3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            responseIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        responseInt1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new TransferResponse(responseInt1000, responseInt1, responseIntent, responseInt3, responseBundle, responseBytes);
            case 10:
                // Case 10 builds an OptionItem. Field 1 goes to the shared intValue, field 2 to
                // optionInt2 and field 3 to the shared bundle, and the constructor takes them in
                // that order.
                end = ParcelReader.readObjectEnd(parcel);
                int optionInt2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                bundle = ParcelReader.readBundle(header, parcel);
                            }
                        } else {
                            optionInt2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        intValue = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new OptionItem(intValue, optionInt2, bundle);
            case 11:
                // Case 11 handles only ids 2 and 5. Field 2 is a string in the shared text and
                // field 5 a nested GoogleSignInOptions. Field 1 and any other id are skipped.
                end = ParcelReader.readObjectEnd(parcel);
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 5) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new SignInConfiguration(text, googleSignInOptions);
            case 12:
                // Case 12 reads twelve fields for GoogleSignInAccount. Field 1 is an int in the
                // shared intValue, field 6 a Uri, field 8 a long, field 10 a typed list of Scope,
                // and the rest strings. The constructor takes them in id order 1 to 12.
                end = ParcelReader.readObjectEnd(parcel);
                ArrayList accountScopes = null;
                String accountString2 = null;
                String accountString3 = null;
                String accountString4 = null;
                String accountString5 = null;
                Uri accountUri = null;
                String accountString7 = null;
                long accountLong = 0;
                String accountString9 = null;
                String accountString11 = null;
                String accountString12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            accountString2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            accountString3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            accountString4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            accountString5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            accountUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            accountString7 = ParcelReader.readString(header, parcel);
                            break;
                        // The char literals stand for field ids: '\b' is 8, '\t' is 9, '\n' is 10
                        // and '\f' is 12. So this switch still matches numeric ids 1 to 12.
                        case '\b':
                            accountLong = ParcelReader.readLong(header, parcel);
                            break;
                        case '\t':
                            accountString9 = ParcelReader.readString(header, parcel);
                            break;
                        case '\n':
                            // Field 10 is a typed list, so each element is rebuilt with
                            // Scope.CREATOR, the same type that case 18 of this creator produces.
                            accountScopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            accountString11 = ParcelReader.readString(header, parcel);
                            break;
                        case '\f':
                            accountString12 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new GoogleSignInAccount(intValue, accountString2, accountString3, accountString4, accountString5, accountUri, accountString7, accountLong, accountString9, accountScopes, accountString11, accountString12);
            case 13:
                // Case 13 reads ten fields for GoogleSignInOptions in id order: an int, a Scope
                // list, an Account, three booleans, two strings, an OptionItem list and a final
                // string. The same char literals stand for ids 8, 9 and 10.
                end = ParcelReader.readObjectEnd(parcel);
                ArrayList optionScopes = null;
                boolean optionFlag4 = false;
                boolean optionFlag5 = false;
                boolean optionFlag6 = false;
                String optionString7 = null;
                String optionString8 = null;
                Account optionAccount = null;
                String optionString10 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            optionScopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            optionAccount = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            optionFlag4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            optionFlag5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            optionFlag6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            optionString7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            optionString8 = ParcelReader.readString(header, parcel);
                            break;
                        case '\t':
                            // Field 9 goes into the shared list, with each element rebuilt by
                            // OptionItem.CREATOR. It does not reach the constructor directly but
                            // through GoogleSignInOptions.n.
                            list = ParcelReader.readTypedList(parcel, header, OptionItem.CREATOR);
                            break;
                        case '\n':
                            optionString10 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Every value except the ninth reaches the constructor unchanged. The OptionItem
                // list is passed through GoogleSignInOptions.n(list) first, and this happens even
                // when field 9 was absent and list is still null.
                return new GoogleSignInOptions(intValue, optionScopes, optionAccount, optionFlag4, optionFlag5, optionFlag6, optionString7, optionString8, GoogleSignInOptions.n(list), optionString10);
            case 14:
                // Case 14 reads fields 4 and 8 as strings and field 7 as a nested
                // GoogleSignInAccount. The constructor takes fields 4, 7 and 8 in that order.
                end = ParcelReader.readObjectEnd(parcel);
                // Unlike most string locals here, these two start with a non-null value. An absent
                // field 4 or 8 therefore does not reach SignInAccount as null, while an absent
                // field 7 still leaves googleSignInAccount null.
                String signInText4 = "";
                String signInText8 = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 4) {
                        if (fieldId != 7) {
                            if (fieldId != 8) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                signInText8 = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        signInText4 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new SignInAccount(signInText4, googleSignInAccount, signInText8);
            case 15:
                // Case 15 reads six fields for MetricsEntry. They are an int, a long, a string,
                // two ints and a string, and the constructor takes them in id order 1 to 6.
                end = ParcelReader.readObjectEnd(parcel);
                String metricsText3 = null;
                String metricsText6 = null;
                long metricsLong = 0;
                int metricsInt4 = 0;
                int metricsInt5 = 0;
                int metricsInt1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            metricsInt1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            metricsLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            metricsText3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            metricsInt4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            metricsInt5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            metricsText6 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new MetricsEntry(metricsInt1, metricsLong, metricsText3, metricsInt4, metricsInt5, metricsText6);
            case 16:
                // Case 16 reads two ints, a string and an Account for Session, and the constructor
                // takes them in id order 1 to 4.
                end = ParcelReader.readObjectEnd(parcel);
                int sessionInt1 = 0;
                int sessionInt2 = 0;
                String sessionText = null;
                Account sessionAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    sessionAccount = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                                }
                            } else {
                                sessionText = ParcelReader.readString(header, parcel);
                            }
                        } else {
                            sessionInt2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        sessionInt1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new Session(sessionInt1, sessionInt2, sessionText, sessionAccount);
            case 17:
                // Case 17 reads an int from field 1 and a typed list from field 2. Each element of
                // the list is rebuilt through MetricsEntry.CREATOR, which creates the same type as
                // case 15.
                end = ParcelReader.readObjectEnd(parcel);
                int batchInt = 0;
                ArrayList batchEntries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            batchEntries = ParcelReader.readTypedList(parcel, header, MetricsEntry.CREATOR);
                        }
                    } else {
                        batchInt = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new Batch(batchInt, batchEntries);
            case 18:
                // Case 18 reads an int from field 1 and a string from field 2, and builds a Scope.
                // Cases 12, 13, 25 and default rely on this same type when they read Scope lists
                // or arrays.
                end = ParcelReader.readObjectEnd(parcel);
                String scopeText = null;
                int scopeInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            scopeText = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        scopeInt = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new Scope(scopeInt, scopeText);
            case 19:
                // Case 19 reads fields 1 to 4 and 1000. Field 3 goes into the shared pendingIntent
                // and field 4 is rebuilt through DateRange.CREATOR. Status takes field 1000 first,
                // then fields 1 to 4.
                end = ParcelReader.readObjectEnd(parcel);
                String statusText = null;
                DateRange statusRange = null;
                int statusInt1 = 0;
                int statusInt1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 1000) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        statusInt1000 = ParcelReader.readInt(header, parcel);
                                    }
                                } else {
                                    statusRange = (DateRange) ParcelReader.readParcelable(parcel, header, DateRange.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusText = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        statusInt1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new Status(statusInt1000, statusInt1, statusText, pendingIntent, statusRange);
            case 20:
                // Case 20 reads an int from field 1 and a string from field 2, and passes them to
                // g_2 in that order.
                end = ParcelReader.readObjectEnd(parcel);
                String pairText = null;
                int pairInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            pairText = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        pairInt = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new g_2(pairInt, pairText);
            case 21:
                // Case 21 reads an int from field 1 and a typed list from field 2. Each element of
                // the list is rebuilt through r_2.CREATOR, and both values go to v_2.
                end = ParcelReader.readObjectEnd(parcel);
                int recordsInt = 0;
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            records = ParcelReader.readTypedList(parcel, header, r_2.CREATOR);
                        }
                    } else {
                        recordsInt = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new v_2(recordsInt, records);
            case 22:
                // Case 22 reads nine fields for r_2: three ints, two longs, two strings, then two
                // more ints. They reach the constructor in id order 1 to 9.
                end = ParcelReader.readObjectEnd(parcel);
                long recordLong4 = 0;
                long recordLong5 = 0;
                // This is the only int here that starts at -1 rather than 0. If field 9 is
                // missing, r_2 receives -1 as its last argument.
                int recordInt9 = -1;
                int recordInt3 = 0;
                int recordInt8 = 0;
                int recordInt1 = 0;
                int recordInt2 = 0;
                String recordText6 = null;
                String recordText7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            recordInt1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            recordInt2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            recordInt3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            recordLong4 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            recordLong5 = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            recordText6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            recordText7 = ParcelReader.readString(header, parcel);
                            break;
                        case '\b':
                            recordInt8 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\t':
                            recordInt9 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new r_2(recordInt1, recordInt2, recordInt3, recordLong4, recordLong5, recordText6, recordText7, recordInt8, recordInt9);
            case 23:
                // Case 23 reads four fields. Field 1 goes to the shared intValue, field 2 to the
                // shared account (an Account), field 3 is an int and field 4 a
                // GoogleSignInAccount. ResolveAccountRequest takes them in id order.
                end = ParcelReader.readObjectEnd(parcel);
                int resolveInt3 = 0;
                GoogleSignInAccount resolveSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    resolveSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                resolveInt3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        intValue = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new ResolveAccountRequest(intValue, account, resolveInt3, resolveSignInAccount);
            case 24:
                // Case 24 reads five fields. Field 1 is an int, field 2 a binder from readBinder,
                // field 3 a DateRange and fields 4 and 5 are booleans. f0_2 takes them in id order
                // 1 to 5.
                end = ParcelReader.readObjectEnd(parcel);
                IBinder binder = null;
                DateRange binderRange = null;
                boolean binderFlag4 = false;
                int binderInt1 = 0;
                boolean binderFlag5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        binderFlag5 = ParcelReader.readBoolean(header, parcel);
                                    }
                                } else {
                                    binderFlag4 = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                binderRange = (DateRange) ParcelReader.readParcelable(parcel, header, DateRange.CREATOR);
                            }
                        } else {
                            binder = ParcelReader.readBinder(header, parcel);
                        }
                    } else {
                        binderInt1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new f0_2(binderInt1, binder, binderRange, binderFlag4, binderFlag5);
            case 25:
                // Case 25 reads three ints and, from field 4, a Scope array built through
                // readTypedArray. The result is cast to Scope[] and passed to g0_2 in id order.
                end = ParcelReader.readObjectEnd(parcel);
                scopes = null;
                int scopesInt3 = 0;
                int scopesInt2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                                }
                            } else {
                                scopesInt3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            scopesInt2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        intValue = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new g0_2(intValue, scopesInt2, scopesInt3, scopes);
            case 26:
                // Case 26 reads ints from fields 1, 4 and 5 and booleans from fields 2 and 3. u_2
                // takes the three ints first, then the two booleans. Fields 1 to 5 holding 7,
                // true, false, 3 and 9, for example, give u_2(7, 3, 9, true, false).
                end = ParcelReader.readObjectEnd(parcel);
                int configInt1 = 0;
                int configInt4 = 0;
                int configInt5 = 0;
                boolean configFlag2 = false;
                boolean configFlag3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        configInt5 = ParcelReader.readInt(header, parcel);
                                    }
                                } else {
                                    configInt4 = ParcelReader.readInt(header, parcel);
                                }
                            } else {
                                configFlag3 = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            configFlag2 = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        configInt1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new u_2(configInt1, configInt4, configInt5, configFlag2, configFlag3);
            case 27:
                // Case 27 reads a Bundle (field 1), a FeatureSpec array (field 2), an int (field
                // 3) and a nested j_2 (field 4). j_2 itself is parsed by the j_2.CREATOR that case
                // 28 describes.
                end = ParcelReader.readObjectEnd(parcel);
                FeatureSpec[] featureArray = null;
                j_2 connectionConfig = null;
                int featureInt3 = 0;
                bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    connectionConfig = (j_2) ParcelReader.readParcelable(parcel, header, j_2.CREATOR);
                                }
                            } else {
                                featureInt3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            featureArray = (FeatureSpec[]) ParcelReader.readTypedArray(parcel, header, FeatureSpec.CREATOR);
                        }
                    } else {
                        bundle = ParcelReader.readBundle(header, parcel);
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // Unlike the other branches, this one builds u0_2 with its no-argument constructor
                // and sets its fields directly. Field 1 goes to a, 2 to b, 3 to c and 4 to d.
                u0_2 moshi = new u0_2();
                moshi.a = bundle;
                moshi.b = featureArray;
                moshi.c = featureInt3;
                moshi.d = connectionConfig;
                return moshi;
            case 28:
                // Case 28 reads a nested u_2 (field 1), two booleans (fields 2 and 3), an int
                // array (field 4), an int (field 5) and another int array (field 6). j_2 takes
                // them in id order.
                end = ParcelReader.readObjectEnd(parcel);
                u_2 parser = null;
                boolean paramsFlag2 = false;
                boolean paramsFlag3 = false;
                int paramsInt5 = 0;
                int[] paramsInts4 = null;
                int[] paramsInts6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is rebuilt through u_2.CREATOR. Case 26 of this switch shows
                            // which fields a u_2 is made from.
                            parser = (u_2) ParcelReader.readParcelable(parcel, header, u_2.CREATOR);
                            break;
                        case 2:
                            paramsFlag2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            paramsFlag3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            paramsInts4 = ParcelReader.readIntArray(header, parcel);
                            break;
                        case 5:
                            paramsInt5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            paramsInts6 = ParcelReader.readIntArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                return new j_2(parser, paramsFlag2, paramsFlag3, paramsInts4, paramsInt5, paramsInts6);
            default:
                // The default branch reads k_2 for any type other than 0 to 28. It handles the
                // same ids that writeToParcel writes, so an object written there and read here
                // keeps every field.
                end = ParcelReader.readObjectEnd(parcel);
                int serviceInt3 = 0;
                int serviceInt1 = 0;
                int serviceInt2 = 0;
                IBinder serviceBinder = null;
                // Missing fields get non-null values here. Scopes fall back to k_2.z, both feature
                // arrays to k_2.A, and the bundle to a new empty Bundle. Only fields present in
                // the parcel replace these values.
                scopes = k_2.z;
                Bundle serviceBundle = new Bundle();
                FeatureSpec[] serviceFeatures11 = k_2.A;
                // Both feature locals start out pointing to the same k_2.A array. When field 10 or
                // 11 is absent, the constructor receives that shared array in the missing
                // position.
                FeatureSpec[] serviceFeatures10 = serviceFeatures11;
                boolean serviceFlag12 = false;
                int serviceInt13 = 0;
                boolean serviceFlag14 = false;
                String serviceText15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            serviceInt1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            serviceInt2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            serviceInt3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            serviceBinder = ParcelReader.readBinder(header, parcel);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            serviceBundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 falls through to the same skipField call as unknown ids.
                        // writeToParcel never writes id 9, so nothing of value is lost.
                        case 9:
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                        case 10:
                            serviceFeatures10 = (FeatureSpec[]) ParcelReader.readTypedArray(parcel, header, FeatureSpec.CREATOR);
                            break;
                        case 11:
                            serviceFeatures11 = (FeatureSpec[]) ParcelReader.readTypedArray(parcel, header, FeatureSpec.CREATOR);
                            break;
                        case 12:
                            serviceFlag12 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 13:
                            serviceInt13 = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            serviceFlag14 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            serviceText15 = ParcelReader.readString(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkAtEnd(end, parcel);
                // The constructor takes the values in field id order: 1 to 8, then 10 to 15. This
                // matches the order in which writeToParcel writes the fields of moshi.
                return new k_2(serviceInt1, serviceInt2, serviceInt3, text, serviceBinder, scopes, serviceBundle, account, serviceFeatures10, serviceFeatures11, serviceFlag12, serviceInt13, serviceFlag14, serviceText15);
        }
    }
}
