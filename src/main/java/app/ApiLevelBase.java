package app;

/**
 * The base of the API-level marker classes such as ApiLevel16Base; it has no members.
 */
public class ApiLevelBase {
}
