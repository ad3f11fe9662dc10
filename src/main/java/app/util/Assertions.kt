package app.util

// No-op: the condition is not checked.
inline fun assertCondition(condition: Boolean) {
}
