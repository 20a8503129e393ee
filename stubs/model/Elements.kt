// Stand-ins for DivKit's div model types under the names the code uses; compile-only.
package model

import expression.Expression

/** A div; base() its common properties. */
sealed interface Element {
    fun base(): Base

    interface Base {
        fun transitionIn(): Any?
        fun transitionOut(): Any?
        fun transitionChange(): Any?
    }
}

interface TextElement : Element
interface ImageElement : Element
interface GifElement : Element
interface SeparatorElement : Element
interface IndicatorElement : Element
interface SliderElement : Element
interface InputElement : Element
interface VideoElement : Element
interface StateElement : Element
interface GalleryElement : Element
interface PagerElement : Element
interface TabsElement : Element
interface CustomElement : Element
interface SelectElement : Element
interface SwitchElement : Element

interface ContainerElement : Element {
    val value: Any?
}

interface GridElement : Element {
    val value: Any?
}

enum class AnimationCurve { LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT, SPRING }

enum class LetterSpacingUnit { DP, SP, PX }

interface TabItem {
    val id: Any?
}

interface TabsBlock {
    val items: List<TabItem>
    val defaultItemId: Expression?
}

interface Variable
