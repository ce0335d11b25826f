/*
 * Rebuilds parcelled objects of thirty result types, chosen by an integer index fixed at
 * construction, and allocates typed arrays for them. Most branches follow one pattern: read an end
 * position, loop reading an int header per field, dispatch on the header's field id to a
 * ParcelFieldReader method or skip it, then validate the end position and construct the object. A
 * few branches read a bare string or int and convert it through a static factory, turning its
 * checked failure into an unchecked exception. Nested values are read through other types' CREATOR
 * fields, so decoding one object can recurse into others.
 */
package app.parcel2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;

import java.util.ArrayList;

import parcelio.ParcelFieldReader;
import parcelmodels.CodeInfo;
import parcelmodels.CodeType;
import app.parcel.IntCodeException;
import parcelmodels.StringCode;
import app.parcel.StringCodeException;
import app.parcel.TaggedBlob;
import parcelmodels.TransportKey;
import parcelmodels.TransportKeyEntry;

// One creator shared by many parcelable types; the type index picks which one is read.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 28 each have their own
     * case, and any other value, negatives included, falls to the default branch that produces a
     * TransportKeyEntry.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * In every header-based branch, fields may arrive in any order. A repeated id overwrites the
     * earlier value, and an id that never appears leaves its default: null for objects, arrays and
     * lists, 0 for numbers, false for booleans.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // Reads this object's header and returns the absolute parcel position where its
                // fields stop. The loop below compares dataPosition against this value, so fields
                // are bounded by it rather than by a field count.
                int end = ParcelFieldReader.readEndPosition(parcel);
                String str = null;
                String str2 = null;
                // Each pass consumes exactly one header plus its field, so the position grows
                // until it reaches end. If a reader overshoots end, the loop still exits and the
                // final check sees the mismatch.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id. For
                    // example, a header whose low 16 bits are 2 selects the first string whatever
                    // its upper bits hold. The full int is still passed to the readers.
                    char c = (char) readInt;
                    if (c == 2) {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c != 3) {
                        // Ids other than 2 and 3 are skipped with the header's information.
                        // Without the skip, the loop would treat the unknown field's payload as
                        // the next header and lose its place.
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        str2 = ParcelFieldReader.readString(readInt, parcel);
                    }
                }
                // Runs after the loop and before construction, so a parcel whose fields end away
                // from the declared position fails instead of yielding a partly read object.
                ParcelFieldReader.validateEndPosition(end, parcel);
                // Field 2 becomes the first constructor argument and field 3 the second. Either
                // may be null if absent.
                return new StringPair(str, str2);
            }
            // Single optional boolean under id 1, defaulting to false. Cases 8 and 20 read the
            // same layout but build different classes.
            case 1: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        flag = ParcelFieldReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new BooleanExtension(flag);
            }
            case 2: {
                // No end header here: the whole value is one string, so the parcel position after
                // this case is just past that string.
                String readString = parcel.readString();
                try {
                    return NamedValue.fromString(readString);
                } catch (InvalidStringValueException e) {
                    // createFromParcel declares no checked exceptions, so a string that fromString
                    // rejects surfaces as an unchecked RuntimeException wrapping the cause.
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        // Each element of the list is decoded by IntShortPair.CREATOR. If id 1
                        // never appears, null is passed to the IntShortPairList constructor rather
                        // than an empty list.
                        list = ParcelFieldReader.readTypedList(parcel, readInt, IntShortPair.CREATOR);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new IntShortPairList(list);
            }
            case 4: {
                // Same bare-string shape as case 2, but parsed by NamedOption, whose rejection
                // type is UnknownNameException.
                String readString = parcel.readString();
                try {
                    return NamedOption.fromString(readString);
                } catch (UnknownNameException e) {
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                int i = 0;
                short s = 0;
                short s2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Id 1 is a full int. Ids 2 and 3 are also stored as ints but are narrowed
                        // to short below.
                        i = ParcelFieldReader.readInt(readInt, parcel);
                    } else if (c == 2) {
                        // Checks that the field's payload is exactly 4 bytes before a raw readInt
                        // consumes 4 bytes. Any other declared size would leave the position
                        // misaligned for the next header.
                        ParcelFieldReader.enforceFixedSize(parcel, readInt, 4);
                        // The cast keeps the low 16 bits. For example, a stored 70000 becomes
                        // 70000 − 65536 = 4464, and a stored 65535 becomes −1.
                        s = (short) parcel.readInt();
                    } else if (c != 3) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        ParcelFieldReader.enforceFixedSize(parcel, readInt, 4);
                        s2 = (short) parcel.readInt();
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new IntShortPair(i, s, s2);
            }
            case 6: {
                // Four nested objects under ids 1 to 4, each decoded by its own CREATOR and passed
                // to the constructor in id order. Missing ones stay null.
                int end = ParcelFieldReader.readEndPosition(parcel);
                IntShortPairList pairList = null;
                BytePair bytePair = null;
                BooleanOption booleanOption = null;
                FlaggedBytes flaggedBytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // readTypedObject returns a general type, so the result is cast to the
                        // CREATOR's class. This only succeeds if that CREATOR builds that class.
                        pairList = (IntShortPairList) ParcelFieldReader.readTypedObject(parcel, readInt, IntShortPairList.CREATOR);
                    } else if (c == 2) {
                        bytePair = (BytePair) ParcelFieldReader.readTypedObject(parcel, readInt, BytePair.CREATOR);
                    } else if (c == 3) {
                        booleanOption = (BooleanOption) ParcelFieldReader.readTypedObject(parcel, readInt, BooleanOption.CREATOR);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        flaggedBytes = (FlaggedBytes) ParcelFieldReader.readTypedObject(parcel, readInt, FlaggedBytes.CREATOR);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new SettingsBundle(pairList, bytePair, booleanOption, flaggedBytes);
            }
            case 7: {
                // Ten optional nested extensions under ids 2 to 11. No id 1 case exists, so a
                // field with id 1 is skipped like any unknown id.
                int end = ParcelFieldReader.readEndPosition(parcel);
                StringExtension stringExtension = null;
                MessageBlockList messageBlockList = null;
                BooleanExtension booleanExtension = null;
                AuxExtension auxExtension = null;
                OptionExtension optionExtension = null;
                ParamExtension paramExtension = null;
                EnabledExtension enabledExtension = null;
                DataExtension dataExtension = null;
                PayloadExtension payloadExtension = null;
                FlagsExtension flagsExtension = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The switch uses the same 16-bit field id as the if-chains elsewhere. The
                    // default branch keeps unknown fields from derailing the loop.
                    switch ((char) readInt) {
                        case 2:
                            stringExtension = (StringExtension) ParcelFieldReader.readTypedObject(parcel, readInt, StringExtension.CREATOR);
                            break;
                        case 3:
                            messageBlockList = (MessageBlockList) ParcelFieldReader.readTypedObject(parcel, readInt, MessageBlockList.CREATOR);
                            break;
                        case 4:
                            booleanExtension = (BooleanExtension) ParcelFieldReader.readTypedObject(parcel, readInt, BooleanExtension.CREATOR);
                            break;
                        case 5:
                            auxExtension = (AuxExtension) ParcelFieldReader.readTypedObject(parcel, readInt, AuxExtension.CREATOR);
                            break;
                        case 6:
                            optionExtension = (OptionExtension) ParcelFieldReader.readTypedObject(parcel, readInt, OptionExtension.CREATOR);
                            break;
                        case 7:
                            paramExtension = (ParamExtension) ParcelFieldReader.readTypedObject(parcel, readInt, ParamExtension.CREATOR);
                            break;
                        case 8:
                            enabledExtension = (EnabledExtension) ParcelFieldReader.readTypedObject(parcel, readInt, EnabledExtension.CREATOR);
                            break;
                        case 9:
                            dataExtension = (DataExtension) ParcelFieldReader.readTypedObject(parcel, readInt, DataExtension.CREATOR);
                            break;
                        case 10:
                            payloadExtension = (PayloadExtension) ParcelFieldReader.readTypedObject(parcel, readInt, PayloadExtension.CREATOR);
                            break;
                        case 11:
                            flagsExtension = (FlagsExtension) ParcelFieldReader.readTypedObject(parcel, readInt, FlagsExtension.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                // Constructor arguments follow id order 2 through 11. A missing extension is
                // passed as null.
                return new ExtensionSet(stringExtension, messageBlockList, booleanExtension, auxExtension, optionExtension, paramExtension, enabledExtension, dataExtension, payloadExtension, flagsExtension);
            }
            case 8: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        flag = ParcelFieldReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new BooleanOption(flag);
            }
            case 9: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Two optional byte arrays under ids 1 and 2, passed in that order to BytePair.
                byte[] bytes = null;
                byte[] bytes2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c != 2) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        bytes2 = ParcelFieldReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new BytePair(bytes, bytes2);
            }
            case 10: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Id 1 is the flag and id 2 the bytes, but the FlaggedBytes constructor
                        // takes the bytes first and the flag second.
                        flag = ParcelFieldReader.readBoolean(readInt, parcel);
                    } else if (c != 2) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new FlaggedBytes(bytes, flag);
            }
            case 11: {
                // Five byte arrays under ids 2 to 6. Id 1 has no case and is skipped.
                int end = ParcelFieldReader.readEndPosition(parcel);
                byte[] bytes = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                byte[] bytes5 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        bytes2 = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c == 4) {
                        bytes3 = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c == 5) {
                        bytes4 = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c != 6) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        bytes5 = ParcelFieldReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new ByteArraySet(bytes, bytes2, bytes3, bytes4, bytes5);
            }
            case 12: {
                // Three byte arrays under ids 2 to 4, plus a string array under id 5, constructed
                // in id order.
                int end = ParcelFieldReader.readEndPosition(parcel);
                byte[] bytes = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        bytes2 = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c == 4) {
                        bytes3 = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c != 5) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        strings = ParcelFieldReader.readStringArray(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new TaggedByteArrays(bytes, bytes2, bytes3, strings);
            }
            case 13: {
                // Int under id 2, string under id 3, int under id 4, matching the CodedMessage
                // argument order. Absent ints read as 0.
                int end = ParcelFieldReader.readEndPosition(parcel);
                int i = 0;
                String str = null;
                int i2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        i = ParcelFieldReader.readInt(readInt, parcel);
                    } else if (c == 3) {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        i2 = ParcelFieldReader.readInt(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new CodedMessage(i, str, i2);
            }
            case 14: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                String str = null;
                // A Boolean object rather than a primitive, so an absent id 3 stays null, which
                // the result can tell apart from an explicit false.
                Boolean bool = null;
                String str2 = null;
                String str3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c == 3) {
                        bool = ParcelFieldReader.readBooleanObject(readInt, parcel);
                    } else if (c == 4) {
                        str2 = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c != 5) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        str3 = ParcelFieldReader.readString(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new StringFlagEntry(str, bool, str2, str3);
            }
            case 15: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Nested PayloadOptions under id 2, a Uri under id 3 read through the platform's
                // Uri.CREATOR, and raw bytes under id 4.
                PayloadOptions payloadOptions = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        payloadOptions = (PayloadOptions) ParcelFieldReader.readTypedObject(parcel, readInt, PayloadOptions.CREATOR);
                    } else if (c == 3) {
                        uri = (Uri) ParcelFieldReader.readTypedObject(parcel, readInt, Uri.CREATOR);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new UriBlobPayload(payloadOptions, uri, bytes);
            }
            case 16: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Same three-field layout as case 15, but id 2 holds RequestOptions and the result
                // is a UriBlobRequest.
                RequestOptions requestOptions = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        requestOptions = (RequestOptions) ParcelFieldReader.readTypedObject(parcel, readInt, RequestOptions.CREATOR);
                    } else if (c == 3) {
                        uri = (Uri) ParcelFieldReader.readTypedObject(parcel, readInt, Uri.CREATOR);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new UriBlobRequest(requestOptions, uri, bytes);
            }
            case 17: {
                // A single raw int with no end header, handed to CodedValue.fromCode. An
                // unrecognised code becomes a RuntimeException.
                int readInt = parcel.readInt();
                try {
                    return CodedValue.fromCode(readInt);
                } catch (UnknownCodeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 18: {
                // Id 1 is a long defaulting to 0. Ids 2 to 4 are byte arrays, all passed to
                // MessageBlock in id order.
                int end = ParcelFieldReader.readEndPosition(parcel);
                long j = 0;
                byte[] bytes = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        j = ParcelFieldReader.readLong(readInt, parcel);
                    } else if (c == 2) {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        bytes2 = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        bytes3 = ParcelFieldReader.readByteArray(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new MessageBlock(j, bytes, bytes2, bytes3);
            }
            case 19: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        // Each element is decoded by MessageBlock.CREATOR. The list stays null if
                        // id 1 never appears.
                        list = ParcelFieldReader.readTypedList(parcel, readInt, MessageBlock.CREATOR);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new MessageBlockList(list);
            }
            case 20: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Same single-boolean layout as cases 1 and 8, producing an EnabledExtension.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        flag = ParcelFieldReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new EnabledExtension(flag);
            }
            case 21: {
                int readInt = parcel.readInt();
                try {
                    return IntValue.fromCode(readInt);
                } catch (InvalidIntValueException e) {
                    // Unlike the other bare-value branches, which wrap failures in
                    // RuntimeException, a rejected int here is wrapped in
                    // IllegalArgumentException.
                    throw new IllegalArgumentException(e);
                }
            }
            case 22: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Only id 2 is read. Every other id, including 1, is skipped, so an object without
                // id 2 yields a StringExtension holding null.
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 2) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new StringExtension(str);
            }
            // Bare int with no end header, parsed by CodeType.fromCode.
            case 23: {
                // A code that fromCode rejects with IntCodeException is rethrown as a
                // RuntimeException.
                int readInt = parcel.readInt();
                try {
                    return CodeType.fromCode(readInt);
                } catch (IntCodeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 24: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Int under id 2 and strings under ids 3 and 4, passed to CodeInfo in that order.
                int i = 0;
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        i = ParcelFieldReader.readInt(readInt, parcel);
                    } else if (c == 3) {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        str2 = ParcelFieldReader.readString(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new CodeInfo(i, str, str2);
            }
            case 25: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                int i = 0;
                byte[] bytes = null;
                String str = null;
                // Wire ids run int (1), bytes (2), string (3), transport list (4), but the
                // TransportKey constructor takes int, string, list, bytes. List elements are
                // decoded by the library's Transport.CREATOR.
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        i = ParcelFieldReader.readInt(readInt, parcel);
                    } else if (c == 2) {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c == 3) {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        transports = ParcelFieldReader.readTypedList(parcel, readInt, Transport.CREATOR);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new TransportKey(i, str, transports, bytes);
            }
            case 26: {
                // A bare string converted by StringCode.fromString. A StringCodeException becomes
                // a RuntimeException.
                String readString = parcel.readString();
                try {
                    return StringCode.fromString(readString);
                } catch (StringCodeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 27: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Wire ids are int (1), string (2), bytes (3), string (4), while TaggedBlob takes
                // the id-2 string, the id-4 string, the int, then the bytes.
                int i = 0;
                String str = null;
                byte[] bytes = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        i = ParcelFieldReader.readInt(readInt, parcel);
                    } else if (c == 2) {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c == 3) {
                        bytes = ParcelFieldReader.readByteArray(readInt, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        str2 = ParcelFieldReader.readString(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new TaggedBlob(str, str2, i, bytes);
            }
            case 28: {
                int end = ParcelFieldReader.readEndPosition(parcel);
                // Nullable Integer and Double distinguish an absent field from 0. The remaining
                // fields are a Uri, a TaggedBlob list, a TransportKeyEntry list, a nested CodeInfo
                // and a string, under ids 4 to 8.
                Integer num = null;
                Double d = null;
                Uri uri = null;
                ArrayList blobs = null;
                ArrayList entries = null;
                CodeInfo codeInfo = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            num = ParcelFieldReader.readIntegerObject(readInt, parcel);
                            break;
                        case 3:
                            d = ParcelFieldReader.readDoubleObject(readInt, parcel);
                            break;
                        case 4:
                            uri = (Uri) ParcelFieldReader.readTypedObject(parcel, readInt, Uri.CREATOR);
                            break;
                        case 5:
                            blobs = ParcelFieldReader.readTypedList(parcel, readInt, TaggedBlob.CREATOR);
                            break;
                        case 6:
                            entries = ParcelFieldReader.readTypedList(parcel, readInt, TransportKeyEntry.CREATOR);
                            break;
                        case 7:
                            codeInfo = (CodeInfo) ParcelFieldReader.readTypedObject(parcel, readInt, CodeInfo.CREATOR);
                            break;
                        case 8:
                            str = ParcelFieldReader.readString(readInt, parcel);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                // Arguments follow id order 2 through 8, producing the library's
                // RegisterRequestParams. Any field never seen is passed as null.
                return new RegisterRequestParams(num, d, uri, blobs, entries, codeInfo, str);
            }
            default: {
                // Reached for every type value outside 0 to 28. It reads a nested TransportKey
                // under id 2 and strings under ids 3 and 4.
                int end = ParcelFieldReader.readEndPosition(parcel);
                TransportKey transportKey = null;
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        // Decoded through TransportKey.CREATOR, which can recurse into a Transport
                        // list as in case 25.
                        transportKey = (TransportKey) ParcelFieldReader.readTypedObject(parcel, readInt, TransportKey.CREATOR);
                    } else if (c == 3) {
                        str = ParcelFieldReader.readString(readInt, parcel);
                    } else if (c != 4) {
                        ParcelFieldReader.skipUnknownField(readInt, parcel);
                    } else {
                        str2 = ParcelFieldReader.readString(readInt, parcel);
                    }
                }
                ParcelFieldReader.validateEndPosition(end, parcel);
                return new TransportKeyEntry(transportKey, str, str2);
            }
        }
    }

    /**
     * Returns an array of length i whose element class matches what createFromParcel builds for
     * the same type. Both switches must map each index the same way, or arrays would not accept
     * the objects read for them.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new StringPair[i];
            case 1:
                return new BooleanExtension[i];
            case 2:
                return new NamedValue[i];
            case 3:
                return new IntShortPairList[i];
            case 4:
                return new NamedOption[i];
            case 5:
                return new IntShortPair[i];
            case 6:
                return new SettingsBundle[i];
            case 7:
                return new ExtensionSet[i];
            case 8:
                return new BooleanOption[i];
            case 9:
                return new BytePair[i];
            case 10:
                return new FlaggedBytes[i];
            case 11:
                return new ByteArraySet[i];
            case 12:
                return new TaggedByteArrays[i];
            case 13:
                return new CodedMessage[i];
            case 14:
                return new StringFlagEntry[i];
            case 15:
                return new UriBlobPayload[i];
            case 16:
                return new UriBlobRequest[i];
            case 17:
                return new CodedValue[i];
            case 18:
                return new MessageBlock[i];
            case 19:
                return new MessageBlockList[i];
            case 20:
                return new EnabledExtension[i];
            case 21:
                return new IntValue[i];
            case 22:
                return new StringExtension[i];
            case 23:
                return new CodeType[i];
            case 24:
                return new CodeInfo[i];
            case 25:
                return new TransportKey[i];
            case 26:
                return new StringCode[i];
            case 27:
                return new TaggedBlob[i];
            case 28:
                return new RegisterRequestParams[i];
            default:
                // Mirrors the default branch of createFromParcel, so an out-of-range type still
                // yields a matching TransportKeyEntry array.
                return new TransportKeyEntry[i];
        }
    }
}
