/*
 * Draws a vertical index of A–Z plus "#" and reports which letter the finger is on. onDraw splits
 * the height into 27 equal slots and draws each letter centred in its slot, highlighting the
 * selected one. dispatchTouchEvent maps the touch Y to a slot. When the slot changes, it notifies
 * the listener, shows the letter in the optional overlay and redraws. Lifting or cancelling clears
 * the selection, restores the normal background and hides the overlay.
 */
package com.brimevex.carrental.ui.car.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brimevex.carrental.R;

public class SideBar extends View {
    private OnTouchingLetterChangedListener listener;
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    private TextView overlay;
    /**
     * -1 means no letter is selected, so onDraw highlights none.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    private void init() {
        setBackgroundResource(R.drawable.sidebar_background);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 540 gives 540 / 27 = 20 px per slot, and any leftover
        // pixels stay empty at the bottom.
        int drawHeight = height / LETTERS.length;

        for (int i = 0; i< LETTERS.length; i++) {
            paint.setColor(getContext().getResources().getColor(R.color.white));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(30);

            if (i == selectedIndex) {
                paint.setColor(getContext().getResources().getColor(R.color.lime));
                paint.setFakeBoldText(true);
            }

            float x = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of slot i; with 20 px slots, "A" is drawn at y = 20
            // and "B" at y = 40.
            float y = drawHeight * i + drawHeight;

            canvas.drawText(LETTERS[i], x, y, paint);
            // Resetting stops the highlight colour and fake bold from carrying over to the next
            // letter, which is why every style is set again at the top of the loop.
            paint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldIndex = selectedIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // For example, y = 100 on a 540 px bar gives 100 / 540 * 27 = 5.0, which is "F"; indexes
        // outside 0..26 are dropped by the range check below.
        int newIndex = (int)(y / getHeight() * LETTERS.length);

        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            setBackgroundResource(R.drawable.sidebar_background_hover);

            // Callbacks fire only when the slot changes, so sliding within one letter does not
            // repeat the notification.
            if (oldIndex != newIndex) {
                if (newIndex >= 0 && newIndex < LETTERS.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[newIndex]);
                    }

                    if (overlay != null) {
                        overlay.setText(LETTERS[newIndex]);
                        overlay.setVisibility(View.VISIBLE);
                    }

                    selectedIndex = newIndex;
                    invalidate();
                }
            }
        } else {
            setBackgroundResource(R.drawable.sidebar_background);
            selectedIndex = -1;
            invalidate();

            if (overlay != null) {
                overlay.setVisibility(View.INVISIBLE);
            }
        }

        // Returning true consumes every event, so the later MOVE and UP events of the same gesture
        // keep arriving here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
