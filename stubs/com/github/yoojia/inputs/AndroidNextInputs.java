// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: AndroidNextInputs, the rule checker.
package com.github.yoojia.inputs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Inputs with their rules, checked in the order they were added. */
public class AndroidNextInputs {
    private final List<Fluent> entries = new ArrayList<>();
    private MessageDisplay display;

    /** setMessageDisplay(display). */
    public AndroidNextInputs a(MessageDisplay display) {
        this.display = display;
        return this;
    }

    /** clear(): drops all inputs and rules. */
    public void b() {
        entries.clear();
    }

    /** add(input): the returned Fluent takes the input's rules. */
    public Fluent a(Input input) {
        Fluent entry = new Fluent(input);
        entries.add(entry);
        return entry;
    }

    /** test(): true when every rule passes; otherwise shows the first failing rule's message. */
    public boolean a() {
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

        /** with(schemes...): appends rules, checked in the given order. */
        public Fluent a(Scheme... schemes) {
            Collections.addAll(this.schemes, schemes);
            return this;
        }
    }
}
