/*
 * Shows a text sticker that can be dragged, pinched and typed into, placed on a text area owned by
 * an ActivityPhotoEdit. initViews inflates the row layout, styles the EditText and starts the
 * layer locked, with a cover view over the text. onTouch then drags the layer while it is locked,
 * snapping its center to the text area's middle. It resizes the text with a two-finger pinch, and
 * a double tap unlocks the text and opens the keyboard. The activity field, mTextFont and the
 * style fields must be set before initViews, which reads all of them; setTextSize and
 * setTextGravity then republish the activity's current text layer to its view model.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvotro.dayday.ActivityPhotoEdit;
import com.garvotro.dayday.R;

import app.gestures.ViewTouchListener;
import app.watchers.EditTextWatcher;

public final class EditableTextLayer extends FrameLayout implements View.OnTouchListener {
    public String mTextFont;
    public Typeface mTypeface;
    public int mTextColor;
    public int mTextGravity;
    public View mLayout;
    public boolean isFontDownloaded;
    /**
     * Time of the last finger-up in milliseconds, 0 until the first one; two ups less than 200 ms
     * apart count as a double tap.
     */
    public long clickedTime;
    public InputMethodManager mgr;
    public float dX;
    public float dY;
    public float mScaleFactor;
    /**
     * Distance in pixels from the text area's middle within which a dragged layer snaps to it; at
     * 0 both snap ranges are empty and nothing snaps.
     */
    public int SCREEN_THRESHOLD;
    /**
     * Whether the last drag step snapped to the middle; the next finger-down redraws the guide
     * lines from these two flags.
     */
    public boolean isMidY;
    public boolean isMidX;
    public RelativeLayout wrapLayout;
    public ImageView mResizeButton;
    public ImageView mEtCover;
    public EditText mEditText;
    /**
     * Pixels per dp, measured once in initViews; a pinch divides the EditText's pixel size by it
     * to get back to dp.
     */
    public float mBaseTextSize;
    public boolean isFirst;
    public float textlayoutwidth;
    public float textlayoutheight;
    public int mID;
    public ActivityPhotoEdit activity;
    // true while the text is locked and the layer can be dragged
    public boolean isEditable;
    public float mRotate;
    /**
     * Finger distance, divided by 10, at the previous pinch step; 0 marks a new pinch whose first
     * step only records the distance.
     */
    public float mMultiTouchDistance;
    /**
     * Last requested size in dp, stored before setTextSize applies its 5 dp floor, so it can hold
     * a value below 5.
     */
    public float mTextSize;
    public int mInitialGravity;

    public EditableTextLayer(Context context) {
        super(context);
    }

    public EditText getEditText() {
        return this.mEditText;
    }

    public boolean getFontFrom() {
        return this.isFontDownloaded;
    }

    @Override
    public int getId() {
        return this.mID;
    }

    public String getText() {
        return this.mEditText.getText().toString();
    }

    public int getTextColor() {
        return this.mTextColor;
    }

    public String getTextFont() {
        return this.mTextFont;
    }

    public int getTextGravity() {
        return this.mTextGravity;
    }

    public float getTextRotate() {
        return mRotate;
    }

    public float getTextSize() {
        return this.mTextSize;
    }

    public Typeface getTextTypeface() {
        // Reads the EditText's current typeface, which can differ from mTypeface after
        // setTypeFace.
        return this.mEditText.getTypeface();
    }

    /**
     * Needs activity, mTextFont and the style fields already set: setTextGravity dereferences
     * activity, and the font check calls equals on mTextFont.
     */
    public final void initViews() {
        View inflate = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_edittext, this, false);
        this.mLayout = inflate;
        // The layout is inflated without attaching, then added, so it becomes this layer's only
        // child at this point.
        addView(inflate);
        this.mResizeButton = (ImageView) findViewById(R.id.custom_resizeButton);
        this.mEtCover = (ImageView) findViewById(R.id.custom_edittext_cover);
        this.wrapLayout = (RelativeLayout) findViewById(R.id.custom_edit_text_wrap);
        EditText editText = (EditText) findViewById(R.id.custom_edittext);
        this.mEditText = editText;
        // Touches on the layout and on the cover come to onTouch; the resize button has its own
        // ViewTouchListener.
        this.mLayout.setOnTouchListener(this);
        this.mResizeButton.setOnTouchListener(new ViewTouchListener(this, 2));
        this.mEtCover.setOnTouchListener(this);
        setTextGravity(this.mInitialGravity);
        this.mEditText.setText("여기를 두번 터치해서\n글을 작성하세요");
        this.mEditText.setTextSize(1, 15.0f);
        // Read right after setting 15 dp, so this is 15 dp in pixels, e.g. 45 at a density of 3.
        float textSize = this.mEditText.getTextSize();
        this.mEditText.setTextColor(this.mTextColor);
        Typeface typeface = this.mTypeface;
        if (typeface != null) {
            this.mEditText.setTypeface(typeface);
        }
        // Continuing the example, 45 / 15 gives 3 pixels per dp.
        this.mBaseTextSize = textSize / 15.0f;
        // Applies the stored size; an unset mTextSize of 0 is raised to the 5 dp floor.
        setTextSize(this.mTextSize);
        setRotation(mRotate);
        if (!this.mTextFont.equals("default Font")) {
            this.mTextFont = this.mTextFont;
            this.mEditText.setTypeface(typeface);
        }
        this.mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Locked start: cover shown, EditText disabled and isEditable true, so the first touch can
        // drag.
        setEditable(false);
        setFocusable(true);
        this.mEditText.addTextChangedListener(new EditTextWatcher(this, 5));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.getRawX();
        motionEvent.getRawY();
        int pointerCount = motionEvent.getPointerCount();
        ActivityPhotoEdit activity = this.activity;
        View textLayout = (FrameLayout) activity.binding.textLayout;
        this.textlayoutwidth = textLayout.getWidth();
        textLayout = (FrameLayout) activity.binding.textLayout;
        this.textlayoutheight = textLayout.getHeight();
        // Each touch lifts this layer above its siblings in drawing order.
        bringToFront();
        // Masking drops the pointer index bits; 0 is down, 1 up, 2 move and 5 a further finger
        // down.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == 0) {
            // Offset from the finger to the layer's corner, kept so the layer moves with the
            // finger without jumping.
            this.dX = getX() - motionEvent.getRawX();
            this.dY = getY() - motionEvent.getRawY();
            // Dragging in this gesture is allowed only if the cover is showing when the finger
            // goes down.
            this.isEditable = this.mEtCover.getVisibility() == View.VISIBLE;
            activity.changeState("text");
            setButtonVisible(true);
            if (this.isMidX) {
                activity.showGuideLine(true, true);
            } else {
                activity.showGuideLine(true, false);
            }
            if (this.isMidY) {
                activity.showGuideLine(false, true);
            } else {
                activity.showGuideLine(false, false);
            }
            activity.setCustomEditTouched(this);
        } else if (action != 1) {
            if (action != 2) {
                if (action == 5) {
                    // A new second finger clears the stored distance so the first pinch step
                    // changes nothing.
                    this.mMultiTouchDistance = 0.0f;
                }
            } else if (pointerCount == 1 && this.isEditable) {
                setY(motionEvent.getRawY() + this.dY);
                setX(motionEvent.getRawX() + this.dX);
                // Halves are integer divisions, so a 301-pixel wide layer uses 150.
                float centerX = getX() + getWidth() / 2;
                float centerY = getY() + getHeight() / 2;
                float midX = this.textlayoutwidth / 2.0f;
                // snap to the middle of the text area when within the threshold
                if (centerX > midX - this.SCREEN_THRESHOLD &&
                        centerX < midX || centerX < (midX + this.SCREEN_THRESHOLD) && centerX > midX) {
                    // Example: area width 1080, threshold 30, layer width 301; center 525 is
                    // inside 510 to 540, so x becomes 540 - 150 = 390. A center exactly on 540
                    // matches neither strict range and takes the else branch.
                    setX(midX - getWidth() / 2);
                    activity.showGuideLine(true, true);
                    this.isMidX = true;
                } else {
                    activity.showGuideLine(true, false);
                    this.isMidX = false;
                }
                float midY = this.textlayoutheight / 2.0f;
                if (centerY > midY - this.SCREEN_THRESHOLD && centerY < midY ||
                        centerY < (this.SCREEN_THRESHOLD + midY) && centerY > midY) {
                    setY(midY - getHeight() / 2);
                    activity.showGuideLine(false, true);
                    this.isMidY = true;
                } else {
                    activity.showGuideLine(false, false);
                    this.isMidY = false;
                }
                RelativeLayout relativeLayout = this.wrapLayout;
                relativeLayout.setBackground(
                         getResources().getDrawable(R.drawable.custom_edittext_border));
            } else if (pointerCount == 2) {
                // pinch: grow or shrink the text by the change in finger distance
                this.isEditable = false;
                // Uses pointers 0 and 1 in this view's coordinates.
                float distanceX = motionEvent.getX(0) - motionEvent.getX(1);
                float distanceY = motionEvent.getY(0) - motionEvent.getY(1);
                float distance = (float) Math.sqrt(distanceY * distanceY + distanceX * distanceX) / 10.0f;
                float currentSize = mEditText.getTextSize() / mBaseTextSize;
                if (mMultiTouchDistance == 0.0f) {
                    mMultiTouchDistance = distance;
                }
                // Example: fingers 300 then 350 pixels apart give 30 then 35, so a 20 dp text
                // becomes 25 dp.
                float newSize = mTextSize = (distance - mMultiTouchDistance) + currentSize;
                mMultiTouchDistance = distance;
                setTextSize(newSize);
            }
        } else {
            // Finger-up hides both guide lines whatever the last snap was.
            activity.changeMenu(10002);
            activity.showGuideLine(false, false);
            activity.showGuideLine(true, false);
            // a second tap within 200 ms opens the text for editing
            if (this.clickedTime != 0 && System.currentTimeMillis() - this.clickedTime < 200) {
                setEditable(true);
                requestFocus();
                // The placeholder set in initViews is cleared only while isFirst is set and the
                // text still equals it, so typed text is kept.
                if (this.isFirst && this.mEditText.getText().toString().equals("여기를 두번 터치해서\n글을 작성하세요")) {
                    this.isFirst = false;
                    this.mEditText.setText("");
                }
                // Toggles the soft keyboard with SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1).
                this.mgr.toggleSoftInput(2, 1);
            }
            // Updated on every up, including the second tap, so a quick third tap counts as
            // another double tap.
            this.clickedTime = System.currentTimeMillis();
        }
        return true;
    }

    /**
     * Shown: resize button visible and bordered background; hidden: button gone and background
     * removed.
     */
    public void setButtonVisible(boolean visible) {
        Drawable drawable = null;
        if (visible) {
            this.mResizeButton.setVisibility(View.VISIBLE);
            this.wrapLayout.setBackground(getResources().getDrawable(R.drawable.custom_edittext_border));
        } else {
            this.mResizeButton.setVisibility(View.GONE);
            this.wrapLayout.setBackground(drawable);
        }
    }

    /**
     * Unlocking hides the cover and enables typing; locking shows the cover, which takes touches
     * for dragging.
     */
    public void setEditable(boolean editable) {
        this.mEditText.setEnabled(editable);
        if (editable) {
            this.mEtCover.setVisibility(View.GONE);
            this.isEditable = false;
        } else {
            this.mEtCover.setVisibility(View.VISIBLE);
            this.isEditable = true;
        }
    }

    public void setFontDownlaoded(boolean downloaded) {
    }

    public void setFontFrom(Boolean fontFrom) {
        // Unboxing a null Boolean throws NullPointerException.
        this.isFontDownloaded = fontFrom.booleanValue();
    }

    public void setMid(boolean mid) {
        postInvalidate();
    }

    public void setMidSet(boolean midSet) {
    }

    public void setMySelected(boolean selected) {
        setShowDrawController(selected);
        postInvalidate();
    }

    public void setShadow(boolean shadow) {
    }

    public void setShowDrawController(boolean show) {
        setButtonVisible(show);
    }

    public void setText(String text) {
        this.mEditText.setText(text);
    }

    public void setTextCenter(View view) {
        // Centers within the given view using integer halves of both widths and heights.
        setX((view.getWidth() / 2) - (getWidth() / 2));
        setY((view.getHeight() / 2) - (getHeight() / 2));
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
        this.mEditText.setTextColor(color);
    }

    /**
     * After applying gravity, republishes activity.textLayer, which may be a different layer than
     * this one; nothing is published while it is null.
     */
    public void setTextGravity(int gravity) {
        this.mTextGravity = gravity;
        this.mEditText.setGravity(gravity);
        ActivityPhotoEdit activity = this.activity;
        if (activity.textLayer != null) {
            activity.textLayer.requestFocus();
            activity.getEditViewModel().editState.setValue(activity.textLayer);
        }
    }

    public void setTextPattern(Shader shader) {
        // The shader on the paint replaces the flat text color while drawing.
        this.mEditText.getPaint().setShader(shader);
        this.mEditText.requestFocus();
    }

    /**
     * Sizes below 5 dp become 5, e.g. 3 is set as 5 while 12 stays 12; the unit is always dp.
     */
    public void setTextSize(float size) {
        EditText editText;
        float textSize = 5f;
        if (size >= textSize) {
            editText = this.mEditText;
        } else {
            editText = this.mEditText;
            size = textSize;
        }
        editText.setTextSize(1, size);

        ActivityPhotoEdit activity = this.activity;
        if (activity.textLayer != null) {
            activity.textLayer.requestFocus();
            activity.getEditViewModel().editState.setValue(activity.textLayer);
        }
    }

    public void setTypeFace(Typeface typeface) {
        this.mEditText.setTypeface(typeface);
    }

    public EditableTextLayer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
