package app.internal

// Both entry points always fail; they exist only as placeholders that must not be called.
fun forbidOne(value: Any?): Unit = throwUnsupported(value)

fun forbidTwo(value: Any?): Unit = throwUnsupported(value)

/**
 * Declared Nothing so callers see that control never returns; the value argument is ignored.
 */
private fun throwUnsupported(value: Any?): Nothing {
    throw UnsupportedOperationException("This function can only be used privately")
}
