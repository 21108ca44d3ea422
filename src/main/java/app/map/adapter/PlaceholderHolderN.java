/*
 * Declares an empty class with no fields or behaviour.
 */
package app.map.adapter;

public class PlaceholderHolderN {
}
