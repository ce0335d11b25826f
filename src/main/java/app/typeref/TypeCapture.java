/*
 * Captures a generic type as a canonical Type plus its erased Class, either from the type argument
 * of a direct anonymous subclass or from a Type passed in. Both constructors canonicalize first,
 * then derive the raw class and a cached hash from the canonical form, so equals and hashCode
 * agree whichever way an instance was built.
 */
package app.typeref;

import java.util.Objects;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/**
 * Base class to capture a generic type at runtime.
 */
public class TypeCapture<T> {
    public final    Class     rawType;
    public final    Type      type;
    public final int typeHash;

    /** Constructs a new type token of {@code T}. */
    public TypeCapture() {
        // Reads the type argument from the runtime subclass: new TypeCapture<List<String>>() {}
        // yields type List<String> and rawType List.
        Type superclass = getClass().getGenericSuperclass();

        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // Only a direct subclass passes this check; a parameterized superclass of any other
            // class falls through to the final exception.
            if (parameterized.getRawType() == TypeCapture.class) {
                type    = $Gson$Types.canonicalize(
                     parameterized.getActualTypeArguments()[0]);
                rawType = $Gson$Types.getRawType(type);
                typeHash = type.hashCode();
                return;
            }
        }
        else if (superclass == TypeCapture.class) {
            throw new IllegalStateException(
                "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved."
            );
        }

        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public TypeCapture( Type type) {
        Objects.requireNonNull(type);
        this.type    = $Gson$Types.canonicalize(type);
        rawType = $Gson$Types.getRawType(this.type);
        typeHash = this.type.hashCode();
    }

    @Override public final boolean equals(Object o) {
        return o instanceof TypeCapture && $Gson$Types.equals(type, ((TypeCapture) o).type);
    }

    @Override public final int hashCode() {
        return typeHash;
    }

    @Override public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
