/*
 * Three marker constants: a suspended result, plus undecided and resumed states.
 */
package app.coroutine;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineSingletons() {
    }
}
