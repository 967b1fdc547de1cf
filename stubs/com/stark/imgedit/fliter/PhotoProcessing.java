// Stand-in for the maker's image-editing library (not published): twelve colour filters applied to a mutable bitmap in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {

    private PhotoProcessing() {
    }

    /**
     * Filters the (mutable) bitmap in place and returns it. Types: 0 original, 1 grey, 2 sepia,
     * 3 invert, 4 warm, 5 cool, 6 high contrast, 7 brighten, 8 darken, 9 vintage, 10 posterize,
     * 11 green tint. Other types leave the picture as it is.
     */
    public static Bitmap a(Bitmap bitmap, int type) {
        if (bitmap == null || type <= 0 || type > 11) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int k = 0; k < px.length; k++) {
            int c = px[k];
            int a = c >>> 24;
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            int nr;
            int ng;
            int nb;
            switch (type) {
                case 1: // grey
                    nr = grey;
                    ng = grey;
                    nb = grey;
                    break;
                case 2: // sepia
                    nr = (int) (r * 0.393 + g * 0.769 + b * 0.189);
                    ng = (int) (r * 0.349 + g * 0.686 + b * 0.168);
                    nb = (int) (r * 0.272 + g * 0.534 + b * 0.131);
                    break;
                case 3: // invert
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4: // warm
                    nr = r + 40;
                    ng = g + 10;
                    nb = b - 30;
                    break;
                case 5: // cool
                    nr = r - 30;
                    ng = g + 5;
                    nb = b + 40;
                    break;
                case 6: // high contrast
                    nr = (int) ((r - 128) * 1.6f + 128);
                    ng = (int) ((g - 128) * 1.6f + 128);
                    nb = (int) ((b - 128) * 1.6f + 128);
                    break;
                case 7: // brighten
                    nr = r + 50;
                    ng = g + 50;
                    nb = b + 50;
                    break;
                case 8: // darken
                    nr = r * 6 / 10;
                    ng = g * 6 / 10;
                    nb = b * 6 / 10;
                    break;
                case 9: // vintage: half desaturated, faded blacks, yellowed
                    nr = 40 + ((r + grey) / 2) * 3 / 4 + 15;
                    ng = 40 + ((g + grey) / 2) * 3 / 4;
                    nb = 40 + ((b + grey) / 2) * 3 / 4 - 25;
                    break;
                case 10: // posterize to four levels per channel
                    nr = (r / 64) * 85;
                    ng = (g / 64) * 85;
                    nb = (b / 64) * 85;
                    break;
                default: // 11: green tint
                    nr = r * 8 / 10;
                    ng = g + 50;
                    nb = b * 8 / 10;
                    break;
            }
            px[k] = (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
