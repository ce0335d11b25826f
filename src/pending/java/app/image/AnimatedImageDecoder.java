/*
 * Contract for decoding animated image data, given as a pointer with a byte length or as a buffer,
 * into a SwipeLayoutHelper under the given decode options.
 */
package app.image;

import java.nio.ByteBuffer;

import animatedimage.SwipeLayoutHelper;

import options.DecodeOptions;

public interface AnimatedImageDecoder {
    SwipeLayoutHelper decodeFromPointer(long imagePointer, int length, DecodeOptions options);
    SwipeLayoutHelper decodeFromBuffer(ByteBuffer bytes, DecodeOptions options);
}
