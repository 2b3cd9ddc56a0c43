package com.brimevex.common.widget;

import android.widget.EditText;

import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;

/**
 * Shows a failed input rule as the EditText's error and moves focus there, so the error popup
 * opens next to the field. Android clears the error once the user types in the field.
 */
public class EditTextMessageDisplay implements MessageDisplay {

    @Override
    public void show(Input input, String message) {
        EditText editText = input.getEditText();
        editText.setError(message);
        editText.requestFocus();
    }
}
