/*
 * Holds optional GIF and WebP animated decoders, created once when the class loads, and builds
 * finished decoded images from an already decoded animated image. createImage wraps the image in
 * an AnimatedResultBuilder with references made from null and a start index of 0, builds a
 * CompositeResponse, and returns it inside a DecodedImage marked complete.
 */
package app.image;

import com.facebook.animated.gif.GifImage;
import com.facebook.animated.webp.WebPImage;

import platform.BitmapDecoder;

import builders.AnimatedResultBuilder;

import animatedimage.SwipeLayoutHelper;
import animatedimage.CompositeResponse;

import config.DecoderConfig;

import decoders.Decoder;

import options.DecodeOptions;

public final class AnimatedImageFactory {
    public static final AnimatedImageDecoder gifDecoder;
    public static final AnimatedImageDecoder webpDecoder;
    public final Decoder source;

    // Optional codecs; a decoder stays null when its class cannot be instantiated.
    static {
        AnimatedImageDecoder webp = null;
        AnimatedImageDecoder gif = null;
        try {
            gif = (AnimatedImageDecoder)GifImage.class.newInstance();
        } catch(Throwable ignored) {
        }

        // The assignment sits outside the try, so the final static field is set exactly once, to
        // null if construction threw.
        gifDecoder = gif;

        try {
            webp = (AnimatedImageDecoder)WebPImage.class.newInstance();
        } catch(Throwable ignored) {
        }

        webpDecoder = webp;
    }

    public AnimatedImageFactory(BitmapDecoder decoder, DecoderConfig decoderConfig, boolean flag) {
        super();
        this.source = decoder;
    }

    public static images.DecodedImage createImage(String source, DecodeOptions decodeOptions, SwipeLayoutHelper image) {
        // Dereferences decodeOptions, so a null argument throws NullPointerException before any
        // building starts.
        decodeOptions.getClass();
        AnimatedResultBuilder builder = new AnimatedResultBuilder(image);
        builder.firstReference = references.SharedReference.of(null);
        builder.startIndex = 0;
        builder.secondReference = references.SharedReference.copyOf(null);
        builder.extras = null;
        builder.source = source;
        CompositeResponse response = builder.build();
        images.DecodedImage decoded = new images.DecodedImage();
        decoded.result = response;
        decoded.complete = true;
        return decoded;
    }
}
