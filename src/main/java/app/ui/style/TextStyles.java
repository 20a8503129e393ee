/*
 * Builds one Typography at class initialization from the fifteen TypographyTokens styles, each
 * copied with a replaced font family. Two one-entry font families are made from identical
 * arguments, a shared FontSource, FontWeight.DEFAULT and true, and every copy call passes zero or
 * null for the other values and the same final int 16777183.
 */
package app.ui.style;

import app.collections.ArrayUtils;
import app.material.Typography;
import app.material.tokens.TypographyTokens;
import app.text.TextStyle;
import app.text.font.FontFamily;
import app.text.font.FontWeight;
import app.text.fontsource.FontEntry;
import app.text.fontsource.FontSource;

// Text styles
//
// Typography

public abstract class TextStyles {
   public static final Typography defaultTextStyles;

   static {
      // Each array holds one entry and is wrapped into a list by ArrayUtils.asList for its
      // FontFamily.
      FontEntry[] headingFonts = new FontEntry[1];
      FontEntry[] bodyFonts = new FontEntry[1];
      // One FontSource and weight feed both entries, so the two families are separate objects
      // built from the same arguments.
      FontSource source = new FontSource();
      FontWeight weight = FontWeight.DEFAULT;
      bodyFonts[0] = new FontEntry(source, weight, true);
      FontFamily bodyFamily = new FontFamily(ArrayUtils.asList(bodyFonts));
      headingFonts[0] = new FontEntry(source, weight, true);
      FontFamily headingFamily = new FontFamily(ArrayUtils.asList(headingFonts));
      // Display, headline and title styles share one family; body and label styles share the other
      defaultTextStyles = new Typography(TextStyle.copy(TypographyTokens.displayLarge, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.displayMedium, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.displaySmall, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.headlineLarge, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.headlineMedium, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.headlineSmall, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.titleLarge, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.titleMedium, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.titleSmall, 0L, null, headingFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.bodyLarge, 0L, null, bodyFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.bodyMedium, 0L, null, bodyFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.bodySmall, 0L, null, bodyFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.labelLarge, 0L, null, bodyFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.labelMedium, 0L, null, bodyFamily, 0L, 0L, null, 16777183), TextStyle.copy(TypographyTokens.labelSmall, 0L, null, bodyFamily, 0L, 0L, null, 16777183));
   }

}
