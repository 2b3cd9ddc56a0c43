// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: Scheme, one rule with its message.
package com.github.yoojia.inputs;

public abstract class Scheme {
    private final Object[] params;
    private String message;

    /** params fill {0}, {1}, ... in the message. */
    Scheme(String defaultMessage, Object... params) {
        this.message = defaultMessage;
        this.params = params;
    }

    /** The text shown when this rule fails. */
    public Scheme msg(String message) {
        this.message = message;
        return this;
    }

    abstract boolean test(String value);

    String message() {
        String text = message == null ? "" : message;
        for (int i = 0; i < params.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(params[i]));
        }
        return text;
    }
}
