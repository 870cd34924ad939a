package expr;

import java.util.ArrayList;
import java.util.List;

/**
 * An expression made of parts in order; androidx.activity.f_2.c joins three into a new one.
 */
public class Expression {
    public final List<Object> parts = new ArrayList<>();

    /** A new expression with the same parts; changing it leaves this one as it is. */
    public Expression copy() {
        Expression expression = new Expression();
        expression.parts.addAll(parts);
        return expression;
    }

    /** Adds the other expression's parts after this one's and returns this one. */
    public Expression append(Expression other) {
        parts.addAll(other.parts);
        return this;
    }
}
