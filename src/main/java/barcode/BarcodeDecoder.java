/*
 * Wraps a ZXing Reader so each decode binarizes a luminance source, runs the reader and turns any
 * failure into null. Result points reported through the callback during an attempt are kept until
 * the next attempt clears them, so they describe only the latest frame.
 */
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public class BarcodeDecoder implements ResultPointCallback {
    private Reader reader;
    private List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public BarcodeDecoder(Reader reader) {
        this.reader = reader;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint resultPoint) {
        possibleResultPoints.add(resultPoint);
    }

    /**
     * Clearing first keeps points from the previous frame out of this attempt, and reset in the
     * finally block runs on success and failure alike, so the reader starts clean on the next
     * call.
     */
    protected Result decodeBinary(BinaryBitmap bitmapScheme) {
        possibleResultPoints.clear();

        try {
            if (reader instanceof MultiFormatReader) {
                return ((MultiFormatReader) reader).decodeWithState(bitmapScheme);
            } else {
                return reader.decode(bitmapScheme);
            }
        } catch (Exception e) {
            // a failed decode counts as no result
        } finally {
            reader.reset();
        }

        return null;
    }

    public Result decode(LuminanceSource source) {
        return decodeBinary(createBinaryBitmap(source));
    }

    public List<ResultPoint> getPossibleResultPoints() {
        return new ArrayList<>(possibleResultPoints);
    }

    protected BinaryBitmap createBinaryBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
