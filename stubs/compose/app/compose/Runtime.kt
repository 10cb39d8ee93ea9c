// Stand-in for the Compose runtime functions and types that ComposeLambda.kt calls. Not Compose:
// states, effects and slots of the plain view composer in E.B_2.
package app.compose

import E.B_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class Applier<T>(val current: T)
interface RememberObserver
fun interface Updater { fun update(data: Any?) }
interface SlotHolder
interface SlotTarget { fun indexOf(child: SlotHolder): Int }
interface StateRef : MutableState<Any?>
enum class StateEqualityPolicy { Default }
class CoroutineHolder(val scope: CoroutineScope)

class SlotWriter {
    private var open = 0
    fun begin() { open++ }
    fun move(parent: SlotTarget, index: Int) { check(open > 0 && index >= 0) }
    fun end() { open-- }
}

fun createCoroutineScope(composer: Composer): CoroutineScope = composer.scope

fun set(composer: Composer, value: Any?, setter: i0.i_2) = NodeUpdater.set(composer, value, setter)

/** A state of the composer whose pass is running, so setting it recomposes. */
fun mutableStateOf(value: Any?, policy: StateEqualityPolicy): MutableValue = MutableValue(value, B_2.current)

/** Remembers a state that follows the flow: the flow's changes recompose. */
fun collectAsState(source: Any?, composer: Composer): MutableValue {
    val flow = source as StateFlow<*>
    val kept = composer.rememberedValue()
    if (kept is MutableValue) return kept
    val state = MutableValue(flow.value, composer)
    composer.updateRememberedValue(state)
    composer.scope.launch { flow.collect { state.setValue(it) } }
    return state
}

/** Runs the effect when its key changes. */
fun DisposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
    // The effect gets null for its scope and its dispose result is dropped, while Compose calls
    // onDispose on a key change or exit.
    if (composer.changed(key)) effect(null)
}

fun LaunchedEffectHelper(holder: Any?, key: Any?, effect: Any?, composer: Composer) = launchEffect(composer, key, effect)

fun LaunchedEffectKeys(keys: Array<Any?>, effect: Any?, composer: Composer) = launchEffect(composer, keys.toList(), effect)

/** Starts the effect in the composer's scope when its key changes. */
@Suppress("UNCHECKED_CAST")
fun launchEffect(composer: Composer, key: Any?, effect: Any?) {
    // The old coroutine keeps running when the key changes, while Compose's LaunchedEffect cancels
    // it.
    if (composer.changed(key)) composer.scope.launch(block = effect as suspend CoroutineScope.() -> Unit)
}

fun rememberState(source: app.scrollsource.ScrollSource): StateRef = source.state
