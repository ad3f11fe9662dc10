/*
 * Enumerates two environments; ContentConfiguration holds one of them in its environment field.
 */
package app.content2

enum class Environment2 { Development, Production }
