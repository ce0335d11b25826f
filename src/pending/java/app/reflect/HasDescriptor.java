/*
 * Single-method contract for objects that can hand out their Descriptor.
 */
package app.reflect;

import descriptors.Descriptor;

public interface HasDescriptor {

    Descriptor getDescriptor();
}
