// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: AndroidNextInputs, the rule checker.
package com.github.yoojia.inputs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Inputs with their rules, checked in the order they were added. */
public class AndroidNextInputs {
    private final List<Fluent> entries = new ArrayList<>();
    private MessageDisplay display;

    /** Where a failed rule's message is shown. */
    public AndroidNextInputs setMessageDisplay(MessageDisplay display) {
        this.display = display;
        return this;
    }

    /** Drops all inputs and rules. */
    public void clear() {
        entries.clear();
    }

    /** The returned Fluent takes the input's rules. */
    public Fluent add(Input input) {
        Fluent entry = new Fluent(input);
        entries.add(entry);
        return entry;
    }

    /** True when every rule passes; otherwise shows the first failing rule's message. */
    public boolean test() {
        for (Fluent entry : entries) {
            String value = entry.input.value();
            for (Scheme scheme : entry.schemes) {
                if (!scheme.test(value)) {
                    if (display != null) {
                        display.show(entry.input, scheme.message());
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /** One input and its rules. */
    public static final class Fluent {
        final Input input;
        final List<Scheme> schemes = new ArrayList<>();

        Fluent(Input input) {
            this.input = input;
        }

        /** Appends rules, checked in the given order. */
        public Fluent with(Scheme... schemes) {
            Collections.addAll(this.schemes, schemes);
            return this;
        }
    }
}
