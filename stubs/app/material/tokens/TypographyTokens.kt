// Stand-in for Material3's typography tokens under the name the app's text styles use.
package app.material.tokens

import app.text.TextStyle

/**
 * Each token is a bare TextStyle, unlike Material3's sized, weighted ones.
 */
object TypographyTokens {
    @JvmField val displayLarge = TextStyle()
    @JvmField val displayMedium = TextStyle()
    @JvmField val displaySmall = TextStyle()
    @JvmField val headlineLarge = TextStyle()
    @JvmField val headlineMedium = TextStyle()
    @JvmField val headlineSmall = TextStyle()
    @JvmField val titleLarge = TextStyle()
    @JvmField val titleMedium = TextStyle()
    @JvmField val titleSmall = TextStyle()
    @JvmField val bodyLarge = TextStyle()
    @JvmField val bodyMedium = TextStyle()
    @JvmField val bodySmall = TextStyle()
    @JvmField val labelLarge = TextStyle()
    @JvmField val labelMedium = TextStyle()
    @JvmField val labelSmall = TextStyle()
}
