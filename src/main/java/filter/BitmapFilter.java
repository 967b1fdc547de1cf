package filter;

import android.graphics.Bitmap;

public class BitmapFilter {

    /**
     * A new picture with the brightness (a factor, 1 keeps it), saturation (a factor, 1 keeps it)
     * and contrast (-1 to 1, 0 keeps it) of the colour matrix applied to each pixel.
     */
    public static Bitmap adjustBitmap(Bitmap bitmap, float brightness, float saturation, float contrast) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float c = contrast + 1f;
        float offset = 128f * (1f - c);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = (p >> 16) & 0xFF;
            float g = (p >> 8) & 0xFF;
            float b = p & 0xFF;
            // Saturation mixes each channel with the luminance.
            float lum = 0.213f * r + 0.715f * g + 0.072f * b;
            r = (lum + (r - lum) * saturation) * brightness * c + offset;
            g = (lum + (g - lum) * saturation) * brightness * c + offset;
            b = (lum + (b - lum) * saturation) * brightness * c + offset;
            pixels[i] = (p & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
