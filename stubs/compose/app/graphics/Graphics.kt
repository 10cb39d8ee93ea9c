// Stand-in for Compose's color tokens (see U.p_2).
package app.graphics

object ColorTokens { @JvmField val onSurface = U.p_2.b }
