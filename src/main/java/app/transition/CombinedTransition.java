/*
 * Groups a slide (2), a fade and a slide (1), added in that order, with play order 1.
 */
package app.transition;

public final class CombinedTransition extends TransitionGroup {

    public CombinedTransition() {
        setPlayOrder(1);
        addChild(new SlideTransition(2));
        addChild(new FadeTransition());
        addChild(new SlideTransition(1));
    }
}
