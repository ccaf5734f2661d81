package collections

import flow.FlowCollector

fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

fun <T> createFlow(): FlowCollector<T> = FlowCollector()
