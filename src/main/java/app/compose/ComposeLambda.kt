/*
 * Implements one Function3 whose behaviour is chosen by caseIndex, taking its inputs from the
 * stored captured and extra values plus the three call arguments. Cases 0 to 2 take an applier, a
 * slot writer and an observer, and each applies one change: it runs a block on the applier's
 * current node, passes a composer's data to an updater, or moves a child slot between begin and
 * end on the writer. Case 7 resolves a typeface for a span style and sets it on a Spannable over a
 * range. The other cases take a scope, a Composer and an int, remember objects inside nested
 * replaceable groups and return a holder, collector, modifier or Unit; cases 3 to 6, 9 and the
 * default branch close every group they open before returning.
 */
package app.compose

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import app.animation.AnimatableHolder
import app.animation.ScrollModifier
import app.animation.padding
import app.animation.spacer
import app.font.FontResolver
import app.font.FontWeight
import app.font.TypefaceResult
import app.foundation.ResolvedHolder
import app.foundation.ServiceLocatorDefaults
import app.foundation.ServiceProvider
import app.foundation.SourceRequest
import app.geometry.Offset
import app.gesture.ActionEffect
import app.gesture.ActionEffect2
import app.gesture.ModifierFactory
import app.gesture.ViewHolder
import app.graphics.ColorTokens
import app.handler.InputHandler
import app.interaction.Key
import app.layout.Arrangements
import app.layout.CardScope
import app.layout.CardTextStyle
import app.layout.ColumnMeasure
import app.layout.RowMeasure
import app.layout.contentModifier
import app.layout.height
import app.material.BasicText
import app.material.ToggleSwitch
import app.material.Updaters
import app.node.NodeUpdaters
import app.platform.LayoutMaterializer
import app.platform.StringResources
import app.scroll.AnimationSpecs
import app.scroll.ScrollEffect
import app.scrollsource.ScrollSource
import app.capture.ui.SettingsCallback
import app.capture.ui.SettingsViewModel
import app.source.Source
import app.source.SourceEffect
import app.span.TypefaceSpan
import app.state.SourceBox
import app.state.StateBox
import app.state.StateCollector
import app.text.SpanStyle
import app.textlayout.FontHolder
import app.typeface.FontCache
import app.typefacecache.FontCacheEntry
import app.ui.ComposedScope
import app.ui.Modifier
import app.unit.DensityBox
import app.unit.DirectionBox
import com.example.quickmdcapture.R

