package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A writable shared flow that replays its latest value. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowCollector<T> : MutableSharedFlow<T> by MutableSharedFlow(replay = 1)

/** The same flow as its collector, read-only. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyFlow<T>(collector: FlowCollector<T>) : SharedFlow<T> by collector
