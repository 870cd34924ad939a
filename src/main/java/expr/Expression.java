package expr;

import java.util.ArrayList;
import java.util.List;

/**
 * An expression made of terms in order. androidx.activity.f_2.c joins three of them: a copy of the
 * first with the terms of the second and the third after it; the originals stay as they were.
 */
public class Expression {
    private final List<Object> terms = new ArrayList<>();

    public Expression(Object... terms) {
        for (Object term : terms) {
            this.terms.add(term);
        }
    }

    public Expression copy() {
        return new Expression(terms.toArray());
    }

    public Expression append(Expression other) {
        terms.addAll(other.terms);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Object term : terms) {
            builder.append(term);
        }
        return builder.toString();
    }
}
