/*
 * Draws a square background centred in the photo layout and an image composited only onto that
 * background, and forwards touch gestures to the hosting photo-edit activity. setWaterMark sizes
 * the square from the photo layout and builds markMatrix, and setBitmapImage builds bitmapMatrix
 * for the image; both read the layout's current size, so it must already be laid out. onDraw maps
 * the source corner points and rects through these matrices into the dst arrays, and
 * dispatchTouchEvent hit-tests those arrays. Touches get default handling until the view is
 * focusable and setWaterMark has filled dstPoints and dstRect, and nothing is drawn until a
 * watermark bitmap and markMatrix exist.
 */
package com.garvotro.dayday.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.utils.Utils;
import com.garvotro.dayday.ActivityPhotoEdit;

import app.ui.AppUtils;

import app.ui2.ActionMarker;

public class ViewImageMain extends View {
    /**
     * Fill paint for backgroundRect; setBitmapColor and setMBackgroundColor each replace its
     * colour filter.
     */
    public final Paint backgroundPaint;
    public RectF backgroundRect;
    public int backgroundColor = Color.WHITE;
    public boolean canDrag = true;
    public boolean dragging;
    /**
     * Ten floats mapped from srcPoints in onDraw, as x,y pairs for top-left, top-right,
     * bottom-right, bottom-left and centre; touch handling reads the bottom-right, top-left and
     * centre pairs.
     */
    public float[] dstPoints;
    public RectF dstRect;
    public final ActivityPhotoEdit activity;
    public Matrix markMatrix;
    public float[] srcPoints;
    public RectF srcRect;
    /**
     * Set by setMySelected and read in the bottom-right corner test on touch down.
     */
    public boolean selected;
    public long lastTouchTime = 0;
    public final String backgroundUri = "";
    public Bitmap waterMarkBitmap;
    public Bitmap originalBitmap;
    /**
     * Last pinch angle in degrees and last pinch spacing in pixels; 0 means unset, so the next
     * two-finger move seeds them.
     */
    public float lastAngle = 0;
    public float lastDistance = 0;
    public final String filterInfo = "";
    public RectF viewRect;
    public final Paint bitmapPaint;
    public final String highlightColor = "#B2ffffff";
    public RectF bitmapDstRect;
    public Matrix bitmapMatrix;
    /**
     * Same corner-then-centre layout as dstPoints, mapped through bitmapMatrix in onDraw.
     */
    public float[] bitmapDstPoints;
    public RectF bitmapSrcRect;
    public float[] bitmapSrcPoints;

    /**
     * The context must be an ActivityPhotoEdit; any other context fails the cast with
     * ClassCastException.
     */
    public ViewImageMain(Context context) {

        super(context,null,0);

        activity = (ActivityPhotoEdit)context;
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);
        // shadowPaint copies backgroundPaint's fill style, then takes the translucent highlight
        // colour and a soft 2 dp shadow.
        shadowPaint = new Paint(backgroundPaint);
        shadowPaint.setColor(Color.parseColor(highlightColor));
        shadowPaint.setShadowLayer(Utils.convertDpToPixel(2), 0, 0, Color.parseColor("#33000000"));

        //Initialize paint
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // SRC_IN keeps the bitmap only where the destination already has pixels, so in onDraw the
        // image shows just inside the background rect drawn first.
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // A hardware layer gives the view its own offscreen buffer, so SRC_IN composites against
        // this view's drawing rather than what lies beneath it.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    /**
     * Assigned in the constructor; only its colour changes afterwards, during single-finger drags.
     */
    public final Paint shadowPaint;

