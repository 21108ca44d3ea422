/*
 * Empty class with no members.
 */
package app.gesture;

public class CameraUtils {
}
