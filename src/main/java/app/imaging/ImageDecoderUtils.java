/*
 * Wraps two ImageDecoder operations: setting a decoder's low-RAM memory policy, and casting an
 * object to ImageDecoder.Source, which throws ClassCastException for other types.
 */
package app.imaging;

public abstract class ImageDecoderUtils {
    public static void setLowRamMemoryPolicy(android.graphics.ImageDecoder dec) {
        dec.setMemorySizePolicy(android.graphics.ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void castToSource(Object source) {
        @SuppressWarnings("unused")
        android.graphics.ImageDecoder.Source r = (android.graphics.ImageDecoder.Source)source;
    }
}
