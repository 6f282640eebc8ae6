/*
 * Enumerates the three marker kinds, named in lower case as declared.
 */
package unnamed;

public enum MarkerType {
    unknown,
    marker_default,
    marker_gps_no_sharing;

    MarkerType() {
    }
}
