/*
 * Runs a camera scan screen. onCreate registers the activity as the surface's callback. onResume
 * opens the camera if the CAMERA permission is held, or asks for it. The preview starts only once
 * both the camera and the surface holder exist; whichever of them arrives second calls
 * startPreview. Each preview frame is decoded whole, frames without a code are dropped, and the
 * first decoded text ends the activity. onPause stops and releases the camera, so the next
 * onResume opens it again.
 */
package com.zendarel.fenggou.lib.zxing.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.util.AppToast;

import java.io.IOException;

/**
 * Scanner: decodes the camera's preview frames (YUV) until one holds a code, then returns its
 * text as the "codedContent" extra with RESULT_OK (IndexFragment, request 111).
 */
public class CaptureActivity extends RxAppCompatActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private static final int REQUEST_CAMERA = 1;

    /**
     * One reader serves every frame and is reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Null while no camera is open; once it is set, the preview callback is this activity.
     */
    private Camera camera;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; startPreview waits for it.
     */
    private SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is removed before release, so no frame reaches onPreviewFrame with a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, counts as refusal: the
        // screen shows a toast and finishes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            AppToast.show("请开启相机权限");
            finish();
        }
    }

    /** The open camera, or null (tests hand it frames through ShadowCamera). */
    public Camera getCamera() {
        return camera;
    }

    private void openCamera() {
        if (camera != null) {
            // Both onResume and the permission result can reach this method; the null check keeps
            // a second open from happening.
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            AppToast.show("打开相机失败");
            finish();
            return;
        }
        // Turns the on-screen preview 90 degrees for a portrait screen; the frame bytes handed to
        // onPreviewFrame stay unrotated.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        startPreview();
    }

    /** The preview starts once both the camera and the surface are there. */
    private void startPreview() {
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Reads the whole frame from left 0 and top 0 at full width and height, unmirrored, taking
        // only the luminance plane at the start of the data.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return; // no code in this frame: wait for the next one
        } finally {
            // Runs on both the miss and the hit path, so each frame starts from a fresh reader
            // state.
            reader.reset();
        }
        // Removed first, so frames arriving before finish completes are not decoded and returned
        // again.
        camera.setPreviewCallback(null);
        Intent intent = new Intent();
        intent.putExtra("codedContent", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
    }
}
