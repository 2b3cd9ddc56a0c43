// Stand-in for mvvmlight's ReplyCommand (com.kelin.mvvmlight, not served): a command a binding runs
// on a view event, here over RxJava 2's Action.
package com.kelin.mvvmlight.command;

import io.reactivex.functions.Action;
import io.reactivex.exceptions.Exceptions;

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
