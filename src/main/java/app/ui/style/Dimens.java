/*
 * Holds fixed sizes: plain float constants, plus a few values packed into longs by
 * ViewUtils.packIntToLong when the class is initialized. The floats are compile-time constants;
 * the packed longs are assigned once in the static block, and bodyTextSize reuses the packed 14.
 */
package app.ui.style;

import app.compose.view.ViewUtils;

// Dimension values
public abstract class Dimens {

   // Dimensions
   public static final float dimenSlot1 = 1;
   /**
    * As compile-time constants, these floats are copied into classes that read them, so a change
    * here reaches those classes only after they are recompiled.
    */
   public static final float dimenSlot2 = 4;
   public static final float dimenSlot3 = 8;
   public static final float dimenSlot4 = 16;
   public static final float dimenSlot5 = 24;
   public static final float dimenSlot6 = 36;
   public static final float dimenSlot7 = 68;
   public static final float dimenSlot8 = 28;
   public static final float dimenSlot9 = 52;

   // Named sizes of the screens (dp; the text sizes in sp).
   public static final float screenPadding = 16;
   public static final float loadingPadding = 32;
   public static final float contentPadding = 16;
   public static final float fabPadding = 16;
   public static final float itemSpacing = 8;
   public static final float padding = 16;
   public static final float small = 4;
   public static final float medium = 12;
   public static final float large = 16;
   public static final float rowHeight = 56;
   public static final float spacingSmall = 4;
   public static final float spacingMedium = 8;
   public static final float verticalPadding = 8;
   public static final float topBarHeight = 64;
   public static final float iconSize = 24;
   public static final float iconSmall = 20;
   public static final float backButtonSize = 40;
   public static final float titleTextSize = 20;
   public static final float subtitleTextSize = 14;
   public static final float labelTextSize = 12;
   public static final float valueTextSize = 16;

   /**
    * Assigned in the static block from packIntToLong of 12, 14, 16 and 24, for dimenPacked2
    * through dimenPacked5 in turn.
    */
   public static final long dimenPacked2;

   public static final long dimenPacked3;

   public static final long dimenPacked4;

   public static final long dimenPacked5;

   // Named sizes that only the code of their own kind uses: dp, and the packed sp of lowered text.
   public static final float horizontalPadding = dimenSlot4;
   /**
    * Copies dimenSlot5 (24), as horizontalPadding copies dimenSlot4 (16), so both stay constants.
    */
   public static final float fadingEdgeWidth = dimenSlot5;
   public static final long bodyTextSize;

   static {
      ViewUtils.packIntToLong(4);
      dimenPacked2 = ViewUtils.packIntToLong(12);
      dimenPacked3 = ViewUtils.packIntToLong(14);
      dimenPacked4 = ViewUtils.packIntToLong(16);
      dimenPacked5 = ViewUtils.packIntToLong(24);
      ViewUtils.packIntToLong(36);
      // Must stay after the assignment of dimenPacked3: reading a blank final before it is
      // definitely assigned does not compile.
      bodyTextSize = dimenPacked3;
   }
}
