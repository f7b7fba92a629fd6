package annotations

/** Names the server address a field holds. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiName(val name: String)
