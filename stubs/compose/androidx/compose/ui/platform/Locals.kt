// Stand-in: Compose's composition locals as the Kotlin code names them (see Y_2).
package androidx.compose.ui.platform

val LocalDensity = Y_2.e
val LocalLayoutDirection = Y_2.k
val LocalViewConfiguration = Y_2.p
