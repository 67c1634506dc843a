package org.koin.core.component

/**
 * Used to extend current API with Koin API
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING, message = "Used to extend current API with Koin API")
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
public annotation class KoinApiExtension
