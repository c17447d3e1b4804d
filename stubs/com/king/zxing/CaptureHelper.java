/*
 * Stand-in for ZXingLite (no registry serves it): decodes the frames or pictures it is handed with
 * ZXing's core, signals a hit, and hands the text to the scan screen, which by default returns it
 * as the "SCAN_RESULT" extra with RESULT_OK. Written from the app's callers.
 */
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper {

    private static final String SCAN_RESULT = "SCAN_RESULT";

    private final CaptureActivity activity;
    private final CameraManager cameraManager = new CameraManager();
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean playBeep;
    private boolean vibrate;
    private Collection<BarcodeFormat> decodeFormats;
    private boolean supportVerticalCode;
    private boolean continuousScan;

    public CaptureHelper(CaptureActivity activity) {
        this.activity = activity;
    }

    /** Beep on a hit. */
    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** Vibrate on a hit. */
    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** The formats to look for; all that ZXing reads when not set. */
    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    /** Also try the frame turned a quarter, for codes held sideways. */
    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    /** Keep the screen open after a hit instead of returning the text. */
    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Decodes one frame. On a hit it beeps/vibrates as set and offers the text to
     * onResultCallback; unless that handles it or the scan is continuous, the screen finishes
     * with the text as "SCAN_RESULT" and RESULT_OK. Returns the text, or null for no code.
     */
    public String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result = decode(pixels, width, height);
        if (result == null && supportVerticalCode) {
            int[] turned = new int[pixels.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + (height - 1 - y)] = pixels[y * width + x];
                }
            }
            result = decode(turned, height, width);
        }
        if (result == null) {
            return null;
        }
        String text = result.getText();
        signalHit();
        if (!activity.onResultCallback(text) && !continuousScan) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
            activity.finish();
        }
        return text;
    }

    private Result decode(int[] pixels, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        BinaryBitmap bitmap = new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return reader.decode(bitmap, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void signalHit() {
        if (vibrate) {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        if (playBeep) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            new Handler(Looper.getMainLooper()).postDelayed(tone::release, 200);
        }
    }

    /** Lets go of the camera. */
    public void onDestroy() {
        cameraManager.closeDriver();
    }
}
