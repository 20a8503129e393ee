/*
 * Stores a modifier, a DataFlow, a long and flags, and on each invoke forwards them, with the
 * first argument, to w1_2.f.
 */
package app.pullrefresh;

import app.flows.DataFlow;
import app.kotlin.Unit;

import com.google.android.gms.internal.measurement.w1_2;

import kotlin.jvm.functions.Function2;

public final class FlowLambda implements Function2 {
   public FlowLambda(a0.o_2 modifier, DataFlow flow, long getGroups, int erasable) {
      this.state = modifier;
      this.flow = flow;
      this.amount = getGroups;
      this.flags = erasable;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      // The stored flags are ORed with 1 before O.d_2.W, so bit 0 is always set; for example,
      // flags 6 becomes 7 and flags 7 stays 7.
      int changed1 = O.d_2.W(flags | 1);
      w1_2.f(state, flow, amount, (O.p_2)obj, changed1);
      return Unit.INSTANCE;
   }

   public final DataFlow flow;
   public final int flags;
   public final long amount;
   public final a0.o_2 state;
}
