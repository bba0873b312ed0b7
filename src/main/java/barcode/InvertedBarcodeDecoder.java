package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;

import com.google.zxing.common.HybridBinarizer;

public class InvertedBarcodeDecoder extends BarcodeDecoder {
    public InvertedBarcodeDecoder(Reader reader) {
        super(reader);
    }
    @Override
    protected BinaryBitmap createBinaryBitmap(LuminanceSource source) {
        // Binarizes source.invert() rather than the source itself; decoding otherwise runs as in
        // BarcodeDecoder.
        return new BinaryBitmap(new HybridBinarizer(source.invert()));
    }
}
