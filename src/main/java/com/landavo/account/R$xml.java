/*
 * Holds the integer resource ids of the app's XML resources so code can pass them by name; the
 * class only groups these fixed constants.
 */
package com.landavo.account;

public final class R$xml
{
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$xml() {
    }
    
    public static final int autoupdate = 2132082688;
    public static final int bd_file_paths = 2132082689;
    public static final int file_paths = 2132082690;
    public static final int file_provider_paths = 2132082691;
    public static final int gdt_file_path = 2132082692;
    public static final int mb_provider_paths = 2132082694;
    public static final int network_config = 2132082695;
    public static final int network_security_config = 2132082696;
    public static final int pangle_file_paths = 2132082697;
    public static final int sigmob_provider_paths = 2132082698;
    public static final int xiaomi_provider_paths = 2132082704;
}
