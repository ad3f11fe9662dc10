/*
 * Immutable pairing of a non-null value with a timestamp and its TimeUnit, with equality and
 * hashing over all three fields.
 */
package scheduling;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed<T> {

    final T value;

    final long time;

    final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        // A null value or unit is rejected with a NullPointerException carrying the given message.
        // The time is not range-checked, so zero or negative values are kept.
        this.value = Objects.requireNonNull(value, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    public T getValue() {
        return value;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object o) {
        // Equality needs all three fields to match, so a Timed of 5 SECONDS and one of 5000
        // MILLISECONDS are not equal.
        if (o instanceof Timed) {
            Timed that = (Timed) o;
            return Objects.equals(this.value, that.value)
                    && this.time == that.time
                    && Objects.equals(this.unit, that.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = value.hashCode();
        // Example: for time 5 the shift gives 0 and the xor leaves 5, so this line adds 5 to h
        // times 31.
        h = h * 31 + (int) ((time >>> 31) ^ time);
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
