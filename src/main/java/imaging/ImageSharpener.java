package imaging;

import android.graphics.Bitmap;

/**
 * Sharpens a captured photo before it is saved: a 3x3 kernel (centre 5, the four neighbours -1)
 * over each colour channel. Edge pixels keep their values; alpha is kept.
 */
public final class ImageSharpener {

    private ImageSharpener() {
    }

    public static Bitmap sharpen(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] in = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = in.clone();
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                int pixel = in[i];
                int result = pixel & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int value = 5 * ((pixel >> shift) & 0xff)
                            - ((in[i - 1] >> shift) & 0xff) - ((in[i + 1] >> shift) & 0xff)
                            - ((in[i - width] >> shift) & 0xff) - ((in[i + width] >> shift) & 0xff);
                    result |= Math.max(0, Math.min(255, value)) << shift;
                }
                out[i] = result;
            }
        }
        Bitmap sharpened = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        sharpened.setPixels(out, 0, width, 0, 0, width, height);
        return sharpened;
    }
}
