/*
 * Wraps two single platform calls: clipping a rectangle out of a canvas's drawing area, and
 * turning on unbuffered I/O detection in a StrictMode thread policy builder.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

public final class CanvasPolicyHelper {
    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
