// Stand-in for lib_zxing's CaptureFragment (not served by any registry): only what this app calls; decoding is zxing core's.
package com.uuzuche.lib_zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.uuzuche.lib_zxing.R;

/**
 * Shows the camera preview on a SurfaceView built in code. While resumed it holds the back camera
 * (android.hardware.Camera; under Robolectric its shadow) and decodes every preview frame with
 * zxing core: the frame is NV21/YUV420SP of the camera's preview size (640x480 by default under
 * Robolectric), and only its first width*height bytes (the luminance plane) are read; a frame that
 * reads as nothing is tried once more turned by 90 degrees. The first code found goes to the
 * AnalyzeCallback (onAnalyzeSuccess with a null bitmap, or onAnalyzeFailed when its text is
 * empty) and decoding then pauses until a message with what == R.id.restart_preview reaches
 * getHandler(). Frames can also be handed in through onPreviewFrame.
 */
public class CaptureFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private static final String TAG = "CaptureFragment";

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Handler handler;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private int frameWidth;
    private int frameHeight;
    private boolean decoding = true;
    private final MultiFormatReader reader = new MultiFormatReader();

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** Takes R.id.restart_preview to start decoding again. */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == R.id.restart_preview) decoding = true;
                }
            };
        }
        return handler;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SurfaceView surfaceView = new SurfaceView(inflater.getContext());
        surfaceView.getHolder().addCallback(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        getHandler();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "camera not available", e);
            camera = null;
        }
        if (camera == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size != null) {
            frameWidth = size.width;
            frameHeight = size.height;
        }
        camera.setPreviewCallback(this);
        if (surfaceHolder != null) attachPreview();
        camera.startPreview();
    }

    @Override
    public void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void attachPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (Exception e) {
            Log.e(TAG, "preview display", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera != null) attachPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding || data == null || frameWidth <= 0 || data.length < frameWidth * frameHeight) return;
        Result result = decode(data, frameWidth, frameHeight);
        if (result == null) result = decode(rotate(data, frameWidth, frameHeight), frameHeight, frameWidth);
        if (result == null) return;
        decoding = false;
        if (analyzeCallback == null) return;
        String text = result.getText();
        if (text == null || text.isEmpty()) analyzeCallback.onAnalyzeFailed();
        else analyzeCallback.onAnalyzeSuccess(null, text);
    }

    private Result decode(byte[] luminance, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** The luminance plane turned clockwise by 90 degrees (the result is height wide). */
    private static byte[] rotate(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return rotated;
    }
}
