package app.function;

/**
 * Declares no methods; it serves only to tag the types that implement it.
 */
public interface ThrowingMarker {
    // marker interface
}
