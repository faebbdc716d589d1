/*
 * Holds one int identifier, assigned once in the static initializer.
 */
package gms.resources;

public final class PlayServicesIds {

    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 0x7f0e0038;
    }
}