// Several three-argument callbacks merged into one class; caseIndex selects the body.
class ComposeLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int, @JvmField val extra: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary form for callers that hand over a two-argument block. The block is stored as
     * captured and caseIndex is fixed at 4, the only case that casts captured to Function2 and
     * wraps it in an ActionEffect.
     */
    constructor(extra: Any?, block: Function2<*, *, *>) : this(block, 4, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts p1, p2, p3, captured and extra to the types that branch expects. If a
        // caseIndex is paired with values of other types, the cast throws a ClassCastException.
        // Any index other than 0 to 9 falls to the last branch.
        when (caseIndex) {
            0 -> {
                val applier = p1 as Applier<*>
                val slots = p2 as SlotWriter
                val lifecycle = p3 as RememberObserver
                val current = applier.current
                val block = captured as Function2<Any?, Any?, Any?>
                // The captured block receives the applier's current node first and extra second.
                // Its return value is discarded and Unit is returned.
                block.invoke(current, extra)
                return Unit
            }
            1 -> {
                val applier = p1 as Applier<*>
                val slots = p2 as SlotWriter
                val lifecycle = p3 as RememberObserver
                // extra must be a Composer. Its data is read when this callback runs, not when it
                // is constructed, so the updater sees the composer's data as it stands at
                // invocation.
                val data = (extra as Composer).data
                val block = captured as Updater
                block.update(data)
                return Unit
            }
            2 -> {
                val applier = p1 as Applier<*>
                val slots = p2 as SlotWriter
                val lifecycle = p3 as RememberObserver
                slots.begin()
                val child = extra as SlotHolder
                val parent = captured as SlotTarget
                // The target index is looked up on the parent from the child in extra at
                // invocation time, so it reflects the parent's order when the change is applied.
                // The move must stay between begin and end on the same writer.
                slots.move(parent, parent.indexOf(child))
                slots.end()
                return Unit
            }
            3 -> {
                val scope = p1 as ComposedScope
                val composer = p2 as Composer
                val marker = (p3 as Number).toInt()
                // Three groups are opened here and closed in reverse order. The innermost group
                // caches a CoroutineHolder, so the same coroutine scope is reused across
                // recompositions instead of being created each time.
                composer.startReplaceableGroup(410346167)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                val coroutineScope = composer.rememberedValue().let { value ->
                    if (value === SlotMarker.Empty) {
                        val scopeHost = createCoroutineScope(composer)
                        CoroutineHolder(scopeHost).also { composer.updateRememberedValue(it) }
                    } else {
                        value
                    }
                } as CoroutineHolder
                composer.endReplaceableGroup(false)
                val scope2 = coroutineScope.scope
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(100475956)
                // A StateBox supplied as captured is used as is. Only when captured is null is a
                // box created and remembered in its own group, so a supplied box never occupies
                // that slot.
                val box = (captured as StateBox?) ?: let {
                    composer.startReplaceableGroup(-492369756)
                    val value = composer.rememberedValue().let { candidate ->
                        if (candidate === SlotMarker.Empty) {
                            StateBox().also { composer.updateRememberedValue(it) }
                        } else {
                            candidate
                        }
                    }
                    composer.endReplaceableGroup(false)
                    value as StateBox
                }
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(1618982084)
                val source = extra as SourceBox
                // The collector is rebuilt when the source, the box or the coroutine scope differs
                // from the previous composition. The checks are joined with or rather than ||, so
                // all three changed calls run and record their values on every pass.
                val changed = composer.changed(source) or composer.changed(box) or composer.changed(scope2)
                val collected = composer.rememberedValue().let { candidate ->
                    if (changed || candidate === SlotMarker.Empty) {
                        // The box's scope is reassigned only when a new collector is built, so it
                        // matches the scope that was current at the last rebuild.
                        box.scope = scope2
                        StateCollector(box, source).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                val result = collected as StateCollector
                composer.endReplaceableGroup(false)
                return result
            }
            4 -> {
                val scope = p1 as ComposedScope
                val composer = p2 as Composer
                val marker = (p3 as Number).toInt()
                composer.startReplaceableGroup(-906157935)
                // Density and view configuration come from composition locals, so they follow
                // whatever values are provided above this point in the tree.
                val density = composer.consume(LocalDensity) as DensityBox
                val view = composer.consume(LocalViewConfiguration) as ViewConfiguration
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(density)
                // The remembered ViewHolder is keyed on density alone. It is rebuilt when density
                // changes, and otherwise reused with the configuration it was first created with.
                val remembered = composer.rememberedValue().let { candidate ->
                    if (changed || candidate === SlotMarker.Empty) {
                        ViewHolder(view, density).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                val holder = remembered as ViewHolder
                val block = captured as Function2<Any?, Any?, Any?>
                // The holder, extra and an ActionEffect wrapping the captured block go to
                // LaunchedEffectHelper. The same holder is returned, so the caller and the effect
                // share one instance.
                LaunchedEffectHelper(holder, extra, ActionEffect(holder, block, null), composer)
                composer.endReplaceableGroup(false)
                return holder
            }
            5 -> {
                val scope = p1 as ComposedScope
                val composer = p2 as Composer
                val marker = (p3 as Number).toInt()
                composer.startReplaceableGroup(664422852)
                val density = composer.consume(LocalDensity) as DensityBox
                val view = composer.consume(LocalViewConfiguration) as ViewConfiguration
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(density)
                val remembered = composer.rememberedValue().let { candidate ->
                    if (changed || candidate === SlotMarker.Empty) {
                        ViewHolder(view, density).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                val holder = remembered as ViewHolder
                // The key list puts the holder first and then every element of the captured array,
                // in order. For example, an array of two keys yields three keys with the holder at
                // index 0, and an empty array leaves the holder as the only key.
                val keys = ArrayList<Any?>(2)
                keys.add(holder)
                val extraKeys = captured as Array<Any?>
                if (extraKeys.isNotEmpty()) {
                    keys.ensureCapacity(keys.size + extraKeys.size)
                    keys.addAll(extraKeys)
                }
                val handler = extra as InputHandler
                LaunchedEffectKeys(keys.toTypedArray(), ActionEffect2(holder, handler, null), composer)
                composer.endReplaceableGroup(false)
                return holder
            }
            6 -> {
                val scope = p1 as ComposedScope
                val composer = p2 as Composer
                val marker = (p3 as Number).toInt()
                composer.startReplaceableGroup(-353972293)
                // A null provider in captured falls back to
                // ServiceLocatorDefaults.defaultProvider. The lookup with the key in extra runs on
                // every composition, while the ResolvedHolder wrapping its result is rebuilt only
                // when the provided value changes.
                val requested = captured as ServiceProvider?
                val provided = (requested ?: ServiceLocatorDefaults.defaultProvider).provide(extra as Key, composer)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(provided)
                val existing = composer.rememberedValue()
                val value = if (changed || existing === SlotMarker.Empty) {
                    ResolvedHolder(provided).also { composer.updateRememberedValue(it) }
                } else {
                    existing
                }
                composer.endReplaceableGroup(false)
                val result = value as ResolvedHolder
                composer.endReplaceableGroup(false)
                return result
            }
            7 -> {
                val span = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                // When the span leaves a field null, a default is used: FontWeight.Normal for
                // weight, 0 for style and 1 for synthesis. These three values and the span's font
                // family are passed together to the resolver.
                val weight = span.fontWeight ?: FontWeight.Normal
                val style = span.fontStyle?.value ?: 0
                val synthesis = span.fontSynthesis?.value ?: 1
                val holder = extra as FontHolder
                val cache = holder.cache as FontCache
                val resolved = (cache.resolver as FontResolver).resolve(span.fontFamily, weight, style, synthesis)
                // An immutable result is used directly. Any other result is wrapped in a new
                // FontCacheEntry linked to the previous cache.last and stored as the new last
                // entry, so each non-immutable resolution adds one entry to that chain.
                val typeface = when (resolved) {
                    is TypefaceResult.Immutable -> resolved.value as Typeface
                    else -> cache.last.let { current ->
                        val entry = FontCacheEntry(resolved, current).also { cache.last = it }
                        entry.value as Typeface
                    }
                }
                val spannable = captured as Spannable
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                // start and end come from p2 and p3 unchecked, so they must lie within the
                // spannable's length.
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            8 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val marker = (p3 as Number).toInt()
                // The body is skipped only when marker masked with 0x51 equals 16 and the composer
                // is skipping. For example, marker 16 gives 16 and can skip, while marker 17 gives
                // 17, so the content is always emitted.
                if ((marker and 0x51) != 16 || !composer.skipping) {
                    // A column padded by 16 holds a row. Each layout node is created or reused and
                    // then receives its measure policy, density, layout direction and view
                    // configuration through the node updaters.
                    val child = padding(Modifier, 16)
                    composer.startReplaceableGroup(-483455358)
                    val arrangement = Arrangements.top
                    val measurePolicy = ColumnMeasure.measure(composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.consume(LocalDensity) as DensityBox
                    val direction = composer.consume(LocalLayoutDirection) as DirectionBox
                    val configuration = composer.consume(LocalViewConfiguration) as ViewConfiguration
                    val constructor = NodeUpdaters.Constructor
                    val materializeModifier = LayoutMaterializer.materialize(child)
                    composer.startNode()
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition the existing node is reused. The setters after this branch run
                    // on both paths, so a reused node still gets current values.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.reusing = false
                    set(composer, measurePolicy, NodeUpdaters.Measure)
                    set(composer, density, NodeUpdaters.Density)
                    set(composer, direction, NodeUpdaters.Direction)
                    materializeModifier.invoke(
                        Updaters.setResolved(composer, configuration, NodeUpdaters.ViewConfiguration, composer),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(2058660585)
                    val modifier2 = contentModifier()
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowMeasure.measure(Arrangements.top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowDensity = composer.consume(LocalDensity) as DensityBox
                    val rowDirection = composer.consume(LocalLayoutDirection) as DirectionBox
                    val rowConfiguration = composer.consume(LocalViewConfiguration) as ViewConfiguration
                    val materializeModifier2 = LayoutMaterializer.materialize(modifier2)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.reusing = false
                    set(composer, rowPolicy, NodeUpdaters.Measure)
                    set(composer, rowDensity, NodeUpdaters.Density)
                    set(composer, rowDirection, NodeUpdaters.Direction)
                    Updaters.invokeAndStartGroup(
                        0,
                        materializeModifier2,
                        Updaters.setResolved(composer, rowConfiguration, NodeUpdaters.ViewConfiguration, composer),
                        composer,
                        2058660585
                    )
                    // The label is read from string resources and drawn with the card text style
                    // in the on-surface color. The remaining BasicText arguments are passed as
                    // literals.
                    val text = StringResources.getString(R.string.auto_save_label, composer)
                    BasicText(
                        text,
                        CardTextStyle.style(),
                        ColorTokens.onSurface,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        null,
                        null,
                        composer,
                        384,
                        3120,
                        55288
                    )
                    // An 8-high spacer separates the label from the switch inside the row.
                    spacer(composer, height(Modifier, 8))
                    // The switch state is read from the captured MutableState on each composition,
                    // so it shows the current value. Toggles go to a SettingsCallback built from
                    // the SettingsViewModel in extra.
                    val enabled = (captured as MutableState<*>).value as Boolean
                    ToggleSwitch.Switch(
                        enabled,
                        SettingsCallback(extra as SettingsViewModel, 3),
                        null,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        124
                    )
                    // These two end calls close the row and then the column, matching the order in
                    // which they were opened above.
                    Updaters.end(composer, false, true, false, false)
                    Updaters.end(composer, false, true, false, false)
                } else {
                    // When skipping, no nodes are emitted and the content already recorded for
                    // this group is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = p1 as ComposedScope
                val composer = p2 as Composer
                val marker = (p3 as Number).toInt()
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // As in case 3, the coroutine scope is remembered once per group position, so work
                // started through it outlives a single recomposition.
                val lifecycle = composer.rememberedValue().let { candidate ->
                    if (candidate === SlotMarker.Empty) {
                        val scopeRef = createCoroutineScope(composer)
                        CoroutineHolder(scopeRef).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                } as CoroutineHolder
                composer.endReplaceableGroup(false)
                val lifecycle2 = lifecycle.scope
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(-492369756)
                // A MutableState starting at null is remembered once and not re-created here. That
                // single instance is shared by the SourceRequest and the SourceEffect below.
                val remembered = composer.rememberedValue().let { candidate ->
                    if (candidate === SlotMarker.Empty) {
                        mutableStateOf(null, StateEqualityPolicy.Default).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                val value = remembered as MutableState<*>
                val source = captured as Source
                // The source in captured is collected as state on every composition, and its
                // current state is passed into the SourceEffect.
                val currentState = collectAsState(source, composer)
                composer.startReplaceableGroup(511388516)
                val key = extra as Key
                // The SourceRequest is rebuilt when either the remembered state or the key in
                // extra changes. Both changed calls always run because they are joined with or.
                val changed = composer.changed(value) or composer.changed(key)
                val effect = composer.rememberedValue().let { candidate ->
                    if (changed || candidate === SlotMarker.Empty) {
                        SourceRequest(value, key, 3).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                // The remembered request is handed to DisposableEffect together with the key from
                // extra.
                DisposableEffect(key, effect as Function1<Any?, Any?>, composer)
                // The returned modifier is built from the key and a SourceEffect. That effect
                // carries the remembered coroutine scope, the shared state, the key and the
                // collected state.
                val modifier = ModifierFactory.create(
                    Modifier,
                    key,
                    SourceEffect(lifecycle2, value, key, currentState, null)
                )
                composer.endReplaceableGroup(false)
                return modifier
            }
            else -> {
                val scope = p1 as ComposedScope
                val composer = p2 as Composer
                val marker = (p3 as Number).toInt()
                composer.startReplaceableGroup(759876635)
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                val scrollStateValue = composer.rememberedValue().let { candidate ->
                    if (candidate === SlotMarker.Empty) {
                        // The scroll state is created from the ScrollSource in captured only on
                        // first composition. This slot has no change key, so later compositions
                        // keep the first state.
                        rememberState(captured as ScrollSource).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                val scrollState = scrollStateValue as StateRef
                composer.startReplaceableGroup(-492369756)
                val offsetValue = composer.rememberedValue().let { candidate ->
                    if (candidate === SlotMarker.Empty) {
                        // The animatable starts at the scroll state's offset, read once when it is
                        // first remembered. After that, it moves through the ScrollEffect launched
                        // below.
                        val current = (scrollState.value as Offset).packedValue
                        AnimatableHolder(
                            Offset(current),
                            AnimationSpecs.default,
                            Offset(AnimationSpecs.threshold)
                        ).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                val offset = offsetValue as AnimatableHolder
                // The effect is launched with Unit as its key, a value that never changes between
                // compositions. ScrollEffect receives both the scroll state and the animatable.
                launchEffect(composer, Unit, ScrollEffect(scrollState, offset, null))
                val scrollTransform = offset.offset
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(1157296644)
                // The ScrollModifier is rebuilt whenever the animatable's offset value changes.
                // The function in extra then turns it into the scope that is returned.
                val changed = composer.changed(scrollTransform)
                val scrollModifier = composer.rememberedValue().let { candidate ->
                    if (changed || candidate === SlotMarker.Empty) {
                        ScrollModifier(scrollTransform, 2).also { composer.updateRememberedValue(it) }
                    } else {
                        candidate
                    }
                }
                composer.endReplaceableGroup(false)
                val source = extra as Function1<Any?, Any?>
                val modifier = source.invoke(scrollModifier) as ComposedScope
                composer.endReplaceableGroup(false)
                return modifier
            }
        }
    }
}
