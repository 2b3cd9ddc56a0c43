// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: an input to check.
package com.github.yoojia.inputs;

import android.widget.EditText;

/** An EditText whose text is checked; a MessageDisplay reaches the widget through getEditText(). */
public final class Input {
    private final EditText editText;

    Input(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    String value() {
        CharSequence text = editText.getText();
        return text == null ? "" : text.toString();
    }
}
