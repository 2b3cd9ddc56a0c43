// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: MessageDisplay.
package com.github.yoojia.inputs;

/** Shows a failed rule's message for the input it failed on. */
public interface MessageDisplay {
    void show(Input input, String message);
}
