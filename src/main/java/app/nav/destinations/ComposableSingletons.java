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
        ButtonTextComposable buttonLabel = ButtonTextComposable.ButtonLabel;
        lambda1 = new ComposableLambda(-1903710244, buttonLabel, false);
        ButtonTextComposable textButtonLabelAlt = ButtonTextComposable.TextButtonLabelAlt;
        lambda2 = new ComposableLambda(1877488085, textButtonLabelAlt, false);
        ButtonTextComposable textButtonLabelThird = ButtonTextComposable.TextButtonLabelThird;
        lambda3 = new ComposableLambda(-488546985, textButtonLabelThird, false);
        ScreenTextComposable bodyText = ScreenTextComposable.BodyText;
        lambda4 = new ComposableLambda(559912604, bodyText, false);
        ScreenTextComposable infoText = ScreenTextComposable.InfoText;
        lambda5 = new ComposableLambda(-623104931, infoText, false);
        ButtonTextComposable textButtonLabelFourth = ButtonTextComposable.TextButtonLabelFourth;
        lambda6 = new ComposableLambda(194234771, textButtonLabelFourth, false);
        ButtonTextComposable textButtonLabelFifth = ButtonTextComposable.TextButtonLabelFifth;
        lambda7 = new ComposableLambda(-240270827, textButtonLabelFifth, false);
        ScreenTextComposable footerText = ScreenTextComposable.FooterText;
        lambda8 = new ComposableLambda(-655410214, footerText, false);
        ScreenTextComposable headerText = ScreenTextComposable.HeaderText;
        lambda9 = new ComposableLambda(1274820635, headerText, false);
        ButtonTextComposable textButtonLabel = ButtonTextComposable.TextButtonLabel;
        lambda10 = new ComposableLambda(984184870, textButtonLabel, false);
        ScreenTextComposable titleText = ScreenTextComposable.TitleText;
        lambda11 = new ComposableLambda(-742066241, titleText, false);
        ScreenTextComposable subtitleText = ScreenTextComposable.SubtitleText;
        lambda12 = new ComposableLambda(859099806, subtitleText, false);
    }
}
