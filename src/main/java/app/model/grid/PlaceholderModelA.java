/*
 * Declares an empty class with no fields or behaviour.
 */
package app.model.grid;

public class PlaceholderModelA {
}
