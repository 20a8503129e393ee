// Stand-in for Compose animation's FiniteAnimationSpec under its shrunk name (app/animation/Scale.java).
package s

interface B0
