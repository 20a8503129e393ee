/*
 * On each run, writes a fixed Boolean, chosen by tag, into the stored state holder and returns
 * Unit.INSTANCE. Tags 1, 4, 8 and 11 write TRUE, as does any tag outside 0 to 11. Tags 0, 2, 3, 5,
 * 6, 7, 9 and 10 write FALSE.
 */
package app.pullrefresh;

import app.kotlin.Unit;

import O.Z_2;

import kotlin.jvm.functions.Function0;

import ru.forblitz.statistics.MainActivity;

public final class VisibilityLambda implements Function0 {
   /**
    * state must not be null, or every branch of invoke throws a NullPointerException.
    */
   public VisibilityLambda(Z_2 state, int tag) {
      this.tag = tag;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit erasable = Unit.INSTANCE;
      Z_2 target;
      switch (this.tag) {
         case 0: {
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 1: {
            target = this.state;
            target.setValue(Boolean.TRUE);
            return erasable;
         }

         case 2: {
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 3: {
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 4: {
            target = this.state;
            target.setValue(Boolean.TRUE);
            return erasable;
         }

         case 5: {
            int stability = MainActivity.stability;
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 6: {
            int stability = MainActivity.stability;
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 7: {
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 8: {
            target = this.state;
            target.setValue(Boolean.TRUE);
            return erasable;
         }

         case 9: {
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 10: {
            target = this.state;
            target.setValue(Boolean.FALSE);
            return erasable;
         }

         case 11: {
            target = this.state;
            target.setValue(Boolean.TRUE);
            return erasable;
         }

         // Negative tags and tags above 11 land here and write TRUE, the same as tags 1, 4, 8 and
         // 11.
         default: {
            target = this.state;
            target.setValue(Boolean.TRUE);
            return erasable;
         }

      }
   }

   public final int tag;
   public final Z_2 state;
}
