package app.nav.destinations;

import composition.ComposableLambda;

/**
 * Shared composable lambdas built once in the static block; the integer passed with each one is
 * its fixed key, so changing it gives the lambda a new identity.
 */
public abstract class ComposableSingletons {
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
        // Each field pairs with exactly one text composable; ComposeSwitcher picks lambda2, 3, 6,
        // 7 and 10 by mode, so reordering these changes which label a button shows.
        Object buttonLabel = ButtonTextComposable.ButtonLabel;
        lambda1 = new ComposableLambda(-1903710244, buttonLabel, false);
        Object textButtonLabelAlt = ButtonTextComposable.TextButtonLabelAlt;
        lambda2 = new ComposableLambda(1877488085, textButtonLabelAlt, false);
        Object textButtonLabelThird = ButtonTextComposable.TextButtonLabelThird;
        lambda3 = new ComposableLambda(-488546985, textButtonLabelThird, false);
        Object bodyText = ScreenTextComposable.BodyText;
        lambda4 = new ComposableLambda(559912604, bodyText, false);
        Object infoText = ScreenTextComposable.InfoText;
        lambda5 = new ComposableLambda(-623104931, infoText, false);
        Object textButtonLabelFourth = ButtonTextComposable.TextButtonLabelFourth;
        lambda6 = new ComposableLambda(194234771, textButtonLabelFourth, false);
        Object textButtonLabelFifth = ButtonTextComposable.TextButtonLabelFifth;
        lambda7 = new ComposableLambda(-240270827, textButtonLabelFifth, false);
        Object footerText = ScreenTextComposable.FooterText;
        lambda8 = new ComposableLambda(-655410214, footerText, false);
        Object headerText = ScreenTextComposable.HeaderText;
        lambda9 = new ComposableLambda(1274820635, headerText, false);
        Object textButtonLabel = ButtonTextComposable.TextButtonLabel;
        lambda10 = new ComposableLambda(984184870, textButtonLabel, false);
        Object titleText = ScreenTextComposable.TitleText;
        lambda11 = new ComposableLambda(-742066241, titleText, false);
        Object subtitleText = ScreenTextComposable.SubtitleText;
        lambda12 = new ComposableLambda(859099806, subtitleText, false);
    }
}
