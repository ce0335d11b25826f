/*
 * Getter for a property with two receivers: invoke passes both arguments to call on the getter
 * held lazily by the owning BiPropertyImpl, and both property accessors return that same owner.
 */
package app.reflect;

import reflectapi.ReflectGetter2;
import reflectapi.ReflectProperty;
import review.ReviewSupport;

public final class BiPropertyGetterImpl extends AccessorImpl implements ReflectGetter2 {

    public final BiPropertyImpl property;

    public BiPropertyGetterImpl(BiPropertyImpl property) {
        super();
        ReviewSupport.checkNotNullParameter(property, "property");
        this.property = property;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiPropertyGetterImpl) property.getter.getValue()).call(obj, obj2);
    }

    @Override
    public final ReflectProperty getProperty() {
        return property;
    }

    @Override
    public final BasePropertyImpl getPropertyImpl() {
        return property;
    }
}
