// Stands in for MVVMLight's ReplyCommand (com.kelin.mvvmlight, not served): an action a view runs.
package com.kelin.mvvmlight.command;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

/**
 * A command that a binding runs on a view's event, such as a click.
 *
 * @param <T> the type of the value the event carries
 */
public class ReplyCommand<T> {
    private final Action execute;

    public ReplyCommand(Action execute) {
        this.execute = execute;
    }

    public void execute() {
        try {
            execute.run();
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
