/*
 * Declares an empty utility class with no fields or methods.
 */
package mitv.util;

public class Utils {
}
