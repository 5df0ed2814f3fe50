/*
 * Adds a single string field, extraInfo, to BaseAppInfo.
 */
package app.model;

public class ExtendedAppInfo extends BaseAppInfo {

    public String extraInfo;
}
