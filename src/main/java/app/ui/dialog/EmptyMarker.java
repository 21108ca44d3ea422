/*
 * Declares an empty public class with no fields or methods.
 */
package app.ui.dialog;

public class EmptyMarker {
}
