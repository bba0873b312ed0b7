package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;

import com.google.zxing.common.HybridBinarizer;

public class AlternatingBarcodeDecoder extends BarcodeDecoder {
    private boolean invertNext = true;

    public AlternatingBarcodeDecoder(Reader reader) {
        super(reader);
    }

    @Override
    protected BinaryBitmap createBinaryBitmap(LuminanceSource source) {
        // The flag flips on every call, so successive frames alternate between source.invert() and
        // the plain source, starting with source.invert().
        if (invertNext) {
            invertNext = false;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        } else {
            invertNext = true;
            return new BinaryBitmap(new HybridBinarizer(source));
        }
    }
}