    /**
     * Straight-line distance between the first two pointers, e.g. (100,100) and (200,200) give
     * sqrt(20000) ≈ 141.4; the event must carry at least two pointers.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {

        // Until an image or watermark is set the view is not focusable, and touches get default
        // handling; so do they before setWaterMark has set dstPoints and dstRect.
        if (!this.isFocusable() || this.dstPoints == null || this.dstRect == null) {
            return super.dispatchTouchEvent(event);
        } else {

            // Built once from the measured size on the first handled touch and not refreshed after
            // later resizes.
            if (this.viewRect == null)
                this.viewRect = new RectF(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());

            int pointerCount = event.getPointerCount();

            float x = event.getX();
            float y = event.getY();
            // Masking with 255 strips the pointer index, so the cases are ACTION_DOWN 0, UP 1,
            // MOVE 2, CANCEL 3 and POINTER_DOWN 5.
            switch (event.getAction() & 255) {
                case 0:

                    if (this.lastTouchTime != 0) {
                        System.currentTimeMillis();
                    }
                    this.lastTouchTime = System.currentTimeMillis();

                    this.getX();
                    event.getRawX();
                    this.getY();
                    event.getRawY();
                    this.activity.getPhotoLayout().getWidth();
                    this.activity.getPhotoLayout().getHeight();
                    // Each new gesture re-enables single-finger handling, which a two-finger move
                    // turns off.
                    this.canDrag = true;
                    // Zero-sized area at the mapped bottom-right corner
                    if (!new RectF(this.dstPoints[4] - 0.0F, this.dstPoints[5] - 0.0F, this.dstPoints[4] + 0.0F, this.dstPoints[5] + 0.0F).contains(x, y) || !this.selected) {
                        dragging = true;
                        // A down outside the mapped background returns false, so the rest of that
                        // gesture is not delivered here; inside, the activity changes state and
                        // showGuideLine is called for both first-argument values with false.
                        if (!this.dstRect.contains(x, y)) {
                            return false;
                        }
                        this.activity.changeState("back");
                        this.activity.showGuideLine(true, false);
                        this.activity.showGuideLine(false, false);
                    }
                    return true;
                case 1:
                    // On lift the activity is told to change menu and showGuideLine is called
                    // again for both first-argument values with false; the event then returns
                    // true.
                    this.activity.changeMenu(10002);
                    this.activity.showGuideLine(false, false);
                    this.activity.showGuideLine(true, false);
                    break;
                case 2:
                    // Single-finger moves only restore the highlight colour and redraw, and only
                    // while canDrag and dragging are both set; no matrix is moved here.
                    if (pointerCount == 1 && this.canDrag) {

                        if (this.dragging) {

                            shadowPaint.setColor(Color.parseColor(highlightColor));

                            //touch move
                            this.postInvalidate();
                        }
                    } else if (pointerCount == 2) {


                        // Once two fingers move, canDrag stays false until the next down, so
                        // lifting one finger does not resume single-finger handling.
                        this.canDrag = false;
                        // Distance from the mapped top-left corner to the mapped centre, which is
                        // half the background's on-screen diagonal.
                        double originalDistance = Math.sqrt(Math.pow((double) (this.dstPoints[0] - this.dstPoints[8]), 2.0d) + Math.pow((double) (this.dstPoints[1] - this.dstPoints[9]), 2.0d));
                        double touchDistance = spacing(event);
                        float newDistance = spacing(event);
                        // Angle in degrees of the vector from pointer 1 to pointer 0, in
                        // -180..180; pointer 0 at (100,100) and pointer 1 at (200,200) give
                        // atan2(-100,-100) = -135.
                        float newAngle = (float) Math.toDegrees(Math.atan2((double) (event.getY(0) - event.getY(1)), (double) (event.getX(0) - event.getX(1))));
                        // A stored zero means a new pinch, so the current spacing and angle become
                        // the baseline.
                        if (this.lastDistance == 0.0f) {
                            this.lastDistance = newDistance;
                        }
                        if (this.lastAngle == 0.0f) {
                            this.lastAngle = newAngle;
                        }
                        double du = originalDistance - touchDistance;
                        Math.sqrt(du * du);
                        this.lastDistance = newDistance;
                        this.lastAngle = newAngle;
                        this.invalidate();
                    }
                    return true;
                case 3:
                    break;
                case 5:
                    // A further finger landing clears the pinch baseline so the next two-finger
                    // move reseeds it.
                    this.lastDistance = 0.0f;
                    this.lastAngle = 0.0f;
                    break;
                default:
                    break;
            }

            return true;
        }

    }

    public void setOnStickerDeleteListener(ActionMarker onStickerDeleteListener) {

    }

    private void getStickerFixed() {
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBackgroundUri() {
        return this.backgroundUri;
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size through draw; with a width
     * or height of zero createBitmap throws IllegalArgumentException, so call this only after
     * layout.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        canvas.save();
        return bitmap;
    }

    public String getFilterInfo() {
        return this.filterInfo;
    }

    public Matrix getMarkMatrix() {
        return this.markMatrix;
    }

    public Bitmap getOrizinalBackground() {
        return this.originalBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);


        //Draw for watermark drawable
        if (this.waterMarkBitmap != null && this.markMatrix != null) {
            // Refreshes dstPoints and dstRect on every draw, so touch hit-tests use the mapping
            // from the latest frame.
            this.markMatrix.mapPoints(this.dstPoints, this.srcPoints);
            this.markMatrix.mapRect(this.dstRect, this.srcRect);
            // The background must be drawn before the image, since the SRC_IN image paint keeps
            // only pixels that land over it.
            canvas.drawRect(this.backgroundRect, this.backgroundPaint);

            if (this.originalBitmap != null) {
                this.bitmapMatrix.mapPoints(this.bitmapDstPoints, this.bitmapSrcPoints);
                this.bitmapMatrix.mapRect(this.bitmapDstRect, this.bitmapSrcRect);
                canvas.drawBitmap(this.originalBitmap, this.bitmapMatrix, this.bitmapPaint);
            }

        }

    }

    /**
     * The SRC_IN filter swaps the paint's colour for the given colour while keeping its alpha, so
     * the background fills with it; backgroundColor is left unchanged.
     */
    public void setBitmapColor(int color) {

        PorterDuffColorFilter cf = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        backgroundPaint.setColorFilter(cf);
        postInvalidate();

    }

