/*
 * Supplies the supertypes for a function-class scope, building one invoke descriptor through the
 * factory for the first two function kinds and none for any other.
 */
package functions

import collections.EmptyArgs
import descriptorfactory.InvokeDescriptorFactory
import descriptors.ModuleDescriptor
import scopes.MemberScope
import storage.StorageManager

class FunctionClassScope(
    storageManager: StorageManager,
    containingClass: ModuleDescriptor
) : MemberScope(storageManager, containingClass) {

    override fun computeSupertypes(): List<InvokeDescriptor> {
        val functionClass = descriptor as FunctionClassDescriptor
        // Ordinal 0 passes false to the factory and ordinal 1 passes true.
        when(functionClass.functionKind.ordinal) {
            0 -> return com.bumptech.glide.c_2.x(InvokeDescriptorFactory.create(functionClass, false))
            1 -> return com.bumptech.glide.c_2.x(InvokeDescriptorFactory.create(functionClass, true))
            else -> return EmptyArgs.EMPTY
        }
    }

}
