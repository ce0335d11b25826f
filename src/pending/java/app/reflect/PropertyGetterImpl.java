/*
 * Getter for a one-receiver property: invoke forwards its argument to call on the getter held
 * lazily by the owning PropertyImpl, and both property accessors return that owner.
 */
package app.reflect;

import reflectapi.ReflectGetter1;
import reflectapi.ReflectProperty;
import review.ReviewSupport;

public final class PropertyGetterImpl extends AccessorImpl implements ReflectGetter1 {

    public final PropertyImpl property;

    public PropertyGetterImpl(PropertyImpl property) {
        super();
        ReviewSupport.checkNotNullParameter(property, "property");
        this.property = property;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PropertyGetterImpl) property.getter.getValue()).call(obj);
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
