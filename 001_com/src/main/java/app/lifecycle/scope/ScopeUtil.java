package app.lifecycle.scope;

import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Comparator;

public final class ScopeUtil {

	/**
	 * Raw natural ordering. Values compared with it must be mutually Comparable.
	 */
	@SuppressWarnings("unchecked") public static final Comparator<Comparable<Object>> NATURAL_ORDER = Comparable::compareTo;

	public ScopeUtil() {
		super();
		// Always throws, since the class holds only static helpers.
		throw new InstantiationError();
	}

	/**
	 * Checks the first comparator argument is larger than or equal to the second.
	 *
	 * @throws Exception this should never throw for basic comparisons.
	 */
	public static <E> boolean isNotBefore(final Comparator<E> comparator, final E base, final E target) throws Exception {
		// The target is compared against the base, so this is true once the target is at or after
		// the base.
		return comparator.compare(target, base) >= 0;
	}

	/**
	 * Checks the target is equal to the base based on the target's {@code equals}.
	 *
	 * @throws Exception this should never throw for basic comparisons.
	 */
	public static <E> boolean isEqualTo(final E base, final E target) throws Exception {
		return target.equals(base);
	}

	/**
	 * Detects when the {@code target} is reached, by natural order if it is {@link Comparable},
	 * otherwise by an {@code equals} check.
	 *
	 * @param target the value to detect the occurrence of.
	 * @param events the stream of events to check.
	 * @return a Completable that completes right when the target value is encountered.
	 */
	public static <E> CompletableSource untilValue(final Observable<E> events, final E target) {

		@SuppressWarnings({"unchecked", "rawtypes"})
		final Comparator<E> comparator = target instanceof Comparable ? (Comparator) NATURAL_ORDER : null;

		return untilValueWith(events, target, comparator);
	}

	public static <E> CompletableSource untilValueWith(final Observable<E> events, final E target, @Nullable final Comparator<E> comparator) {
		// takeUntil passes the matching event and then completes. ignoreElements keeps only that
		// completion. An exception thrown by the checker becomes an error.
		final Predicate<E> valueChecker = comparator != null
			? candidate -> isNotBefore(comparator, target, candidate)
			: candidate -> isEqualTo(target, candidate);
		// the first emitted event is skipped
		return events.skip(1).takeUntil(valueChecker).ignoreElements();
	}

	/**
	 * Default implementation that handles scope termination and errors as-is.
	 *
	 * @param scope the scope provider for lifecycle events.
	 * @param <E> the lifecycle type.
	 * @return a Completable that completes at the end of the managed lifecycle scope.
	 * @throws OutsideScopeException if a scope can't be determined.
	 */
	public static <E> CompletableSource requireScope(final LifecycleScopeProvider<E> scope) throws OutsideScopeException {
		// With shouldComplete true, a LifecycleEndedException can end the scope quietly through
		// the outside-scope handler.
		return resolveScope(scope, true);
	}

	/**
	 * Defines a scope until the event that the scope provider's mapper returns for the latest event occurs.
	 *
	 * @param shouldComplete true, if a {@link LifecycleEndedException} should be passed to the
	 * outside scope handler and complete, false if it should remain erroneous.
	 * @return a Completable that completes at the end of the managed lifecycle scope.
	 * @throws OutsideScopeException if a scope can't be determined.
	 */
	public static <E> CompletableSource resolveScope(final LifecycleScopeProvider<E> scope, final boolean shouldComplete) throws OutsideScopeException {
		final E lifecycleEvent = scope.getLatest();
		final LifecycleMapper<E> mapper = scope.getMapper();
		final E scopeEvent;

		// Thrown directly rather than returned as an erroring Completable.
		if (lifecycleEvent == null) {
			// no lifecycle event yet
			throw new LifecycleNotStartedException();
		}
		try {
			scopeEvent = mapper.apply(lifecycleEvent);

		} catch (final Exception e) {
			// Any other exception, or any exception when shouldComplete is false, is returned as
			// an error, not thrown.
			if (!shouldComplete || !(e instanceof LifecycleEndedException)) {
				return Completable.error(e);
			}
			final Consumer<? super OutsideScopeException> endedHandler = AutoDisposePlugins.getOutsideScopeHandler();
			// If the handler accepts, the scope completes at once. If the handler itself throws,
			// that exception becomes the error.
			if (endedHandler != null) {
				try {
					endedHandler.accept((LifecycleEndedException) e);
					return Completable.complete();
				} catch (final Exception e1) {
					return Completable.error(e1);
				}
			}
			// With no handler installed, the ended exception reaches the caller.
			throw e;
		}
		// The scope lasts until lifecycleEvents reaches scopeEvent.
		return untilValue(scope.lifecycleEvents(), scopeEvent);
	}
}
