// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.textlayout

class FontHolder(val cache: Any?)
