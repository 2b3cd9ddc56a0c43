// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: StaticScheme, rules without parameters.
package com.github.yoojia.inputs;

public final class StaticScheme {
    private StaticScheme() {
    }

    /** Fails when the value is empty or only whitespace. */
    public static Scheme NotBlank() {
        return new Scheme("此项不能为空白") {
            @Override
            boolean test(String value) {
                for (int i = 0; i < value.length(); i++) {
                    if (!Character.isWhitespace(value.charAt(i)) && !Character.isSpaceChar(value.charAt(i))) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /** Fails when the value is empty. */
    public static Scheme Required() {
        return new Scheme("此项为必填项") {
            @Override
            boolean test(String value) {
                return !value.isEmpty();
            }
        };
    }
}
