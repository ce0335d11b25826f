package app.safeparcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import common.DateRange;
import common.IntValueParser;
import common.Metadata;
import common.StringHolder;
import common.TimedValue;

import options.BooleanOption;
import options.ByteArrayQuintet;
import options.CompositeRequest;
import options.ConfigItem;
import options.FirebaseUserWrapper;

import reader.SafeParcelReader;

import errors.TransportParseException;

import parcel2.BrushRef;
import parcel2.ByteArrayBundle;
import parcel2.ColorParseException;
import parcel2.ColorValue;
import parcel2.CompositeResponse;
import parcel2.ConnectionType;
import parcel2.ConnectionTypeException;
import parcel2.ContentSpec;
import parcel2.DashboardBinding;
import parcel2.DataParseException;
import parcel2.EmptyClickListener;
import parcel2.Extra;
import parcel2.Extras;
import parcel2.FileInfo;
import parcel2.FlagHolder;
import parcel2.FontAdapter;
import parcel2.ImageRef;
import parcel2.LabelInfo;
import parcel2.MessageKey;
import parcel2.NetworkChecker;
import parcel2.OptionalAttribute;
import parcel2.PayloadItem;
import parcel2.PropertyBlock;
import parcel2.ReplyViewHolder;
import parcel2.ShapeValue;
import parcel2.StringPair;
import parcel2.Attribute;
import parcel2.ViewFinder;

/**
 * Shared creator for several parcelable classes; {@code type} selects the class that is read or allocated.
 */
final public class SafeParcelCreator implements Parcelable.Creator {

    public final int type;