    /**
     * Stores the image and makes the view focusable, which enables touch handling once
     * setWaterMark has also run.
     */
    public void setBitmapImage(Bitmap image) {

        this.originalBitmap = image;
        //Set focus
        setFocusable(true);

        try {

            float viewWidth = (float) this.activity.getPhotoLayout().getWidth();
            float viewHeight = (float) this.activity.getPhotoLayout().getHeight();
            float imageWidth = (float) this.originalBitmap.getWidth();
            float imageHeight = (float) this.originalBitmap.getHeight();
            AppUtils.getScreenWidth(this.getContext());
            AppUtils.getScreenWidth(this.getContext());

            //Create bitmap parameters
            this.bitmapSrcPoints = new float[]{0.0f, 0.0f, imageWidth, 0.0f, imageWidth, imageHeight, 0.0f, imageHeight, imageWidth / 2.0f, imageHeight / 2.0f};
            this.bitmapSrcRect = new RectF(0.0f, 0.0f, imageWidth, imageHeight);
            this.bitmapDstPoints = new float[10];
            this.bitmapDstRect = new RectF();
            this.bitmapMatrix = new Matrix();

            //Matrix to scale image
            RectF bitmapRectF = new RectF(0.0f, 0.0f ,  this.originalBitmap.getWidth(), this.originalBitmap.getHeight());
            RectF viewRectF = new RectF(0.0f, 0.0f , viewWidth, viewHeight);
            this.bitmapMatrix.setRectToRect(bitmapRectF, viewRectF, Matrix.ScaleToFit.CENTER);
            // setScale resets the matrix, so the result is a pure scale from the top-left:
            // landscape images fill the view height, others its width; a 2000x1000 image in a
            // 1080x1920 layout scales by 1.92 to 3840x1920.
            if (imageWidth > imageHeight) {
                this.bitmapMatrix.setScale(viewHeight / imageHeight, viewHeight / imageHeight);
            } else {
                this.bitmapMatrix.setScale(viewWidth / imageWidth, viewWidth / imageWidth);
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }

        //Invalidate view
        this.invalidate();

    }

    @Override
    public void setFocusable(boolean sticerFoucs) {

        super.setFocusable(sticerFoucs);
        //Invalidate
        this.postInvalidate();

    }

    /**
     * Shifts the image by half the layout params' width and height, using integer division;
     * bitmapMatrix must already exist from setBitmapImage.
     */
    public void setMid(boolean setSelected) {

        if (setSelected) {
            this.bitmapMatrix.postTranslate((float) (this.getLayoutParams().width / 2), (float) (this.getLayoutParams().height / 2));
        }
        this.postInvalidate();

    }

    /**
     * Records the colour for getBackgroundColor and colours the background through an SRC_OVER
     * filter, which replaces any filter set by setBitmapColor.
     */
    public void setMBackgroundColor(int mColor) {
        this.backgroundColor = mColor;
        PorterDuffColorFilter cf = new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_OVER);
        backgroundPaint.setColorFilter(cf);
        postInvalidate();
    }

