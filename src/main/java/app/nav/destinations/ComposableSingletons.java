/*
 * Holds twelve composable lambdas, created once in the static initializer, each wrapping a button
 * label or screen text composable under a fixed integer key.
 */
package app.nav.destinations;

import composition.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Numbering does not follow the label kinds; ComposeSwitcher reads lambda2, lambda3, lambda6,
     * lambda7 and lambda10 by name, so renumbering or reordering these fields changes which label
     * each of its modes shows.
     */
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;

    static {
        // The first argument is the fixed key that ties each lambda to its place in the
        // composition and must stay stable between runs; the third argument is false for all
        // twelve lambdas.
        lambda1 = new ComposableLambda(-1903710244, ButtonTextComposable.ContinueLabel, false);
        lambda2 = new ComposableLambda(1877488085, ButtonTextComposable.UpdateLabel, false);
        lambda3 = new ComposableLambda(-488546985, ButtonTextComposable.LaterLabel, false);
        lambda4 = new ComposableLambda(559912604, ScreenTextComposable.BodyText, false);
        lambda5 = new ComposableLambda(-623104931, ScreenTextComposable.InfoText, false);
        lambda6 = new ComposableLambda(194234771, ButtonTextComposable.ConsentAcceptLabel, false);
        lambda7 = new ComposableLambda(-240270827, ButtonTextComposable.DeclineLabel, false);
        lambda8 = new ComposableLambda(-655410214, ScreenTextComposable.FooterText, false);
        lambda9 = new ComposableLambda(1274820635, ScreenTextComposable.HeaderText, false);
        lambda10 = new ComposableLambda(984184870, ButtonTextComposable.AcceptLabel, false);
        lambda11 = new ComposableLambda(-742066241, ScreenTextComposable.TitleText, false);
        lambda12 = new ComposableLambda(859099806, ScreenTextComposable.SubtitleText, false);
    }
}
