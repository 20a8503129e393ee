/*
 * Wraps an enabled flag and a ComposableLambda as a two-argument function that renders AppTheme
 * with them and returns Unit.INSTANCE.
 */
package app.ui.style;

import app.compose.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposeRuntime;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResultInvoker implements Function2 {
   public final ComposableLambda resolver;
   public final boolean enabled;

   public ResultInvoker(boolean enabled, ComposableLambda resolver, int unused) {
      this.enabled = enabled;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // These casts throw ClassCastException unless the first argument is a Composer and the
      // second an Integer.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      AppTheme.render(this.enabled, this.resolver, composer, ComposeRuntime.updateChangedFlags(385));
      return Unit.INSTANCE;
   }
}