    public void setMySelected(boolean setSelected) {

        setShowDrawController(setSelected);
        this.selected = setSelected;
        this.postInvalidate();


    }

    public void setShowDrawController(boolean showController) {
        this.postInvalidate();
    }

    /**
     * Builds the square background and markMatrix from the photo layout's size and enables touch
     * handling; until it runs, onDraw draws nothing.
     */
    public void setWaterMark(Bitmap image) {

        this.waterMarkBitmap = image;
        //Set focus
        setFocusable(true);

        try {

            //Get view size
            float viewWidth = (float) this.activity.getPhotoLayout().getWidth();
            float viewHeight = (float) this.activity.getPhotoLayout().getHeight();

            //Adjust background size for image
            float backgroundWidth = viewWidth;
            float backgroundHeight = viewHeight;
            float backgroundLeftX = 0;
            float backgroundLeftY = 0;
            // The square's side is the layout's shorter side, centred along the longer one; for
            // 1080x1920 the side is 1080 and the square starts 420 px down.
            if (viewWidth > viewHeight) {
                backgroundWidth = viewHeight;
                backgroundHeight = viewHeight;
                backgroundLeftX = (viewWidth - viewHeight) / 2;
            } else {
                backgroundWidth = viewWidth;
                backgroundHeight = viewWidth;
                backgroundLeftY = (viewHeight - viewWidth) / 2;
            }

            //Mark size from half the screen width
            float markWidth = AppUtils.getScreenWidth(this.getContext()) * 0.5f;
            float markHeight = AppUtils.getScreenWidth(this.getContext()) * 0.5f;

            //Create mark parameters
            this.srcPoints = new float[]{0.0f, 0.0f, backgroundWidth, 0.0f, backgroundWidth, backgroundHeight, 0.0f, backgroundHeight, backgroundWidth / 2.0f, backgroundHeight / 2.0f};
            this.srcRect = new RectF(0.0f, 0.0f, backgroundWidth, backgroundHeight);
            this.dstPoints = new float[10];
            this.dstRect = new RectF();
            this.markMatrix = new Matrix();

            if (backgroundWidth > backgroundHeight) {
                this.markMatrix.setScale(markWidth / backgroundWidth, markWidth / backgroundWidth);
            } else {
                this.markMatrix.setScale(markHeight / backgroundHeight, markHeight / backgroundHeight);
            }

            //Background bound
            this.backgroundRect = new RectF(0.0f + backgroundLeftX, 0.0f + backgroundLeftY, backgroundWidth  + backgroundLeftX, backgroundHeight + backgroundLeftY);

            //Matrix to fit the background into the view
            RectF bitmapRectF = new RectF(0.0f, 0.0f, backgroundWidth, backgroundHeight);
            RectF viewRectF = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
            // The final markMatrix fits the square into the view, centred; for 1080x1920 that is
            // scale 1 plus a 420 px shift down, so dstRect equals backgroundRect.
            this.markMatrix.setRectToRect(bitmapRectF, viewRectF, Matrix.ScaleToFit.CENTER);

        } catch (Exception e2) {
            e2.printStackTrace();
        }

        this.postInvalidate();
    }
}
