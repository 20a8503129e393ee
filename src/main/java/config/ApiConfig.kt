package config

/**
 * The application ids the statistics API takes: one for provider A, which serves RU, and one for
 * provider B, which serves every other region. They are not in the sources: the system properties
 * `api.application_id.ru` and `api.application_id.international` give them.
 */
class ApiConfig(
    val lestaApplicationId: String = System.getProperty("api.application_id.ru", ""),
    val wargamingApplicationId: String = System.getProperty("api.application_id.international", ""),
)
