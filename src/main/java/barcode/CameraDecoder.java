/*
 * Runs a decode loop that handles one frame at a time. Start spins up a background HandlerThread
 * and asks the camera for a preview. Each delivered frame is posted to that thread, decoded with
 * the current BarcodeDecoder and reported to resultHandler, and only then is the next preview
 * requested. A preview error just requests another frame. The running flag and lock let stop end
 * the loop from the main thread without frames being posted to a thread that has quit.
 */
package barcode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.List;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.Util;

public class CameraDecoder {
    private static final String TAG = "j";

    private Handler resultHandler;
    private BarcodeDecoder barcodeDecoder;
    private CameraInstance camera;
    private Rect cropRect;
    private HandlerThread decodeThread;
    private Handler decodeHandler;

    private boolean running = false;
    private final Object lock = new Object();
    /**
     * Runs on the decode thread; R.id.zxing_decode carries a SourceData frame, while a preview
     * failure carries nothing and simply triggers a retry.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == R.id.zxing_decode) {
                decodeFrame((SourceData) message.obj);
            } else if (message.what == R.id.zxing_preview_failed) {
                requestNextFrame();
            }

            return true;
        }
    };

    /**
     * Called with each preview frame or error. Checking running under the same lock that stop
     * takes means nothing is queued once stop has cleared the queue and quit the thread.
     */
    private final PreviewCallback resultCallback = new PreviewCallback() {
        @Override
        public void onPreview(final SourceData result) {
            synchronized (lock) {
                if (running) {
                    decodeHandler.obtainMessage(R.id.zxing_decode, result).sendToTarget();
                }
            }
        }

        @Override
        public void onPreviewError(Exception e) {
            synchronized (lock) {
                if (running) {
                    decodeHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
                }
            }
        }
    };

    public CameraDecoder(CameraInstance camera, BarcodeDecoder barcodeDecoder, Handler resultHandler) {
        Util.validateMainThread();

        this.camera = camera;
        this.barcodeDecoder = barcodeDecoder;
        this.resultHandler = resultHandler;
    }

    /**
     * Posts decode_succeeded with a BarcodeResult or decode_failed, then always posts the possible
     * result points mapped through the capture. Only after that does it ask for the next frame, so
     * the camera is never asked for a new preview while this one is still being decoded.
     */
    private void decodeFrame(SourceData capture) {
        long time1 = System.currentTimeMillis();
        capture.setCropRect(this.cropRect);
        LuminanceSource source = createLuminanceSource(capture);
        Result rawResult = null;
        if (source != null) {
            rawResult = barcodeDecoder.decode(source);
        }

        if (rawResult != null) {
            long time2 = System.currentTimeMillis();
            Log.d(TAG, "Found barcode in " + (time2 - time1) + " ms");
            if (resultHandler != null) {
                BarcodeResult result = new BarcodeResult(rawResult, capture);
                Message message = Message.obtain(resultHandler, R.id.zxing_decode_succeeded, result);
                Bundle bundle = new Bundle();
                message.setData(bundle);
                message.sendToTarget();
            }
        } else {
            if (resultHandler != null) {
                Message message = Message.obtain(resultHandler, R.id.zxing_decode_failed);
                message.sendToTarget();
            }
        }

        if (resultHandler != null) {
            List<ResultPoint> resultPoints = BarcodeResult.transformResultPoints(barcodeDecoder.getPossibleResultPoints(), capture);
            Message message = Message.obtain(resultHandler, R.id.zxing_possible_result_points, resultPoints);
            message.sendToTarget();
        }

        requestNextFrame();
    }

    private void requestNextFrame() {
        camera.requestPreview(resultCallback);
    }

    /**
     * Without a crop rectangle no source is made, so every frame is reported as failed until
     * setCropRect has been called.
     */
    protected LuminanceSource createLuminanceSource(SourceData capture) {
        if (cropRect == null) {
            return null;
        } else {
            return capture.createSource();
        }
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public void setDecoder(BarcodeDecoder barcodeDecoder) {
        this.barcodeDecoder = barcodeDecoder;
    }

    /**
     * Must run on the main thread. The decode thread and handler exist before the first preview is
     * requested, so the first callback already has a target.
     */
    public void start() {
        Util.validateMainThread();
        this.decodeThread = new HandlerThread(TAG);
        this.decodeThread.start();
        this.decodeHandler = new Handler(decodeThread.getLooper(), callback);
        this.running = true;
        requestNextFrame();
    }

    /**
     * Main thread only, and it must follow start, because decodeHandler and decodeThread are first
     * assigned there.
     */
    public void stop() {
        Util.validateMainThread();

        synchronized (lock) {
            this.running = false;
            this.decodeHandler.removeCallbacksAndMessages(null);
            this.decodeThread.quit();
        }
    }

}
