package org.koin.core.scope

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.ext.getFullName

/**
 * Resolve an instance in the scope of the current KoinScopeComponent
 *
 * @param qualifier - Koin qualifier
 * @param parameters - injection parameters
 *
 * @return instance resolved by the Koin
 */
public inline fun <reified T : Any> KoinScopeComponent.get(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): T =
    scope.get(T::class, qualifier, parameters)

/**
 * Gets the scope ID
 */
public fun <T: KoinScopeComponent> T.getScopeId() : String = this::class.getFullName() + "@"+ System.identityHashCode(this)

/**
 * Gets the scope name
 */
public fun <T: KoinScopeComponent> T.getScopeName() : TypeQualifier = TypeQualifier(this::class)

/**
 * lazy inject a Koin instance
 *
 * @param qualifier
 * @param mode
 * @param parameters
 *
 * @return instance resolved by the Koin
 */
public inline fun <reified T : Any> KoinScopeComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> = lazy(mode) { scope.get(T::class, qualifier, parameters) }

/**
 * Create a new scope for current KoinScopeComponent with a given instance
 *
 * @param source
 */
public fun <T: KoinScopeComponent> T.newScope(source: Any? = null) : Scope = getKoin().createScope(getScopeId(), getScopeName(), source)
