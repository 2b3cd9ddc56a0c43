// Stand-in for NextInputs (com.github.yoojia.inputs), not served here: ValueScheme, rules against a given value.
package com.github.yoojia.inputs;

public final class ValueScheme {
    private ValueScheme() {
    }

    /** The value must have exactly that many characters; {0} = length. */
    public static Scheme FixedLength(final long length) {
        return new Scheme("长度必须为{0}", length) {
            @Override
            boolean test(String value) {
                return value.length() == length;
            }
        };
    }

    /** The length must lie in [min, max]; {0} = min, {1} = max. */
    public static Scheme RangeLength(final int min, final int max) {
        return new Scheme("长度必须在{0}到{1}之间", min, max) {
            @Override
            boolean test(String value) {
                return value.length() >= min && value.length() <= max;
            }
        };
    }

    /** The value must equal expected, read when the rule is made. */
    public static Scheme EqualsTo(final String expected) {
        return new Scheme("两次输入不一致") {
            @Override
            boolean test(String value) {
                return value.equals(expected);
            }
        };
    }
}
