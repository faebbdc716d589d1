/*
 * One Matrix holds the whole state of the sticker. placeBitmap sets it once, touch moves post
 * translations, scales and rotations onto it, and onDraw and the hit tests read it through
 * mapCorners or its inverse. A gesture starts on ACTION_DOWN, which picks a mode from what was
 * hit. It continues through ACTION_MOVE, measured from the last point kept in lastX and lastY, and
 * ends on ACTION_UP or ACTION_CANCEL. The listener gets remove for delete taps, and select and
 * moveToTop for a tap on a sticker not in edit mode.
 */
package sticker.lib.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * A full-size transparent view that draws one sticker bitmap through a {@link Matrix} and lets the
 * user drag, scale and rotate it with one finger.
 *
 * <p>Initial placement, done once when the view first has a non-zero size (or when a bitmap is set
 * after layout): the bitmap is scaled uniformly so that its longer side equals
 * {@code min(viewWidth, viewHeight) / 2}, centred in the view, with no rotation. That is, with
 * {@code s = (min(w, h) / 2f) / max(bw, bh)} the matrix is {@code setScale(s, s)} followed by
 * {@code postTranslate((w - bw * s) / 2f, (h - bh * s) / 2f)}.
 *
 * <p>In edit mode a thin frame is drawn around the transformed bitmap, plus two controls of radius
 * {@link #CONTROL_RADIUS} px: a red delete circle centred on the mapped top-left corner and a blue
 * scale-and-rotate circle centred on the mapped bottom-right corner. Touches that hit neither a
 * control nor the bitmap are not consumed, so they reach the views below.
 */
public class StickerView extends View {

    /** Callbacks for user actions on a sticker. */
    public interface StickerEventListener {
        void remove();

        void moveToTop(StickerView sticker);

        void select(StickerView sticker);
    }

    /** Radius of the delete and scale/rotate controls, in pixels. */
    private static final float CONTROL_RADIUS = 24f;
    /** Distances below this (px) are ignored when scaling, to avoid dividing by zero. */
    private static final float MIN_DISTANCE = 1f;

    /**
     * Touch state for the current gesture: none, moving the whole sticker, or scaling and rotating
     * from the bottom-right control.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ROTATE = 2;

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rotatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path framePath = new Path();
    /**
     * Reused for the four mapped corners as x,y pairs, so onDraw allocates no array for them.
     */
    private final float[] corners = new float[8];

    private Bitmap bitmap;
    private StickerEventListener listener;
    private boolean inEdit;
    /**
     * Set once placement has run. setBitmap clears it so a new bitmap is placed again, while later
     * size changes keep the current transform.
     */
    private boolean placed;
    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        rotatePaint.setColor(Color.BLUE);
        iconPaint.setStrokeWidth(4f);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        placeBitmap();
        invalidate();
    }

    public void setOperationListener(StickerEventListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeBitmap();
    }

    /** Applies the initial placement rule once, as soon as both a bitmap and a size are known. */
    private void placeBitmap() {
        int w = getWidth();
        int h = getHeight();
        // Placement waits until both a bitmap and a laid-out size exist; whichever of setBitmap or
        // onSizeChanged comes last performs it.
        if (placed || bitmap == null || w <= 0 || h <= 0) {
            return;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        if (bw <= 0 || bh <= 0) {
            return;
        }
        // Example: a 1080 x 1920 view and a 400 x 200 bitmap give a scale of 540 / 400 = 1.35, a
        // 540 x 270 image, and a shift of (270, 825).
        float scale = (Math.min(w, h) / 2f) / Math.max(bw, bh);
        // setScale replaces any earlier transform, so drags and rotations made on a previous
        // bitmap are dropped.
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - bw * scale) / 2f, (h - bh * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        mapCorners();
        framePath.reset();
        framePath.moveTo(corners[0], corners[1]);
        framePath.lineTo(corners[2], corners[3]);
        framePath.lineTo(corners[4], corners[5]);
        framePath.lineTo(corners[6], corners[7]);
        framePath.close();
        canvas.drawPath(framePath, framePaint);

        // Delete control on the top-left corner: red circle with a white "x".
        float dx = corners[0];
        float dy = corners[1];
        float arm = CONTROL_RADIUS * 0.4f;
        canvas.drawCircle(dx, dy, CONTROL_RADIUS, deletePaint);
        canvas.drawLine(dx - arm, dy - arm, dx + arm, dy + arm, iconPaint);
        canvas.drawLine(dx - arm, dy + arm, dx + arm, dy - arm, iconPaint);

        // Scale/rotate control on the bottom-right corner.
        canvas.drawCircle(corners[4], corners[5], CONTROL_RADIUS, rotatePaint);
    }

    /** Fills {@link #corners} with the mapped top-left, top-right, bottom-right, bottom-left. */
    private void mapCorners() {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // Source corners in bitmap pixels, in the order the frame path and the control positions
        // rely on: indexes 0-1 are top-left and 4-5 are bottom-right.
        float[] src = {0, 0, bw, 0, bw, bh, 0, bh};
        System.arraycopy(src, 0, corners, 0, src.length);
        matrix.mapPoints(corners);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // Corners are mapped afresh because the matrix may have changed since the last
                // draw.
                mapCorners();
                // The delete control wins over the scale control and the body where they overlap.
                // Its tap is consumed but sets no mode, so the moves that follow are not consumed.
                if (inEdit && isNear(x, y, corners[0], corners[1])) {
                    if (listener != null) {
                        listener.remove();
                    }
                    return true;
                }
                if (inEdit && isNear(x, y, corners[4], corners[5])) {
                    mode = MODE_ROTATE;
                    return true;
                }
                if (isInsideBitmap(x, y)) {
                    // A tap on the body of a sticker not in edit mode selects it and moves it to
                    // the top, and the drag can begin in the same gesture. In edit mode the tap
                    // only starts a drag.
                    if (!inEdit && listener != null) {
                        listener.select(this);
                        listener.moveToTop(this);
                    }
                    mode = MODE_DRAG;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // The screen-space delta since the last event is posted after the current
                    // transform, so the sticker moves by exactly the finger's distance.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_ROTATE) {
                    scaleAndRotate(x, y);
                } else {
                    return false;
                }
                // Stored after each move so the next delta, distance and angle are measured from
                // this event.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a gesture that started as a drag or a scale consumes the up event.
                boolean wasActive = mode != MODE_NONE;
                mode = MODE_NONE;
                return wasActive;
            default:
                // Other actions, such as extra pointers, are consumed only while a gesture is in
                // progress.
                return mode != MODE_NONE;
        }
    }

    /** Scales and rotates about the mapped centre so the bottom-right corner follows the finger. */
    private void scaleAndRotate(float x, float y) {
        // The pivot is the bitmap's centre mapped to the screen, so the sticker scales and turns
        // about its own centre.
        float[] centre = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(centre);
        float cx = centre[0];
        float cy = centre[1];
        float prevDist = (float) Math.hypot(lastX - cx, lastY - cy);
        float newDist = (float) Math.hypot(x - cx, y - cy);
        if (prevDist < MIN_DISTANCE || newDist < MIN_DISTANCE) {
            return;
        }
        // Example: centre (100, 100), last point (150, 100) and new point (100, 200) give
        // distances 50 and 100, so the scale is 2 and the angle is 90 degrees.
        float scale = newDist / prevDist;
        double angle = Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx);
        matrix.postScale(scale, scale, cx, cy);
        // Positive degrees turn clockwise on screen, matching atan2 with y growing downwards.
        matrix.postRotate((float) Math.toDegrees(angle), cx, cy);
    }

    private static boolean isNear(float x, float y, float cx, float cy) {
        return Math.hypot(x - cx, y - cy) <= CONTROL_RADIUS;
    }

    /** Maps the point back into bitmap coordinates, so rotation and scale are accounted for. */
    private boolean isInsideBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that can't be inverted, such as one scaled to zero, hits nothing.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= bitmap.getWidth() && p[1] >= 0 && p[1] <= bitmap.getHeight();
    }
}
