/*
 * Turns a lifecycle scope provider into a CompletableSource through ScopeUtil.requireScope.
 */
package app.lifecycle.scope;

import io.reactivex.CompletableSource;

public final class ScopeConverter<E> {

	public ScopeConverter() {
		super();
	}

	public static CompletableSource toCompletable(final LifecycleScopeProvider scope) {
		return ScopeUtil.requireScope(scope);
	}
}
