// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.typefacecache

class FontCacheEntry(val result: app.font.TypefaceResult, val previous: FontCacheEntry?) { val value: Any? get() = result.value }
