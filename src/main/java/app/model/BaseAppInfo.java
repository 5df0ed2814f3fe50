package app.model;

/**
 * The app description that ExtendedAppInfo extends; no file reads a field of it.
 */
public class BaseAppInfo {
}
