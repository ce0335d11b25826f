/*
 * Reflective property with one receiver, built either from a name, signature and bound receiver or
 * from a property descriptor. Each constructor sets up the getter as a lazy value, and getGetter,
 * getGetterImpl and invoke all read it, so calls go through whatever getter that lazy value
 * produces.
 */
package app.reflect;

import core.LazyMode;
import core.LazyValue;
import descriptors.PropertyDescriptor;
import lazyinit.LazyFactory;
import reflectapi.ReflectGetter1;
import reflectapi.ReflectProperty1;
import review.ReviewSupport;

public class PropertyImpl extends BasePropertyImpl implements ReflectProperty1 {

    public final LazyValue getter;

    public PropertyImpl(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        LazyMode mode = LazyMode.PUBLICATION;
        // These checks run after super(...) has already received the arguments, since the
        // superclass call must come first.
        ReviewSupport.checkNotNullParameter(container, "container");
        ReviewSupport.checkNotNullParameter(name, "name");
        ReviewSupport.checkNotNullParameter(signature, "signature");
        this.getter = LazyFactory.create(mode, new PropertyBlock(this, 0));
        LazyFactory.create(mode, new PropertyBlock(this, 1));
    }

    @Override
    public final AccessorImpl getGetterImpl() {
        return (PropertyGetterImpl) getter.getValue();
    }

    @Override
    public final ReflectGetter1 getGetter() {
        return (PropertyGetterImpl) getter.getValue();
    }

    @Override
    public final Object invoke(Object receiver) {
        // Same call as PropertyGetterImpl.invoke, so invoking the property and invoking its getter
        // give the same result.
        return ((PropertyGetterImpl) getter.getValue()).call(receiver);
    }

    public PropertyImpl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        LazyMode mode = LazyMode.PUBLICATION;
        ReviewSupport.checkNotNullParameter(container, "container");
        ReviewSupport.checkNotNullParameter(descriptor, "descriptor");
        this.getter = LazyFactory.create(mode, new PropertyBlock(this, 0));
        LazyFactory.create(mode, new PropertyBlock(this, 1));
    }
}
