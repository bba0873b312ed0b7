/*
 * Renders barcode content with MultiFormatWriter into a BitMatrix and then into an Android ARGB
 * bitmap, and encodeBitmap chains the two steps.
 */
package barcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

public class BarcodeEncoder {
    public Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row, so module (x, y) sits at y * width + x; in a 3-wide
        // matrix, (1, 1) lands at index 4. Set modules become opaque black and clear ones opaque
        // white.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public BitMatrix encode(String content, BarcodeFormat format,
                                                      int width, int height) throws WriterException {
        try {
            return new MultiFormatWriter().encode(content, format, width, height);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
    }

    public Bitmap encodeBitmap(String content, BarcodeFormat format,
                         int width, int height) throws WriterException {
        return toBitmap(encode(content, format, width, height));
    }
}
