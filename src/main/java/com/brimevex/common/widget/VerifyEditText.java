/*
 * Limits an EditText to CODE_LENGTH characters and calls a listener each time the text reaches
 * that length. Every constructor chains to the three-argument one, which installs a length filter
 * and a text watcher. The watcher passes the code, and whether it is all digits, to the listener
 * set through setInputCompleteListener.
 */
package com.brimevex.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for an SMS code of CODE_LENGTH characters that reports the code once it is complete.
 */
public class VerifyEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        // Falls back to the platform edit text style so the field still looks like an EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces any existing filters, so characters typed past the sixth are dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires again whenever the text returns to full length, for example after deleting
                // one digit and typing another. With no listener set, nothing happens.
                if (s.length() == CODE_LENGTH && inputCompleteListener != null) {
                    String code = s.toString();
                    // isNumber is false when any character is not a digit, for example 12a456.
                    inputCompleteListener.onInputComplete(VerifyEditText.this, code, code.matches("\\d+"));
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public interface InputCompleteListener {
        void onInputComplete(VerifyEditText editText, String code, boolean isNumber);
    }
}
