/*
 * Holds a value of any type and animates it toward targets by converting it to an AnimationVector
 * through typeConverter. internalState carries the live value, velocity and frame time, while
 * valueState and isRunningState are separate Compose states that take the target and the running
 * flag when a run starts. animate builds a TargetAnimation from the current value and hands it to
 * runAnimation; runAnimation and snapTo both do their work inside mutatorMutex.mutate, and they
 * call reset, which zeroes velocity and clears the running flag.
 */
package animation3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException

public class Animatable<T, V : AnimationVector> @Suppress("HiddenTypeParameter") constructor(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    private val visibilityThreshold: T? = null
) {

    @Suppress("HiddenTypeParameter")
    internal val internalState = AnimationState(typeConverter, initialValue)

    private val isRunningState = mutableStateOf(false)
    /**
     * Holds the target of the current run, set when the run starts, or the snapped value; value
     * reads the live internalState instead.
     */
    private val valueState = mutableStateOf(initialValue)

    private val mutatorMutex = MutatorMutex()

    public val defaultSpringSpec: SpringSpec<T> =
        SpringSpec(visibilityThreshold = visibilityThreshold)

    public val value: T
        get() = internalState.value

    public val stateValue: T
        get() = valueState.value

    public val velocityVector: V
        get() = internalState.velocityVector

    public val velocity: T
        get() = typeConverter.convertFromVector(velocityVector)

    public val isRunning: Boolean
        get() = isRunningState.value

    public fun asState(): State<T> = internalState

    /**
     * Every component is minus or plus infinity, built from initialValue so the vectors match its
     * size; clampToBounds compares against these to skip the conversion.
     */
    private val absoluteLowerBound: V = initialValue.createBoundVector(Float.NEGATIVE_INFINITY)
    private val absoluteUpperBound: V = initialValue.createBoundVector(Float.POSITIVE_INFINITY)

    private var lowerBound: V = absoluteLowerBound
    private var upperBound: V = absoluteUpperBound

    private fun reset() {
        velocityVector.reset()
        internalState.lastFrameTimeNanos = Long.MIN_VALUE
        setRunning(false)
    }

    private fun setRunning(value: Boolean) {
        isRunningState.value = value
    }

    private fun setValue(value: T) {
        valueState.value = value
    }

    private fun clampToBounds(value: T): T {
        if (lowerBound == absoluteLowerBound && upperBound == absoluteUpperBound) {
            return value
        }
        val currentValueVector = typeConverter.convertToVector(value)

        var changed = false
        for (index in 0 until currentValueVector.size) {
            // Example: with bounds 0..10, a component of 12 becomes 10 and marks changed, while 5
            // is left as is.
            if (currentValueVector[index] < lowerBound[index] || currentValueVector[index] > upperBound[index]) {
                currentValueVector[index] =
                    currentValueVector[index].coerceIn(lowerBound[index], upperBound[index])
                changed = true
            }
        }
        return if (changed) {
            typeConverter.convertFromVector(currentValueVector)
        } else {
            value
        }
    }

    private fun T.createBoundVector(bound: Float): V {
        val vector = typeConverter.convertToVector(this)
        for (i in 0 until vector.size) vector[i] = bound
        return vector
    }

    private suspend fun runAnimation(
        animation: TargetAnimation<T, V>,
        initialVelocity: T,
        block: (Animatable<T, V>.() -> Unit)?
    ): AnimationResult<T, V> {
        val startTime = internalState.lastFrameTimeNanos
        return mutatorMutex.mutate {
            try {
                internalState.velocityVector = typeConverter.convertToVector(initialVelocity)
                setValue(animation.targetValue)
                setRunning(true)
                val endState = internalState.copy(finishedTimeNanos = Long.MIN_VALUE)
                var boundReached = false
                // Per frame the value is clamped; if a bound moved it, the clamped value goes into
                // both internalState and endState, block sees it, and the animation is cancelled,
                // so the result is BoundReached instead of Finished.
                animate(endState, animation, startTime) {
                    updateState(internalState)
                    val clampedValue = clampToBounds(value)
                    // Stop the animation once the value has been held at a bound
                    if (clampedValue != value) {
                        // Update state
                        internalState.value = clampedValue
                        endState.value = clampedValue
                        block?.invoke(this@Animatable)
                        cancelAnimation()
                        boundReached = true
                    } else {
                        block?.invoke(this@Animatable)
                    }
                }
                val endReason =
                    if (boundReached) AnimationEndReason.BoundReached else AnimationEndReason.Finished
                reset()
                AnimationResult(endState, endReason)
            } catch (e: CancellationException) {
                // Resetting here as well keeps isRunning and velocity from staying set after
                // cancellation, and rethrowing lets the caller see the cancellation.
                reset()
                throw e
            }
        }
    }

    /**
     * Starts from the current value; initialVelocity defaults to velocity, which reset has zeroed
     * after any ended run, and defaultSpringSpec is used when no spec is given.
     */
    public suspend fun animate(
        targetValue: T,
        animationSpec: AnimationSpec<T> = defaultSpringSpec,
        initialVelocity: T = velocity,
        block: (Animatable<T, V>.() -> Unit)? = null
    ): AnimationResult<T, V> {
        val targetAnimation = TargetAnimations.create(
            spec = animationSpec,
            typeConverter = typeConverter,
            initialValue = value,
            targetValue = targetValue,
            initialVelocity = initialVelocity
        )
        return runAnimation(targetAnimation, initialVelocity, block)
    }

    public suspend fun snapTo(targetValue: T) {
        mutatorMutex.mutate {
            reset()
            // Velocity and the running flag are cleared first; the clamped target is then written
            // to both the live state and stateValue with no frames run.
            val clampedValue = clampToBounds(targetValue)
            internalState.value = clampedValue
            setValue(clampedValue)
        }
    }
}
