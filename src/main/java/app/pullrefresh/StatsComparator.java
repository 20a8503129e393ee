/*
 * Orders Entry objects by the sortKey of their StatsEntry values, passing the two keys to h.a_2.t;
 * any other type throws ClassCastException.
 */
package app.pullrefresh;

import java.util.Comparator;

import app.kotlin.Entry;
import app.stats.StatsEntry;

public final class StatsComparator implements Comparator {

   @Override
   public final int compare(final Object n, final Object n1) {
      Entry p1 = (Entry)n;
      Entry p2 = (Entry)n1;
      return h.a_2.t(((StatsEntry)p1.value).sortKey, ((StatsEntry)p2.value).sortKey);
   }
}