    public SafeParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                SwipeItemList swipeItemList = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            swipeItemList = (SwipeItemList) SafeParcelReader.j(parcel, header, SwipeItemList.CREATOR);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new KotlinChecks(ordinal, swipeItemList);
            }
            case 1: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                ArrayList list = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            list = SafeParcelReader.q(parcel, header, SwipeLayoutHelper.CREATOR);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new SwipeItemList(list, ordinal);
            }
            case 2: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                String text = null;
                int value = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            value = SafeParcelReader.O(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new SwipeLayoutHelper(ordinal, text, value);
            }
            case 3: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                String text = null;
                ConfigItem configItem = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            configItem = (ConfigItem) SafeParcelReader.j(parcel, header, ConfigItem.CREATOR);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new BooleanOption(configItem, text, ordinal);
            }
            case 4: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                String text = null;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            list = SafeParcelReader.q(parcel, header, CompositeRequest.CREATOR);
                            break;
                        case 3:
                            text = SafeParcelReader.l(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new ByteArrayQuintet(ordinal, text, list);
            }
            case 5: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                String text = null;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            list = SafeParcelReader.q(parcel, header, BooleanOption.CREATOR);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new CompositeRequest(ordinal, text, list);
            }
            case 6: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                Parcel dataParcel = null;
                ByteArrayQuintet byteArrayQuintet = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            int size = SafeParcelReader.S(header, parcel);
                            int dataPosition = parcel.dataPosition();

                            // copy the raw field bytes into a separate parcel
                            if (size != 0) {
                                dataParcel = Parcel.obtain();
                                dataParcel.appendFrom(parcel, dataPosition, size);
                                parcel.setDataPosition(dataPosition + size);
                            } else {
                                dataParcel = null;
                            }
                            break;
                        case 3:
                            byteArrayQuintet = (ByteArrayQuintet) SafeParcelReader.j(parcel, header, ByteArrayQuintet.CREATOR);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new FirebaseUserWrapper(ordinal, dataParcel, byteArrayQuintet);
            }
            case 7: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                PendingIntent pendingIntent = null;
                String text = null;
                int value = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 2:
                            value = SafeParcelReader.O(header, parcel);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) SafeParcelReader.j(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            text = SafeParcelReader.l(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new DateRange(ordinal, value, pendingIntent, text);
            }
            case 8: {
                int end = SafeParcelReader.a0(parcel);
                int ordinal = 0;
                String text = null;
                long value = -1;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 2:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;
                        case 3:
                            value = SafeParcelReader.Q(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new TimedValue(ordinal, value, text);
            }
            case 9: {
                int end = SafeParcelReader.a0(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                String text = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.J(header, parcel);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.J(header, parcel);
                            break;
                        case 4:
                            binder = SafeParcelReader.N(header, parcel);
                            break;
                        case 5:
                            thirdFlag = SafeParcelReader.J(header, parcel);
                            break;
                        case 6:
                            fourthFlag = SafeParcelReader.J(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new IntValueParser(text, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 10: {
                int end = SafeParcelReader.a0(parcel);
                String text = null;
                boolean flag = false;
                int value = 0;
                int ordinal = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.J(header, parcel);
                            break;
                        case 2:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            value = SafeParcelReader.O(header, parcel);
                            break;
                        case 4:
                            ordinal = SafeParcelReader.O(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new StringHolder(text, flag, value, ordinal);
            }
            case 11: {
                int end = SafeParcelReader.a0(parcel);
                String text = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 2:
                            binder = SafeParcelReader.N(header, parcel);
                            break;
                        case 3:
                            firstFlag = SafeParcelReader.J(header, parcel);
                            break;
                        case 4:
                            secondFlag = SafeParcelReader.J(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new Metadata(text, binder, firstFlag, secondFlag);
            }
            case 12:
                try {
                    return Transport.a(parcel.readString());
                } catch (TransportParseException e) {
                    throw new RuntimeException(e);
                }
            case 13:
                try {
                    return ConnectionType.fromString(parcel.readString());
                } catch (ConnectionTypeException e) {
                    throw new RuntimeException(e);
                }
            case 14: {
                int end = SafeParcelReader.a0(parcel);
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.J(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new PropertyBlock(flag);
            }
            case 15: {
                int end = SafeParcelReader.a0(parcel);
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            value = SafeParcelReader.Q(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new OptionalAttribute(value);
            }
            case 16: {
                int end = SafeParcelReader.a0(parcel);
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.J(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new Attribute(flag);
            }
            case 17: {
                int end = SafeParcelReader.a0(parcel);
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            flag = SafeParcelReader.J(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new FlagHolder(flag);
            }
            case 18: {
                int end = SafeParcelReader.a0(parcel);
                String text = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        SafeParcelReader.Z(header, parcel);
                    } else {
                        text = SafeParcelReader.l(header, parcel);
                    }
                }
                SafeParcelReader.r(end, parcel);
                return new Extra(text);
            }
            case 19: {
                int end = SafeParcelReader.a0(parcel);
                byte[][] byteArrays = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            int size = SafeParcelReader.S(header, parcel);
                            int dataPosition = parcel.dataPosition();

                            if (size == 0) {
                                byteArrays = null;
                                break;
                            } else {
                                // element count followed by that many byte arrays
                                int count = parcel.readInt();

                                byteArrays = new byte[count][];

                                for (int index = 0; index < count; ++index) {
                                    byteArrays[index] = parcel.createByteArray();
                                }
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);
                return new Extras(byteArrays);
            }
            case 20: {
                int end = SafeParcelReader.a0(parcel);
                ViewFinder viewFinder = null;
                FileInfo fileInfo = null;
                byte[] bytes = null;
                ArrayList labelInfos = null;
                Double number = null;
                ArrayList clickListeners = null;
                FontAdapter fontAdapter = null;
                Integer ordinal = null;
                StringPair stringPair = null;
                String text = null;
                CompositeResponse compositeResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 2:
                            viewFinder = (ViewFinder) SafeParcelReader.j(parcel, header, ViewFinder.CREATOR);
                            break;
                        case 3:
                            fileInfo = (FileInfo) SafeParcelReader.j(parcel, header, FileInfo.CREATOR);
                            break;
                        case 4:
                            bytes = SafeParcelReader.h(header, parcel);
                            break;
                        case 5:
                            labelInfos = SafeParcelReader.q(parcel, header, LabelInfo.CREATOR);
                            break;
                        case 6:
                            number = SafeParcelReader.L(header, parcel);
                            break;
                        case 7:
                            clickListeners = SafeParcelReader.q(parcel, header, EmptyClickListener.CREATOR);
                            break;
                        case 8:
                            fontAdapter = (FontAdapter) SafeParcelReader.j(parcel, header, FontAdapter.CREATOR);
                            break;
                        case 9:
                            ordinal = SafeParcelReader.P(header, parcel);
                            break;
                        case 10:
                            stringPair = (StringPair) SafeParcelReader.j(parcel, header, StringPair.CREATOR);
                            break;
                        case 11:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 12:
                            compositeResponse = (CompositeResponse) SafeParcelReader.j(parcel, header, CompositeResponse.CREATOR);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new MessageKey(viewFinder, fileInfo, bytes, labelInfos, number, clickListeners, fontAdapter, ordinal, stringPair, text, compositeResponse);
            }
            case 21: {
                int end = SafeParcelReader.a0(parcel);
                String firstText = null;
                String secondText = null;
                byte[] bytes = null;
                ByteArrayBundle byteArrayBundle = null;
                ImageRef imageRef = null;
                DashboardBinding dashboardBinding = null;
                BrushRef brushRef = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            firstText = SafeParcelReader.l(header, parcel);
                            break;
                        case 2:
                            secondText = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            bytes = SafeParcelReader.h(header, parcel);
                            break;
                        case 4:
                            byteArrayBundle = (ByteArrayBundle) SafeParcelReader.j(parcel, header, ByteArrayBundle.CREATOR);
                            break;
                        case 5:
                            imageRef = (ImageRef) SafeParcelReader.j(parcel, header, ImageRef.CREATOR);
                            break;
                        case 6:
                            dashboardBinding = (DashboardBinding) SafeParcelReader.j(parcel, header, DashboardBinding.CREATOR);
                            break;
                        case 7:
                            brushRef = (BrushRef) SafeParcelReader.j(parcel, header, BrushRef.CREATOR);
                            break;
                        case 8:
                            thirdText = SafeParcelReader.l(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new NetworkChecker(firstText, secondText, bytes, byteArrayBundle, imageRef, dashboardBinding, brushRef, thirdText);
            }
            case 22: {
                int end = SafeParcelReader.a0(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 2:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            bytes = SafeParcelReader.h(header, parcel);
                            break;
                        case 4:
                            transports = SafeParcelReader.q(parcel, header, Transport.CREATOR);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new EmptyClickListener(text, bytes, transports);
            }
            case 23: {
                int end = SafeParcelReader.a0(parcel);
                Integer ordinal = null;
                String text = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 2:
                            text = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            ordinal = SafeParcelReader.P(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new LabelInfo(text, ordinal);
            }
            case 24: {
                int end = SafeParcelReader.a0(parcel);
                byte[] bytes = null;
                Double number = null;
                String firstText = null;
                ArrayList clickListeners = null;
                Integer ordinal = null;
                StringPair stringPair = null;
                String secondText = null;
                CompositeResponse compositeResponse = null;
                Long longValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 2:
                            bytes = SafeParcelReader.h(header, parcel);
                            break;
                        case 3:
                            number = SafeParcelReader.L(header, parcel);
                            break;
                        case 4:
                            firstText = SafeParcelReader.l(header, parcel);
                            break;
                        case 5:
                            clickListeners = SafeParcelReader.q(parcel, header, EmptyClickListener.CREATOR);
                            break;
                        case 6:
                            ordinal = SafeParcelReader.P(header, parcel);
                            break;
                        case 7:
                            stringPair = (StringPair) SafeParcelReader.j(parcel, header, StringPair.CREATOR);
                            break;
                        case 8:
                            secondText = SafeParcelReader.l(header, parcel);
                            break;
                        case 9:
                            compositeResponse = (CompositeResponse) SafeParcelReader.j(parcel, header, CompositeResponse.CREATOR);
                            break;
                        case 10:
                            longValue = SafeParcelReader.R(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new PayloadItem(bytes, number, firstText, clickListeners, ordinal, stringPair, secondText, compositeResponse, longValue);
            }
            case 25: {
                int end = SafeParcelReader.a0(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 2:
                            firstText = SafeParcelReader.l(header, parcel);
                            break;
                        case 3:
                            secondText = SafeParcelReader.l(header, parcel);
                            break;
                        case 4:
                            thirdText = SafeParcelReader.l(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new ViewFinder(firstText, secondText, thirdText);
            }
            case 26:
                try {
                    return ContentSpec.fromString(parcel.readString());
                } catch (DataParseException e) {
                    throw new RuntimeException(e);
                }
            case 27: {
                int end = SafeParcelReader.a0(parcel);
                byte[] bytes = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 2:
                            bytes = SafeParcelReader.h(header, parcel);
                            break;
                        case 3:
                            firstText = SafeParcelReader.l(header, parcel);
                            break;
                        case 4:
                            secondText = SafeParcelReader.l(header, parcel);
                            break;
                        case 5:
                            thirdText = SafeParcelReader.l(header, parcel);
                            break;

                        default:
                            SafeParcelReader.Z(header, parcel);
                            break;
                    }
                }
                SafeParcelReader.r(end, parcel);

                return new FileInfo(firstText, secondText, thirdText, bytes);
            }
            case 28:
                try {
                    String text = parcel.readString();
                    return ColorValue.fromString(text == null ? "" : text);
                } catch (ColorParseException e) {
                    throw new RuntimeException(e);
                }
            default:
                try {
                    return ShapeValue.fromString(parcel.readString());
                } catch (ReplyViewHolder e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new KotlinChecks[i];
            case 1:
                return new SwipeItemList[i];
            case 2:
                return new SwipeLayoutHelper[i];
            case 3:
                return new BooleanOption[i];
            case 4:
                return new ByteArrayQuintet[i];
            case 5:
                return new CompositeRequest[i];
            case 6:
                return new FirebaseUserWrapper[i];
            case 7:
                return new DateRange[i];
            case 8:
                return new TimedValue[i];
            case 9:
                return new IntValueParser[i];
            case 10:
                return new StringHolder[i];
            case 11:
                return new Metadata[i];
            case 12:
                return new Transport[i];
            case 13:
                return new ConnectionType[i];
            case 14:
                return new PropertyBlock[i];
            case 15:
                return new OptionalAttribute[i];
            case 16:
                return new Attribute[i];
            case 17:
                return new FlagHolder[i];
            case 18:
                return new Extra[i];
            case 19:
                return new Extras[i];
            case 20:
                return new MessageKey[i];
            case 21:
                return new NetworkChecker[i];
            case 22:
                return new EmptyClickListener[i];
            case 23:
                return new LabelInfo[i];
            case 24:
                return new PayloadItem[i];
            case 25:
                return new ViewFinder[i];
            case 26:
                return new ContentSpec[i];
            case 27:
                return new FileInfo[i];
            case 28:
                return new ColorValue[i];
            default:
                return new ShapeValue[i];
        }
    }
}
