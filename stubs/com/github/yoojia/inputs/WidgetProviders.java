// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: WidgetProviders.
package com.github.yoojia.inputs;

import android.widget.EditText;

public final class WidgetProviders {
    private WidgetProviders() {
    }

    /** Wraps the widget as an Input. */
    public static Input editText(EditText editText) {
        return new Input(editText);
    }
}
