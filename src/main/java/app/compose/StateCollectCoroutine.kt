package app.compose

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the captured block in the launching scope with the captured argument.
fun <T> runWithArgument(block: suspend CoroutineScope.(T) -> Unit, argument: T): suspend CoroutineScope.() -> Unit = {
    block(argument)
}
