/*
 * Plain JUnit tests for ExpressionBuilder.convertMatch. For a "match" expression, label arguments
 * wrapped as ["literal", [...]] lose the wrapper, while output values and the fallback keep it.
 * Other operators pass their argument objects through unchanged. literal builds the wrapped form
 * out of Values, and contents turns nested Values into plain lists so a whole result can be
 * compared with List.equals.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mapbox.bindgen.Value;

import org.junit.Test;

import java.util.List;

import expression.Expression;
import expression.ExpressionBuilder;

public class ExpressionBuilderTest {

    /**
     * Builds ["literal", [v1, v2, ...]]. Even a single value, as in literal("near"), ends up
     * inside an inner list.
     */
    private static Expression literal(Object... values) {
        List<Value> list = new java.util.ArrayList<>();
        for (Object value : values) {
            list.add(new Value(value));
        }
        return new Expression(List.of(new Value("literal"), new Value(list)));
    }

    private static Object contents(Value value) {
        Object contents = value.getContents();
        if (contents instanceof List) {
            return ((List<?>) contents).stream().map(item -> contents((Value) item)).collect(java.util.stream.Collectors.toList());
        }
        return contents;
    }

    @Test
    public void matchLabelsLoseTheirLiteralWrapper() {
        ExpressionBuilder match = new ExpressionBuilder("match");
        match.addArgument(new Expression(List.of(new Value("get"), new Value("zone"))));
        match.addArgument(literal(1L, 2L));
        match.addArgument(literal("near"));
        match.addArgument(literal(3L));
        match.addArgument(new Expression(List.of(new Value("literal"), new Value("far"))));
        match.addArgument(literal("none"));

        // Trace after the input ["get","zone"]: label literal(1,2) becomes [1,2], output "near"
        // stays wrapped, label literal(3) becomes [3], output ["literal","far"] stays as is, and
        // the last argument "none" is the fallback and stays wrapped. Only the label positions are
        // unwrapped.
        assertEquals(List.of("match", List.of("get", "zone"), List.of(1L, 2L), List.of("literal", List.of("near")),
                List.of(3L), List.of("literal", "far"), List.of("literal", List.of("none"))), contents(match.convertMatch()));
    }

    @Test
    public void otherExpressionsKeepTheirArguments() {
        ExpressionBuilder in = new ExpressionBuilder("in");
        Expression needle = literal(1L, 2L);
        in.addArgument(new Expression(List.of(new Value("get"), new Value("zone"))));
        in.addArgument(needle);
        List<?> converted = (List<?>) in.convertMatch().getContents();
        assertEquals("in", ((Value) converted.get(0)).getContents());
        // assertSame shows that the argument object itself sits in the output list, not a rebuilt
        // copy.
        assertSame(needle, converted.get(2));
    }
}
